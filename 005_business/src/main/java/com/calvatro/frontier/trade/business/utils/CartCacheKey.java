/*
 * Lists cart-related cache key prefixes, each paired with a number stored as expireMins, and
 * builds full keys from them. getKey puts the enum's class name in front of the prefix and appends
 * each argument after an underscore.
 */
package com.calvatro.frontier.trade.business.utils;

public enum CartCacheKey {

    CART_DB_STR_KEY("save_cart_to_db", 5),
    SESSION_CART_COUNT_KEY("session_cart_count", 6 * 60 * 60),
    SESSION_CART_KEY("session_cart", 6 * 60 * 60),
    SESSION_ALL_CARTS_KEY("session_all_carts", 6 * 60 * 60),
    USER_CART_COUNT_KEY("user_cart_count", 6 * 60 * 60),
    USER_CART_KEY("user_cart", 6 * 60 * 60),
    USER_DB_STORES_KEY("user_stores_to_db", 6 * 60 * 60),
    USER_ALL_CARTS_KEY("user_all_carts", 6 * 60 * 60),
    /**
     * 365 * 24 * 60 evaluates to 525600, while the session and user entries use 6 * 60 * 60, which
     * is 21600.
     */
    TABLE_CART_COUNT_KEY("table_cart_count", 365 * 24 * 60),
    TABLE_CART_KEY("table_cart", 365 * 24 * 60),
    TABLE_ALL_CARTS_KEY("table_all_carts", 365 * 24 * 60),
    STORE_TABLE_KEY("store_table", 365 * 24 * 60),
    SUBMIT_ORDER_LOCK_KEY("lock_submit_order", 1);

    private String keyPrefix;

    /**
     * Only stored and returned here; any unit conversion happens in callers.
     */
    private int expireMins;

    CartCacheKey(String keyPrefix, int expireMins) {
        this.keyPrefix = keyPrefix;
        this.expireMins = expireMins;
    }

    /**
     * Getter method for property <tt>keyPrefix</tt>.
     *
     * @return property value of keyPrefix
     */
    public String getKeyPrefix() {
        return keyPrefix;
    }

    /**
     * Getter method for property <tt>expireMins</tt>.
     *
     * @return property value of expireMins
     */
    public int getExpireMins() {
        return expireMins;
    }

    /**
     * Example: USER_CART_KEY.getKey(7, "s1") gives
     * "com.calvatro.frontier.trade.business.utils.CartCacheKeyuser_cart_7_s1". A null element adds
     * "_null", and a null array adds nothing.
     */
    public String getKey(Object... values) {
        StringBuilder builder = new StringBuilder();
        builder.append(CartCacheKey.class.getName()).append(keyPrefix);
        if (values != null) {
            for (Object v : values) {
                builder.append("_").append(v);
            }
        }
        return builder.toString();
    }

    /**
     * Prints "com.calvatro.frontier.trade.business.utils.CartCacheKeysave_cart_to_db_null_1_2".
     * The leading null becomes the first element of a three-element varargs array and appends
     * "_null".
     */
    public static void main(String[] args) {
        System.out.println(CartCacheKey.CART_DB_STR_KEY.getKey(null, 1, 2));
    }
}
