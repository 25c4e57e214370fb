// Stand-in for the platform's network helper: this host's address.
package com.calvatro.application.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class NetUtils {
    private NetUtils() {
    }

    public static InetAddress getLocalAddress() {
        try {
            return InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }
}
