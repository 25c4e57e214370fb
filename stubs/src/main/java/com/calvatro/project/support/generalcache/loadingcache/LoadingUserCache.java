// Stand-in for the platform's per-user loading cache: a value is loaded on a miss and kept a short time.
package com.calvatro.project.support.generalcache.loadingcache;

import com.calvatro.cache.CacheProxy;
import com.calvatro.cache.RedisCacheProxy;

import java.util.function.BiFunction;

public class LoadingUserCache {
    static final CacheProxy CACHE = new RedisCacheProxy("loadingUser");
    private static final int ACCOUNT_SECONDS = 10;
    private Loader account = new Loader("user_account_", (id, f) -> null, ACCOUNT_SECONDS);

    public static LoadingUserCache newLoadingCache() {
        return new LoadingUserCache();
    }

    /** Sets how a user's account is loaded on a miss: (user id, field key) to the account. */
    public LoadingUserCache loadingAccount(BiFunction<Object, FieldObject, Object> loader) {
        this.account = new Loader("user_account_", loader, ACCOUNT_SECONDS);
        return this;
    }

    public Loader getAccount() {
        return account;
    }

    /** Reads through the cache, loading on a miss. */
    public static class Loader {
        private final String prefix;
        private final BiFunction<Object, FieldObject, Object> loader;
        private final int seconds;

        Loader(String prefix, BiFunction<Object, FieldObject, Object> loader, int seconds) {
            this.prefix = prefix;
            this.loader = loader;
            this.seconds = seconds;
        }

        public Object get(Object id, FieldObject field) {
            String key = prefix + id + "_" + field;
            Object v = CACHE.get(key);
            if (v == null) {
                v = loader.apply(id, field);
                if (v != null) {
                    CACHE.putWithSecond(key, v, seconds);
                }
            }
            return v;
        }
    }
}
