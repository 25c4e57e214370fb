/*
 * Entry-count tiers from 10 to 10000 for local caches; LocalLoadingCache falls back to NORMAL,
 * which is 500 entries.
 */
package com.calvatro.frontier.global.cache;

/**
 * 本地缓存设计大小定义：10的部分递进
 */
public enum  CacheSizeEnum {
    MIN(10), //用于很少的数据，在并发情况下需要同步处理
    SMALL(100), //用于较少的数据
    NORMAL(500), //一般情况下
    LARGE(2000), //相对较多的数据
    MAX(10000); //缓存数量很多的数据

    CacheSizeEnum(int size) {
        this.size = size;
    }

    private int size;

    public int getSize() {
        return size;
    }
}
