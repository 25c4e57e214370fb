/*
 * Favorites failure exception that uses MyOrderErrCode values. Only the two-string constructor
 * runs the message through I18nUtils.getI18nValue; the enum and cause constructors store the
 * message as given.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.MyOrderErrCode;
import com.calvatro.frontier.trade.business.utils.I18nUtils;

/**
 * 收藏夹异常
 **/
public class FavoriteException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    
    public FavoriteException(MyOrderErrCode errCode) {
        super(errCode.getCode(), errCode.getMsg());
    }
    
    public FavoriteException(String code, String msg) {
        super(code, I18nUtils.getI18nValue(msg));
    }
    
    public FavoriteException(String code, String msg, Exception cause) {
        super(code, msg, cause);
    }
}
