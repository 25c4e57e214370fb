/*
 * Holds one product line of a checkout or order as a mutable, serializable bean. It carries
 * identity and quantity, several prices and discount amounts, points and balance deductions, tax,
 * freight and warehouse data, combo and ingredient details, store data, category levels and a long
 * block of drug attributes. The class computes nothing itself: callers fill it through setters and
 * read it through getters, and nearly every accessor hands the field straight through. Only
 * getUsedPoints, getPointUsedMoney, getGivePoints and getWeight turn null into zero. A small set
 * of fields start as zero amounts, zero codes or empty lists, every other instance field stays
 * null until set, and no call order is required.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.product.ProductInfoExtFieldsDTO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.product.SpecVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No equals or hashCode is declared, so two instances with identical field values are unequal and
 * hash by identity; code that matches lines across lists, sets or map keys must compare chosen
 * fields such as mpId explicitly. Nothing is synchronized, so an instance shared between threads
 * needs outside locking while any setter runs. Serializing an instance also writes every non-null
 * object it references, so each element type held in the list and DTO fields must itself be
 * serializable, or writing fails with NotSerializableException.
 */
public strictfp class OrderProduct implements Serializable {

    /**
     * Fixed at 1 so the stream is checked against this value rather than one derived from the
     * class shape, which lets fields be added or removed without breaking old streams; changing
     * the number makes earlier written instances fail with InvalidClassException. Field
     * initializers do not run on deserialization of a Serializable class, so a field missing from
     * an older stream comes back null even where its declaration assigns BigDecimal.ZERO or 0.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Like every id in this class it is a boxed Long, so compare with equals or Objects.equals: ==
     * only holds reliably for values in the cached range -128 to 127, and two lines that both
     * carry id 1000 can fail an == test.
     */
    private Long id;

    /**
     * Nothing here checks that it is set; a line built without setMpId reports null, and any map
     * keyed on it would collect all such lines under the null key.
     */
    private Long mpId;

    /**
     * toString wraps this and the other String fields in single quotes, so an unset name prints as
     * name='null' and an empty one as name='', which keeps the two cases apart in logs.
     */
    private String name;

    private String picUrl;

    /**
     * Starts null, so unboxing it in arithmetic before setNum throws NullPointerException. The
     * productAmount field is described as price times num, for example 12.50 times 3 giving 37.50,
     * but this class never computes it; changing num leaves productAmount, amount and
     * actualPayAmount as they were until the caller resets them.
     */
    private Integer num;
    /**
     * 超过库存的数量
     */
    private Integer isExceedStockNum = 0;

    /**
     * The merchant id, name and picture are three independent fields; setting the id fills neither
     * of the others, and merchantMpId further down is a separate value not derived from this one.
     */
    private Long merchantId;

    private String merchantName;

    private String merchantPicUrl;
    /**
     * 主商品编号
     */
    private Long productId;

    /**
     * 分享码.包括 分享者用户id、货管id、激励场景 (娱乐、工作)、线上或者线下、货管门店id、随机数字
     */
    private String shareCode;

    /**
     * 会员价格
     **/
    private BigDecimal membershipPrice;

    /**
     * 会员小计金额
     **/
    private BigDecimal membershipPriceTotal;

    /**
     * 销售价
     */
    private BigDecimal price;


    /**
     * 销售价系数
     */
    private BigDecimal priceScale;
    /**
     * 税额
     */
    private BigDecimal tax;

    /**
     * 商品业务类型
     */
    private Integer businessType;
    /**
     * 业务编号
     */
    private Long sourceId;
    /**
     * 税率
     */

    private Double taxRale;
    /**
     * 商品金额(商品数量*商品单价) = product.price*num
     */
    private BigDecimal productAmount;
    /**
     * 商品金额(商品数量*商品单价-商品促销-商品VIP) = product.price*num
     */
    private BigDecimal amount;
    /**
     * 促销优惠金额
     */
    private BigDecimal promotionSavedAmount;

    /**
     * 组合商品优惠金额
     */
    private BigDecimal comboPromotionSavedAmount=BigDecimal.ZERO;
    /**
     * VIP优惠金额
     */
    private BigDecimal vipSavedAmount=BigDecimal.ZERO;
    /**
     * 可用优惠券金额
     */
    private BigDecimal couponAmount;
    /**
     * 分摊商家优惠券金额
     */
    private BigDecimal sellerAmountShareCoupon;
    /**
     * 分摊平台优惠券金额
     */
    private BigDecimal platformAmountShareCoupon;
    /**
     * 可用的引荐码优惠
     */
    private BigDecimal referralCodeAmount;
    /**
     * 引荐码
     */
    private String referralCode;
    /**
     * 关联优惠券
     */
    private List<OrderCouponItem> coupons;
    /**
     * 库存(冗余)
     */
    private Long stock;
    /**
     * 商品类型:全局商品编号对应的类型 类型：（0单品，1组合）
     */
    private Integer mpType;
    /**
     * 商品销售类型:全局商品销售类型 1商城销售，2门店配送，3门店拣货，0全渠道,4.LOFT商城销售（后端根据渠道代码判断），6.门店自提
     */
    private Integer saleType;

    /**
     * 商品毛重
     */
    private BigDecimal grossWeight;

    /**
     * 商品净重
     */
    private Double netWeight;

    /**
     * 配送属性-商家商品表字段 1 常规商品 5 生鲜商品
     */

    private Integer freightAttribute;
    /**
     * 商家商品体积
     */

    private BigDecimal merchantProdVolume;

    /**
     * 运费模板ID
     */
    private Long freightTemplateId;
    /**
     * 推荐系统仓库
     */
    private Long warehouseId;
    /**
     * 多级仓
     */
    private String warehouseNo;

    /**
     * 消费税
     */
    private BigDecimal exciseTaxAmount;
    /**
     * 增值税
     */
    private BigDecimal incrementTaxAmount;
    /**
     * 海关税
     */
    private BigDecimal customsDutiesAmount;

    /**
     * 综合规格型号(冗余)
     */
    private String standard;
    /**
     * 商品编码(冗余)
     */
    private String code;
    /**
     * 版本号
     */
    private Integer versionNo;
    /**
     * 市场价
     */
    private BigDecimal marketPrice;
    /**
     * 供货价/结算价
     */
    private BigDecimal priceSettle;
    /**
     * 出货价
     */
    private BigDecimal priceOut;
    /**
     * 采购价
     */
    private BigDecimal pricePurchasing;
    /**
     * 商品促销
     */
    private List<OrderPromotion> promotions = Lists.newArrayList();
    /**
     * 商品属性标签集合
     */
    private List<PropertyTagsVO> propertyTags = Lists.newArrayList();
    /**
     * 规格属性集合
     */
    private List<SpecVO> specList = Lists.newArrayList();

    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品类id
     */
    private Long categoryId;
    /**
     * 品类名称
     */
    private String categoryName;
    /**
     * 第三方商家商品编码
     */
    private String thirdMerchantProductCode;
    /**
     * 扩展字段
     */
    private String ext1;
    /**
     * 计量单位
     */
    private String calculationUnit;
    /**
     * 商品产地
     */
    private String placeOfOrigin;
    /**
     * 附属信息的父级id
     */
    private Long seriesParentId;
    /**
     * 加入购物车时间
     */
    private Long addCartTime;
    /**
     * 使用的积分
     */
    private Integer usedPoints;
    /**
     * 积分金额
     */
    private BigDecimal pointUsedMoney;
    /**
     * 积分对应的运费金额
     */
    private BigDecimal pointsShareDeliveryFee;
    /**
     * 赠送的积分
     */
    private Integer givePoints;
    /**
     * 是否包邮
     */
    private Integer freeShipping;
    /**
     * 余额抵扣
     */
    private BigDecimal usedByAccount;
    /**
     * 礼品卡抵扣
     */
    private BigDecimal usedGiftCardAccount;
    /**
     * 促销类型
     */
    private Integer promotionType;
    /**
     * 是否增值税发票 (0-否 1-是)
     */
    private Integer isVatInvoice;
    /**
     * 实付金额(订单中使用,其他地方不用) amount - promotionSavedAmount - vipSavedAmount - couponAmount
     */
    private BigDecimal actualPayAmount;
    /**
     * 购买方式，参看枚举PurchaseTypeEnum
     */
    private Integer purchaseType = 0;
    /**
     * 原购买方式
     */
    private Integer originalPurchaseType;
    /**
     * 活动id，不具备唯一性，但是可以关联。
     */
    private Long promotionId;
    /**
     * 如果是赠品，则保存的主商品码
     */
    private List<Long> mainMpIds;
    /**
     * 用于标识商品是否参加满金额赠送和满件赠送活动
     */
    @Deprecated
    private List<Long> payTypeList;
    /**
     * 活动参与对象
     */
    private Long objectId = 0L;
    /**
     * 商品类型
     */
    private Integer typeOfProduct;
    /**
     * 拆单商品使用:商品移动单位
     */
    private Long parentCombinedId;
    /**
     * 拆单商品使用:商品移动单位mpid
     */
    private Long parentCombinedMpId;

    /**
     * 拆单商品使用：平台商品子数量（对比父级）
     * 商品组合成组合商家商品的中间关系数量
     */
    private Integer parentCombinedNum;

    /**
     * 商品的原价
     */
    private BigDecimal originalPrice;

    /**
     * 商品真实成交价（原价*商品数量-折扣券）
     */
    private BigDecimal productPriceOriginal;

    /**
     * itemId
     */
    private String itemId;

    /**
     * 父类iemId（目前paas使用）
     */
    private String parentItemId;

    /**
     * 主商品的itemId
     */
    private String mainItemId;

    /**
     * 某些场景下,返给用户的金额
     */
    private BigDecimal rebateAmount = BigDecimal.ZERO;
    /**
     * Starts at 0, as rebateAmount starts at zero, so a line that never had a rebate reports 0
     * rather than null. setRebatePoints(null) replaces that default and the getter then returns
     * null, unlike getGivePoints, which guards against null.
     */
    private Integer rebatePoints = 0;
    /**
     * rebateUserId and the rebateType below have no defaults, so a line can show a zero
     * rebateAmount while both are null; code reading them must not assume they are set just
     * because the line exists.
     */
    private Long rebateUserId;
    private Integer rebateType;
    /**
     * Starts null, unlike promotions, propertyTags and specList, which begin as empty lists;
     * iterating it on a line that never received a value throws NullPointerException, so callers
     * need a null check here but not on those three.
     */
    private List<Long> soParentItemIdList;

    /**
     * 支持发票类型 (0-不支持/不需要，1支持普通发票，2支持增值税发票） 校验只写0和非0
     */
    private Integer supportInvoiceType = 0;
    /**
     * 提示语
     */
    private Integer isVoice;
    /**
     * 是否加入过发票
     */
    private Integer isInvoice;
    /**
     * 保修天数（为空为无保修服务）
     */
    private Integer guaranteeDays;
    /**
     * 积分商品规则id
     */
    private Long pointsProductRuleId;
    /**
     * 积分商品抵扣价格
     */
    private Long pointsPrice;
    /**
     * 退货天数
     */
    private Integer returnDays;
    /**
     * 换货天数
     */
    private Integer replacementDays;

    private String mpModel;

    /**
     * 是否需要校验库存
     */
    private Integer isCheckStock;
    /**
     * 单品促销优惠金额
     */
    private BigDecimal singlePromotionSavedAmount = BigDecimal.ZERO;

    /**
     * 商品组合活动金额
     */
    private BigDecimal purchasePromotionSavedAmount = BigDecimal.ZERO;

    /**
     * 购物车促销优惠金额
     */
    private BigDecimal cartPromotionSavedAmount = BigDecimal.ZERO;

    /**
     * 赠品优惠
     */
    private BigDecimal giftPromotionSavedAmount = BigDecimal.ZERO;

    /**
     * 商家商品ID(创建订单来源商品id)
     */
    private Long merchantMpId;

    /**
     * 商品归属门店（扩展货管）
     */
    private Long storeId;

    /**
     * Stored as text, as is latitude below, so any distance or map calculation must parse it
     * first; Double.parseDouble("121.47") yields 121.47, while null throws NullPointerException
     * and "" or non-numeric text throws NumberFormatException.
     */
    private String longitude;

    /**
     * Kept apart from longitude with no pairing check, so one coordinate can be set while the
     * other stays null; code that needs a position should test both.
     */
    private String latitude;

    /**
     * 终端模式
     */
    private String storeChannelModel;

    /**
     * 商品归属服务商门店（扩展货管）
     */
    private Long serviceShopId;

    /**
     * Set independently of serviceShopId; supplying the id does not look up or fill this name.
     */
    private String serviceShopName;

    /**
     * Opaque text that nothing in the class parses, so its format is fixed only by the code that
     * writes and reads it; toString prints it verbatim inside quotes.
     */
    private String shopExtInfo;

    /**
     * 关联仓编号
     */
    private Long virtalWarehouseId;
    /**
     * 关联仓名称
     */
    private String virtalWarehouseName;
    /**
     * 关联仓类型
     */
    private Integer warehouseType;
    /**
     * 组合套餐
     * 参与组合套餐时非空
     */
    private List<OrderIngredient> orderIngredients;
    /**
     * 批次号
     */
    private Integer batchNo;
    /**
     * 组合商品主商品名称
     */
    private String setmealName;

    /**
     * 组合商品主品消费码
     */
    private String setmealCode;

    /**
     * 	组合商品主商品购买数量
     */
    private Integer setmealNum;
    private String operationAreaCode;
    private Long groupId;
    /**
     * 含税售价
     */
    private BigDecimal salePriceTax;

    /**
     * 商品数量(组合商品的数量)
     */
    private Integer productNum;

    /**
     * 组合商品加价
     */
    private BigDecimal productAddPrice;
    /**
     * 主商品的配料商品的总金额
     */
    private BigDecimal totalIngredientAmount;
    /**
     * 组合商品小计金额 商品单价*数量*配料数量
     */
    private BigDecimal totalIngredientPrice;
    /**
     * 组合商品下的单商品的总金额
     */
    private BigDecimal totalGroupAmount;
    /**
     * 组合商品小计金额：商品单价*数量
     */
    private BigDecimal totalGroupPrice;
    /**
     * 单个子商品购买数量
     */
    private Integer singleChildNum;
    /**
     * 条形码
     */
    private String barcode;
    /**
     * 商品货号
     */
    private String artNo;
    /**
     * 商品长度
     */
    private BigDecimal merchantProdLength;
    /**
     * 商品宽度（cm）
     */
    private BigDecimal merchantProdWidth;
    /**
     * 商品高度（cm）
     */
    private BigDecimal merchantProdHeight;
    /**
     * 组合商品中子商品的下标
     */
    private Integer setmealSeqNo;
    /**
     * 商品组合配料信息
     */
    private String ingredientDetail;
    /**
     * 组合中的单品
     */
    private String groupDetail;
    /**
     * 配料所有商品的总金额
     */
    private BigDecimal ingredientAllAmount;
    /**
     * 组合商品小计金额：商品单价*数量
     */
    private BigDecimal productAddPriceAmount;
    /**
     * 销售价单位 1元 2克
     */
    private Integer salePriceUnitType;
    /**
     * 称重单位换算kg
     */
    private BigDecimal weighing;

    /**
     * 计量单位
     */
    private String measurementUnit;
    /**
     * 换算率
     */
    private BigDecimal conversionRate;

    /**
     * 是否为框架商品（1是，0否）
     */
    private Integer isInnerSupplier;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商编码
     */
    private Long supplierId;

    /**
     * 商品代码
     */
    private String taxGroupCode;

    /**
     * Held by reference: the setter keeps the caller's DTO object and the getter returns that same
     * object, so changes made through either side show on this line. toString prints it through
     * the DTO's own toString.
     */
    private ProductInfoExtFieldsDTO productInfoExtFields;

    /**
     * 关联门店名称
     */
    private String storeName;

    /**
     * Plain-text spec kept beside the specList collection; neither is derived from the other, so a
     * caller that updates one and reads both must update the other as well.
     */
    private String spec;

    /**
     * 扩展上游门店类型
     */
    private String storeType;
    /**
     * 扩展上游门店渠道类型
     */
    private String storeChannelCode;

    /**
     * 商品防伪码
     */
    private String traceCodes;
    /**
     * 改价解锁能享受到的优惠金额
     */
    private BigDecimal changePriceSavedAmount;
    /**
     * 药品通用名称
     */
    private String medicalGeneralName;
    /**
     * 剂型
     */
    private String medicalPotionType;
    /**
     * 集采编码
     */
    private String medicalCenteredCode;
    /**
     * 药品类别
     */
    private Integer medicalType;
    /**
     * OTC类型
     */
    private Integer medicalOtcType;
    /**
     * 生产厂家名称
     */
    private String medicalManufacturer;
    /**
     * 生厂厂家简称
     */
    private String medicalManufacturerAbbv;
    /**
     * 包装条形码
     */
    private String medicalPackageBarcode;
    /**
     * 箱条形码
     */
    private String medicalCartonBarcode;
    /**
     * 批准文号
     */
    private String medicalApprovalNumber;

    /**
     * 批准文号有效期-用户备货时期进行校验-暂时没法用不填写
     */
    private Date medicalApprovalExpiration;
    /**
     * 保质期
     */
    private String medicalExpiration;
    /**
     * 适应症病症
     */
    private String medicalTargetDisease;
    /**
     * 成分
     */
    private String medicalComponents;
    /**
     * 商品储存方式
     */
    private String medicalStorage;
    /**
     * 性状
     */
    private String medicalTraits;
    /**
     * 包装规格
     */
    private String medicalPackage;
    /**
     * 执行标准
     */
    private String medicalStandard;
    /**
     * 孕妇
     */
    private String medicalPregnant;
    /**
     * 儿童
     */
    private String medicalChild;
    /**
     * 本品用法用量注意事项
     */
    private String medicalUsageNote;
    /**
     * 老年
     */
    private String medicalOldAge;
    /**
     * 药物不良反应
     */
    private String medicalSideEffects;
    /**
     * 临床试验
     */
    private String medicalClinicalTrials;
    /**
     * 禁忌
     */
    private String medicalTaboos;
    /**
     * 用量过大
     */
    private String medicalExcessiveAmount;
    /**
     * 注意事项
     */
    private String medicalNotes;
    /**
     * 毒理研究
     */
    private String medicalToxicology;
    /**
     * 适宜人群
     */
    private String medicalSuitPopulation;
    /**
     * 本品药物动力学
     */
    private String medicalDynamics;
    /**
     * 不适宜人群
     */
    private String medicalUnsuitPopulation;
    /**
     * 特殊人群存量
     */
    private String medicalExceptionalPopulation;
    /**
     * 执行标准
     */
    private String medicalExecutionStandard;
    /**
     * 与其他药物的相互作用
     */
    private String medicalMutualEffects;
    /**
     * 用不售卖 药品的收录时间
     */
    private Date medicalApproveDate;
    /**
     * 病症 功能
     */
    private String medicalEffects;
    /**
     * java.util.Date is mutable and these accessors pass the same instance in and out, so calling
     * setTime on a returned date changes this line's value; medicalApprovalExpiration and
     * medicalApproveDate behave the same way. Copying with new Date(d.getTime()) keeps the two
     * apart.
     */
    private Date medicalUpdateDate;

    /**
     * 是否销售含麻黄碱 1含 (不允许用户下单)
     */
    private Integer medicalEphedrine;
    /**
     * 是否含抗菌成分	1含 (允许用户下单, 需要校验电子处方)
     */
    private Integer medicalAntibiotics;
    /**
     * 是否含中药饮片	1含 (允许用户下单)
     */
    private Integer medicalAbortion;

    /**
     * 	是否为医疗上市品种	1是 (允许用户下单)
     */
    private Integer medicalMedicare;

    /**
     * 处方药类别标识
     * 1甲类非处方药，2处方药，4乙类非处方药，8指定电商处方药
     */
    private Integer medicalProductType;

    /**
     * 商品渠道来源，数据库假如 进入odc获取时候使用
     */
    private String sourceChannel;

    @ApiModelProperty(value = "一级类目ID")
    private Long firstFrontId;

    @ApiModelProperty(value = "一级类目名称")
    private String firstFrontName;

    @ApiModelProperty(value = "二级类目ID")
    private Long secondFrontId;

    @ApiModelProperty(value = "二级类目名称")
    private String secondFrontName;

    @ApiModelProperty(value = "三级类目ID")
    private Long thirdFrontId;

    @ApiModelProperty(value = "三级类目名称")
    private String thirdFrontName;

    /**
     * The Cfda fields repeat the same three-level id and name pattern for what the annotations
     * label back-end categories; nothing links a level to the one above it, so a third level can
     * be set while the first is null.
     */
    @ApiModelProperty(value = "一级后端类目ID")
    private Long firstCfdaId;

    @ApiModelProperty(value = "一级后端类目名称")
    private String firstCfdaName;

    @ApiModelProperty(value = "二级后端类目ID")
    private Long secondCfdaId;

    @ApiModelProperty(value = "二级后端类目名称")
    private String secondCfdaName;

    @ApiModelProperty(value = "三级后端类目ID")
    private Long thirdCfdaId;

    @ApiModelProperty(value = "三级后端类目名称")
    private String thirdCfdaName;

    /**
     * A String, separate from the Integer fields typeOfProduct, mpType and businessType; no
     * conversion runs between them, so setting one leaves the others unchanged.
     */
    @ApiModelProperty(value = "商品类型")
    private String type;

    /**
     * Starts null, unlike claimAmount further down, which starts at zero; adding it into a total
     * needs a null check first.
     */
    @ApiModelProperty(value = "分摊金额")
    private BigDecimal sharePrice;

    /**
     * Its accessors sit just below the field block; the value is not part of the toString output.
     */
    @ApiModelProperty(value = "促销超限类型")
    private Integer promotionOverlimitType;

    /**
     * Like promotionOverlimitType, it is left out of toString, so logging a line will not show
     * this message.
     */
    @ApiModelProperty(value = "提示信息")
    private String tipsMsg;

    /**
     * Integer that is null until set; sorting lines by it with Comparator.naturalOrder throws
     * NullPointerException on any line where it was never assigned.
     */
    private Integer lineNum;

    /**
     * Starts null, while claimAmount starts at BigDecimal.ZERO; summing both across lines needs a
     * null check only on this one unless a setter has cleared claimAmount.
     */
    private BigDecimal privilegeAmount;

    /**
     * Returns the stored code unchanged, null when unset; this class defines no meaning for its
     * values.
     */
    public Integer getPromotionOverlimitType() {
        return promotionOverlimitType;
    }

    /**
     * Accepts any Integer, including null, with no range check.
     */
    public void setPromotionOverlimitType(Integer promotionOverlimitType) {
        this.promotionOverlimitType = promotionOverlimitType;
    }

    /**
     * Returns the message exactly as stored, null when never set.
     */
    public String getTipsMsg() {
        return tipsMsg;
    }

    /**
     * Stores the text as given; nothing trims it or limits its length.
     */
    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

    /**
     * odc上配置的用实分摊的总金额
     */
    private BigDecimal claimAmount = BigDecimal.ZERO;
    /**
     * Integer flag where null means never set, which is not the same as 0; testing with
     * Integer.valueOf(1).equals(flag) avoids the NullPointerException that flag == 1 raises on
     * null.
     */
    @ApiModelProperty(value = "是否疫情管控商品")
    private Integer yiQingFlag;

    /**
     * Independent of salePriceTax, which has a similar role; the two are never synchronized, and
     * only salePriceTax appears in toString.
     */
    private BigDecimal salePriceWithTax;

    /**
     * 活动主图
     */
    private PromotionMainPictureVo promotionMainPictureVo;

    /**
     * Returns the flag as stored, so callers see null rather than 0 for lines where it was never
     * set.
     */
    public Integer getYiQingFlag() {
        return yiQingFlag;
    }

    public void setYiQingFlag(Integer yiQingFlag) {
        this.yiQingFlag = yiQingFlag;
    }

    /**
     * Returns the raw drug category code, null when unset; the class applies none of the meanings
     * listed on the field, so callers interpret it themselves.
     */
    public Integer getMedicalProductType() {
        return medicalProductType;
    }


    public void setMedicalProductType(Integer medicalProductType) {
        this.medicalProductType = medicalProductType;
    }

    /**
     * Null until set; no default is supplied, unlike claimAmount.
     */
    public BigDecimal getSharePrice() {
        return sharePrice;
    }

    public void setSharePrice(BigDecimal sharePrice) {
        this.sharePrice = sharePrice;
    }

    /**
     * The seller and platform coupon shares are kept separately, and this class never adds them
     * into couponAmount; a seller share of 3.00 and a platform share of 2.00 match a couponAmount
     * of 5.00 only when the caller keeps them in step.
     */
    public BigDecimal getSellerAmountShareCoupon() {
        return sellerAmountShareCoupon;
    }

    public void setSellerAmountShareCoupon(BigDecimal sellerAmountShareCoupon) {
        this.sellerAmountShareCoupon = sellerAmountShareCoupon;
    }

    /**
     * Read alongside the seller share; both are null by default, so a sum of the two needs null
     * checks.
     */
    public BigDecimal getPlatformAmountShareCoupon() {
        return platformAmountShareCoupon;
    }

    public void setPlatformAmountShareCoupon(BigDecimal platformAmountShareCoupon) {
        this.platformAmountShareCoupon = platformAmountShareCoupon;
    }

    public Long getFirstFrontId() {
        return firstFrontId;
    }

    public void setFirstFrontId(Long firstFrontId) {
        this.firstFrontId = firstFrontId;
    }

    public String getFirstFrontName() {
        return firstFrontName;
    }

    public void setFirstFrontName(String firstFrontName) {
        this.firstFrontName = firstFrontName;
    }

    public Long getSecondFrontId() {
        return secondFrontId;
    }

    public void setSecondFrontId(Long secondFrontId) {
        this.secondFrontId = secondFrontId;
    }

    public String getSecondFrontName() {
        return secondFrontName;
    }

    public void setSecondFrontName(String secondFrontName) {
        this.secondFrontName = secondFrontName;
    }

    public Long getThirdFrontId() {
        return thirdFrontId;
    }

    public void setThirdFrontId(Long thirdFrontId) {
        this.thirdFrontId = thirdFrontId;
    }

    public String getThirdFrontName() {
        return thirdFrontName;
    }

    public void setThirdFrontName(String thirdFrontName) {
        this.thirdFrontName = thirdFrontName;
    }

    public String getShopExtInfo() {
        return shopExtInfo;
    }

    public void setShopExtInfo(String shopExtInfo) {
        this.shopExtInfo = shopExtInfo;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    /**
     * Returns the raw text without parsing or validating it as a number.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getStoreChannelModel() {
        return storeChannelModel;
    }

    public void setStoreChannelModel(String storeChannelModel) {
        this.storeChannelModel = storeChannelModel;
    }

    /**
     * The drug accessors from here on pass their Strings, Integers and Dates straight through,
     * with no validation of codes, lengths or formats.
     */
    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    public String getMedicalPotionType() {
        return medicalPotionType;
    }

    public void setMedicalPotionType(String medicalPotionType) {
        this.medicalPotionType = medicalPotionType;
    }

    public String getMedicalCenteredCode() {
        return medicalCenteredCode;
    }

    public void setMedicalCenteredCode(String medicalCenteredCode) {
        this.medicalCenteredCode = medicalCenteredCode;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    public Integer getMedicalOtcType() {
        return medicalOtcType;
    }

    public void setMedicalOtcType(Integer medicalOtcType) {
        this.medicalOtcType = medicalOtcType;
    }

    public String getMedicalManufacturer() {
        return medicalManufacturer;
    }

    public void setMedicalManufacturer(String medicalManufacturer) {
        this.medicalManufacturer = medicalManufacturer;
    }

    public String getMedicalManufacturerAbbv() {
        return medicalManufacturerAbbv;
    }

    public void setMedicalManufacturerAbbv(String medicalManufacturerAbbv) {
        this.medicalManufacturerAbbv = medicalManufacturerAbbv;
    }

    public String getMedicalPackageBarcode() {
        return medicalPackageBarcode;
    }

    public void setMedicalPackageBarcode(String medicalPackageBarcode) {
        this.medicalPackageBarcode = medicalPackageBarcode;
    }

    public String getMedicalCartonBarcode() {
        return medicalCartonBarcode;
    }

    public void setMedicalCartonBarcode(String medicalCartonBarcode) {
        this.medicalCartonBarcode = medicalCartonBarcode;
    }

    public String getMedicalApprovalNumber() {
        return medicalApprovalNumber;
    }

    public void setMedicalApprovalNumber(String medicalApprovalNumber) {
        this.medicalApprovalNumber = medicalApprovalNumber;
    }

    /**
     * Returns the stored Date instance itself; mutating it changes the value held by this line.
     */
    public Date getMedicalApprovalExpiration() {
        return medicalApprovalExpiration;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes the caller makes to it
     * also change this line.
     */
    public void setMedicalApprovalExpiration(Date medicalApprovalExpiration) {
        this.medicalApprovalExpiration = medicalApprovalExpiration;
    }

    public String getMedicalExpiration() {
        return medicalExpiration;
    }

    public void setMedicalExpiration(String medicalExpiration) {
        this.medicalExpiration = medicalExpiration;
    }

    public String getMedicalTargetDisease() {
        return medicalTargetDisease;
    }

    public void setMedicalTargetDisease(String medicalTargetDisease) {
        this.medicalTargetDisease = medicalTargetDisease;
    }

    public String getMedicalComponents() {
        return medicalComponents;
    }

    public void setMedicalComponents(String medicalComponents) {
        this.medicalComponents = medicalComponents;
    }

    public String getMedicalStorage() {
        return medicalStorage;
    }

    public void setMedicalStorage(String medicalStorage) {
        this.medicalStorage = medicalStorage;
    }

    public String getMedicalTraits() {
        return medicalTraits;
    }

    public void setMedicalTraits(String medicalTraits) {
        this.medicalTraits = medicalTraits;
    }

    public String getMedicalPackage() {
        return medicalPackage;
    }

    public void setMedicalPackage(String medicalPackage) {
        this.medicalPackage = medicalPackage;
    }

    public String getMedicalStandard() {
        return medicalStandard;
    }

    public void setMedicalStandard(String medicalStandard) {
        this.medicalStandard = medicalStandard;
    }

    public String getMedicalPregnant() {
        return medicalPregnant;
    }

    public void setMedicalPregnant(String medicalPregnant) {
        this.medicalPregnant = medicalPregnant;
    }

    public String getMedicalChild() {
        return medicalChild;
    }

    public void setMedicalChild(String medicalChild) {
        this.medicalChild = medicalChild;
    }

    public String getMedicalUsageNote() {
        return medicalUsageNote;
    }

    public void setMedicalUsageNote(String medicalUsageNote) {
        this.medicalUsageNote = medicalUsageNote;
    }

    public String getMedicalOldAge() {
        return medicalOldAge;
    }

    public void setMedicalOldAge(String medicalOldAge) {
        this.medicalOldAge = medicalOldAge;
    }

    public String getMedicalSideEffects() {
        return medicalSideEffects;
    }

    public void setMedicalSideEffects(String medicalSideEffects) {
        this.medicalSideEffects = medicalSideEffects;
    }

    public String getMedicalClinicalTrials() {
        return medicalClinicalTrials;
    }

    public void setMedicalClinicalTrials(String medicalClinicalTrials) {
        this.medicalClinicalTrials = medicalClinicalTrials;
    }

    public String getMedicalTaboos() {
        return medicalTaboos;
    }

    public void setMedicalTaboos(String medicalTaboos) {
        this.medicalTaboos = medicalTaboos;
    }

    public String getMedicalExcessiveAmount() {
        return medicalExcessiveAmount;
    }

    public void setMedicalExcessiveAmount(String medicalExcessiveAmount) {
        this.medicalExcessiveAmount = medicalExcessiveAmount;
    }

    public String getMedicalNotes() {
        return medicalNotes;
    }

    public void setMedicalNotes(String medicalNotes) {
        this.medicalNotes = medicalNotes;
    }

    public String getMedicalToxicology() {
        return medicalToxicology;
    }

    public void setMedicalToxicology(String medicalToxicology) {
        this.medicalToxicology = medicalToxicology;
    }

    public String getMedicalSuitPopulation() {
        return medicalSuitPopulation;
    }

    public void setMedicalSuitPopulation(String medicalSuitPopulation) {
        this.medicalSuitPopulation = medicalSuitPopulation;
    }

    public String getMedicalDynamics() {
        return medicalDynamics;
    }

    public void setMedicalDynamics(String medicalDynamics) {
        this.medicalDynamics = medicalDynamics;
    }

    public String getMedicalUnsuitPopulation() {
        return medicalUnsuitPopulation;
    }

    public void setMedicalUnsuitPopulation(String medicalUnsuitPopulation) {
        this.medicalUnsuitPopulation = medicalUnsuitPopulation;
    }

    public String getMedicalExceptionalPopulation() {
        return medicalExceptionalPopulation;
    }

    public void setMedicalExceptionalPopulation(String medicalExceptionalPopulation) {
        this.medicalExceptionalPopulation = medicalExceptionalPopulation;
    }

    public String getMedicalExecutionStandard() {
        return medicalExecutionStandard;
    }

    public void setMedicalExecutionStandard(String medicalExecutionStandard) {
        this.medicalExecutionStandard = medicalExecutionStandard;
    }

    public String getMedicalMutualEffects() {
        return medicalMutualEffects;
    }

    public void setMedicalMutualEffects(String medicalMutualEffects) {
        this.medicalMutualEffects = medicalMutualEffects;
    }

    /**
     * Returns the stored instance, so the same sharing rule as the other Date accessors applies.
     */
    public Date getMedicalApproveDate() {
        return medicalApproveDate;
    }

    public void setMedicalApproveDate(Date medicalApproveDate) {
        this.medicalApproveDate = medicalApproveDate;
    }

    public String getMedicalEffects() {
        return medicalEffects;
    }

    public void setMedicalEffects(String medicalEffects) {
        this.medicalEffects = medicalEffects;
    }

    /**
     * Returns the live Date; callers that need a stable value should copy it before changing it.
     */
    public Date getMedicalUpdateDate() {
        return medicalUpdateDate;
    }

    public void setMedicalUpdateDate(Date medicalUpdateDate) {
        this.medicalUpdateDate = medicalUpdateDate;
    }

    /**
     * Returns null when never set, which callers must not read as 0; per the field's comment, 1
     * marks the ingredient as present, and testing with equals avoids unboxing null.
     */
    public Integer getMedicalEphedrine() {
        return medicalEphedrine;
    }

    public void setMedicalEphedrine(Integer medicalEphedrine) {
        this.medicalEphedrine = medicalEphedrine;
    }

    /**
     * Same null-versus-0 rule as the other drug flags; the class performs no prescription check
     * itself.
     */
    public Integer getMedicalAntibiotics() {
        return medicalAntibiotics;
    }

    public void setMedicalAntibiotics(Integer medicalAntibiotics) {
        this.medicalAntibiotics = medicalAntibiotics;
    }

    /**
     * Returns the raw flag; nothing here acts on its value.
     */
    public Integer getMedicalAbortion() {
        return medicalAbortion;
    }

    public void setMedicalAbortion(Integer medicalAbortion) {
        this.medicalAbortion = medicalAbortion;
    }

    /**
     * Null when unset; any check on 1 should use equals on the boxed value.
     */
    public Integer getMedicalMedicare() {
        return medicalMedicare;
    }

    public void setMedicalMedicare(Integer medicalMedicare) {
        this.medicalMedicare = medicalMedicare;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreChannelCode() {
        return storeChannelCode;
    }

    public void setStoreChannelCode(String storeChannelCode) {
        this.storeChannelCode = storeChannelCode;
    }

    public String getTraceCodes() {
        return traceCodes;
    }

    public void setTraceCodes(String traceCodes) {
        this.traceCodes = traceCodes;
    }

    /**
     * Starts null, unlike the single, purchase, cart and gift saved amounts, which start at zero;
     * totals that add all of these need a null check only here and on a few others.
     */
    public BigDecimal getChangePriceSavedAmount() {
        return changePriceSavedAmount;
    }

    public void setChangePriceSavedAmount(BigDecimal changePriceSavedAmount) {
        this.changePriceSavedAmount = changePriceSavedAmount;
    }

    /**
     * A separate BigDecimal from netWeight; getWeight does not read it, so setting only this value
     * leaves getWeight at 0.0f.
     */
    public BigDecimal getWeighing() {
        return weighing;
    }

    public void setWeighing(BigDecimal weighing) {
        this.weighing = weighing;
    }

    /**
     * Returns the unit code as stored; the getter does not rescale price according to it.
     */
    public Integer getSalePriceUnitType() {
        return salePriceUnitType;
    }

    public void setSalePriceUnitType(Integer salePriceUnitType) {
        this.salePriceUnitType = salePriceUnitType;
    }

    public BigDecimal getProductAddPriceAmount() {
        return productAddPriceAmount;
    }

    public void setProductAddPriceAmount(BigDecimal productAddPriceAmount) {
        this.productAddPriceAmount = productAddPriceAmount;
    }

    public BigDecimal getIngredientAllAmount() {
        return ingredientAllAmount;
    }

    public void setIngredientAllAmount(BigDecimal ingredientAllAmount) {
        this.ingredientAllAmount = ingredientAllAmount;
    }

    public String getGroupDetail() {
        return groupDetail;
    }

    public void setGroupDetail(String groupDetail) {
        this.groupDetail = groupDetail;
    }

    public String getIngredientDetail() {
        return ingredientDetail;
    }

    public void setIngredientDetail(String ingredientDetail) {
        this.ingredientDetail = ingredientDetail;
    }

    public Integer getSetmealSeqNo() {
        return setmealSeqNo;
    }

    public void setSetmealSeqNo(Integer setmealSeqNo) {
        this.setmealSeqNo = setmealSeqNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The excise, increment and customs tax amounts and the tax field are four independent values;
     * this class never sums them, so 1.00 plus 2.00 plus 0.50 equals a tax of 3.50 only if the
     * caller set it that way.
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

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returns null before setNum is called; assigning the result to an int unboxes it and throws
     * NullPointerException on such a line.
     */
    public Integer getNum() {
        return num;
    }

    /**
     * No check for zero, negative or null values; num 0 is stored as is, and neither stock nor
     * isExceedStockNum is recalculated.
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Starts at 0 and is never derived here; with num 5 and stock 3 the excess of 2 appears only
     * if the caller sets it, since num is an Integer and stock a Long held in unrelated fields.
     */
    public Integer getIsExceedStockNum() {
        return isExceedStockNum;
    }

    public void setIsExceedStockNum(Integer isExceedStockNum) {
        this.isExceedStockNum = isExceedStockNum;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPicUrl() {
        return merchantPicUrl;
    }

    public void setMerchantPicUrl(String merchantPicUrl) {
        this.merchantPicUrl = merchantPicUrl;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Bean-style read-only weight property with no matching setter; it is driven solely by
     * netWeight. A null netWeight yields 0.0f, so a line without weight counts as weightless
     * rather than failing. Narrowing from double to float keeps about seven significant digits, so
     * 1.23456789 becomes roughly 1.2345679; grossWeight and weighing are not consulted.
     */
    public float getWeight() {
        if (netWeight == null) {
            return 0.0f;
        }
        return netWeight.floatValue();
    }

    /**
     * Returns the stored price without applying priceScale or salePriceUnitType.
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Stores the BigDecimal as given with no scale normalization; 12.5 and 12.50 compare unequal
     * with equals but equal with compareTo, so price comparisons should use compareTo.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    /**
     * A Double, so turning it into money arithmetic should go through BigDecimal.valueOf(rate):
     * new BigDecimal(0.1) carries the binary expansion
     * 0.1000000000000000055511151231257827021181583404541015625, while BigDecimal.valueOf(0.1)
     * gives 0.1.
     */
    public Double getTaxRale() {
        return taxRale;
    }

    public void setTaxRale(Double taxRale) {
        this.taxRale = taxRale;
    }

    /**
     * Read as stored; nothing recalculates it when price or num changes.
     */
    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * The field's formula subtracts promotion and VIP savings from the product amount, so 100.00
     * minus 10.00 minus 5.00 gives 85.00; this getter only returns what a caller stored and does
     * not perform that subtraction.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Starts null, while comboPromotionSavedAmount and vipSavedAmount start at zero; adding these
     * three together therefore needs a null check on this one.
     */
    public BigDecimal getPromotionSavedAmount() {
        return promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }

    /**
     * Starts at BigDecimal.ZERO, but setVipSavedAmount(null) can replace that, after which this
     * returns null.
     */
    public BigDecimal getVipSavedAmount() {
        return vipSavedAmount;
    }

    public void setVipSavedAmount(BigDecimal vipSavedAmount) {
        this.vipSavedAmount = vipSavedAmount;
    }

    /**
     * Null until set; the coupon share fields are not summed into it.
     */
    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Null by default; otherwise returns the same list instance held by the line, so adding or
     * removing elements through the result changes this line.
     */
    public List<OrderCouponItem> getCoupons() {
        return coupons;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes are visible
     * here; passing an unmodifiable list makes later add calls through getCoupons throw
     * UnsupportedOperationException.
     */
    public void setCoupons(List<OrderCouponItem> coupons) {
        this.coupons = coupons;
    }

    /**
     * A Long while num is an Integer, so a comparison should widen explicitly, for example
     * num.longValue() > stock; both may be null.
     */
    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    /**
     * Returns the combo code unchanged; the field's comment gives 0 and 1, but no check limits it
     * to those values.
     */
    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    /**
     * BigDecimal kept apart from the Double netWeight; getWeight ignores it.
     */
    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    /**
     * Returns the raw Double, which may be null, whereas getWeight substitutes 0.0f.
     */
    public Double getNetWeight() {
        return netWeight;
    }

    /**
     * The only way to change what getWeight returns; passing null makes getWeight report 0.0f.
     */
    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public Integer getFreightAttribute() {
        return freightAttribute;
    }

    public void setFreightAttribute(Integer freightAttribute) {
        this.freightAttribute = freightAttribute;
    }

    /**
     * Not computed from length, width and height; 10 by 20 by 30 gives 6000 only if the caller
     * stores that value here.
     */
    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseNo() {
        return warehouseNo;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getPriceSettle() {
        return priceSettle;
    }

    public void setPriceSettle(BigDecimal priceSettle) {
        this.priceSettle = priceSettle;
    }

    public BigDecimal getPriceOut() {
        return priceOut;
    }

    public void setPriceOut(BigDecimal priceOut) {
        this.priceOut = priceOut;
    }

    public BigDecimal getPricePurchasing() {
        return pricePurchasing;
    }

    public void setPricePurchasing(BigDecimal pricePurchasing) {
        this.pricePurchasing = pricePurchasing;
    }

    /**
     * Starts as a mutable Guava ArrayList, so add works without a null check until
     * setPromotions(null) replaces it; the getter returns the live list, not a copy.
     */
    public List<OrderPromotion> getPromotions() {
        return promotions;
    }

    /**
     * Stores the caller's list as is, discarding the initial empty list; a null argument brings
     * back the need for null checks.
     */
    public void setPromotions(List<OrderPromotion> promotions) {
        this.promotions = promotions;
    }

    /**
     * Same live-list behaviour as promotions: empty at first, and modified in place by anything
     * holding the returned reference.
     */
    public List<PropertyTagsVO> getPropertyTags() {
        return propertyTags;
    }

    public void setPropertyTags(List<PropertyTagsVO> propertyTags) {
        this.propertyTags = propertyTags;
    }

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

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public void setCalculationUnit(String calculationUnit) {
        this.calculationUnit = calculationUnit;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public Long getAddCartTime() {
        return addCartTime;
    }

    public void setAddCartTime(Long addCartTime) {
        this.addCartTime = addCartTime;
    }

    /**
     * Returns 0 when usedPoints is null, so callers never unbox null through this getter; toString
     * reads the field directly and prints null in that case.
     */
    public Integer getUsedPoints() {
        return null == usedPoints ? 0 : usedPoints;
    }

    /**
     * Accepts null; the getter then reports 0 while the field and toString still show null.
     */
    public void setUsedPoints(Integer usedPoints) {
        this.usedPoints = usedPoints;
    }

    /**
     * Substitutes BigDecimal.ZERO for null, so adding it into totals is always possible through
     * the getter.
     */
    public BigDecimal getPointUsedMoney() {
        return null == pointUsedMoney ? BigDecimal.ZERO : pointUsedMoney;
    }

    public void setPointUsedMoney(BigDecimal pointUsedMoney) {
        this.pointUsedMoney = pointUsedMoney;
    }

    /**
     * Unlike getPointUsedMoney, it has no null guard, so it returns null until set.
     */
    public BigDecimal getPointsShareDeliveryFee() {
        return pointsShareDeliveryFee;
    }

    public void setPointsShareDeliveryFee(BigDecimal pointsShareDeliveryFee) {
        this.pointsShareDeliveryFee = pointsShareDeliveryFee;
    }

    /**
     * Returns 0 for a null field, the same rule as getUsedPoints.
     */
    public Integer getGivePoints() {
        return null == givePoints ? 0 : givePoints;
    }

    public void setGivePoints(Integer givePoints) {
        this.givePoints = givePoints;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    /**
     * Null until set; the balance and gift-card deductions are held separately and never summed
     * here.
     */
    public BigDecimal getUsedByAccount() {
        return usedByAccount;
    }

    public void setUsedByAccount(BigDecimal usedByAccount) {
        this.usedByAccount = usedByAccount;
    }

    public BigDecimal getUsedGiftCardAccount() {
        return usedGiftCardAccount;
    }

    public void setUsedGiftCardAccount(BigDecimal usedGiftCardAccount) {
        this.usedGiftCardAccount = usedGiftCardAccount;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getIsVatInvoice() {
        return isVatInvoice;
    }

    public void setIsVatInvoice(Integer isVatInvoice) {
        this.isVatInvoice = isVatInvoice;
    }

    /**
     * The field's formula works out as amount 100.00 minus promotion 10.00, VIP 5.00 and coupon
     * 20.00, giving 65.00; promotionSavedAmount and couponAmount start null while vipSavedAmount
     * starts at zero, so a caller applying it must guard the first two. The getter returns only
     * the stored value.
     */
    public BigDecimal getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    /**
     * Defaults to 0, while originalPurchaseType starts null; nothing copies the old value across
     * when this one changes.
     */
    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Null by default; the setter and getter share the same list instance.
     */
    public List<Long> getMainMpIds() {
        return mainMpIds;
    }

    public void setMainMpIds(List<Long> mainMpIds) {
        this.mainMpIds = mainMpIds;
    }

    /**
     * The field is marked deprecated but these accessors are not, so calls through them raise no
     * deprecation warning.
     */
    public List<Long> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<Long> payTypeList) {
        this.payTypeList = payTypeList;
    }

    /**
     * Starts at 0L rather than null, so an unset participant still reads as a number.
     */
    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Long getParentCombinedId() {
        return parentCombinedId;
    }

    public void setParentCombinedId(Long parentCombinedId) {
        this.parentCombinedId = parentCombinedId;
    }

    public Long getParentCombinedMpId() {
        return parentCombinedMpId;
    }

    public void setParentCombinedMpId(Long parentCombinedMpId) {
        this.parentCombinedMpId = parentCombinedMpId;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getReferralCodeAmount() {
        return referralCodeAmount;
    }

    public void setReferralCodeAmount(BigDecimal referralCodeAmount) {
        this.referralCodeAmount = referralCodeAmount;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public String getMainItemId() {
        return mainItemId;
    }

    public void setMainItemId(String mainItemId) {
        this.mainItemId = mainItemId;
    }

    /**
     * Starts at zero; a null passed to the setter replaces that default.
     */
    public BigDecimal getComboPromotionSavedAmount() {
        return comboPromotionSavedAmount;
    }

    public void setComboPromotionSavedAmount(BigDecimal comboPromotionSavedAmount) {
        this.comboPromotionSavedAmount = comboPromotionSavedAmount;
    }

    /**
     * Starts at zero and is never derived from rebatePoints or rebateType.
     */
    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Integer getRebatePoints() {
        return rebatePoints;
    }

    public void setRebatePoints(Integer rebatePoints) {
        this.rebatePoints = rebatePoints;
    }

    public Long getRebateUserId() {
        return rebateUserId;
    }

    public void setRebateUserId(Long rebateUserId) {
        this.rebateUserId = rebateUserId;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public List<Long> getSoParentItemIdList() {
        return soParentItemIdList;
    }

    public void setSoParentItemIdList(List<Long> soParentItemIdList) {
        this.soParentItemIdList = soParentItemIdList;
    }

    /**
     * Starts at 0; the field's comment says checks distinguish only 0 from non-zero, so the values
     * 1 and 2 both pass a non-zero test.
     */
    public Integer getSupportInvoiceType() {
        return supportInvoiceType;
    }

    public void setSupportInvoiceType(Integer supportInvoiceType) {
        this.supportInvoiceType = supportInvoiceType;
    }

    public Integer getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(Integer isVoice) {
        this.isVoice = isVoice;
    }

    public Integer getOriginalPurchaseType() {
        return originalPurchaseType;
    }

    /**
     * Must be called before setPurchaseType overwrites the current value if the old value is to be
     * kept; this class does not copy it itself.
     */
    public void setOriginalPurchaseType(Integer originalPurchaseType) {
        this.originalPurchaseType = originalPurchaseType;
    }

    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public Long getPointsProductRuleId() {
        return pointsProductRuleId;
    }

    public void setPointsProductRuleId(Long pointsProductRuleId) {
        this.pointsProductRuleId = pointsProductRuleId;
    }

    public Long getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(Long pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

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

    public String getMpModel() {
        return mpModel;
    }

    public void setMpModel(String mpModel) {
        this.mpModel = mpModel;
    }

    /**
     * Null when unset, which a check such as Integer.valueOf(1).equals(flag) treats the same as 0.
     */
    public Integer getIsCheckStock() {
        return isCheckStock;
    }

    public void setIsCheckStock(Integer isCheckStock) {
        this.isCheckStock = isCheckStock;
    }

    /**
     * Starts at zero; it is not added into promotionSavedAmount automatically.
     */
    public BigDecimal getSinglePromotionSavedAmount() {
        return singlePromotionSavedAmount;
    }

    public void setSinglePromotionSavedAmount(BigDecimal singlePromotionSavedAmount) {
        this.singlePromotionSavedAmount = singlePromotionSavedAmount;
    }


    /**
     * Starts at zero, like the single, purchase and gift saved amounts; a null from the setter
     * removes that default.
     */
    public BigDecimal getCartPromotionSavedAmount() {
        return cartPromotionSavedAmount;
    }

    public void setCartPromotionSavedAmount(BigDecimal cartPromotionSavedAmount) {
        this.cartPromotionSavedAmount = cartPromotionSavedAmount;
    }

    /**
     * Starts at zero and, like purchasePromotionSavedAmount, does not appear in toString.
     */
    public BigDecimal getGiftPromotionSavedAmount() {
        return giftPromotionSavedAmount;
    }

    public void setGiftPromotionSavedAmount(BigDecimal giftPromotionSavedAmount) {
        this.giftPromotionSavedAmount = giftPromotionSavedAmount;
    }

    public Long getMerchantMpId() {
        return merchantMpId;
    }

    public void setMerchantMpId(Long merchantMpId) {
        this.merchantMpId = merchantMpId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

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

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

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
     * Null unless set; per the field's comment it is non-null only for combo participation, so
     * callers test for null before iterating.
     */
    public List<OrderIngredient> getOrderIngredients() {
        return orderIngredients;
    }

    public void setOrderIngredients(List<OrderIngredient> orderIngredients) {
        this.orderIngredients = orderIngredients;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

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

    public Integer getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(Integer setmealNum) {
        this.setmealNum = setmealNum;
    }

    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public void setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public BigDecimal getSalePriceTax() {
        return salePriceTax;
    }

    public void setSalePriceTax(BigDecimal salePriceTax) {
        this.salePriceTax = salePriceTax;
    }

    public Integer getProductNum() {
        return productNum;
    }

    public void setProductNum(Integer productNum) {
        this.productNum = productNum;
    }

    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
    }

    public BigDecimal getTotalIngredientAmount() {
        return totalIngredientAmount;
    }

    public void setTotalIngredientAmount(BigDecimal totalIngredientAmount) {
        this.totalIngredientAmount = totalIngredientAmount;
    }

    /**
     * Per the field's comment it is unit price times quantity times ingredient count, for example
     * 8.00 times 2 times 3 gives 48.00; the value is only stored here, never computed.
     */
    public BigDecimal getTotalIngredientPrice() {
        return totalIngredientPrice;
    }

    public void setTotalIngredientPrice(BigDecimal totalIngredientPrice) {
        this.totalIngredientPrice = totalIngredientPrice;
    }

    public BigDecimal getTotalGroupAmount() {
        return totalGroupAmount;
    }

    public void setTotalGroupAmount(BigDecimal totalGroupAmount) {
        this.totalGroupAmount = totalGroupAmount;
    }

    /**
     * Described as unit price times quantity, so 15.00 times 2 gives 30.00 when a caller stores
     * it; nothing here recomputes it when num changes.
     */
    public BigDecimal getTotalGroupPrice() {
        return totalGroupPrice;
    }

    public void setTotalGroupPrice(BigDecimal totalGroupPrice) {
        this.totalGroupPrice = totalGroupPrice;
    }

    public Integer getSingleChildNum() {
        return singleChildNum;
    }

    public void setSingleChildNum(Integer singleChildNum) {
        this.singleChildNum = singleChildNum;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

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

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public BigDecimal getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(BigDecimal conversionRate) {
        this.conversionRate = conversionRate;
    }

    /**
     * Unit member price; membershipPriceTotal is not derived from it, so 9.90 for 4 items matches
     * a total of 39.60 only if the caller sets it.
     */
    public BigDecimal getMembershipPrice() {
        return membershipPrice;
    }

    public void setMembershipPrice(BigDecimal membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    public BigDecimal getMembershipPriceTotal() {
        return membershipPriceTotal;
    }

    public void setMembershipPriceTotal(BigDecimal membershipPriceTotal) {
        this.membershipPriceTotal = membershipPriceTotal;
    }

    public Integer getParentCombinedNum() {
        return parentCombinedNum;
    }

    public void setParentCombinedNum(Integer parentCombinedNum) {
        this.parentCombinedNum = parentCombinedNum;
    }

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

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    public void setTaxGroupCode(String taxGroupCode) {
        this.taxGroupCode = taxGroupCode;
    }

    public ProductInfoExtFieldsDTO getProductInfoExtFields() {
        return productInfoExtFields;
    }

    public void setProductInfoExtFields(ProductInfoExtFieldsDTO productInfoExtFields) {
        this.productInfoExtFields = productInfoExtFields;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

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
     * Starts as an empty mutable list and returns the live instance, independent of the spec
     * String.
     */
    public List<SpecVO> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecVO> specList) {
        this.specList = specList;
    }

    public Long getFirstCfdaId() {
        return firstCfdaId;
    }

    public void setFirstCfdaId(Long firstCfdaId) {
        this.firstCfdaId = firstCfdaId;
    }

    public String getFirstCfdaName() {
        return firstCfdaName;
    }

    public void setFirstCfdaName(String firstCfdaName) {
        this.firstCfdaName = firstCfdaName;
    }

    public Long getSecondCfdaId() {
        return secondCfdaId;
    }

    public void setSecondCfdaId(Long secondCfdaId) {
        this.secondCfdaId = secondCfdaId;
    }

    public String getSecondCfdaName() {
        return secondCfdaName;
    }

    public void setSecondCfdaName(String secondCfdaName) {
        this.secondCfdaName = secondCfdaName;
    }

    public Long getThirdCfdaId() {
        return thirdCfdaId;
    }

    public void setThirdCfdaId(Long thirdCfdaId) {
        this.thirdCfdaId = thirdCfdaId;
    }

    public String getThirdCfdaName() {
        return thirdCfdaName;
    }

    public void setThirdCfdaName(String thirdCfdaName) {
        this.thirdCfdaName = thirdCfdaName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getProductPriceOriginal() {
        return productPriceOriginal;
    }

    public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
        this.productPriceOriginal = productPriceOriginal;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    /**
     * Starts at zero and is not printed by toString, so it is invisible in logs built from that
     * output.
     */
    public BigDecimal getPurchasePromotionSavedAmount() {
        return purchasePromotionSavedAmount;
    }

    public void setPurchasePromotionSavedAmount(BigDecimal purchasePromotionSavedAmount) {
        this.purchasePromotionSavedAmount = purchasePromotionSavedAmount;
    }

    /**
     * Not applied by getPrice and not included in toString; it is only stored and returned.
     */
    public BigDecimal getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(BigDecimal priceScale) {
        this.priceScale = priceScale;
    }

    /**
     * Builds the text by plain concatenation of the raw fields, so usedPoints, givePoints and
     * pointUsedMoney print null where their getters would give zero. List and DTO fields print
     * through their own toString. priceScale, purchasePromotionSavedAmount,
     * giftPromotionSavedAmount, promotionOverlimitType, tipsMsg, yiQingFlag, salePriceWithTax and
     * promotionMainPictureVo do not appear.
     */
    @Override
    public String toString() {
        // Each String value is wrapped in single quotes and every other value printed bare, so a
        // null String shows as 'null' in quotes and a null number as null without quotes.
        return "OrderProduct{" +
                "id=" + id +
                ", mpId=" + mpId +
                ", name='" + name + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", num=" + num +
                ", isExceedStockNum=" + isExceedStockNum +
                ", merchantId=" + merchantId +
                ", merchantName='" + merchantName + '\'' +
                ", merchantPicUrl='" + merchantPicUrl + '\'' +
                ", productId=" + productId +
                ", shareCode='" + shareCode + '\'' +
                ", membershipPrice=" + membershipPrice +
                ", membershipPriceTotal=" + membershipPriceTotal +
                ", price=" + price +
                ", tax=" + tax +
                ", businessType=" + businessType +
                ", sourceId=" + sourceId +
                ", taxRale=" + taxRale +
                ", productAmount=" + productAmount +
                ", amount=" + amount +
                ", promotionSavedAmount=" + promotionSavedAmount +
                ", comboPromotionSavedAmount=" + comboPromotionSavedAmount +
                ", vipSavedAmount=" + vipSavedAmount +
                ", couponAmount=" + couponAmount +
                ", sellerAmountShareCoupon=" + sellerAmountShareCoupon +
                ", platformAmountShareCoupon=" + platformAmountShareCoupon +
                ", referralCodeAmount=" + referralCodeAmount +
                ", referralCode='" + referralCode + '\'' +
                ", coupons=" + coupons +
                ", stock=" + stock +
                ", mpType=" + mpType +
                ", saleType=" + saleType +
                ", grossWeight=" + grossWeight +
                ", netWeight=" + netWeight +
                ", freightAttribute=" + freightAttribute +
                ", merchantProdVolume=" + merchantProdVolume +
                ", freightTemplateId=" + freightTemplateId +
                ", warehouseId=" + warehouseId +
                ", warehouseNo='" + warehouseNo + '\'' +
                ", exciseTaxAmount=" + exciseTaxAmount +
                ", incrementTaxAmount=" + incrementTaxAmount +
                ", customsDutiesAmount=" + customsDutiesAmount +
                ", standard='" + standard + '\'' +
                ", code='" + code + '\'' +
                ", versionNo=" + versionNo +
                ", marketPrice=" + marketPrice +
                ", priceSettle=" + priceSettle +
                ", priceOut=" + priceOut +
                ", pricePurchasing=" + pricePurchasing +
                ", promotions=" + promotions +
                ", propertyTags=" + propertyTags +
                ", specList=" + specList +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", thirdMerchantProductCode='" + thirdMerchantProductCode + '\'' +
                ", ext1='" + ext1 + '\'' +
                ", calculationUnit='" + calculationUnit + '\'' +
                ", placeOfOrigin='" + placeOfOrigin + '\'' +
                ", seriesParentId=" + seriesParentId +
                ", addCartTime=" + addCartTime +
                ", usedPoints=" + usedPoints +
                ", pointUsedMoney=" + pointUsedMoney +
                ", pointsShareDeliveryFee=" + pointsShareDeliveryFee +
                ", givePoints=" + givePoints +
                ", freeShipping=" + freeShipping +
                ", usedByAccount=" + usedByAccount +
                ", usedGiftCardAccount=" + usedGiftCardAccount +
                ", promotionType=" + promotionType +
                ", isVatInvoice=" + isVatInvoice +
                ", actualPayAmount=" + actualPayAmount +
                ", purchaseType=" + purchaseType +
                ", originalPurchaseType=" + originalPurchaseType +
                ", promotionId=" + promotionId +
                ", mainMpIds=" + mainMpIds +
                ", payTypeList=" + payTypeList +
                ", objectId=" + objectId +
                ", typeOfProduct=" + typeOfProduct +
                ", parentCombinedId=" + parentCombinedId +
                ", parentCombinedMpId=" + parentCombinedMpId +
                ", parentCombinedNum=" + parentCombinedNum +
                ", originalPrice=" + originalPrice +
                ", itemId='" + itemId + '\'' +
                ", parentItemId='" + parentItemId + '\'' +
                ", mainItemId='" + mainItemId + '\'' +
                ", rebateAmount=" + rebateAmount +
                ", rebatePoints=" + rebatePoints +
                ", rebateUserId=" + rebateUserId +
                ", rebateType=" + rebateType +
                ", soParentItemIdList=" + soParentItemIdList +
                ", supportInvoiceType=" + supportInvoiceType +
                ", isVoice=" + isVoice +
                ", isInvoice=" + isInvoice +
                ", guaranteeDays=" + guaranteeDays +
                ", pointsProductRuleId=" + pointsProductRuleId +
                ", pointsPrice=" + pointsPrice +
                ", returnDays=" + returnDays +
                ", replacementDays=" + replacementDays +
                ", mpModel='" + mpModel + '\'' +
                ", isCheckStock=" + isCheckStock +
                ", singlePromotionSavedAmount=" + singlePromotionSavedAmount +
                ", cartPromotionSavedAmount=" + cartPromotionSavedAmount +
                ", merchantMpId=" + merchantMpId +
                ", storeId=" + storeId +
                ", storeName='" + storeName + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", storeType='" + storeType + '\'' +
                ", storeChannelCode='" + storeChannelCode + '\'' +
                ", storeChannelModel='" + storeChannelModel + '\'' +
                ", serviceShopId=" + serviceShopId +
                ", serviceShopName='" + serviceShopName + '\'' +
                ", shopExtInfo='" + shopExtInfo + '\'' +
                ", virtalWarehouseId=" + virtalWarehouseId +
                ", virtalWarehouseName='" + virtalWarehouseName + '\'' +
                ", warehouseType=" + warehouseType +
                ", orderIngredients=" + orderIngredients +
                ", batchNo=" + batchNo +
                ", setmealName='" + setmealName + '\'' +
                ", setmealCode='" + setmealCode + '\'' +
                ", setmealNum=" + setmealNum +
                ", operationAreaCode='" + operationAreaCode + '\'' +
                ", groupId=" + groupId +
                ", salePriceTax=" + salePriceTax +
                ", productNum=" + productNum +
                ", productAddPrice=" + productAddPrice +
                ", totalIngredientAmount=" + totalIngredientAmount +
                ", totalIngredientPrice=" + totalIngredientPrice +
                ", totalGroupAmount=" + totalGroupAmount +
                ", totalGroupPrice=" + totalGroupPrice +
                ", singleChildNum=" + singleChildNum +
                ", barcode='" + barcode + '\'' +
                ", artNo='" + artNo + '\'' +
                ", merchantProdLength=" + merchantProdLength +
                ", merchantProdWidth=" + merchantProdWidth +
                ", merchantProdHeight=" + merchantProdHeight +
                ", setmealSeqNo=" + setmealSeqNo +
                ", ingredientDetail='" + ingredientDetail + '\'' +
                ", groupDetail='" + groupDetail + '\'' +
                ", ingredientAllAmount=" + ingredientAllAmount +
                ", productAddPriceAmount=" + productAddPriceAmount +
                ", salePriceUnitType=" + salePriceUnitType +
                ", weighing=" + weighing +
                ", measurementUnit='" + measurementUnit + '\'' +
                ", conversionRate=" + conversionRate +
                ", isInnerSupplier=" + isInnerSupplier +
                ", supplierName='" + supplierName + '\'' +
                ", supplierId=" + supplierId +
                ", taxGroupCode='" + taxGroupCode + '\'' +
                ", productInfoExtFields=" + productInfoExtFields +
                ", traceCodes='" + traceCodes + '\'' +
                ", changePriceSavedAmount=" + changePriceSavedAmount +
                ", medicalGeneralName='" + medicalGeneralName + '\'' +
                ", medicalPotionType='" + medicalPotionType + '\'' +
                ", medicalCenteredCode='" + medicalCenteredCode + '\'' +
                ", medicalType=" + medicalType +
                ", medicalOtcType=" + medicalOtcType +
                ", medicalManufacturer='" + medicalManufacturer + '\'' +
                ", medicalManufacturerAbbv='" + medicalManufacturerAbbv + '\'' +
                ", medicalPackageBarcode='" + medicalPackageBarcode + '\'' +
                ", medicalCartonBarcode='" + medicalCartonBarcode + '\'' +
                ", medicalApprovalNumber='" + medicalApprovalNumber + '\'' +
                ", medicalApprovalExpiration=" + medicalApprovalExpiration +
                ", medicalExpiration='" + medicalExpiration + '\'' +
                ", medicalTargetDisease='" + medicalTargetDisease + '\'' +
                ", medicalComponents='" + medicalComponents + '\'' +
                ", medicalStorage='" + medicalStorage + '\'' +
                ", medicalTraits='" + medicalTraits + '\'' +
                ", medicalPackage='" + medicalPackage + '\'' +
                ", medicalStandard='" + medicalStandard + '\'' +
                ", medicalPregnant='" + medicalPregnant + '\'' +
                ", medicalChild='" + medicalChild + '\'' +
                ", medicalUsageNote='" + medicalUsageNote + '\'' +
                ", medicalOldAge='" + medicalOldAge + '\'' +
                ", medicalSideEffects='" + medicalSideEffects + '\'' +
                ", medicalClinicalTrials='" + medicalClinicalTrials + '\'' +
                ", medicalTaboos='" + medicalTaboos + '\'' +
                ", medicalExcessiveAmount='" + medicalExcessiveAmount + '\'' +
                ", medicalNotes='" + medicalNotes + '\'' +
                ", medicalToxicology='" + medicalToxicology + '\'' +
                ", medicalSuitPopulation='" + medicalSuitPopulation + '\'' +
                ", medicalDynamics='" + medicalDynamics + '\'' +
                ", medicalUnsuitPopulation='" + medicalUnsuitPopulation + '\'' +
                ", medicalExceptionalPopulation='" + medicalExceptionalPopulation + '\'' +
                ", medicalExecutionStandard='" + medicalExecutionStandard + '\'' +
                ", medicalMutualEffects='" + medicalMutualEffects + '\'' +
                ", medicalApproveDate=" + medicalApproveDate +
                ", medicalEffects='" + medicalEffects + '\'' +
                ", medicalUpdateDate=" + medicalUpdateDate +
                ", medicalEphedrine=" + medicalEphedrine +
                ", medicalAntibiotics=" + medicalAntibiotics +
                ", medicalAbortion=" + medicalAbortion +
                ", medicalMedicare=" + medicalMedicare +
                ", medicalProductType=" + medicalProductType +
                ", sourceChannel='" + sourceChannel + '\'' +
                ", firstFrontId=" + firstFrontId +
                ", firstFrontName='" + firstFrontName + '\'' +
                ", secondFrontId=" + secondFrontId +
                ", secondFrontName='" + secondFrontName + '\'' +
                ", thirdFrontId=" + thirdFrontId +
                ", thirdFrontName='" + thirdFrontName + '\'' +
                ", firstCfdaId=" + firstCfdaId +
                ", firstCfdaName='" + firstCfdaName + '\'' +
                ", secondCfdaId=" + secondCfdaId +
                ", secondCfdaName='" + secondCfdaName + '\'' +
                ", thirdCfdaId=" + thirdCfdaId +
                ", thirdCfdaName='" + thirdCfdaName + '\'' +
                ", type='" + type + '\'' +
                ", sharePrice=" + sharePrice +
                ", lineNum=" + lineNum +
                ", privilegeAmount=" + privilegeAmount +
                ", claimAmount=" + claimAmount +
                ", spec='" + spec + '\'' +
                '}';
    }

    /**
     * Null until set; no default applies, unlike claimAmount.
     */
    public BigDecimal getPrivilegeAmount() {
        return privilegeAmount;
    }

    public void setPrivilegeAmount(BigDecimal privilegeAmount) {
        this.privilegeAmount = privilegeAmount;
    }

    /**
     * Starts at BigDecimal.ZERO, so it can be added to totals without a null check unless a setter
     * stored null.
     */
    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    /**
     * Independent of getSalePriceTax; the two can disagree, and only salePriceTax is printed by
     * toString.
     */
    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    /**
     * Returns the stored object itself, or null; it is not included in toString.
     */
    public PromotionMainPictureVo getPromotionMainPictureVo() {
        return promotionMainPictureVo;
    }

    public void setPromotionMainPictureVo(PromotionMainPictureVo promotionMainPictureVo) {
        this.promotionMainPictureVo = promotionMainPictureVo;
    }
}
