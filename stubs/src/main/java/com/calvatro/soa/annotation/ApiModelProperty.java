// Stand-in for the platform's SOA documentation annotation on DTO properties.
package com.calvatro.soa.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ApiModelProperty {
    String value() default "";

    String desc() default "";

    boolean required() default false;

    boolean hidden() default false;

    boolean ignoreDoc() default false;
}
