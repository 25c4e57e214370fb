/*
 * Runtime-retained method annotation that tags a method with a performance tier, CORE by default;
 * the integer level attribute is deprecated.
 */
package com.calvatro.frontier.global.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 单个方法的注解,标记方法的级别
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerformanceLevel {
    /**
     * 级别
     * @deprecated 此属性已经弃用
     */
    @Deprecated
    int level() default 1;

    PerformanceLevelEnum performance() default PerformanceLevelEnum.CORE;
}
