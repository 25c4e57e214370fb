// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class PriceListMpCombinePriceRequest extends SoaSdkRequest<PriceListMpCombinePriceRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private Integer dataType;
    private List<JSONObject> merchantProductCombineInVOList;

    public Integer getDataType() {
        return dataType;
    }

    public PriceListMpCombinePriceRequest setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }

    public List<JSONObject> getMerchantProductCombineInVOList() {
        return merchantProductCombineInVOList;
    }

    public PriceListMpCombinePriceRequest setMerchantProductCombineInVOList(List<JSONObject> merchantProductCombineInVOList) {
        this.merchantProductCombineInVOList = merchantProductCombineInVOList;
        return this;
    }

}
