/*
 * Wraps a Guava LoadingCache whose capacity, expiry mode, value reference strength, refresh
 * interval and removal logging are fixed once in the main constructor. The two shorter
 * constructors only fill in defaults and delegate to it. Every other method forwards to the built
 * cache. Reads through getOne load missing or expired keys via the supplied CacheLoader, while
 * exists and toString inspect the map view without loading.
 */
package com.calvatro.frontier.trade.utils.cache;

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

    /**
     * 必选的loadingCache对象，
     */
    private LoadingCache<K, V> cache;

    /**
     * 过期方式
     */
    public enum ExpireMethod {
        // 不过期
        NO_EXPIRE,
        // 写入后过期
        AFTER_WRITE,
        // 访问后过期
        AFTER_ACCESS
    }

    public enum ReferenceMethod {
        DEFAULT,
        WEAK,
        SOFT
    }

    /**
     * 500 entries, taken from CacheSizeEnum.NORMAL.
     */
    public static final int DEFAULT_MAXIMUM_SIZE = CacheSizeEnum.NORMAL.getSize();
    public static final int DEFAULT_EXPIRE_TIME = CacheTimeEnum.NORMAL.getSeconds();
    public static final ExpireMethod DEFAULT_EXPIRE_METHOD = ExpireMethod.AFTER_WRITE;
    public static final ReferenceMethod DEFAULT_REFERENCE_METHOD = ReferenceMethod.SOFT;

    /**
     * 构造器
     *
     * @param cacheLoader      :赋值方法的回调
     * @param maximumSize      :最大容量
     * @param expireSeconds    :容量停留时间（秒）
     * @param expireMethod
     * @param referenceMethod
     * @param refreshAfterTime
     */
    public LocalLoadingCache(CacheLoader<K, V> cacheLoader, int maximumSize, int expireSeconds,
                             ExpireMethod expireMethod, ReferenceMethod referenceMethod, Integer refreshAfterTime) {
        Preconditions.checkNotNull(cacheLoader, "cache loader must not be null");

        // 缓存大小
        maximumSize = maximumSize <= 0 ? DEFAULT_MAXIMUM_SIZE : maximumSize;

        // 过期时间
        expireSeconds = expireSeconds < 0 ? DEFAULT_EXPIRE_TIME : expireSeconds;

        // 过期方式
        expireMethod = expireMethod == null ? DEFAULT_EXPIRE_METHOD : expireMethod;

        // value引用方式
        referenceMethod = (referenceMethod == null || referenceMethod == ReferenceMethod.DEFAULT) ? DEFAULT_REFERENCE_METHOD: referenceMethod;

        // After normalisation, a size of 0 or less becomes 500, a negative expiry becomes the
        // default while 0 is kept, and a null or DEFAULT reference mode becomes SOFT.
        CacheBuilder cacheBuilder = CacheBuilder.newBuilder();

        cacheBuilder.maximumSize(maximumSize);

        cacheBuilder = expireMethod == ExpireMethod.NO_EXPIRE ? cacheBuilder :
                (expireMethod == ExpireMethod.AFTER_WRITE ? cacheBuilder.expireAfterWrite(expireSeconds, TimeUnit.SECONDS) :
                        cacheBuilder.expireAfterAccess(expireSeconds, TimeUnit.SECONDS));

        // Because DEFAULT was already turned into SOFT above, this branch always picks soft or
        // weak values; strong values cannot be configured through this class.
        cacheBuilder = referenceMethod == ReferenceMethod.DEFAULT ? cacheBuilder :
                (referenceMethod == ReferenceMethod.SOFT ? cacheBuilder.softValues() : cacheBuilder.weakValues());

        // 刷新时间
        if(refreshAfterTime != null && refreshAfterTime > 0){
            // Only a positive interval enables refresh; null or 0 leaves entries to expire without
            // being reloaded.
            cacheBuilder.refreshAfterWrite(refreshAfterTime, TimeUnit.SECONDS);
        }

        // 默认删除监听
        cacheBuilder.removalListener(new DefaultRemovalListener());

        this.cache = cacheBuilder.build(cacheLoader);
    }

    /**
     * 构造器
     *
     * @param cacheLoader      :赋值方法的回调
     * @param maximumSize      :最大容量
     * @param expireSeconds    :容量停留时间（秒）
     * @param refreshAfterTime
     */
    public LocalLoadingCache(CacheLoader<K, V> cacheLoader, int maximumSize, int expireSeconds, Integer refreshAfterTime) {
        // Fixed to expire after write and to hold soft values.
        this(cacheLoader, maximumSize, expireSeconds, DEFAULT_EXPIRE_METHOD, DEFAULT_REFERENCE_METHOD, refreshAfterTime);
    }

    /**
     * 构造器
     *
     * @param cacheLoader
     * @param maximumSize
     * @param expireTime
     * @param refreshTime
     */
    public LocalLoadingCache(CacheLoader<K, V> cacheLoader, int maximumSize, CacheTimeEnum expireTime, CacheTimeEnum refreshTime) {
        // A null expireTime falls back to the default expiry, and a null refreshTime disables
        // refresh.
        this(cacheLoader, maximumSize, expireTime == null ? DEFAULT_EXPIRE_TIME : expireTime.getSeconds(), DEFAULT_EXPIRE_METHOD,
                DEFAULT_REFERENCE_METHOD, refreshTime==null ? null : refreshTime.getSeconds());
    }

    /**
     * 刷新单个缓存
     *
     * @param key
     */
    public void refresh(K key) {
        cache.refresh(key);
    }

    /**
     * 刷新多个缓存
     *
     * @param keys
     */
    public void refresh(Iterable<K> keys) {
        for (K key : keys) {
            cache.refresh(key);
        }
    }

    /**
     * 删除单个，返回删除前的值
     *
     * @param key
     */
    public V deleteOne(K key) throws ExecutionException {
        // The value is read before invalidating, so an absent key is first loaded through the
        // loader and that loaded value is returned. If loading fails, ExecutionException
        // propagates and nothing is invalidated.
        V value = getOne(key);
        cache.invalidate(key);
        return value;
    }

    /**
     * 内存中删除多个缓存
     *
     * @param keys
     */
    public void deleteAll(Iterable<K> keys) {
        cache.invalidateAll(keys);
    }

    /**
     * 内存中删除所有缓存
     */
    public void deleteAll() {
        cache.invalidateAll();
    }

    /**
     * 获取单个缓存值, 对于key不存在或者过期的元素，通过cacheLoader加载
     *
     * @param key
     */
    public V getOne(K key) throws ExecutionException {
        // Loader exceptions come back wrapped in ExecutionException.
        return cache.get(key);
    }

    /**
     * 判断该key的值在缓存中是否存在
     *
     * @param key
     * @return boolean
     */
    public boolean exists(K key) {
        // Checks the map view, so it never triggers the loader for an absent key.
        return cache.asMap()
                .containsKey(key);
    }

    /**
     * 直接放入缓存
     *
     * @param key
     */
    public void put(K key, V value) {
        cache.put(key, value);
    }

    @Override
    public String toString() {
        return cache.asMap()
                .toString();
    }

    /**
     * Logs every removal at info level with its key and cause, whether the entry left through the
     * size limit, expiry, collection of its value or explicit invalidation.
     */
    class DefaultRemovalListener implements RemovalListener {

        @Override
        public void onRemoval(RemovalNotification notification) {
            logger.info(notification.getKey() + " was removed, cause is " + notification.getCause());
        }

    }
}
