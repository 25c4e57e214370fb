/*
 * Describes replacing one product in the cart with another: old and new product ids, a quantity,
 * and a cart line id. It holds values only.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class UpdateProductInputVO  extends BaseCartInput {

    @ApiModelProperty(value = "老的商品ID",required = true)
    private long oldMpId;

    @ApiModelProperty(value = "新的商品ID",required = true)
    private long newMpId;

    /**
     * An omitted num arrives as 0, so by the documented rule a request without it keeps the old
     * product's quantity, while num=3 sets 3.
     */
    @ApiModelProperty("商品数量,小于或等于0,则使用老的商品的数量,大于0,则使用传入的数量")
    private int num;

    /**
     * Unlike the other fields, this one has no API annotation and stays null when not sent.
     */
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getOldMpId() {
        return oldMpId;
    }

    public void setOldMpId(long oldMpId) {
        this.oldMpId = oldMpId;
    }

    public long getNewMpId() {
        return newMpId;
    }

    public void setNewMpId(long newMpId) {
        this.newMpId = newMpId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
