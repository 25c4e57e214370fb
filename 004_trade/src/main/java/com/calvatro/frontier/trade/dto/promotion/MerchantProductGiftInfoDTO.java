/*
 * Holds gift promotion data keyed by product id: which products take part, which are main products
 * and which are gifts, how many gifts each gives, and which gift goes with each main product. No
 * collection is created here, so every field is null until its setter runs, and nothing checks
 * that the ids in the lists match the map keys.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MerchantProductGiftInfoDTO implements Serializable {

    private static final long serialVersionUID = 8670671170828736876L;

    @ApiModelProperty(desc = "商品是否参加赠品活动")
    private Map<Long, Boolean> hasGiftMap;

    @ApiModelProperty(desc = "主品商品id集合")
    private List<Long> masterMpIds;

    @ApiModelProperty(desc = "赠品商品id集合")
    private List<Long> giftMpIdList;

    /**
     * Key is a product id and value is its gift count, so a product giving 2 gifts is stored as id
     * to 2.
     */
    @ApiModelProperty(desc = "赠品数量 key 商品id value 赠品数量")
    private Map<Long, Integer> giftNumMap;

    /**
     * Each value is a single Long, so one main product id maps to at most one gift product id; a
     * second put for the same key replaces the first.
     */
    @ApiModelProperty(desc = "主品赠品关系 key主品id value 赠品id")
    private Map<Long, Long> masterMpGiftMpRelationMap;

    public Map<Long, Boolean> getHasGiftMap() {
        return hasGiftMap;
    }

    public void setHasGiftMap(Map<Long, Boolean> hasGiftMap) {
        this.hasGiftMap = hasGiftMap;
    }

    public List<Long> getMasterMpIds() {
        return masterMpIds;
    }

    public void setMasterMpIds(List<Long> masterMpIds) {
        this.masterMpIds = masterMpIds;
    }

    public List<Long> getGiftMpIdList() {
        return giftMpIdList;
    }

    public void setGiftMpIdList(List<Long> giftMpIdList) {
        this.giftMpIdList = giftMpIdList;
    }

    public Map<Long, Integer> getGiftNumMap() {
        return giftNumMap;
    }

    public void setGiftNumMap(Map<Long, Integer> giftNumMap) {
        this.giftNumMap = giftNumMap;
    }

    public Map<Long, Long> getMasterMpGiftMpRelationMap() {
        return masterMpGiftMpRelationMap;
    }

    public void setMasterMpGiftMpRelationMap(Map<Long, Long> masterMpGiftMpRelationMap) {
        this.masterMpGiftMpRelationMap = masterMpGiftMpRelationMap;
    }
}
