/*
 * Serializable response bean reporting the outcome of a group-buy order: a status code, the order
 * codes produced and the group instance id. The three public constants give the status values, so
 * callers should set and compare patchGrouponCreationStatus against them rather than bare numbers.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PatchGrouponSoOutputDTO implements Serializable {

    private static final long serialVersionUID = -9210949851433937979L;

    /**
     * 拼团参团是否成功标识：参团成功
     */
    public static final int PATCH_GROUPON_CREATION_STATUS_ATTEND_SUCCESS = 1;
    /**
     * 拼团参团是否成功标识：参团失败
     */
    public static final int PATCH_GROUPON_CREATION_STATUS_ATTEND_FAILT = 2;
    /**
     * 拼团参团是否成功标识：组团成功
     */
    public static final int PATCH_GROUPON_CREATION_STATUS_CREATION_SUCCESS = 3;

    /**
     * Matches the constants above: 1 joined, 2 join failed, 3 group formed. It is an Integer, so
     * an unset status reads as null rather than 0.
     */
    @ApiModelProperty(desc = "团状态：1—参团成功  2—参团失败   3—组团成功")
    private Integer patchGrouponCreationStatus;

    /**
     * A list, so one response can carry several order codes; the getter returns the stored list
     * itself.
     */
    @ApiModelProperty(desc = "订单号")
    private List<String> orderCodes;

    @ApiModelProperty(desc = "团单id")
    private Long patchGrouponInstID;

    public Integer getPatchGrouponCreationStatus() {
        return patchGrouponCreationStatus;
    }

    public void setPatchGrouponCreationStatus(Integer patchGrouponCreationStatus) {
        this.patchGrouponCreationStatus = patchGrouponCreationStatus;
    }

    public Long getPatchGrouponInstID() {
        return patchGrouponInstID;
    }

    public void setPatchGrouponInstID(Long patchGrouponInstID) {
        this.patchGrouponInstID = patchGrouponInstID;
    }

    public List<String> getOrderCodes() {
        return orderCodes;
    }

    public void setOrderCodes(List<String> orderCodes) {
        this.orderCodes = orderCodes;
    }
}
