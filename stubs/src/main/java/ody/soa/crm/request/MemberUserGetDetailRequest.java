// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;

public class MemberUserGetDetailRequest extends SoaSdkRequest<MemberUserGetDetailRequest, Object> {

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
