/*
 * Describes who earns a rebate on an order and through which channel: event id, referral code,
 * rebate type, receiving user and that user's type, plus a store id. The public constants name the
 * codes used for rebateType and rebateUserType.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;

public class RebateDTO implements Serializable
{
    /**
     * Both constant groups use the values 1 to 3, so a bare number does not show which group it
     * came from. Set rebateType only from REBATETYPE_ values and rebateUserType only from
     * REBATEUSERTYPE_ values. The constants are boxed Integer, so compare them with equals, since
     * == compares references.
     */
    public static final Integer REBATETYPE_REFERRALCODE = 1;                   //推荐码绑定
    public static final Integer REBATETYPE_BROKERAGE = 2;                  //营销员返佣
    public static final Integer REBATETYPE_GUIDE = 3;   //导购返佣
    public static final Integer REBATEUSERTYPE_DISTRIBUTOR = 1;                  //分销商
    public static final Integer REBATEUSERTYPE_PROMOTER = 2;   //营销员
    public static final Integer REBATEUSERTYPE_GUIDE = 3;   //导购

    private Long rebateEventId;      //分销活动ID
    private String rebateCode;       //推广码
    private Integer rebateType;      //经销类型
    private Long rebateUserId;       //返佣用户ID
    private Long storeMpId;          //店铺ID
    private Integer rebateUserType;  //返佣用户类型

    public Long getRebateEventId() {
        return rebateEventId;
    }

    public void setRebateEventId(Long rebateEventId) {
        this.rebateEventId = rebateEventId;
    }

    public String getRebateCode() {
        return rebateCode;
    }

    public void setRebateCode(String rebateCode) {
        this.rebateCode = rebateCode;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    /**
     * Stores any Integer, null included, with no check against the constants above.
     */
    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public Long getRebateUserId() {
        return rebateUserId;
    }

    public void setRebateUserId(Long rebateUserId) {
        this.rebateUserId = rebateUserId;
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
