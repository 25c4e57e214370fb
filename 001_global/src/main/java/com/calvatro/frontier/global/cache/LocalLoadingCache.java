/*
 * Wraps a Guava LoadingCache whose values are produced by the supplied CacheLoader on a miss. The
 * main constructor replaces invalid or missing settings with defaults. It then sets the size
 * limit, expiry, reference strength, optional refresh and a removal logger before building the
 * cache, and the other two constructors delegate to it. The remaining methods forward to the built
 * cache.
 */
package com.calvatro.frontier.global.cache;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalLoadingCache<K, V> {
	private static Logger logger = LoggerFactory.getLogger(LocalLoadingCache.class);
	public static enum ExpireMethod {
		NO_EXPIRE, AFTER_WRITE, AFTER_ACCESS
	};

	public static enum ReferenceMethod {
		DEFAULT, WEAK, SOFT
	};

    private LoadingCache<K, V> cache;
	public static final  int DEFAULT_MAXIMUM_SIZE = CacheSizeEnum.NORMAL.getSize();
	public static final int DEFAULT_EXPIRE_TIME = CacheTimeEnum.NORMAL.getSeconds();
	public static final ExpireMethod DEFAULT_EXPIRE_METHOD = LocalLoadingCache.ExpireMethod.AFTER_WRITE;
	public static final ReferenceMethod DEFAULT_REFERENCE_METHOD = ReferenceMethod.SOFT;

    public LocalLoadingCache(CacheLoader<K, V> cacheLoader, int maximumSize, int expireSeconds,
                             ExpireMethod expireMethod, ReferenceMethod refValue, Integer refreshSeconds) {
        //参数有效性校验
        Preconditions.checkNotNull(cacheLoader, "cache loader must not be null");
		// A non-positive size falls back to 500 entries, and a negative expiry falls back to the
		// NORMAL time. An expiry of 0 is kept, and Guava then retains no entries unless NO_EXPIRE
		// is chosen.
		maximumSize = maximumSize <= 0 ? DEFAULT_MAXIMUM_SIZE : maximumSize;
		expireSeconds = expireSeconds < 0 ? DEFAULT_EXPIRE_TIME : expireSeconds;
		expireMethod = expireMethod == null ? DEFAULT_EXPIRE_METHOD : expireMethod;
		// DEFAULT is mapped to SOFT here, so values are soft references unless WEAK is requested,
		// and the garbage collector may drop them under memory pressure.
		refValue = refValue == null || refValue == ReferenceMethod.DEFAULT ?
				DEFAULT_REFERENCE_METHOD : refValue;

		//缓存创建
		CacheBuilder<Object, Object> cacheBuilder = CacheBuilder.newBuilder();
		cacheBuilder.maximumSize(maximumSize);

		cacheBuilder = expireMethod == ExpireMethod.NO_EXPIRE ? cacheBuilder :
				expireMethod == ExpireMethod.AFTER_WRITE ? cacheBuilder.expireAfterWrite(expireSeconds, TimeUnit.SECONDS) :
	            cacheBuilder.expireAfterAccess(expireSeconds, TimeUnit.SECONDS);

		cacheBuilder = refValue == ReferenceMethod.DEFAULT ? cacheBuilder :
				refValue == ReferenceMethod.SOFT ? cacheBuilder.softValues() :
				cacheBuilder.weakValues();

		// Refreshing is only enabled for positive values; Guava reloads on the first read after
		// the interval and keeps serving the old value in the meantime.
		if (refreshSeconds != null && refreshSeconds > 0) {
            //写入超过给定时间后，下次读取时触发刷新
			cacheBuilder.refreshAfterWrite(refreshSeconds, TimeUnit.SECONDS);
		}
        // Logs each removal at info level, including explicit invalidation and replacement by put.
        cacheBuilder.removalListener(new DefaultRemovalListener());

		cache = cacheBuilder.build(cacheLoader);
	}

    public LocalLoadingCache(CacheLoader<K, V> cacheLoader, int maximumSize, int expireSeconds,
                             Integer refreshSeconds) {
        this(cacheLoader, maximumSize, expireSeconds, DEFAULT_EXPIRE_METHOD,
				DEFAULT_REFERENCE_METHOD, refreshSeconds);
    }

    public LocalLoadingCache(CacheLoader<K, V> cacheLoader, int maximumSize,
			CacheTimeEnum expireSeconds, CacheTimeEnum refreshSeconds) {
        // A null enum falls back to the default expiry, or to no refresh.
        this(cacheLoader, maximumSize,
                expireSeconds == null ? DEFAULT_EXPIRE_TIME : expireSeconds.getSeconds(),
                DEFAULT_EXPIRE_METHOD, DEFAULT_REFERENCE_METHOD,
				refreshSeconds == null ? null : refreshSeconds.getSeconds());
    }

    public void refresh(K key) {
        cache.refresh(key);
    }

    public void refresh(Iterable<K> keys) {
        for (K key : keys) {
            cache.refresh(key);
        }
    }

	/**
	 * Reads through getOne first, so an absent key is loaded by the loader before it is
	 * invalidated, and a loader failure throws before anything is removed.
	 */
	public V deleteOne(K key) throws ExecutionException {
		V value = getOne(key);
		cache.invalidate(key);
		return value;
	}

	public void deleteAll(Iterable<K> keys) {
		cache.invalidateAll(keys);
	}

	public void deleteAll() {
		cache.invalidateAll();
	}

	//缺失时由 cacheLoader 加载
	public V getOne(K key) throws ExecutionException {
		return cache.get(key);
	}

	/**
	 * Looks only at the map view, so unlike getOne it never triggers a load.
	 */
	public boolean exists(K key) {
		return cache.asMap().containsKey(key);
	}

	public void put(K key, V value) {
		cache.put(key, value);
	}

	@Override
	public String toString() {
		return cache.asMap().toString();
	}

	class DefaultRemovalListener implements RemovalListener {
		public void onRemoval(RemovalNotification notification) {
            LocalLoadingCache.logger.info(notification.getKey() + " was removed, cause is " + notification.getCause());
        }
    }
}
