/*
 * Extends the cart item with the ids of the main products a gift can match and a promotion type,
 * so a gift can pass through code that handles cart items.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.po.cart.CartItem;

import java.util.ArrayList;
import java.util.List;

public class GiftItem extends CartItem {

    private static final long serialVersionUID = 2775961518140559212L;

    /**
     * 所能匹配到的主品的id列表
     */
    private List<Long> mainMpIdList = new ArrayList<>();

    /**
     * 赠品类型
     */
    private Integer promotionType;

    public List<Long> getMainMpIdList() {
        return mainMpIdList;
    }

    /**
     * Replaces the list reference, so passing null drops the empty default list.
     */
    public void setMainMpIdList(List<Long> mainMpIdList) {
        this.mainMpIdList = mainMpIdList;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }
}
