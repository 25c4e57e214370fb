/*
 * Holds nine nullable fields of a payment configuration: app id, business type, channel type,
 * company, merchant, overseas flag, sale channel code, source platform and store. Nothing here
 * validates or links them, so any combination, including all null, is a valid object.
 */
package com.calvatro.frontier.trade.dto.pay;

import java.io.Serializable;

public class PayConfigDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;
    private Integer businessType;
    private String channelType;
    /**
     * Integer, unlike the Long companyId of BaseInput, so copying between them needs an explicit
     * conversion, and a Long above Integer.MAX_VALUE (2147483647) does not fit.
     */
    private Integer companyId;
    private Long merchantId;
    /**
     * Integer rather than boolean, so null and every int value are distinct states.
     */
    private Integer overseas;
    private String saleChannelCode;
    private Integer sourcePlatform;
    private Long storeId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getOverseas() {
        return overseas;
    }

    public void setOverseas(Integer overseas) {
        this.overseas = overseas;
    }

    public String getSaleChannelCode() {
        return saleChannelCode;
    }

    public void setSaleChannelCode(String saleChannelCode) {
        this.saleChannelCode = saleChannelCode;
    }

    public Integer getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(Integer sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
