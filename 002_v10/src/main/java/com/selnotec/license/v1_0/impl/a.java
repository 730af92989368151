package com.selnotec.license.v1_0.impl;

import com.selnotec.license.v1_0.ProductVersion;

/**
 * Names a product in license messages: its id and its version as major.minor.
 */
class a {

    static String a(String productId, ProductVersion productVersion) {
        // minor is optional, so a version without one prints as its major number alone.
        String version = String.valueOf(productVersion.getMajor());
        if (productVersion.getMinor() != null) {
            version += "." + productVersion.getMinor();
        }
        return productId + " " + version;
    }
}
