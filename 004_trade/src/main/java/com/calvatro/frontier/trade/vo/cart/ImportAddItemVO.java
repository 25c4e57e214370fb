/*
 * Holds a product code, an orderMutiply value and a quantity, all boxed so that an absent value
 * stays null rather than 0; it is a plain bean with no logic.
 */
package com.calvatro.frontier.trade.vo.cart;

public class ImportAddItemVO {

    private String mpCode;

    private Integer orderMutiply;

    private Integer num;

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public Integer getOrderMutiply() {
        return orderMutiply;
    }

    public void setOrderMutiply(Integer orderMutiply) {
        this.orderMutiply = orderMutiply;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
