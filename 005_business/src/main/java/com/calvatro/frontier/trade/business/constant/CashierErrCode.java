/*
 * Lists cashier error codes, each pairing a local code with its Chinese message; reads go through
 * ErrCode, which puts the cashier module prefix in front of the local code.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

/**
 * 收银台模块错误码
 */
public enum CashierErrCode implements ErrCode{

    // --------------- 通用返回错误码 ---------------
    INVALID_PARAM("001", "参数不合法"),
    ORDER_DETAIL_ERROR("101", "订单信息无效"),
    ORDER_HAVE_PAID("102", "订单已经支付"),
    CREATE_PAY_FAIL("103","发起支付失败"),
    CANNOT_FIND_SHARE_INFO("104","找不到分享信息或分享已过期"),
    ORDER_OVERDUE("105", "页面已过期，请刷新后重试"),
    ORDER_HAVE_PAID_OR_CANCEL("106", "订单已支付或已取消"),
    ORDER_GIFT_CARD_PROPERTY("107","礼金卡订单不能使用礼金卡支付"),
    ORDER_REMAIN_PAYMENT_ZERO("108","订单剩余应付金额为零"),
    ORDER_INPUT_AMOUNT_GREATER_THAN_REMAIN("109", "输入金额大于订单剩余需要支付的金额"),
    PRESELL_SECOND_OUT_OF_TIME("110","不在预售尾款支付时间内"),
    ;

    private String code;
    private String msg;

    CashierErrCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // Concatenates the CASHIER module prefix with the local code, so INVALID_PARAM reads as
        // that prefix plus "001"; local codes must stay distinct within this enum, because the
        // prefix is the same for all of them.
        return FrontModule.CASHIER.getCode() + code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

}
