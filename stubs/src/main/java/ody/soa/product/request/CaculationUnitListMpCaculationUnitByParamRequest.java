// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class CaculationUnitListMpCaculationUnitByParamRequest extends SoaSdkRequest<CaculationUnitListMpCaculationUnitByParamRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private Integer dataType;
    private Integer isStandard;
    private List<Long> mpIds;
    private Integer type;

    public Integer getDataType() {
        return dataType;
    }

    public CaculationUnitListMpCaculationUnitByParamRequest setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }

    public Integer getIsStandard() {
        return isStandard;
    }

    public CaculationUnitListMpCaculationUnitByParamRequest setIsStandard(Integer isStandard) {
        this.isStandard = isStandard;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public CaculationUnitListMpCaculationUnitByParamRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public CaculationUnitListMpCaculationUnitByParamRequest setType(Integer type) {
        this.type = type;
        return this;
    }

}
