/*
 * Holds the promotion module's coupon error codes as an ErrCode, with getCode prefixing
 * FrontModule.PROMOTION's code to each short suffix.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

/**
 * 优惠券错误码
 */
public enum CouponErrorCode implements ErrCode {

    COUPON_OUT_NULL("001", "优惠券已领完"),
    ;

    private String code;
    private String msg;

    CouponErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // COUPON_OUT_NULL yields the promotion module code followed by "001".
        return FrontModule.PROMOTION.getCode() + code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
