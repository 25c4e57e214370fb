// Stand-in for the platform's operation-log record.
package com.calvatro.architecture.caddy.trace.log;

import java.util.Date;

public class OPLog {
    private String serverIp;
    private Long companyId;
    private Long userId;
    private String userName;
    private String model;
    private String opObject;
    private Long opObjectId;
    private String opType;
    private String opDesc;
    private String oldValue;
    private String newValue;
    private Date opTime;
    private String traceId;
    private String pool;
    private String span;

    public String getServerIp() { return serverIp; }
    public void setServerIp(String serverIp) { this.serverIp = serverIp; }
    public Long getCompanyId() { return companyId; }
    public void setCompanyId(Long companyId) { this.companyId = companyId; }
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getOpObject() { return opObject; }
    public void setOpObject(String opObject) { this.opObject = opObject; }
    public Long getOpObjectId() { return opObjectId; }
    public void setOpObjectId(Long opObjectId) { this.opObjectId = opObjectId; }
    public String getOpType() { return opType; }
    public void setOpType(String opType) { this.opType = opType; }
    public String getOpDesc() { return opDesc; }
    public void setOpDesc(String opDesc) { this.opDesc = opDesc; }
    public String getOldValue() { return oldValue; }
    public void setOldValue(String oldValue) { this.oldValue = oldValue; }
    public String getNewValue() { return newValue; }
    public void setNewValue(String newValue) { this.newValue = newValue; }
    public Date getOpTime() { return opTime; }
    public void setOpTime(Date opTime) { this.opTime = opTime; }
    public String getTraceId() { return traceId; }
    public void setTraceId(String traceId) { this.traceId = traceId; }
    public String getPool() { return pool; }
    public void setPool(String pool) { this.pool = pool; }
    public String getSpan() { return span; }
    public void setSpan(String span) { this.span = span; }
}
