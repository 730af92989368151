package com.selnotec.license.v1_0;

/**
 * Version of a licensed product: a major and an optional minor number.
 */
public interface ProductVersion {

    Integer getMajor();

    Integer getMinor();
}
