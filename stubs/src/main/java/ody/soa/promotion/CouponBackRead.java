// Stand-in for the remote promotion service interface: the methods its callers use.
package ody.soa.promotion;

import java.util.Map;
import ody.soa.promotion.request.StoreCouponsReceiveRequest;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface CouponBackRead {

    OutputDTO<Map<Long, Boolean>> storeCouponsReceive(InputDTO<StoreCouponsReceiveRequest> input);
}
