/*
 * Describes one team-service product in an order result: the merchant and store product data, the
 * doctor team currently serving, and the service period details. It is filled through setters and
 * read back through getters with no derived values or checks, and toString dumps it as JSON.
 * Several ids share meaning with CheckTeamServiceGoodsOrderReqVO but use different Java types.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so it can cross service boundaries; every field type here (String, Long,
 * Integer, BigDecimal) is itself serializable.
 */
public class DoctorTeamOrderGoodsServiceResVO implements Serializable {

    /**---订单商品信息*/

    /**
     * 平台MerchantId
     */
    private String merchantId;

    /**
     * 平台MerchantProductId
     */
    private Long merchantProductId;

    /**
     * 门店店铺id
     */
    private String storeId;

    /**
     * 商品id
     */
    private String storeProductId;

    /**
     * 商品名称
     */
    private String storeProductName;

    /**
     * 商品售价
     */
    private BigDecimal storeProductPrice;

    /**---团队信息需要的特有字段*/
    /**
     * 正在服务中的团队ID
     */
    private String centerTeamNo;

    /**
     * 疾病团队中心id
     */
    private Long teamDiseaseCenterId;

    /**
     * 中心-团队id
     */
    private Long teamId;

    /**
     * 团队名称
     */
    private String teamName;

    /**
     * 团队logo图片URL
     */
    private String teamLogo;

    /**
     * 团队服务id
     */
    private Long teamServiceId;

    /**----团队服务信息*/

    /**
     * 服务期限
     */
    private Integer servicePeriod;

    /**
     * 服务时长
     */
    private Integer serviceDuration;

    /**
     * 服务期限(描述)
     */
    private String serviceDurationDesc;


    /**
     * merchantId is a String while merchantProductId is a Long, so the two merchant keys cannot be
     * copied into each other without conversion.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * storeProductId is a String here but a Long in CheckTeamServiceGoodsOrderReqVO, so copying
     * between the two needs a parse, which throws on non-numeric text.
     */
    public String getStoreProductId() {
        return storeProductId;
    }

    public void setStoreProductId(String storeProductId) {
        this.storeProductId = storeProductId;
    }

    public String getStoreProductName() {
        return storeProductName;
    }

    public void setStoreProductName(String storeProductName) {
        this.storeProductName = storeProductName;
    }

    /**
     * The price stays a BigDecimal with no rounding or scale applied here; compare it with
     * compareTo, since 10.0 and 10.00 are unequal under equals.
     */
    public BigDecimal getStoreProductPrice() {
        return storeProductPrice;
    }

    public void setStoreProductPrice(BigDecimal storeProductPrice) {
        this.storeProductPrice = storeProductPrice;
    }

    public String getCenterTeamNo() {
        return centerTeamNo;
    }

    public void setCenterTeamNo(String centerTeamNo) {
        this.centerTeamNo = centerTeamNo;
    }

    public Long getTeamDiseaseCenterId() {
        return teamDiseaseCenterId;
    }

    public void setTeamDiseaseCenterId(Long teamDiseaseCenterId) {
        this.teamDiseaseCenterId = teamDiseaseCenterId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public Long getTeamServiceId() {
        return teamServiceId;
    }

    public void setTeamServiceId(Long teamServiceId) {
        this.teamServiceId = teamServiceId;
    }

    /**
     * servicePeriod and serviceDuration are both Integer with no unit given in the code, and
     * serviceDurationDesc is display text not computed from either, so nothing keeps the three
     * consistent.
     */
    public Integer getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(Integer servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public Integer getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(Integer serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public String getServiceDurationDesc() {
        return serviceDurationDesc;
    }

    public void setServiceDurationDesc(String serviceDurationDesc) {
        this.serviceDurationDesc = serviceDurationDesc;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
