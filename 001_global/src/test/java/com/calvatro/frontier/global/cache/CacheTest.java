/*
 * Exercises the global cache helpers with JUnit: a local loading cache backed by a Guava loader,
 * cache keys built from a module, a name and ordered parameters, and cache times scaled by
 * performance level. Each test builds its own inputs, so the tests share no state and can run in
 * any order.
 */
package com.calvatro.frontier.global.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.frontier.global.constant.FrontModule;
import com.google.common.cache.CacheLoader;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

class CacheTest {

    @Test
    void loadingCacheLoadsOnFirstRead() throws Exception {
        // The loader maps a key to its length, so a miss on "abc" loads 3.
        LocalLoadingCache<String, Integer> cache = new LocalLoadingCache<>(CacheLoader.from(String::length), 10, 60, 30);
        assertFalse(cache.exists("abc"));
        assertEquals(Integer.valueOf(3), cache.getOne("abc"));
        assertTrue(cache.exists("abc"));
        // deleteOne on a key that was never read still returns the loader's value, 2 for "zz", and
        // the key is absent afterwards.
        assertEquals(Integer.valueOf(2), cache.deleteOne("zz"));
        assertFalse(cache.exists("zz"));
        // An explicit put replaces the loaded 3, so the next read returns 7 and not the loader's
        // value.
        cache.put("abc", 7);
        assertEquals(Integer.valueOf(7), cache.getOne("abc"));
    }

    @Test
    void cacheKeys() {
        // A LinkedHashMap keeps insertion order, and the expected key depends on that order; the
        // null-valued "skip" entry is left out of the key.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("id", 5);
        params.put("name", "a");
        params.put("skip", null);
        assertEquals("CART_list_(id.5_)(name.a_)", GlobalCacheKeyUtils.getCacheKey(FrontModule.CART, "list", params));
        // With a class and a null parameter map, the key has the module, the class's simple name
        // and the method, with no parameter groups.
        assertEquals("CART_String.m", GlobalCacheKeyUtils.getCacheKey(FrontModule.CART, String.class, "m", null));
        LinkedHashMap<String, Object> list = new LinkedHashMap<>();
        // A list value is written element by element with an underscore after each, followed by
        // the group's own closing underscore.
        list.put("ids", Arrays.asList(1, 2, 3));
        list.put("flag", true);
        assertEquals("PRODUCT_q_(ids.1_2_3__)(flag.true_)", GlobalCacheKeyUtils.getCacheKey(FrontModule.PRODUCT, "q", list));
    }

    @Test
    void cacheTimeByPerformanceLevel() {
        // Time and level pairs with their results: 30 at level 4 gives 50, 0 at level 5 gives 2, 1
        // at level 2 gives 9, and 5 at level 7 stays 5.
        assertEquals(50, PerformanceCacheUtils.reduceCacheLevel(30, 4));
        assertEquals(2, PerformanceCacheUtils.reduceCacheLevel(0, 5));
        assertEquals(9, PerformanceCacheUtils.reduceCacheLevel(1, 2));
        assertEquals(5, PerformanceCacheUtils.reduceCacheLevel(5, 7));
    }
}
