/*
 * Extends SystemContext with an API-version check. The current version comes from the interceptor
 * and is compared segment by segment against a version the caller supplies, and main runs sample
 * assertions.
 */
package com.calvatro.frontier.global.business.context;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.web.interceptor.ApiVersionInterceptor;

import java.math.BigInteger;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

public class GlobalContext extends SystemContext {

    public static final String API_VERSION_KEY = "apiVersion";

    /**
     * Compares dot-separated segments numerically where both are numeric, otherwise with String.compareTo.
     * For example, "2.10" against "2.9" is decided by 10 against 9.
     */
    public static boolean isVersionSmallerThan(String compareVersion) {
        // A null or empty threshold is treated as "0.1", so for example a current version of "2.1"
        // is not smaller than it.
        if(StringUtils.isEmpty(compareVersion)){
            compareVersion = "0.1";
        }
        return compareVersions(getApiVersion(), compareVersion) < 0;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing trailing segments count as "0", so "2" and "2.0" compare equal.
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            // Empty segments, as in "2..1", skip the numeric path and use string order, while
            // BigInteger keeps long digit runs from overflowing.
            int c = StringUtils.isNumeric(p) && StringUtils.isNumeric(q) && !p.isEmpty() && !q.isEmpty()
                    ? new BigInteger(p).compareTo(new BigInteger(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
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
