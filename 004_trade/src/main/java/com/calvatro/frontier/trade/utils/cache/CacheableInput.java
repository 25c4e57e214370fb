/*
 * Lets an argument supply its own text when GlobalCacheKeyUtils builds a cache key.
 */
package com.calvatro.frontier.trade.utils.cache;

public interface CacheableInput {
    /**
     * 获取缓存Key
     *
     * @return
     */
    String getCacheKey();
}
