// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class ThirdChannelConfigQueryResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object thirdDeductType;
    private Object thirdDiscountRate;
    private Object thirdEquityType;

    public Object getThirdDeductType() {
        return thirdDeductType;
    }

    public ThirdChannelConfigQueryResponse setThirdDeductType(Object thirdDeductType) {
        this.thirdDeductType = thirdDeductType;
        return this;
    }

    public Object getThirdDiscountRate() {
        return thirdDiscountRate;
    }

    public ThirdChannelConfigQueryResponse setThirdDiscountRate(Object thirdDiscountRate) {
        this.thirdDiscountRate = thirdDiscountRate;
        return this;
    }

    public Object getThirdEquityType() {
        return thirdEquityType;
    }

    public ThirdChannelConfigQueryResponse setThirdEquityType(Object thirdEquityType) {
        this.thirdEquityType = thirdEquityType;
        return this;
    }

}
