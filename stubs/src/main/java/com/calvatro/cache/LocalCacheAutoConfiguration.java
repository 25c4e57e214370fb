// Stand-in for the platform's cache client set-up: the named in-memory caches the code injects.
package com.calvatro.cache;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class LocalCacheAutoConfiguration {

    @Bean(name = "cartCache")
    @ConditionalOnMissingBean(name = "cartCache")
    public CacheProxy cartCache() {
        return new CacheProxy("cartCache");
    }

    @Bean(name = "dataCache")
    @ConditionalOnMissingBean(name = "dataCache")
    public CacheProxy dataCache() {
        return new CacheProxy("dataCache");
    }

    @Bean(name = "historyCartCache")
    @ConditionalOnMissingBean(name = "historyCartCache")
    public CacheProxy historyCartCache() {
        return new CacheProxy("historyCartCache");
    }

    @Bean(name = "cache")
    @ConditionalOnMissingBean(name = "cache")
    public RedisCacheProxy cache() {
        return new RedisCacheProxy("cache");
    }
}
