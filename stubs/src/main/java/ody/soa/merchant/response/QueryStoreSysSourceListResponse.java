// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class QueryStoreSysSourceListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String sysSource;

    public String getSysSource() {
        return sysSource;
    }

    public QueryStoreSysSourceListResponse setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

}
