// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockListMulStoreAvailableStockNumByParamDTO;
import ody.soa.product.response.StockListMulStoreAvailableStockNumByParamResponse;

public class StockListMulStoreAvailableStockNumByParamRequest extends SoaSdkRequest<StockListMulStoreAvailableStockNumByParamRequest, List<StockListMulStoreAvailableStockNumByParamResponse>> {

    private static final long serialVersionUID = 1L;

    private List<StockListMulStoreAvailableStockNumByParamDTO> value;

    public List<StockListMulStoreAvailableStockNumByParamDTO> getValue() {
        return value;
    }

    public StockListMulStoreAvailableStockNumByParamRequest setValue(List<StockListMulStoreAvailableStockNumByParamDTO> value) {
        this.value = value;
        return this;
    }

}
