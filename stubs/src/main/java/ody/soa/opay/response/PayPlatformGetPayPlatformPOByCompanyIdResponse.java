// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import ody.soa.SoaSdkData;

public class PayPlatformGetPayPlatformPOByCompanyIdResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object payType;
    private Object payTypeName;

    public Object getPayType() {
        return payType;
    }

    public PayPlatformGetPayPlatformPOByCompanyIdResponse setPayType(Object payType) {
        this.payType = payType;
        return this;
    }

    public Object getPayTypeName() {
        return payTypeName;
    }

    public PayPlatformGetPayPlatformPOByCompanyIdResponse setPayTypeName(Object payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

}
