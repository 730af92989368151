/*
 * Exercises LicensedProductFeaturesFactory and the ILicensedProductFeatures it returns against the
 * license.xml fixture. setUp reads a fresh License before each test and builds features for
 * product p1 at version 2.1, so a test may change the license without affecting the others.
 * assertRefused runs a call that must throw LicenseException and checks that its message holds a
 * given fragment.
 */
package com.selnotec.license.v1_0.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnotec.license.v1_0.ILicensedProductFeatures;
import com.selnotec.license.v1_0.LicenseException;
import com.selnotec.license.v1_0.domain.FeatureType;
import com.selnotec.license.v1_0.domain.License;
import com.selnotec.license.v1_0.domain.LicenseTest;
import com.selnotec.license.v1_0.domain.Version;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class LicensedProductFeaturesFactoryTest {

    private License license;
    private Version version = new Version().withMajor(2).withMinor(1);
    private ILicensedProductFeatures features;

    @Before
    public void setUp() throws Exception {
        license = LicenseTest.read();
        features = LicensedProductFeaturesFactory.create(license, "p1", version);
    }

    private static void assertRefused(Runnable call, String messagePart) {
        try {
            call.run();
            // fail throws AssertionError, which the catch below does not take, so a call that
            // returns normally fails the test.
            fail("expected LicenseException");
        } catch (LicenseException e) {
            // The message doubles as assertion text, showing the actual message when the fragment
            // is missing.
            assertTrue(e.getMessage(), e.getMessage().contains(messagePart));
        }
    }

    @Test
    public void createsFeaturesOfTheNamedProductAndRefusesUnknownOrExpired() {
        assertEquals("Product One", features.getProductName());
        assertEquals("Pro", features.getProductEdition());
        assertSame(version, features.getProductVersion());
        assertEquals(new HashSet<String>(Arrays.asList("all", "bad")), features.getFeatureSetIds());

        assertRefused(() -> LicensedProductFeaturesFactory.create(license, "p9", version), "product p9 2.1.");
        // A version without a minor prints as its major alone, so the message reads p9 3 followed
        // by the sentence's period.
        assertRefused(() -> LicensedProductFeaturesFactory.create(license, "p9", new Version().withMajor(3)), "product p9 3.");

        // An expiry of now passes, since the factory allows use until one day after the expiry
        // instant.
        license.setExpiryDate(Calendar.getInstance());
        assertEquals("Product Two", LicensedProductFeaturesFactory.create(license, "p2", version).getProductName());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Yesterday plus one day equals the instant yesterday was taken, and the factory's later
        // clock reading is not before it, so create refuses.
        license.setExpiryDate(yesterday);
        assertRefused(() -> LicensedProductFeaturesFactory.create(license, "p1", version), "License expired on ");
    }

    @Test
    public void readsFeaturesTypedByTheirFeatureType() {
        Map<String, ?> all = features.getFeatures("all");
        assertEquals(Boolean.TRUE, all.get("b"));
        assertEquals(2030, ((Calendar) all.get("d")).get(Calendar.YEAR));
        assertEquals(2.5, all.get("x"));
        assertEquals(10, all.get("i"));
        assertEquals("gold", all.get("s"));
        assertEquals(Integer.MAX_VALUE, all.get("u"));
        // An unknown feature-set id yields an empty map, while the single-value reads below refuse
        // it.
        assertTrue(features.getFeatures("none").isEmpty());
        // Set bad holds values that do not parse under their declared types, such as a boolean
        // written TRUE, so reading the whole set fails.
        assertRefused(() -> features.getFeatures("bad"), "Unexpected license feature boolean value: TRUE");

        assertEquals(FeatureType.DOUBLE, features.getFeatureType("all", "x"));
        assertRefused(() -> features.getFeatureType("all", "z"), "License feature: z not found in feature set: all");
        assertEquals("10", features.getFeatureValueStr("all", "i"));
        assertEquals(Boolean.TRUE, features.getFeatureValueBoolean("all", "b"));
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), features.getFeatureValueAsInt("all", "u"));
        assertEquals(Double.valueOf(2.5), features.getFeatureValueAsDouble("all", "x"));
        assertEquals(Double.valueOf(Double.MAX_VALUE), features.getFeatureValueAsDouble("all", "u"));
        assertRefused(() -> features.getFeatureValueStr("none", "i"), "none > i for product p1 2.1. Feature is not present");
        assertRefused(() -> features.getFeatureValueBoolean("bad", "b"), "value: TRUE is expected to be boolean");
        assertRefused(() -> features.getFeatureValueAsInt("bad", "n"), "value: ten is expected to be number");
        assertRefused(() -> features.getFeatureValueAsDouble("bad", "n"), "value: ten is expected to be number");
    }

    @Test
    public void checksPassWhenPermittedAndNameSetFeatureProductAndVersionWhenNot() {
        // Passing checks return silently; values equal to the licensed ones pass, so
        // greater-or-equal is inclusive, even at Integer.MAX_VALUE.
        features.checkFeatureBoolean("all", "b", true);
        features.checkFeatureGreaterOrEqualTo("all", "i", 10);
        features.checkFeatureGreaterOrEqualTo("all", "u", Integer.MAX_VALUE);
        features.checkFeatureGreaterOrEqualTo("all", "x", 2.5);
        assertRefused(() -> features.checkFeatureBoolean("all", "b", false), "feature all > b for product p1 2.1.");
        // One above the licensed 10 is refused, as is 2.6 against 2.5; the messages name set >
        // feature, then the product and version.
        assertRefused(() -> features.checkFeatureGreaterOrEqualTo("all", "i", 11), "all > i for product p1 2.1");
        assertRefused(() -> features.checkFeatureGreaterOrEqualTo("all", "x", 2.6), "all > x for product p1 2.1");
    }
}
