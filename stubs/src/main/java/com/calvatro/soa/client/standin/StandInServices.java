// Stand-in for the remote SOA servers: the in-process stand-in services, registered on their first lookup.
package com.calvatro.soa.client.standin;

import com.alibaba.fastjson.JSON;
import com.calvatro.soa.client.SoaServiceHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServices {
    private static volatile Map<String, SoaServiceHandler> handlers;

    private StandInServices() {
    }

    /** The stand-in answering the service method, or null when no stand-in does. */
    public static SoaServiceHandler find(String serviceName, String methodName) {
        return all().get(serviceName + "#" + methodName);
    }

    private static Map<String, SoaServiceHandler> all() {
        Map<String, SoaServiceHandler> map = handlers;
        if (map == null) {
            synchronized (StandInServices.class) {
                if (handlers == null) {
                    Map<String, SoaServiceHandler> loaded = new ConcurrentHashMap<>();
                    GlobalProductData data = GlobalProductData.get();
                    new ProductStandIn(data).register(loaded);
                    new StockStandIn(data).register(loaded);
                    new PriceStandIn(data).register(loaded);
                    new OscStandIn(data).register(loaded);
                    // answers travel as JSON text, as over the wire: the caller reads its own copy as the reply type
                    loaded.replaceAll((key, handler) -> input -> JSON.toJSONString(handler.handle(input)));
                    handlers = loaded;
                }
                map = handlers;
            }
        }
        return map;
    }
}
