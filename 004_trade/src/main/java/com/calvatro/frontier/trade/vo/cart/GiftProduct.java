/*
 * Describes one gift that a promotion offers: the promotion and merchant it belongs to, its
 * product id, name, image, weight, price, stock and unit, and how many may be given and how many
 * were picked. It is a Serializable bean with no logic. A new instance has a zero price, a checked
 * value of 0 and an empty property-tag list.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "赠品基本信息")
public class GiftProduct implements Serializable {

    @ApiModelProperty(value = "赠品所属促销Id")
    private Long promotionId;

    @ApiModelProperty(value = "商家Id")
    private Long merchantId;

    @ApiModelProperty(value = "赠品id")
    private Long mpId;

    @ApiModelProperty(value = "赠品名称")
    private String giftName;

    @ApiModelProperty(value = "赠品图片")
    private String picUrl;

    /**
     * Primitive double, so an unset weight reads as 0.0 rather than null.
     */
    @ApiModelProperty(value = "赠品重量")
    private double weight;

    /**
     * Starts at BigDecimal.ZERO so arithmetic on an unset price does not meet null, but the setter
     * can still store null.
     */
    @ApiModelProperty(value = "赠品价格")
    private BigDecimal price = BigDecimal.ZERO;

    /**
     * Starts at 0; the bean accepts any int through its setter and gives no other values a
     * meaning.
     */
    @ApiModelProperty(value = "赠品选中状态")
    private int checked = 0;

    /**
     * canSaleNum and checkNum are independent ints here, so any limit between the selected count
     * and the allowed count has to be applied by the code that sets them.
     */
    @ApiModelProperty(value = "赠品可赠送数量")
    private int canSaleNum;

    @ApiModelProperty(value = "赠品选中数量")
    private int checkNum;

    @ApiModelProperty(value = "计量单位(单位, eg: 个，盒，件)")
    private String calculationUnit;

    @ApiModelProperty(value = "商品类型")
    private Integer type;

    @ApiModelProperty(value = "商品标记 0：普通品  2：子品  3：虚品")
    private Integer typeOfProduct;

    /**
     * Boxed Long, so an unknown stock stays null, unlike the primitive counts, which default to 0.
     */
    @ApiModelProperty(value = "库存")
    private Long giftStock;

    public Long getGiftStock() {
        return giftStock;
    }

    public void setGiftStock(Long giftStock) {
        this.giftStock = giftStock;
    }

    /**
     * Starts as an empty mutable list, so callers can add tags without a null check.
     */
    private List<PropertyTagsVO> propertyTags = Lists.newArrayList();

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getCanSaleNum() {
        return canSaleNum;
    }

    public void setCanSaleNum(int canSaleNum) {
        this.canSaleNum = canSaleNum;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    /**
     * Returns the live list, so adding to it changes this gift's tags directly.
     */
    public List<PropertyTagsVO> getPropertyTags() {
        return propertyTags;
    }

    /**
     * Replaces the list reference, so passing null removes the empty default.
     */
    public void setPropertyTags(List<PropertyTagsVO> propertyTags) {
        this.propertyTags = propertyTags;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public void setCalculationUnit(String calculationUnit) {
        this.calculationUnit = calculationUnit;
    }

    public Integer getType() { return  type; }

    public void setType(Integer type) { this.type = type; }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }
}
