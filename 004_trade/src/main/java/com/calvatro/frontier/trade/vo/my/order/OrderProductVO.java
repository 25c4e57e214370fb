/*
 * Carries one order line item to API clients, with Swagger annotations on each field: identifiers,
 * price and point price, quantity, gift and comment state, three category levels and bundle
 * details. It extends ScalingImage and supplies the product picture by overriding getSrcImgUrl to
 * return picUrl, so whatever the base class does with its source URL follows the latest setPicUrl
 * call. It implements Serializable, and OrderStockStateOutputVO groups instances into available
 * and unavailable lists. Every other member is a plain getter or setter with no validation, so
 * null or out-of-range values pass straight through.
 */
package com.calvatro.frontier.trade.vo.my.order;

import com.calvatro.frontier.trade.utils.img.ScalingImage;
import com.calvatro.frontier.trade.vo.ProductAttrVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单商品
 */
@ApiModel
public class OrderProductVO extends ScalingImage implements Serializable {

    /**
     * A fixed serialization version, so previously serialized instances still deserialize after
     * compatible changes such as added fields; changing it makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8204564835709909789L;
    /**
     * 商家的storeid
     */
    @ApiModelProperty("商家storeid")
    private Long storeMpId;
    /**
     * 处方类型
     */
    @ApiModelProperty("药品类型")
    private Integer prescriptionType;
    /**
     * 订单明细id
     */
    @ApiModelProperty("订单明细id")
    private Long soItemId;

    /**
     * 商家id
     */
    @ApiModelProperty("商家id")
    private Long merchantId;
    /**
     * 产品id
     */
    @ApiModelProperty("产品id")
    private Long productId;
    /**
     * 商品id
     */
    @ApiModelProperty("商品id")
    private Long mpId;
    /**
     * 产品名称
     */
    @ApiModelProperty("产品名称")
    private String name;
    /**
     * 产品图片URL
     */
    @ApiModelProperty("产品图片URL")
    private String picUrl;
    /**
     * 价格
     */
    @ApiModelProperty("价格")
    private BigDecimal price;

    /**
     * attrs
     */
    @Deprecated
    @ApiModelProperty("attrs")
    private List<ProductAttrVO> attrs;
    /**
     * 商品数量
     */
    @ApiModelProperty("商品数量")
    private int num;

    /**
     * 是否是赠品
     */
    @ApiModelProperty("是否是赠品")
    private int isGift;
    /**
     * 产品规格
     */
    @ApiModelProperty("产品规格")
    private String standard;

    /**
     * 上下架状态，0下架，1上架
     */
    @ApiModelProperty("上下架状态，0下架，1上架")
    private Integer managementState;

    /**
     * 商品系列品属性
     */
    @ApiModelProperty("商品系列品属性")
    private List<PropertyTagsVO> propertyTags;

    /**
     * item的评论状态，0 :未评论；1：已评论；2：已追加评论
     */
    @ApiModelProperty("item的评论状态，0 :未评论；1：已评论；2：已追加评论")
    private int commentStatus;

    /**
     * Boxed, so it stays null unless a caller sets it, which lets readers tell a missing combined
     * product id from any numeric id.
     */
    @ApiModelProperty("组合品ID")
    private Long combinedProductMpId;

    /**
     * Boxed like combinedProductMpId, so null means the value was never set.
     */
    @ApiModelProperty("虚品ID")
    private Long seriesParentId;


    /**
     * 商品积分
     */
    @ApiModelProperty("商品积分")
    private BigDecimal pointPrice;

    /**
     * Kept separate from storeMpId and serviceShopId; each has its own setter and none is derived
     * from another, so a caller must fill every one it needs.
     */
    @ApiModelProperty("店铺id")
    private Long storeId;

    @ApiModelProperty("服务门店id")
    private Long serviceShopId;
    /**
     * 规格
     */
    @ApiModelProperty("规格")
    private String spec;

    /**
     * The three category levels are separate id and name fields with no link between them, so
     * setting an id leaves the matching name unchanged.
     */
    @ApiModelProperty("一级后端类目ID")
    private Long firstCfdaId;

    @ApiModelProperty("一级后端类目名称")
    private String firstCfdaName;

    @ApiModelProperty("二级后端类目ID")
    private Long secondCfdaId;

    @ApiModelProperty("二级后端类目名称")
    private String secondCfdaName;

    @ApiModelProperty("三级后端类目ID")
    private Long thirdCfdaId;

    @ApiModelProperty("三级后端类目名称")
    private String thirdCfdaName;

    /**
     * Boxed Integer whose codes are not defined in this class; null means not set.
     */
    @ApiModelProperty("商品类型")
    private Integer type;

    /**
     * The annotation maps 0 to B2C and 1 to O2O, but nothing checks the value, so any other
     * integer or null is passed along as is.
     */
    @ApiModelProperty("0:B2C/1:O2O")
    private Integer moduleType;

    @ApiModelProperty("医药通用名")
    private String medicalGeneralName;

    @ApiModelProperty("品牌名称")
    private String brandName;

    /**
     * setmealCode, setmealName and setmealNum describe a bundle together; setmealNum is boxed so
     * an unset count (null) differs from zero.
     */
    @ApiModelProperty("组合品编码")
    private String setmealCode;

    @ApiModelProperty("组合品名称")
    private String setmealName;

    @ApiModelProperty("组合品数量")
    private Integer setmealNum;

    public Long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
    }

    public Integer getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(Integer prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public String getSetmealCode() {
        return setmealCode;
    }

    public void setSetmealCode(String setmealCode) {
        this.setmealCode = setmealCode;
    }

    public String getSetmealName() {
        return setmealName;
    }

    public void setSetmealName(String setmealName) {
        this.setmealName = setmealName;
    }

    public Integer getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(Integer setmealNum) {
        this.setmealNum = setmealNum;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getServiceShopId() {
        return serviceShopId;
    }

    public void setServiceShopId(Long serviceShopId) {
        this.serviceShopId = serviceShopId;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public BigDecimal getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(BigDecimal pointPrice) {
        this.pointPrice = pointPrice;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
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
     * Returns the stored BigDecimal itself; price and pointPrice are independent, and no line
     * total is computed from price and num in this class.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Returns the list as stored, possibly null; propertyTags is a separate list, and neither is
     * filled from the other.
     */
    public List<ProductAttrVO> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<ProductAttrVO> attrs) {
        this.attrs = attrs;
    }

    /**
     * num is a primitive int, so an item whose quantity was never set reads as 0 rather than null.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * isGift is an int flag, not a boolean; an unset value reads as 0, and the class gives no
     * meaning to any value.
     */
    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    /**
     * The ScalingImage base reads its source image through this hook; returning picUrl means a
     * null picUrl reaches the base as null.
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

    /**
     * Returns the boxed state unchanged; per the annotation 0 is off shelf and 1 on shelf, and
     * null means it was never set.
     */
    public Integer getManagementState() {
        return managementState;
    }

    public void setManagementState(Integer managementState) {
        this.managementState = managementState;
    }

    public List<PropertyTagsVO> getPropertyTags() {
        return propertyTags;
    }

    public void setPropertyTags(List<PropertyTagsVO> propertyTags) {
        this.propertyTags = propertyTags;
    }

    /**
     * commentStatus defaults to 0, which the annotation maps to not yet commented, so an item
     * whose status is never set reads as uncommented.
     */
    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public Long getCombinedProductMpId() {
        return combinedProductMpId;
    }

    public void setCombinedProductMpId(Long combinedProductMpId) {
        this.combinedProductMpId = combinedProductMpId;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
