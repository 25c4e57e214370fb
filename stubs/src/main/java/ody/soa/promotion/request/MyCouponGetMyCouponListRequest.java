// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.MyCouponGetMyCouponListResponse;

public class MyCouponGetMyCouponListRequest extends SoaSdkRequest<MyCouponGetMyCouponListRequest, MyCouponGetMyCouponListResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Integer couponStatus;
    private Integer couponDeductionType;
    private Integer pageNo;
    private Integer pageSize;
    private Integer platformId;
    private List<Long> couponIds;

    public Long getUserId() {
        return userId;
    }

    public MyCouponGetMyCouponListRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public MyCouponGetMyCouponListRequest setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
        return this;
    }

    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    public MyCouponGetMyCouponListRequest setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
        return this;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public MyCouponGetMyCouponListRequest setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public MyCouponGetMyCouponListRequest setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public MyCouponGetMyCouponListRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public MyCouponGetMyCouponListRequest setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
        return this;
    }

}
