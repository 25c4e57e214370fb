/*
 * Carries every price kept for one product: market, original, member, sale and purchase prices,
 * each with and without tax, plus the tax amounts and price unit codes. An entry can hold child
 * entries of the same shape through childrenMPPriceVOList, each tagged with a groupId. Add-on
 * prices hang off priceMpChargingGroupOutVOList, and points-exchange terms sit in pointPrice. No
 * accessor computes anything, so the with-tax, without-tax and tax figures agree only if the code
 * that fills them makes them agree.
 */
package com.calvatro.frontier.trade.vo.product;

import com.calvatro.frontier.trade.po.cart.Ingredient;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MerchantProductPriceChannelVO implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading earlier written instances after compatible
     * field changes. Changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6970795252219669711L;

    /**
     * Separate from priceId below. Both are plain Long values that are set from outside and never
     * generated here.
     */
    private Long                                        id;
    private Long                                        priceId;
    private BigDecimal                                  marketPrice;
    /**
     * Stored independently of salePriceWithoutTax and salePriceTax. For example, 11.30 with tax
     * from 10.00 plus 1.30 tax holds only if the filler sets all three that way.
     */
    private BigDecimal                                  salePriceWithTax;
    private BigDecimal                                  originalPrice;
    private BigDecimal                                  membershipPrice;
    private BigDecimal                                  salePriceWithoutTax;
    private BigDecimal                                  purchasePriceWithTax;
    private BigDecimal                                  purchasePriceWithoutTax;
    private BigDecimal                                  recommendRetailPrice;
    /**
     * Integer code whose values are not defined in this class.
     */
    private Integer                                     typeOfProduct;
    private BigDecimal                                  productAddPrice;
    private Long                                        groupId;
    /**
     * Has the same type as the enclosing class, so price entries form a tree with no depth limit
     * set here. A null list differs from an empty one, so code that walks the tree has to check
     * for null before iterating.
     */
    private List<MerchantProductPriceChannelVO>         childrenMPPriceVOList;
    /**
     * Uses the cart type Ingredient directly. Any change to that class changes what this object
     * serializes.
     */
    private List<Ingredient>                            ingredients;
    /**
     * Add-on prices arranged by group; each group lists PriceMpChargingOutVO entries that carry
     * their own chargingAddPrice.
     */
    private List<PriceMpChargingGroupOutVO>             priceMpChargingGroupOutVOList;
    private BigDecimal                                  salePriceTax;
    private BigDecimal                                  purchasePriceTax;
    /**
     * Integer codes for the units that the sale and purchase prices are quoted in; the values are
     * not defined here.
     */
    private Integer                                     salePriceUnitType;
    private Integer                                     purchasePriceUnitType;
    /**
     * Nested points-exchange terms; stays null unless set. Its own date accessors cope with
     * missing dates.
     */
    private MerchantProductPricePointVO                 pointPrice;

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

    /**
     * Returns the stored list itself, so a caller that adds or removes children changes this
     * object.
     */
    public List<MerchantProductPriceChannelVO> getChildrenMPPriceVOList() {
        return childrenMPPriceVOList;
    }

    /**
     * Keeps the given list reference as it is, so later changes the caller makes to that list show
     * up here.
     */
    public void setChildrenMPPriceVOList(List<MerchantProductPriceChannelVO> childrenMPPriceVOList) {
        this.childrenMPPriceVOList = childrenMPPriceVOList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public BigDecimal getSalePriceWithoutTax() {
        return salePriceWithoutTax;
    }

    public void setSalePriceWithoutTax(BigDecimal salePriceWithoutTax) {
        this.salePriceWithoutTax = salePriceWithoutTax;
    }

    public BigDecimal getPurchasePriceWithTax() {
        return purchasePriceWithTax;
    }

    public void setPurchasePriceWithTax(BigDecimal purchasePriceWithTax) {
        this.purchasePriceWithTax = purchasePriceWithTax;
    }

    public BigDecimal getPurchasePriceWithoutTax() {
        return purchasePriceWithoutTax;
    }

    public void setPurchasePriceWithoutTax(BigDecimal purchasePriceWithoutTax) {
        this.purchasePriceWithoutTax = purchasePriceWithoutTax;
    }

    public BigDecimal getRecommendRetailPrice() {
        return recommendRetailPrice;
    }

    public void setRecommendRetailPrice(BigDecimal recommendRetailPrice) {
        this.recommendRetailPrice = recommendRetailPrice;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public List<PriceMpChargingGroupOutVO> getPriceMpChargingGroupOutVOList() {
        return priceMpChargingGroupOutVOList;
    }

    public void setPriceMpChargingGroupOutVOList(List<PriceMpChargingGroupOutVO> priceMpChargingGroupOutVOList) {
        this.priceMpChargingGroupOutVOList = priceMpChargingGroupOutVOList;
    }

    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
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

    public BigDecimal getPurchasePriceTax() {
        return purchasePriceTax;
    }

    public void setPurchasePriceTax(BigDecimal purchasePriceTax) {
        this.purchasePriceTax = purchasePriceTax;
    }

    public BigDecimal getMembershipPrice() {
        return membershipPrice;
    }

    public void setMembershipPrice(BigDecimal membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public MerchantProductPricePointVO getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(MerchantProductPricePointVO pointPrice) {
        this.pointPrice = pointPrice;
    }
}
