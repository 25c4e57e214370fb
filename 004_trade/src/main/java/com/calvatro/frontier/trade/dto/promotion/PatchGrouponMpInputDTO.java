/*
 * Serializable input bean naming one item bought in a group-buy order: the item and product ids,
 * the merchant id and the quantity, each exposed through a plain getter and setter with no checks.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class PatchGrouponMpInputDTO implements Serializable {

    @ApiModelProperty(desc = "商品id", required = true)
    private Long mpId;

    /**
     * 商家id
     */
    @ApiModelProperty(desc = "商家id", required = true)
    private Long merchantId;



    @ApiModelProperty(desc = "商品id", required = true)
    private Long productId;

    /**
     * BigDecimal lets the quantity carry fractions; the required flag is annotation metadata only,
     * and nothing in this class rejects null.
     */
    @ApiModelProperty(desc = "购买数量", required = true)
    private BigDecimal soldNum;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(BigDecimal soldNum) {
        this.soldNum = soldNum;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }
}
