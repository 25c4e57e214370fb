// Stand-in for the remote promotion service interface: the methods its callers use.
package ody.soa.promotion;

import java.util.List;
import java.util.Map;
import ody.soa.promotion.request.ProductPromotionRequest;
import ody.soa.promotion.response.ProductPromotionResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface PromotionSearchPageService {

    OutputDTO<Map<Long, List<ProductPromotionResponse>>> queryProductAllPromotion(InputDTO<List<ProductPromotionRequest>> input);
}
