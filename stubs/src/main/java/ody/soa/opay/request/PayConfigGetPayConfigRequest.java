// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.opay.response.PayConfigGetPayConfigResponse;

public class PayConfigGetPayConfigRequest extends SoaSdkRequest<PayConfigGetPayConfigRequest, List<PayConfigGetPayConfigResponse>> {

    private static final long serialVersionUID = 1L;

    private String appId;
    private Integer businessType;
    private String channelType;
    private Integer companyId;
    private Long merchantId;
    private Integer overseas;
    private String saleChannelCode;
    private Integer sourcePlatform;
    private Long storeId;

    public String getAppId() {
        return appId;
    }

    public PayConfigGetPayConfigRequest setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public PayConfigGetPayConfigRequest setBusinessType(Integer businessType) {
        this.businessType = businessType;
        return this;
    }

    public String getChannelType() {
        return channelType;
    }

    public PayConfigGetPayConfigRequest setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public PayConfigGetPayConfigRequest setCompanyId(Integer companyId) {
        this.companyId = companyId;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public PayConfigGetPayConfigRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Integer getOverseas() {
        return overseas;
    }

    public PayConfigGetPayConfigRequest setOverseas(Integer overseas) {
        this.overseas = overseas;
        return this;
    }

    public String getSaleChannelCode() {
        return saleChannelCode;
    }

    public PayConfigGetPayConfigRequest setSaleChannelCode(String saleChannelCode) {
        this.saleChannelCode = saleChannelCode;
        return this;
    }

    public Integer getSourcePlatform() {
        return sourcePlatform;
    }

    public PayConfigGetPayConfigRequest setSourcePlatform(Integer sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PayConfigGetPayConfigRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}
