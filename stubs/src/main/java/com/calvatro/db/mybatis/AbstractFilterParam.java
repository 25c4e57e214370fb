// Stand-in for the platform's MyBatis query filter: equality conditions on the properties of a record type.
package com.calvatro.db.mybatis;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanWrapperImpl;

public abstract class AbstractFilterParam<T> {

    private final Map<String, Object> conditions = new LinkedHashMap<>();

    /** adds the condition "property equals value" */
    public AbstractFilterParam<T> eq(String property, Object value) {
        conditions.put(property, value);
        return this;
    }

    public Map<String, Object> getConditions() {
        return Collections.unmodifiableMap(conditions);
    }

    /** whether a record meets every condition */
    public boolean matches(T record) {
        BeanWrapperImpl bean = new BeanWrapperImpl(record);
        for (Map.Entry<String, Object> c : conditions.entrySet()) {
            if (!Objects.equals(bean.getPropertyValue(c.getKey()), c.getValue())) {
                return false;
            }
        }
        return true;
    }
}
