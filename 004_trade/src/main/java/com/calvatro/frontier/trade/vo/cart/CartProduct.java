/*
 * Holds one cart line as an API view model: product identity, quantity, prices and promotion data,
 * stock and disable state, combo and ingredient detail, and category and medical attributes. Most
 * accessors store or return a field unchanged. The exception is getLackOfStock, which derives its
 * flag from stockNum each time it is read. Lines can nest: childProducts and additionalProductList
 * hold further CartProduct objects, and itemId, parentItemId and mainItemId are string keys that
 * relate lines to one another. The class extends ScalingImage, feeds it picUrl through
 * getSrcImgUrl, and is Serializable with a fixed serialVersionUID.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.utils.img.ScalingImage;
import com.calvatro.frontier.trade.vo.product.ProductPackage;
import com.calvatro.frontier.trade.vo.product.SpecVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Swagger's ApiModel marks the class for generated API docs. The ApiModelProperty texts on the
 * fields become the property descriptions there, so fields without one, such as specList, spec,
 * giftMsg and freeShipping, carry no description.
 */
@ApiModel 
public class CartProduct extends ScalingImage implements Serializable {

	/**
	 * Standard Java serialization checks this value. An instance written under a different
	 * serialVersionUID fails to read back with InvalidClassException, so keep the value unchanged
	 * when adding or removing fields.
	 */
	private static final long serialVersionUID = -5053202896043638540L;

	/**
	 * Threshold for getLackOfStock, and the bound is inclusive: stock from 1 up to this value
	 * counts as low. The field is static, so all instances share it and it is not part of the
	 * serialized form. It is not final, so any assignment would change the threshold for every
	 * cart line at once; the shown code only reads it.
	 */
	private static int LACK_OF_STOCK_NUM=5;
	
	/**
	 * 商品id
	 */
	@ApiModelProperty("商品Id")
	private Long mpId;
	
	/**
	 * Kept separate from mpId. Each has its own setter, and nothing in this class keeps the two in
	 * step.
	 */
	@ApiModelProperty("产品Id")
	private Long productId;
	/**
	 * 商家id
	 */
	@ApiModelProperty("商家Id")
	private Long merchantId;
	/**
	 * 服务门点id
	 */
	@ApiModelProperty("服务门点ID")
	private Long serviceShopId;

	/**
	 * 服务门点名
	 */
	@ApiModelProperty("服务门点名称")
	private String serviceShopName;
	/**
	 * 商品名
	 */
	@ApiModelProperty("商品名")
	private String name;
	/**
	 * 商品图片
	 */
	@ApiModelProperty("商品图片")
	private String picUrl;
	/**
	 * 购物车中商品数量
	 */
	@ApiModelProperty("购物车中商品数量")
	private int num;
	/**
	 * 超出单一特价购买数量
	 */
	@ApiModelProperty("超出单一特价购买数量")
	private int overLimitNum;


	/**
	 * 商品重量
	 */
	@ApiModelProperty("商品重量")
	private BigDecimal weight;

	/**
	 * 购买价格
	 */
	@ApiModelProperty("购买价格")
	private BigDecimal price;
	/**
	 * 价格促销id
	 */
	@ApiModelProperty("价格促销id")
	private Long promotionId;
	/**
	 * 会员价，null为没有
	 */
	@ApiModelProperty("会员价，null为没有")
	private BigDecimal membershipPrice;
	/**
	 * 会员总价，null为没有
	 */
	@ApiModelProperty("会员价总价，null为没有")
	private BigDecimal membershipPriceTotal;
	/**
	 * 税
	 */
	@ApiModelProperty("税")
	private BigDecimal tax;
	
	/**
	 * 库存
	 */
	@ApiModelProperty("库存")
	private int stockNum;
	/**
	 * 是否选中
	 */
	@ApiModelProperty("是否选中")
	private int checked;
	
	/**
	 * 新增字段 是否库存紧张 库存小于某个数量
	 */
	@ApiModelProperty("新增字段 是否库存紧张 库存小于某个数量")
	private int lackOfStock;
	
	/**
	 * 是否禁用掉了，前台无法进行编辑，只能删除。如购物车中的历史商品，现在已经下架，或者没有库存，或者不在销售区域
	 */
	@ApiModelProperty("是否禁用掉了，前台无法进行编辑，只能删除。如购物车中的历史商品，现在已经下架，或者没有库存，或者不在销售区域")
	private int disabled=0;
	/**
	 * 禁用的原因
	 */
	@ApiModelProperty("禁用的原因")
	private String disabledReason;
	
	
	/**
	 * Boxed Integer, so it can be null. The primitive int fields such as num and checked cannot be
	 * null and default to 0 instead. It is set independently of promotionId, promotionPrice and
	 * promotionIconUrl.
	 */
	@ApiModelProperty("促销类型 目前只有 1 特价 后续可能会有团购价、闪购价等")
	private Integer promotionType;
	/**
	 * 促销价格
	 */
	@ApiModelProperty("促销价格")
	private BigDecimal promotionPrice;

	/**
	 * 价格促销标签的url
	 */
	@ApiModelProperty("价格促销标签的url")
	private String promotionIconUrl;
	/**
	 * 商品原价，如果有促销的时候 originalPrice会大于price字段，如果没有促销，那么这2个字段值一样
	 */
	@ApiModelProperty("商品原价，如果有促销的时候 originalPrice会大于price字段，如果没有促销，那么这2个字段值一样")
	private BigDecimal originalPrice;

	/**
	 * 是否为赠品，默认为false
	 */
	@ApiModelProperty("是否为赠品，默认为false")
	private Boolean isGift=false;
	
	/**
	 * 销售类型(1普通、2海购、3精品)
	 */
	@ApiModelProperty("销售类型(1普通、2海购、3精品)")
	private Integer saleType;
	/**
	 * 销售类型图片
	 */
	@ApiModelProperty("销售类型图片")
	private String saleIconUrl;
	/**
	 * 提示信息
	 */
	@ApiModelProperty("提示信息")
	private String tipsMsg;
	
	/**
	 * 单一促销信息
	 */
	@ApiModelProperty("单一促销")
	private List<CartPromotionVo> promotions = Lists.newArrayList();

	/**
	 * Starts as an empty mutable Guava list, as do promotions and specList, so a fresh instance
	 * returns a non-null list. setPropertyTags can still replace it with null.
	 */
	@ApiModelProperty("系列属性")
	private List<PropertyTagsVO> propertyTags = Lists.newArrayList();
	
	//系列商品 虚品Id
	@ApiModelProperty("虚品ID")
	private Long seriesParentId;

	/**
	 * Holds one of the codes listed in its annotation and is null until set. It is separate from
	 * type and typeOfProduct, which use their own codes.
	 */
	@ApiModelProperty("购买类型, 普通商品:0,奖品:3,赠品:4,换购:5,套餐促销:1025 套餐商品（餐饮）:2000。")
	private Integer itemType;

	@ApiModelProperty("购买类型的文描")
	private String itemTxt;
	
	@ApiModelProperty("购买类型的图标")
	private String itemIconUrl;

	@ApiModelProperty("加入购物车时,商品参与的促销或者活动的ID")
	private Long objectId;

	/**
	 * Stored, not computed: nothing in this class multiplies price by num. The subtotal is only as
	 * current as the last setTotalPrice call, so after num or price changes the caller must set it
	 * again.
	 */
	@ApiModelProperty("小计")
	private BigDecimal totalPrice;
	
	@ApiModelProperty("提示类型")
	private Integer tipsType;

	@ApiModelProperty("商品起订量")
	private Integer orderStartNum;

	@ApiModelProperty("单位, eg: 个，盒，件")
	private String calculationUnit;

	/**
	 * String key for this line within the cart. Per their annotations, parentItemId and mainItemId
	 * on other lines hold values of this field, so changing an itemId means updating those
	 * references as well.
	 */
	@ApiModelProperty("商品在购物车的唯一标识")
	private String itemId;

	@ApiModelProperty("商品类型")
	private Integer type;

	@ApiModelProperty("附加品对应主品在购物车的唯一标识")
	private String parentItemId;

	/**
	 * Unlike promotions, this list has no initialiser, so it stays null until set. It holds
	 * CartProduct objects, which means the structure can nest to any depth.
	 */
	@Deprecated
	@ApiModelProperty("附加品列表")
	private List<CartProduct> additionalProductList;

	@ApiModelProperty("套餐对应主品在购物车的唯一标识")
	private String mainItemId;

	/**
	 * orderStartNum and orderMultiple are only stored here. This class does not check num against
	 * either value.
	 */
	@ApiModelProperty("订货倍数")
	private Integer orderMultiple;

	@ApiModelProperty("促销超限类型")
	private Integer promotionOverlimitType;

	/**
	 * hidden = true keeps this property out of the generated Swagger model, although it still has
	 * public accessors.
	 */
	@Deprecated
	@ApiModelProperty(value = "商品包装方式(示例客户用到，产品化废弃)",hidden = true)
	private List<ProductPackage> packageList;
	
	@ApiModelProperty("商品编码")
	private String mpCode;
	
	/**
	 * 买赠的赠品，跟主品相同
	 */
	@ApiModelProperty("买赠的赠品，跟主品相同")
	private List<GiftProduct> giftProductList;

	@ApiModelProperty("商品标记 0：普通品  2：子品  3：虚品")
	private Integer typeOfProduct;

	@ApiModelProperty("组合商品类型:0-固定组合;1-可选组合")
	private Integer combineType;

	/**
	 * 搭配品
	 */
	@ApiModelProperty("搭配品")
	private List<CartProduct> childProducts;
	/**
	 * 备注&加料
	 */
	@ApiModelProperty("备注&加料")
	private List<Ingredient> ingredients;
	/**
	 * 子品组id
	 */
	@ApiModelProperty("子品组id")
	private Long groupId;
	/**
	 * 子品组名称
	 */
	@ApiModelProperty("子品组名称")
	private String groupName;
	/**
	 * 单套餐时子品购买数量
	 */
	@ApiModelProperty("单套餐时子品购买数量")
	private Integer singleChildNum;
	/**
	 * 子品加价
	 */
	@ApiModelProperty("子品加价")
	private BigDecimal productAddPrice;
	/**
	 * 子品金额
	 */
	@ApiModelProperty("子品金额")
	private BigDecimal productAddAmount;
	/**
	 * 加料金额
	 */
	@ApiModelProperty("加料金额")
	private BigDecimal ingredientAmount;
	/**
	 * 加料详情
	 */
	@ApiModelProperty("加料详情")
	private String ingredientDetail;
	/**
	 * 组合详情
	 */
	@ApiModelProperty("组合详情")
	private String groupDetail;
	/**
	 * POS判断是否促销标签
	 */
	@ApiModelProperty("POS判断是否促销标签")
	private boolean showPromotionLable;
	/**
	 * 单条商品行加料合计
	 */
	@ApiModelProperty("单条商品行加料合计")
	private BigDecimal ingredientAllAmount;
	/**
	 * 单条商品行加价合计
	 */
	@ApiModelProperty("单条商品行加价合计")
	private BigDecimal productAddPriceAmount;
	/**
	 * 单条商品行商品+加料+加价合计
	 */
	@ApiModelProperty("单条商品行商品+加料+加价合计")
	private BigDecimal singleTotalPrice;

	@ApiModelProperty("称重商品总价")
	private BigDecimal amount;

	/**
	 * amount and amount_ are two independent fields with their own accessor pairs (getAmount and
	 * getAmount_). Setting one never updates the other.
	 */
	@ApiModelProperty("上下文里面的amount")
	private BigDecimal amount_;

	@ApiModelProperty("采购价单位类型")
	private Integer salePriceUnitType;

	@ApiModelProperty("零售价单位类型 1-500g; 2-1000g;(当商品类型是称重商品")
	private Integer purchasePriceUnitType;

	@ApiModelProperty("单价")
	private BigDecimal unitPrice;

	@ApiModelProperty("促销优惠金额")
	private BigDecimal promotionSavedAmount;

	@ApiModelProperty("vip优惠金额")
	private BigDecimal vipSavedAmount;

	@ApiModelProperty("追溯码")
	private String traceCodes;

	@ApiModelProperty("启用追溯码 0:否 1:是")
	private Integer canTrace;

	@ApiModelProperty("营业状态 ： 0 歇业 1 ")
	private Integer businessState;

	@ApiModelProperty("加车时间")
	private Long addCartTime;

	/**
	 * 商品品牌名称
	 */
	@ApiModelProperty("品牌")
	private String brandName;

	/**
	 * 一级商品分类ID
	 */
	@ApiModelProperty("一级类目ID")
	private Long firstFrontId;

	/**
	 * 一级商品分类名称
	 */
	@ApiModelProperty("一级类目名称")
	private String firstFrontName;

	/**
	 * 二级商品分类ID
	 */
	@ApiModelProperty("二级类目ID")
	private Long secondFrontId;

	/**
	 * 二级商品分类名称
	 */
	@ApiModelProperty("二级类目名称")
	private String secondFrontName;

	/**
	 * 三级商品分类ID
	 */
	@ApiModelProperty("三级类目ID")
	private Long thirdFrontId;

	/**
	 * 三级商品分类名称
	 */
	@ApiModelProperty("三级类目名称")
	private String thirdFrontName;

	/**
	 * 累计限购数量 ,-1为不限购
	 */
	@ApiModelProperty("累计限购数量 ,-1为不限购")
	private Integer limitQuantity = -1;

	/**
	 * 该商品限购时间内的可购买数,-1为不限购
	 */
	@ApiModelProperty("该商品限购时间内的可购买数,-1为不限购")
	private Integer canBuyNum = -1;

	/**
	 * 是否超过库存数量,0：否，1：是
	 */
	@ApiModelProperty("是否超过库存数量,0：否，1：是")
	private Integer isExceedStockNum = 0;
	/**
	 * 是否超过限购数量,0：否，1：是
	 */
	@ApiModelProperty("是否超过限购数量,0：否，1：是")
	private Integer isExceedPurchaseNum = 0;

	/**
	 * 一级后端类目ID
	 */
	@ApiModelProperty("一级后端类目ID")
	private Long firstCfdaId;
	/**
	 * 一级后端类目名称
	 */
	@ApiModelProperty("一级后端类目名称")
	private String firstCfdaName;

	/**
	 * 二级后端类目ID
	 */
	@ApiModelProperty("二级后端类目ID")
	private Long secondCfdaId;

	/**
	 * 二级后端类目名称
	 */
	@ApiModelProperty("二级后端类目名称")
	private String secondCfdaName;

	/**
	 * 三级后端类目ID
	 */
	@ApiModelProperty("三级后端类目ID")
	private Long thirdCfdaId;

	/**
	 * 三级后端类目名称
	 */
	@ApiModelProperty("三级后端类目名称")
	private String thirdCfdaName;

	/**
	 * 商品类型
	 */
	@ApiModelProperty("商品类型")
	private String goodsType;

	/**
	 * 医药通用名
	 */
	@ApiModelProperty("医药通用名")
	private String medicalGeneralName;

	@ApiModelProperty("医药商品类型: （0-非处方药，1=处方药）")
	private Integer prescriptionType;


	/**
	 * prescriptionType and medicalType encode prescription status on different scales, 0 and 1 on
	 * the former and 1 to 6 here, as their annotations list. They are stored independently, and
	 * nothing here derives one from the other.
	 */
	@ApiModelProperty("医药商品类型: （1-处方药，2-otc甲类，3-otc乙类，4-其他，5-otc甲类双胍，6-otc乙类双胍）")
	private Integer medicalType;

	/**
	 * Initialised to an empty list and has no ApiModelProperty. Its accessors sit right after the
	 * spec field rather than with the others. The plain spec String is stored separately and is
	 * not derived from this list.
	 */
	private List<SpecVO> specList=Lists.newArrayList();

	private String spec;


	/**
	 * Returns the stored list, not a copy, so changes made through it affect this line. It becomes
	 * null only if setSpecList(null) is called.
	 */
	public List<SpecVO> getSpecList() {
		return specList;
	}

	public void setSpecList(List<SpecVO> specList) {
		this.specList = specList;
	}

	private String giftMsg;

	/**
	 * giftMsg and freeShipping have no Swagger description. freeShipping is a nullable Integer, so
	 * an unset value reads as null rather than 0.
	 */
	private Integer freeShipping;

	@ApiModelProperty("包邮扩展标签")
	private String promotionIconTxtExt;
	
	/**
	 * Per its annotation, the validity span is in milliseconds. The field is a Long, so it is null
	 * when unset.
	 */
	@ApiModelProperty("处方有效期(毫秒)")
	private Long prescriptionValidTime;
	
	@ApiModelProperty("处方笺信息")
	private ProPrescriptionInfoVO prescriptionInfoVO;

	@ApiModelProperty("排序")
	private Integer prescriptionSort;

	/**
	 * Its accessors are named getCombPres and setCombPres, so bean-style tools that derive names
	 * from accessors see a property called combPres, not isCombPres.
	 */
	private Boolean isCombPres;

	private PromotionMainPictureVo promotionMainPictureVo;

	private Integer failureProductType;

	public Integer getMedicalType() {
		return medicalType;
	}

	public void setMedicalType(Integer medicalType) {
		this.medicalType = medicalType;
	}

	public String getPromotionIconTxtExt() {
		return promotionIconTxtExt;
	}

	public void setPromotionIconTxtExt(String promotionIconTxtExt) {
		this.promotionIconTxtExt = promotionIconTxtExt;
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

	public Long getAddCartTime() {
		return addCartTime;
	}

	public void setAddCartTime(Long addCartTime) {
		this.addCartTime = addCartTime;
	}

	public Integer getBusinessState() {
		return businessState;
	}

	public void setBusinessState(Integer businessState) {
		this.businessState = businessState;
	}

	public Integer getFailureProductType() {
		return failureProductType;
	}

	public void setFailureProductType(Integer failureProductType) {
		this.failureProductType = failureProductType;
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

	public Integer getCanTrace() {
		return canTrace;
	}

	public void setCanTrace(Integer canTrace) {
		this.canTrace = canTrace;
	}

	public String getTraceCodes() {
		return traceCodes;
	}

	public void setTraceCodes(String traceCodes) {
		this.traceCodes = traceCodes;
	}

	public Integer getSalePriceUnitType() {
		return salePriceUnitType;
	}

	public void setSalePriceUnitType(Integer salePriceUnitType) {
		this.salePriceUnitType = salePriceUnitType;
	}

	public Integer getPurchasePriceUnitType() {
		return purchasePriceUnitType;
	}

	public void setPurchasePriceUnitType(Integer purchasePriceUnitType) {
		this.purchasePriceUnitType = purchasePriceUnitType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Stored as given. The class does not add up the product, ingredient and add-price amounts
	 * that its description names, so callers set this after computing those parts.
	 */
	public BigDecimal getSingleTotalPrice() {
		return singleTotalPrice;
	}

	public void setSingleTotalPrice(BigDecimal singleTotalPrice) {
		this.singleTotalPrice = singleTotalPrice;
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

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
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
	 * num is a primitive int, so an unset quantity reads as 0 rather than null. The class never
	 * compares it with stockNum, limitQuantity or canBuyNum.
	 */
	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getOverLimitNum() {
		return overLimitNum;
	}

	public void setOverLimitNum(int overLimitNum) {
		this.overLimitNum = overLimitNum;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public void setWeight(BigDecimal weight) {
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

	public int getStockNum() {
		return stockNum;
	}

	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}

	public int getChecked() {
		return checked;
	}

	public void setChecked(int checked) {
		this.checked = checked;
	}

	public int getLackOfStock() {
		// Recomputes the flag on every read and writes it back to the field, so the result always
		// follows the current stockNum. With the threshold of 5: stockNum 3 gives 1, and 5 gives 1
		// because the bound is inclusive. stockNum 6 gives 0, and 0 or a negative stock also gives
		// 0, because an empty stock is not treated as low here.
		lackOfStock = stockNum > 0 && stockNum <= CartProduct.LACK_OF_STOCK_NUM ? 1: 0;
		return lackOfStock;
	}

	/**
	 * A stored value lasts only until the next getLackOfStock call, which overwrites it. A caller
	 * therefore cannot force the flag on or off while stockNum says otherwise.
	 */
	public void setLackOfStock(int lackOfStock) {
		this.lackOfStock = lackOfStock;
	}

	/**
	 * Defaults to 0. disabledReason is a separate field and is neither set nor cleared when this
	 * flag changes.
	 */
	public int getDisabled() {
		return disabled;
	}

	public void setDisabled(int disabled) {
		this.disabled = disabled;
	}

	public String getDisabledReason() {
		return disabledReason;
	}

	public void setDisabledReason(String disabledReason) {
		this.disabledReason = disabledReason;
	}

	public Integer getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(Integer promotionType) {
		this.promotionType = promotionType;
	}

	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public String getPromotionIconUrl() {
		return promotionIconUrl;
	}

	public void setPromotionIconUrl(String promotionIconUrl) {
		this.promotionIconUrl = promotionIconUrl;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * ScalingImage's hook for the source image URL. Returning picUrl means the superclass works
	 * from whatever setPicUrl last stored, which is null until set.
	 */
	@Override
	protected String getSrcImgUrl() {
		return this.picUrl;
	}

	/**
	 * Returns the wrapper Boolean, which starts as false. It becomes null only if setGift(null) is
	 * called, so callers that unbox the result should allow for that case.
	 */
	public Boolean isGift() {
		return isGift;
	}

	public void setGift(Boolean isGift) {
		this.isGift = isGift;
	}

	public Integer getSaleType() {
		return saleType;
	}

	public void setSaleType(Integer saleType) {
		this.saleType = saleType;
	}

	public String getSaleIconUrl() {
		return saleIconUrl;
	}

	public void setSaleIconUrl(String saleIconUrl) {
		this.saleIconUrl = saleIconUrl;
	}

	public String getTipsMsg() {
		return tipsMsg;
	}

	public void setTipsMsg(String tipsMsg) {
		this.tipsMsg = tipsMsg;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through it changes
	 * this line's promotions directly.
	 */
	public List<CartPromotionVo> getPromotions() {
		return promotions;
	}

	/**
	 * Stores the given reference as is. Passing null replaces the empty default, after which
	 * getPromotions returns null.
	 */
	public void setPromotions(List<CartPromotionVo> promotions) {
		this.promotions = promotions;
	}

	public List<PropertyTagsVO> getPropertyTags() {
		return propertyTags;
	}

	public void setPropertyTags(List<PropertyTagsVO> propertyTags) {
		this.propertyTags = propertyTags;
	}

	public Long getSeriesParentId() {
		return seriesParentId;
	}

	public void setSeriesParentId(Long seriesParentId) {
		this.seriesParentId = seriesParentId;
	}

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public String getItemTxt() {
		return itemTxt;
	}

	public void setItemTxt(String itemTxt) {
		this.itemTxt = itemTxt;
	}

	public String getItemIconUrl() {
		return itemIconUrl;
	}

	public void setItemIconUrl(String itemIconUrl) {
		this.itemIconUrl = itemIconUrl;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public Integer getTipsType() {
		return tipsType;
	}

	public void setTipsType(Integer tipsType) {
		this.tipsType = tipsType;
	}

	public Integer getOrderStartNum() {
		return orderStartNum;
	}

	public void setOrderStartNum(Integer orderStartNum) {
		this.orderStartNum = orderStartNum;
	}

	public String getCalculationUnit() {
		return calculationUnit;
	}

	public void setCalculationUnit(String calculationUnit) {
		this.calculationUnit = calculationUnit;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getParentItemId() {
		return parentItemId;
	}

	public void setParentItemId(String parentItemId) {
		this.parentItemId = parentItemId;
	}


	/**
	 * Returns null unless setAdditionalProductList was called, because the field has no
	 * initialiser.
	 */
	public List<CartProduct> getAdditionalProductList() {
		return additionalProductList;
	}

	public void setAdditionalProductList(List<CartProduct> additionalProductList) {
		this.additionalProductList = additionalProductList;
	}

	public Integer getPrescriptionType() {
		return prescriptionType;
	}

	public void setPrescriptionType(Integer prescriptionType) {
		this.prescriptionType = prescriptionType;
	}

	public String getMainItemId() {
		return mainItemId;
	}

	public void setMainItemId(String mainItemId) {
		this.mainItemId = mainItemId;
	}

	public Integer getOrderMultiple() {
		return orderMultiple;
	}

	public void setOrderMultiple(Integer orderMultiple) {
		this.orderMultiple = orderMultiple;
	}

	public Integer getPromotionOverlimitType() {
		return promotionOverlimitType;
	}

	public void setPromotionOverlimitType(Integer promotionOverlimitType) {
		this.promotionOverlimitType = promotionOverlimitType;
	}

	public List<ProductPackage> getPackageList() {
		return packageList;
	}

	public void setPackageList(List<ProductPackage> packageList) {
		this.packageList = packageList;
	}

	public String getMpCode() {
		return mpCode;
	}

	public void setMpCode(String mpCode) {
		this.mpCode = mpCode;
	}

	/**
	 * No initialiser, so this returns null until set, unlike promotions, which starts as an empty
	 * list.
	 */
	public List<GiftProduct> getGiftProductList() {
		return giftProductList;
	}

	public void setGiftProductList(List<GiftProduct> giftProductList) {
		this.giftProductList = giftProductList;
	}

	public Integer getTypeOfProduct() {
		return typeOfProduct;
	}

	public void setTypeOfProduct(Integer typeOfProduct) {
		this.typeOfProduct = typeOfProduct;
	}

	public Integer getCombineType() {
		return combineType;
	}

	public void setCombineType(Integer combineType) {
		this.combineType = combineType;
	}

	/**
	 * Returns the live list of nested lines, or null if it was never set. This class sets no
	 * back-reference on the children, so callers that need the parent must keep track of it
	 * themselves.
	 */
	public List<CartProduct> getChildProducts() {
		return childProducts;
	}

	public void setChildProducts(List<CartProduct> childProducts) {
		this.childProducts = childProducts;
	}

	/**
	 * Null until set. ingredientAmount, ingredientAllAmount and ingredientDetail are stored
	 * separately and are not recomputed from this list when it changes.
	 */
	public List<Ingredient> getIngredients() {
		return ingredients;
	}

	public void setIngredients(List<Ingredient> ingredients) {
		this.ingredients = ingredients;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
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

	public BigDecimal getProductAddAmount() {
		return productAddAmount;
	}

	public void setProductAddAmount(BigDecimal productAddAmount) {
		this.productAddAmount = productAddAmount;
	}

	public BigDecimal getIngredientAmount() {
		return ingredientAmount;
	}

	public void setIngredientAmount(BigDecimal ingredientAmount) {
		this.ingredientAmount = ingredientAmount;
	}

	public String getIngredientDetail() {
		return ingredientDetail;
	}

	public void setIngredientDetail(String ingredientDetail) {
		this.ingredientDetail = ingredientDetail;
	}

	public String getGroupDetail() {
		return groupDetail;
	}

	public void setGroupDetail(String groupDetail) {
		this.groupDetail = groupDetail;
	}

	/**
	 * Primitive boolean, so it reads as false until set. The is-accessor yields the bean property
	 * name showPromotionLable, with the spelling used in the field name.
	 */
	public boolean isShowPromotionLable() {
		return showPromotionLable;
	}

	public void setShowPromotionLable(boolean showPromotionLable) {
		this.showPromotionLable = showPromotionLable;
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

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public BigDecimal getPromotionSavedAmount() {
		return promotionSavedAmount;
	}

	public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
		this.promotionSavedAmount = promotionSavedAmount;
	}

	public BigDecimal getVipSavedAmount() {
		return vipSavedAmount;
	}

	public void setVipSavedAmount(BigDecimal vipSavedAmount) {
		this.vipSavedAmount = vipSavedAmount;
	}


	/**
	 * Returns -1 when no limit was set, because the field starts at -1. Calling the setter with
	 * null replaces that value with null, so callers must handle both -1 and null.
	 */
	public Integer getLimitQuantity() {
		return limitQuantity;
	}

	public void setLimitQuantity(Integer limitQuantity) {
		this.limitQuantity = limitQuantity;
	}

	/**
	 * Starts at -1, like limitQuantity. The two are stored separately, and nothing in this class
	 * checks num against either.
	 */
	public Integer getCanBuyNum() {
		return canBuyNum;
	}

	public void setCanBuyNum(Integer canBuyNum) {
		this.canBuyNum = canBuyNum;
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

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public String getMedicalGeneralName() {
		return medicalGeneralName;
	}

	public void setMedicalGeneralName(String medicalGeneralName) {
		this.medicalGeneralName = medicalGeneralName;
	}

	/**
	 * Starts at 0 and changes only through its setter. Unlike the flag from getLackOfStock, it is
	 * not derived from num or stockNum.
	 */
	public Integer getIsExceedStockNum() {
		return isExceedStockNum;
	}

	public void setIsExceedStockNum(Integer isExceedStockNum) {
		this.isExceedStockNum = isExceedStockNum;
	}

	/**
	 * Starts at 0 and changes only through its setter. It is not computed from num against
	 * limitQuantity or canBuyNum.
	 */
	public Integer getIsExceedPurchaseNum() {
		return isExceedPurchaseNum;
	}

	public void setIsExceedPurchaseNum(Integer isExceedPurchaseNum) {
		this.isExceedPurchaseNum = isExceedPurchaseNum;
	}

	public String getGiftMsg() {
		return giftMsg;
	}

	public void setGiftMsg(String giftMsg) {
		this.giftMsg = giftMsg;
	}

	public Integer getFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(Integer freeShipping) {
		this.freeShipping = freeShipping;
	}

	/**
	 * Accessor pair for amount_. The trailing underscore is part of the name, so bean-style
	 * mapping treats it as a property separate from amount.
	 */
	public BigDecimal getAmount_() {
		return amount_;
	}

	public void setAmount_(BigDecimal amount_) {
		this.amount_ = amount_;
	}

	public PromotionMainPictureVo getPromotionMainPictureVo() {
		return promotionMainPictureVo;
	}

	public void setPromotionMainPictureVo(PromotionMainPictureVo promotionMainPictureVo) {
		this.promotionMainPictureVo = promotionMainPictureVo;
	}

	public Long getPrescriptionValidTime() {
		return prescriptionValidTime;
	}

	public void setPrescriptionValidTime(Long prescriptionValidTime) {
		this.prescriptionValidTime = prescriptionValidTime;
	}

	public ProPrescriptionInfoVO getPrescriptionInfoVO() {
		return prescriptionInfoVO;
	}

	public void setPrescriptionInfoVO(ProPrescriptionInfoVO prescriptionInfoVO) {
		this.prescriptionInfoVO = prescriptionInfoVO;
	}

	public Integer getPrescriptionSort() {
		return prescriptionSort;
	}

	public void setPrescriptionSort(Integer prescriptionSort) {
		this.prescriptionSort = prescriptionSort;
	}

	/**
	 * Returns the wrapper Boolean, which has no default, so it is null until setCombPres is
	 * called.
	 */
	public Boolean getCombPres() {
		return isCombPres;
	}

	/**
	 * Assigns without this. because the parameter is named combPres while the field is isCombPres,
	 * so the two names do not clash.
	 */
	public void setCombPres(Boolean combPres) {
		isCombPres = combPres;
	}
}
