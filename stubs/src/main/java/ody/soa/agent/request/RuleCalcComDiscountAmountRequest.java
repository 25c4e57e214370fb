// Stand-in for a request to the remote agent service: the fields its callers set.
package ody.soa.agent.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkRequest;

public class RuleCalcComDiscountAmountRequest extends SoaSdkRequest<RuleCalcComDiscountAmountRequest, BigDecimal> {

    private static final long serialVersionUID = 1L;

    private BigDecimal value;

    public BigDecimal getValue() {
        return value;
    }

    public RuleCalcComDiscountAmountRequest setValue(BigDecimal value) {
        this.value = value;
        return this;
    }

}
