// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class EpidemicDrugUseInfoResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public EpidemicDrugUseInfoResponse setId(Long id) {
        this.id = id;
        return this;
    }

}
