// Stand-in for the platform's snowflake id generator pool: unique increasing numeric serial numbers as text.
package com.calvatro.common.utils.object;

import com.calvatro.architecture.oseq.client.SEQUtil;

public final class SnowFlakePool {
    private static final SnowFlakePool INSTANCE = new SnowFlakePool();

    private SnowFlakePool() {
    }

    public static SnowFlakePool getInstanceFromPool() {
        return INSTANCE;
    }

    public String next() {
        return String.valueOf(SEQUtil.getUUID());
    }
}
