// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class EpidemicDrugUseInfoRequest extends SoaSdkRequest<EpidemicDrugUseInfoRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object id;

    public Object getId() {
        return id;
    }

    public EpidemicDrugUseInfoRequest setId(Object id) {
        this.id = id;
        return this;
    }

}
