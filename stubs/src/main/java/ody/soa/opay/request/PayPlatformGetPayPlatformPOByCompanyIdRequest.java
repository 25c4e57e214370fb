// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.opay.response.PayPlatformGetPayPlatformPOByCompanyIdResponse;

public class PayPlatformGetPayPlatformPOByCompanyIdRequest extends SoaSdkRequest<PayPlatformGetPayPlatformPOByCompanyIdRequest, List<PayPlatformGetPayPlatformPOByCompanyIdResponse>> {

    private static final long serialVersionUID = 1L;

    private Long merchantId;
    private String saleChannelCode;

    public Long getMerchantId() {
        return merchantId;
    }

    public PayPlatformGetPayPlatformPOByCompanyIdRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getSaleChannelCode() {
        return saleChannelCode;
    }

    public PayPlatformGetPayPlatformPOByCompanyIdRequest setSaleChannelCode(String saleChannelCode) {
        this.saleChannelCode = saleChannelCode;
        return this;
    }

}
