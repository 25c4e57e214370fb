/*
 * Response for the page listing products that a coupon can be used on. It bundles four things: the
 * product search result as an untyped JSON object, the coupon theme search response, a
 * buyFrequently value and the product's promotion and price details. Every field starts null and
 * is filled through its setter.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;

import ody.soa.promotion.response.AlipayThemeSearchResponse;

@ApiModel("去使用页面出参")
public class AliPayAvailableProductByCouponsVO {

    /**
     * Kept as a raw fastjson JSONObject, so readers look up values by key name. A missing key
     * gives null, not an error.
     */
    private JSONObject prodResponse;

    private AlipayThemeSearchResponse couponsResponse;

    private Integer buyFrequently;

    private AliPayAvailableProPromotionInfoVO promotionAndPriceInfo;

    public JSONObject getProdResponse() {
        return prodResponse;
    }

    public void setProdResponse(JSONObject prodResponse) {
        this.prodResponse = prodResponse;
    }

    public AlipayThemeSearchResponse getCouponsResponse() {
        return couponsResponse;
    }

    public void setCouponsResponse(AlipayThemeSearchResponse couponsResponse) {
        this.couponsResponse = couponsResponse;
    }

    public Integer getBuyFrequently() {
        return buyFrequently;
    }

    public void setBuyFrequently(Integer buyFrequently) {
        this.buyFrequently = buyFrequently;
    }

    public AliPayAvailableProPromotionInfoVO getPromotionAndPriceInfo() {
        return promotionAndPriceInfo;
    }

    public void setPromotionAndPriceInfo(AliPayAvailableProPromotionInfoVO promotionAndPriceInfo) {
        this.promotionAndPriceInfo = promotionAndPriceInfo;
    }
}
