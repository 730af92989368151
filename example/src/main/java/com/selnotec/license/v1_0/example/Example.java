/*
 * Reads a license XML file with JAXB, builds a Version from the command-line numbers, and asks the
 * factory for what the license grants that product and version. It then prints the product header
 * and each feature set's features. A LicenseException prints its message and ends the process with
 * status 1.
 */
package com.selnotec.license.v1_0.example;

import com.selnotec.license.v1_0.ILicensedProductFeatures;
import com.selnotec.license.v1_0.LicenseException;
import com.selnotec.license.v1_0.domain.License;
import com.selnotec.license.v1_0.domain.Version;
import com.selnotec.license.v1_0.impl.LicensedProductFeaturesFactory;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

/**
 * Prints what a license file grants one product:
 * {@code <license-file> <product-id> <major> [<minor>]}.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The typed unmarshal overload returns a JAXBElement, so getValue() yields the License
        // whatever the root element is named.
        License license = JAXBContext.newInstance(License.class).createUnmarshaller()
            .unmarshal(new StreamSource(new File(args[0])), License.class).getValue();
        // Minor stays null with only three arguments, e.g. "lic.xml app 2" gives major 2 and no
        // minor.
        Version version = new Version().withMajor(Integer.valueOf(args[2]))
            .withMinor(args.length > 3 ? Integer.valueOf(args[3]) : null);
        try {
            ILicensedProductFeatures features = LicensedProductFeaturesFactory.create(license, args[1], version);
            // The version prints as "2" for that case, or "2.5" when minor 5 is given.
            System.out.println("Product: " + features.getProductName() + ", edition: " + features.getProductEdition()
                + ", version: " + version.getMajor() + (version.getMinor() != null ? "." + version.getMinor() : ""));
            for (String featureSetId : features.getFeatureSetIds()) {
                System.out.println(featureSetId + ":");
                for (Map.Entry<String, ?> feature : features.getFeatures(featureSetId).entrySet()) {
                    Object value = feature.getValue();
                    // Calendar values print as XML Schema date text; any other value prints
                    // through string concatenation.
                    System.out.println("  " + feature.getKey() + " = "
                        + (value instanceof Calendar ? DatatypeConverter.printDate((Calendar) value) : value));
                }
            }
        } catch (LicenseException e) {
            System.err.println(e.getMessage());
            // Other exceptions are not caught here and propagate out of main.
            System.exit(1);
        }
    }
}
