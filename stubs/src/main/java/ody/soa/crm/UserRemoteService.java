// Stand-in for the remote crm service interface: the methods its callers use.
package ody.soa.crm;

import ody.soa.crm.request.GetChannelUserDetailRequest;
import ody.soa.crm.response.GetChannelUserDetailResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface UserRemoteService {

    OutputDTO<GetChannelUserDetailResponse> getChannelUserDetail(InputDTO<GetChannelUserDetailRequest> input);
}
