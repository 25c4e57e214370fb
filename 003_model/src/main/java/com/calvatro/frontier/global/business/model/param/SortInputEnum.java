/*
 * Package-private sort directions with a parser. convertFromInputString returns null for blank
 * input and rejects text that fails TextUtils.isSQLSafe with error 040032. It then matches names
 * through toUpperCase, so "asc" gives ASC, and throws 040041 when nothing matches.
 */
package com.calvatro.frontier.global.business.model.param;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.text.TextUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 排序组件(防SQL注入)
 *
 */
enum SortInputEnum {
    ASC, DESC;

    public static SortInputEnum convertFromInputString(String input) {
        if (StringUtils.isBlank(input)) {
            return null;
        }
        if(!TextUtils.isSQLSafe(input)){
            throw OdyExceptionFactory.businessException("040032" , new Object[]{input});
        }
        for (SortInputEnum enums : SortInputEnum.values()) {
            if (enums.name().equals(input.toUpperCase())) {
                return enums;
            }
        }
        throw OdyExceptionFactory.businessException("040041", new Object[0]);
    }
}
