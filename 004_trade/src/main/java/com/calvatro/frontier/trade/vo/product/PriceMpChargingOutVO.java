/*
 * Priced add-on in a response: the raw-material product id, the add-on id and the add-on amount,
 * grouped under PriceMpChargingGroupOutVO. The amount is computed elsewhere and only stored here.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class PriceMpChargingOutVO implements Serializable {
    @ApiModelProperty("关联原料商品ID")
    private Long                                merchantProductId;

    @ApiModelProperty("加料ID")
    private Long                                id;

    /**
     * 加料金额=原料的零售价（商家商品层面）*所选单位和原料主计量单位的转换率（商家商品的‘辅计量单位’tab页维护）*输入的消耗量
     */
    @ApiModelProperty("加料金额=原料的零售价（商家商品层面）*所选单位和原料主计量单位的转换率（商家商品的‘辅计量单位’tab页维护）*输入的消耗量")
    private BigDecimal                          chargingAddPrice;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * For example, a retail price of 10.00, a conversion rate of 0.5 and a consumption of 3 give
     * 10.00 × 0.5 × 3 = 15.00. The getter returns the stored value unchanged.
     */
    public BigDecimal getChargingAddPrice() {
        return chargingAddPrice;
    }

    public void setChargingAddPrice(BigDecimal chargingAddPrice) {
        this.chargingAddPrice = chargingAddPrice;
    }
}
