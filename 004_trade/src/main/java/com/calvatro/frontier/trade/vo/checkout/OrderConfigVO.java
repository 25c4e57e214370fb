/*
 * Holds the switches that decide which order edits and which marketing features checkout allows
 * for one order business type. Both constructors call initialize first, which turns every switch
 * on except presale. The deprecated constructor then switches off the features that its business
 * type does not allow. The setters change one switch at a time and never recompute the others, and
 * setBusinessType leaves the switches as they are.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;

import java.io.Serializable;

public class OrderConfigVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left null by the no-argument constructor; only the deprecated constructor sets it, and never
     * to null.
     */
    private OrderBusinessType businessType;

    /*订单相关*/
    //是否允许校验订单
    private boolean allowValidateOrder;
    //是否允许修改地址
    private boolean allowModifyAddress;
    //是否允许修改物流方式
    private boolean allowModifyDelivery;
    //是否允许修改订单备注
    private boolean allowModifyOrderRemarks;
    //是否允许修改支付方式
    private boolean allowModifyPayment;
    //是否允许修改资质
    private boolean allowModifyCert;
    //是否允许修改配送时间
    private boolean allowModifyDeliveryTime;

    /*营销相关*/
    //是否允许使用促销
    private boolean allowUsePromotions;
    //是否允许使用特价
    private boolean allowUseSpecial;
    //是否允许下单一件等于 N 件
    private boolean allowUseSingle;
    //是否允许使用预售
    private boolean allowUsePresell;
    //是否允许使用优惠券
    private boolean allowUseCoupon;
    //是否允许使用礼品卡
    private boolean allowUseGiftCard;
    //是否允许使用积分
    private boolean allowUsePoints;
    //是否允许赠送积分
    private boolean allowGivePoints;
    //是否允许使用发票
    private boolean allowUseInvoice;
    //是否允许使用电子发票
    private boolean allowUseEInvoice;
    //是否允许使用佣金
    private boolean allowUseBrokerage;
    //是否允许使用 e 卡通
    private boolean allowUseECard;
    //是否允许使用 u 卡通
    private boolean allowUseUCard;
    //是否允许使用 vip 券
    private boolean allowUseVIP;
    //是否允许使用赠品
    private boolean allowUseGift;

    /**
     * Free shipping switch; on by default and not changed by any business type case below.
     */
    private boolean allowUseFreeShipping;

    /**
     * 组合促销
     */
    private boolean allowUseComboPromotion;

    /**
     * 是否允许使用推荐码
     */
    private boolean allowUseReferralCode;

    public OrderBusinessType getBusinessType() {
        return businessType;
    }

    /**
     * Changing the type here does not reapply the per-type switches the deprecated constructor
     * sets: a config built with the no-argument constructor and then given GROUP_ORDER still
     * allows coupons.
     */
    public void setBusinessType(OrderBusinessType businessType) {
        this.businessType = businessType;
    }

    /*Order*/
    public boolean isAllowValidateOrder() {
        return allowValidateOrder;
    }

    public void setAllowValidateOrder(boolean allowValidateOrder) {
        this.allowValidateOrder = allowValidateOrder;
    }

    public boolean isAllowModifyAddress() {
        return allowModifyAddress;
    }

    public void setAllowModifyAddress(boolean allowModifyAddress) {
        this.allowModifyAddress = allowModifyAddress;
    }

    public boolean isAllowModifyDelivery() {
        return allowModifyDelivery;
    }

    public void setAllowModifyDelivery(boolean allowModifyDelivery) {
        this.allowModifyDelivery = allowModifyDelivery;
    }

    public boolean isAllowModifyOrderRemarks() {
        return allowModifyOrderRemarks;
    }

    public void setAllowModifyOrderRemarks(boolean allowModifyOrderRemarks) {
        this.allowModifyOrderRemarks = allowModifyOrderRemarks;
    }

    public boolean isAllowModifyPayment() {
        return allowModifyPayment;
    }

    public void setAllowModifyPayment(boolean allowModifyPayment) {
        this.allowModifyPayment = allowModifyPayment;
    }

    public boolean isAllowModifyCert() {
        return allowModifyCert;
    }

    public void setAllowModifyCert(boolean allowModifyCert) {
        this.allowModifyCert = allowModifyCert;
    }

    public boolean isAllowModifyDeliveryTime() {
        return allowModifyDeliveryTime;
    }

    public void setAllowModifyDeliveryTime(boolean allowModifyDeliveryTime) {
        this.allowModifyDeliveryTime = allowModifyDeliveryTime;
    }
    /*Order*/

    /*营销相关*/
    //是否允许使用促销
    public boolean isAllowUsePromotions() {
        return allowUsePromotions;
    }

    public void setAllowUsePromotions(boolean allowUsePromotions) {
        this.allowUsePromotions = allowUsePromotions;
    }

    //是否允许使用特价
    public boolean isAllowUseSpecial() {
        return allowUseSpecial;
    }

    public void setAllowUseSpecial(boolean allowUseSpecial) {
        this.allowUseSpecial = allowUseSpecial;
    }

    //是否允许下单一件等于 N 件
    public boolean isAllowUseSingle() {
        return allowUseSingle;
    }

    public void setAllowUseSingle(boolean allowUseSingle) {
        this.allowUseSingle = allowUseSingle;
    }

    //是否允许使用预售
    public boolean isAllowUsePresell() {
        return allowUsePresell;
    }

    public void setAllowUsePresell(boolean allowUsePresell) {
        this.allowUsePresell = allowUsePresell;
    }

    //是否允许使用优惠券
    public boolean isAllowUseCoupon() {
        // Cleared by the group, cut-price and first presale cases, and left on by the second
        // presale case.
        return allowUseCoupon;
    }

    public void setAllowUseCoupon(boolean allowUseCoupon) {
        this.allowUseCoupon = allowUseCoupon;
    }

    //是否允许使用礼品卡
    public boolean isAllowUseGiftCard() {
        return allowUseGiftCard;
    }

    public void setAllowUseGiftCard(boolean allowUseGiftCard) {
        this.allowUseGiftCard = allowUseGiftCard;
    }

    //是否允许使用积分
    public boolean isAllowUsePoints() {
        return allowUsePoints;
    }

    public void setAllowUsePoints(boolean allowUsePoints) {
        this.allowUsePoints = allowUsePoints;
    }

    //是否允许赠送积分
    public boolean isAllowGivePoints() {
        return allowGivePoints;
    }

    public void setAllowGivePoints(boolean allowGivePoints) {
        this.allowGivePoints = allowGivePoints;
    }

    //是否允许使用电子发票
    public boolean isAllowUseEInvoice() {
        return allowUseEInvoice;
    }

    public void setAllowUseEInvoice(boolean allowUseEInvoice) {
        this.allowUseEInvoice = allowUseEInvoice;
    }

    /**
     * Cleared only by the group and cut-price cases.
     */
    public boolean isAllowUseBrokerage() {
        return allowUseBrokerage;
    }

    public void setAllowUseBrokerage(boolean allowUseBrokerage) {
        this.allowUseBrokerage = allowUseBrokerage;
    }

    public boolean isAllowUseECard() {
        return allowUseECard;
    }

    public void setAllowUseECard(boolean allowUseECard) {
        this.allowUseECard = allowUseECard;
    }

    public boolean isAllowUseUCard() {
        return allowUseUCard;
    }

    public void setAllowUseUCard(boolean allowUseUCard) {
        this.allowUseUCard = allowUseUCard;
    }

    public boolean isAllowUseVIP() {
        return allowUseVIP;
    }

    public void setAllowUseVIP(boolean allowUseVIP) {
        this.allowUseVIP = allowUseVIP;
    }

    public boolean isAllowUseGift() {
        return allowUseGift;
    }

    public void setAllowUseGift(boolean allowUseGift) {
        this.allowUseGift = allowUseGift;
    }

    public boolean isAllowUseFreeShipping() {
        return allowUseFreeShipping;
    }

    public void setAllowUseFreeShipping(boolean allowUseFreeShipping) {
        this.allowUseFreeShipping = allowUseFreeShipping;
    }

    public boolean isAllowUseComboPromotion() {
        return allowUseComboPromotion;
    }

    public void setAllowUseComboPromotion(boolean allowUseComboPromotion) {
        this.allowUseComboPromotion = allowUseComboPromotion;
    }

    public boolean isAllowUseReferralCode() {
        return allowUseReferralCode;
    }

    public void setAllowUseReferralCode(boolean allowUseReferralCode) {
        this.allowUseReferralCode = allowUseReferralCode;
    }

    /*营销相关*/

    public boolean isAllowUseInvoice() {
        return allowUseInvoice;
    }

    public void setAllowUseInvoice(boolean allowUseInvoice) {
        this.allowUseInvoice = allowUseInvoice;
    }

    /**
     * Package-private, and it resets every switch to its default, so calling it after construction
     * undoes any setter or per-type change while businessType keeps its value. Presale is the only
     * switch it leaves off; only the two presale cases below turn it on.
     */
    void initialize() {
        //可修改相关
        this.allowValidateOrder = true;
        this.allowModifyAddress = true;
        this.allowModifyDelivery = true;
        this.allowModifyOrderRemarks = true;
        this.allowModifyPayment = true;
        this.allowModifyCert = true;
        this.allowModifyDeliveryTime = true;

        //营销相关
        this.allowUsePromotions = true;
        this.allowUseSpecial = true;
        this.allowUseSingle = true;
        /*预售默认关闭，仅预售订单类型开启*/
        this.allowUsePresell = false;
        this.allowUseCoupon = true;
        this.allowUseGiftCard = true;
        this.allowUsePoints = true;
        this.allowGivePoints = true;
        this.allowUseBrokerage = true;
        this.allowUseECard = true;
        this.allowUseUCard = true;
        this.allowUseVIP = true;
        this.allowUseGift = true;
        this.allowUseFreeShipping = true;
        this.allowUseComboPromotion=true;
        this.allowUseReferralCode = true;
        // Invoice and e-invoice are separate switches; turning off allowUseInvoice, as the second
        // presale case does, leaves allowUseEInvoice true.
        this.allowUseInvoice = true;
        this.allowUseEInvoice = true;
    }

    /**
     * Gives the default switches with no business type: isAllowUsePresell is false and every other
     * is* getter is true.
     */
    public OrderConfigVO() {
        initialize();
    }

    @Deprecated
    public OrderConfigVO(OrderBusinessType businessType) {
        if (null == businessType) {
            businessType = OrderBusinessType.GENERAL_ORDER;
        }
        initialize();
        this.businessType = businessType;
        // Each case only switches features off, or presale on, relative to the defaults; enum
        // values without a case fall to default and keep all defaults.
        switch (businessType) {
            case GENERAL_ORDER: {
                //普通单
                //全部可用的
            }
            break;
            // Group orders turn off promotions, coupons, gift cards, spending and earning points,
            // and brokerage; special prices, single-item, VIP, e-card, u-card, gifts and all order
            // edits stay on.
            case GROUP_ORDER: {
                //拼团
                this.allowUsePromotions = false;
                this.allowUseCoupon = false;
                this.allowUseGiftCard = false;
                this.allowUsePoints = false;
                this.allowGivePoints = false;
                this.allowUseBrokerage = false;
            }
            break;
            // Turns off the same six switches as the group case, so the two cases differ only in
            // businessType.
            case CUT_PRICE_ORDER: {
                //砍价单
                this.allowUsePromotions = false;
                this.allowUseCoupon = false;
                this.allowUseGiftCard = false;
                this.allowUsePoints = false;
                this.allowGivePoints = false;
                this.allowUseBrokerage = false;
            }
            break;
            // First presale order: turns presale on and turns off promotions, special prices,
            // single-item, coupons, gift cards and both point switches. Unlike the group case,
            // brokerage stays on, and every order edit stays allowed.
            case PRE_SELL_FIRST_ORDER: {
                //预售首单
                this.allowUsePromotions = false;
                this.allowUseSpecial = false;
                this.allowUseSingle = false;
                this.allowUsePresell = true;
                this.allowUseCoupon = false;
                this.allowUseGiftCard = false;
                this.allowUsePoints = false;
                this.allowGivePoints = false;
            }
            break;
            // Second presale order: turns presale on and turns off order validation, promotions,
            // special prices, single-item, address and delivery changes, and invoices. Coupons,
            // gift cards, points and brokerage stay on, and it is the only case that blocks edits
            // to the order itself. E-invoice, remark, payment, cert and delivery-time changes
            // remain allowed.
            case PRE_SELL_SECOND_ORDER: {
                //预售尾单
                this.allowValidateOrder = false;
                this.allowUsePromotions = false;
                this.allowUseSpecial = false;
                this.allowUseSingle = false;
                this.allowUsePresell = true;
                this.allowModifyAddress = false;
                this.allowModifyDelivery = false;
                this.allowUseInvoice=false;
            }
            break;
            default:
                break;
        }
    }
}
