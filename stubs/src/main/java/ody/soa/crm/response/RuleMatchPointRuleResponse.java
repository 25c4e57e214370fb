// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class RuleMatchPointRuleResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object point;
    private Object param;

    public Object getPoint() {
        return point;
    }

    public RuleMatchPointRuleResponse setPoint(Object point) {
        this.point = point;
        return this;
    }

    public Object getParam() {
        return param;
    }

    public RuleMatchPointRuleResponse setParam(Object param) {
        this.param = param;
        return this;
    }

}
