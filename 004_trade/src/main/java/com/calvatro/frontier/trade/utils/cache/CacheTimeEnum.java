/*
 * Defines two cache lifetimes in seconds that callers read through getSeconds; for example, NORMAL
 * gives 300.
 */
package com.calvatro.frontier.trade.utils.cache;

/**
 * 本地缓存过期/刷新时间定义(秒)
 */
public enum CacheTimeEnum {
    SHORT(60), //变化较快的数据
    NORMAL(300); //一般情况下

    CacheTimeEnum(int seconds) {
        this.seconds = seconds;
    }

    private int seconds;

    public int getSeconds() {
        return seconds;
    }
}
