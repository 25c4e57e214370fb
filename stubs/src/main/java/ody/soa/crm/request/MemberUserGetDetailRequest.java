// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.request;

import ody.soa.SoaSdkData;

public class MemberUserGetDetailRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Integer labeType;

    public Long getUserId() {
        return userId;
    }

    public MemberUserGetDetailRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getLabeType() {
        return labeType;
    }

    public MemberUserGetDetailRequest setLabeType(Integer labeType) {
        this.labeType = labeType;
        return this;
    }

}
