package com.calvatro.frontier.trade.business.utils;

import com.google.common.base.Optional;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Reflections {
    private static Logger log = LoggerFactory.getLogger(Reflections.class);

    /**
     * 返回对象指定属性值, 自处理并捕获反射异常
     *
     * @param o            object
     * @param propertyName prop name
     */
    public static <T> Optional<T> nullSafeGetProperty(Object o, String propertyName) {
        // Returns absent on the reflection failures, a null bean or null nested value, and on a
        // null value. Other exceptions propagate. The cast to T is unchecked, so a type mismatch fails at the
        // caller.
        Object o1;
        try {
            o1 = PropertyUtils.getProperty(o, propertyName);
        } catch (IllegalAccessException|InvocationTargetException|NoSuchMethodException|IllegalArgumentException e) {
            OdyExceptionFactory.log(e);
            log.warn("get property error,will return Optional.absent", e);
            return Optional.absent();
        }
        return Optional.fromNullable((T) o1);
    }
}
