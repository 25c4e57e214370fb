/*
 * Pairs a Long mpId with a list of ProductBasePlusDTO sub entries, which are the items that carry
 * the combination fields; both stay null until set.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.List;

public class CombineMpInfoDTO implements Serializable{
    private static final long serialVersionUID = 3800461599147177275L;
    private Long mpId;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it show through
     * the getter.
     */
    private List<ProductBasePlusDTO> subList;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public List<ProductBasePlusDTO> getSubList() {
        return subList;
    }

    public void setSubList(List<ProductBasePlusDTO> subList) {
        this.subList = subList;
    }
}
