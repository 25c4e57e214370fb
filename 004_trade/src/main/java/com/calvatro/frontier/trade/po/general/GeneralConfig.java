/*
 * Holds trade-wide settings as one mutable, serializable bean: default picture URLs, a
 * string-to-string label map, an agent flag, on/off switches for order validation checks, and
 * switches that allow or forbid pricing, discount, payment, invoice and promotion features. There
 * is no logic beyond plain getters and setters, so each value is exactly what was last set, or the
 * field initializer for a freshly constructed instance. Nothing in the class links one flag to
 * another, so any combination of values can be stored.
 */
package com.calvatro.frontier.trade.po.general;

import java.io.Serializable;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-arg constructor runs the field initializers and
 * yields the defaults written below. Under Java serialization, a deserialized instance takes its
 * field values from the stream rather than from these initializers. No method synchronizes, so an
 * instance changed by one thread while others read it needs outside coordination.
 */
public class GeneralConfig  implements Serializable{
    /**
     * 默认商品图片
     */
    private String defaultProductPicUrl;
    /**
     * 默认商家logo
     */
   private String defaultMerchantPicUrl;

    /**
     * Has no initializer, so it stays null until setExpenseLabels is called; callers reading it
     * must handle null.
     */
    private Map<String, String> expenseLabels;

    /**
     * 是否分销商
     */
    private boolean isAgent;

    public String getDefaultProductPicUrl() {
        return defaultProductPicUrl;
    }

    public void setDefaultProductPicUrl(String defaultProductPicUrl) {
        this.defaultProductPicUrl = defaultProductPicUrl;
    }

    public String getDefaultMerchantPicUrl() {
        return defaultMerchantPicUrl;
    }

    public void setDefaultMerchantPicUrl(String defaultMerchantPicUrl) {
        this.defaultMerchantPicUrl = defaultMerchantPicUrl;
    }

    /**
     * Returns the stored map reference itself, so changes made through the returned map are seen
     * by every holder of this config.
     */
    public Map<String, String> getExpenseLabels() {
        return expenseLabels;
    }

    /**
     * Keeps the caller's map reference as given, without copying it, and also accepts null; later
     * changes to that map by the caller show through this config.
     */
    public void setExpenseLabels(Map<String, String> expenseLabels) {
        this.expenseLabels = expenseLabels;
    }

    /**
     * By the JavaBeans naming rules, isAgent/setAgent expose a boolean property named agent, not
     * isAgent. Tools that bind by property name therefore see agent, while the backing field is
     * called isAgent.
     */
    public boolean isAgent() {
        return isAgent;
    }

    /**
     * Assigns the field isAgent without a this prefix, because the parameter is named agent and
     * does not hide the field.
     */
    public void setAgent(boolean agent) {
        isAgent = agent;
    }

    //### ------------------校验配置------------------

    private  boolean  useStrict  =  true;
    /**
     * 用户选择的购物车商品全部不可售检验：默认开启
     */
    private boolean validateCanSale = true;
    /**
     * 用户选择的商品参与限购数检验：默认开启
     */
    private boolean validatePurchaseQuantity = true;
    /**
     * 库存检验：  默认开启
     */
    private boolean validateStock = true;
    /**
     * 用户收货地址是否在商品销售区域：默认开启
     */
    private boolean validateSaleArea = true;
    /**
     * 用户选购的商品中包含超出限购条件的商品:  默认开启
     */
    private boolean validateOverLimit = true;
    /**
     * 购物车活动检验:  默认开启
     */
    private boolean validateCartPromotionStatus = true;
    /**
     * 组合活动检验 :  默认开启
     */
    private boolean validateCombinedPromotionStatus = true;
    /**
     * 赠品活动检验   :默认开启
     */
    private boolean validateGiftPromotionStatus = true;
    /**
     * 赠品是否有效检验  :默认开启
     */
    private boolean validateGiftProduct = true;


    /**
     * useStrict starts true. No code in this class reads it, and setting it does not change any of
     * the validate flags. How it combines with them is left to the callers.
     */
    public boolean isUseStrict() {
        return useStrict;
    }

    public void setUseStrict(boolean useStrict) {
        this.useStrict = useStrict;
    }

    /**
     * Each validate getter in this group returns its stored switch. All of them default to true,
     * so every check is on unless a setter turns it off.
     */
    public boolean isValidateCanSale() {
        return validateCanSale;
    }

    public void setValidateCanSale(boolean validateCanSale) {
        this.validateCanSale = validateCanSale;
    }

    public boolean isValidatePurchaseQuantity() {
        return validatePurchaseQuantity;
    }

    public void setValidatePurchaseQuantity(boolean validatePurchaseQuantity) {
        this.validatePurchaseQuantity = validatePurchaseQuantity;
    }

    public boolean isValidateStock() {
        return validateStock;
    }

    /**
     * Turning stock validation off here only changes this flag; validateCanSale and the other
     * checks keep their own values.
     */
    public void setValidateStock(boolean validateStock) {
        this.validateStock = validateStock;
    }

    public boolean isValidateSaleArea() {
        return validateSaleArea;
    }

    public void setValidateSaleArea(boolean validateSaleArea) {
        this.validateSaleArea = validateSaleArea;
    }

    public boolean isValidateOverLimit() {
        return validateOverLimit;
    }

    public void setValidateOverLimit(boolean validateOverLimit) {
        this.validateOverLimit = validateOverLimit;
    }

    /**
     * The three promotion-status checks (cart, combined, gift) are separate flags and can be
     * toggled one at a time.
     */
    public boolean isValidateCartPromotionStatus() {
        return validateCartPromotionStatus;
    }

    public void setValidateCartPromotionStatus(boolean validateCartPromotionStatus) {
        this.validateCartPromotionStatus = validateCartPromotionStatus;
    }

    public boolean isValidateCombinedPromotionStatus() {
        return validateCombinedPromotionStatus;
    }

    public void setValidateCombinedPromotionStatus(boolean validateCombinedPromotionStatus) {
        this.validateCombinedPromotionStatus = validateCombinedPromotionStatus;
    }

    public boolean isValidateGiftPromotionStatus() {
        return validateGiftPromotionStatus;
    }

    public void setValidateGiftPromotionStatus(boolean validateGiftPromotionStatus) {
        this.validateGiftPromotionStatus = validateGiftPromotionStatus;
    }

    public boolean isValidateGiftProduct() {
        return validateGiftProduct;
    }

    public void setValidateGiftProduct(boolean validateGiftProduct) {
        this.validateGiftProduct = validateGiftProduct;
    }

    /**
     * Feature switches default to true except allowUseGiftCard, allowUsePointsDeductFreight,
     * allowUseBrokerage, allowUseReferralCode, onlyAllowNetPayment and allUseModifyPrice, which
     * start false.
     */
    private boolean allowUseProductPrice = true;
    private boolean allowUseOrderProductPrice = true;
    private boolean allowUseMembershipPrice = true;
    private boolean allowUseCoupon = true;
    private boolean allowUseGiftCard = false;
    private boolean allowUsePoints = true;
    /**
     * Independent of allowUsePoints in this class: setting this true while allowUsePoints is false
     * stores both as given, with no correction.
     */
    private boolean allowUsePointsDeductFreight = false;
    private boolean allowUseBrokerage = false;
    private boolean allowUseReferralCode = false;
    private boolean allowUseInvoice = true;
    private boolean allowModifyAddress = true;
    private boolean allowModifyDelivery = true;
    private boolean allowModifyInvoice = true;
    /**
     * allowUseEInvoice and allowUseInvoice are separate fields. Either can be true while the other
     * is false.
     */
    private boolean allowUseEInvoice = true;
    private boolean allowGivePoints = true;
    /**
     * Stored separately from the per-promotion-type flags declared after it. Turning it off does
     * not reset allowUseSpecial, allowUseGift or the others.
     */
    private boolean allowUsePromotions = true;
    //商品活动
    private boolean allowUseSpecial = true;
    /**
     * Like allowUseSpecial, each promotion-type switch from here to allowUseComboPromotion
     * defaults to true.
     */
    private boolean allowUseSingle = true;
    private boolean allowUsePurchase = true;
    private boolean allowUsePreSales = true;
    private boolean allowUseGift = true;
    private boolean allowUseFreeShipping = true;
    private boolean allowUseComboPromotion = true;

    /**
     * Starts false, so by default this flag does not restrict payment to online methods.
     */
    private boolean onlyAllowNetPayment = false;
    private boolean allowOrderFreight = true;

    /**
     * Defaults to true. The extra spacing in this declaration has no effect.
     */
    private boolean  allowSplitOrder      = true;

    /**
     * 订单下单后是否限购
     */
    private boolean  allowOrderLimit    = true;


    /**
     * 是否允许使用会员积分兑换。
     */
    private boolean allowPointMall = true;

    /**
     * 是否允许价格调整
     */
    private boolean allUseModifyPrice = false;

    /**
     * 是否允许抽奖礼
     */
    private boolean allowPromotionLottery = true;
    
    /**
     * Exposes a boolean property named allUseModifyPrice. Its name does not follow the allow
     * prefix of its neighbours, so bindings by name must use this exact spelling. It defaults to
     * false.
     */
    public boolean isAllUseModifyPrice() {
        return allUseModifyPrice;
    }

    public void setAllUseModifyPrice(boolean allUseModifyPrice) {
        this.allUseModifyPrice = allUseModifyPrice;
    }

    public boolean isAllowUseProductPrice() {
        return allowUseProductPrice;
    }

    public void setAllowUseProductPrice(boolean allowUseProductPrice) {
        this.allowUseProductPrice = allowUseProductPrice;
    }

    public boolean isAllowUseOrderProductPrice() {
        return allowUseOrderProductPrice;
    }

    public void setAllowUseOrderProductPrice(boolean allowUseOrderProductPrice) {
        this.allowUseOrderProductPrice = allowUseOrderProductPrice;
    }

    /**
     * Reads the field through this, which gives the same result as the unqualified reads in the
     * other getters.
     */
    public boolean isAllowUseMembershipPrice(){
        return this.allowUseMembershipPrice;
    }

    public void setAllowUseMembershipPrice(boolean allowUseMembershipPrice) {
        this.allowUseMembershipPrice = allowUseMembershipPrice;
    }

    public boolean isAllowUseCoupon() {
        return allowUseCoupon;
    }

    public void setAllowUseCoupon(boolean allowUseCoupon) {
        this.allowUseCoupon = allowUseCoupon;
    }

    public boolean isAllowUseGiftCard() {
        return allowUseGiftCard;
    }

    public void setAllowUseGiftCard(boolean allowUseGiftCard) {
        this.allowUseGiftCard = allowUseGiftCard;
    }

    public boolean isAllowUsePoints() {
        return allowUsePoints;
    }

    public void setAllowUsePoints(boolean allowUsePoints) {
        this.allowUsePoints = allowUsePoints;
    }

    /**
     * Returns false unless a setter has turned it on, because of the field's initializer.
     */
    public boolean isAllowUsePointsDeductFreight() {
        return allowUsePointsDeductFreight;
    }

    public void setAllowUsePointsDeductFreight(boolean allowUsePointsDeductFreight) {
        this.allowUsePointsDeductFreight = allowUsePointsDeductFreight;
    }

    public boolean isAllowGivePoints() {
        return allowGivePoints;
    }

    public void setAllowGivePoints(boolean allowGivePoints) {
        this.allowGivePoints = allowGivePoints;
    }

    public boolean isAllowUseInvoice() {
        return allowUseInvoice;
    }

    public void setAllowUseInvoice(boolean allowUseInvoice) {
        this.allowUseInvoice = allowUseInvoice;
    }

    public boolean isAllowUseEInvoice() {
        return allowUseEInvoice;
    }

    public void setAllowUseEInvoice(boolean allowUseEInvoice) {
        this.allowUseEInvoice = allowUseEInvoice;
    }

    /**
     * allowUseBrokerage defaults to false, the same as allowUseReferralCode.
     */
    public boolean isAllowUseBrokerage() {
        return allowUseBrokerage;
    }

    public void setAllowUseBrokerage(boolean allowUseBrokerage) {
        this.allowUseBrokerage = allowUseBrokerage;
    }

    public boolean isAllowUsePromotions() {
        return allowUsePromotions;
    }

    public void setAllowUsePromotions(boolean allowUsePromotions) {
        this.allowUsePromotions = allowUsePromotions;
    }


    /**
     * Accessors from here on follow the same plain pattern. The tab indentation in some of them is
     * only formatting.
     */
    public boolean isAllowUseSpecial() {
		return allowUseSpecial;
	}

	public void setAllowUseSpecial(boolean allowUseSpecial) {
		this.allowUseSpecial = allowUseSpecial;
	}

	public boolean isAllowUseSingle() {
		return allowUseSingle;
	}

	public void setAllowUseSingle(boolean allowUseSingle) {
		this.allowUseSingle = allowUseSingle;
	}

	public boolean isAllowUsePreSales() {
		return allowUsePreSales;
	}

	public void setAllowUsePreSales(boolean allowUsePreSales) {
		this.allowUsePreSales = allowUsePreSales;
	}

	public boolean isAllowUseGift() {
		return allowUseGift;
	}

	public void setAllowUseGift(boolean allowUseGift) {
		this.allowUseGift = allowUseGift;
	}

    /**
     * allowPromotionLottery defaults to true and is not covered by allowUsePromotions within this
     * class.
     */
    public boolean isAllowPromotionLottery() {
        return allowPromotionLottery;
    }

    public void setAllowPromotionLottery(boolean allowPromotionLottery) {
        this.allowPromotionLottery = allowPromotionLottery;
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

    /**
     * Reading true here means the flag has been set explicitly, since the initializer is false.
     */
    public boolean isOnlyAllowNetPayment() {
        return onlyAllowNetPayment;
    }

    public void setOnlyAllowNetPayment(boolean onlyAllowNetPayment) {
        this.onlyAllowNetPayment = onlyAllowNetPayment;
    }

    /**
     * allowOrderFreight defaults to true and is stored separately from allowUseFreeShipping.
     */
    public boolean isAllowOrderFreight() {
        return allowOrderFreight;
    }

    public void setAllowOrderFreight(boolean allowOrderFreight) {
        this.allowOrderFreight = allowOrderFreight;
    }

    public boolean isAllowSplitOrder() {
        return allowSplitOrder;
    }

    public void setAllowSplitOrder(boolean allowSplitOrder) {
        this.allowSplitOrder = allowSplitOrder;
    }

    /**
     * allowOrderLimit defaults to true and is a separate field from validateOverLimit and
     * validatePurchaseQuantity; each must be set on its own.
     */
    public boolean isAllowOrderLimit() {
        return allowOrderLimit;
    }

    public void setAllowOrderLimit(boolean allowOrderLimit) {
        this.allowOrderLimit = allowOrderLimit;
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

    public boolean isAllowModifyInvoice() {
        return allowModifyInvoice;
    }

    public void setAllowModifyInvoice(boolean allowModifyInvoice) {
        this.allowModifyInvoice = allowModifyInvoice;
    }

    /**
     * allowPointMall defaults to true and is separate from allowUsePoints.
     */
    public boolean isAllowPointMall() {
        return allowPointMall;
    }

    public void setAllowPointMall(boolean allowPointMall) {
        this.allowPointMall = allowPointMall;
    }

	/**
	 * Declared last but backs the allowUsePurchase field from the promotion-type group, which
	 * defaults to true.
	 */
	public boolean isAllowUsePurchase() {
		return allowUsePurchase;
	}

	public void setAllowUsePurchase(boolean allowUsePurchase) {
		this.allowUsePurchase = allowUsePurchase;
	}

}
