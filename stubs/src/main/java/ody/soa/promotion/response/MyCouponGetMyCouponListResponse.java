// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class MyCouponGetMyCouponListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> canUseCouponList;
    private List<JSONObject> inactiveCouponList;
    private List<JSONObject> expiredCouponList;
    private List<JSONObject> usedCouponList;
    private List<JSONObject> sharedCouponList;
    private Integer canUseNum;
    private Integer expiredNum;
    private Integer usedNum;
    private Integer sharedNum;

    public List<JSONObject> getCanUseCouponList() {
        return canUseCouponList;
    }

    public MyCouponGetMyCouponListResponse setCanUseCouponList(List<JSONObject> canUseCouponList) {
        this.canUseCouponList = canUseCouponList;
        return this;
    }

    public List<JSONObject> getInactiveCouponList() {
        return inactiveCouponList;
    }

    public MyCouponGetMyCouponListResponse setInactiveCouponList(List<JSONObject> inactiveCouponList) {
        this.inactiveCouponList = inactiveCouponList;
        return this;
    }

    public List<JSONObject> getExpiredCouponList() {
        return expiredCouponList;
    }

    public MyCouponGetMyCouponListResponse setExpiredCouponList(List<JSONObject> expiredCouponList) {
        this.expiredCouponList = expiredCouponList;
        return this;
    }

    public List<JSONObject> getUsedCouponList() {
        return usedCouponList;
    }

    public MyCouponGetMyCouponListResponse setUsedCouponList(List<JSONObject> usedCouponList) {
        this.usedCouponList = usedCouponList;
        return this;
    }

    public List<JSONObject> getSharedCouponList() {
        return sharedCouponList;
    }

    public MyCouponGetMyCouponListResponse setSharedCouponList(List<JSONObject> sharedCouponList) {
        this.sharedCouponList = sharedCouponList;
        return this;
    }

    public Integer getCanUseNum() {
        return canUseNum;
    }

    public MyCouponGetMyCouponListResponse setCanUseNum(Integer canUseNum) {
        this.canUseNum = canUseNum;
        return this;
    }

    public Integer getExpiredNum() {
        return expiredNum;
    }

    public MyCouponGetMyCouponListResponse setExpiredNum(Integer expiredNum) {
        this.expiredNum = expiredNum;
        return this;
    }

    public Integer getUsedNum() {
        return usedNum;
    }

    public MyCouponGetMyCouponListResponse setUsedNum(Integer usedNum) {
        this.usedNum = usedNum;
        return this;
    }

    public Integer getSharedNum() {
        return sharedNum;
    }

    public MyCouponGetMyCouponListResponse setSharedNum(Integer sharedNum) {
        this.sharedNum = sharedNum;
        return this;
    }

}
