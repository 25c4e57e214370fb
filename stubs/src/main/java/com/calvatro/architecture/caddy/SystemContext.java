// Stand-in for the platform's per-thread system context: company, user and free key/value entries.
package com.calvatro.architecture.caddy;

import java.util.HashMap;
import java.util.Map;

public class SystemContext {
    private static final String COMPANY_ID = "companyId_";
    private static final String USER_ID = "userId_";
    private static final String USER_NAME = "userName_";
    private static final ThreadLocal<Map<String, String>> CONTEXT = new ThreadLocal<>();

    protected SystemContext() {
    }

    /** The entries of this thread, or null when nothing was put yet. */
    public static Map<String, String> getContextMap() {
        return CONTEXT.get();
    }

    public static void put(String key, String value) {
        Map<String, String> map = CONTEXT.get();
        if (map == null) {
            map = new HashMap<>();
            CONTEXT.set(map);
        }
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public static String get(String key) {
        Map<String, String> map = CONTEXT.get();
        return map == null ? null : map.get(key);
    }

    public static Long getCompanyId() {
        return toLong(get(COMPANY_ID));
    }

    public static void setCompanyId(Long companyId) {
        put(COMPANY_ID, companyId == null ? null : companyId.toString());
    }

    public static Long getUserId() {
        return toLong(get(USER_ID));
    }

    public static void setUserId(Long userId) {
        put(USER_ID, userId == null ? null : userId.toString());
    }

    public static String getUserName() {
        return get(USER_NAME);
    }

    public static void setUserName(String userName) {
        put(USER_NAME, userName);
    }

    /** Forgets every entry of this thread (end of a request). */
    public static void clean() {
        CONTEXT.remove();
    }

    private static volatile Long defaultCompanyId;

    /** The company used where no request names one (data preparation, start-up), or null when none is set. */
    public static Long getDefaultCompanyId() {
        return defaultCompanyId;
    }

    public static void setDefaultCompanyId(Long companyId) {
        defaultCompanyId = companyId;
    }

    private static Long toLong(String s) {
        return s == null || s.isEmpty() ? null : Long.valueOf(s);
    }
}
