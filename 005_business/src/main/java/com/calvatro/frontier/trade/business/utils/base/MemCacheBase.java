/*
 * Static helpers over the shared CacheProxy from CacheUtil: building keys, single reads and
 * removals, and batched reads. A batched read builds keys as prefix_key or prefix_key_suffix and
 * fetches them through getMulti in slices of at most 20. Each input key is then sorted into a
 * MultiCacheResult as a hit value or a miss. A cached NoResultCache marker counts as neither.
 */
package com.calvatro.frontier.trade.business.utils.base;

import com.calvatro.cache.CacheProxy;
import com.calvatro.frontier.trade.business.utils.CacheUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class MemCacheBase {

	/**
	 * Prefix applied by generateKeyWithAPP when no app is given.
	 */
	public static final String CACHE_APP_MKT_COUPON = "MKT_COUPON_";
	
	/**
	 * Largest number of keys sent to the cache in one getMulti call.
	 */
	private static final int MAX_LIMIT_COUNT = 20;

	/**
	 * Fetched from CacheUtil on every call; this class holds no proxy of its own.
	 */
	public static CacheProxy getInstance() {
		//获取缓存代理
		CacheProxy proxy = CacheUtil.getCache();
		return proxy;
	}

	/**
	 * 通过APP和键值来生成针对缓存的Key
	 * @param app
	 * @param key
	 * @return
	 */
	public static String generateKeyWithAPP(String app, String key){
		// With app null and key "123", the result is "MKT_COUPON_123".
		if (app == null) {
			app = CACHE_APP_MKT_COUPON;
		}

		return app + key;
	}

	public static Object readCacheWithStrKey(String key){

		return getInstance().get(key);
	}

	public static void clearCacheWithStrKey(String key){

		getInstance().remove(key);
	}

	public static Map<String, Object> readCacheWithStrKeys(String[] strKeys){
		return getInstance().getMulti(strKeys);
	}

	/**
	 * 批量读取缓存, 命中的value按照传入key的顺序放入list
	 * @param keys
	 * @param keyPrefix  key前缀, 拼接为 {prefix}_{key}
	 * @param value
	 * @param <K>
	 * @param <V>
	 * @return
	 */
	public static <K, V> MultiCacheResult<K, V> getMultiForList(List<K> keys, String keyPrefix, Class<V> value) {
		return getMultiForList(keys, keyPrefix, null, value);
	}

	public static <K, V> MultiCacheResult<K, V> getMultiForList(List<K> keys, String keyPrefix, String keySuffix, Class<V> value) {
		return getMultiForListOrMap(keys, keyPrefix, keySuffix, value, true);
	}


	/**
	 * 批量读取缓存, 命中的key和value放入map
	 * @param keys
	 * @param keyPrefix
	 * @param value
	 * @param <K>
	 * @param <V>
	 * @return
	 */
	public static <K, V> MultiCacheResult<K, V> getMultiForMap(List<K> keys, String keyPrefix, Class<V> value) {
		return getMultiForMap(keys, keyPrefix, null, value);
	}

	public static <K, V> MultiCacheResult<K, V> getMultiForMap(List<K> keys, String keyPrefix, String keySuffix, Class<V> value) {
		return getMultiForListOrMap(keys, keyPrefix, keySuffix, value, false);
	}

	/**
	 * 获取multi值
	 * @param keys
	 * @param keyPrefix
	 * @param keySuffix
	 * @param value 传实际类型
	 * @param <K>
	 * @param <V>
	 * @return
	 */
	private static <K, V> MultiCacheResult<K, V> getMultiForListOrMap(List<K> keys, String keyPrefix, String keySuffix, Class<V> value, boolean isOutputToList) {

		MultiCacheResult<K, V> listCacheResult = new MultiCacheResult<K, V>();
		// Invalid arguments skip the cache, and every key is reported as not cached.
		if (CollectionUtils.isEmpty(keys) || StringUtils.isBlank(keyPrefix) || value == null) {
			listCacheResult.getNotInCacheList().addAll(keys);
			return listCacheResult;
		}
		else {
			//查看缓存
			int len = keys.size();
			String[] keyArray = new String[len];
			String suffix;
			if (StringUtils.isBlank(keySuffix)) {
				suffix = "";
			} else {
				suffix = keySuffix;
			}
			//提取真实Key，用于遍历
			if (StringUtils.isBlank(suffix)) {
				for (int i = 0; i < len; i++) {
					// With prefix "P" and key 7 this gives "P_7"; with suffix "s" it gives
					// "P_7_s".
					keyArray[i] = keyPrefix + "_" + keys.get(i);
				}
			} else {
				for (int i = 0; i < len; i++) {
					keyArray[i] = keyPrefix + "_" + keys.get(i) + "_" + suffix;
				}
			}

			Map<String, Object> multi = getMulti(keyArray);

			for (int i = 0; i < len; i++) {
				Object object = null;
				// For each input key all returned entries are scanned, and the first one that
				// matches is taken.
				for (String key : multi.keySet()) {
					// A returned key counts as a hit for keyArray[i] when it ends with that string.
					if (key.endsWith(keyArray[i])) {
						object = multi.get(key);
						break;
					}
				}

				// Misses keep the caller's original key, not the built cache key.
				if (object == null) {
					listCacheResult.getNotInCacheList().add(keys.get(i));
					continue;
				}

				// A NoResultCache marker is a hit with no value: it is added neither to the values
				// nor to the misses.
				if (!(object instanceof NoResultCache)) {
					V temp = (V)object;
					// List mode keeps hits in input-key order but drops which key each value
					// belongs to; map mode keeps that link.
					if (isOutputToList) {
						listCacheResult.getInCacheList().add(temp);
					}
					else {
						listCacheResult.getInCacheMap().put(keys.get(i), temp);
					}
				}

			}
		}
		return listCacheResult;
	}

	public static Map<String, Object> getMulti(String[] keys){

		Map<String, Object> map = null;
		int keysLength = keys.length;
		// With 45 keys, step is 3 and the slices are [0,20), [20,40) and [40,45), since subarray
		// clips the end; the partial maps are merged.
		if(keysLength <= MAX_LIMIT_COUNT){
			map =  readCacheWithStrKeys(keys);
		}else{
			map = new HashMap<>();
			int step = (int) Math.ceil(keysLength / 20.0d);
			for(int i = 0; i < step; i++){
				int startIndex= i*MAX_LIMIT_COUNT;
				int endIndex = (i+1)*MAX_LIMIT_COUNT;
				map.putAll(readCacheWithStrKeys((String[]) ArrayUtils.subarray(keys, startIndex, endIndex)));
			}
		}
		return map;
	}
}
