/*
 * Serializable request bean for placing an order within a group-buy, added on top of whatever
 * BaseInputDTO supplies. It pairs an order code with the group instance and theme ids, an order
 * status, a detail object and an optional list of purchased items. Each field is a plain getter
 * and setter pair without validation, so the required flags in the annotations are not enforced
 * inside this class.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PatchGrouponSoInputDTO extends BaseInputDTO implements Serializable {

    private static final long serialVersionUID = 1343299140769563320L;

    @ApiModelProperty(desc = "订单编号", required = true)
    private String orderCode;

    @ApiModelProperty(desc = "团单id", required = true)
    private Long patchGrouponInstID;

    @ApiModelProperty(desc = "拼团活动id", required = true)
    private Long patchGrouponThemeID;

    /**
     * The annotation names only one value, 1 for order creation; any other integer passes through
     * the setter unchanged.
     */
    @ApiModelProperty(desc = "订单状态:1 创建订单 ", required = true)
    private Integer orderStatus;

    @ApiModelProperty(desc = "团的订单信息", required = true)
    private PatchGrouponDetailInputDTO patchGrouponDetail;

    /**
     * Marked not required, so code reading it must handle null as well as an empty list; each
     * element is a PatchGrouponMpInputDTO describing one bought item.
     */
    @ApiModelProperty(desc = "拼团订单购买商品信息", required = false)
    private List<PatchGrouponMpInputDTO> patchGrouponMpInputDTOList;

    /**
     * Has no ApiModelProperty annotation, so it carries no description or required flag.
     */
    private String jkAppId;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getPatchGrouponInstID() {
        return patchGrouponInstID;
    }

    public void setPatchGrouponInstID(Long patchGrouponInstID) {
        this.patchGrouponInstID = patchGrouponInstID;
    }

    public Long getPatchGrouponThemeID() {
        return patchGrouponThemeID;
    }

    public void setPatchGrouponThemeID(Long patchGrouponThemeID) {
        this.patchGrouponThemeID = patchGrouponThemeID;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public PatchGrouponDetailInputDTO getPatchGrouponDetail() {
        return patchGrouponDetail;
    }

    public void setPatchGrouponDetail(PatchGrouponDetailInputDTO patchGrouponDetail) {
        this.patchGrouponDetail = patchGrouponDetail;
    }

    public List<PatchGrouponMpInputDTO> getPatchGrouponMpInputDTOList() {
        return patchGrouponMpInputDTOList;
    }

    public void setPatchGrouponMpInputDTOList(List<PatchGrouponMpInputDTO> patchGrouponMpInputDTOList) {
        this.patchGrouponMpInputDTOList = patchGrouponMpInputDTOList;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
