// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.crm.request.model.InterestGetUserPriceDTO;
import ody.soa.crm.response.InterestGetUserPriceResponse;

public class InterestGetUserPriceRequest extends SoaSdkRequest<InterestGetUserPriceRequest, List<InterestGetUserPriceResponse>> {

    private static final long serialVersionUID = 1L;

    private List<InterestGetUserPriceDTO> value;

    public List<InterestGetUserPriceDTO> getValue() {
        return value;
    }

    public InterestGetUserPriceRequest setValue(List<InterestGetUserPriceDTO> value) {
        this.value = value;
        return this;
    }

}
