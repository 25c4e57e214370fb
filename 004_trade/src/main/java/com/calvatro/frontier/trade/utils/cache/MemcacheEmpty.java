/*
 * Holds a single constant, INSTANCE, a shared marker for an empty in-memory cache result.
 */
package com.calvatro.frontier.trade.utils.cache;

/**
 * 功能描述  内存缓存空标识
 *
 */
public enum MemcacheEmpty {

    INSTANCE;
}
