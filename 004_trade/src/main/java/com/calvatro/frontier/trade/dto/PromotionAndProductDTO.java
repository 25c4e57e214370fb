/*
 * Pairs a product's data with its promotion's data as two untyped fastjson JSONObject values, so
 * callers read fields by key; the class extends BaseVO.
 */
package com.calvatro.frontier.trade.dto;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.vo.BaseVO;

public class PromotionAndProductDTO extends BaseVO {
    private JSONObject productInfo;
    private JSONObject promotionInfo;

    public JSONObject getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(JSONObject productInfo) {
        this.productInfo = productInfo;
    }

    public JSONObject getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(JSONObject promotionInfo) {
        this.promotionInfo = promotionInfo;
    }
}
