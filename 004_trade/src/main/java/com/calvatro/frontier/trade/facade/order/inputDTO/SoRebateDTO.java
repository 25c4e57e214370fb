/*
 * Holds the rebate code applied to an order: the rebate event, the code and its type, the id and
 * kind of user who created it, and a store MP id. It is a serializable bean with only getters and
 * setters and no checks.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;

public class SoRebateDTO implements Serializable {

    /**
     * rebateEventId and rebateCode are stored separately and are not checked against each other.
     */
    private Long rebateEventId;
    private String rebateCode;
    /** 网红码类型:1=培训推广，2=商品推广 **/
    private Integer rebateType;
    private Long rebateUserId;
    /**
     * This has the same Long type as storeMpId in SoItemIngredient, but nothing here ties the two
     * together.
     */
    private Long storeMpId;
    /** 网红码创建对象类型:0=员工,1=会员 **/
    private Integer rebateUserType;


    public void setRebateEventId(Long rebateEventId) {
        this.rebateEventId = rebateEventId;
    }

    public Long getRebateEventId() {
        return rebateEventId;
    }

    public void setRebateCode(String rebateCode) {
        this.rebateCode = rebateCode;
    }

    public String getRebateCode() {
        return rebateCode;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateUserId(Long rebateUserId) {
        this.rebateUserId = rebateUserId;
    }

    public Long getRebateUserId() {
        return rebateUserId;
    }

    public Long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
    }

    public Integer getRebateUserType() {
        return rebateUserType;
    }

    public void setRebateUserType(Integer rebateUserType) {
        this.rebateUserType = rebateUserType;
    }
}
