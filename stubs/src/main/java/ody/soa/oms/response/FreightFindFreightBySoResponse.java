// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class FreightFindFreightBySoResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private List<JSONObject> merchantProductFreightCalcResultDTO;

    public Long getId() {
        return id;
    }

    public FreightFindFreightBySoResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public List<JSONObject> getMerchantProductFreightCalcResultDTO() {
        return merchantProductFreightCalcResultDTO;
    }

    public FreightFindFreightBySoResponse setMerchantProductFreightCalcResultDTO(List<JSONObject> merchantProductFreightCalcResultDTO) {
        this.merchantProductFreightCalcResultDTO = merchantProductFreightCalcResultDTO;
        return this;
    }

}
