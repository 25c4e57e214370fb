// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import ody.soa.SoaSdkData;

public class PayPlatformGetPayPlatformPOByCompanyIdResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer payType;
    private String payTypeName;

    public Integer getPayType() {
        return payType;
    }

    public PayPlatformGetPayPlatformPOByCompanyIdResponse setPayType(Integer payType) {
        this.payType = payType;
        return this;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public PayPlatformGetPayPlatformPOByCompanyIdResponse setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

}
