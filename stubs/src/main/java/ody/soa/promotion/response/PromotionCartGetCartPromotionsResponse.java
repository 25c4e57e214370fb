// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class PromotionCartGetCartPromotionsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> cartPromRuleList;
    private Map<Long, List<String>> promRuleCartItemsMap;
    private Map<Long, List<Long>> promRuleCartMpIdsMap;
    private List<Long> promotionIds;

    public List<JSONObject> getCartPromRuleList() {
        return cartPromRuleList;
    }

    public PromotionCartGetCartPromotionsResponse setCartPromRuleList(List<JSONObject> cartPromRuleList) {
        this.cartPromRuleList = cartPromRuleList;
        return this;
    }

    public Map<Long, List<String>> getPromRuleCartItemsMap() {
        return promRuleCartItemsMap;
    }

    public PromotionCartGetCartPromotionsResponse setPromRuleCartItemsMap(Map<Long, List<String>> promRuleCartItemsMap) {
        this.promRuleCartItemsMap = promRuleCartItemsMap;
        return this;
    }

    public Map<Long, List<Long>> getPromRuleCartMpIdsMap() {
        return promRuleCartMpIdsMap;
    }

    public PromotionCartGetCartPromotionsResponse setPromRuleCartMpIdsMap(Map<Long, List<Long>> promRuleCartMpIdsMap) {
        this.promRuleCartMpIdsMap = promRuleCartMpIdsMap;
        return this;
    }

    public List<Long> getPromotionIds() {
        return promotionIds;
    }

    public PromotionCartGetCartPromotionsResponse setPromotionIds(List<Long> promotionIds) {
        this.promotionIds = promotionIds;
        return this;
    }

}
