/*
 * Bundles a company id, a user id, an integer type and a list of mp ids into one serializable
 * payload. Each setter stores its argument as given, and the list is kept by reference, so changes
 * a caller makes to it after setting show through the getter.
 */
package com.calvatro.frontier.trade.dto;

import java.io.Serializable;
import java.util.List;

public class UserAddMPDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long companyId;
    private List<Long> mpIdList;
    private Integer type;
    private Long userId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
