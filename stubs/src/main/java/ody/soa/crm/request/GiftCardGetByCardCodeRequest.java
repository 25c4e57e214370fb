// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;
import ody.soa.crm.response.GiftCardGetByCardCodeResponse;

public class GiftCardGetByCardCodeRequest extends SoaSdkRequest<GiftCardGetByCardCodeRequest, GiftCardGetByCardCodeResponse> {

    private static final long serialVersionUID = 1L;

    private String value;

    public String getValue() {
        return value;
    }

    public GiftCardGetByCardCodeRequest setValue(String value) {
        this.value = value;
        return this;
    }

}
