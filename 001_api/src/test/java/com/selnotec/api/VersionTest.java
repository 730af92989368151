/*
 * Pins Version.VERSION to the released version string; any other value fails.
 */
package com.selnotec.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionTest {

    @Test
    public void versionIsTheReleasedOne() {
        assertEquals("2.6.1", Version.VERSION);
    }
}
