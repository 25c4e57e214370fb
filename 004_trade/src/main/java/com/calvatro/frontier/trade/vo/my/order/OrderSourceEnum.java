/*
 * Lists order sources, each pairing an integer code with a Chinese display name, read through
 * getCode and getName. Codes run 0 to 12 and then jump to 902, 903, 907 and 908, so a code is not
 * the ordinal, and any lookup must compare getCode values.
 */
package com.calvatro.frontier.trade.vo.my.order;

/**
 * 订单来源枚举
 */
public enum OrderSourceEnum {
    NORMAL(0, "普通"),
    GROUP_PURCHASE(1, "团购"),
    ENQUIRY(2, "询价"),
    RENT(3, "租赁"),

    SHARE_ORDER(4, "拼单"),
    TRY_USE(5, "试用"),
    POINT(6, "积分"),
    QR(7,"扫码购"),
    GROUP(8,"拼团"),
    PRE_SALE(9,"预售"),
    GIFT(10,"赠品"),
    BARGAIN(11,"砍价"),
    GROUP_LOTTERY(12,"拼团抽奖"),
    DDJK_WENZHEN(902,"星河医疗，问诊订单"),
    DDJK_CY_QUIK_WENZHEN(903,"星河医疗，春雨快速问诊订单"),
    DDJK_DIRECTIONAL_WENZHEN(907,"星河医疗，定向春雨问诊订单"),
    DDJK_TDJBZX(908,"星河医疗，团队疾病中心订单"),
    ;


    private Integer code;

    private String name;

    OrderSourceEnum(Integer status, String name) {
        this.code = status;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
