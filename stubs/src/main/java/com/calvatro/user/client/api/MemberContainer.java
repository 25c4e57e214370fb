// Stand-in for the user service's per-thread signed-in member: the ut and client of the request and its user.
package com.calvatro.user.client.api;

import com.calvatro.user.client.model.dto.TypeAndLevelInfo;
import com.calvatro.user.client.model.dto.UserCookie;
import com.calvatro.user.client.model.dto.UserInfo;

public final class MemberContainer {
    private static final ThreadLocal<UserCookie> COOKIE = new ThreadLocal<>();

    private MemberContainer() {
    }

    public static void setUt(String ut) {
        cookie().setUt(ut);
    }

    public static String getUt() {
        UserCookie c = COOKIE.get();
        return c == null ? null : c.getUt();
    }

    public static void setSysCode(String sysCode) {
        cookie().setSysCode(sysCode);
    }

    /** The client data of this request, or null outside a request. */
    public static UserCookie getUserCookie() {
        return COOKIE.get();
    }

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /** The user named by this thread's ut, or null when not logged in. */
    public static UserInfo getUserInfo() {
        return UserDirectory.findByUt(getUt());
    }

    /** The user a token names, or null when it is unknown. */
    public static UserInfo getUserInfo(String ut) {
        return UserDirectory.findByUt(ut);
    }

    /** The user of an id; a record holding only the id when the directory does not know it. */
    public static UserInfo getUserInfo(Long userId) {
        UserInfo u = UserDirectory.findById(userId);
        if (u == null) {
            u = new UserInfo();
            u.setUserId(userId);
            u.setId(userId);
        }
        return u;
    }

    public static Long getUserId() {
        UserInfo u = getUserInfo();
        return u == null ? null : u.getUserId();
    }

    public static String getThirdUserId() {
        UserInfo u = getUserInfo();
        return u == null ? null : u.getThirdUserId();
    }

    public static TypeAndLevelInfo getTypeAndMemberInfo(Long userId) {
        return UserDirectory.typeAndLevel(userId);
    }

    public static void clear() {
        COOKIE.remove();
    }

    private static UserCookie cookie() {
        UserCookie c = COOKIE.get();
        if (c == null) {
            c = new UserCookie();
            COOKIE.set(c);
        }
        return c;
    }
}
