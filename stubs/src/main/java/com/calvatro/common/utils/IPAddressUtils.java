// Stand-in for the platform's address helper: this server's IP address.
package com.calvatro.common.utils;

import java.net.InetAddress;

public final class IPAddressUtils {
    private static volatile String serverAddress;

    private IPAddressUtils() {
    }

    public static String getServerAddress() {
        String a = serverAddress;
        if (a == null) {
            try {
                a = InetAddress.getLocalHost().getHostAddress();
            } catch (Exception e) {
                a = "127.0.0.1";
            }
            serverAddress = a;
        }
        return a;
    }
}
