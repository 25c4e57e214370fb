// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import ody.soa.SoaSdkData;

public class PayCoreCreatePayResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String returnObj;

    public String getReturnObj() {
        return returnObj;
    }

    public PayCoreCreatePayResponse setReturnObj(String returnObj) {
        this.returnObj = returnObj;
        return this;
    }

}
