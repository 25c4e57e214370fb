// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PromotionGiftGetSelectionGiftListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> seriesAttrList;
    private List<JSONObject> giftInfoList;

    public List<JSONObject> getSeriesAttrList() {
        return seriesAttrList;
    }

    public PromotionGiftGetSelectionGiftListResponse setSeriesAttrList(List<JSONObject> seriesAttrList) {
        this.seriesAttrList = seriesAttrList;
        return this;
    }

    public List<JSONObject> getGiftInfoList() {
        return giftInfoList;
    }

    public PromotionGiftGetSelectionGiftListResponse setGiftInfoList(List<JSONObject> giftInfoList) {
        this.giftInfoList = giftInfoList;
        return this;
    }

}
