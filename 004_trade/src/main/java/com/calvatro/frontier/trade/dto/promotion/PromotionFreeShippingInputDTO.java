/*
 * Request object for a free-shipping promotion query: it carries the cart items, the user id and a
 * platform id, and takes the common request fields from BaseInputDTO.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PromotionFreeShippingInputDTO extends BaseInputDTO implements Serializable {
    private static final long serialVersionUID = 3406514693359680690L;

    /**
     * No default is assigned, so this list stays null until setProductItemList is called, even
     * though the annotation marks it as required.
     */
    @ApiModelProperty(desc = "促销商品列表", required = true)
    private List<PromotionCartItem> productItemList;

    @ApiModelProperty(desc = "用户id", required = true)
    private Long userId;

    @ApiModelProperty(desc = "平台id", required = true)
    private Integer platformId;

    public List<PromotionCartItem> getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(List<PromotionCartItem> productItemList) {
        this.productItemList = productItemList;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }
}
