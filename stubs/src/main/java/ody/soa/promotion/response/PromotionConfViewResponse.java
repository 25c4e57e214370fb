// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class PromotionConfViewResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer flag;

    public Integer getFlag() {
        return flag;
    }

    public PromotionConfViewResponse setFlag(Integer flag) {
        this.flag = flag;
        return this;
    }

}
