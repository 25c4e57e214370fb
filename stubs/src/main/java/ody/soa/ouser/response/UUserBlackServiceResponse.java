// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UUserBlackServiceResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object limitActivity;
    private Object limitCoupon;

    public Object getLimitActivity() {
        return limitActivity;
    }

    public UUserBlackServiceResponse setLimitActivity(Object limitActivity) {
        this.limitActivity = limitActivity;
        return this;
    }

    public Object getLimitCoupon() {
        return limitCoupon;
    }

    public UUserBlackServiceResponse setLimitCoupon(Object limitCoupon) {
        this.limitCoupon = limitCoupon;
        return this;
    }

}
