// Stand-in for the remote crm service interface: the methods its callers use.
package ody.soa.crm;

import java.util.List;
import ody.soa.crm.request.MemberUserGetDetailRequest;
import ody.soa.crm.response.MemberUserGetDetailResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface MemberLabelUserService {

    OutputDTO<List<MemberUserGetDetailResponse>> getDetailById(InputDTO<MemberUserGetDetailRequest> input);
}
