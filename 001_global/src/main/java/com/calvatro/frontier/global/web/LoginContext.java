package com.calvatro.frontier.global.web;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注在Controller方法的参数上, 由LoginInfoResolver注入当前登录用户(UserInfo)
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LoginContext {
    /**
     * 是否必须登录, 未登录时LoginInterceptor拦截请求
     */
    boolean required() default true;

    /**
     * 未登录时是否以JSON返回(非ajax请求也返回JSON)
     */
    boolean isAjax() default false;
}
