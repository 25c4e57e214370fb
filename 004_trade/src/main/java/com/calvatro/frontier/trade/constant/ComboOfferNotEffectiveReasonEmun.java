/*
 * Enumerates why a shop combo offer is judged not effective, pairing each reason with a status
 * number from 1 to 10 and a text, read through getStatus and getStatusStr.
 */
package com.calvatro.frontier.trade.constant;

/**
 * 查询店铺套餐失效的原因
 *
 */
public enum ComboOfferNotEffectiveReasonEmun {

    STATUS_INVALID(1,"促销已失效"),
    CHECK_ACTIVITIOBJ_FALSE(2,"活动对象不匹配"),
    CHECK_SKUPROMOTION_FALSE(3,"sku效验不通过"),
    CHECK_PACKAGE_MP(4,"选择商品超过套餐选择范围"),
    CHECK_MAIN_MP_NUM(5,"主品选择数与门槛不一致"),
    CHECK_PROMOTION_RULE(6,"没有找到促销规则"),
    CHECK_MP_NUM(7,"套餐实际选品数小于门槛限制"),
    CHECK_LIMIT_NUM(8,"商品数量已超过套餐总限量"),
    CHECK_INDIVIDUAL_LIMIT(9,"商品数量已超过套餐个人总限量"),
    NOT_FUND_MPID_FROM_PROMOTIONID(10, "没有从套餐中找到商品"),
    ;

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    /**
     * No method maps a status number back to a constant; find one by scanning values().
     */
    private Integer status;
    private String statusStr;

    ComboOfferNotEffectiveReasonEmun(Integer status , String statusStr){
        this.status = status;
        this.statusStr = statusStr;
    }

}
