/*
 * Pairs an mpId with a limit count in a plain holder with no validation.
 */
package com.calvatro.frontier.trade.vo.tradelimit;

public class ProductLimitVO
{
    private Long mpId;

    /**
     * Integer, so null means no count was set.
     */
    private Integer limitCount;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }
}
