// Stand-in for the remote promotion service interface: the methods its callers use.
package ody.soa.promotion;

import ody.soa.promotion.request.PromotionPurchaseRequest;
import ody.soa.promotion.response.PromotionPurchaseResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface PromotionPurchaseService {

    OutputDTO<PromotionPurchaseResponse> batchGetPurchasePromotions(InputDTO<PromotionPurchaseRequest> input);
}
