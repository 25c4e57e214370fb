/*
 * Describes the checks run when an order is submitted. Each check has a name, a numeric code and a
 * message title shown to the user, and getVerificatStr looks up a title by its code.
 */
package com.calvatro.frontier.trade.enums;

import java.util.EnumSet;
import java.util.Objects;

/**
 * @Description : 提交订单校验枚举类
 */
public enum  SubmitOrderVerificationEnum {

    STAND_UP_AND_DOWN("上下架校验", 1, "抱歉，您订单中的以下商品在所选地址暂时无货"),
    SUBMIT_ORDER_CHECK_STOCK("库存校验", 2, "抱歉，您订单中的以下商品在所选地址暂时缺货"),
    ORDER_AMOUNT_SUMMARY("数量校验", 3, "限购提示"),
    SUBMIT_ORDER_PRESCRIPTION_PRODUCT("处方笺上传校验", 5, "您订单中的以下商品需要上传处方"),
    QUALITY_CONTROL("质管限购", 6, "以下处方药已超出安全用药数量");

    private String name;
    private Integer code;
    private String title;

    SubmitOrderVerificationEnum (String name, Integer code, String title) {
        this.name = name;
        this.code = code;
        this.title = title;
    }

    /**
     * Scans every constant for a matching code and falls back to STAND_UP_AND_DOWN when none
     * matches. An unused code such as 4, or null, therefore returns the title for code 1 instead
     * of failing.
     */
    public static String getVerificatStr(Integer code) {
        return EnumSet.allOf(SubmitOrderVerificationEnum.class)
                .stream()
                .filter(t -> Objects.equals(t.getCode(), code))
                .findFirst()
                .orElse(STAND_UP_AND_DOWN)
                .getTitle();
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Prints the title for each code that has a constant.
     */
    public static void main(String[] args) {
        System.out.println(getVerificatStr(1));
        System.out.println(getVerificatStr(2));
        System.out.println(getVerificatStr(3));
        System.out.println(getVerificatStr(5));
        System.out.println(getVerificatStr(6));
    }
}
