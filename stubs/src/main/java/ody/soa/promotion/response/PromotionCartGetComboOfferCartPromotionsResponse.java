// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PromotionCartGetComboOfferCartPromotionsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> comboOfferOutputDTOList;

    public List<JSONObject> getComboOfferOutputDTOList() {
        return comboOfferOutputDTOList;
    }

    public PromotionCartGetComboOfferCartPromotionsResponse setComboOfferOutputDTOList(List<JSONObject> comboOfferOutputDTOList) {
        this.comboOfferOutputDTOList = comboOfferOutputDTOList;
        return this;
    }

}
