/*
 * Reads the license.xml test resource into a License through JAXB, checks each element, and writes
 * it back to compare. It then tests clone and copyTo. The read and write helpers are shared:
 * LicensedProductFeaturesFactoryTest builds its fixture with read(). write gives the marshaller a
 * root element named license through a JAXBElement, and read unmarshals by declared type and
 * returns the element's value.
 */
package com.selnotec.license.v1_0.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selnotec.license.v1_0.a.b.a.a.DateAdapter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class LicenseTest {

    public static License read(StreamSource source) throws Exception {
        // Unmarshalling by declared type accepts whatever root element the source has.
        return JAXBContext.newInstance(License.class).createUnmarshaller().unmarshal(source, License.class).getValue();
    }

    public static License read() throws Exception {
        // The leading slash resolves license.xml at the classpath root rather than beside this
        // class's package.
        return read(new StreamSource(LicenseTest.class.getResourceAsStream("/license.xml")));
    }

    static String write(License license) throws Exception {
        Marshaller marshaller = JAXBContext.newInstance(License.class).createMarshaller();
        StringWriter xml = new StringWriter();
        marshaller.marshal(new JAXBElement<License>(new QName("license"), License.class, license), xml);
        return xml.toString();
    }

    @Test
    public void readsEveryElementOfALicenseWithoutExpiryDate() throws Exception {
        License license = read();
        assertEquals("SN-1", license.getSerialNumber());
        assertEquals(2026, license.getIssueDate().get(Calendar.YEAR));
        assertEquals(15, license.getIssueDate().get(Calendar.DAY_OF_MONTH));
        assertEquals(LicenseType.TRIAL, license.getType());
        assertNull(license.getExpiryDate());
        assertEquals("Acme", license.getLicensee().getName());
        assertEquals("Issuer", license.getIssuer().getName());
        assertEquals("sig", license.getSignature());
        Product product = license.getProducts().getProduct().get(0);
        assertEquals("p1", product.getId());
        assertEquals("Product One", product.getName());
        assertEquals("Pro", product.getEdition());
        assertEquals(2, license.getProducts().getProduct().size());
        FeatureSet featureSet = product.getFeatureSet().get(0);
        assertEquals("all", featureSet.getId());
        // Feature values stay as text in the domain object: the DOUBLE feature x holds the string
        // 2.5, not a number.
        assertEquals(6, featureSet.getFeature().size());
        Feature feature = featureSet.getFeature().get(2);
        assertEquals("x", feature.getId());
        assertEquals(FeatureType.DOUBLE, feature.getType());
        assertEquals("2.5", feature.getValue());
    }

    @Test
    public void writesDatesInXsDateFormLeavesOutNullExpiryDateAndReadsBack() throws Exception {
        License license = read();
        String xml = write(license);
        assertTrue(xml.contains("<issue-date>2026-01-15Z</issue-date>"));
        // A null expiry date leaves no element at all, not an empty one.
        assertFalse(xml.contains("expiry-date"));

        license.setExpiryDate(new DateAdapter().parse("2031-06-30Z"));
        xml = write(license);
        assertTrue(xml.contains("<expiry-date>2031-06-30Z</expiry-date>"));
        License readBack = read(new StreamSource(new StringReader(xml)));
        assertEquals(30, readBack.getExpiryDate().get(Calendar.DAY_OF_MONTH));
        // Rewriting the read-back license gives identical XML, so a read and write loses or
        // reformats nothing.
        assertEquals(xml, write(readBack));
    }

    @Test
    public void cloneIsDeepAndCopyToClearsWhatTheSourceLacks() throws Exception {
        License original = read();
        License copy = (License) original.clone();
        assertEquals(write(original), write(copy));
        // Changing the copy's first feature and licensee must leave the original alone, proving
        // that clone copies nested objects, not references.
        copy.getProducts().getProduct().get(0).getFeatureSet().get(0).getFeature().get(0).setValue("false");
        copy.getLicensee().setName("Other");
        assertEquals("true", original.getProducts().getProduct().get(0).getFeatureSet().get(0).getFeature().get(0).getValue());
        assertEquals("Acme", original.getLicensee().getName());

        // target starts with an expiry date and a signature, but the source has neither once its
        // signature is nulled, so copyTo must clear both.
        License target = new License().withExpiryDate(Calendar.getInstance()).withSignature("old");
        original.setSignature(null);
        assertSame(target, original.copyTo(target));
        assertNull(target.getExpiryDate());
        assertNull(target.getSignature());
        assertEquals("SN-1", target.getSerialNumber());

        Version version = new Version().withMajor(2).withMinor(1);
        // Copying a Version without a minor onto one with minor 1 clears that minor: copyTo
        // overwrites rather than merges.
        Version reused = (Version) new Version().withMajor(3).copyTo(version);
        assertEquals(Integer.valueOf(3), reused.getMajor());
        assertNull(reused.getMinor());
        // Copying between unrelated types returns the target unchanged: version keeps major 3 and
        // original keeps serial SN-1.
        assertSame(version, original.copyTo(version));
        assertSame(original, version.copyTo(original));
        assertEquals(Integer.valueOf(3), version.getMajor());
        assertEquals("SN-1", original.getSerialNumber());
    }
}
