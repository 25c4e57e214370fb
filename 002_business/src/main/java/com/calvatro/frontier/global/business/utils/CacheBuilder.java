package com.calvatro.frontier.global.business.utils;

import com.calvatro.cache.CacheProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the cache of a pool. Every build of the same pool hands out the same CacheProxy, so the
 * services that name one pool share its entries, as they would share one cache cluster.
 */
public class CacheBuilder {

    private static final Map<String, CacheProxy> CACHES = new ConcurrentHashMap<>();

    private CacheBuilder() {
    }

    /**
     * @param poolName    缓存池名
     * @param serviceName 使用缓存的服务名
     * @param configPath  缓存配置文件(OCC)路径
     */
    public static CacheProxy buildCache(String poolName, String serviceName, String configPath) {
        return CACHES.computeIfAbsent(poolName, CacheProxy::new);
    }
}
