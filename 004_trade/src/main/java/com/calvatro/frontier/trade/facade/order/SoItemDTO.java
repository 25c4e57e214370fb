/*
 * Holds one sales order line as a serializable bean: identifiers, names, several separate price
 * figures, points and payment splits, after-sale terms and return counts, each kept in a private
 * field behind a plain getter and setter. No method computes, derives or checks anything, so every
 * value enters through a setter or deserialization and leaves unchanged through its getter. Every
 * field is a boxed or reference type, so an unset field reads as null rather than zero or false.
 * The class does not override equals or hashCode, so two instances with identical fields are still
 * unequal and are kept apart in a HashSet. toString renders most fields as one line for logging.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售订单明细
 */
public class SoItemDTO implements Serializable {
    /**
     * Pinning the version id lets Java serialization read older bytes after compatible edits such
     * as adding a field; changing this number makes data written under the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5575142646258890791L;
    /** 主键 */
    private Long id;
    /** 商家ID */
    private Long merchantId;
    /** 父明细明细类型，0 品项、1 商品 */
    private Integer type  ;

    /** 单品（skuID） */
    private Long productId;
    /** 商品ID */
    private Long mpId;

    /** 商品编码 */
    private String code;

    /** 商品图片 */
    private String productPicPath;
    /** 数量 */
    private Integer productItemNum;

    /** 品项合计金额 */
    private BigDecimal productItemAmount;

    /** 商品中文名称 */
    private String productCname;

    /** 商品英文名称 */
    private String productEname;

    /** 整车三包 */
    private String vehicleWarranty;

    /** 发货时间 */
    private String deliveryTime;

    /** 出货方式 */
    private String deliveryMethod;

    /** 违章责任 */
    private String violationResponsibility;

    /** 商品最终价 */
    private BigDecimal productPriceFinal;
    /** 商品市场价 */
    private BigDecimal productPriceMarket;
    /** 商品销售价 */
    private BigDecimal productPriceSale;
    /** 结算价格（含税价）； skuprice  对于售卖方是结算价 */
    private BigDecimal productPriceSettle;
    /** 出仓价格（不含税额） */
    private BigDecimal productPriceOut;
    /** 进货价格（含税价）： 对于购买方就是进货价*/
    private BigDecimal productPricePurchasing;
    /** 是否买赠品，1为是，0为否 */
    private Integer buyType;

    /** 毛重 */
    private BigDecimal productGrossWeight;
    /** 商品原价 */
    private BigDecimal productPriceOriginal;
    /** 扩展信息 JSON格式 */
    private String extInfo;
    /** 主活动业务标识 */
    private Long mainActivityId;
    /** 积分赠送数量 赠送的数量，实际给张三加的积分 */
    private BigDecimal pmGivePoints;
    /** 积分消耗数量 消耗的数量，实际扣张三的积分 */
    private BigDecimal pmUsedPoints;
    /** 积分消耗金额 计算公式：订单消耗积分 * 积分汇率积分汇率只用约定的为准 */
    private BigDecimal pmUsedMoney;
    /** 积分支付金额 计算公式：积分消耗金额 = 订单实付总金额（parent_actual_payment）+ 积分支付金额 */
    private BigDecimal pmPaidByAccount;
    /** 商品积分 */
    private BigDecimal pmNeedPoints;

    /** 商品积分合计 */
    private BigDecimal pmNeedPointsTotal;

    /** 第三方商家商品编码 */
    private String thirdMerchantProductCode;

    /** 
     * 活动最终结算价
     */
    private BigDecimal promotionProductPriceSettle;

    /**
     * 评论状态 0:未评论 1:已评论 2:被驳回
     */
    private Integer commentStatus;

    /**
     * 关联的商品ID
     */
    private Long relationMpId;

    /**
     * 系列上级商品ID
     */
    private Long seriesParentId;

    /**
     * 一卡通支付金额
     * */
    private BigDecimal pmPaidByCard;

    /**
     * UCard支付金额
     * */
    private BigDecimal pmPaidByUcard;
    /**
     * 商品类目
     */
    private Long categoryId;

    /**
     * 销售类型，1直销，2分销
     */
    private Integer productSaleType;

    /**
     * 使用易豆的数量
     */
    private BigDecimal pmUsedYidou;

    /**
     * 易豆支付的金额
     */
    private BigDecimal pmYidouUsedMoney;
    /**
     * 保修天数 0表示无国行保修
     */
    private Integer guaranteeDays;
    /**
     * 可退货天数 0表示不支持退货
     */
    private Integer returnDays;
    /**
     * 可换货天数 0表示不支持换货
     */
    private Integer replacementDays;
    /**
     * 是否支持退货 1支持，0不支持
     */
    private Integer isCanReturn;
    /**
     * 是否支持换货 1支持，0不支持
     */
    private Integer isCanExchange;
    /**
     * 是否支持保修 1支持，0不支持
     */
    private Integer isCanRepair;
    /**
     * 是否可退款,1可以退款，0不可以退款
     */
    private Integer isCanRefund;

    /**
     * 订单号
     */
    private String orderCode;
    /**
     * 可退数量
     */
    private Integer refundableNum;
    /**
     * 退货数量
     */
    private Integer returnedNumber;
    /**
     * 退款金额
     */
    private BigDecimal returnedAmount;
    /**
     * 可退货数量
     */
    private Integer canReturnNumber ;

    /**
     * Returns null when never set, which is different from 0; unboxing that result into an int
     * throws NullPointerException, so callers must test for null first.
     */
    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    /**
     * Stored without any range check, so a negative day count is kept and returned as given.
     */
    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The card amounts are independent of each other and of the other payment fields; nothing here
     * adds them up, so any total must be built by the caller, who must also decide how to treat
     * null.
     */
    public BigDecimal getPmPaidByUcard() {
        return pmPaidByUcard;
    }

    /**
     * The caller's BigDecimal is kept as is, which is harmless because BigDecimal is immutable; no
     * scale or rounding is applied, so 1.5 and 1.50 stay unequal under equals and only compareTo
     * reports them as equal.
     */
    public void setPmPaidByUcard(BigDecimal pmPaidByUcard) {
        this.pmPaidByUcard = pmPaidByUcard;
    }

    public BigDecimal getPmPaidByCard() {
        return pmPaidByCard;
    }

    public void setPmPaidByCard(BigDecimal pmPaidByCard) {
        this.pmPaidByCard = pmPaidByCard;
    }

    /**
     * Null means no parent was recorded; the bean does not check that the id refers to any
     * existing product.
     */
    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    /**
     * No unit or scale is imposed here; the weight comes back exactly as it was passed in.
     */
    public BigDecimal getProductGrossWeight() {
        return productGrossWeight;
    }

    public void setProductGrossWeight(BigDecimal productGrossWeight) {
        this.productGrossWeight = productGrossWeight;
    }

    public BigDecimal getProductPriceOriginal() {
        return productPriceOriginal;
    }

    public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
        this.productPriceOriginal = productPriceOriginal;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The JSON text is kept as an opaque String; nothing parses or validates it, so malformed or
     * empty text is stored and returned unchanged.
     */
    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Compare ids with equals, not ==; == compares Long references, and two separately boxed
     * values such as 1000 need not be the same object even though Long.valueOf caches -128 to 127.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductCname() {
        return productCname;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public String getProductEname() {
        return productEname;
    }

    public void setProductEname(String productEname) {
        this.productEname = productEname;
    }

    /**
     * None of the price fields is derived from another, so setting the sale price, for example,
     * leaves the final, settle and original prices as they were.
     */
    public BigDecimal getProductPriceFinal() {
        return productPriceFinal;
    }

    public void setProductPriceFinal(BigDecimal productPriceFinal) {
        this.productPriceFinal = productPriceFinal;
    }

    public String getVehicleWarranty() {
        return vehicleWarranty;
    }

    public void setVehicleWarranty(String vehicleWarranty) {
        this.vehicleWarranty = vehicleWarranty;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getViolationResponsibility() {
        return violationResponsibility;
    }

    public void setViolationResponsibility(String violationResponsibility) {
        this.violationResponsibility = violationResponsibility;
    }

    /**
     * Not computed from the quantity and a unit price; if a line of 3 at 19.90 should total 59.70,
     * the caller has to set that value.
     */
    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    /**
     * Held as a raw Integer code, so any integer, including one outside the documented values, is
     * accepted and returned unchanged.
     */
    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    /**
     * Arithmetic on the result unboxes it, which throws NullPointerException when the quantity was
     * never set.
     */
    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public Long getMainActivityId() {
        return mainActivityId;
    }

    public void setMainActivityId(Long mainActivityId) {
        this.mainActivityId = mainActivityId;
    }

    public BigDecimal getProductPriceMarket() {
        return productPriceMarket;
    }

    public void setProductPriceMarket(BigDecimal productPriceMarket) {
        this.productPriceMarket = productPriceMarket;
    }

    public BigDecimal getProductPriceSale() {
        return productPriceSale;
    }

    public void setProductPriceSale(BigDecimal productPriceSale) {
        this.productPriceSale = productPriceSale;
    }

    public BigDecimal getProductPriceSettle() {
        return productPriceSettle;
    }

    public void setProductPriceSettle(BigDecimal productPriceSettle) {
        this.productPriceSettle = productPriceSettle;
    }

    public BigDecimal getProductPriceOut() {
        return productPriceOut;
    }

    public void setProductPriceOut(BigDecimal productPriceOut) {
        this.productPriceOut = productPriceOut;
    }

    public BigDecimal getProductPricePurchasing() {
        return productPricePurchasing;
    }

    public void setProductPricePurchasing(BigDecimal productPricePurchasing) {
        this.productPricePurchasing = productPricePurchasing;
    }

    /**
     * Points use BigDecimal, so fractional counts are representable; nothing here rounds them to
     * whole points.
     */
    public BigDecimal getPmGivePoints() {
        return pmGivePoints;
    }

    public void setPmGivePoints(BigDecimal pmGivePoints) {
        this.pmGivePoints = pmGivePoints;
    }

    public BigDecimal getPmUsedPoints() {
        return pmUsedPoints;
    }

    public void setPmUsedPoints(BigDecimal pmUsedPoints) {
        this.pmUsedPoints = pmUsedPoints;
    }

    /**
     * The formula in the field comment is not applied here; the setter stores whatever amount it
     * is given, even one that disagrees with pmUsedPoints.
     */
    public BigDecimal getPmUsedMoney() {
        return pmUsedMoney;
    }

    public void setPmUsedMoney(BigDecimal pmUsedMoney) {
        this.pmUsedMoney = pmUsedMoney;
    }

    public BigDecimal getPmPaidByAccount() {
        return pmPaidByAccount;
    }

    /**
     * Stored independently of the account, card, Ucard and Yidou amounts, so any relation between
     * them holds only if the caller keeps it.
     */
    public void setPmPaidByAccount(BigDecimal pmPaidByAccount) {
        this.pmPaidByAccount = pmPaidByAccount;
    }

    public BigDecimal getPmNeedPoints() {
        return pmNeedPoints;
    }

    public void setPmNeedPoints(BigDecimal pmNeedPoints) {
        this.pmNeedPoints = pmNeedPoints;
    }

    /**
     * Not recomputed from pmNeedPoints and the quantity; 100 points per item on a line of 2 gives
     * 200 here only if the caller sets 200.
     */
    public BigDecimal getPmNeedPointsTotal() {
        return pmNeedPointsTotal;
    }

    public void setPmNeedPointsTotal(BigDecimal pmNeedPointsTotal) {
        this.pmNeedPointsTotal = pmNeedPointsTotal;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    /**
     * Holds the status code as a raw Integer with no transition rules; any value can replace any
     * other in any order.
     */
    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public BigDecimal getPromotionProductPriceSettle() {
        return promotionProductPriceSettle;
    }

    public void setPromotionProductPriceSettle(BigDecimal promotionProductPriceSettle) {
        this.promotionProductPriceSettle = promotionProductPriceSettle;
    }

    /**
     * Returns the line kind code, which may be null; code that switches on it by unboxing will
     * throw in that case.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Stored as given with no check against the documented codes.
     */
    public Integer getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    public BigDecimal getPmUsedYidou() {
        return pmUsedYidou;
    }

    public void setPmUsedYidou(BigDecimal pmUsedYidou) {
        this.pmUsedYidou = pmUsedYidou;
    }

    /**
     * Separate from pmUsedYidou; the amount is not derived from the count, so the two can disagree
     * if the caller sets only one.
     */
    public BigDecimal getPmYidouUsedMoney() {
        return pmYidouUsedMoney;
    }

    public void setPmYidouUsedMoney(BigDecimal pmYidouUsedMoney) {
        this.pmYidouUsedMoney = pmYidouUsedMoney;
    }

    /**
     * Null and 0 are distinct results here, and code that treats both as no returns must handle
     * them separately.
     */
    public Integer getReturnDays() {
        return returnDays;
    }

    public void setReturnDays(Integer returnDays) {
        this.returnDays = returnDays;
    }

    public Integer getReplacementDays() {
        return replacementDays;
    }

    public void setReplacementDays(Integer replacementDays) {
        this.replacementDays = replacementDays;
    }

    public Integer getIsCanReturn() {
        return isCanReturn;
    }

    /**
     * Independent of returnDays: setting returnDays to 7 does not change this flag, and setting
     * the flag to 0 does not clear the day count.
     */
    public void setIsCanReturn(Integer isCanReturn) {
        this.isCanReturn = isCanReturn;
    }

    public Integer getIsCanExchange() {
        return isCanExchange;
    }

    public void setIsCanExchange(Integer isCanExchange) {
        this.isCanExchange = isCanExchange;
    }

    public Integer getIsCanRepair() {
        return isCanRepair;
    }

    public void setIsCanRepair(Integer isCanRepair) {
        this.isCanRepair = isCanRepair;
    }

    /**
     * The order number is a free String; the bean does not check that it matches any order or any
     * other field.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getRefundableNum() {
        return refundableNum;
    }

    /**
     * Not kept in step with productItemNum or returnedNumber; the class holds no relation between
     * the count fields.
     */
    public void setRefundableNum(Integer refundableNum) {
        this.refundableNum = refundableNum;
    }

    public Integer getIsCanRefund() {
        return isCanRefund;
    }

    public void setIsCanRefund(Integer isCanRefund) {
        this.isCanRefund = isCanRefund;
    }

    public Integer getReturnedNumber() {
        return returnedNumber;
    }

    /**
     * Setting the returned count does not update any other count, so with productItemNum 3 and
     * returnedNumber 1, canReturnNumber is not set to 2 automatically.
     */
    public void setReturnedNumber(Integer returnedNumber) {
        this.returnedNumber = returnedNumber;
    }

    public BigDecimal getReturnedAmount() {
        return returnedAmount;
    }

    /**
     * Like the other amounts, kept without scale or rounding, so compare it with compareTo when
     * checking against zero or against productItemAmount.
     */
    public void setReturnedAmount(BigDecimal returnedAmount) {
        this.returnedAmount = returnedAmount;
    }

    public Integer getCanReturnNumber() {
        return canReturnNumber;
    }

    /**
     * Last of the count fields; each count is a nullable Integer, so a missing value reads as
     * null, not 0.
     */
    public void setCanReturnNumber(Integer canReturnNumber) {
        this.canReturnNumber = canReturnNumber;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers are appended bare, so a null
        // String prints as 'null' and a null number as null; BigDecimal values print through
        // BigDecimal.toString, so one built as 1E+3 shows as 1E+3. isCanRefund, orderCode,
        // refundableNum, returnedNumber, returnedAmount and canReturnNumber are not part of this
        // text, so log lines built from it do not show them.
        return "SoItemDTO{" +
                "id=" + id +
                ", merchantId=" + merchantId +
                ", type=" + type +
                ", productId=" + productId +
                ", mpId=" + mpId +
                ", code='" + code + '\'' +
                ", productPicPath='" + productPicPath + '\'' +
                ", productItemNum=" + productItemNum +
                ", productItemAmount=" + productItemAmount +
                ", productCname='" + productCname + '\'' +
                ", productEname='" + productEname + '\'' +
                ", vehicleWarranty='" + vehicleWarranty + '\'' +
                ", deliveryTime='" + deliveryTime + '\'' +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", violationResponsibility='" + violationResponsibility + '\'' +
                ", productPriceFinal=" + productPriceFinal +
                ", productPriceMarket=" + productPriceMarket +
                ", productPriceSale=" + productPriceSale +
                ", productPriceSettle=" + productPriceSettle +
                ", productPriceOut=" + productPriceOut +
                ", productPricePurchasing=" + productPricePurchasing +
                ", buyType=" + buyType +
                ", productGrossWeight=" + productGrossWeight +
                ", productPriceOriginal=" + productPriceOriginal +
                ", extInfo='" + extInfo + '\'' +
                ", mainActivityId=" + mainActivityId +
                ", pmGivePoints=" + pmGivePoints +
                ", pmUsedPoints=" + pmUsedPoints +
                ", pmUsedMoney=" + pmUsedMoney +
                ", pmPaidByAccount=" + pmPaidByAccount +
                ", pmNeedPoints=" + pmNeedPoints +
                ", pmNeedPointsTotal=" + pmNeedPointsTotal +
                ", thirdMerchantProductCode='" + thirdMerchantProductCode + '\'' +
                ", promotionProductPriceSettle=" + promotionProductPriceSettle +
                ", commentStatus=" + commentStatus +
                ", relationMpId=" + relationMpId +
                ", seriesParentId=" + seriesParentId +
                ", pmPaidByCard=" + pmPaidByCard +
                ", pmPaidByUcard=" + pmPaidByUcard +
                ", categoryId=" + categoryId +
                ", productSaleType=" + productSaleType +
                ", pmUsedYidou=" + pmUsedYidou +
                ", pmYidouUsedMoney=" + pmYidouUsedMoney +
                ", guaranteeDays=" + guaranteeDays +
                ", returnDays=" + returnDays +
                ", replacementDays=" + replacementDays +
                ", isCanReturn=" + isCanReturn +
                ", isCanExchange=" + isCanExchange +
                ", isCanRepair=" + isCanRepair +
                '}';
    }
}
