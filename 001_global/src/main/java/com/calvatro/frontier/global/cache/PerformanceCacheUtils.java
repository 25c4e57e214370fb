/*
 * Lengthens a configured cache time for machines with a lower performance level.
 */
package com.calvatro.frontier.global.cache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PerformanceCacheUtils {
    private static Logger logger = LoggerFactory.getLogger(PerformanceCacheUtils.class);
    public static final int PERFORMANCE_LEVEL = 6;

    /**
     * 对于存在机器性能等级的环境,通过此方法计算当起机器性能等级对应的缓存时间
     * @param cacheTime  配置的缓存时间
     * @param perConfigLevel 当起机器的性能等级
     * @return 返回计算之后的缓存时间
     */
    public static int reduceCacheLevel(int cacheTime, int perConfigLevel) {
        // The added step is the cache time clamped to 2..10, or 2 when the time is not positive,
        // in which case the time counts as 0. The result is time + step × (6 − level), and a level
        // above 6 returns the time unchanged. For example, reduceCacheLevel(30, 2) gives 30 + 10 ×
        // 4 = 70, and main's call (0, 5) gives 2.
        int addedCacheBase = 0;
        if (cacheTime > 0) {
            addedCacheBase = cacheTime;
            if (addedCacheBase < 2) {
                addedCacheBase = 2;
            } else if (addedCacheBase > 10) {
                addedCacheBase = 10;
            }
        } else {
            cacheTime = 0;
            addedCacheBase = 2;
        }
        if (perConfigLevel > PERFORMANCE_LEVEL) {
            logger.error("perConfigLevel greater than levelConstants,perConfigLevel:{},levelConstants:{}", perConfigLevel, PERFORMANCE_LEVEL);
            return cacheTime;
        }
        int performanceLevel = PERFORMANCE_LEVEL - perConfigLevel;
        int perCacheTime = cacheTime + addedCacheBase * performanceLevel;
        return perCacheTime;
    }

    public static void main(String[] args) {
        System.out.println(reduceCacheLevel(0,5));

    }
}
