/*
 * Single-constant enum giving one shared instance of an empty cache object.
 */
package com.calvatro.frontier.global.cache;

/**
 * 空缓存对象
 */
public enum MemcacheEmpty {
    INSTANCE;
}
