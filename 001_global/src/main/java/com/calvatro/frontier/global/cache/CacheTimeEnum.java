package com.calvatro.frontier.global.cache;

/**
 * 本地缓存设计时间定义（秒）
 */
public enum CacheTimeEnum {
    SHORT(60), //刷新较快的数据, 如配置的重新读取
    NORMAL(300); //一般情况下的过期时间

    CacheTimeEnum(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Used as a number of seconds, e.g. NORMAL's 300 is LocalLoadingCache's default expiry.
     */
    private int seconds;

    public int getSeconds() {
        return seconds;
    }
}
