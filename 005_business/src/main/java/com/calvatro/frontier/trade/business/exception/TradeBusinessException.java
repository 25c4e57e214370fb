/*
 * General trade failure that accepts a CartReturnCode, a CheckoutErrCode or explicit strings, in
 * each case passing the code and message to the base as given, with no module prefix.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;

public class TradeBusinessException extends BusinessException {

    private static final long serialVersionUID = -3023440506995677695L;


    public TradeBusinessException(CartReturnCode enumCode) {
        super(enumCode.getCode(), enumCode.getMsg());
    }

    public TradeBusinessException(CheckoutErrCode errCode) {
        super(errCode.getCode(), errCode.getMsg());
    }


    public TradeBusinessException(String code, String msg) {
        super(code, msg);
    }
}
