/*
 * Serializable value holder for one service order entry tied to a team and a store product: twelve
 * private fields, each with a plain getter and setter and no other logic. Every field is a boxed
 * or reference type and starts null, so callers must check for null before unboxing or doing
 * arithmetic on any of them.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class DoctorTeamOrderServiceVO implements Serializable {
    /**
     * Fixed at 1, so Java serialization accepts older or newer streams of this class as long as
     * field changes stay compatible; a field added later simply reads back as null from an older
     * stream.
     */
    private static final long serialVersionUID = 1L;

    /**
     * centerTeamNo is a String identifier, while teamId, teamServiceId and teamDiseaseCenterId are
     * Long; nothing here links them or checks them against each other.
     */
    private String centerTeamNo;
    private Long merchantId;
    /**
     * serviceDuration (Integer) and servicePeriod (String) are stored independently, and neither
     * is derived from the other.
     */
    private Integer serviceDuration;
    private String servicePeriod;
    private Long storeId;
    private Long storeProductId;
    private String storeProductName;
    /**
     * BigDecimal keeps exact decimal amounts; compare with compareTo, since equals treats 10.0 and
     * 10.00 as different.
     */
    private BigDecimal storeProductPrice;
    private Long teamDiseaseCenterId;
    private Long teamId;
    private String teamName;
    private Long teamServiceId;

    public String getCenterTeamNo() {
        return centerTeamNo;
    }

    public void setCenterTeamNo(String centerTeamNo) {
        this.centerTeamNo = centerTeamNo;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(Integer serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public String getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(String servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreProductId() {
        return storeProductId;
    }

    public void setStoreProductId(Long storeProductId) {
        this.storeProductId = storeProductId;
    }

    public String getStoreProductName() {
        return storeProductName;
    }

    public void setStoreProductName(String storeProductName) {
        this.storeProductName = storeProductName;
    }

    public BigDecimal getStoreProductPrice() {
        return storeProductPrice;
    }

    public void setStoreProductPrice(BigDecimal storeProductPrice) {
        this.storeProductPrice = storeProductPrice;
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

    public Long getTeamServiceId() {
        return teamServiceId;
    }

    public void setTeamServiceId(Long teamServiceId) {
        this.teamServiceId = teamServiceId;
    }
}
