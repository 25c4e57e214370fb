/*
 * Names a single cart line and a batch on it, plus a quantity, for returning part of that line.
 * All values are kept as given.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModelProperty;

public class ReturnItemInputVO extends BaseCartInput{

    @ApiModelProperty("商品行唯一标记")
    private String itemId;

    @ApiModelProperty("批次号")
    private Integer batchNo;

    @ApiModelProperty("退菜数量")
    private Integer returnNum;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }
}
