/*
 * Request for a batch of combo-offer checks. On top of BaseInputDTO, it adds a platform id, a user
 * id and the list of ComboOfferInputDTO entries.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ComboOfferListInputDTO extends BaseInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(desc = "平台id", required = true)
    private Integer platformId;

    @ApiModelProperty(desc = "用户id", required = true)
    private Long userId;

    /**
     * Marked required in its API description, like the two ids, but nothing here enforces it. The
     * list starts null, and each entry carries its own item id, promotion id and checked flag.
     */
    @ApiModelProperty(desc = "组合促销商品列表", required = true)
    private List<ComboOfferInputDTO> comboOfferInputDTOs;

    public Integer getPlatformId() {
        return platformId;
    }
    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }
    public Long getUserId() {
        return userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public List<ComboOfferInputDTO> getComboOfferInputDTOs() {
        return comboOfferInputDTOs;
    }
    public void setComboOfferInputDTOs(List<ComboOfferInputDTO> comboOfferInputDTOs) {
        this.comboOfferInputDTOs = comboOfferInputDTOs;
    }

}
