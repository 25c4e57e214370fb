/*
 * Describes one member of a combination or virtual product. It holds its own id and codes, its
 * parent's id, the units it contributes, its pricing mode, its share of the parent's value and its
 * product type code. All fields are nullable wrappers, set and read through plain accessors
 * without validation.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.math.BigDecimal;

public class CombineProductSubDetailDTO implements Serializable {
    private static final long serialVersionUID = -7017754547288221910L;



    /**
     * 商品id
     */
    private Long mpId;
    /**
     * Carries the same name as the total on CombineProductDetailDTO, but nothing here ties the two
     * values together.
     */
    private BigDecimal combinePriceTotal;
    /**
     * 所属虚拟商品id
     */
    private Long parentMpId;
    private String mpCode;
    /**
     * 厂商商品码
     */
    private String thirdMerchantProductCode;
    private String chineseName;
    /**
     * A nullable quantity of this sub-product within the set; zero or negative values are not
     * rejected.
     */
    private  Integer count;
    /**
     * 定价方式
     */
    private Integer priceMode;
    /**
     * 子商品占虚拟商品的价值
     */
    private BigDecimal priceFactor;

    //虚拟商品时 这里为1 否则 为0
    private Integer isDeleted;

    /**
     * 商品类型 0 普通商品 1 系列主商品 2系列子商品 3虚拟商品 4 组合商品（组合中的子商品）
     */
    private Integer typeOfProduct;


    public BigDecimal getCombinePriceTotal() {
        return combinePriceTotal;
    }

    public void setCombinePriceTotal(BigDecimal combinePriceTotal) {
        this.combinePriceTotal = combinePriceTotal;
    }


    /**
     * The codes 0 to 4 listed on the field match the type values of
     * MerchantProductTypeOfProductEnum, whose isSeries and isVirtual accept the value returned
     * here. For example, 3 gives true for both checks, while 4 gives false for both.
     */
    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }


    public Long getParentMpId() {
        return parentMpId;
    }

    public void setParentMpId(Long parentMpId) {
        this.parentMpId = parentMpId;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(Integer priceMode) {
        this.priceMode = priceMode;
    }

    /**
     * A nullable share of the parent's value; nothing here checks that the factors of sibling
     * sub-products add up to a whole.
     */
    public BigDecimal getPriceFactor() {
        return priceFactor;
    }

    public void setPriceFactor(BigDecimal priceFactor) {
        this.priceFactor = priceFactor;
    }

    /**
     * An Integer flag rather than a boolean, so callers compare it against 1 or 0 and handle null
     * as a separate case.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }


}
