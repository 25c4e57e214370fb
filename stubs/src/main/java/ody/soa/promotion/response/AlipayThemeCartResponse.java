// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class AlipayThemeCartResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object predictPrice;

    public Object getPredictPrice() {
        return predictPrice;
    }

    public AlipayThemeCartResponse setPredictPrice(Object predictPrice) {
        this.predictPrice = predictPrice;
        return this;
    }

}
