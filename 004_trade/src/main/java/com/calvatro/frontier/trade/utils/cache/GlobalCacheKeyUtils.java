/*
 * Builds string cache keys from a module prefix, an optional class, a method name and an
 * insertion-ordered parameter map. getCacheKey writes the fixed head and passes the map to
 * appendPropertyToMap, which formats each non-null entry through appendSingleObjProperties. That
 * method recurses into lists and maps through the public appendProperty overloads, which replace
 * any rendering over 30 characters with its MD5. The whole parameter part is also hashed once head
 * plus parameters reach 256 characters. appendProperties is a separate helper that reads named
 * bean properties by reflection.
 */
package com.calvatro.frontier.trade.utils.cache;

import com.calvatro.common.MD5Support;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.constant.FrontModule;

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

public class GlobalCacheKeyUtils {


    private static Logger logger = LoggerFactory.getLogger(GlobalCacheKeyUtils.class);

    /**
     * This is the limit for one nested list or map rendering in returnStringBuilder; longer
     * renderings are replaced by their MD5.
     */
    public static final int MAX_LIST_KEY_LENGTH = 30;
    public static final int MAX_KEY_SIZE = 256;

    /**
     * 根据模块、方法名、参数集获缓存key
     * 格式：模块名称_相关类的名称.方法名_(参数名1.参数值1_)(参数名n.参数值n_)
     *
     * @param prefix
     * @param classType
     * @param method
     * @param paramMap
     * @return
     */
    public static String getCacheKey(FrontModule prefix, Class classType, String method,
                                     LinkedHashMap<String, Object> paramMap) {
        Assert.notNull(prefix);
        Assert.notNull(method);
        // With a prefix named M, class Foo, method get and params {id=5, type=null}, the head is
        // "M_Foo.get" and the parameter part is "_(id.5_)", so the key is "M_Foo.get_(id.5_)". The
        // null entry adds nothing.
        StringBuilder cacheKey = new StringBuilder();
        cacheKey.append(prefix.name());
        cacheKey.append("_");
        // Without a class the head is just the prefix name, an underscore and the method, as the
        // three-argument overload produces.
        if (classType != null) {
            cacheKey.append(classType.getSimpleName());
            cacheKey.append(".");
        }
        cacheKey.append(method);

        String preKey=cacheKey.toString();
        String endKey = appendPropertyToMap(paramMap);

        // key过长时参数部分改用MD5
        if(preKey.length()+endKey.length() >= MAX_KEY_SIZE){
            logger.warn("cache key for {}.{} too long: {} updated to md5",
                    classType==null?"na":classType.getName(),method,endKey);
            endKey=MD5Support.MD5(endKey);
        }
        // This is reached only after the parameter part has been hashed, when the head alone is
        // long enough that the key still exceeds 256. The key is returned anyway and only logged.
        if(preKey.length()+endKey.length() > MAX_KEY_SIZE){
            logger.error ("cache key too Long for {} key is: {}",(classType==null?"na":classType.getName())+"."+method,preKey+endKey);
        }
        cacheKey.append(endKey);

        return cacheKey.toString();
    }


    /**
     * 根据模块、方法名、参数集获缓存key
     * 格式：模块名称_方法名_(参数名1.参数值1_)(参数名n.参数值n_)
     *
     * @param prefix
     * @param name
     * @param paramMap
     * @return
     */
    public static String getCacheKey(FrontModule prefix, String name,
                                     LinkedHashMap<String, Object> paramMap) {
        return getCacheKey(prefix, null, name, paramMap);
    }


    /**
     * @param map
     * @return 例如：_(TYPE.1_)(productId.1_)(SORT.1_)
     */
    private static String appendPropertyToMap(Map map) {
        // An empty or null map gives an empty suffix, so the key is only the head.
        if (map == null || map.size() == 0) {
            return "";
        }
        try {
            Set set = map.entrySet();
            if (set == null || set.size() <= 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            Iterator<Map.Entry> it = map.entrySet()
                    .iterator();
            // The leading underscore separates the parameters from the method name. Entries with
            // null values are skipped entirely, so {a=null} yields just "_".
            builder.append("_");
            while (it.hasNext()) {
                Map.Entry entry = it.next();
                if (entry.getValue() != null) {
                    builder.append("(");
                    builder.append(entry.getKey());
                    builder.append(".");
                    Object obj = entry.getValue();
                    appendSingleObjProperties(obj, builder);
                    builder.append(")");
                }
            }
            return builder.toString();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(GlobalCacheKeyUtils.class).error("appendProperty to List is error",
                    e);
            throw OdyExceptionFactory.businessException(e, "040014", new Object[0]);
        }
    }

    /**
     * The order of the checks matters. Lists and maps are rendered recursively and may come back
     * hashed, and a CacheableInput supplies its own key. Numbers, strings and booleans print
     * directly, and other beans contribute only their readable id property. Anything else falls
     * back to toString with an error log. Every handled value, including null, is followed by "_",
     * and a null builder makes the call a no-op.
     */
    private static void appendSingleObjProperties(Object obj, StringBuilder builder) {
        if (null != builder) {
            if (obj == null) {
                builder.append("null");
            } else if (obj instanceof List) {
                builder.append(appendProperty(((List) obj)));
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
            } else if (PropertyUtils.isReadable(obj, "id")) {
                try {
                    // A failure reading id is rethrown as business exception 040033.
                    builder.append(PropertyUtils.getProperty(obj, "id"));
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    LogUtils.getLogger(GlobalCacheKeyUtils.class).error("appendProperty param type {} not support getId() method", obj.getClass());
                    throw OdyExceptionFactory.businessException(e, "040033", new Object[0]);
                }
            } else {
                LogUtils.getLogger(GlobalCacheKeyUtils.class).error("appendProperty param type {} not support", obj.getClass());
                //仅能处理上面一些简单类型的对象,默认不会处理内嵌对象的属性.需要遵循这样的规则,避免在这些对象属性二次改变时不易检测变动
                //使用 appendProperties()需要清楚哪里在影响this.了解影响this属性的原理
                builder.append(obj.toString());
            }
            builder.append("_");
        }
    }

    /**
     * @param map
     * @return 例如：TYPE.1_productId.1_，超过30位时返回其MD5
     */
    public static String appendProperty(Map map) {
        // Unlike appendPropertyToMap, this method does not wrap entries in parentheses. {a=1, b=x}
        // gives "a.1_b.x_", eight characters, which is kept as is because it is within 30.
        if (map == null || map.size() == 0) {
            return "";
        }
        Set set = map.entrySet();
        if (set == null || set.size() <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry> it = map.entrySet()
                .iterator();
        while (it.hasNext()) {
            Map.Entry entry = it.next();
            if (entry.getValue() != null) {
                builder.append(entry.getKey());
                builder.append(".");
                Object obj = entry.getValue();
                appendSingleObjProperties(obj, builder);
            }
        }
        return returnStringBuilder(builder);
    }

    /**
     * 该方法可能使用反射读取id属性，效率上比较费时。在不是必要的情况下，请不要使用
     * 可以使用 appendProperties()来处理有多层关系的对象类型
     *
     * @param list
     * @param <T>
     * @return 例如：(a,b) = "a_b_"，超过30位时返回其MD5
     */
    public static <T> String appendProperty(List<T> list) {

        // Errors here are logged and rethrown as business exception 040014.
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        try {
            StringBuilder builder = new StringBuilder();
            // [1, 2] renders as "1_2_"; a list whose rendering passes 30 characters comes back as
            // its MD5.
            for (T obj : list) {
                appendSingleObjProperties(obj, builder);
            }
            return returnStringBuilder(builder);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(GlobalCacheKeyUtils.class).error("GlobalCacheKeyUtils.appendProperty to List is error",
                    e);
            throw OdyExceptionFactory.businessException(e, "040014", new Object[0]);
        }
    }

    private static String returnStringBuilder(StringBuilder builder) {
        if (builder == null) {
            return "";
        }
        String ret = builder.toString();
        // Exactly 30 characters are kept; 31 or more are hashed.
        if (ret.length() > MAX_LIST_KEY_LENGTH) {
            ret = MD5Support.MD5(ret);
        }
        return ret;
    }

    /**
     * 从指定对象中根据提供的属性名集获取属性值集
     * 格式：_(属性名1_属性值1)_(属性名n_属性值n)_
     *
     * @param obj
     * @param propName
     * @return
     */
    public static StringBuilder appendProperties(Object obj, String... propName) {
        // A bean with a=1 and b=null, asked for "a" and "b", gives "_(a_1)_" because null
        // properties are skipped. Any read failure is logged and the method returns null instead
        // of throwing, so callers must check for null.
        try {
            StringBuilder builder = new StringBuilder();

            for (String prop : propName) {
                Object objValue = BeanUtils.getProperty(obj, prop);

                if (objValue != null) {
                    builder.append("_");
                    builder.append("(").append(prop).append("_").append(objValue).append(")");
                }

            }
            builder.append("_");
            return builder;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(GlobalCacheKeyUtils.class).error("error read bean", e);
        }
        return null;

    }
}
