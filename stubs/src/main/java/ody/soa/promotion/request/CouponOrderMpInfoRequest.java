// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class CouponOrderMpInfoRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String mpId;
    private Integer mpNum;
    private BigDecimal mpPrice;

    public String getMpId() {
        return mpId;
    }

    public CouponOrderMpInfoRequest setMpId(String mpId) {
        this.mpId = mpId;
        return this;
    }

    public Integer getMpNum() {
        return mpNum;
    }

    public CouponOrderMpInfoRequest setMpNum(Integer mpNum) {
        this.mpNum = mpNum;
        return this;
    }

    public BigDecimal getMpPrice() {
        return mpPrice;
    }

    public CouponOrderMpInfoRequest setMpPrice(BigDecimal mpPrice) {
        this.mpPrice = mpPrice;
        return this;
    }

}
