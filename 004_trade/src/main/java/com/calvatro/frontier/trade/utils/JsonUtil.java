/*
 * Walks a JSON tree built from Maps and Lists depth-first and rewrites every BigDecimal it meets,
 * at any depth, to two decimal places. The new value is written back into the same map entry or
 * list slot. The public walker recurses into each value that is not a BigDecimal, and the private
 * helper does the rounding.
 */
package com.calvatro.frontier.trade.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * 返回给前端的 JSON 树(fastjson JSONObject/JSONArray, 即 Map/List)的处理
 */
public class JsonUtil {

    /**
     * Private so that this holder of static helpers cannot be instantiated.
     */
    private JsonUtil() {
    }

    /**
     * 遍历整棵 JSON 树, 把其中的金额(BigDecimal)统一为两位小数(四舍五入), 原地修改.
     * 其他类型的值不变; null 不处理.
     */
    @SuppressWarnings("unchecked")
    public static void jsonLoopRequest(Object json) {
        // A value that is neither a Map nor a List, null included, ends the recursion with nothing
        // changed.
        if (json instanceof Map) {
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) json).entrySet()) {
                Object value = entry.getValue();
                if (value instanceof BigDecimal) {
                    // Replaces the value through the entry itself while the entry set is being
                    // iterated.
                    entry.setValue(scale((BigDecimal) value));
                } else {
                    jsonLoopRequest(value);
                }
            }
        } else if (json instanceof List) {
            List<Object> list = (List<Object>) json;
            for (int i = 0; i < list.size(); i++) {
                Object value = list.get(i);
                if (value instanceof BigDecimal) {
                    list.set(i, scale((BigDecimal) value));
                } else {
                    jsonLoopRequest(value);
                }
            }
        }
    }

    private static BigDecimal scale(BigDecimal value) {
        // Example: 1.005 becomes 1.01, 2 becomes 2.00 and -1.005 becomes -1.01, because HALF_UP
        // rounds a tie away from zero.
        return value.setScale(2, RoundingMode.HALF_UP);
    }
}
