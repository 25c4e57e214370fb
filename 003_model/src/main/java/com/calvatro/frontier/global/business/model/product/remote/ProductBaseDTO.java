/*
 * Holds one product as the product centre returns it: ids, naming, brand and category, merchant,
 * sales and ordering figures, status, and the list of its pictures. It is a plain bean whose
 * fields are null until set and whose setters check nothing. Compared with ProductBaseVO it has
 * typeOfProduct, isGroupFlag, ext1 and the pictures, lacks that class's promotion, icon, series
 * flag, status and remark fields, and names several shared ones differently, for example id for
 * mpId and chineseName for name.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.util.List;

/**
 * 商品中心返回的商品基础信息
 */
public class ProductBaseDTO implements Serializable {
    /**
     * Fixed so serialized forms stay compatible; serializing succeeds only if the picture list's
     * own class and each PicturePO in it are serializable too.
     */
    private static final long serialVersionUID = 4390713552081649216L;

    /**
     * 商家商品id(mpId)
     */
    private Long id;
    /**
     * 标准商品id
     */
    private Long productId;
    /**
     * 商品名称
     */
    private String chineseName;
    /**
     * 商品类型
     */
    private Integer type;
    /**
     * 商品形态，参照MerchantProductTypeOfProductEnum
     */
    private Integer typeOfProduct;
    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 类目id
     */
    private Long categoryId;
    /**
     * 类目名称
     */
    private String categoryName;
    /**
     * 类目树节点id
     */
    private Long categoryTreeNodeId;
    /**
     * 是否团购
     */
    private Integer isGroupFlag;
    /**
     * 商品编码
     */
    private String code;
    /**
     * 副标题
     */
    private String subtitle;
    /**
     * 系列id
     */
    private Long merchantSeriesId;
    /**
     * 公司id
     */
    private Long companyId;
    /**
     * 商家id
     */
    private Long merchantId;
    /**
     * 商家名称
     */
    private String merchantName;
    /**
     * 销量
     */
    private Long mpSalesVolume;
    /**
     * 计量单位
     */
    private String calculationUnit;
    /**
     * 规格
     */
    private String standard;
    /**
     * 销售类型, 1 普通商品, 2 海外购商品, 3 精选商品
     */
    private Integer saleType;
    /**
     * 起订量
     */
    private Integer orderStartNum;
    /**
     * 起订量基数
     */
    private Integer orderMultiple;
    /**
     * 产地
     */
    private String placeOfOrigin;
    /**
     * 退货时间
     */
    private Integer returnDays;
    /**
     * 第三方商品编码
     */
    private String thirdMerchantProductCode;
    /**
     * 是否砍价商品
     */
    private Integer isBargain;
    /**
     * 是否租赁商品
     */
    private Integer isRent;
    /**
     * 管理状态 1:已上架
     */
    private Integer managementState;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 箱规
     */
    private String boxSpecifications;
    /**
     * 商品图片
     */
    private List<PicturePO> picturePOs;

    /**
     * id holds the merchant-product id that other classes call mpId; productId is the
     * standard-product id, and both are unchecked Longs, so mixing them up compiles silently.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * The test copies a base with chineseName set through ProductBasePlusDTO.getNewProductBaseDTO
     * and reads the same name back, with count starting null; a null base yields null rather than
     * an empty copy.
     */
    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Checked through MerchantProductTypeOfProductEnum; per the test, isVirtual(3) is true and
     * isSeries(1) is true while isSeries(4) and isSeries(null) are false, so an unset
     * typeOfProduct is not treated as a series.
     */
    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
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

    public Long getCategoryTreeNodeId() {
        return categoryTreeNodeId;
    }

    public void setCategoryTreeNodeId(Long categoryTreeNodeId) {
        this.categoryTreeNodeId = categoryTreeNodeId;
    }

    public Integer getIsGroupFlag() {
        return isGroupFlag;
    }

    public void setIsGroupFlag(Integer isGroupFlag) {
        this.isGroupFlag = isGroupFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Spelled subtitle here but subTitle in ProductBaseVO, so property copying by name skips it;
     * the same holds for chineseName and mpSalesVolume.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * A series id alone does not give the product's shape; typeOfProduct carries that, and nothing
     * keeps the two consistent.
     */
    public Long getMerchantSeriesId() {
        return merchantSeriesId;
    }

    public void setMerchantSeriesId(Long merchantSeriesId) {
        this.merchantSeriesId = merchantSeriesId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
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

    /**
     * Boxed Long sales count, null when absent; unboxing it for sums throws NullPointerException.
     */
    public Long getMpSalesVolume() {
        return mpSalesVolume;
    }

    public void setMpSalesVolume(Long mpSalesVolume) {
        this.mpSalesVolume = mpSalesVolume;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public void setCalculationUnit(String calculationUnit) {
        this.calculationUnit = calculationUnit;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * Documented codes are 1, 2 and 3; the setter accepts any Integer or null, so code switching
     * on this value needs a default branch.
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

    /**
     * Stored without checks; a zero or null orderMultiple would break any step or remainder
     * arithmetic built on it.
     */
    public Integer getOrderMultiple() {
        return orderMultiple;
    }

    public void setOrderMultiple(Integer orderMultiple) {
        this.orderMultiple = orderMultiple;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public Integer getReturnDays() {
        return returnDays;
    }

    public void setReturnDays(Integer returnDays) {
        this.returnDays = returnDays;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public Integer getIsBargain() {
        return isBargain;
    }

    public void setIsBargain(Integer isBargain) {
        this.isBargain = isBargain;
    }

    public Integer getIsRent() {
        return isRent;
    }

    public void setIsRent(Integer isRent) {
        this.isRent = isRent;
    }

    /**
     * Only code 1 is documented; other values and null pass through unchanged.
     */
    public Integer getManagementState() {
        return managementState;
    }

    public void setManagementState(Integer managementState) {
        this.managementState = managementState;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getBoxSpecifications() {
        return boxSpecifications;
    }

    public void setBoxSpecifications(String boxSpecifications) {
        this.boxSpecifications = boxSpecifications;
    }

    /**
     * Returns the list held here, null if none was set; which pictures count is decided per
     * element by each PicturePO's isAvailable and isDeleted flags, not by this getter.
     */
    public List<PicturePO> getPicturePOs() {
        return picturePOs;
    }

    public void setPicturePOs(List<PicturePO> picturePOs) {
        this.picturePOs = picturePOs;
    }
}
