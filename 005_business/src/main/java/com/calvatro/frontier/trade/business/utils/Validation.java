package com.calvatro.frontier.trade.business.utils;

import com.calvatro.frontier.trade.business.constant.ValidateParameterErrCode;
import com.calvatro.frontier.trade.business.exception.ValidateParameterException;

/**
 * Parameter checks that throw ValidateParameterException (code ValidateParameterErrCode.NULL).
 */
public class Validation {

    private Validation() {
    }

    /**
     * Throws when obj is null, naming the parameter in the message.
     */
    public static void notNull(Object obj, String name) {
        if (obj == null) {
            throw new ValidateParameterException(ValidateParameterErrCode.NULL.getCode(),
                    String.format(ValidateParameterErrCode.NULL.getMsg(), name));
        }
    }

    /**
     * True when the text's length lies in [min, max]; a null text counts as length 0.
     */
    public static boolean isBetweenLength(String text, int min, int max) {
        int length = text == null ? 0 : text.length();
        return length >= min && length <= max;
    }
}
