// Stand-in for the platform's MapStruct type conversions (Integer 1/0 flags to and from booleans).
package com.calvatro.util.mapstruct;

public class TypeConversionStrategy {
    /** 1 is true; any other number is false; null stays null. */
    public Boolean integerToBoolean(Integer value) {
        return value == null ? null : value == 1;
    }

    /** true is 1, false is 0, null stays null. */
    public Integer booleanToInteger(Boolean value) {
        return value == null ? null : (value ? 1 : 0);
    }
}
