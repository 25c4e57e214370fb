// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import ody.soa.SoaSdkData;

public class PayCoreCreatePayResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object returnObj;

    public Object getReturnObj() {
        return returnObj;
    }

    public PayCoreCreatePayResponse setReturnObj(Object returnObj) {
        this.returnObj = returnObj;
        return this;
    }

}
