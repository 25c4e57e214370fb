// Stand-in for the platform's loading-cache field key: named values that pick a cached item of an id.
package com.calvatro.project.support.generalcache.loadingcache;

import java.util.Map;
import java.util.TreeMap;

public class FieldObject {
    private final Map<String, Object> fields = new TreeMap<>();

    public static FieldObject of() {
        return new FieldObject();
    }

    public FieldObject add(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    public Object get(String name) {
        return fields.get(name);
    }

    public Integer getInteger(String name) {
        Object v = fields.get(name);
        return v == null ? null : v instanceof Number ? ((Number) v).intValue() : Integer.valueOf(v.toString());
    }

    public Long getLong(String name) {
        Object v = fields.get(name);
        return v == null ? null : v instanceof Number ? ((Number) v).longValue() : Long.valueOf(v.toString());
    }

    /** Text form with the names in order, used in cache keys. */
    @Override
    public String toString() {
        return fields.toString();
    }
}
