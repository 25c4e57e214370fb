/*
 * Carries a product id, an item type, an objectId and an itemId used to look up a cart item, on
 * top of the shared BaseCartInput fields. Unknown JSON properties are ignored on read, so a client
 * that sends extra fields does not make deserialization fail.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryItemInputVO extends BaseCartInput {

    /**
     * mpId, itemType and objectId are primitives, so omitted values arrive as 0 instead of null.
     */
    @ApiModelProperty(value = "加入购物车时,商品mpId")
    private long mpId;

    @ApiModelProperty(value = "加入购物车时,商品的类型")
    private int itemType;

    @ApiModelProperty(value = "加入购物车时,商品参与的促销或者活动的ID")
    private long objectId;

    @ApiModelProperty(value = "套餐主品itemId", required = true)
    private String itemId;

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
