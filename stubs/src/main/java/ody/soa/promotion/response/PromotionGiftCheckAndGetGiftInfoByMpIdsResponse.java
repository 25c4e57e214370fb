// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;

public class PromotionGiftCheckAndGetGiftInfoByMpIdsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Map<Long, Boolean> hasGiftMap;
    private List<Long> masterMpIds;
    private List<Long> giftMpIdList;
    private Map<Long, Integer> giftNumMap;
    private Map<Long, Long> masterMpGiftMpRelationMap;

    public Map<Long, Boolean> getHasGiftMap() {
        return hasGiftMap;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsResponse setHasGiftMap(Map<Long, Boolean> hasGiftMap) {
        this.hasGiftMap = hasGiftMap;
        return this;
    }

    public List<Long> getMasterMpIds() {
        return masterMpIds;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsResponse setMasterMpIds(List<Long> masterMpIds) {
        this.masterMpIds = masterMpIds;
        return this;
    }

    public List<Long> getGiftMpIdList() {
        return giftMpIdList;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsResponse setGiftMpIdList(List<Long> giftMpIdList) {
        this.giftMpIdList = giftMpIdList;
        return this;
    }

    public Map<Long, Integer> getGiftNumMap() {
        return giftNumMap;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsResponse setGiftNumMap(Map<Long, Integer> giftNumMap) {
        this.giftNumMap = giftNumMap;
        return this;
    }

    public Map<Long, Long> getMasterMpGiftMpRelationMap() {
        return masterMpGiftMpRelationMap;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsResponse setMasterMpGiftMpRelationMap(Map<Long, Long> masterMpGiftMpRelationMap) {
        this.masterMpGiftMpRelationMap = masterMpGiftMpRelationMap;
        return this;
    }

}
