/*
 * Checks lookups on the product, product-type and platform enums, including what unknown or
 * non-numeric input returns.
 */
package com.calvatro.frontier.global.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class EnumsTest {

    @Test
    void oscProducts() {
        assertSame(OscProductEnum.FRONTIER_TRADE, OscProductEnum.from(9));
        // The varargs form keeps duplicates and drops "7", which the test expects to match no
        // product.
        assertEquals(Arrays.asList(9, 9), OscProductEnum.from("9", "7", "9"));
        // Non-numeric text is not swallowed; the parse error reaches the caller.
        assertThrows(NumberFormatException.class, () -> OscProductEnum.from("x"));
        assertSame(OscProductTypeEnum.O2O, OscProductTypeEnum.convertFromString("o2o"));
        // A string with no matching type gives null rather than an exception.
        assertNull(OscProductTypeEnum.convertFromString("1"));
    }

    @Test
    void platforms() {
        assertTrue(Platforms.isAPP(1));
        assertEquals(2, Platforms.getAdPlatformByPlatfromId(3));
        assertEquals(1, Platforms.getAdPlatformByPlatfromId(5));
    }
}
