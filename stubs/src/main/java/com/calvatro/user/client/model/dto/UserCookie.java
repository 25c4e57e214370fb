// Stand-in for the user service's request cookie data (the system code of the calling client).
package com.calvatro.user.client.model.dto;

import java.io.Serializable;

public class UserCookie implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ut;
    private String sysCode;

    public String getUt() { return ut; }
    public void setUt(String ut) { this.ut = ut; }
    public String getSysCode() { return sysCode; }
    public void setSysCode(String sysCode) { this.sysCode = sysCode; }
}
