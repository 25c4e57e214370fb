package com.calvatro.frontier.global.business.context;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.web.interceptor.ApiVersionInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

public class GlobalContext extends SystemContext {

    public static final String API_VERSION_KEY = "apiVersion";

    /**
     * Compares character by character with String.compareTo, not numerically. For example, "2.1"
     * against "3.2" is decided by '2' against '3'.
     */
    public static boolean isVersionSmallerThan(String compareVersion) {
        // A null or empty version is treated as "0.1".
        if(StringUtils.isEmpty(compareVersion)){
            compareVersion = "0.1";
        }
        // getApiVersion must not return null, or compareTo throws NullPointerException.
        return getApiVersion().compareTo(compareVersion) < 0;
    }


    public static String getApiVersion() {
        return ApiVersionInterceptor.getApiVersion();
    }



    public static void main(String[] args) {
        SystemContext.put(API_VERSION_KEY,"2.1");
        Assert.isTrue(!GlobalContext.isVersionSmallerThan("0.1"));
        Assert.isTrue(!GlobalContext.isVersionSmallerThan("0.01"));
        Assert.isTrue(GlobalContext.isVersionSmallerThan("3.2"));
        Assert.isTrue(!GlobalContext.isVersionSmallerThan(""));


    }

}
