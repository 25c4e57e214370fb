// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UUserBlackServiceResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer limitActivity;
    private Integer limitCoupon;

    public Integer getLimitActivity() {
        return limitActivity;
    }

    public UUserBlackServiceResponse setLimitActivity(Integer limitActivity) {
        this.limitActivity = limitActivity;
        return this;
    }

    public Integer getLimitCoupon() {
        return limitCoupon;
    }

    public UUserBlackServiceResponse setLimitCoupon(Integer limitCoupon) {
        this.limitCoupon = limitCoupon;
        return this;
    }

}
