/*
 * Response for a batch of combo-offer checks, holding a nullable list of ComboOfferOutputDTO
 * results with no default and no toString override.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ComboOfferListOutputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(desc = "组合促销商品列表")
    private List<ComboOfferOutputDTO> comboOfferOutputDTOList;

    public List<ComboOfferOutputDTO> getComboOfferOutputDTOList() {
        return comboOfferOutputDTOList;
    }

    public void setComboOfferOutputDTOList(List<ComboOfferOutputDTO> comboOfferOutputDTOList) {
        this.comboOfferOutputDTOList = comboOfferOutputDTOList;
    }
}
