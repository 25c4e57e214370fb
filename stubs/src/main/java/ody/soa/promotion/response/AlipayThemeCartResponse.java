// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class AlipayThemeCartResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal predictPrice;

    public BigDecimal getPredictPrice() {
        return predictPrice;
    }

    public AlipayThemeCartResponse setPredictPrice(BigDecimal predictPrice) {
        this.predictPrice = predictPrice;
        return this;
    }

}
