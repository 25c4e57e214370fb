/*
 * Maps five integer codes, -1 through 3, to fixed descriptions, with a static lookup from code to
 * text.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

/**
 * 实名认证状态
 */
public enum RealNameAuthStatus {
    /** 未提交认证 */
    NOT_SUBMIT(-1, "未提交认证"),
    /** 待审核 */
    PENDING_AUDIT(0, "待审核"),
    /** 待认证 */
    PENDING_VERIFY(1, "待认证"),
    /** 认证通过 */
    VERIFY_SUCCESS(2, "认证通过"),
    /** 认证不通过 */
    VERIFY_FAIL(3, "认证不通过");

    private final Integer code;
    private final String value;

    RealNameAuthStatus(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order. Because the constant's code is the receiver of equals,
     * a null or unknown code such as 5 returns null instead of throwing, while 2 returns the
     * VERIFY_SUCCESS text.
     */
    public static String getValue(Integer code) {
        for (RealNameAuthStatus c : values()) {
            if (c.getCode().equals(code)) {
                return c.value;
            }
        }
        return null;
    }
}
