/*
 * Input for one item in a combo-offer request: the item id, the promotion id, whether the item is
 * selected, and the cart items under that promotion. All fields are nullable wrappers with no
 * defaults.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ComboOfferInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(desc = "商品itemId", required = true)
    private String itemId;

    @ApiModelProperty(desc = "促销id", required = true)
    private Long promotionId;

    @ApiModelProperty(desc = "是否选中", required = true)
    private Boolean checked;
    /**
     * Unlike the three fields above, this list carries no ApiModelProperty annotation and no
     * required flag. It stays null until set.
     */
    private List<PromotionCartItem> promotionCartItemList;


    public String getItemId() {
        return itemId;
    }
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public Long getPromotionId() {
        return promotionId;
    }
    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public List<PromotionCartItem> getPromotionCartItemList() {
        return promotionCartItemList;
    }

    public void setPromotionCartItemList(List<PromotionCartItem> promotionCartItemList) {
        this.promotionCartItemList = promotionCartItemList;
    }
}
