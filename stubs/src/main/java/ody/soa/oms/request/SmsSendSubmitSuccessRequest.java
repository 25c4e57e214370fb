// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class SmsSendSubmitSuccessRequest extends SoaSdkRequest<SmsSendSubmitSuccessRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String phone;

    public String getPhone() {
        return phone;
    }

    public SmsSendSubmitSuccessRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

}
