// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import java.util.*;
import ody.soa.SoaSdkRequest;
import ody.soa.crm.request.model.InterestGetUserPriceDTO;

public class InterestGetUserPriceRequest extends SoaSdkRequest<InterestGetUserPriceRequest, Object> {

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
