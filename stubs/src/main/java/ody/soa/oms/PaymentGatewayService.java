// Stand-in for the remote oms service interface: the methods its callers use.
package ody.soa.oms;

import ody.soa.oms.request.CreatePaySoaRequest;
import ody.soa.oms.request.PaymentGatewayRequest;
import ody.soa.oms.response.CreatePaySoaResponse;
import ody.soa.oms.response.PaymentGatewaySoaResponse;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

public interface PaymentGatewayService {

    OutputDTO<PaymentGatewaySoaResponse> checkoutAndGetPayGateway(InputDTO<PaymentGatewayRequest> input) throws Exception;

    OutputDTO<CreatePaySoaResponse> createPay(InputDTO<CreatePaySoaRequest> input) throws Exception;
}
