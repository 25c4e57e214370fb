// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import java.math.BigDecimal;
import java.util.Map;
import ody.soa.SoaSdkData;

public class RuleMatchPointRuleResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal point;
    private Map<String, Object> param;

    public BigDecimal getPoint() {
        return point;
    }

    public RuleMatchPointRuleResponse setPoint(BigDecimal point) {
        this.point = point;
        return this;
    }

    public Map<String, Object> getParam() {
        return param;
    }

    public RuleMatchPointRuleResponse setParam(Map<String, Object> param) {
        this.param = param;
        return this;
    }

}
