/*
 * Rewrites #key# markers in an object's JSON form using the lookup methods, then parses the text
 * back into a requested type. Both lookups hand the key back unchanged, so "#title#" becomes plain
 * "title". Failures are logged, not thrown.
 */
package com.calvatro.frontier.trade.business.utils;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class I18nUtils {
    /**
     * Non-greedy, so in "#a# and #b#" the groups are "a" then "b", not "a# and #b".
     */
    private static final Pattern PATTERN = Pattern.compile("\\#(.*?)\\#");

    /**
     * 获得国际化的值
     *
     * @param key
     * @return
     */
    public static String getI18nValue(String key) {
        try {
            // Identity lookup: a non-null key comes back as is, and null falls through and returns
            // null.
            String value = key;
            if (value != null){
                return value;
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return key;
    }

    /**
     * 获得国际化的值
     *
     * @param key
     * @param poolName
     * @return
     */
    public static String getI18nValue(String key,String poolName) {
        try {
            // poolName is not read, so the result matches the one-argument form.
            String value = key;
            if (value != null){
                return value;
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return key;
    }

    /**
     * 将对象转成国际化数据
     *
     * @param value
     * @param t
     * @param <T>
     * @return
     */
    public static <T> T convertI18n(Object value, Class<T> t) {
        if (value == null){
            return null;
        }
        try {
            T newValue = null;
            String valueString = JSON.toJSONString(value);
            // m keeps scanning the original text even after valueString is reassigned below.
            Matcher m = PATTERN.matcher(valueString);

            while (m.find()) {
                String k = m.group(1);
                if (!StringUtils.isEmpty(k)) {
                    String v = I18nUtils.getI18nValue(k,"promotion");
                    if (!StringUtils.isEmpty(v)) {
                        // replace swaps every copy of the marker at once.
                        valueString = valueString.replace("#" + k + "#", v);
                    }
                }
            }
            // Any parse error is caught and returns null, as null input does.
            newValue = JSON.parseObject(valueString, t);
            return newValue;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(I18nUtils.class).error("I18nUtils.convertI18n",e);
        }
        return null;
    }

}
