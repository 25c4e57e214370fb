// Stand-in for the remote promotion service interface: the methods its callers use.
package ody.soa.promotion;

import ody.soa.promotion.request.PatchGrouponCheckGrouponConditionRequest;
import ody.soa.promotion.response.PatchGrouponCheckGrouponConditionResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface PatchGrouponRead {

    OutputDTO<PatchGrouponCheckGrouponConditionResponse> checkGrouponCondition(InputDTO<PatchGrouponCheckGrouponConditionRequest> input);
}
