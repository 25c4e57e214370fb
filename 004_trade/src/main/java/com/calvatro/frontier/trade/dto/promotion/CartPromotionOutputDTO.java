/*
 * Carries the promotion data shown for a shopping cart: a list of promotion rules, two maps keyed
 * by a Long id (one to cart item ids, one to mpIds), and a list of promotion ids. Accessors hand
 * out and replace the stored collections directly.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartPromotionOutputDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The rule list and both maps start empty rather than null, so callers can add to them right
     * away. Passing null to a setter replaces the empty collection with null.
     */
    @ApiModelProperty(desc = "购物车展示的促销规则集合")
    private List<PromotionRuleDTO> cartPromRuleList = new ArrayList<PromotionRuleDTO>();

    @ApiModelProperty(desc = "购物车展示的促销规则集合")
    private Map<Long,List<String>> promRuleCartItemsMap = new HashMap<>();
    @ApiModelProperty(desc = "购物车展示的促销规则集合")
    private Map<Long,List<Long>> promRuleCartMpIdsMap = new HashMap<>();//mpId集合
    /**
     * Unlike the other three fields, this list has no initial value, so it is null until set. Its
     * API description repeats the one on the rule list.
     */
    @ApiModelProperty(desc = "购物车展示的促销规则集合")
    private List<Long> promotionIds;

    public List<PromotionRuleDTO> getCartPromRuleList() {
        return cartPromRuleList;
    }

    public void setCartPromRuleList(List<PromotionRuleDTO> cartPromRuleList) {
        this.cartPromRuleList = cartPromRuleList;
    }

    public Map<Long, List<String>> getPromRuleCartItemsMap() {
        return promRuleCartItemsMap;
    }

    public void setPromRuleCartItemsMap(Map<Long, List<String>> promRuleCartItemsMap) {
        this.promRuleCartItemsMap = promRuleCartItemsMap;
    }

    public Map<Long, List<Long>> getPromRuleCartMpIdsMap() {
        return promRuleCartMpIdsMap;
    }

    public void setPromRuleCartMpIdsMap(Map<Long, List<Long>> promRuleCartMpIdsMap) {
        this.promRuleCartMpIdsMap = promRuleCartMpIdsMap;
    }

    public List<Long> getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(List<Long> promotionIds) {
        this.promotionIds = promotionIds;
    }
}
