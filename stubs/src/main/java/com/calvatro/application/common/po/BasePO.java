// Stand-in for the platform's base persistent object: the columns every table row carries.
package com.calvatro.application.common.po;

import java.io.Serializable;
import java.util.Date;

public class BasePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long companyId;

    private Long createUserid;

    private String createUsername;

    private Date createTime;

    private String serverIp;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }
}
