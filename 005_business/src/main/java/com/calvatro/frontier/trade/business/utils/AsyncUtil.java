/*
 * Runs work on the application's shared ThreadPoolTaskExecutor, fetched from the Spring context on
 * each call, either fire-and-forget or with a Future for the result.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.util.spring.SpringApplicationContext;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.util.Assert;

public class AsyncUtil {

    public static void asyncExecute(Runnable work) {
        ThreadPoolTaskExecutor executor = getExecutor();
        executor.execute(work);
    }

    public static <T> Future<T> asyncCall(Callable<T> work) {
        ThreadPoolTaskExecutor executor = getExecutor();
        return executor.submit(work);
    }

    /**
     * Fails through Assert when the context returns no executor, rather than later with a null
     * pointer.
     */
    private static ThreadPoolTaskExecutor getExecutor() {
        ThreadPoolTaskExecutor executor = SpringApplicationContext.getBean(ThreadPoolTaskExecutor.class);
        Assert.notNull(executor, "Executor is missing");

        return executor;
    }

    private AsyncUtil() {}

}
