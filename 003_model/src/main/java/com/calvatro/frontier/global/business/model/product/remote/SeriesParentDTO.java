/*
 * Pairs one queried merchant-product id with the ids of the real products under its series; the
 * list is returned as stored, so it may be null or empty and is shared with whoever set it.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.util.List;

/**
 * 系列虚品与其实体商品：mpId为查询的商品id，realMps为其系列下的实体商品id
 */
public class SeriesParentDTO implements Serializable {
    private static final long serialVersionUID = 8843016790352214397L;

    private Long mpId;

    private List<Long> realMps;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public List<Long> getRealMps() {
        return realMps;
    }

    public void setRealMps(List<Long> realMps) {
        this.realMps = realMps;
    }
}
