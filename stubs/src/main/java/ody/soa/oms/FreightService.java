// Stand-in for the remote oms service interface: the methods its callers use.
package ody.soa.oms;

import java.util.List;
import ody.soa.oms.request.FreightFindFreightRequest;
import ody.soa.oms.request.FreightTemplateItemFindRequest;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.oms.response.FreightTemplateItemFindResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface FreightService {

    OutputDTO<FreightTemplateItemFindResponse> getFreightTemplateItem(InputDTO<FreightTemplateItemFindRequest> input);

    OutputDTO<List<FreightFindFreightResponse>> queryFreight(InputDTO<FreightFindFreightRequest> input);
}
