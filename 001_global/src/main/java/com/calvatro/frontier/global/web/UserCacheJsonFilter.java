/*
 * A fastjson property filter that omits properties named functionCodes or functionPahts, ignoring
 * case, and keeps all others.
 */
package com.calvatro.frontier.global.web;

import com.alibaba.fastjson.serializer.PropertyFilter;

/**
 * 序列化时过滤UserCache的某些字段
 *
 */
class UserCacheJsonFilter implements PropertyFilter {
    @Override
    public boolean apply(Object object, String name, Object value) {
        return ! (name.equalsIgnoreCase("functionCodes") || name.equalsIgnoreCase("functionPahts"));
    }
}
