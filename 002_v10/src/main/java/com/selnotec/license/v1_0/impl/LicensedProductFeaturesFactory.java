package com.selnotec.license.v1_0.impl;

import com.selnotec.license.v1_0.ILicensedProductFeatures;
import com.selnotec.license.v1_0.LicenseException;
import com.selnotec.license.v1_0.ProductVersion;
import com.selnotec.license.v1_0.domain.License;
import com.selnotec.license.v1_0.domain.Product;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

/**
 * Hands callers the features that a license grants one of its products.
 */
public class LicensedProductFeaturesFactory {

    public static ILicensedProductFeatures create(License license, String productId, ProductVersion productVersion)
        throws LicenseException {

        // A license with no expiry date never expires. One with an expiry date stays usable
        // through that whole day.
        Calendar expiryDate = license.getExpiryDate();
        if (expiryDate != null) {
            Calendar endOfUse = (Calendar) expiryDate.clone();
            endOfUse.add(Calendar.DATE, 1);
            if (!Calendar.getInstance().before(endOfUse)) {
                throw new LicenseException("License expired on " + DatatypeConverter.printDate(expiryDate) + ".");
            }
        }

        for (Product product : license.getProducts().getProduct()) {
            if (product.getId().equals(productId)) {
                return new LicensedProductFeatures(product, productVersion);
            }
        }

        String msg = String.format(
            "License does not permit use of product %s. Product is not present in the license.",
            a.a(productId, productVersion));
        throw new LicenseException(msg);
    }
}
