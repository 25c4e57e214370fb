// Stand-in for the user service's sign-in lookup: user tokens (ut) to users, filled by the stand-in data set.
package com.calvatro.user.client.api;

import com.calvatro.user.client.model.dto.TypeAndLevelInfo;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class UserDirectory {
    private static final Map<String, UserInfo> BY_UT = new ConcurrentHashMap<>();
    private static final Map<Long, UserInfo> BY_ID = new ConcurrentHashMap<>();
    private static final Map<Long, TypeAndLevelInfo> TYPE_AND_LEVEL = new ConcurrentHashMap<>();
    private static volatile Function<String, UserInfo> resolver;

    private UserDirectory() {
    }

    public static void register(String ut, UserInfo user) {
        BY_UT.put(ut, user);
        if (user.getUserId() != null) {
            BY_ID.put(user.getUserId(), user);
        }
    }

    public static void registerTypeAndLevel(Long userId, TypeAndLevelInfo info) {
        TYPE_AND_LEVEL.put(userId, info);
    }

    /** Sets a lookup asked for tokens not registered here (e.g. over the stand-in data set). */
    public static void setResolver(Function<String, UserInfo> r) {
        resolver = r;
    }

    public static UserInfo findByUt(String ut) {
        if (ut == null || ut.isEmpty()) {
            return null;
        }
        UserInfo u = BY_UT.get(ut);
        Function<String, UserInfo> r = resolver;
        return u != null || r == null ? u : r.apply(ut);
    }

    public static UserInfo findById(Long userId) {
        return userId == null ? null : BY_ID.get(userId);
    }

    public static TypeAndLevelInfo typeAndLevel(Long userId) {
        return userId == null ? null : TYPE_AND_LEVEL.get(userId);
    }
}
