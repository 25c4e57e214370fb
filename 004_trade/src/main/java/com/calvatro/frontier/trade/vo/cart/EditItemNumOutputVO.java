/*
 * Carries the result of changing one cart line's quantity back to the caller: the new line
 * quantity and amount, the new checkout totals and an optional warning text. It is a plain mutable
 * bean with no logic, filled and read through its getters and setters.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel
public class EditItemNumOutputVO {

    @ApiModelProperty("修改后的数量")
    private int itemNum;

    @ApiModelProperty("修改数量后商品金额")
    private BigDecimal itemAmount;

    @ApiModelProperty("修改后总的商品结算数量")
    private int totalNum;

    @ApiModelProperty("修改后总的结算金额")
    private BigDecimal amount;

    @ApiModelProperty("输出警告信息")
    private String warnMsg;

    public EditItemNumOutputVO() {
    }

    /**
     * Builds a result that holds only a warning; itemNum and totalNum stay 0 and both amounts stay
     * null until they are set.
     */
    public EditItemNumOutputVO(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }
}
