// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;
import ody.soa.crm.response.RuleMatchPointRuleResponse;
import com.alibaba.fastjson.JSONObject;

public class RuleMatchPointRuleRequest extends SoaSdkRequest<RuleMatchPointRuleRequest, RuleMatchPointRuleResponse> {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private Integer subType;
    private Integer entityType;
    private JSONObject param;

    public Integer getType() {
        return type;
    }

    public RuleMatchPointRuleRequest setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getSubType() {
        return subType;
    }

    public RuleMatchPointRuleRequest setSubType(Integer subType) {
        this.subType = subType;
        return this;
    }

    public Integer getEntityType() {
        return entityType;
    }

    public RuleMatchPointRuleRequest setEntityType(Integer entityType) {
        this.entityType = entityType;
        return this;
    }

    public JSONObject getParam() {
        return param;
    }

    public RuleMatchPointRuleRequest setParam(JSONObject param) {
        this.param = param;
        return this;
    }

}
