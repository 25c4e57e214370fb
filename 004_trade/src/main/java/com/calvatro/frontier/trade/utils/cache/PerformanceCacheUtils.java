/*
 * Computes a cache time by adding a clamped per-level increment for each level the configured
 * level sits below the fixed level 6.
 */
package com.calvatro.frontier.trade.utils.cache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能描述 性能自控缓存
 **/
public class PerformanceCacheUtils {

    private static Logger logger = LoggerFactory.getLogger(PerformanceCacheUtils.class);

    public static final int PERFORMANCE_LEVEL = 6;


    /**
     * 根据基础数据,和当前调整级数计算数据缓存时间
     * @param cacheTime 基础缓存时间,小于等于0时按0计算
     * @param perConfigLevel 缓存级数
     * @return 缓存时间
     */
    public static int reduceCacheLevel(int cacheTime,int perConfigLevel) {
        //增加缓存时间基数
        int addedCacheBase = 0;
        // reduceCacheLevel(30, 2) clamps the increment to 10 and adds 10 × (6 − 2), giving 70.
        // reduceCacheLevel(1, 6) gives 1.
        if (cacheTime > 0) {
            addedCacheBase = cacheTime;
            //增加缓存基数限制在2到10之间
            if (addedCacheBase < 2) {
                addedCacheBase = 2;
            } else if (addedCacheBase > 10) {
                addedCacheBase = 10;
            }
        } else {
            cacheTime = 0;
            //基础时间无效时按最小基数计算
            addedCacheBase = 2;
        }
        // A level above 6 skips scaling and returns the base time, already set to 0 if it was not
        // positive.
        if (perConfigLevel > PERFORMANCE_LEVEL) {
            logger.error("perConfigLevel greater than levelConstants,perConfigLevel:{},levelConstants:{}",
                    perConfigLevel, PERFORMANCE_LEVEL);
            return cacheTime;
        }
        //计算和系统负载要求之差值
        int performanceLevel = PERFORMANCE_LEVEL - perConfigLevel;
        //根据差值和基准值 计算缓存时间
        int perCacheTime = cacheTime + addedCacheBase * performanceLevel;
        return perCacheTime;
    }

    /**
     * Prints 2: base 0, increment 2, one level below 6.
     */
    public static void main(String[] args) {
        System.out.println(reduceCacheLevel(0,5));
    }
}
