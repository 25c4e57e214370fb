/*
 * Names cache entries and their lifetimes, and builds full cache keys from a prefix plus call
 * arguments. Each constant fills only one lifetime field, chosen by the type of its literal: an
 * int literal goes to expireMins, and a long literal goes to expireSeconds, which only
 * USER_FOOTSTEP_KEY (3L) uses. The unused field stays 0, so callers must read the getter that
 * matches the constructor that constant used.
 */
package com.calvatro.frontier.trade.business.utils;

public enum CacheKeyEnum {
    DEFAULT_PRODUCT_PIC_URL_KEY("frontier_trade_default_product_pic_url_key", 60),

    TRADE_SYS_CONFIG_KEY("frontier_trade_sys_config_key", 30),

    DISTRIBUTOR_WITHDRAW_CONFIG_KEY("frontier_trade_distributor_withdraw_config_key", 30),

    DISTRIBUTOR_QUERY_DEFAULT_KEY("frontier_trade_distributor_query_default_key", 5),

    DISTRIBUTOR_QUERY_DEFAULT_BY_UNIONID_KEY("frontier_trade_distributor_query_default_by_unionid_key", 5),

    DISTRIBUTOR_QUERY_KEY("frontier_trade_distributor_query_key", 5),

    USER_QUERY_KEY("frontier_trade_user_query_key", 5),

    /**
     * Uses the int constructor, so this is 1 minute, unlike USER_FOOTSTEP_KEY below, whose 3L
     * means 3 seconds.
     */
    USER_FOOTSTEP_ADD_KEY("frontier_trade_user_footstep_add_key", 1),

    // long参数表示过期秒数
    USER_FOOTSTEP_KEY("frontier_trade_user_footstep_key", 3L),

    DISTRIBUTION_MODE_INFO_KEY("frontier_trade_distribution_mode_info_key", 30),

    GET_AREA_BY_ID_KEY("frontier_trade_get_area_by_id_key", 30),

    GET_AREA_BY_CODE_KEY("frontier_trade_get_area_by_code_key", 30),

    GET_DICTIONARY_BY_TYPE_KEY("frontier_trade_get_dictionary_by_type_key", 30),

    GET_DICTIONARY_BY_CODE_KEY("frontier_trade_get_dictionary_by_code_key", 60),

    GET_TRADE_RULE_BY_MERCHANT_ID_KEY("frontier_trade_get_trade_rule_by_merchant_id_key", 30),

    TRADE_LIMIT_ALL_RULES_KEY("frontier_trade_limit_rule_all_key", 10),

    /**
     * Same prefix as TRADE_LIMIT_ALL_RULES_KEY, so equal arguments give identical keys from
     * getKey; only the lifetime differs, 5 minutes here against 10.
     */
    TRADE_LIMIT_ALL_RULES_KEY_EMPTY("frontier_trade_limit_rule_all_key", 5),

    TRADE_LIMIT_SINGLE_MP_KEY("frontier_trade_limit_single_mp_key", 10),

    TRADE_QUERY_ORDER_SYS_SOURCE("frontier_trade_query_order_sys_source", 30),

    TRADE_QUERY_USER_INFO("frontier_trade_query_user_info", 3),

    TRADE_QUERT_STORE_ORG_INFO("frontier_trade_query_store_org_info", 3),

    TRADE_QUERY_STORE_BASIC_INFO("frontier_trade_query_store_basic_info", 30),

    FRONT_TRADE_PRODUCT_INFO_IS_NEWMEMBER_ALIPAY("frontier_trade_product_info_is_newmember_alipay", 30);

    /**
     * Enum constants are single JVM-wide instances, so the setters on these fields change the
     * prefix and lifetimes seen by every caller.
     */
    private String keyPrefix;

    private int expireMins;

    private long expireSeconds;

    /**
     * Picked for int literals; expireSeconds remains 0.
     */
    CacheKeyEnum(String keyPrefix, int expireMins) {
        this.keyPrefix = keyPrefix;
        this.expireMins = expireMins;
    }

    /**
     * Picked only for long literals; expireMins remains 0.
     */
    CacheKeyEnum(String keyPrefix, long expireSeconds) {
        this.keyPrefix = keyPrefix;
        this.expireSeconds = expireSeconds;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    public int getExpireMins() {
        return expireMins;
    }

    public void setExpireMins(int expireMins) {
        this.expireMins = expireMins;
    }

    public static String getKey(CacheKeyEnum cacheKey, Object... values) {
        // Example: getKey(USER_QUERY_KEY, 12, "a") gives
        // "com.calvatro.frontier.trade.business.utils.CacheKeyEnum_frontier_trade_user_query_key_12_a".
        // A null value appears as "null".
        StringBuilder builder = new StringBuilder().append(CacheKeyEnum.class.getName()).append("_" + cacheKey.keyPrefix);
        // A call with no values, or with a null array passed as (Object[]) null, gives just the
        // class name, "_" and the prefix.
        if (values != null) {
            for (Object val : values) {
                builder.append("_").append(val);
            }
        }
        return builder.toString();
    }
}
