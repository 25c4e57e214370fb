/*
 * Carries one product entry, its mpId, a name and a count, as a serializable bean; every field is
 * a reference type and may be null.
 */
package com.calvatro.frontier.trade.dto.tradelimit;

import java.io.Serializable;

public class RuleCheckProductDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so an unset count is null, not 0.
     */
    private Integer count;
    private Long mpId;
    private String name;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
