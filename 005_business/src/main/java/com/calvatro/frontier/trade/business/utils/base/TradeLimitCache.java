/*
 * Writes, reads and removes trade-limit rule data in the shared cache through MemCacheBase's
 * proxy, with keys and expiry minutes taken from CacheKeyEnum. The full rule set lives under one
 * fixed key, with a second key marking it as known to be empty. Single-merchant limits are stored
 * one entry per rule and condition. Removals run on a ThreadPoolFactory pool, so a read right
 * after a remove call may still see the old entry.
 */
package com.calvatro.frontier.trade.business.utils.base;

import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.ThreadPoolFactory;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;

import java.util.List;

public class TradeLimitCache extends MemCacheBase {

    /**
     *  缓存订单限制条件规则
     *  @param object
     */
    public static void setTradeLimitRuleCache(Object object) {
        // The entry expires after the minutes configured on the enum constant.
        getInstance().put(CacheKeyEnum.TRADE_LIMIT_ALL_RULES_KEY.getKeyPrefix(), object, CacheKeyEnum.TRADE_LIMIT_ALL_RULES_KEY.getExpireMins());
    }

    /**
     *  缓存订单限制条件规则空标识
     *  @param object
     */
    public static void setTradeLimitRuleCacheEmpty(Object object) {
        // Separate key that records an empty rule set, distinct from the rule-set key itself.
        getInstance().put(CacheKeyEnum.TRADE_LIMIT_ALL_RULES_KEY_EMPTY.getKeyPrefix(), object, CacheKeyEnum.TRADE_LIMIT_ALL_RULES_KEY_EMPTY.getExpireMins());
    }

    /**
     * 缓存读取
     * @return
     */
    public static Object readTradeLimitRuleCache() {
        String keyPrefix = CacheKeyEnum.TRADE_LIMIT_ALL_RULES_KEY.getKeyPrefix();
        return getInstance().get(keyPrefix);
    }

    /**
     * 缓存起单商家下数量、金额等级别限制
     * @param paramPo
     */
    public static void setTradeLimit4SingleMpCache(PurchaseRuleParamPO paramPo) {
        // The key is built from the rule id and condition value, so a second put for the same pair
        // overwrites the first.
        getInstance().put(CacheKeyEnum.getKey(CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY, paramPo.getRuleId(),paramPo.getConditionValue()), paramPo, CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY.getExpireMins());
    }

    /**
     * 缓存读取
     * @param prefixes
     * @return
     */
    public static MultiCacheResult<String, PurchaseRuleParamPO> readTradeLimit4SingleMpCache(List<String> prefixes) {
        // getMultiForList appends "_" and each list element to this base key, so the elements must
        // reproduce the rest of the key used when writing.
        String keyPrefix = CacheKeyEnum.getKey(CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY);
        MultiCacheResult<String, PurchaseRuleParamPO> multiCacheResult = MemCacheBase.getMultiForList(prefixes, keyPrefix, PurchaseRuleParamPO.class);
        return multiCacheResult;
    }

    /**
     * 删除交易限制规则缓存
     */
    public static void removeTradeLimit() {
        // Returns before the removal has run.
        ThreadPoolFactory.newThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                getInstance().remove(CacheKeyEnum.TRADE_LIMIT_ALL_RULES_KEY.getKeyPrefix());
            }
        });
    }

    /**
     * 删除多商家下交易限制条件
     * @param keys
     */
    public static void removeTradeLimit4MP(final List<String> keys) {
        ThreadPoolFactory.newThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (String key : keys) {
                    // The list is read later on the pool thread, so changing it after the call
                    // changes what gets removed.
                    getInstance().remove(CacheKeyEnum.getKey(CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY, "mp_count", key));// 删除历史数量缓存
                }
            }
        });
    }
}
