/*
 * Null-aware comparison helpers used as predicates: each ordering test first requires both
 * operands to be non-null through isNotNull and then compares with commons-lang
 * ObjectUtils.compare. Flag tests read numbers, strings and booleans as true or false, and
 * contains matches a value against loose arguments or collection elements, letting enum-like types
 * match by their value or code.
 */
package com.calvatro.frontier.trade.utils;

import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

public class Comparators {
    /**
     * 大小对比
     * @param o1
     * @param o2
     * @param <T>
     * @return
     */
    public static <T extends Comparable<? super T>> int compare(T o1, T o2) {
        // ObjectUtils.compare puts null before any non-null value; the predicates below never
        // reach it with a null.
        return ObjectUtils.compare(o1, o2);
    }

    /**
     * 等于
     * @param o1
     * @param o2
     * @param <T>
     * @return
     */
    public static <T extends Comparable<? super T>> boolean eq(T o1, T o2) {
        // A null on either side yields false, even when both are null.
        return isNotNull(o1, o2) && compare(o1, o2) == 0;
    }

    /**
     * 不等于
     * @param o1
     * @param o2
     * @param <T>
     * @return
     */
    public static <T extends Comparable<? super T>> boolean nq(T o1, T o2) {
        // Because eq is false when either side is null, this returns true for any null operand.
        return !eq(o1, o2);
    }

    /**
     * 大于等于
     * @param <T>
     * @param o1
     * @param o2
     * @return
     */
    public static <T extends Comparable<? super T>> boolean ge(T o1, T o2) {
        return isNotNull(o1, o2) && compare(o1, o2) >= 0;
    }

    /**
     * 大于
     * @param <T>
     * @param o1
     * @param o2
     * @return
     */
    public static <T extends Comparable<? super T>> boolean gt(T o1, T o2) {
        return isNotNull(o1, o2) && compare(o1, o2) > 0;
    }

    /**
     * 小于等于
     * @param <T>
     * @param o1
     * @param o2
     * @return
     */
    public static <T extends Comparable<? super T>> boolean le(T o1, T o2) {
        return isNotNull(o1, o2) && compare(o1, o2) <= 0;
    }

    /**
     * 小于
     * @param <T>
     * @param o1
     * @param o2
     * @return
     */
    public static <T extends Comparable<? super T>> boolean lt(T o1, T o2) {
        return isNotNull(o1, o2) && compare(o1, o2) < 0;
    }

    /**
     * 是否为true
     * @param <T>
     * @param o1
     * @return
     */
    public static <T extends Comparable<? super T>> boolean isTrue(T o1) {
        if (isNotNull(o1)) {
            if (o1 instanceof Number) {
                // Uses intValue, so a fractional number such as 1.5 also counts as true; types
                // other than Number, String and Boolean are never true.
                return ((Number)o1).intValue() == 1;
            } else if (o1 instanceof String){
                return "true".equalsIgnoreCase(o1.toString());
            } else if (o1 instanceof Boolean){
                return Boolean.TRUE.equals(o1);
            }
        }
        return false;
    }
    /**
     * 是否为false，为null时返回true
     * @param <T>
     * @param o1
     * @return
     */
    public static <T extends Comparable<? super T>> boolean isFalse(T o1) {
        if (isNotNull(o1)){
                if (o1 instanceof Number) {
                    return ((Number) o1).intValue() == 0;
                } else if (o1 instanceof String) {
                    return "false".equalsIgnoreCase(o1.toString());
                } else if (o1 instanceof Boolean) {
                    return Boolean.FALSE.equals(o1);
                }
            // A non-null value of any other type is not false; only null falls through to true.
            return false;
        }
        return true;
    }
    /**
     * 所有参数均不为null（参数为空时返回false）
     * @param on
     * @return
     */
    public static <T> boolean isNotNull(T... on) {
        // Called with no arguments the check is false, not vacuously true.
        if (null != on && on.length > 0) {
            return Arrays.stream(on).filter(Objects::isNull).count()==0;
        }
        return false;
    }
    /**
     * 是否包含
     * @param o1
     * @param on
     * @return
     */
    public static <T> boolean contains(T o1, T... on) {
        if (null != o1 && null != on && on.length > 0) {
            for (T o2 : on) {
                // Collections are searched one level deep; a collection nested inside one is
                // compared as a whole.
                if (o2 instanceof Collection) {
                    for (@SuppressWarnings("unchecked") T object : ((Collection<T>) o2)) {
                        if (specialEq(o1, object)) {
                            return true;
                        }
                    }
                }else {
                    if (specialEq(o1, o2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 兼容各种类型标识符
     * @param o1
     * @param o2
     * @param <T>
     * @return
     */
    private static <T> boolean specialEq(T o1, T o2) {
        // Besides plain equals, o1 matches a PurchaseTypes or PromotionTypes by its getValue() and
        // an OrderBusinessType by its code turned into an Integer, so an Integer 2 matches an
        // OrderBusinessType whose code is 2. Only o2 is unwrapped this way.
        if(null != o2) {
            if (o2.equals(o1)) {
                return true;
            }
            if (o2 instanceof PurchaseTypes && ((PurchaseTypes)o2).getValue().equals(o1)) {
                return true;
            }
            if (o2 instanceof PromotionTypes && ((PromotionTypes)o2).getValue().equals(o1)) {
                return true;
            }
            if (o2 instanceof OrderBusinessType && Integer.valueOf(((OrderBusinessType)o2).getCode()).equals(o1)) {
                return true;
            }
        }
        return false;
    }
}
