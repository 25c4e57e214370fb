/*
 * Lists prescription error codes as an ErrCode. Unlike the checkout and coupon enums, each
 * constant already holds its full six-digit code, and getCode adds no module prefix.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;

/**
 * 处方模块错误码
 */
public enum PrescriptionErrCode implements ErrCode {

    COMMON_EXCEPTION("130100", "处方服务异常"),
    PRESCRIPTION_TYPE_SIZE_ERR("130101", "处方药品种类超出限制"),
    MEDICAL_TYPE_NOT_PRESCRIPTION("130102", "商品不是处方药"),
    STORE_NOT_HAVE_CODE("130103", "门店未配置编码"),
    CALL_HEALTH_API_FAIL("130104", "调用健康档案服务失败"),
    STORE_NOT_FOUND("130105", "门店不存在"),
    MP_NMU_NOT_MATCH("130106", "商品数量不匹配"),
    COMBINATION_NOT_HAVE_PRESCRIPTION("130107", "组合商品中没有处方药"),
    ;

    private String code;
    private String msg;

    PrescriptionErrCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // Returns the stored code unchanged, for example "130102" for
        // MEDICAL_TYPE_NOT_PRESCRIPTION.
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
