// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class QueryStoreSysSourceListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object sysSource;

    public Object getSysSource() {
        return sysSource;
    }

    public QueryStoreSysSourceListResponse setSysSource(Object sysSource) {
        this.sysSource = sysSource;
        return this;
    }

}
