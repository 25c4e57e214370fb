/*
 * Carries the answer to a gift selection: a list of series product attributes and a list of gift
 * entries for the cart. Both lists are stored and returned as given, with no copying or checks.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.vo.promotion.ProductAttrVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SelectionGiftOutputDTO implements Serializable {
    @ApiModelProperty(desc = "系列品属性集合")
    private List<ProductAttrVO> seriesAttrList;
    @ApiModelProperty(desc = "赠品信息")
    private List<PromotionGift4CartVO> giftInfoList;

    /**
     * Leaves both lists null until their setters run, so readers must handle null.
     */
    public SelectionGiftOutputDTO() {
    }

    public List<ProductAttrVO> getSeriesAttrList() {
        return seriesAttrList;
    }

    public void setSeriesAttrList(List<ProductAttrVO> seriesAttrList) {
        this.seriesAttrList = seriesAttrList;
    }

    public List<PromotionGift4CartVO> getGiftInfoList() {
        return giftInfoList;
    }

    public void setGiftInfoList(List<PromotionGift4CartVO> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }
}
