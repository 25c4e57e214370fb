/*
 * Holds one order line as a mutable bean that adds its own fields to whatever SoItemExtDTO
 * declares. The fields cover order, party and product identifiers, BigDecimal prices and amounts,
 * Integer status and type codes, frozen-stock counts and descriptive text. Every accessor stores
 * or returns its field directly, with no validation, defaults or computed values, so fields
 * declared here start null and change only through setters. Several fields are declared after the
 * accessors that use them; Java lets methods refer to any field of the class, so that order has no
 * effect. Swagger annotations on some fields only describe them in generated API documentation.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit no-argument one runs the SoItemExtDTO no-argument
 * constructor and leaves every field declared here null. equals and hashCode are not overridden in
 * this class.
 */
public class SoItemDTO extends SoItemExtDTO {

    /**
     * 真实订单号
     */
    private String orderCode;

    /**
     * 会员Id
     */
    private Long userId;

    /**
     * 商家ID
     */
    private Long merchantId;

    /**
     * 商品ID
     */
    private Long productId;

    /**
     * 商品编码
     */
    private Long mpId;

    /**
     * 站内商城商品id
     */
    private Long storeMpId;

    /**
     * 订单商品状态
     */
    private Integer itemStatus;

    /**
     * 发货仓库id
     */
    private Long warehouseId;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 发货仓库名称
     */
    private String warehouseName;

    /**
     * 商品成交总额（订单金额）
     */
    private BigDecimal productItemAmount;

    /**
     * 商品成交币种
     */
    private String productItemCurrency;

    /**
     * 商品成交汇率
     */
    private BigDecimal productItemCurrencyRate;

    /**
     * 商品成交价
     */
    private BigDecimal productPriceFinal;

    /**
     * 商品购买数量
     */
    private BigDecimal productItemNum;

    /**
     * 商品名称
     */
    private String productCname;

    /**
     * 商品图片地址
     */
    private String productPicPath;

    /**
     * 商品销售类型
     */
    private Integer productSaleType;

    /**
     * 商品原价
     */
    private BigDecimal productPriceOriginal;

    /**
     * 商品市场价
     */
    private BigDecimal productPriceMarket;

    /**
     * 商品销售价
     */
    private BigDecimal productPriceSale;

    /**
     * 商品税额
     */
    private BigDecimal productTaxAmount;

    /**
     * 商品结算价
     */
    private BigDecimal purchasePrice;

    /**
     * 购买类型
     */
    private Integer buyType;


    /**
     *商品类型
     */
    private Integer productType;

    /**
     * 商品赠送积分
     */
    private BigDecimal pmGivePoints;

    /**
     * 冻结虚拟库存数量
     */
    private Long frozenVirtalStockNum;

    /**
     * 冻结实体库存数量
     */
    private Long frozenRealStockNum;

    /**
     * 冻结实体库存消息ID
     */
    private Long frozenRealMessageId;

    /**
     * 商品毛重
     */
    private BigDecimal productGrossWeight;

    /**
     * 是否有效
     */
    private Integer isAvailable;

    /**
     * 父订单code
     */
    private String parentOrderCode;

    /**
     * 商品原价小计 （未分摊）
     */
    private BigDecimal productItemBeforeAmount;

    /*
     * 商品编码
     */
    private String code;

    /**
     * 商家编码
     */
    private String thirdMerchantProductCode;

    /**
     * 单位
     */
    private String unit;

    /**
     * 商品产地
     */
    private String placeOfOrigin;

    /**
     * 商品扩展字段
     */
    private String extInfo;

    /**
     * 商品规格
     */
    private String standard;

    /**
     * 商品材质
     */
    private String material;

    /**
     * 商品单行应付金额
     */
    private BigDecimal productPriceBeforeFinal;

    /**
     * 商品评价状态
     */
    private Integer commentStatus;

    /**
     * 促销商品结算价
     */
    private BigDecimal promotionProductPriceSettle;

    /**
     * 虚拟仓ID
     */
    private Long virtalWarehouseId;

    /**
     * 商品兑换积分
     */
    @ApiModelProperty(value = "商品兑换积分", notes = "最大长度：11")
    private Integer productPricePoint;

    /**
     * 是否是内部供应商0否1是
     */
    @ApiModelProperty("是否是内部供应商0否1是")
    private Integer isInnerSupplier;

    /**
     * 供应商名字
     */
    @ApiModelProperty("供应商名字")
    private String supplierName;

    /**
     * 供应商id
     */
    @ApiModelProperty("供应商id")
    private Long supplierId;

    /**
     * 直播ID
     */
    @ApiModelProperty("直播ID")
    private Long liveId;


    /**
     * 服务店铺id
     */
    private Long serviceShopId;
    /**
     * 服务店铺名称
     */
    private String serviceShopName;

    /**
     * 药品规格
     */
    @ApiModelProperty("药品规格")
    private String medicalStandard;

    /**
     * 药品通用名
     */
    private String medicalGeneralName;

    /**
     * 店铺订单额外信息
     */
    private String shopExtInfo;

    /**
     * Uses a field declared just below. A field's position in the class body does not matter to
     * methods, so moving either one changes nothing.
     */
    public Integer getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(Integer medicineType) {
        this.medicineType = medicineType;
    }

    /**
     * 药品类型
     */
    @ApiModelProperty("药品类型")
    private Integer medicineType;

    /**
     * virtalWarehouseId is separate from warehouseId; setting one leaves the other as it was.
     */
    public Long getVirtalWarehouseId() {
        return virtalWarehouseId;
    }

    public void setVirtalWarehouseId(Long virtalWarehouseId) {
        this.virtalWarehouseId = virtalWarehouseId;
    }

    /**
     * medicalStandard and standard are separate String fields, and neither setter copies into the
     * other.
     */
    public String getMedicalStandard() {
        return medicalStandard;
    }

    public void setMedicalStandard(String medicalStandard) {
        this.medicalStandard = medicalStandard;
    }

    /**
     * serviceShopId and serviceShopName are set independently, so a line can carry one without the
     * other.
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

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    /**
     * shopExtInfo, like extInfo, is opaque text here and is never parsed or merged by this class.
     */
    public String getShopExtInfo() {
        return shopExtInfo;
    }


    public void setShopExtInfo(String shopExtInfo) {
        this.shopExtInfo = shopExtInfo;
    }


    /**
     * Each setter below stores the reference passed in, null included, and each getter returns it
     * unchanged. Nothing is validated, trimmed, rounded or derived.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return mpId;
    }

    public Long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
    }

    /**
     * itemStatus is an Integer with no range check. Any value, or null, is accepted and read back
     * unchanged.
     */
    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public Integer getItemStatus() {
        return itemStatus;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * productItemAmount, productPriceFinal and productItemNum are stored separately, and nothing
     * checks that the amount equals price times quantity. For example, a price of 10, a quantity
     * of 3 and an amount of 25 are all kept exactly as set.
     */
    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemCurrency(String productItemCurrency) {
        this.productItemCurrency = productItemCurrency;
    }

    public String getProductItemCurrency() {
        return productItemCurrency;
    }

    /**
     * The rate is held beside the currency code and is not applied to any amount in this class.
     */
    public void setProductItemCurrencyRate(BigDecimal productItemCurrencyRate) {
        this.productItemCurrencyRate = productItemCurrencyRate;
    }

    public BigDecimal getProductItemCurrencyRate() {
        return productItemCurrencyRate;
    }

    public void setProductPriceFinal(BigDecimal productPriceFinal) {
        this.productPriceFinal = productPriceFinal;
    }

    public BigDecimal getProductPriceFinal() {
        return productPriceFinal;
    }

    public void setProductItemNum(BigDecimal productItemNum) {
        this.productItemNum = productItemNum;
    }

    public BigDecimal getProductItemNum() {
        return productItemNum;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public String getProductCname() {
        return productCname;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    public Integer getProductSaleType() {
        return productSaleType;
    }

    /**
     * The original, market, sale, final and before-final prices are separate fields with no
     * ordering enforced between them. productPriceSale may hold a value above
     * productPriceOriginal, and both are returned as set.
     */
    public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
        this.productPriceOriginal = productPriceOriginal;
    }

    public BigDecimal getProductPriceOriginal() {
        return productPriceOriginal;
    }

    public void setProductPriceMarket(BigDecimal productPriceMarket) {
        this.productPriceMarket = productPriceMarket;
    }

    public BigDecimal getProductPriceMarket() {
        return productPriceMarket;
    }

    public void setProductPriceSale(BigDecimal productPriceSale) {
        this.productPriceSale = productPriceSale;
    }

    public BigDecimal getProductPriceSale() {
        return productPriceSale;
    }

    public void setProductTaxAmount(BigDecimal productTaxAmount) {
        this.productTaxAmount = productTaxAmount;
    }

    public BigDecimal getProductTaxAmount() {
        return productTaxAmount;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setPmGivePoints(BigDecimal pmGivePoints) {
        this.pmGivePoints = pmGivePoints;
    }

    public BigDecimal getPmGivePoints() {
        return pmGivePoints;
    }

    /**
     * Frozen counts are Long while the purchase quantity productItemNum is BigDecimal. Comparing
     * them needs a conversion, e.g.
     * BigDecimal.valueOf(frozenRealStockNum).compareTo(productItemNum), which would throw if
     * either were null.
     */
    public void setFrozenVirtalStockNum(Long frozenVirtalStockNum) {
        this.frozenVirtalStockNum = frozenVirtalStockNum;
    }

    public Long getFrozenVirtalStockNum() {
        return frozenVirtalStockNum;
    }

    public void setFrozenRealStockNum(Long frozenRealStockNum) {
        this.frozenRealStockNum = frozenRealStockNum;
    }

    public Long getFrozenRealStockNum() {
        return frozenRealStockNum;
    }

    public void setFrozenRealMessageId(Long frozenRealMessageId) {
        this.frozenRealMessageId = frozenRealMessageId;
    }

    public Long getFrozenRealMessageId() {
        return frozenRealMessageId;
    }

    public void setProductGrossWeight(BigDecimal productGrossWeight) {
        this.productGrossWeight = productGrossWeight;
    }

    public BigDecimal getProductGrossWeight() {
        return productGrossWeight;
    }

    /**
     * Kept as an Integer, so a line that never had it set reads null. Unboxing that into an int
     * throws NullPointerException.
     */
    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    /**
     * productItemBeforeAmount and productItemAmount are independent. Setting one never recomputes
     * the other or the difference between them.
     */
    public void setProductItemBeforeAmount(BigDecimal productItemBeforeAmount) {
        this.productItemBeforeAmount = productItemBeforeAmount;
    }

    public BigDecimal getProductItemBeforeAmount() {
        return productItemBeforeAmount;
    }

    /**
     * code is a String while mpId and productId are Longs. They are set separately, and nothing
     * here links them.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    /**
     * extInfo is stored as opaque text; this class never parses, validates or merges it.
     */
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getStandard() {
        return standard;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterial() {
        return material;
    }

    public void setProductPriceBeforeFinal(BigDecimal productPriceBeforeFinal) {
        this.productPriceBeforeFinal = productPriceBeforeFinal;
    }

    public BigDecimal getProductPriceBeforeFinal() {
        return productPriceBeforeFinal;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setPromotionProductPriceSettle(BigDecimal promotionProductPriceSettle) {
        this.promotionProductPriceSettle = promotionProductPriceSettle;
    }

    public BigDecimal getPromotionProductPriceSettle() {
        return promotionProductPriceSettle;
    }

    /**
     * seriesProductCode and seriesParentId are set separately, so a line may carry one without the
     * other.
     */
    public String getSeriesProductCode() {
        return seriesProductCode;
    }

    public void setSeriesProductCode(String seriesProductCode) {
        this.seriesProductCode = seriesProductCode;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * categoryId/categoryName and wholeCategoryId/wholeCategoryName are independent pairs.
     * wholeCategoryId is a String, stored as given without being split into separate IDs.
     */
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getWholeCategoryId() {
        return wholeCategoryId;
    }

    public void setWholeCategoryId(String wholeCategoryId) {
        this.wholeCategoryId = wholeCategoryId;
    }

    public void setWholeCategoryName(String wholeCategoryName) {
        this.wholeCategoryName = wholeCategoryName;
    }

    public String getWholeCategoryName() {
        return wholeCategoryName;
    }

    /**
     * relationMpId is kept apart from mpId and storeMpId; none of the three setters touches the
     * others.
     */
    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setUnDoNum(Integer unDoNum) {
        this.unDoNum = unDoNum;
    }

    public Integer getUnDoNum() {
        return unDoNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public Integer getLineNum() {
        return lineNum;
    }


    /*
     * 系列id
     * */
    private Long seriesParentId;
    /**
     * 系列商品编码
     */
    private String seriesProductCode;
    /*
     * 品牌id
     * */
    private Long brandId;
    /*
     * 品牌名称
     * */
    private String brandName;
    /*
     * 类目id
     * */
    private Long categoryId;
    /*
     * 类目名称
     * */
    private String categoryName;
    /*
     * 完整类目id
     * */
    private String wholeCategoryId;
    /*
     * 完整类目名称
     * */
    private String wholeCategoryName;
    /**
     * 关联mpId
     */
    private Long relationMpId;
    /**
     * These five fields carry no description and are stored and returned as set. unDoNum and
     * lineNum are Integer while productItemNum is BigDecimal, so arithmetic mixing them needs an
     * explicit conversion.
     */
    private Integer type;
    private String barCode;
    private String artNo;
    private Integer unDoNum;
    private Integer lineNum;

    /**
     * The annotation's maximum length is descriptive text only. The setter accepts any Integer,
     * including null and negative values, and is not tied to productPriceFinal.
     */
    public Integer getProductPricePoint() {
        return productPricePoint;
    }

    public void setProductPricePoint(Integer productPricePoint) {
        this.productPricePoint = productPricePoint;
    }

    /**
     * purchasePrice and promotionProductPriceSettle are separate fields; neither is derived from
     * the other or from the sale prices.
     */
    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * The annotation describes 0 and 1, but nothing here limits the stored Integer to those two
     * values or rejects null.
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

    /**
     * supplierId and supplierName are set independently, so a name may be present without an ID or
     * the reverse.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * liveId is a plain Long with no check; null means it was never set.
     */
    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
