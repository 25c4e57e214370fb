/*
 * Carries the inputs for reading a cart: ut or sessionId to identify the shopper, plus store,
 * mode, business type and table number. It is marked deprecated and holds no logic. ut and
 * sessionId are protected so subclasses can read them directly.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModelProperty;

@Deprecated
public class QueryCartInput {
    @ApiModelProperty("用户登录时，必填")
    protected String ut;
    @ApiModelProperty("用户未登录时，必填")
    protected String sessionId;

    /**
     * storeId, modeType and businessType are boxed, so an omitted value stays null rather than 0,
     * which lets callers tell an absent value from one that was sent.
     */
    @ApiModelProperty("店铺id，2.4以后，O2O模式下，传入店铺id，替换以前的merchantId")
    private Long storeId;

    @ApiModelProperty("系统模式 0是B+B+C 1是O+O,(O+O时必传)")
    private Integer modeType;

    @ApiModelProperty("订单类型:扫码购传8。（扫码购必传）")
    private Integer businessType;

    @ApiModelProperty(value = "桌台编号", required = true)
    private String tableNo;

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getModeType() {
        return modeType;
    }

    public void setModeType(Integer modeType) {
        this.modeType = modeType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }
}
