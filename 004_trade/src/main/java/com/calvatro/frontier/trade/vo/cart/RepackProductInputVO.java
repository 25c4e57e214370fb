/*
 * Same set of line-identifying fields as the remove request (product id, item type, promotion or
 * activity id, cart line id), layered on BaseCartInput. It is a pure value holder, and behaviour
 * tied to these fields lives wherever it is consumed.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class RepackProductInputVO extends BaseCartInput {
    /**
     * Pinning the serial version id keeps the stream identity fixed across recompiles if instances
     * go through Java serialization.
     */
    private static final long serialVersionUID = -1942912579175402862L;

    @ApiModelProperty("商品id")
    private long mpId;
    @ApiModelProperty("商品类型,普通商品:0,奖品:3,赠品:4,换购:5,套餐商品:1025。不传默认为0")
    private int itemType;

    @ApiModelProperty("itemType对应的活动或促销id(目前itemType为3时必传)")
    private long objectId;

    @ApiModelProperty(value = "商品在购物车的唯一标识（和mpId一起传入优先使用这个字段），套餐传入组id",required = true)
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
