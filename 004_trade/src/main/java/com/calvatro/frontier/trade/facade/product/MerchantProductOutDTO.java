/*
 * Carries a merchant product's data across a serializable boundary: ids and codes, names,
 * dimensions and weights, day windows, invoice flags, place of origin, brand and category,
 * ordering limits and attribute lists. Each field has a getter and a setter that store or return
 * the value as is, with no validation, defaults or computed values, and every field starts as
 * null. Several ids sit side by side (productId, mpId, id, itemId, parentId), and none is filled
 * from another, so code that reads one must make sure the producer set that very one.
 */
package com.calvatro.frontier.trade.facade.product;

import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized before the change will
 * not deserialize.
 */
public class MerchantProductOutDTO implements Serializable{

    private Long productId;

    private Long merchantId;

    private String chineseName;

    /**
     * Stored as given; nothing here checks it against productId or any other id, and null means it
     * was not set.
     */
    private Long parentId;

    private String code;

    private String thirdMerchantProductCode;

    /**
     * Separate from typeOfProduct; the two are set and read independently, and nothing keeps them
     * in agreement.
     */
    private  Integer type;

    private String englishName;

    private String subtitle;

    private String artNo;

    /**
     * Length, width and height are separate BigDecimal values, and merchantProdVolume is not
     * computed from them, so changing one dimension leaves the stored volume as it was.
     */
    private BigDecimal merchantProdLength;

    private BigDecimal merchantProdWidth;

    private BigDecimal merchantProdHeight;

    /**
     * Net weight is a Double while grossWeight is a BigDecimal, so comparing the two needs a
     * conversion such as BigDecimal.valueOf(netWeight), after checking that neither is null.
     */
    private Double netWeight;

    private BigDecimal grossWeight;

    private BigDecimal merchantProdVolume;

    /**
     * Day counts such as this one, replacementDays, guaranteeDays and returnDays are Integer;
     * unboxing one that was never set throws NullPointerException, so check for null before doing
     * arithmetic.
     */
    private Integer shelflifeDays;

    /**
     * The is* flags are Integer, not boolean, so they can be null; compare them with equals or
     * after a null check, because == on Integer compares references outside the small cached
     * range.
     */
    private Integer isWeighted;

    private Integer measureType;

    private Integer replacementDays;

    private Integer status;

    private Integer isVoice;

    private Integer isInvoice;

    private Integer isVatInvoice;

    private Integer isForceInvoice;

    private Long channelCode;

    /**
     * Origin is kept as four code-and-name pairs, from country down to region; code and name are
     * set separately, so nothing keeps a name matching its code.
     */
    private String countryOfOriginCode;

    private String countryOfOriginName;

    private String provinceOfOriginCode;

    private String provinceOfOriginName;

    private String cityOfOriginCode;

    private String cityOfOriginName;

    private String regionOfOriginCode;

    private String regionOfOriginName;

    /**
     * brandId and brandName, like categoryId and categoryName, are set independently; nothing here
     * looks one up from the other.
     */
    private Long brandId;

    private Long categoryId;

    private Integer typeOfProduct;

    private Long freightTemplateId;

    /**
     * Stored and returned as given; this class neither increments it nor compares it with
     * anything.
     */
    private Integer versionNo;

    private Integer guaranteeDays;

    private Integer returnDays;

    /**
     * canSale and status are separate Integer fields; nothing here ties one to the other.
     */
    private Integer canSale;

    private String barcode;

    private String mainUnitName;

    private String categoryName;

    /**
     * fullIdPath and fullNamePath are plain strings kept as given; no separator or format is
     * parsed or enforced here.
     */
    private String fullIdPath;

    private String fullNamePath;

    private String brandName;

    private String mainPictureUrl;

    //是否可以单独售卖：1单独售卖，0不单独售卖
    private Integer saleType;

    /**
     * orderStartNum and orderMultipleNum are held as given; nothing here checks that a quantity
     * meets the start number or is a multiple, and nothing guards against a zero or null multiple
     * before a division.
     */
    private  Integer orderStartNum;

    private  Integer orderMultipleNum;

    /**
     * Two attribute lists are kept side by side: attributeList of MerchantProductAttrDTO and
     * attributeVOList of PropertyTagsVO. They are independent fields, and setting one does not
     * fill the other.
     */
    private List<MerchantProductAttrDTO> attributeList;

    private List<PropertyTagsVO> attributeVOList;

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

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public Integer getShelflifeDays() {
        return shelflifeDays;
    }

    public void setShelflifeDays(Integer shelflifeDays) {
        this.shelflifeDays = shelflifeDays;
    }

    public Integer getIsWeighted() {
        return isWeighted;
    }

    public void setIsWeighted(Integer isWeighted) {
        this.isWeighted = isWeighted;
    }

    public Integer getMeasureType() {
        return measureType;
    }

    public void setMeasureType(Integer measureType) {
        this.measureType = measureType;
    }

    public Integer getReplacementDays() {
        return replacementDays;
    }

    public void setReplacementDays(Integer replacementDays) {
        this.replacementDays = replacementDays;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(Integer isVoice) {
        this.isVoice = isVoice;
    }

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    public Integer getIsVatInvoice() {
        return isVatInvoice;
    }

    public void setIsVatInvoice(Integer isVatInvoice) {
        this.isVatInvoice = isVatInvoice;
    }

    public Integer getIsForceInvoice() {
        return isForceInvoice;
    }

    public void setIsForceInvoice(Integer isForceInvoice) {
        this.isForceInvoice = isForceInvoice;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public String getCountryOfOriginCode() {
        return countryOfOriginCode;
    }

    public void setCountryOfOriginCode(String countryOfOriginCode) {
        this.countryOfOriginCode = countryOfOriginCode;
    }

    public String getCountryOfOriginName() {
        return countryOfOriginName;
    }

    public void setCountryOfOriginName(String countryOfOriginName) {
        this.countryOfOriginName = countryOfOriginName;
    }

    public String getProvinceOfOriginCode() {
        return provinceOfOriginCode;
    }

    public void setProvinceOfOriginCode(String provinceOfOriginCode) {
        this.provinceOfOriginCode = provinceOfOriginCode;
    }

    public String getProvinceOfOriginName() {
        return provinceOfOriginName;
    }

    public void setProvinceOfOriginName(String provinceOfOriginName) {
        this.provinceOfOriginName = provinceOfOriginName;
    }

    public String getCityOfOriginCode() {
        return cityOfOriginCode;
    }

    public void setCityOfOriginCode(String cityOfOriginCode) {
        this.cityOfOriginCode = cityOfOriginCode;
    }

    public String getCityOfOriginName() {
        return cityOfOriginName;
    }

    public void setCityOfOriginName(String cityOfOriginName) {
        this.cityOfOriginName = cityOfOriginName;
    }

    public String getRegionOfOriginCode() {
        return regionOfOriginCode;
    }

    public void setRegionOfOriginCode(String regionOfOriginCode) {
        this.regionOfOriginCode = regionOfOriginCode;
    }

    public String getRegionOfOriginName() {
        return regionOfOriginName;
    }

    public void setRegionOfOriginName(String regionOfOriginName) {
        this.regionOfOriginName = regionOfOriginName;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public Integer getReturnDays() {
        return returnDays;
    }

    public void setReturnDays(Integer returnDays) {
        this.returnDays = returnDays;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }

    public String getFullNamePath() {
        return fullNamePath;
    }

    public void setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * mpId, like id and itemId below, is declared among the accessors rather than with the other
     * fields; all are ordinary instance fields and start as null.
     */
    private Long mpId;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    /**
     * Held apart from productId and mpId; setting either of those leaves this one null.
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the raw code, which is null when never set, so a check such as
     * Integer.valueOf(1).equals(getSaleType()) treats null as not sold on its own.
     */
    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public void setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
    }

    public Integer getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public void setOrderMultipleNum(Integer orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
    }

    public List<PropertyTagsVO> getAttributeVOList() {
        return attributeVOList;
    }

    /**
     * Writes attributeVOList only; the parameter shares its name with the other list field, but
     * that field is not changed.
     */
    public void setAttributeVOList(List<PropertyTagsVO> attributeList) {
        this.attributeVOList = attributeList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public List<MerchantProductAttrDTO> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<MerchantProductAttrDTO> attributeList) {
        this.attributeList = attributeList;
    }

    //来源商品id关联的商品，不是此字段
    private Long itemId;

    public Long getItemId() {
        return itemId;
    }

    /**
     * Sets only itemId; productId, mpId and id keep their own values.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
