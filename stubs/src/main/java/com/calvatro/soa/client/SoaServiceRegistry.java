// Stand-in for the platform's SOA service discovery: in-process handlers keyed by service name + method name.
package com.calvatro.soa.client;

import com.calvatro.soa.client.standin.StandInServices;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SoaServiceRegistry {
    private static final Map<String, SoaServiceHandler> HANDLERS = new ConcurrentHashMap<>();

    private SoaServiceRegistry() {
    }

    public static void register(String serviceName, String methodName, SoaServiceHandler handler) {
        if (handler == null) {
            unregister(serviceName, methodName);
        } else {
            HANDLERS.put(key(serviceName, methodName), handler);
        }
    }

    public static void unregister(String serviceName, String methodName) {
        HANDLERS.remove(key(serviceName, methodName));
    }

    /** The handler of the service method, else the stand-in service's (standin.StandInServices), or null when neither exists. */
    public static SoaServiceHandler find(String serviceName, String methodName) {
        SoaServiceHandler handler = HANDLERS.get(key(serviceName, methodName));
        return handler != null ? handler : StandInServices.find(serviceName, methodName);
    }

    public static void clear() {
        HANDLERS.clear();
    }

    private static String key(String serviceName, String methodName) {
        return serviceName + "#" + methodName;
    }
}
