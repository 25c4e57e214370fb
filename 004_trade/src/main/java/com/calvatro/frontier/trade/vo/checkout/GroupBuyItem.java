/*
 * One line of a group-buy request: a merchant id, a product id and a quantity, held in a
 * serializable bean with plain accessors.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class GroupBuyItem implements Serializable {
    /**
     * Fixes the serialization version at -1, so the stream form does not depend on a computed
     * default.
     */
    public static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "商家Id", required = true)
    private Long merchantId;

    @ApiModelProperty(value = "商品id", required = true)
    private Long mpId;

    /**
     * required=true only marks the docs. As a primitive int, num reads 0 when never set and can
     * never be null, unlike the two Long ids.
     */
    @ApiModelProperty(value = "购买数量", required = true)
    private int num;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
