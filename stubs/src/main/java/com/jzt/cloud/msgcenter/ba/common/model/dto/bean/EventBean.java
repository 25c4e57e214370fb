// Stand-in for the message centre's event: a node code, channel and one entry per receiving user.
package com.jzt.cloud.msgcenter.ba.common.model.dto.bean;

import java.io.Serializable;
import java.util.List;

public class EventBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer businessId;
    private String nodeCode;
    private String channelCode;
    private List<EventInner> innerList;

    public Integer getBusinessId() { return businessId; }
    public void setBusinessId(Integer businessId) { this.businessId = businessId; }
    public String getNodeCode() { return nodeCode; }
    public void setNodeCode(String nodeCode) { this.nodeCode = nodeCode; }
    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public List<EventInner> getInnerList() { return innerList; }
    public void setInnerList(List<EventInner> innerList) { this.innerList = innerList; }
}
