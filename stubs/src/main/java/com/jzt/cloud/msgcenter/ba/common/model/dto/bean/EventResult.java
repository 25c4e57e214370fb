// Stand-in for the message centre's push outcome.
package com.jzt.cloud.msgcenter.ba.common.model.dto.bean;

import java.io.Serializable;

public class EventResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean allSucc;
    private Integer succCount;
    private Integer failCount;

    public boolean isAllSucc() { return allSucc; }
    public void setAllSucc(boolean allSucc) { this.allSucc = allSucc; }
    public Integer getSuccCount() { return succCount; }
    public void setSuccCount(Integer succCount) { this.succCount = succCount; }
    public Integer getFailCount() { return failCount; }
    public void setFailCount(Integer failCount) { this.failCount = failCount; }
}
