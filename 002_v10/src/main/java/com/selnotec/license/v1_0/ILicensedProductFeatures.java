/*
 * Read-only view of what a license grants one product: its name, edition and version, and its
 * features grouped by feature-set id. Features can be read as raw text, as typed values or through
 * checks. LicensedProductFeaturesFactory.create hands out instances after matching the product id
 * in the license.
 */
package com.selnotec.license.v1_0;

import com.selnotec.license.v1_0.domain.FeatureType;

import java.util.Map;
import java.util.Set;

/**
 * All features that a customer licensed for a product.
 */
public interface ILicensedProductFeatures {

    String getProductName();

    String getProductEdition();

    ProductVersion getProductVersion();

    Set<String> getFeatureSetIds();

    Map<String, ?> getFeatures(String featureSetId);

    FeatureType getFeatureType(String featureSetId, String featureId);

    String getFeatureValueStr(String featureSetId, String featureId);

    Boolean getFeatureValueBoolean(String featureSetId, String featureId);

    Integer getFeatureValueAsInt(String featureSetId, String featureId);

    Double getFeatureValueAsDouble(String featureSetId, String featureId);

    /**
     * Checks return normally when permitted; a refusal arrives only as the unchecked
     * LicenseException.
     */
    void checkFeatureBoolean(String featureSetId, String featureId, boolean requestedValue)
        throws LicenseException;

    void checkFeatureGreaterOrEqualTo(String featureSetId, String featureId, Integer requestedValue)
        throws LicenseException;

    void checkFeatureGreaterOrEqualTo(String featureSetId, String featureId, Double requestedValue)
        throws LicenseException;
}
