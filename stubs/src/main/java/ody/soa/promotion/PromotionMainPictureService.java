// Stand-in for the remote promotion service interface: the methods its callers use.
package ody.soa.promotion;

import java.util.List;
import ody.soa.promotion.request.PromotionMainPictureRequest;
import ody.soa.promotion.response.PromotionMainPictureResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface PromotionMainPictureService {

    OutputDTO<List<PromotionMainPictureResponse>> getPromotionMainPicture(InputDTO<PromotionMainPictureRequest> input);
}
