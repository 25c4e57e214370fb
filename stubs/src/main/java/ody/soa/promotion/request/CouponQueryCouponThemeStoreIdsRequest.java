// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.CouponQueryCouponThemeStoreIdsResponse;

public class CouponQueryCouponThemeStoreIdsRequest extends SoaSdkRequest<CouponQueryCouponThemeStoreIdsRequest, List<CouponQueryCouponThemeStoreIdsResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> storeIdList;
    private Long userId;
    private List<Long> mpIds;
    private Boolean needDetail;
    private Boolean directReceive;
    private String channelCode;

    public List<Long> getStoreIdList() {
        return storeIdList;
    }

    public CouponQueryCouponThemeStoreIdsRequest setStoreIdList(List<Long> storeIdList) {
        this.storeIdList = storeIdList;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public CouponQueryCouponThemeStoreIdsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public CouponQueryCouponThemeStoreIdsRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public Boolean getNeedDetail() {
        return needDetail;
    }

    public CouponQueryCouponThemeStoreIdsRequest setNeedDetail(Boolean needDetail) {
        this.needDetail = needDetail;
        return this;
    }

    public Boolean getDirectReceive() {
        return directReceive;
    }

    public CouponQueryCouponThemeStoreIdsRequest setDirectReceive(Boolean directReceive) {
        this.directReceive = directReceive;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public CouponQueryCouponThemeStoreIdsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

}
