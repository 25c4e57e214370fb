/*
 * Reads, writes and removes entries in two remote cache beans, one for carts and one for general
 * data, with an optional per-thread layer in front of them. Once enableCache has run on a thread,
 * reads look in that thread's map first and fill it from the remote bean when the bean returns a
 * value. Writes go to the map and into a shared pending-task map instead of to the remote bean,
 * and executePutTask later flushes those tasks. Without the flag, every call goes straight to the
 * remote bean. Callers that enable the layer must also call the local-cache removers, because
 * disableCache clears only the flag.
 */
package com.calvatro.frontier.trade.business.utils;

import com.alibaba.fastjson.JSON;
import com.calvatro.cache.CacheProxy;
import com.calvatro.frontier.trade.po.cart.Cart;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 缓存工具类（带本地缓存功能，提升对缓存的操作性能）
 */
public class CacheUtil {

    private static Logger logger = LoggerFactory.getLogger(CacheUtil.class);

    private CacheUtil() {

    }

    // 缓存开关，开关打开时会使用本地缓存
    private static ThreadLocal<Boolean> CACHEABLE_HOLDER = new ThreadLocal<>();

    /**
     * Per-thread map for cart entries, created lazily by the cart get and put methods and dropped
     * only by removeCartLocalCache. It is a ConcurrentHashMap, so a null key or value passed while
     * caching is on throws NullPointerException.
     */
    private static ThreadLocal<Map<String, Object>> CART_HOLDER = new ThreadLocal<Map<String, Object>>();

    /**
     * Same role as CART_HOLDER for the general data methods, dropped by removeLocalCache.
     */
    private static ThreadLocal<Map<String, Object>> DATA_HOLDER = new ThreadLocal<Map<String, Object>>();

    /**
     * Writes waiting for executePutTask, shared by all threads and by both stores. Entries are
     * keyed by the cache key alone, so a later put for the same key replaces the pending one even
     * when it targets the other store.
     */
    private static Map<String, PutTask> putCacheTaskCache = new ConcurrentHashMap<>();

    /**
     * Any non-null flag turns the local layer on; the methods test only for null, never for the
     * value true.
     */
    public static void enableCache() {
        CACHEABLE_HOLDER.set(true);
    }

    /**
     * Clears only the flag. Entries already in CART_HOLDER and DATA_HOLDER, and any pending tasks,
     * stay until their own remove methods or executePutTask run.
     */
    public static void disableCache() {
        CACHEABLE_HOLDER.remove();
    }

    /**
     * Goes straight to the data bean, skipping the local map and the pending queue, and returns
     * whatever the proxy's add reports.
     */
    public static boolean addCache(String key, Object value, int expireSeconds) {
        return getCache().add(key, value, expireSeconds);
    }

    /**
     * 获取购物车缓存
     *
     * @param key
     * @return
     */
    public static Object getCartCache(String key) {

        logger.info("getCartCache方法请求入参：{}",key);

        Boolean cacheable = CACHEABLE_HOLDER.get();
        Object obj = null;
        if (cacheable != null) {
            Map<String, Object> map = CART_HOLDER.get();
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                CART_HOLDER.set(map);
            }
            // On a local miss the cart bean is read. Only non-null results are stored locally, so
            // a key that is absent remotely is fetched again on every call.
            obj = map.get(key);
            if (obj == null) {
                obj = getUserCartCache().get(key);
                if (obj != null) {
                    map.put(key, obj);
                }
                if (logger.isDebugEnabled()) {
                    logger.info("获取购物车redis缓存并同步到本地, key: {}, value: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));
                }
            } else {
                if (logger.isDebugEnabled()) {
                    logger.info("直接从本地获取购物车缓存, key: {}, value: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));
                }
            }
        } else {
            // With caching off, each call reads the cart bean directly.
            obj = getUserCartCache().get(key);
        }

        logger.info("getCartCache方法请求入参：{}，返回结果为：{}",key,Objects.isNull(obj) ? "空" : Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));

        return obj;
    }

    /**
     * 放入购物车缓存
     *
     * @param key
     * @param obj
     */
    public static void putCartCache(String key, Object obj) {
        Boolean cacheable = CACHEABLE_HOLDER.get();
        logger.info("存放购物车缓存到本地并延迟写redis, key: {}, value: {},cacheable：{}", key, obj,cacheable);
        // With caching on, the value is visible to this thread at once, but the cart bean is
        // written only when executePutTask runs. The two-argument PutTask leaves expireSeconds at
        // 0, which executePutTask writes with a plain put.
        if (cacheable != null) {
            Map<String, Object> map = CART_HOLDER.get();
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                CART_HOLDER.set(map);
            }
            map.put(key, obj);
            putCacheTaskCache.put(key, new PutTask(getUserCartCache(), obj));
            if (logger.isDebugEnabled()) {
                logger.info("存放购物车缓存到本地并延迟写redis, key: {}, value: {}", key, obj);
            }
        } else {
            getUserCartCache().put(key, obj);
        }
    }

    /**
     * Converts minutes to seconds, for example 30 minutes becomes 1800 seconds, and leaves the
     * rest to putCartCacheWithSeconds.
     */
    public static void putCartCacheWithMins(String key, Object obj, int expireMins) {
        putCartCacheWithSeconds(key, obj, expireMins * 60);
    }

    public static void putCartCacheWithSeconds(String key, Object obj, int expireSeconds) {
        if (logger.isDebugEnabled()) {
            logger.debug("putCartCacheWithSeconds方法入参 key: {}, value: {}, expireSeconds: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj), expireSeconds);
        }
        Boolean cacheable = CACHEABLE_HOLDER.get();
        if (cacheable != null) {
            Map<String, Object> map = CART_HOLDER.get();
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                CART_HOLDER.set(map);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("putCartCacheWithSeconds,设置本地缓存CART_HOLDER方法入参 key: {}, value: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));
            }
            map.put(key, obj);
            if (logger.isDebugEnabled()) {
                logger.debug("putCacheTaskCache.put" + "key: {}, value: {}, expireSeconds: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj), expireSeconds);
            }
            // The expiry is kept in the task so executePutTask uses putWithSecond. Passing 0 here
            // makes the task behave exactly like a plain put.
            putCacheTaskCache.put(key, new PutTask(getUserCartCache(), obj, expireSeconds));
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("getUserCartCache().putWithSecond" + "key: {}, value: {}, expireSeconds: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj), expireSeconds);
            }
            getUserCartCache().putWithSecond(key, obj, expireSeconds);
        }
    }

    /**
     * 移除购物车相关缓存
     *
     * @param key
     */
    public static void removeCartCache(String key) {
        Boolean cacheable = CACHEABLE_HOLDER.get();
        if (cacheable != null) {
            Map<String, Object> map = CART_HOLDER.get();
            if (map != null) {
                map.remove(key);
                if (logger.isDebugEnabled()) {
                    logger.debug("从本地缓存中移除购物车缓存, key: {}");
                }
            }
        }
        // The pending task is dropped before the remote delete, so a later executePutTask cannot
        // write the removed value back. This step and the remote delete run whether or not caching
        // is on.
        putCacheTaskCache.remove(key);
        getUserCartCache().remove(key);
        if (logger.isDebugEnabled()) {
            logger.debug("从redis中移除购物车缓存, key: {}");
        }
    }

    /**
     * 移除本地缓存
     */
    public static void removeCartLocalCache() {
        // Discards this thread's cart map; the flag and the pending tasks are left as they are.
        CART_HOLDER.remove();
    }

    /**
     * 获取缓存
     *
     * @param key
     * @return
     */
    public static Object getCache(String key) {
        Boolean cacheable = CACHEABLE_HOLDER.get();
        Object obj = null;
        if (cacheable != null) {
            Map<String, Object> map = DATA_HOLDER.get();
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                DATA_HOLDER.set(map);
            }
            // Mirrors getCartCache against DATA_HOLDER and the data bean, and likewise does not
            // store null results locally.
            obj = map.get(key);
            if (obj == null) {
                obj = getCache().get(key);
                if (obj != null) {
                    map.put(key, obj);
                }
                if (logger.isDebugEnabled()) {
                    logger.debug("获取redis缓存并同步到本地, key: {}, value: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));
                }
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("直接从本地获取缓存, key: {}, value: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));
                }
            }
        } else {
            obj = getCache().get(key);
        }
        return obj;
    }

    /**
     * 放入缓存
     *
     * @param key
     * @param obj
     */
    public static void putCache(String key, Object obj) {
        Boolean cacheable = CACHEABLE_HOLDER.get();
        if (cacheable != null) {
            Map<String, Object> map = DATA_HOLDER.get();
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                DATA_HOLDER.set(map);
            }
            map.put(key, obj);
            // This pending task targets the data bean, and as in putCartCache the remote write
            // waits for executePutTask.
            putCacheTaskCache.put(key, new PutTask(getCache(), obj));
            if (logger.isDebugEnabled()) {
                logger.debug("存放缓存到本地并延迟写redis, key: {}, value: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj));
            }
        } else {
            getCache().put(key, obj);
        }
    }

    /**
     * Widens to long before multiplying, for example 10 minutes gives 600 seconds.
     */
    public static void putCacheWithMins(String key, Object obj, long expireMins) {
        putCacheWithSeconds(key, obj, expireMins * 60L);
    }

    public static void putCacheWithSeconds(String key, Object obj, long expireSeconds) {
        Boolean cacheable = CACHEABLE_HOLDER.get();
        if (cacheable != null) {
            Map<String, Object> map = DATA_HOLDER.get();
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                DATA_HOLDER.set(map);
            }
            map.put(key, obj);
            putCacheTaskCache.put(key, new PutTask(getCache(), obj, expireSeconds));
            if (logger.isDebugEnabled()) {
                logger.debug("存放缓存到本地并延迟写redis, key: {}, value: {}, expireSeconds: {}", key, Objects.isNull(obj) ? "空" : JSON.toJSONString(obj), expireSeconds);
            }
        } else {
            getCache().putWithSecond(key, obj, expireSeconds);
        }
    }

    /**
     * 移除缓存
     *
     * @param key
     */
    public static void removeCache(String key) {
        Boolean cacheable = CACHEABLE_HOLDER.get();
        if (cacheable != null) {
            Map<String, Object> map = DATA_HOLDER.get();
            if (map != null) {
                map.remove(key);
                if (logger.isDebugEnabled()) {
                    logger.debug("从本地缓存中移除缓存, key: {}");
                }
            }
        }
        // As in removeCartCache, the pending task goes first so that a flush cannot restore the
        // deleted value.
        putCacheTaskCache.remove(key);
        getCache().remove(key);
        if (logger.isDebugEnabled()) {
            logger.debug("从redis中移除缓存, key: {}");
        }
    }

    /**
     * 移除本地缓存
     */
    public static void removeLocalCache() {
        // Discards this thread's data map only.
        DATA_HOLDER.remove();
    }

    // 执行存入缓存
    public static void executePutTask() {
        if (logger.isDebugEnabled()) {
            logger.debug("处理缓存put，当前{}个待处理, keys: {}", putCacheTaskCache.size(), putCacheTaskCache.keySet());
        }
        // Walks the shared map, whose iterator tolerates concurrent changes, so tasks that other
        // threads add or remove during the loop may or may not be seen.
        for (Map.Entry<String, CacheUtil.PutTask> entry : putCacheTaskCache.entrySet()) {
            try {
                String key = entry.getKey();
                CacheUtil.PutTask task = entry.getValue();
                if (logger.isDebugEnabled()) {
                    logger.debug("准备存放缓存到redis, key: {}, value: {},expireSeconds: {}", key, Objects.isNull(task.getValue()) ? "空" : JSON.toJSONString(task.getValue()), task.getExpireSeconds());
                }
                // A zero expiry, the default of the two-argument constructor, means a plain put.
                // Any other value goes through putWithSecond with that many seconds.
                if (task.getExpireSeconds() == 0) {
                    boolean putResult = task.getProxy().put(key, task.getValue());
                    if (putResult) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("存放缓存到redisSUCCESS: {}, key: {}, value: {}, expireSeconds: {}", putResult, key, Objects.isNull(task.getValue()) ? "空" : JSON.toJSONString(task.getValue()), task.getExpireSeconds());
                        }
                        // The two-argument remove deletes the entry only if it still holds this
                        // task, so a newer task stored for the key during the write stays pending.
                        // A false put result leaves the task for the next call.
                        putCacheTaskCache.remove(key, task);
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug("存放缓存到redis: {}, key: {}, value: {}", putResult, key, Objects.isNull(task.getValue()) ? "空" : JSON.toJSONString(task.getValue()));
                    }
                }else {
                    boolean putResult  = task.getProxy().putWithSecond(key, task.getValue(), task.getExpireSeconds());
                    if (putResult) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("存放缓存到redisSUCCESS: {}, key: {}, value: {}, expireSeconds: {}", putResult, key, Objects.isNull(task.getValue()) ? "空" : JSON.toJSONString(task.getValue()), task.getExpireSeconds());
                        }
                        putCacheTaskCache.remove(key, task);
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug("存放缓存到redis: {}, key: {}, value: {}, expireSeconds: {}", putResult, key, Objects.isNull(task.getValue()) ? "空" : JSON.toJSONString(task.getValue()), task.getExpireSeconds());
                    }
                }

                // 如果是购物车，响应购物车变更事件
                if (task.getValue() instanceof Cart) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("响应购物车变更事件: key: {}, cart: {}", key, JSON.toJSON(task.getValue()));
                    }
                    // Runs for any Cart value after the write attempt, whether putResult was true
                    // or false; only an exception skips it.
                    CartUtil.onCartChange(key, (Cart) task.getValue());
                }
            } catch (Exception e) {
                // An exception for one entry is logged and the loop moves on to the rest. If the
                // write itself threw, its task stays in the map.
                logger.error("存放缓存到redisERROR: {},", ExceptionUtils.getFullStackTrace(e));
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("准备清空putCacheTaskCache，处理缓存put，当前{}个待处理, keys: {}", putCacheTaskCache.size(), putCacheTaskCache.keySet());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("已经清空putCacheTaskCache，处理缓存put，当前{}个待处理, keys: {}", putCacheTaskCache.size(), putCacheTaskCache.keySet());
        }
    }

    /**
     * One deferred write: the target proxy, the value, and an expiry in seconds, where 0 means no
     * expiry.
     */
    static class PutTask {

        CacheProxy proxy;

        Object value;

        long expireSeconds;

        public PutTask(CacheProxy proxy, Object value) {
            this.proxy = proxy;
            this.value = value;
        }

        public PutTask(CacheProxy proxy, Object value, long expireSeconds) {
            this.proxy = proxy;
            this.value = value;
            this.expireSeconds = expireSeconds;
        }

        public CacheProxy getProxy() {
            return proxy;
        }

        public Object getValue() {
            return value;
        }

        public long getExpireSeconds() {
            return expireSeconds;
        }

    }

    /**
     * Looks up the bean named "cartCache" from SpringBeanFactory on every call instead of holding
     * it in a field.
     */
    private static CacheProxy getUserCartCache() {
        return (CacheProxy) SpringBeanFactory.getBean("cartCache");
    }

    /**
     * Returns the "dataCache" bean that the general data methods use. It shares the name getCache
     * with the keyed read above.
     */
    public static CacheProxy getCache() {
        return (CacheProxy) SpringBeanFactory.getBean("dataCache");
    }

    /**
     * Returns the bean named "historyCartCache".
     */
    public static CacheProxy geHistoryCartCache() {
        return (CacheProxy) SpringBeanFactory.getBean("historyCartCache");
    }

    /**
     * 1、数组直接取元素依次放入集合；
     * 2、集合直接放入list；
     *
     * @param objs
     * @return
     */
    public static String key(Object... objs) {
        // Collection and array arguments are flattened inline, arguments are separated by "|", and
        // null becomes "null". The key is the list's text. Example: key(1, new int[]{2,3}) and
        // key(1, Arrays.asList(2,3)) both give "[1, |, 2, 3]", and no arguments gives "[]".
        List<Object> objects = Lists.newArrayList();
        int index = 0;
        for (Object obj : objs) {
            if (index++ > 0) {
                objects.add("|");
            }
            if (obj != null) {
                if (obj instanceof Collection) {
                    objects.addAll((Collection<?>) obj);
                } else if (obj.getClass().isArray()) {
                    // Array.get boxes primitive elements, so an int[] and an Integer[] holding the
                    // same numbers give the same key.
                    for (int i = 0; i < Array.getLength(obj); i++) {
                        objects.add(Array.get(obj, i));
                    }
                } else {
                    objects.add(obj);
                }
            } else {
                objects.add("null");
            }
        }
        return objects.toString();
    }
}
