/*
 * Holds the storefront view of one product: ids, naming, brand and category, merchant, sales and
 * ordering figures, and status codes, on top of the scaled-image getters inherited from
 * ScalingImage. Each field declared here has a plain getter and setter with no defaults or checks,
 * so it reads null until set. The only behaviour is getSrcImgUrl, which supplies no source picture
 * at this level. Several fields carry the same descriptions as ProductBaseDTO's under other names
 * (mpId against id, name against chineseName, subTitle against subtitle, volume4sale against
 * mpSalesVolume), so copying properties by matching names between the two leaves these unset.
 */
package com.calvatro.frontier.global.business.model.product;

import com.calvatro.frontier.global.utils.img.ScalingImage;

import java.io.Serializable;

/**
 * 前台商品基础信息；缩放图片地址(getUrlNxN)取自子类给出的源图片
 */
public class ProductBaseVO extends ScalingImage implements Serializable {
    /**
     * Pinned so that serialized ProductBaseVO instances keep deserializing after edits to the
     * class; changing it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1088542297614350853L;

    /**
     * 商家商品id
     */
    private Long mpId;
    /**
     * 标准商品id
     */
    private Long productId;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 商品类型，为空时-1
     */
    private Integer type;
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
     * 促销类型
     */
    private Integer promotionType;
    /**
     * 商品编码
     */
    private String code;
    /**
     * 副标题
     */
    private String subTitle;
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
    private Long volume4sale;
    /**
     * 计量单位
     */
    private String calculationUnit;
    /**
     * 规格
     */
    private String standard;
    /**
     * 销售类型
     */
    private Integer saleType;
    /**
     * 销售类型角标
     */
    private String saleIconUrl;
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
     * 是否系列商品 1:是 0:否
     */
    private Integer isSeries;
    /**
     * 销售状态 4:在售 5:下架
     */
    private Integer status;
    /**
     * 管理状态 1:已上架 0:未上架
     */
    private Integer managementState;
    /**
     * 备注
     */
    private String remark;
    /**
     * 箱规
     */
    private String boxSpecifications;

    /**
     * 基础信息不带图片，子类(如ProductSimpleVO)给出源图片
     */
    @Override
    protected String getSrcImgUrl() {
        // Returning null means this class offers no source picture of its own; a class such as
        // ProductSimpleVO supplies one, and the test shows its getUrl60x60 turning a set picUrl
        // into that URL plus a 60x60 scaling suffix.
        return null;
    }

    /**
     * mpId and productId are distinct ids, merchant product against standard product, and neither
     * is checked, so swapping the two setters compiles silently.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored value as is; nothing here maps an unset type to -1, so a fresh instance
     * yields null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Nothing ties merchantSeriesId to the isSeries flag; each is set on its own, so the bean
     * holds whatever pair its filler chose.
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
     * Boxed Long, null when no sales figure was set, so arithmetic on it has to guard against
     * unboxing a null.
     */
    public Long getVolume4sale() {
        return volume4sale;
    }

    public void setVolume4sale(Long volume4sale) {
        this.volume4sale = volume4sale;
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

    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public void setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
    }

    /**
     * Stored with no check on sign or zero; an orderMultiple of 0 or null would make any division,
     * remainder or unboxing on it fail, so test it before using it as a step.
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
     * Coded 1 or 0 per the field note; any other Integer, or null, is stored just the same because
     * the setter does not validate.
     */
    public Integer getIsSeries() {
        return isSeries;
    }

    public void setIsSeries(Integer isSeries) {
        this.isSeries = isSeries;
    }

    /**
     * Codes 4 and 5 are the two documented values; the getter returns whatever was set, so null or
     * an undocumented code reaches callers unchanged.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * managementState is kept apart from status, and the two are set independently, so nothing
     * prevents them from disagreeing.
     */
    public Integer getManagementState() {
        return managementState;
    }

    public void setManagementState(Integer managementState) {
        this.managementState = managementState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBoxSpecifications() {
        return boxSpecifications;
    }

    public void setBoxSpecifications(String boxSpecifications) {
        this.boxSpecifications = boxSpecifications;
    }
}
