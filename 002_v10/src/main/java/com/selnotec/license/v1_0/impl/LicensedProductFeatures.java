/*
 * Answers questions about the features a license grants for one product and version, reading them
 * from the Product's feature sets. Lookups go through findFeatureSet and findFeature, which take
 * the first set and feature whose ids match; getFeature turns a miss into a LicenseException. The
 * typed getters parse the feature's raw string themselves, and the check methods build on them,
 * throwing when the licensed value does not satisfy the request. getFeatures instead converts
 * every value of a set through parseValue according to each feature's declared FeatureType.
 */
package com.selnotec.license.v1_0.impl;

import com.selnotec.license.v1_0.ILicensedProductFeatures;
import com.selnotec.license.v1_0.LicenseException;
import com.selnotec.license.v1_0.ProductVersion;
import com.selnotec.license.v1_0.domain.Feature;
import com.selnotec.license.v1_0.domain.FeatureSet;
import com.selnotec.license.v1_0.domain.FeatureType;
import com.selnotec.license.v1_0.domain.Product;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

/**
 * Encapsulation of all features that a customer licensed for a product.
 */
class LicensedProductFeatures implements ILicensedProductFeatures {

    /**
     * Set only by the constructor; every lookup walks this product's feature sets.
     */
    private Product product;
    /**
     * Used only to build the product text in error messages and returned by getProductVersion.
     */
    private ProductVersion productVersion;

    protected LicensedProductFeatures(Product product, ProductVersion productVersion) {
        this.product = product;
        this.productVersion = productVersion;
    }

    @Override
    public String getProductName() {
        return product.getName();
    }

    @Override
    public String getProductEdition() {
        return product.getEdition();
    }

    @Override
    public ProductVersion getProductVersion() {
        return productVersion;
    }

    @Override
    public Set<String> getFeatureSetIds() {
        // A HashSet, so feature sets sharing an id appear once and no order is kept.
        Set<String> featureSetIds = new HashSet<String>();
        for (FeatureSet featureSet : product.getFeatureSet()) {
            featureSetIds.add(featureSet.getId());
        }
        return featureSetIds;
    }

    @Override
    public Map<String, ?> getFeatures(String featureSetId) {
        // LinkedHashMap keeps the feature order of the set; a repeated feature id keeps its first
        // position but takes the later value.
        Map<String, Object> features = new LinkedHashMap<String, Object>();

        // try to locate product's feature set by its id
        FeatureSet featureSet = findFeatureSet(featureSetId);
        // An unknown feature set id yields an empty map rather than an exception.
        if (featureSet != null) {
            for (Feature feature : featureSet.getFeature()) {
                // Every value is parsed here, so one malformed value, such as "yes" on a BOOLEAN
                // feature, makes the whole call throw.
                features.put(feature.getId(), parseValue(feature.getValue(), feature.getType()));
            }
        }

        return features;
    }

    @Override
    public FeatureType getFeatureType(String featureSetId, String featureId) {
        // Unlike the value getters, a miss here throws with a shorter message that omits the
        // product.
        Feature feature = findFeature(featureSetId, featureId);
        if (feature == null) {
            throw new LicenseException("License feature: " + featureId
                + " not found in feature set: " + featureSetId);
        }

        return feature.getType();
    }

    @Override
    public String getFeatureValueStr(String featureSetId, String featureId) {
        // Returns the raw string whatever the declared type; a missing set or feature throws from
        // getFeature.
        return getFeature(featureSetId, featureId).getValue();
    }

    @Override
    public Boolean getFeatureValueBoolean(String featureSetId, String featureId) {
        String valueStr = getFeatureValueStr(featureSetId, featureId);
        // Matching is exact and case-sensitive, so "TRUE" or " true" fall to the exception branch.
        if ("true".equals(valueStr)) {
            return Boolean.TRUE;
        } else if ("false".equals(valueStr)) {
            return Boolean.FALSE;
        } else {
            String msg = String.format(
                "License does not permit use of feature %s > %s for product %s. " +
                "License feature value: %s is expected to be boolean.",
                featureSetId,
                featureId,
                a.a(product.getId(), productVersion),
                valueStr);
            throw new LicenseException(msg);
        }
    }

    @Override
    public Integer getFeatureValueAsInt(String featureSetId, String featureId) {
        String valueStr = getFeatureValueStr(featureSetId, featureId);
        // The declared FeatureType is not consulted; any feature whose string parses as an integer
        // is accepted.
        if ("unlimited".equals(valueStr)) {
            // "unlimited" means the feature has no usage restrictions so we can just return maximum possible integer
            return Integer.MAX_VALUE;
        } else {
            try {
                // Decimal text such as "1.5" fails parseInt and becomes a LicenseException
                // carrying the original cause.
                return Integer.parseInt(valueStr);
            } catch (NumberFormatException e) {
                String msg = String.format(
                    "License does not permit use of feature %s > %s for product %s. " +
                    "License feature value: %s is expected to be number.",
                    featureSetId,
                    featureId,
                    a.a(product.getId(), productVersion),
                    valueStr);
                throw new LicenseException(msg, e);
            }
        }
    }

    @Override
    public Double getFeatureValueAsDouble(String featureSetId, String featureId) {
        String valueStr = getFeatureValueStr(featureSetId, featureId);
        // As with the integer getter, parsing depends only on the string, not on the declared
        // type.
        if ("unlimited".equals(valueStr)) {
            // "unlimited" means the feature has no usage restrictions so we can just return maximum possible double
            return Double.MAX_VALUE;
        } else {
            try {
                // Accepts forms parseDouble allows, so "3", "2.5" and "1e3" all succeed.
                return Double.parseDouble(valueStr);
            } catch (NumberFormatException e) {
                String msg = String.format(
                    "License does not permit use of feature %s > %s for product %s. " +
                    "license feature value: %s is expected to be number.",
                    featureSetId,
                    featureId,
                    a.a(product.getId(), productVersion),
                    valueStr);
                throw new LicenseException(msg, e);
            }
        }
    }

    @Override
    public void checkFeatureBoolean(String featureSetId, String featureId, boolean requestedValue)
        throws LicenseException {

        // Throws before any comparison if the feature is missing or its value is not exactly
        // "true" or "false".
        Boolean featureValue = getFeatureValueBoolean(featureSetId, featureId);
        // The Boolean is unboxed, so values are compared, not references; a license value false
        // with requested true throws.
        if (featureValue != requestedValue) {
            String msg = String.format(
                "License does not permit use of feature %s > %s for product %s. " +
                "License feature value: %s, requested value: %s.",
                featureSetId,
                featureId,
                a.a(product.getId(), productVersion),
                featureValue,
                requestedValue);
            throw new LicenseException(msg);
        }
    }

    @Override
    public void checkFeatureGreaterOrEqualTo(String featureSetId, String featureId, Integer requestedValue)
        throws LicenseException {

        // An "unlimited" value becomes Integer.MAX_VALUE, so any requested integer passes.
        Integer featureValue = getFeatureValueAsInt(featureSetId, featureId);
        // Equal values pass: licensed 10 with requested 10 returns, requested 12 throws.
        if (featureValue >= requestedValue) {
            return;
        }

        String msg = String.format(
            "License restricts usage of feature %s > %s for product %s. " +
            "License feature value: %s must be greater or equal to requested value: %s.",
            featureSetId,
            featureId,
            a.a(product.getId(), productVersion),
            featureValue,
            requestedValue);
        throw new LicenseException(msg);
    }

    @Override
    public void checkFeatureGreaterOrEqualTo(String featureSetId, String featureId, Double requestedValue)
        throws LicenseException {

        // An "unlimited" value becomes Double.MAX_VALUE, passing every finite request.
        Double featureValue = getFeatureValueAsDouble(featureSetId, featureId);
        // Licensed 2.5 against requested 3.0 fails the comparison and reaches the exception below.
        if (featureValue >= requestedValue) {
            return;
        }

        String msg = String.format(
            "License restricts usage of feature %s > %s for product %s. " +
            "License feature value: %s must be greater or equal to requested value: %s.",
            featureSetId,
            featureId,
            a.a(product.getId(), productVersion),
            featureValue,
            requestedValue);
        throw new LicenseException(msg);
    }


    /**
     * Linear search returning the first set with a matching id, or null when none matches.
     */
    private FeatureSet findFeatureSet(String featureSetId) {
        for (FeatureSet featureSet : product.getFeatureSet()) {
            // The set's id is the receiver of equals, so a null featureSetId simply never matches.
            if (featureSet.getId().equals(featureSetId)) {
                return featureSet;
            }
        }

        return null;
    }

    /**
     * Returns null both when the set is absent and when the set lacks the feature, so callers
     * cannot tell these apart.
     */
    private Feature findFeature(String featureSetId, String featureId) {
        // try to locate product's feature set by its id
        FeatureSet featureSet = findFeatureSet(featureSetId);
        if (featureSet != null) {
            for (Feature feature : featureSet.getFeature()) {
                // featureId is the receiver here, so it must be non-null, while a feature with a
                // null id is just skipped.
                if (featureId.equals(feature.getId())) {
                    return feature;
                }
            }
        }

        return null;
    }

    /**
     * Wraps findFeature for the value getters so a miss always becomes a LicenseException naming
     * the set, feature and product.
     */
    private Feature getFeature(String featureSetId, String featureId) {
        Feature feature = findFeature(featureSetId, featureId);
        if (feature == null) {
            String msg = String.format(
                "License does not permit use of feature %s > %s for product %s. Feature is not present in the license.",
                featureSetId,
                featureId,
                a.a(product.getId(), productVersion));
            throw new LicenseException(msg);
        }

        return feature;
    }

    /**
     * Maps a raw string to a typed value for getFeatures; each case throws LicenseException for
     * text it cannot convert.
     */
    private Object parseValue(String value, FeatureType type) {
        switch (type) {
            case BOOLEAN:
                if ("true".equals(value)) {
                    return Boolean.TRUE;
                } else if ("false".equals(value)) {
                    return Boolean.FALSE;
                } else {
                    // Same case-sensitive rule as getFeatureValueBoolean, but the message omits
                    // feature and product.
                    throw new LicenseException("Unexpected license feature boolean value: " + value);
                }

            case DATE:
                try {
                    // Expects the XML Schema date lexical form and yields a Calendar, not a
                    // Date.
                    return DatatypeConverter.parseDate(value);
                } catch (IllegalArgumentException ex) {
                    // Malformed text makes DatatypeConverter throw IllegalArgumentException,
                    // reported here with the offending value and type.
                    throw new LicenseException("Invalid feature value: " + value + " of type: " + type);
                }

            case DOUBLE:
                // "unlimited" maps to Double.MAX_VALUE, matching getFeatureValueAsDouble.
                if ("unlimited".equals(value)) {
                    return Double.MAX_VALUE;
                } else {
                    try {
                        return Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        throw new LicenseException("Unexpected license feature double value: " + value, e);
                    }
                }

            case INTEGER:
                if ("unlimited".equals(value)) {
                    // "unlimited" maps to Integer.MAX_VALUE, matching getFeatureValueAsInt.
                    return Integer.MAX_VALUE;
                } else {
                    try {
                        return Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        throw new LicenseException("Unexpected license feature integer value: " + value, e);
                    }
                }

            case STRING:
                // Strings are returned unchanged, including null.
                return value;

            default:
                // Reached for any FeatureType constant not handled by the cases above.
                throw new LicenseException("Unrecognized feature type: " + type);
        }
    }
}
