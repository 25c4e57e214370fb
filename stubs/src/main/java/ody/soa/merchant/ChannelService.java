// Stand-in for the remote merchant service interface: the methods its callers use.
package ody.soa.merchant;

import java.util.List;
import ody.soa.merchant.request.ChannelQueryByOrgIdRequest;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.response.ChannelQueryByOrgIdResponse;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface ChannelService {

    OutputDTO<List<ChannelQueryByOrgIdResponse>> queryChannelByOrgId(InputDTO<ChannelQueryByOrgIdRequest> input);

    OutputDTO<ChannelQuerySystemChannelsResponse> querySystemChannel(InputDTO<ChannelQuerySystemChannelsRequest> input);
}
