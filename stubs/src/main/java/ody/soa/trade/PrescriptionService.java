// Stand-in for the remote trade service interface: the methods its callers use.
package ody.soa.trade;

import ody.soa.trade.request.PrescriptionDetailsRequest;
import ody.soa.trade.request.PrescriptionInfoRequest;
import ody.soa.trade.response.PrescriptionDetailsResponse;
import ody.soa.trade.response.PrescriptionInfoResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface PrescriptionService {

    OutputDTO<PrescriptionDetailsResponse> queryPrescriptionInfo(InputDTO<PrescriptionDetailsRequest> input) throws Exception;

    OutputDTO<PrescriptionInfoResponse> saveOrUpdatePrescriptionInfo(InputDTO<PrescriptionInfoRequest> input) throws Exception;
}
