// Stand-in for data of the remote trade service: the fields its callers set and read.
package ody.soa.trade.response;

import ody.soa.SoaSdkData;

public class PrescriptionInfoResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public PrescriptionInfoResponse setStatus(Boolean status) {
        this.status = status;
        return this;
    }

}
