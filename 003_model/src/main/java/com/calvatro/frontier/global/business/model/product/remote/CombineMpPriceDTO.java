/*
 * Holds the sub-product prices of one combined merchant product, identified by mpId, as a list of
 * SubMPPriceDTO.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.util.List;

public class CombineMpPriceDTO  implements Serializable {
    private static final long serialVersionUID = 7819171135440262958L;
    private Long mpId;
    private List<SubMPPriceDTO> subMPPrice;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public List<SubMPPriceDTO> getSubMPPrice() {
        return subMPPrice;
    }

    public void setSubMPPrice(List<SubMPPriceDTO> subMPPrice) {
        this.subMPPrice = subMPPrice;
    }

    /**
     * Builds the text from both fields. The list part relies on the toString of the list and of
     * SubMPPriceDTO, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "CombineMpPriceDTO{" +
                "mpId=" + mpId +
                ", subMPPrice=" + subMPPrice +
                '}';
    }
}
