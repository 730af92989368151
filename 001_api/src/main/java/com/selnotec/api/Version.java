package com.selnotec.api;

/**
 * SelnoTec API version.
 *
 */
public interface Version
{
  /**
   * Constant containing the SelnoTec API version identifier.
   */
  public static final String VERSION = "2.6.1";
}
