package com.selnotec.license.v1_0;

/**
 * Thrown when a license does not permit what was asked of it.
 */
public class LicenseException extends RuntimeException {

    public LicenseException(String message) {
        super(message);
    }

    public LicenseException(String message, Throwable cause) {
        super(message, cause);
    }
}
