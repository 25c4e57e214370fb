/*
 * Exception whose code always starts with BASE's "10000". Passing an ErrCode uses its code and
 * message, so "003" gives "10000003". The items constructor appends items to the message but adds
 * no extra text.
 */
package com.calvatro.frontier.global.exception.sub;

import com.calvatro.frontier.global.constant.FrontModule;
import com.calvatro.frontier.global.exception.BusinessException;
import com.calvatro.frontier.global.exception.ErrCode;

public class BaseException extends BusinessException {

    public BaseException(String code, String msg) {
        super(FrontModule.BASE.getCode() + code, msg);
    }

    public BaseException(String code, String msg, Exception cause) {
        super(FrontModule.BASE.getCode() + code, msg, cause);
    }

    public BaseException(ErrCode code) {
        this(code.getCode(), code.getMsg());
    }

    public BaseException(ErrCode code, String[] items) {
        super(FrontModule.BASE, code, null, items);
    }

}
