// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.*;
import ody.soa.SoaSdkRequest;
import ody.soa.product.request.model.StockListMulStoreAvailableStockNumByParamDTO;

public class StockListMulStoreAvailableStockNumByParamRequest extends SoaSdkRequest<StockListMulStoreAvailableStockNumByParamRequest, Object> {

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
