// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.crm.response.MemberTypeListMemberTypeResponse;

public class MemberTypeListMemberTypeRequest extends SoaSdkRequest<MemberTypeListMemberTypeRequest, List<MemberTypeListMemberTypeResponse>> {

    private static final long serialVersionUID = 1L;

}
