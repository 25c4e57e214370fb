/*
 * Defines cache-key families, each with a key prefix and an expiry in minutes. getKey builds a key
 * from the class name, the prefix and the given values joined by underscores. The setters change
 * the enum constant itself, so a change affects every key built from that constant afterwards.
 */
package com.calvatro.frontier.trade.business.utils;

/**
 * @Description 缓存key定义
 **/
public enum ProductCacheKey {

    /**
     * 商品中心商品安全信息 key  存入DB key
     **/
    PRODUCT_SECURITY_BASE_CACHE_DB_KEY("security_base_cache_db", 30);


    private String keyPrefix;
    private int expireMins;

    private ProductCacheKey(String keyPrefix, int expireMins) {
        this.keyPrefix = keyPrefix;
        this.expireMins = expireMins;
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

    /**
     * 缓存key生成规则：包名+类名+前缀+入参
     *
     * @param values
     * @return
     */
    public String getKey(Object... values) {
        // Example: getSecurityCacheKey(1L, 2L) gives
        // "com.calvatro.frontier.trade.business.utils.ProductCacheKey_security_base_cache_db_1_2".
        // Null values append "null".
        StringBuilder builder = new StringBuilder().append(ProductCacheKey.class.getName()).append("_" + keyPrefix);
        if (values != null) {
            for (Object val : values) {
                builder.append("_").append(val);
            }
        }
        return builder.toString();
    }

    /**
     * PRODUCT_SECURITY_BASE_CACHE_DB_KEY 获取缓存key的值
     * @param mpId
     * @param companyId
     * @return
     */
    public static String getSecurityCacheKey(Long mpId, Long companyId) {
        // mpId is converted with toString before the call, so a null mpId throws
        // NullPointerException, while a null companyId just appends "null".
        return PRODUCT_SECURITY_BASE_CACHE_DB_KEY.getKey(mpId.toString(), companyId);
    }


}
