/*
 * Business exception for open-mall errors. It is built either from an error-code enum, whose
 * message is used as is, or from a code and a message that is passed through
 * I18nUtils.getI18nValue first, optionally keeping a cause.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.OpenMallErrCode;
import com.calvatro.frontier.trade.business.utils.I18nUtils;

public class OpenMallException extends BusinessException {

    private static final long serialVersionUID = -8150799473110167074L;

    public OpenMallException(OpenMallErrCode errCode) {
        super(errCode.getCode(), errCode.getMsg());
    }


    public OpenMallException(String code, String msg) {
        super(code, I18nUtils.getI18nValue(msg));
    }

    public OpenMallException(String code, String msg, Exception e) {
        super(code, I18nUtils.getI18nValue(msg), e);
    }
}
