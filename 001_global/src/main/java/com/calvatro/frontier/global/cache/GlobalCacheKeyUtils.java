/*
 * Builds string cache keys from a module, an optional class, a method name and an ordered
 * parameter map. getCacheKey writes the prefix and then renders each non-null map entry through
 * appendSingleObjProperties. That method dispatches on the value's type and recurses into lists
 * and maps through the appendProperty overloads. A nested list or map rendering longer than
 * MAX_LIST_KEY_LENGTH is replaced by its MD5, and the whole parameter part is hashed when the full
 * key would reach MAX_KEY_SIZE. The map's iteration order shapes the key, so the same parameters
 * in a different order give a different key.
 */
package com.calvatro.frontier.global.cache;

import com.calvatro.common.MD5Support;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.constant.FrontModule;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * @desc 缓存key生成工具
 */
public class GlobalCacheKeyUtils {
    private static Logger logger = LoggerFactory.getLogger(GlobalCacheKeyUtils.class);

    /**
     * 注意：参数数量多时，请使用LinkedHashMap或TreeMap，
     * 参数顺序不同会导致缓存 key 不一样。
     *
     * 缓存方法返回值的 key = 模块名 + 方法签名 + Map<名称， 值>，
     * 过长的参数部分会转为 md5。
     * @param prefix
     * @param classType
     * @param method
     * @param paramMap
     * @return
     */
    public static String getCacheKey(FrontModule prefix, Class classType, String method, LinkedHashMap<String,Object> paramMap) {
        Assert.notNull(prefix);
        Assert.notNull(method);
        StringBuilder cacheKey = new StringBuilder();
        cacheKey.append(prefix.name()).append("_");
        if (classType != null) {
            cacheKey.append(classType.getSimpleName()).append(".");
        }
        cacheKey.append(method);
        String preKey = cacheKey.toString();
        String endKey = appendPropertyToMap(paramMap);
        // Hashing replaces only the parameter part; the MD5 result has no leading underscore and
        // is appended directly after the method name.
        if (preKey.length() + endKey.length() >= MAX_KEY_SIZE) {
            logger.warn("cache key for {}.{} too long: {} updated to md5", classType == null ? "na" : classType.getName(), method, endKey);
            endKey = MD5Support.MD5(endKey);
        }
        // A key that is still too long after hashing is only logged, not cut, and is returned as
        // it is.
        if (preKey.length() + endKey.length() > MAX_KEY_SIZE) {
            logger.error("cache key too Long for {} key is: {}", classType == null ? "na" : classType.getName() + "." + method, preKey + endKey);
        }
        // Example: module M, class Foo, method bar and map {id=5, flag=true} give
        // M_Foo.bar_(id.5_)(flag.true_).
        return cacheKey.append(endKey).toString();
    }

    public static String getCacheKey(FrontModule prefix, String name, LinkedHashMap<String,Object> paramMap) {
        return getCacheKey(prefix, null, name, paramMap);
    }

    /**
     * Limit for the whole key; MAX_LIST_KEY_LENGTH limits each nested list or map rendering before
     * it is hashed.
     */
    public static final int MAX_KEY_SIZE = 256;
    public static final int MAX_LIST_KEY_LENGTH = 30;

    /**
     * Entries with a null value are skipped and leave only the leading underscore: {a=null} yields
     * "_", while a null or empty map yields an empty suffix. Any failure is wrapped in a business
     * exception and thrown.
     */
    private static String appendPropertyToMap(Map map) {
        if (map == null || map.size() == 0) {
            return "";
        }
        try {
            Set set = map.entrySet();
            if (set != null && set.size() > 0) {
                StringBuilder builder = new StringBuilder();
                Iterator<Map.Entry> it = map.entrySet().iterator();
                builder.append("_");
                while (it.hasNext()) {
                    Map.Entry entry = it.next();
                    if (entry.getValue() != null) {
                        builder.append("(").append(entry.getKey()).append(".");
                        Object obj = entry.getValue();
                        appendSingleObjProperties(obj, builder);
                        builder.append(")");
                    }
                }
                return builder.toString();
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(GlobalCacheKeyUtils.class).error("appendProperty to List is error", e);
            throw OdyExceptionFactory.businessException(e, "040014");
        }
        return "";
    }

    private static void appendSingleObjProperties(Object obj, StringBuilder builder) {

        if (null == builder) return;

        // A null value only reaches this point as a list element, and it renders as null_.
        if (obj == null) {
            builder.append("null");
        } else if (obj instanceof List) {
            builder.append(appendProperty((List) obj));
        } else if (obj instanceof Map) {
            builder.append(appendProperty((Map) obj));
        } else if (obj instanceof CacheableInput) {
            builder.append(((CacheableInput) obj).getCacheKey());
        } else if (obj instanceof Number) {
            builder.append(obj.toString());
        } else if (obj instanceof String) {
            builder.append(obj);
        } else if (obj instanceof Boolean) {
            builder.append(((Boolean) obj).booleanValue());
        } else {
            // Other objects are identified by a readable id property; without one, toString is
            // used and an error is logged.
            if (PropertyUtils.isReadable(obj, "id")) {
                try {
                    builder.append(PropertyUtils.getProperty(obj, "id"));
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    LogUtils.getLogger(GlobalCacheKeyUtils.class)
                            .error("appendProperty param type {} not support getId() method", obj.getClass());
                    throw OdyExceptionFactory.businessException(e, "040033");
                }
            } else {  //没有可读的 id 属性时退回 toString
                LogUtils.getLogger(GlobalCacheKeyUtils.class)
                        .error("appendProperty param type {} not support", obj.getClass());
                builder.append(obj.toString());
            }
        }

        // Every rendered value ends with an underscore, which separates list items and map
        // entries.
        builder.append("_");
    }

    /**
     * Renders each non-null entry as key.value_ without parentheses: {a=1, b=2} gives a.1_b.2_,
     * which is under 30 characters and kept as is. Nested inside a top-level entry p, it becomes
     * (p.a.1_b.2__).
     */
    public static String appendProperty(Map map) {
        if (map == null || map.size() == 0) {
            return "";
        }
        Set set = map.entrySet();
        if (set != null && set.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<Map.Entry> it = map.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = it.next();
                if (entry.getValue() != null) {
                    builder.append(entry.getKey()).append(".");
                    appendSingleObjProperties(entry.getValue(), builder);
                }
            }
            return returnStringBuilder(builder);
        }
        return "";
    }

    /**
     * Elements are appended in list order. Any error is logged and thrown again.
     */
    public static <T> String appendProperty(List<T> list) {
        // The list [1, 2, 3] renders as 1_2_3_; a longer result is hashed.
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        try {
            StringBuilder builder = new StringBuilder();
            for (T obj : list) {
                appendSingleObjProperties(obj, builder);
            }
            return returnStringBuilder(builder);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(GlobalCacheKeyUtils.class)
                    .error("GlobalCacheKeyUtils.appendProperty to List is error", e);
            throw e;
        }
    }

    /**
     * Any rendering over 30 characters becomes its MD5, which keeps nested parts short but makes
     * them unreadable.
     */
    private static String returnStringBuilder(StringBuilder builder) {
        if (builder == null) return "";
        String ret = builder.toString();
        if (ret.length() > MAX_LIST_KEY_LENGTH) {
            ret = MD5Support.MD5(ret);
        }
        return ret;
    }


    /**
     * 按属性名拼接对象中非空的属性值
     *
     * @param propName 需要支持的属性名称
     */
    public static StringBuilder appendProperties(Object obj, String... propName) {
        // Each non-null property adds _(name_value), and a trailing underscore always follows: a
        // bean with name=x gives _(name_x)_, and no property names gives _. Any read error, such
        // as an unknown property, returns null instead of throwing.
        try {
            StringBuilder builder = new StringBuilder();
            for (String prop : propName) {
                Object objValue = BeanUtils.getProperty(obj, prop);
                if (objValue != null) {
                    builder.append("_").append("(").append(prop).append("_").append(objValue).append(")");
                }
            }
            builder.append("_");
            return builder;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(GlobalCacheKeyUtils.class).error("error read bean", e);
            return null;
        }
    }
}
