// Stand-in for the platform's value kind classifier used by MyBatis plugins.
package com.calvatro.application.common.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DataType {
    public static final int NULL = 0;
    public static final int SIMPLE = 10;
    public static final int MAP = 20;
    public static final int ARRAY = 30;
    public static final int LIST = 31;
    public static final int COLLECTION = 32;
    public static final int BEAN = 40;

    private DataType() {
    }

    public static int getDataType(Object value) {
        if (value == null) {
            return NULL;
        }
        if (value.getClass().isArray()) {
            return value instanceof Object[] ? ARRAY : SIMPLE;
        }
        if (value instanceof List) {
            return LIST;
        }
        if (value instanceof Collection) {
            return COLLECTION;
        }
        if (value instanceof Map) {
            return MAP;
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof java.util.Date || value instanceof Enum) {
            return SIMPLE;
        }
        return BEAN;
    }
}
