package com.calvatro.frontier.global.web;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 如果是允许校验用户的接口,则增加注解
 *
 */

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IgnoreUserAllow {
    /**
     * 如果经过该鉴权  则设置reqeust的warehouseId属性
     * @return boolean
     */
    boolean getWarehouseIfPossible() default false;
}
