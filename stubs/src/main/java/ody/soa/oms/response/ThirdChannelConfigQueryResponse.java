// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class ThirdChannelConfigQueryResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer thirdDeductType;
    private BigDecimal thirdDiscountRate;
    private Integer thirdEquityType;

    public Integer getThirdDeductType() {
        return thirdDeductType;
    }

    public ThirdChannelConfigQueryResponse setThirdDeductType(Integer thirdDeductType) {
        this.thirdDeductType = thirdDeductType;
        return this;
    }

    public BigDecimal getThirdDiscountRate() {
        return thirdDiscountRate;
    }

    public ThirdChannelConfigQueryResponse setThirdDiscountRate(BigDecimal thirdDiscountRate) {
        this.thirdDiscountRate = thirdDiscountRate;
        return this;
    }

    public Integer getThirdEquityType() {
        return thirdEquityType;
    }

    public ThirdChannelConfigQueryResponse setThirdEquityType(Integer thirdEquityType) {
        this.thirdEquityType = thirdEquityType;
        return this;
    }

}
