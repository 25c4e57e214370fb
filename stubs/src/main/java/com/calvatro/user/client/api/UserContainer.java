// Stand-in for the user service's per-thread signed-in user (back-office side): the ut of the request and its user.
package com.calvatro.user.client.api;

import com.calvatro.user.client.model.dto.UserInfo;

public final class UserContainer {
    private static final ThreadLocal<String> UT = new ThreadLocal<>();

    private UserContainer() {
    }

    public static void setUt(String ut) {
        UT.set(ut);
    }

    public static String getUt() {
        return UT.get();
    }

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /** The user named by this thread's ut, or null when the ut is missing or unknown. */
    public static UserInfo getUserInfo() {
        return UserDirectory.findByUt(UT.get());
    }

    public static void clear() {
        UT.remove();
    }
}
