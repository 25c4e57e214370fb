// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;

public class MemberTypeListMemberTypeRequest extends SoaSdkRequest<MemberTypeListMemberTypeRequest, Object> {

    private static final long serialVersionUID = 1L;

}
