// Stand-in for the metrics library's annotation marking a method whose exceptions are counted.
package com.yvan.actuator.micrometer.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MeterException {
    String name();

    String description() default "";

    String[] tags() default {};
}
