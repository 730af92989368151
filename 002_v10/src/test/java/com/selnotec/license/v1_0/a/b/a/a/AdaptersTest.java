/*
 * Round-trips each XML adapter of the package: it parses a lexical form, checks the Java value,
 * prints it back, and checks that null prints as null.
 */
package com.selnotec.license.v1_0.a.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

public class AdaptersTest {

    @Test
    public void numbersAndBooleansConvertBothWaysAndNullPrintsAsNull() throws Exception {
        assertEquals(Boolean.TRUE, new BooleanAdapter().unmarshal("true"));
        assertEquals("false", new BooleanAdapter().marshal(false));
        assertNull(new BooleanAdapter().marshal(null));
        assertEquals(Integer.valueOf(-42), new IntegerAdapter().unmarshal("-42"));
        assertEquals("7", new IntegerAdapter().marshal(7));
        assertNull(new IntegerAdapter().marshal(null));
        // 9000000000 exceeds Integer.MAX_VALUE, 2147483647, so the long adapter must keep all 64
        // bits in both signs.
        assertEquals(Long.valueOf(9000000000L), new LongAdapter().unmarshal("9000000000"));
        assertEquals("-9000000000", new LongAdapter().marshal(-9000000000L));
        assertNull(new LongAdapter().marshal(null));
    }

    @Test
    public void datesAndTimesConvertBothWaysAndNullPrintsAsNull() throws Exception {
        // The trailing Z gives a UTC zone that survives the round trip, so marshal returns the
        // exact input text.
        Calendar date = new DateAdapter().unmarshal("2026-01-15Z");
        assertEquals(2026, date.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, date.get(Calendar.MONTH));
        assertEquals(15, date.get(Calendar.DAY_OF_MONTH));
        assertEquals("2026-01-15Z", new DateAdapter().marshal(date));
        // Date-time and time round trips must reproduce the input text exactly, zone suffix
        // included.
        assertEquals("2026-01-15T10:20:30Z",
            new DateTimeAdapter().marshal(new DateTimeAdapter().unmarshal("2026-01-15T10:20:30Z")));
        assertEquals(30, new TimeAdapter().unmarshal("10:20:30Z").get(Calendar.SECOND));
        assertEquals("10:20:30Z", new TimeAdapter().marshal(new TimeAdapter().unmarshal("10:20:30Z")));
        assertNull(new DateAdapter().marshal(null));
        assertNull(new DateTimeAdapter().marshal(null));
        assertNull(new TimeAdapter().marshal(null));
    }
}
