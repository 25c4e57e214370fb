// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.EpidemicDrugUseQueryResponse;

public class EpidemicDrugUseQueryRequest extends SoaSdkRequest<EpidemicDrugUseQueryRequest, EpidemicDrugUseQueryResponse> {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public EpidemicDrugUseQueryRequest setId(Long id) {
        this.id = id;
        return this;
    }

}
