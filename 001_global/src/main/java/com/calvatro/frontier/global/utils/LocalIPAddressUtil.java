/*
 * Collects this host's IPv4 addresses by walking every network interface that is up and not
 * loopback and keeping each Inet4Address bound to it. Any failure is logged and ends the scan, and
 * the addresses found up to that point are still returned.
 */
package com.calvatro.frontier.global.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 本机IP地址
 */
public class LocalIPAddressUtil {
    private static Logger logger = LoggerFactory.getLogger(LocalIPAddressUtil.class);

    /**
     * IPv4 addresses of the interfaces that are up, loopback excluded, e.g. ["10.1.2.3"]. Empty when
     * the interfaces cannot be read.
     */
    public static List<String> getLocalIPs() {
        List<String> ips = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the machine has no interfaces at all, and
            // that case gives an empty list.
            if (interfaces == null) {
                return ips;
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                // Down and loopback interfaces are skipped whole; isUp and isLoopback can throw
                // SocketException, which ends the scan through the catch below.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are dropped, and the address-level loopback test also drops a
                    // 127.x address bound to an interface that is not itself loopback.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        ips.add(address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("error read local ip addresses", e);
        }
        return ips;
    }
}
