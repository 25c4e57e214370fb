// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;

public class PaymentGatewaySoaResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Map<String,List<PaymentGatewayResponse>> resultMap;

    public Map<String,List<PaymentGatewayResponse>> getResultMap() {
        return resultMap;
    }

    public PaymentGatewaySoaResponse setResultMap(Map<String,List<PaymentGatewayResponse>> resultMap) {
        this.resultMap = resultMap;
        return this;
    }

}
