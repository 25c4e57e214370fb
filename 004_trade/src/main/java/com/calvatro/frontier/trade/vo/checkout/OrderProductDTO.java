/*
 * Carries one product line of a checkout order as a serializable bean whose fields are described
 * for Swagger. Most members are getter and setter pairs over private fields. Three methods work
 * differently: getMarkingPrice compares originalPrice with price, getWeight converts netWeight,
 * and getSrcImgUrl hands picUrl to the ScalingImage parent. The childs and children fields hold
 * more OrderProductDTO instances, so a package product and its parts form a tree of this same
 * type. Some list fields start as empty mutable lists and others start as null, and setters keep
 * the caller's reference, so callers and this object share those collections.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.facade.product.ProductInfoExtFieldsDTO;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.img.ScalingImage;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.DiseaseVO;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.cart.PatientVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.product.SpecVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 商品信息对象
 */
@ApiModel(value = "商品信息对象")
public strictfp class OrderProductDTO extends ScalingImage implements Serializable {
    /**
     * Manufacturer name as a plain string; its accessor pair sits near the end of the class, and
     * no other member reads it.
     */
    @ApiModelProperty(value = "生产厂家")
    private String medicalManufacturer;
    /**
     * Fixed serialization version, checked when an instance is deserialized; because it stays 1L,
     * adding or removing fields still lets older serialized forms load, with fields they lack left
     * at their Java defaults.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "商品id")
    private Long mpId;
    @ApiModelProperty(value = "商品名称")
    private String name;
    @ApiModelProperty(value = "商品图片")
    private String picUrl;
    /**
     * Primitive int, so an unset quantity reads as 0 rather than null; nothing in this class
     * multiplies it by price, so the amount fields below only agree with it if whoever sets them
     * keeps them in step.
     */
    @ApiModelProperty(value = "数量")
    private int num;
    /**
     * Written by setWeight, but getWeight derives its result from netWeight and never returns this
     * field.
     */
    @ApiModelProperty(value = "重量")
    private float weight;
    /**
     * Unit price at checkout; with originalPrice it decides what getMarkingPrice returns, so
     * changing either one can make the crossed-out price appear or disappear.
     */
    @ApiModelProperty(value = "价格")
    private BigDecimal price;

    /**
     * Retail price before any promotion; getMarkingPrice returns it only while it is strictly
     * greater than price.
     */
    @ApiModelProperty(value = "原价")
    private BigDecimal originalPrice;
    /**
     * Holds whatever setMarkingPrice stores, while getMarkingPrice works out its value from
     * originalPrice and price on every call, so the two can differ.
     */
    @ApiModelProperty(value = "单一促销和秒杀、套餐商品，显示促销价和划线原价，若原零售价小于等于促销价，则不返回此字段")
    private BigDecimal markingPrice;

    @ApiModelProperty(value = "税")
    private BigDecimal tax;
    @ApiModelProperty(value = "库存")
    private Long stock;
    /**
     * 商品类型
     */
    @ApiModelProperty(value = "商品类型")
    private int mpType;

    /**
     * Line total before promotions, set from outside and not derived here from num and price;
     * singlePromProdAmount holds the figure after a single-item promotion.
     */
    @ApiModelProperty(value = "当前OrderProduct商品总金额（计算促销前的金额）")
    private BigDecimal productAmount;

    /**
     * Gross weight as a boxed Double, so null means not given; getWeight does not look at it.
     */
    @ApiModelProperty(value = "毛重")
    private Double grossWeight;

    /**
     * Net weight, and also the source of getWeight, which reports null here as 0.
     */
    @ApiModelProperty(value = "净重")
    private Double netWeight;

    /**
     * Boxed, so null means no freight attribute was supplied, which is a separate state from the
     * two codes in the annotation.
     */
    @ApiModelProperty(value = "配送属性 1:重货;2：抛货")
    private Integer freightAttribute;
  
    /**
     * Volume as a boxed Double; null means unknown rather than zero volume.
     */
    @ApiModelProperty(value = "体积 单位m^3")
    private Double merchantProdVolume;

    /**
     * Primitive int with default 0, which is neither of the annotation's codes 1 and 2, so a line
     * whose flag was never set stays apart from both gift and non-gift lines.
     */
    @ApiModelProperty(value = "是否是赠品，1是，2否")
    private int isGift;

    @ApiModelProperty(value = "使用积分")
    private Integer usedPoints;

    @ApiModelProperty(value = "消费税")
    private BigDecimal exciseTaxAmount;

    @ApiModelProperty(value = "增值税")
    private BigDecimal incrementTaxAmount;

    @ApiModelProperty(value = "关税")
    private BigDecimal customsDutiesAmount;

    @ApiModelProperty(value = "产品规格")
    private String standard;

    /**
     * Starts as an empty mutable list so callers can add tags without a null check;
     * setPropertyTags swaps in the caller's reference and can put null back.
     */
    @ApiModelProperty(value = "系列属性")
    private List<PropertyTagsVO> propertyTags = Lists.newArrayList();

    @ApiModelProperty(value = "促销类型")
    private Integer promotionType;

    @ApiModelProperty(value = "是否支持增值税发票")
    private Integer isVatInvoice;

    /**
     * 购买类型
     */
    @ApiModelProperty(value = "购买类型")
    private Integer purchaseType;

    /**
     * 商品类型
     */
    @ApiModelProperty(value = "商品类型")
    private Integer typeOfProduct;

    /**
     * 支持开发票类型  0：不支持  1:普票   3：支持增票
     */
    @ApiModelProperty(value = "支持开发票类型  0：不支持  1:普票   3：支持增票")
    private Integer supportInvoiceType = 0;

    @ApiModelProperty(value = "使用的伊豆，以后再次重构需要移出")
    private BigDecimal usedYidou;

    @ApiModelProperty(value = "伊豆抵扣金额，以后再次重构需要移出")
    private BigDecimal yidouAccount;

    @ApiModelProperty(value = "积分商城积分价格")
    private Integer pointsPrice;

    /**
     * Package companion items, each a full OrderProductDTO that can carry its own childs, so
     * nesting can go to any depth; it starts null, unlike the promotion and gift lists.
     */
    @ApiModelProperty(value = "套餐商品搭配品")
    private List<OrderProductDTO> childs;

    /**
     * Notes and add-ons for the line; it starts null, so readers must check before iterating.
     */
    @ApiModelProperty(value = "备注&加料")
    private List<OrderIngredient> orderIngredients;

    /**
     * Boxed batch number; null until set, and nothing here checks it against other lines.
     */
    @ApiModelProperty(value = "下单批次号")
    private Integer batchNo;

    @ApiModelProperty(value = "组合套餐搭配品组id")
    private Long groupId;

    /**
     * Identifier for this line as a string; parentItemId holds the same kind of identifier for the
     * line this one belongs to.
     */
    @ApiModelProperty(value = "商品唯一标记")
    private String itemId;

    /**
     * Ingredient totals come in two forms, amount here and price in the next field; both are set
     * from outside and not summed from orderIngredients in this class.
     */
    @ApiModelProperty(value = "加料总金额")
    private BigDecimal totalIngredientAmount;

    @ApiModelProperty(value = "加料总价格")
    private BigDecimal totalIngredientPrice;

    /**
     * Package price-change totals, set from outside like the ingredient totals and not computed
     * from childs.
     */
    @ApiModelProperty(value = "套餐浮动总金额")
    private BigDecimal totalGroupAmount;

    @ApiModelProperty(value = "套餐浮动总价格")
    private BigDecimal totalGroupPrice;

    @ApiModelProperty(value = "搭配品单套餐数量")
    private Integer singleChildNum;

    @ApiModelProperty(value = "套餐子品加价")
    private BigDecimal productAddPrice;

    /**
     * Amount after a single-item promotion, kept next to productAmount so a reader can compare the
     * two.
     */
    @ApiModelProperty(value = "单品促销后的金额")
    private BigDecimal singlePromProdAmount;

    @ApiModelProperty(value = "单品促销标记,1展示促 0或null不展示")
    private Integer singlePromFlag;

    @ApiModelProperty(value = "加料详情")
    private String ingredientDetail;

    @ApiModelProperty(value = "商品子品组合详情信息")
    private String groupDetail;

    @ApiModelProperty(value = "单条商品行加料合计")
    private BigDecimal ingredientAllAmount;

    @ApiModelProperty(value = "单条商品行加价合计")
    private BigDecimal productAddPriceAmount;

    /**
     * Weighed quantity as a BigDecimal, separate from weight, netWeight and grossWeight; getWeight
     * ignores it.
     */
    @ApiModelProperty(value = "称重商品重量")
    private BigDecimal weighing;

    /**
     * Amount for a weighed product; it is independent of productAmount and price, and no method
     * here ties them together.
     */
    @ApiModelProperty(value = "称重商品金额")
    private BigDecimal amount;

    @ApiModelProperty(value = "会员单价")
    private BigDecimal membershipPrice;

    @ApiModelProperty(value = "会员总价")
    private BigDecimal membershipPriceTotal;

    /**
     * 商品信息的扩展字段
     */
    @ApiModelProperty(value = "商品信息的扩展字段")
    private ProductInfoExtFieldsDTO productInfoExtFields;

    /**
     * Free-form extension map that starts null; values are typed Object, so readers must cast
     * them, and setExt keeps the caller's map rather than a copy.
     */
    @ApiModelProperty(value = "扩展字段")
    private Map<String, Object> ext;

    @ApiModelProperty(value = "规格")
    private String spec;

    @ApiModelProperty(value = "服务门店Id")
    private Long serviceShopId;

    @ApiModelProperty(value = "服务门店名称")
    private String serviceShopName;

    /**
     * The product, spu and sku ids differ in type: spuId and mpId are Long while skuId is a
     * String.
     */
    private Long spuId;

    private String skuId;

    @ApiModelProperty(value = "品牌")
    private String brandName;

    /**
     * First of three front-end category levels, each an id and name pair; the levels are
     * independent fields, and nothing here checks that a lower level belongs to the one above.
     */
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
     * Back-end category path in the same three id and name pairs as the front-end path, and just
     * as unchecked against each other.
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

    @ApiModelProperty(value = "通用名")
    private String medicalGeneralName;

    private Integer medicalType;

    @ApiModelProperty(value = "父商品唯一标识")
    private String parentItemId;

    /**
     * Defaults to -1, which the annotation reads as no purchase limit, so a line that never gets a
     * limit counts as unlimited; being boxed, a setter call can still make it null.
     */
    @ApiModelProperty(value = "累计限购数量 ,-1为不限购")
    private Integer limitQuantity = -1;


    /**
     * Also defaults to -1, the no-limit value, and is set on its own, apart from limitQuantity.
     */
    @ApiModelProperty(value = "该商品限购时间内的可购买数,-1为不限购")
    private Integer canBuyNum = -1;

    @ApiModelProperty(value = "商品类型")
    private String goodsType;

    @ApiModelProperty(value = "促销超限类型")
    private Integer promotionOverlimitType;
    /**
     * Message text set from outside, placed next to promotionOverlimitType; nothing here builds it
     * from that type.
     */
    @ApiModelProperty(value = "提示信息")
    private String tipsMsg;


    /**
     * Specification list that starts null, unlike propertyTags, so callers must check before
     * iterating.
     */
    private List<SpecVO> specList;

    @ApiModelProperty(value = "医药商品类型: （0-非处方药，1=处方药）")
    private Integer prescriptionType;


    @ApiModelProperty(value = "购买须知")
    private String buyNotice;


    public String getBuyNotice() {
        return buyNotice;
    }

    public void setBuyNotice(String buyNotice) {
        this.buyNotice = buyNotice;
    }

    public Integer getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(Integer prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    /**
     * Boxed flag declared between accessor methods; it starts null, so readers must handle an
     * unset value as well as any flag values.
     */
    @ApiModelProperty(value = "是否疫情管控商品")
    private Integer yiQingFlag;



    public Integer getYiQingFlag() {
        return yiQingFlag;
    }

    public void setYiQingFlag(Integer yiQingFlag) {
        this.yiQingFlag = yiQingFlag;
    }

    /**
     * Each of the three gift collections below starts as its own empty mutable list, so reads
     * never see null unless a setter puts null in.
     */
    private List<GeneralProduct> gifts = Lists.newArrayList();
    private List<CouponThemeOutDTO> giftCoupons = Lists.newArrayList();
    private List<CartGiftProduct> giftProductList = Lists.newArrayList();

    /**
     * Boxed gift type that stays null until set, even when the gift lists above are non-empty.
     */
    private Integer giftType;

    /**
     * Starts empty so promotions can be added straight away through getPromotions.
     */
    private List<OrderPromotion> promotions = Lists.newArrayList();

    /**
     * 组合品
     */
    @ApiModelProperty(value = "组合品")
    private List<OrderProductDTO> children;

    /**
     * 问诊id
     */
    private Long patientConsulstationId;
    /**
     * 合作方信息
     */
    private PartnerVO partner;

    /**
     * 就诊人
     */
    private PatientVO patient;

    /**
     * 诊断信息
     */
    private DiseaseVO disease;

    /**
     * Returns the live list, not a copy, so a caller that adds to or removes from it changes this
     * line's promotions directly.
     */
    public List<OrderPromotion> getPromotions() {
        return promotions;
    }

    /**
     * Keeps the given reference; passing null replaces the default empty list, and later
     * getPromotions calls then return null.
     */
    public void setPromotions(List<OrderPromotion> promotions) {
        this.promotions = promotions;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    /**
     * Returns null when no specification list was set, because the field has no initial list.
     */
    public List<SpecVO> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecVO> specList) {
        this.specList = specList;
    }

    /**
     * Returns -1 until a limit is set.
     */
    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public Integer getCanBuyNum() {
        return canBuyNum;
    }

    public void setCanBuyNum(Integer canBuyNum) {
        this.canBuyNum = canBuyNum;
    }

    public Long getPatientConsulstationId() {
        return patientConsulstationId;
    }

    public void setPatientConsulstationId(Long patientConsulstationId) {
        this.patientConsulstationId = patientConsulstationId;
    }

    public PartnerVO getPartner() {
        return partner;
    }

    public void setPartner(PartnerVO partner) {
        this.partner = partner;
    }

    public PatientVO getPatient() {
        return patient;
    }

    public void setPatient(PatientVO patient) {
        this.patient = patient;
    }

    public DiseaseVO getDisease() {
        return disease;
    }

    public void setDisease(DiseaseVO disease) {
        this.disease = disease;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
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

    public BigDecimal getWeighing() {
        return weighing;
    }

    public void setWeighing(BigDecimal weighing) {
        this.weighing = weighing;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Crossed-out price, worked out on each call rather than read from the markingPrice field.
     */
    public BigDecimal getMarkingPrice() {
        // Either value missing means there is nothing to compare, so the method falls through and
        // returns null.
        if(originalPrice!=null && price!=null){
            // compareTo ignores scale, so 99.0 and 99.00 count as equal and give null; with
            // originalPrice 99.00 and price 79.00 the result is 99.00, and with originalPrice
            // 79.00 and price 99.00 it is null.
            if (originalPrice.compareTo(price) > 0) {
                return originalPrice;
            }
        }
        return null;
    }

    /**
     * Stores the value in the field, but getMarkingPrice does not read it back.
     */
    public void setMarkingPrice(BigDecimal markingPrice) {
        this.markingPrice = markingPrice;
    }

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Takes any int without checks, so zero and negative quantities are stored as given.
        this.num = num;
    }

    /**
     * Returns netWeight rather than the weight field; 1.25 comes back as 1.25f and null comes back
     * as 0f.
     */
    public float getWeight() {
        if(Objects.isNull(netWeight)){
            return 0f;
        }
        // Narrowing a double to a float can round; a net weight of 0.1 becomes the nearest float,
        // not exactly 0.1.
        return netWeight.floatValue();
    }

    /**
     * Writes the weight field, which getWeight never returns, so this call does not change what
     * getWeight reports; set netWeight for that.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public int getMpType() {
        return mpType;
    }

    public void setMpType(int mpType) {
        this.mpType = mpType;
    }

    public Double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(Double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public Integer getFreightAttribute() {
        return freightAttribute;
    }

    public void setFreightAttribute(Integer freightAttribute) {
        this.freightAttribute = freightAttribute;
    }

    public Double getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(Double merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * Implements the ScalingImage hook for the source image by returning picUrl as is, so it is
     * null until setPicUrl runs.
     */
    @Override
    protected String getSrcImgUrl() {
        return picUrl;
    }


    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public List<PropertyTagsVO> getPropertyTags() {
        return propertyTags;
    }

    public void setPropertyTags(List<PropertyTagsVO> propertyTags) {
        this.propertyTags = propertyTags;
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

    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Integer getSupportInvoiceType() {
        return supportInvoiceType;
    }

    public void setSupportInvoiceType(Integer supportInvoiceType) {
        this.supportInvoiceType = supportInvoiceType;
    }

    public BigDecimal getUsedYidou() {
        return usedYidou;
    }

    public void setUsedYidou(BigDecimal usedYidou) {
        this.usedYidou = usedYidou;
    }

    public BigDecimal getYidouAccount() {
        return yidouAccount;
    }

    public void setYidouAccount(BigDecimal yidouAccount) {
        this.yidouAccount = yidouAccount;
    }

    public Integer getUsedPoints() {
        return usedPoints;
    }

    public void setUsedPoints(Integer usedPoints) {
        this.usedPoints = usedPoints;
    }

    public Integer getPointsPrice() {
        return pointsPrice;
    }

    public void setPointsPrice(Integer pointsPrice) {
        this.pointsPrice = pointsPrice;
    }

    /**
     * Returns the live companion list or null; any change a caller makes to it is a change to this
     * line's children.
     */
    public List<OrderProductDTO> getChilds() {
        return childs;
    }

    public void setChilds(List<OrderProductDTO> childs) {
        this.childs = childs;
    }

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

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public BigDecimal getTotalIngredientAmount() {
        return totalIngredientAmount;
    }

    public void setTotalIngredientAmount(BigDecimal totalIngredientAmount) {
        this.totalIngredientAmount = totalIngredientAmount;
    }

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

    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
    }

    public BigDecimal getSinglePromProdAmount() {
        return singlePromProdAmount;
    }

    public void setSinglePromProdAmount(BigDecimal singlePromProdAmount) {
        this.singlePromProdAmount = singlePromProdAmount;
    }

    public Integer getSinglePromFlag() {
        return singlePromFlag;
    }

    public void setSinglePromFlag(Integer singlePromFlag) {
        this.singlePromFlag = singlePromFlag;
    }

    public ProductInfoExtFieldsDTO getProductInfoExtFields() {
        return productInfoExtFields;
    }

    public void setProductInfoExtFields(ProductInfoExtFieldsDTO productInfoExtFields) {
        this.productInfoExtFields = productInfoExtFields;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    /**
     * A second list of nested lines, separate from childs; the two are set and read on their own,
     * and neither is copied into the other.
     */
    public List<OrderProductDTO> getChildren() {
        return children;
    }

    public void setChildren(List<OrderProductDTO> children) {
        this.children = children;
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

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public Integer getPromotionOverlimitType() {
        return promotionOverlimitType;
    }

    public void setPromotionOverlimitType(Integer promotionOverlimitType) {
        this.promotionOverlimitType = promotionOverlimitType;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

    public List<GeneralProduct> getGifts() {
        return gifts;
    }

    public void setGifts(List<GeneralProduct> gifts) {
        this.gifts = gifts;
    }

    public List<CouponThemeOutDTO> getGiftCoupons() {
        return giftCoupons;
    }

    public void setGiftCoupons(List<CouponThemeOutDTO> giftCoupons) {
        this.giftCoupons = giftCoupons;
    }

    /**
     * Returns the live gift product list, so a caller that adds to it changes this line directly.
     */
    public List<CartGiftProduct> getGiftProductList() {
        return giftProductList;
    }

    /**
     * Keeps the caller's reference; passing null replaces the default empty list.
     */
    public void setGiftProductList(List<CartGiftProduct> giftProductList) {
        this.giftProductList = giftProductList;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public String getMedicalManufacturer() {
        return medicalManufacturer;
    }

    public void setMedicalManufacturer(String medicalManufacturer) {
        this.medicalManufacturer = medicalManufacturer;
    }

    /**
     * 主图信息
     */
    private PromotionMainPictureVo promotionMainPictureVo;

    /**
     * Main picture data that starts null and is set only through setPromotionMainPictureVo.
     */
    public PromotionMainPictureVo getPromotionMainPictureVo() {
        return promotionMainPictureVo;
    }

    public void setPromotionMainPictureVo(PromotionMainPictureVo promotionMainPictureVo) {
        this.promotionMainPictureVo = promotionMainPictureVo;
    }
}
