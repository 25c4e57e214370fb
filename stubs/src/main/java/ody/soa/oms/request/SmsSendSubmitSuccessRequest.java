// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.SmsSendSubmitSuccessResponse;

public class SmsSendSubmitSuccessRequest extends SoaSdkRequest<SmsSendSubmitSuccessRequest, SmsSendSubmitSuccessResponse> {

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
