/*
 * Named capacity presets from 10 to 10000 entries; LocalLoadingCache uses NORMAL, 500, as its
 * default maximum size.
 */
package com.calvatro.frontier.trade.utils.cache;

public enum CacheSizeEnum {
    /**
     * 10
     */
    MIN(10),
    /**
     * 100
     */
    SMALL(100),
    /**
     * 500
     */
    NORMAL(500),
    /**
     * 2000
     */
    LARGE(2000),
    /**
     * max
     */
    MAX(10000);
    private int size;

    private CacheSizeEnum(int size) {
        this.size = size;
    }

    public int getSize() {
        return this.size;
    }
}
