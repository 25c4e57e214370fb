/*
 * Holds one sales order line as a mutable, serializable bean: prices and amounts, currencies and
 * rates, taxes, points and payment deductions, frozen stock, logistics sizes, catalog and supplier
 * data, medical attributes, and nested lists for coupons, activities, promotion inputs,
 * ingredients and per-line promotion details. No method computes, checks or converts anything,
 * since each accessor only stores or returns its field. Derived figures such as totals, shares,
 * taxes and split costs therefore stay consistent only if the caller fills them in that way. Every
 * instance field, the lists included, starts as null, and toString turns the line into a
 * name=value dump for logging.
 */
package com.calvatro.frontier.trade.facade.order;

import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 电商销售单详情表（so_item）
 *
 */
public class OrderItem implements Serializable{
    /**
     * Stream version used by Java serialization. A stream written under a different value fails to
     * deserialize with InvalidClassException, so changing it makes older serialized lines
     * unreadable.
     */
    private static final long serialVersionUID = -3969695505931859260L;
    //销售单详情id
    private Long id;
    //父销售单详情id
    private Long parentSoItemId;
    //是否末级行(1是，0不是)
    private Integer isItemLeaf;
    //销售单id
    private String orderCode;
    //订单ID
    private String parentOrderCode;
    //商家id
    private Long merchantId;
    //商家价格(商家币种)
    private BigDecimal merchantAmount;
    //商家币种汇率
    private BigDecimal merchantCurrencyRate;
    //商品id
    private Long productId;
    //商品快照id
    private Long mpId;
    //商家商品ID
    private Long merchantMpId;
    //渠道商品id
    private Long channelProductId;
    //原始商品单价ID
    private Long originalMpId;
    //出库仓库id
    private Long warehouseId;
    //商品总额(本币)
    private BigDecimal productItemAmount;
    //商品单价(本币)
    private BigDecimal productPriceFinal;
    //商品金额币种
    private String productItemCurrency;
    //商品汇率
    private BigDecimal productItemCurrencyRate;
    //商品数量
    private BigDecimal productItemNum;
    //商品购买数量
    private BigDecimal productItemBuyNum;
    //商品中文名称
    private String productCname;
    //商品英文名称
    private String productEname;
    //商品图片
    private String productPicPath;
    //商品版本号
    private Long productVersionNo;
    //销售类型(01:平台销售,02:商家销售,03:pop)
    private Integer productSaleType;
    //商品原价
    private BigDecimal productPriceOriginal;
    //商品市售价(本币)
    private BigDecimal productPriceMarket;
    //商品销售价(本币)
    private BigDecimal productPriceSale;
    //商品结算价格(本币)
    private BigDecimal productPriceSettle;
    //商品成本价格(本币)
    private BigDecimal productPriceOut;
    //出库成本价格(本币)
    private BigDecimal productPricePurchasing;
    //购买类型(01:普通购买，02:活动购买，03:礼品卡购买)
    private Integer buyType;
    //商品类型(01:普通，02:实物，03:虚拟，04:服务，05:非卖品，06组合商品，07包销商品，08赠品)
    private Integer productType;
    //成交类型(01:普通售出,02:组合套餐,03:赠品,04:搭赠,05:换购 06 : pop订单)
    private Integer type;
    //该行需要积分数量合计(金额×积分转换率(积分比例))
    private BigDecimal pmNeedPoints;
    //该行需要积分总数(=积分数量×总数)
    private BigDecimal pmNeedPointsTotal;
    //用金额抵扣
    private BigDecimal pmUsedMoney;
    //用积分购买时(消耗的积分数量放这里)
    private BigDecimal pmGivePoints;
    //用积分抵扣时(消费的积分数量放这里)
    private BigDecimal pmUsedPoints;
    //账户余额抵扣
    private BigDecimal pmPaidByAccount;
    //礼品卡抵扣
    private BigDecimal pmGiftCardAmount;
    //优惠券抵扣
    private BigDecimal pmPaidByCard;
    //虚拟库存销售量
    private Long frozenVirtalStockNum;
    //冻结实体库存
    private Long frozenRealStockNum;
    //冻结的库存类型(01:虚拟库存,02:实物库存,03:赠品库存)
    private Integer virtualStockStatus;
    //优惠券(本币)
    private BigDecimal amountShareCoupon;
    //促销分摊(promotion)
    private BigDecimal amountSharePromotion;
    //运费分摊(本币)
    private BigDecimal amountShareDeliveryFee;
    //运费到货款分摊
    private BigDecimal amountShareDeliveryFeeAccounting;
    //订单级优惠分摊金额
    private BigDecimal orderReferralAmount;
    //行级商品包装毛重
    private BigDecimal productGrossWeight;
    //行级商品包装体积
    private BigDecimal productVolume;
    //商家承担优惠券分摊
    private BigDecimal sellerAmountShareCoupon;
    //平台承担优惠券分摊
    private BigDecimal platformAmountShareCoupon;
    //捆绑购买销售单详情ID
    private Long bindingSoItemId;
    //渠道加点规则
    private Long priceRuleId;
    //评论ID
    private Long commentId;
    //销售单详情所属主活动id
    private Long mainActivityId;
    //订单商品是否可用（1-可用，0-不可用）
    private Integer isAvailable;
    //是否删除(1删除，0否)
    private Integer isDeleted;
    //版本号(乐观锁使用)
    private Integer versionNo;
    //是否存在替换商品
    private Boolean isChange;
    //车整机保修保养
    private String vehicleWarranty;
    //发货时间
    private String deliveryTime;
    //送货方式
    private String deliveryMethod;
    //违约责任
    private String violationResponsibility;

    //营销分摊来源类型（1-价格子单和活动子单，0-主单）
    private Long sourceId;
    //0：SO_ITEM_PROMOTION营销分摊1：SO_PROMOTION营销分摊
    private Integer spreadType;
    // 单行总价（折前价）
    private BigDecimal productItemBeforeAmount;
    // 消费税额
    private BigDecimal exciseTaxAmount;
    // 增值税额
    private BigDecimal incrementTaxAmount;
    // 关税
    private BigDecimal customsDutiesAmount;
    // 消费税税率
    private BigDecimal exciseTax;
    // 增值税税率
    private BigDecimal incrementTax;
    // 关税税率
    private BigDecimal customsDuties;
    // 配送费用
    private BigDecimal deliveryFee;
    //商家币种
    private String merchantCurrency;
    //业务标识:1：普通销售,2:预售,3:拼团,4:秒杀,5:积分
    private Integer businessType;
    // 是否支付定金后支付尾款（1-是，0-否）
    private Integer isPayAlone;
    // 网仓模式
    private Long modeId;
    // 扩展信息
    private String extInfo;
    //运费模板ID
    private Long freightTemplateId;
    //平台运费对应的配送方运费模版id
    private Long warehouseFreightTemplateId;
    //推荐人用户ID
    private Long referrerUserId;
    //商品编码
    private String code;
    //第三方商品编码
    private String thirdMerchantProductCode;
    //规格型号
    private String standard;
    //材质
    private String material;
    // 单位
    private String unit;
    // 产地
    private String placeOfOrigin;
    //商品优惠折扣价
    private BigDecimal productPriceBeforeFinal;
    //评论状态
    private Integer commentStatus;
    //系列商品code
    private String seriesProductCode;
    //品牌
    private Long brandId;
    /**
     * Set on its own, apart from brandId, and nothing here keeps the id and the name in step.
     * Copying one without the other leaves a mismatched pair.
     */
    private String brandName;
    //商品类别
    private Long categoryId;
    /**
     * Paired with categoryId only by convention. Neither setter touches the other field.
     */
    private String categoryName;
    /**
     * Held as a String while categoryId is a Long, so the two cannot be compared directly without
     * a conversion.
     */
    private String wholeCategoryId;
    private String wholeCategoryName;
    //是否包邮
    private Integer freeShipping;
    /**
     * Plain Long with no link to seriesProductCode. Both are set and read independently.
     */
    private Long seriesParentId;
    /**
     * Kept beside relationThirdProductCode. The two are separate values, and setting one leaves
     * the other as it was.
     */
    private Long relationMpId;
    private String relationThirdProductCode;
    /**
     * BigDecimal that stays null until set. Code that adds it to other shares must treat null as
     * absent, because BigDecimal.add throws NullPointerException on a null argument.
     */
    private BigDecimal amountShareVip;
    /**
     * The list object itself is stored. Elements added through the getter's return value therefore
     * become part of this line.
     */
    private List<OrderCouponItem> orderCouponItemList;
    private BigDecimal pmPaidByUcard;
    /**
     * Kept apart from productItemCurrency and merchantCurrency. Nothing here requires the three
     * currency codes to agree.
     */
    private String orderCurrency;
    /**
     * A String, unlike the other ids in this class, which are Long.
     */
    private String deliveryCompanyId;
    //第三方订单行ID
    private String outOrderItemId;
    /**
     * List form held next to the single parentSoItemId. The two are independent, so a caller that
     * uses both must fill both.
     */
    private List<Long> parentSoItemIdList;
    private Long cartItemId;
    /**
     * A List despite the singular name, unlike the single Long cartItemId above it.
     */
    private List<Long> parentCartItemId;
    //子销售单详情id
    private List<Long> parentReturnItemIdList;
    //保质期：单位天
    private Integer guaranteeDays;
    //使用积分使用数量
    private BigDecimal pmUsedYidou;
    //使用积分抵扣
    private BigDecimal pmYidouUsedMoney;
    //行级活动
    private List<OrderItemActivityDTO> orderItemActivityList;
    private String barCode;
    /**
     * Free String with no uniqueness check in this class. Any uniqueness depends on whoever sets
     * it.
     */
    private String soItemUnique;
    //退货天数
    private Integer returnDays;
    //换货天数
    private Integer replacementDays;
    //退货时间来源（char 0 商品维度 1 商品系列维度 2商家维度 3 技术默认）
    private Integer returnDaysSource;
    //换货时间来源（char 0 商品维度 1 商品系列维度 2商家维度 3 技术默认）
    private Integer replacementDaysSource;
    //规格型号，包含多个的时候，拼接
    private String mpModel;
    //商品货号
    private String artNo;
    /**
     * Separate from warehouseId. The two warehouse ids are stored independently and may differ.
     */
    private Long virtalWarehouseId;
    private String virtalWarehouseName;
    private Long storeId;
    private String storeName;
    /**
     * Stored by reference like the other lists, so the getter exposes the live list.
     */
    private List<PromotionInputDTO> promotionInputDTOList;
    private Integer warehouseType;
    private String shareCode;
    /**
     * Stored as given and not derived from the pm deductions or the shares, so it can disagree
     * with them if callers do not keep them aligned.
     */
    private BigDecimal actualPayAmount;
    private String setmealName;
    private String setmealCode;
    /**
     * Ingredient breakdown list, null until a caller sets one.
     */
    private List<SoItemIngredient> soItemIngredientList;
    /**
     * Integer flag. Unboxing it while it is null throws NullPointerException.
     */
    private Integer supportInvoice;
    /**
     * Single rate stored apart from exciseTax, incrementTax and customsDuties. None of the rates
     * are combined here.
     */
    private BigDecimal taxRate;
    /**
     * Integer count, while productItemNum is a BigDecimal. Code that multiplies the two must
     * convert one of them first.
     */
    private Integer setmealNum;
    //操作区域，1:中国，2:欧中
    private String operationAreaCode;
    // 加价购价格
    public BigDecimal productAddPrice;
    // 商品长
    private BigDecimal merchantProdLength;
    // 商品宽
    private BigDecimal merchantProdWidth;
    // 商品高
    private BigDecimal merchantProdHeight;
    // 净重
    private Double netWeight;
    // 商品毛重
    private BigDecimal grossWeight;
    /**商品体积*/
    private BigDecimal merchantProdVolume;
    /**套餐序号*/
    private Integer setmealSeqNo;
    /** 销售金额单位类型 0:千克 1:个 2:斤 3.约斤 4.包*/
    private Integer salePriceUnitType;
    /**
     * 销售单位
     */
    private String saleUnit;
    /**
     * 商品兑换积分
     */
    @ApiModelProperty(value = "商品兑换积分",notes = "最大长度：11")
    private Integer productPricePoint;
    /**
     * 是否是内部供应商0否1是
     */
    @ApiModelProperty(value = "是否是内部供应商0否1是")
    private Integer isInnerSupplier;
    /**
     * 供应商名字
     */
    @ApiModelProperty(value = "供应商名字")
    private String supplierName;
    /**
     * 供应商id
     */
    @ApiModelProperty(value = "供应商id")
    private Long supplierId;


    /**
     * 税收分类编码
     */
    @ApiModelProperty(value = "税收分类编码")
    private String taxGroupCode;
    /**
     * 直播ID
     */
    @ApiModelProperty(value = "直播ID")
    private Long liveId;
    /**
     * Kept next to serviceShopName as an independent pair, with no lookup between id and name.
     */
    private Long serviceShopId;
    private String serviceShopName;

    /**
     *扩展字段1
     */
    @ApiModelProperty(value = "扩展字段1")
    private String extField1;
    /**
     *扩展字段2
     */
    @ApiModelProperty(value = "扩展字段2")
    private String extField2;
    /**
     *扩展字段3
     */
    @ApiModelProperty(value = "扩展字段3")
    private String extField3;
    /**
     *扩展字段4
     */
    @ApiModelProperty(value = "扩展字段4")
    private String extField4;
    /**
     *扩展字段5
     */
    @ApiModelProperty(value = "扩展字段5")
    private String extField5;
    /**
     *追溯码,多个时,拼接
     */
    @ApiModelProperty(value = "追溯码,多个时,拼接")
    private String traceCodes;

    /**
     *销售单对应的分仓门店标识
     */
    private String storeChannelCode;

    /**
     * 0 调单推送 1mq拉单推送
     */
    private String pushSource;
    /**
     * ext_info拆成下列4个字段
     */
    private String shopExtInfo;
    /**
     * One of the fields held apart from shopExtInfo and extInfo. Writing any one of them leaves
     * the others untouched.
     */
    private String medicalStandard;
    private String medicalGeneralName;
    /**
     * Integer code. A null value means it was never set.
     */
    private Integer medicalType;
    //商品成本价
    private BigDecimal mktCost;
    //平台（电商承担部分）商家承担部分
    private BigDecimal mktCostPlatform;
    /**
     * Seller part kept beside mktCostPlatform and mktCost. No method checks that the parts add up
     * to the whole.
     */
    private BigDecimal mktCostSeller;
    /**
     * Line-level value held apart from the promotionPrice inside each SoPromotionDetail. Nothing
     * here sums or copies the details into it.
     */
    private BigDecimal promotionPrice;
    /**
     * so_item的营销detail
     */
    private List<SoPromotionDetail> soPromotionDetails;
    /**
     * 采购类型 1普通采购 2采购廉价品
     */
    private Integer purchaseType;
    /**
     * 赠券
     */
    private String giftCoupons;

    /**
     * 前台分类
     */
    private Long frontCategoryId;
    /**
     * Paired with frontCategoryId only by convention. It is stored independently.
     */
    private String frontCategoryName;
    /**
     * 运营主体内码
     */
    private String orgId;
    /**
     * orgName and orgHeadId travel with orgId, but each has its own setter and none of them
     * refreshes the others.
     */
    private String orgName;
    private String orgHeadId;
    /**
     * 药品类型(0中药；1西药；2汤药)
     */
    private Integer medicineType;
    /**
     * OTC类型（1 甲类/乙类、2非处方（OTC）、3处方药）
     */
    private Integer medicalOtcType;
    /**
     * 优惠额
     */
    private BigDecimal privilegeAmount;
    /**
     * 报销金额
     */
    private BigDecimal claimAmount;

    /**
     * Returns the stored Integer, or null if it was never set. A switch on it, or unboxing it to
     * int, throws NullPointerException when it is null.
     */
    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    /**
     * Front category is held apart from categoryId and wholeCategoryId. Reading it never derives a
     * value from the other two.
     */
    public Long getFrontCategoryId() {
        return frontCategoryId;
    }

    public void setFrontCategoryId(Long frontCategoryId) {
        this.frontCategoryId = frontCategoryId;
    }

    public String getFrontCategoryName() {
        return frontCategoryName;
    }

    public void setFrontCategoryName(String frontCategoryName) {
        this.frontCategoryName = frontCategoryName;
    }

    /**
     * orgId, orgName and orgHeadId are three separate strings. Replacing the organisation on a
     * line means setting all three.
     */
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgHeadId() {
        return orgHeadId;
    }

    public void setOrgHeadId(String orgHeadId) {
        this.orgHeadId = orgHeadId;
    }

    /**
     * One String rather than a list, so any structure inside it is parsed by the code that reads
     * it, not here.
     */
    public String getGiftCoupons() {
        return giftCoupons;
    }

    public void setGiftCoupons(String giftCoupons) {
        this.giftCoupons = giftCoupons;
    }

    /**
     * Integer code. Compare it with equals or after a null check, because unboxing null throws
     * NullPointerException.
     */
    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Static, so JavaBeans introspection does not report it as a property. It only exposes the
     * serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Returns the list reference as stored, or null before any set. Adding or removing elements
     * changes this line's details directly.
     */
    public List<SoPromotionDetail> getSoPromotionDetails() {
        return soPromotionDetails;
    }

    /**
     * Keeps the caller's list without copying it. Later changes the caller makes to that list show
     * up here.
     */
    public void setSoPromotionDetails(List<SoPromotionDetail> soPromotionDetails) {
        this.soPromotionDetails = soPromotionDetails;
    }

    /**
     * Returns whatever was last set. It is not recomputed from the promotion details or from any
     * other price field.
     */
    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * mktCost, mktCostPlatform and mktCostSeller are read and written separately. A caller that
     * edits one must keep the others consistent.
     */
    public BigDecimal getMktCost() {
        return mktCost;
    }

    public void setMktCost(BigDecimal mktCost) {
        this.mktCost = mktCost;
    }

    public BigDecimal getMktCostPlatform() {
        return mktCostPlatform;
    }

    public void setMktCostPlatform(BigDecimal mktCostPlatform) {
        this.mktCostPlatform = mktCostPlatform;
    }

    public BigDecimal getMktCostSeller() {
        return mktCostSeller;
    }

    public void setMktCostSeller(BigDecimal mktCostSeller) {
        this.mktCostSeller = mktCostSeller;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    /**
     * Builds one line with a name=value pair for each listed field. String fields are wrapped in
     * single quotes, so a null String prints as 'null' and cannot be told apart from the text
     * "null". Numbers, Booleans and lists print through their own toString, and BigDecimal can use
     * exponent form, such as 1E+3 for a value with negative scale. Example: orderCode "SO1" and
     * productItemNum 2 render as orderCode='SO1' and productItemNum=2.
     */
    @Override
    public String toString() {
        return "OrderItem{" +
                "id=" + id +
                ", parentSoItemId=" + parentSoItemId +
                ", isItemLeaf=" + isItemLeaf +
                ", orderCode='" + orderCode + '\'' +
                ", parentOrderCode='" + parentOrderCode + '\'' +
                ", merchantId=" + merchantId +
                ", merchantAmount=" + merchantAmount +
                ", merchantCurrencyRate=" + merchantCurrencyRate +
                ", productId=" + productId +
                ", mpId=" + mpId +
                ", merchantMpId=" + merchantMpId +
                ", channelProductId=" + channelProductId +
                ", originalMpId=" + originalMpId +
                ", warehouseId=" + warehouseId +
                ", productItemAmount=" + productItemAmount +
                ", productPriceFinal=" + productPriceFinal +
                ", productItemCurrency='" + productItemCurrency + '\'' +
                ", productItemCurrencyRate=" + productItemCurrencyRate +
                ", productItemNum=" + productItemNum +
                ", productItemBuyNum=" + productItemBuyNum +
                ", productCname='" + productCname + '\'' +
                ", productEname='" + productEname + '\'' +
                ", productPicPath='" + productPicPath + '\'' +
                ", productVersionNo=" + productVersionNo +
                ", productSaleType=" + productSaleType +
                ", productPriceOriginal=" + productPriceOriginal +
                ", productPriceMarket=" + productPriceMarket +
                ", productPriceSale=" + productPriceSale +
                ", productPriceSettle=" + productPriceSettle +
                ", productPriceOut=" + productPriceOut +
                ", productPricePurchasing=" + productPricePurchasing +
                ", buyType=" + buyType +
                ", productType=" + productType +
                ", type=" + type +
                ", pmNeedPoints=" + pmNeedPoints +
                ", pmNeedPointsTotal=" + pmNeedPointsTotal +
                ", pmUsedMoney=" + pmUsedMoney +
                ", pmGivePoints=" + pmGivePoints +
                ", pmUsedPoints=" + pmUsedPoints +
                ", pmPaidByAccount=" + pmPaidByAccount +
                ", pmGiftCardAmount=" + pmGiftCardAmount +
                ", pmPaidByCard=" + pmPaidByCard +
                ", frozenVirtalStockNum=" + frozenVirtalStockNum +
                ", frozenRealStockNum=" + frozenRealStockNum +
                ", virtualStockStatus=" + virtualStockStatus +
                ", amountShareCoupon=" + amountShareCoupon +
                ", amountSharePromotion=" + amountSharePromotion +
                ", amountShareDeliveryFee=" + amountShareDeliveryFee +
                ", amountShareDeliveryFeeAccounting=" + amountShareDeliveryFeeAccounting +
                ", orderReferralAmount=" + orderReferralAmount +
                ", productGrossWeight=" + productGrossWeight +
                ", productVolume=" + productVolume +
                ", sellerAmountShareCoupon=" + sellerAmountShareCoupon +
                ", platformAmountShareCoupon=" + platformAmountShareCoupon +
                ", bindingSoItemId=" + bindingSoItemId +
                ", priceRuleId=" + priceRuleId +
                ", commentId=" + commentId +
                ", mainActivityId=" + mainActivityId +
                ", isAvailable=" + isAvailable +
                ", isDeleted=" + isDeleted +
                ", versionNo=" + versionNo +
                ", isChange=" + isChange +
                ", vehicleWarranty='" + vehicleWarranty + '\'' +
                ", deliveryTime='" + deliveryTime + '\'' +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", violationResponsibility='" + violationResponsibility + '\'' +
                ", sourceId=" + sourceId +
                ", spreadType=" + spreadType +
                ", productItemBeforeAmount=" + productItemBeforeAmount +
                ", exciseTaxAmount=" + exciseTaxAmount +
                ", incrementTaxAmount=" + incrementTaxAmount +
                ", customsDutiesAmount=" + customsDutiesAmount +
                ", exciseTax=" + exciseTax +
                ", incrementTax=" + incrementTax +
                ", customsDuties=" + customsDuties +
                ", deliveryFee=" + deliveryFee +
                ", merchantCurrency='" + merchantCurrency + '\'' +
                ", businessType=" + businessType +
                ", isPayAlone=" + isPayAlone +
                ", modeId=" + modeId +
                ", extInfo='" + extInfo + '\'' +
                ", freightTemplateId=" + freightTemplateId +
                ", warehouseFreightTemplateId=" + warehouseFreightTemplateId +
                ", referrerUserId=" + referrerUserId +
                ", code='" + code + '\'' +
                ", thirdMerchantProductCode='" + thirdMerchantProductCode + '\'' +
                ", standard='" + standard + '\'' +
                ", material='" + material + '\'' +
                ", unit='" + unit + '\'' +
                ", placeOfOrigin='" + placeOfOrigin + '\'' +
                ", productPriceBeforeFinal=" + productPriceBeforeFinal +
                ", commentStatus=" + commentStatus +
                ", seriesProductCode='" + seriesProductCode + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", wholeCategoryId='" + wholeCategoryId + '\'' +
                ", wholeCategoryName='" + wholeCategoryName + '\'' +
                ", freeShipping=" + freeShipping +
                ", seriesParentId=" + seriesParentId +
                ", relationMpId=" + relationMpId +
                ", relationThirdProductCode='" + relationThirdProductCode + '\'' +
                ", amountShareVip=" + amountShareVip +
                ", orderCouponItemList=" + orderCouponItemList +
                ", pmPaidByUcard=" + pmPaidByUcard +
                ", orderCurrency='" + orderCurrency + '\'' +
                ", deliveryCompanyId='" + deliveryCompanyId + '\'' +
                ", outOrderItemId='" + outOrderItemId + '\'' +
                ", parentSoItemIdList=" + parentSoItemIdList +
                ", cartItemId=" + cartItemId +
                ", parentCartItemId=" + parentCartItemId +
                ", parentReturnItemIdList=" + parentReturnItemIdList +
                ", guaranteeDays=" + guaranteeDays +
                ", pmUsedYidou=" + pmUsedYidou +
                ", pmYidouUsedMoney=" + pmYidouUsedMoney +
                ", orderItemActivityList=" + orderItemActivityList +
                ", barCode='" + barCode + '\'' +
                ", soItemUnique='" + soItemUnique + '\'' +
                ", returnDays=" + returnDays +
                ", replacementDays=" + replacementDays +
                ", returnDaysSource=" + returnDaysSource +
                ", replacementDaysSource=" + replacementDaysSource +
                ", mpModel='" + mpModel + '\'' +
                ", artNo='" + artNo + '\'' +
                ", virtalWarehouseId=" + virtalWarehouseId +
                ", virtalWarehouseName='" + virtalWarehouseName + '\'' +
                ", storeId=" + storeId +
                ", storeName='" + storeName + '\'' +
                ", promotionInputDTOList=" + promotionInputDTOList +
                ", warehouseType=" + warehouseType +
                ", shareCode='" + shareCode + '\'' +
                ", actualPayAmount=" + actualPayAmount +
                ", setmealName='" + setmealName + '\'' +
                ", setmealCode='" + setmealCode + '\'' +
                ", soItemIngredientList=" + soItemIngredientList +
                ", supportInvoice=" + supportInvoice +
                ", taxRate=" + taxRate +
                ", setmealNum=" + setmealNum +
                ", operationAreaCode='" + operationAreaCode + '\'' +
                ", productAddPrice=" + productAddPrice +
                ", merchantProdLength=" + merchantProdLength +
                ", merchantProdWidth=" + merchantProdWidth +
                ", merchantProdHeight=" + merchantProdHeight +
                ", netWeight=" + netWeight +
                ", grossWeight=" + grossWeight +
                ", merchantProdVolume=" + merchantProdVolume +
                ", setmealSeqNo=" + setmealSeqNo +
                ", salePriceUnitType=" + salePriceUnitType +
                ", saleUnit='" + saleUnit + '\'' +
                ", productPricePoint=" + productPricePoint +
                ", isInnerSupplier=" + isInnerSupplier +
                ", supplierName='" + supplierName + '\'' +
                ", supplierId=" + supplierId +
                ", taxGroupCode='" + taxGroupCode + '\'' +
                ", liveId=" + liveId +
                ", serviceShopId=" + serviceShopId +
                ", serviceShopName='" + serviceShopName + '\'' +
                ", extField1='" + extField1 + '\'' +
                ", extField2='" + extField2 + '\'' +
                ", extField3='" + extField3 + '\'' +
                ", extField4='" + extField4 + '\'' +
                ", extField5='" + extField5 + '\'' +
                ", traceCodes='" + traceCodes + '\'' +
                ", storeChannelCode='" + storeChannelCode + '\'' +
                ", pushSource='" + pushSource + '\'' +
                ", shopExtInfo='" + shopExtInfo + '\'' +
                ", medicalStandard='" + medicalStandard + '\'' +
                ", medicalGeneralName='" + medicalGeneralName + '\'' +
                ", privilegeAmount=" + privilegeAmount +
                ", claimAmount=" + claimAmount +
                '}';
    }

    /**
     * Plain assignment, with no trimming or validation of the name.
     */
    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    public String getMedicalStandard() {
        return medicalStandard;
    }

    public void setMedicalStandard(String medicalStandard) {
        this.medicalStandard = medicalStandard;
    }

    /**
     * Held apart from extInfo. Setting either one does not read from or write to the other.
     */
    public String getShopExtInfo() {
        return shopExtInfo;
    }

    public void setShopExtInfo(String shopExtInfo) {
        this.shopExtInfo = shopExtInfo;
    }

    /**
     * The codes are kept as a String, so a check must compare with the text "0" or "1", not with
     * an integer.
     */
    public String getPushSource() {
        return pushSource;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }

    public String getStoreChannelCode() {
        return storeChannelCode;
    }

    public void setStoreChannelCode(String storeChannelCode) {
        this.storeChannelCode = storeChannelCode;
    }

    /**
     * Integer unit code stored apart from the saleUnit text. Nothing maps one to the other.
     */
    public Integer getSalePriceUnitType() {
        return salePriceUnitType;
    }

    public void setSalePriceUnitType(Integer salePriceUnitType) {
        this.salePriceUnitType = salePriceUnitType;
    }

    /**
     * Integer sequence within a setmeal group. It is not checked against setmealNum or
     * setmealCode.
     */
    public Integer getSetmealSeqNo() {
        return setmealSeqNo;
    }

    public void setSetmealSeqNo(Integer setmealSeqNo) {
        this.setmealSeqNo = setmealSeqNo;
    }


    /**
     * Returns the stored amount as is. No deduction or share is subtracted here.
     */
    public BigDecimal getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * The virtual warehouse id is independent of warehouseId, and no lookup fills one from the
     * other.
     */
    public Long getVirtalWarehouseId() {
        return virtalWarehouseId;
    }

    public void setVirtalWarehouseId(Long virtalWarehouseId) {
        this.virtalWarehouseId = virtalWarehouseId;
    }

    public String getVirtalWarehouseName() {
        return virtalWarehouseName;
    }

    public void setVirtalWarehouseName(String virtalWarehouseName) {
        this.virtalWarehouseName = virtalWarehouseName;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    /**
     * BigDecimal, so fractional quantities such as 1.5 can be held. It is stored separately from
     * productItemNum.
     */
    public BigDecimal getProductItemBuyNum() {
        return productItemBuyNum;
    }

    public void setProductItemBuyNum(BigDecimal productItemBuyNum) {
        this.productItemBuyNum = productItemBuyNum;
    }

    /**
     * Count of Yidou used, kept apart from the money value in pmYidouUsedMoney. No conversion rate
     * links the two here.
     */
    public BigDecimal getPmUsedYidou() {
        return pmUsedYidou;
    }

    public void setPmUsedYidou(BigDecimal pmUsedYidou) {
        this.pmUsedYidou = pmUsedYidou;
    }

    public BigDecimal getPmYidouUsedMoney() {
        return pmYidouUsedMoney;
    }

    public void setPmYidouUsedMoney(BigDecimal pmYidouUsedMoney) {
        this.pmYidouUsedMoney = pmYidouUsedMoney;
    }

    /**
     * Number of days as an Integer. Null means it was not set, not zero.
     */
    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    /**
     * Ucard deduction stored as given, with no check against the other payment deductions.
     */
    public BigDecimal getPmPaidByUcard() {
        return pmPaidByUcard;
    }

    public void setPmPaidByUcard(BigDecimal pmPaidByUcard) {
        this.pmPaidByUcard = pmPaidByUcard;
    }

    public List<OrderCouponItem> getOrderCouponItemList() {
        return orderCouponItemList;
    }

    /**
     * Stores the caller's list reference directly, so coupon items can be shared with the caller.
     */
    public void setOrderCouponItemList(List<OrderCouponItem> orderCouponItemList) {
        this.orderCouponItemList = orderCouponItemList;
    }

    public String getRelationThirdProductCode() {
        return relationThirdProductCode;
    }

    public void setRelationThirdProductCode(String relationThirdProductCode) {
        this.relationThirdProductCode = relationThirdProductCode;
    }

    /**
     * Returns null until set. Arithmetic on it needs a null check first.
     */
    public BigDecimal getAmountShareVip() {
        return amountShareVip;
    }

    public void setAmountShareVip(BigDecimal amountShareVip) {
        this.amountShareVip = amountShareVip;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    /**
     * Card deduction kept apart from pmGiftCardAmount and pmPaidByAccount. Nothing totals them
     * here.
     */
    public BigDecimal getPmPaidByCard() {
        return pmPaidByCard;
    }

    public void setPmPaidByCard(BigDecimal pmPaidByCard) {
        this.pmPaidByCard = pmPaidByCard;
    }

    /**
     * Long id held apart from the String wholeCategoryId and from frontCategoryId.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSeriesProductCode() {
        return seriesProductCode;
    }

    public void setSeriesProductCode(String seriesProductCode) {
        this.seriesProductCode = seriesProductCode;
    }

    /**
     * Returns the stored account deduction. It is not reduced by any other payment field.
     */
    public BigDecimal getPmPaidByAccount() {
        return pmPaidByAccount;
    }

    public void setPmPaidByAccount(BigDecimal pmPaidByAccount) {
        this.pmPaidByAccount = pmPaidByAccount;
    }

    public BigDecimal getPmGiftCardAmount() {
        return pmGiftCardAmount;
    }

    public void setPmGiftCardAmount(BigDecimal pmGiftCardAmount) {
        this.pmGiftCardAmount = pmGiftCardAmount;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    /**
     * Returns the live list, or null if none was set.
     */
    public List<PromotionInputDTO> getPromotionInputDTOList() {
        return promotionInputDTOList;
    }

    public void setPromotionInputDTOList(List<PromotionInputDTO> promotionInputDTOList) {
        this.promotionInputDTOList = promotionInputDTOList;
    }

    /**
     * Point count as a BigDecimal, separate from pmGivePoints and pmUsedMoney. No conversion
     * between points and money happens in this class.
     */
    public BigDecimal getPmUsedPoints() {
        return pmUsedPoints;
    }

    public void setPmUsedPoints(BigDecimal pmUsedPoints) {
        this.pmUsedPoints = pmUsedPoints;
    }

    public BigDecimal getPmUsedMoney() {
        return pmUsedMoney;
    }

    public void setPmUsedMoney(BigDecimal pmUsedMoney) {
        this.pmUsedMoney = pmUsedMoney;
    }

    /**
     * Stored as given. Neither pmNeedPoints nor pmNeedPointsTotal feeds into it.
     */
    public BigDecimal getPmGivePoints() {
        return pmGivePoints;
    }

    public void setPmGivePoints(BigDecimal pmGivePoints) {
        this.pmGivePoints = pmGivePoints;
    }

    /**
     * Status kept apart from commentId. Setting an id does not change the status.
     */
    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Independent of productPriceFinal and productPriceSale. No discount is applied between these
     * fields.
     */
    public BigDecimal getProductPriceBeforeFinal() {
        return productPriceBeforeFinal;
    }

    public void setProductPriceBeforeFinal(BigDecimal productPriceBeforeFinal) {
        this.productPriceBeforeFinal = productPriceBeforeFinal;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Free String code with no format check.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getReferrerUserId() {
        return referrerUserId;
    }

    public void setReferrerUserId(Long referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    /**
     * Kept apart from warehouseFreightTemplateId. Each is set on its own.
     */
    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    /**
     * Raw String, with no parsing into shopExtInfo or the medical fields.
     */
    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Integer flag. Compare it with Integer.valueOf(1).equals(value), or check for null first,
     * since == between boxed values compares references except in the small-value cache.
     */
    public Integer getIsPayAlone() {
        return isPayAlone;
    }

    public void setIsPayAlone(Integer isPayAlone) {
        this.isPayAlone = isPayAlone;
    }

    public Long getModeId() {
        return modeId;
    }

    public void setModeId(Long modeId) {
        this.modeId = modeId;
    }

    /**
     * Currency code stored apart from merchantCurrencyRate and merchantAmount. No conversion runs
     * here.
     */
    public String getMerchantCurrency() {
        return merchantCurrency;
    }

    public void setMerchantCurrency(String merchantCurrency) {
        this.merchantCurrency = merchantCurrency;
    }

    /**
     * Integer code. A value outside the listed set is stored without complaint.
     */
    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * The tax amount is stored directly and not derived from exciseTax. Whether a rate is written
     * as 13 or 0.13 is not fixed by this class.
     */
    public BigDecimal getExciseTaxAmount() {
        return exciseTaxAmount;
    }

    public void setExciseTaxAmount(BigDecimal exciseTaxAmount) {
        this.exciseTaxAmount = exciseTaxAmount;
    }

    public BigDecimal getIncrementTaxAmount() {
        return incrementTaxAmount;
    }

    public void setIncrementTaxAmount(BigDecimal incrementTaxAmount) {
        this.incrementTaxAmount = incrementTaxAmount;
    }

    public BigDecimal getCustomsDutiesAmount() {
        return customsDutiesAmount;
    }

    public void setCustomsDutiesAmount(BigDecimal customsDutiesAmount) {
        this.customsDutiesAmount = customsDutiesAmount;
    }

    /**
     * Line delivery fee held apart from amountShareDeliveryFee and
     * amountShareDeliveryFeeAccounting. Nothing here splits or sums fees.
     */
    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public BigDecimal getExciseTax() {
        return exciseTax;
    }

    public void setExciseTax(BigDecimal exciseTax) {
        this.exciseTax = exciseTax;
    }

    public BigDecimal getIncrementTax() {
        return incrementTax;
    }

    public void setIncrementTax(BigDecimal incrementTax) {
        this.incrementTax = incrementTax;
    }

    public BigDecimal getCustomsDuties() {
        return customsDuties;
    }

    public void setCustomsDuties(BigDecimal customsDuties) {
        this.customsDuties = customsDuties;
    }

    /**
     * Stored as given and not computed from a unit price and a quantity.
     */
    public BigDecimal getProductItemBeforeAmount() {
        return productItemBeforeAmount;
    }

    public void setProductItemBeforeAmount(BigDecimal productItemBeforeAmount) {
        this.productItemBeforeAmount = productItemBeforeAmount;
    }

    public String getVehicleWarranty() {
        return vehicleWarranty;
    }

    public void setVehicleWarranty(String vehicleWarranty) {
        this.vehicleWarranty = vehicleWarranty;
    }

    /**
     * Kept as a String, so no date parsing or time zone handling happens here.
     */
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
     * Long, even though its comment lists 1 and 0 codes. A check against those codes must compare
     * with Long values such as 1L.
     */
    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Integer selector. No branching on it takes place inside this class.
     */
    public Integer getSpreadType() {
        return spreadType;
    }

    public void setSpreadType(Integer spreadType) {
        this.spreadType = spreadType;
    }

    public Long getOriginalMpId() {
        return originalMpId;
    }

    public void setOriginalMpId(Long originalMpId) {
        this.originalMpId = originalMpId;
    }

    /**
     * Reads the same isChange field as getChange. Either getter returns the value last written by
     * setIsChange or setChange.
     */
    public Boolean isChange() {
        return isChange;
    }

    /**
     * Writes the same field as setChange, so a later call to either one replaces the value.
     */
    public void setIsChange(Boolean isChange) {
        this.isChange = isChange;
    }

    /**
     * Null until assigned. A null id marks a line that has no stored id yet.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Single parent id, kept apart from parentSoItemIdList. Setting one leaves the list unchanged.
     */
    public Long getParentSoItemId() {
        return parentSoItemId;
    }

    public void setParentSoItemId(Long parentSoItemId) {
        this.parentSoItemId = parentSoItemId;
    }

    /**
     * Integer flag. Unboxing a null value throws NullPointerException.
     */
    public Integer getIsItemLeaf() {
        return isItemLeaf;
    }

    public void setIsItemLeaf(Integer isItemLeaf) {
        this.isItemLeaf = isItemLeaf;
    }

    /**
     * Plain String with no check against parentOrderCode.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Merchant-currency amount stored as given. It is not converted from productItemAmount using
     * merchantCurrencyRate.
     */
    public BigDecimal getMerchantAmount() {
        return merchantAmount;
    }

    public void setMerchantAmount(BigDecimal merchantAmount) {
        this.merchantAmount = merchantAmount;
    }

    /**
     * Rate held as a BigDecimal. A caller multiplying by it chooses the scale and rounding,
     * because BigDecimal.multiply keeps the full scale.
     */
    public BigDecimal getMerchantCurrencyRate() {
        return merchantCurrencyRate;
    }

    public void setMerchantCurrencyRate(BigDecimal merchantCurrencyRate) {
        this.merchantCurrencyRate = merchantCurrencyRate;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Long id held apart from productId, merchantMpId and originalMpId. None of them is derived
     * from another here.
     */
    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMerchantMpId() {
        return merchantMpId;
    }

    public void setMerchantMpId(Long merchantMpId) {
        this.merchantMpId = merchantMpId;
    }

    public Long getChannelProductId() {
        return channelProductId;
    }

    public void setChannelProductId(Long channelProductId) {
        this.channelProductId = channelProductId;
    }

    /**
     * Physical warehouse id, independent of virtalWarehouseId and warehouseType.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Stored total. It is not recomputed from productPriceFinal and productItemNum, so editing one
     * of those leaves it unchanged.
     */
    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    /**
     * BigDecimal equality depends on scale. 10.0 and 10.00 are not equal under equals but compare
     * as 0 under compareTo, so price checks should use compareTo.
     */
    public BigDecimal getProductPriceFinal() {
        return productPriceFinal;
    }

    public void setProductPriceFinal(BigDecimal productPriceFinal) {
        this.productPriceFinal = productPriceFinal;
    }

    /**
     * Rate for productItemCurrency, stored apart from merchantCurrencyRate.
     */
    public BigDecimal getProductItemCurrencyRate() {
        return productItemCurrencyRate;
    }

    public void setProductItemCurrencyRate(BigDecimal productItemCurrencyRate) {
        this.productItemCurrencyRate = productItemCurrencyRate;
    }

    public String getProductItemCurrency() {
        return productItemCurrency;
    }

    public void setProductItemCurrency(String productItemCurrency) {
        this.productItemCurrency = productItemCurrency;
    }

    /**
     * BigDecimal quantity. Note that new BigDecimal("2") and new BigDecimal("2.0") differ under
     * equals.
     */
    public BigDecimal getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(BigDecimal productItemNum) {
        this.productItemNum = productItemNum;
    }
    /**
     * Chinese and English names are separate fields. A null in one does not fall back to the
     * other.
     */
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

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    /**
     * Long version of the product, unrelated to the Integer versionNo of this line.
     */
    public Long getProductVersionNo() {
        return productVersionNo;
    }

    public void setProductVersionNo(Long productVersionNo) {
        this.productVersionNo = productVersionNo;
    }

    /**
     * Integer field, so a code written as 01 is stored and printed as 1. String forms such as "01"
     * need converting before comparison.
     */
    public Integer getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    /**
     * One of several price fields, together with market, sale, settle, out and purchasing. Each is
     * stored independently.
     */
    public BigDecimal getProductPriceOriginal() {
        return productPriceOriginal;
    }

    public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
        this.productPriceOriginal = productPriceOriginal;
    }

    public BigDecimal getProductPriceMarket() {
        return productPriceMarket;
    }

    public void setProductPriceMarket(BigDecimal productPriceMarket) {
        this.productPriceMarket = productPriceMarket;
    }

    /**
     * Returns the stored sale price. It is not affected by shares or deductions.
     */
    public BigDecimal getProductPriceSale() {
        return productPriceSale;
    }

    public void setProductPriceSale(BigDecimal productPriceSale) {
        this.productPriceSale = productPriceSale;
    }

    /**
     * Code written as 02 in its comment is held as the Integer 2. Leading zeros are lost.
     */
    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    /**
     * Same Integer form as buyType, so 08 becomes 8.
     */
    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }


    /**
     * pmNeedPoints and pmNeedPointsTotal are set separately. No multiplication by quantity happens
     * in this class.
     */
    public BigDecimal getPmNeedPoints() {
        return pmNeedPoints;
    }

    public void setPmNeedPoints(BigDecimal pmNeedPoints) {
        this.pmNeedPoints = pmNeedPoints;
    }

    public BigDecimal getPmNeedPointsTotal() {
        return pmNeedPointsTotal;
    }

    public void setPmNeedPointsTotal(BigDecimal pmNeedPointsTotal) {
        this.pmNeedPointsTotal = pmNeedPointsTotal;
    }

    /**
     * Long count, while productItemNum is a BigDecimal. Code moving between them must convert, and
     * fractional quantities do not fit a Long.
     */
    public Long getFrozenVirtalStockNum() {
        return frozenVirtalStockNum;
    }

    public void setFrozenVirtalStockNum(Long frozenVirtalStockNum) {
        this.frozenVirtalStockNum = frozenVirtalStockNum;
    }

    public Long getFrozenRealStockNum() {
        return frozenRealStockNum;
    }

    public void setFrozenRealStockNum(Long frozenRealStockNum) {
        this.frozenRealStockNum = frozenRealStockNum;
    }

    /**
     * Integer code for the type of stock frozen, stored apart from the two frozen counts.
     */
    public Integer getVirtualStockStatus() {
        return virtualStockStatus;
    }

    public void setVirtualStockStatus(Integer virtualStockStatus) {
        this.virtualStockStatus = virtualStockStatus;
    }

    /**
     * Total coupon share kept apart from sellerAmountShareCoupon and platformAmountShareCoupon. No
     * check confirms that the parts sum to it.
     */
    public BigDecimal getAmountShareCoupon() {
        return amountShareCoupon;
    }

    public void setAmountShareCoupon(BigDecimal amountShareCoupon) {
        this.amountShareCoupon = amountShareCoupon;
    }

    public BigDecimal getAmountSharePromotion() {
        return amountSharePromotion;
    }

    public void setAmountSharePromotion(BigDecimal amountSharePromotion) {
        this.amountSharePromotion = amountSharePromotion;
    }

    public BigDecimal getAmountShareDeliveryFee() {
        return amountShareDeliveryFee;
    }

    public void setAmountShareDeliveryFee(BigDecimal amountShareDeliveryFee) {
        this.amountShareDeliveryFee = amountShareDeliveryFee;
    }

    /**
     * Separate from amountShareDeliveryFee. Each is set on its own.
     */
    public BigDecimal getAmountShareDeliveryFeeAccounting() {
        return amountShareDeliveryFeeAccounting;
    }

    public void setAmountShareDeliveryFeeAccounting(BigDecimal amountShareDeliveryFeeAccounting) {
        this.amountShareDeliveryFeeAccounting = amountShareDeliveryFeeAccounting;
    }

    public BigDecimal getOrderReferralAmount() {
        return orderReferralAmount;
    }

    public void setOrderReferralAmount(BigDecimal orderReferralAmount) {
        this.orderReferralAmount = orderReferralAmount;
    }

    /**
     * Held apart from grossWeight and netWeight. The three weight fields are not linked.
     */
    public BigDecimal getProductGrossWeight() {
        return productGrossWeight;
    }

    public void setProductGrossWeight(BigDecimal productGrossWeight) {
        this.productGrossWeight = productGrossWeight;
    }


    /**
     * Long id with no check that it refers to another line of the same order.
     */
    public Long getBindingSoItemId() {
        return bindingSoItemId;
    }

    public void setBindingSoItemId(Long bindingSoItemId) {
        this.bindingSoItemId = bindingSoItemId;
    }

    public Long getPriceRuleId() {
        return priceRuleId;
    }

    public void setPriceRuleId(Long priceRuleId) {
        this.priceRuleId = priceRuleId;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getMainActivityId() {
        return mainActivityId;
    }

    public void setMainActivityId(Long mainActivityId) {
        this.mainActivityId = mainActivityId;
    }

    /**
     * Integer flag. A null value means unset, not unavailable.
     */
    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Integer flag stored as given. Nothing here filters deleted lines.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Stored value only. No method increments it, so any bump has to come from the code that saves
     * the line.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }


    /**
     * Plain String with no check against orderCode.
     */
    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    /**
     * Single String, kept apart from mpModel.
     */
    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * JavaBeans treats an is-prefixed getter as a property only for primitive boolean. For this
     * Boolean, bean tools therefore pair getChange with setChange as a property named change.
     */
    public Boolean getChange() {
        return isChange;
    }

    /**
     * Writes the same isChange field that setIsChange writes.
     */
    public void setChange(Boolean change) {
        isChange = change;
    }

    /**
     * Stored volume. It is not computed from the merchantProd dimensions.
     */
    public BigDecimal getProductVolume() {
        return productVolume;
    }

    public void setProductVolume(BigDecimal productVolume) {
        this.productVolume = productVolume;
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
     * Long id kept apart from brandName.
     */
    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Integer flag stored apart from deliveryFee. Nothing zeroes the fee when this flag is set.
     */
    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    /**
     * Integer code. A code written as 06 is held as 6.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getWarehouseFreightTemplateId() {
        return warehouseFreightTemplateId;
    }

    public void setWarehouseFreightTemplateId(Long warehouseFreightTemplateId) {
        this.warehouseFreightTemplateId = warehouseFreightTemplateId;
    }

    /**
     * Currency code stored apart from the item and merchant currencies.
     */
    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    /**
     * String id, unlike the Long id field of this line.
     */
    public String getOutOrderItemId() {
        return outOrderItemId;
    }

    public void setOutOrderItemId(String outOrderItemId) {
        this.outOrderItemId = outOrderItemId;
    }

    /**
     * Returns the live list, or null if none was set.
     */
    public List<Long> getParentSoItemIdList() {
        return parentSoItemIdList;
    }

    public void setParentSoItemIdList(List<Long> parentSoItemIdList) {
        this.parentSoItemIdList = parentSoItemIdList;
    }

    public Long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(Long cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Returns a List even though the name is singular.
     */
    public List<Long> getParentCartItemId() {
        return parentCartItemId;
    }

    public void setParentCartItemId(List<Long> parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    /**
     * Long id kept apart from supplierName and isInnerSupplier.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Returns the stored list reference, so changes to it affect this line.
     */
    public List<OrderItemActivityDTO> getOrderItemActivityList() {
        return orderItemActivityList;
    }

    public void setOrderItemActivityList(List<OrderItemActivityDTO> orderItemActivityList) {
        this.orderItemActivityList = orderItemActivityList;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * Free String. Uniqueness is not enforced here.
     */
    public String getSoItemUnique() {
        return soItemUnique;
    }

    public void setSoItemUnique(String soItemUnique) {
        this.soItemUnique = soItemUnique;
    }

    /**
     * Returns the live list, or null if none was set.
     */
    public List<Long> getParentReturnItemIdList() {
        return parentReturnItemIdList;
    }

    public void setParentReturnItemIdList(List<Long> parentReturnItemIdList) {
        this.parentReturnItemIdList = parentReturnItemIdList;
    }

    /**
     * Single String for the model, separate from standard.
     */
    public String getMpModel() {
        return mpModel;
    }

    public void setMpModel(String mpModel) {
        this.mpModel = mpModel;
    }

    /**
     * Integer days held apart from replacementDays. Null means the value was not set.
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

    /**
     * Integer source code for returnDays. The value is not checked against the listed codes.
     */
    public Integer getReturnDaysSource() {
        return returnDaysSource;
    }

    public void setReturnDaysSource(Integer returnDaysSource) {
        this.returnDaysSource = returnDaysSource;
    }

    public Integer getReplacementDaysSource() {
        return replacementDaysSource;
    }

    public void setReplacementDaysSource(Integer replacementDaysSource) {
        this.replacementDaysSource = replacementDaysSource;
    }

    /**
     * String form, not comparable with the Long categoryId without a conversion.
     */
    public String getWholeCategoryId() {
        return wholeCategoryId;
    }

    public void setWholeCategoryId(String wholeCategoryId) {
        this.wholeCategoryId = wholeCategoryId;
    }

    public String getWholeCategoryName() {
        return wholeCategoryName;
    }

    public void setWholeCategoryName(String wholeCategoryName) {
        this.wholeCategoryName = wholeCategoryName;
    }

    /**
     * Integer code stored apart from warehouseId and virtalWarehouseId.
     */
    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * setmealName, setmealCode, setmealNum and setmealSeqNo are set one at a time. Nothing checks
     * them as a group.
     */
    public String getSetmealName() {
        return setmealName;
    }

    public void setSetmealName(String setmealName) {
        this.setmealName = setmealName;
    }

    public String getSetmealCode() {
        return setmealCode;
    }

    public void setSetmealCode(String setmealCode) {
        this.setmealCode = setmealCode;
    }

    /**
     * Returns the stored list reference, or null if none was set.
     */
    public List<SoItemIngredient> getSoItemIngredientList() {
        return soItemIngredientList;
    }

    public void setSoItemIngredientList(List<SoItemIngredient> soItemIngredientList) {
        this.soItemIngredientList = soItemIngredientList;
    }

    /**
     * Integer flag. Check for null before unboxing it.
     */
    public Integer getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(Integer supportInvoice) {
        this.supportInvoice = supportInvoice;
    }

    /**
     * Rate stored on its own, with no tax amount computed from it here.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Integer count, unlike the BigDecimal quantities on this line.
     */
    public Integer getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(Integer setmealNum) {
        this.setmealNum = setmealNum;
    }

    /**
     * Kept as a String, so a comparison must use the text "1" or "2", not integers.
     */
    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public void setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
    }

    /**
     * Add-on price stored as given. It is not added to any other price.
     */
    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
    }

    /**
     * Length, width and height are stored separately. Nothing multiplies them into
     * merchantProdVolume, so a 2 by 3 by 4 item gets a volume of 24 only if a caller sets it.
     */
    public BigDecimal getMerchantProdLength() {
        return merchantProdLength;
    }

    public void setMerchantProdLength(BigDecimal merchantProdLength) {
        this.merchantProdLength = merchantProdLength;
    }

    public BigDecimal getMerchantProdWidth() {
        return merchantProdWidth;
    }

    public void setMerchantProdWidth(BigDecimal merchantProdWidth) {
        this.merchantProdWidth = merchantProdWidth;
    }

    public BigDecimal getMerchantProdHeight() {
        return merchantProdHeight;
    }

    public void setMerchantProdHeight(BigDecimal merchantProdHeight) {
        this.merchantProdHeight = merchantProdHeight;
    }

    /**
     * Held as a Double, unlike the BigDecimal weights, so arithmetic combining them needs a
     * conversion such as BigDecimal.valueOf.
     */
    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    /**
     * Stored volume, independent of the three merchantProd dimensions and of productVolume.
     */
    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    /**
     * Unit text stored apart from the salePriceUnitType code.
     */
    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    /**
     * Integer points, while the pm point fields are BigDecimal. Mixing them requires a conversion.
     */
    public Integer getProductPricePoint() {
        return productPricePoint;
    }

    public void setProductPricePoint(Integer productPricePoint) {
        this.productPricePoint = productPricePoint;
    }

    /**
     * Integer flag stored apart from supplierId and supplierName.
     */
    public Integer getIsInnerSupplier() {
        return isInnerSupplier;
    }

    public void setIsInnerSupplier(Integer isInnerSupplier) {
        this.isInnerSupplier = isInnerSupplier;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    /**
     * extField1 to extField5 are free Strings with no meaning assigned in this class.
     */
    public String getExtField1() {
        return extField1;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    /**
     * String code with no format check.
     */
    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    public void setTaxGroupCode(String taxGroupCode) {
        this.taxGroupCode = taxGroupCode;
    }

    /**
     * Several codes joined into one String. Splitting them is left to the code that reads it.
     */
    public String getTraceCodes() {
        return traceCodes;
    }

    public void setTraceCodes(String traceCodes) {
        this.traceCodes = traceCodes;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Long id kept apart from serviceShopName.
     */
    public Long getServiceShopId() {
        return serviceShopId;
    }

    public void setServiceShopId(Long serviceShopId) {
        this.serviceShopId = serviceShopId;
    }

    public String getServiceShopName() {
        return serviceShopName;
    }

    public void setServiceShopName(String serviceShopName) {
        this.serviceShopName = serviceShopName;
    }

    /**
     * Seller part of the coupon share. It is not checked against amountShareCoupon or
     * platformAmountShareCoupon.
     */
    public BigDecimal getSellerAmountShareCoupon() {
        return sellerAmountShareCoupon;
    }

    public void setSellerAmountShareCoupon(BigDecimal sellerAmountShareCoupon) {
        this.sellerAmountShareCoupon = sellerAmountShareCoupon;
    }

    public BigDecimal getPlatformAmountShareCoupon() {
        return platformAmountShareCoupon;
    }

    public void setPlatformAmountShareCoupon(BigDecimal platformAmountShareCoupon) {
        this.platformAmountShareCoupon = platformAmountShareCoupon;
    }

    /**
     * Integer code stored as given. Values outside the listed ones are accepted.
     */
    public Integer getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(Integer medicineType) {
        this.medicineType = medicineType;
    }

    /**
     * Integer code kept apart from medicineType and medicalType.
     */
    public Integer getMedicalOtcType() {
        return medicalOtcType;
    }

    public void setMedicalOtcType(Integer medicalOtcType) {
        this.medicalOtcType = medicalOtcType;
    }

    /**
     * Static nested bean, so it can be created without an OrderItem and holds no reference to one.
     * It carries one promotion breakdown of a line and is serializable on its own. Its amounts are
     * stored as given, and nothing sums them into the outer line's promotionPrice or mktCost
     * fields.
     */
    public static class SoPromotionDetail implements Serializable{
        private Long id;
        private String orderCode;
        /**
         * Plain Long. Nothing checks that it matches the id of the OrderItem whose list holds this
         * detail.
         */
        private Long soItemId;
        private Long promotionId;
        /**
         * Integer code with no validation.
         */
        private Integer promotionType;
        private String promotionMsg;
        /**
         * BigDecimal quantity, independent of the outer line's productItemNum.
         */
        private BigDecimal productItemNum;
        private BigDecimal productPriceOriginal;
        private BigDecimal promotionPrice;
        /**
         * Stored total. It is not computed from promotionPrice and productItemNum.
         */
        private BigDecimal productItemAmount;
        //商品成本价
        private BigDecimal mktCost;
        //平台（电商承担部分）
        private BigDecimal mktCostPlatform;
        //商家承担部分
        private BigDecimal mktCostSeller;

        /**
         * Null until assigned, like every field of this class.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Returns the stored link value as is. No lookup against the outer line happens here.
         */
        public Long getSoItemId() {
            return soItemId;
        }

        public void setSoItemId(Long soItemId) {
            this.soItemId = soItemId;
        }

        public Long getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(Long promotionId) {
            this.promotionId = promotionId;
        }

        public Integer getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(Integer promotionType) {
            this.promotionType = promotionType;
        }

        public String getPromotionMsg() {
            return promotionMsg;
        }

        public void setPromotionMsg(String promotionMsg) {
            this.promotionMsg = promotionMsg;
        }

        public BigDecimal getProductItemNum() {
            return productItemNum;
        }

        public void setProductItemNum(BigDecimal productItemNum) {
            this.productItemNum = productItemNum;
        }

        public BigDecimal getProductPriceOriginal() {
            return productPriceOriginal;
        }

        public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
            this.productPriceOriginal = productPriceOriginal;
        }

        /**
         * Returns the detail's own promotion price, separate from the outer promotionPrice.
         */
        public BigDecimal getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(BigDecimal promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        /**
         * Returns the stored amount without recomputing it.
         */
        public BigDecimal getProductItemAmount() {
            return productItemAmount;
        }

        public void setProductItemAmount(BigDecimal productItemAmount) {
            this.productItemAmount = productItemAmount;
        }

        /**
         * mktCost, mktCostPlatform and mktCostSeller of a detail are stored separately, with no
         * check that the parts match the whole.
         */
        public BigDecimal getMktCost() {
            return mktCost;
        }

        public void setMktCost(BigDecimal mktCost) {
            this.mktCost = mktCost;
        }

        public BigDecimal getMktCostPlatform() {
            return mktCostPlatform;
        }

        public void setMktCostPlatform(BigDecimal mktCostPlatform) {
            this.mktCostPlatform = mktCostPlatform;
        }

        public BigDecimal getMktCostSeller() {
            return mktCostSeller;
        }

        public void setMktCostSeller(BigDecimal mktCostSeller) {
            this.mktCostSeller = mktCostSeller;
        }
    }

    /**
     * Returns the stored amount. It is not derived from the share or deduction fields.
     */
    public BigDecimal getPrivilegeAmount() {
        return privilegeAmount;
    }

    public void setPrivilegeAmount(BigDecimal privilegeAmount) {
        this.privilegeAmount = privilegeAmount;
    }

    /**
     * Returns the stored claim amount as set, or null.
     */
    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

}
