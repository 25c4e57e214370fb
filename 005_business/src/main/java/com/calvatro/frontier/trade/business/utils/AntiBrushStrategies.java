/*
 * Decides whether a request may go ahead by counting calls per caller and module in CacheUtil. A
 * caller who passes the configured maximum within the active window is blocked for a cooldown
 * period. The config comes from the input or, failing that, from the tradeConfig bean. Strategy 0
 * or a missing strategy turns checking off.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.frontier.trade.vo.AntiBrushConfig;
import com.calvatro.frontier.trade.vo.AntiBrushInputVO;
import com.calvatro.frontier.trade.vo.AntiBrushVO;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 接口请求刷量策略逻辑
 */
public class AntiBrushStrategies {

    public static boolean allowProceed(AntiBrushInputVO input) {
        boolean allowProceed = true;

        if (null == input) {
            return allowProceed;
        }
        String cacheKey = null;
        String cooldownKey = null;
        AntiBrushVO cacheObject = null;
        AntiBrushConfig config = getConfig(input);

        // No config or strategy 0 means every request is allowed and nothing is cached.
        if (null == config || null == config.getStrategy() || config.getStrategy() == 0) {
            return allowProceed;
        }

        // Strategy 1 keys by user id when one is present and otherwise by session id; with
        // neither, no key is built and the request is allowed.
        if (config.getStrategy() == 1) {
            if (null != input.getUserId()) {
                cacheKey = getKey(input.getModule(), String.valueOf(input.getUserId()));
            } else if (null != input.getSessionId()) {
                cacheKey = getKey(input.getModule(), input.getSessionId());
            }
        }

        if (StringUtils.isNotEmpty(cacheKey)) {
            cooldownKey = cacheKey + "_cooldown";
            // The cooldown entry holds the String "1" while the caller is blocked; toInt gives 0
            // for a missing entry, so an expired cooldown lets calls through again.
            if (NumberUtils.toInt((String) CacheUtil.getCache(cooldownKey)) == 1) {
                return false;
            }

            cacheObject = (AntiBrushVO) CacheUtil.getCache(cacheKey);
            if (null == cacheObject) {
                cacheObject = new AntiBrushVO();
            }
        }

        if (null == cacheObject) {
            return allowProceed;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // activeTime is in seconds, measured from the timestamp of the stored counter.
        long activeTimeMillis = cacheObject.getTimestamp() + (config.getActiveTime() * 1000L);
        // 活动时间结束，活动次数归零
        if (currentTimeMillis > activeTimeMillis) {
            cacheObject = new AntiBrushVO();
            cacheObject.setRequested(cacheObject.getRequested() + 1);
        } else {
            // Within the window the count is checked before it is raised. With requestMaximum 3, a
            // stored count of 3 is raised to 4 and the call is allowed, and the next call sees 4 >
            // 3 and is blocked.
            if (cacheObject.getRequested() <= config.getRequestMaximum()) {
                cacheObject.setRequested(cacheObject.getRequested() + 1);
            } else {
                // 超过活动请求次数上限，进入禁用状态
                allowProceed = false;
                // On block the counter is replaced with a fresh one, so counting starts over once
                // the cooldown ends.
                cacheObject = new AntiBrushVO();
                CacheUtil.putCacheWithSeconds(cooldownKey, "1", config.getCooldownTime());
            }
        }
        CacheUtil.putCache(cacheKey, cacheObject);
        return allowProceed;
    }



    /**
     * A config carried on the input takes priority over the application-wide one.
     */
    private static AntiBrushConfig getConfig(AntiBrushInputVO input) {
        AntiBrushConfig config = input.getConfig();
        if (null == config) {
            TradeConfig tradeConfig = (TradeConfig) SpringBeanFactory.getBean("tradeConfig");
            if (null != tradeConfig) {
                config = tradeConfig.getAntiBrushConfig();
            }
        }
        return config;
    }

    /**
     * Joins the class name and each value with "_", so module "order" and user 42 give
     * "com.calvatro.frontier.trade.business.utils.AntiBrushStrategies_order_42".
     */
    private static String getKey(String... values) {
        StringBuilder builder = new StringBuilder().append(AntiBrushStrategies.class.getName());
        if (values != null) {
            for (String value : values) {
                builder.append("_").append(value);
            }
        }
        return builder.toString();
    }
}
