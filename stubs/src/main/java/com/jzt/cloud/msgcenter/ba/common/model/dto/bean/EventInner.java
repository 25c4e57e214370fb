// Stand-in for the message centre's per-user event entry: user, user type, business tag and template parameters.
package com.jzt.cloud.msgcenter.ba.common.model.dto.bean;

import java.io.Serializable;
import java.util.Map;

public class EventInner implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long userId;
    private Integer userType;
    private String businessTag;
    private Map<String, Object> params;

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public Integer getUserType() { return userType; }
    public void setUserType(Integer userType) { this.userType = userType; }
    public String getBusinessTag() { return businessTag; }
    public void setBusinessTag(String businessTag) { this.businessTag = businessTag; }
    public Map<String, Object> getParams() { return params; }
    public void setParams(Map<String, Object> params) { this.params = params; }
}
