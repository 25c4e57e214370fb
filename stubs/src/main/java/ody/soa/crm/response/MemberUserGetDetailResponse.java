// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class MemberUserGetDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public MemberUserGetDetailResponse setId(Long id) {
        this.id = id;
        return this;
    }

}
