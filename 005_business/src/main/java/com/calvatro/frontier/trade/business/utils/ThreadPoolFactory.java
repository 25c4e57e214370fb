/*
 * Supplies a thread pool labelled "trade" by calling the shared ThreadPoolExecutor.newThreadPool
 * factory anew on every call.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.application.common.ThreadPoolExecutor;

/**
 * @description 线程池工厂类
 */
public class ThreadPoolFactory {

    public static ThreadPoolExecutor newThreadPool() {
        return ThreadPoolExecutor.newThreadPool("trade", 3, 200, 100, 60);
    }
}
