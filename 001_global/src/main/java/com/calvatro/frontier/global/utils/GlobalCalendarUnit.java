/*
 * Maps three date-arithmetic units to java.util.Calendar field constants; HOUR uses HOUR_OF_DAY,
 * the 24-hour field, so 13 means 1 pm.
 */
package com.calvatro.frontier.global.utils;

import java.util.Calendar;

/**
 * 日期计算单位, getUnit为对应的Calendar字段
 */
public enum GlobalCalendarUnit {
    YEAR(Calendar.YEAR),
    DATE(Calendar.DATE),
    HOUR(Calendar.HOUR_OF_DAY);

    private int unit;

    GlobalCalendarUnit(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
