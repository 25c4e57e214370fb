// Stand-in for the platform's general cache: key/value and hash access over a shared in-memory cache (or a given one).
package com.calvatro.project.support.generalcache;

import com.calvatro.cache.CacheProxy;
import com.calvatro.cache.RedisCacheProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GeneralCacheBuilder {
    static final CacheProxy SHARED = new RedisCacheProxy("general");
    private CacheProxy cache = SHARED;

    public static GeneralCacheBuilder newBuilder() {
        return new GeneralCacheBuilder();
    }

    public GeneralCacheBuilder setRedis(CacheProxy redis) {
        if (redis != null) {
            this.cache = redis;
        }
        return this;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    /** Stores the value for the given seconds. */
    public boolean put(String key, Object value, int expireSeconds) {
        return cache.putWithSecond(key, value, expireSeconds);
    }

    public boolean remove(String key) {
        return cache.remove(key);
    }

    public Object hGet(String key, Object field) {
        return cache.hGet(key, field);
    }

    public Long hSet(String key, Object field, Object value) {
        return cache.hSet(key, field, value);
    }

    /** The values of the fields in the given order, null for a field the hash lacks. */
    @SuppressWarnings("unchecked")
    public <T> List<T> hMGet(String key, Object... fields) {
        List<T> result = new ArrayList<>();
        if (fields != null) {
            for (Object f : fields) {
                result.add((T) cache.hGet(key, f));
            }
        }
        return result;
    }

    public void hMSet(String key, Map<?, ?> values) {
        if (values != null) {
            for (Map.Entry<?, ?> e : values.entrySet()) {
                cache.hSet(key, e.getKey(), e.getValue());
            }
        }
    }
}
