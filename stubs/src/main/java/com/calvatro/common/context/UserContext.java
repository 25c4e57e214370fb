// Stand-in for the platform's per-thread user context: the user of the system context and the client and server addresses.
package com.calvatro.common.context;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.IPAddressUtils;

public final class UserContext {
    private static final String USER_IP = "userIp_";

    private UserContext() {
    }

    public static Long getUserId() {
        return SystemContext.getUserId();
    }

    public static String getUserIp() {
        return SystemContext.get(USER_IP);
    }

    public static void setUserIp(String ip) {
        SystemContext.put(USER_IP, ip);
    }

    public static String getServerIp() {
        return IPAddressUtils.getServerAddress();
    }
}
