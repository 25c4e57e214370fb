// Stand-in for the remote merchant service interface: the methods its callers use.
package ody.soa.merchant;

import ody.soa.merchant.request.StoreCheckPoiRequest;
import ody.soa.merchant.request.StoreOrgInfoInDtoRequest;
import ody.soa.merchant.response.StoreCheckPoiResponse;
import ody.soa.merchant.response.StoreOrgInfoOutDtoResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface StoreService {

    OutputDTO<StoreOrgInfoOutDtoResponse> getStoreOrgDetailById(InputDTO<StoreOrgInfoInDtoRequest> input);

    OutputDTO<StoreCheckPoiResponse> inPolygon(InputDTO<StoreCheckPoiRequest> input);
}
