package com.calvatro.frontier.trade.business.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Collection helpers: pick a property out of every element (by its bean property name or by a
 * function), group by a property, fold, page. Null collections count as empty.
 */
public class Collections3 {

    private Collections3() {
    }

    /**
     * The values of one property of every element, in the collection's order (nulls kept).
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> extractToList(Collection collection, String propertyName) {
        List<T> list = new ArrayList<>();
        if (collection == null) {
            return list;
        }
        for (Object obj : collection) {
            list.add((T) getProperty(obj, propertyName));
        }
        return list;
    }

    /**
     * As extractToList, each distinct value once, in first-seen order.
     */
    public static <T> List<T> extractToListWithoutDuplication(Collection collection, String propertyName) {
        Set<T> set = new LinkedHashSet<>(Collections3.<T>extractToList(collection, propertyName));
        return new ArrayList<>(set);
    }

    /**
     * Element by the value of one of its properties; on equal keys the later element wins.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> extractToMap(Collection collection, String keyPropertyName) {
        Map<K, V> map = new HashMap<>();
        if (collection == null) {
            return map;
        }
        for (Object obj : collection) {
            map.put((K) getProperty(obj, keyPropertyName), (V) obj);
        }
        return map;
    }

    /**
     * Element by the key the function gives it; on equal keys the later element wins.
     */
    @SuppressWarnings("unchecked")
    public static <E extends V, K, V> Map<K, V> extractToMap(Collection<? extends V> collection, Function<E, K> keyMapper) {
        Map<K, V> map = new HashMap<>();
        if (collection == null) {
            return map;
        }
        for (V obj : collection) {
            map.put(keyMapper.apply((E) obj), obj);
        }
        return map;
    }

    /**
     * Elements grouped by the value of one property, each group in the collection's order.
     */
    public static <K, V> Map<K, List<V>> partitionByProperty(Collection collection, String propertyName) {
        return partitionByProperty(collection, propertyName, false);
    }

    /**
     * As partitionByProperty; with keepOrder the groups come in the order their keys first appear.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, List<V>> partitionByProperty(Collection collection, String propertyName, boolean keepOrder) {
        Map<K, List<V>> map = keepOrder ? new LinkedHashMap<>() : new HashMap<>();
        if (collection == null) {
            return map;
        }
        for (Object obj : collection) {
            K key = (K) getProperty(obj, propertyName);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add((V) obj);
        }
        return map;
    }

    /**
     * Folds the elements in order: result = function(element, result), starting from initial.
     */
    public static <T, R> R reduce(Collection<T> collection, R initial, BiFunction<T, R, R> function) {
        R result = initial;
        if (collection == null) {
            return result;
        }
        for (T t : collection) {
            result = function.apply(t, result);
        }
        return result;
    }

    /**
     * Page currentPage (from 1) of pageSize elements; empty past the end.
     */
    public static <T> List<T> subList(List<T> list, int currentPage, int pageSize) {
        if (list == null || pageSize <= 0) {
            return Collections.emptyList();
        }
        int from = Math.max(currentPage - 1, 0) * pageSize;
        if (from >= list.size()) {
            return Collections.emptyList();
        }
        return list.subList(from, Math.min(from + pageSize, list.size()));
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    private static Object getProperty(Object obj, String propertyName) {
        try {
            return PropertyUtils.getProperty(obj, propertyName);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read property " + propertyName + " of " + obj, e);
        }
    }
}
