/*
 * Describes units with a label, a numeric value and a type code; of finds the unit for a given
 * type code.
 */
package com.calvatro.frontier.trade.enums;

public enum UnitType {
    G("斤", 500, 1),
    KG("公斤", 1000, 2);

    private String unit;

    private Integer value;

    private Integer type;

    UnitType(String unit, Integer value, Integer type)
    {
        this.unit=unit;
        this.value=value;
        this.type=type;
    }

    /**
     * Returns the first unit whose type equals the argument, so 2 gives KG. An unknown or null
     * type returns null, and callers must check for it.
     */
    public static UnitType of(Integer type)
    {
        for (UnitType ut : UnitType.values()) {
            if(ut.getType().equals(type))
            {
                return ut;
            }
        }
        return null;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getValue() {
        return value;
    }

    public Integer getType() {
        return type;
    }
}
