package com.calvatro.frontier.global.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 集合工具类
 */
public class Collections3 {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Splits into consecutive groups of splitSize, the last one possibly shorter, e.g. 25 ids by
     * 10 give 10, 10 and 5. A null or empty list gives no groups.
     */
    public static <T> List<List<T>> splitList(List<T> list, int splitSize) {
        List<List<T>> result = new ArrayList<>();
        if (isEmpty(list)) {
            return result;
        }
        if (splitSize < 1) {
            splitSize = 1;
        }
        for (int i = 0; i < list.size(); i += splitSize) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + splitSize, list.size()))));
        }
        return result;
    }
}
