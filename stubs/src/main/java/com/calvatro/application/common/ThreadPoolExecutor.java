// Stand-in for the platform's named thread pool factory (idle threads, core ones too, end after the keep-alive).
package com.calvatro.application.common;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolExecutor extends java.util.concurrent.ThreadPoolExecutor {

    public ThreadPoolExecutor(int corePoolSize, int maxPoolSize, int queueSize, long keepAliveSeconds, ThreadFactory factory) {
        super(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<>(queueSize), factory,
                new CallerRunsPolicy());
        allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolExecutor newThreadPool(String name, int corePoolSize, int maxPoolSize, int queueSize, long keepAliveSeconds) {
        AtomicInteger n = new AtomicInteger();
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, queueSize, keepAliveSeconds, r -> {
            Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }
}
