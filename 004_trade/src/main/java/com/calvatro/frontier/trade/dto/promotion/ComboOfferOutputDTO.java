/*
 * Describes the outcome for one item under a combo offer: whether it can be bought as the combo,
 * the reasons when it cannot, the promotion's id, title and type markers, the discount amount, the
 * free-shipping mode, descriptive texts and icon, and the product items involved. Two fields start
 * with defaults, canEffective as TRUE and freeShipping as 0, and every other field starts null.
 * The accessors only read and write, so keeping canEffective and canNotBuyReasons consistent is up
 * to whoever fills the object.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.constant.ComboOfferNotEffectiveReasonEmun;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ComboOfferOutputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(desc = "商品标识id")
    private String itemId;

    /**
     * Defaults to TRUE, so an object built without setting it reports the item as buyable under
     * the combo. Code that finds a blocking reason has to set it to false itself.
     */
    @ApiModelProperty(desc = "是否能按套餐购买")
    private Boolean canEffective = Boolean.TRUE;

    /**
     * Null until set. The class neither adds a reason when canEffective changes nor changes
     * canEffective when reasons are set.
     */
    @ApiModelProperty(desc = "无法安装套餐购买的原因枚举列表")
    private List<ComboOfferNotEffectiveReasonEmun> canNotBuyReasons;

    @ApiModelProperty(desc = "促销活动id")
    private Long promotionId;

    @ApiModelProperty(desc = "促销活动title")
    private String promTitle ;


    /**
     * Per its description, this holds the combo marker, written there as 1025. The class stores
     * any Integer without checking it.
     */
    @ApiModelProperty(desc = "套餐标识1025")
    private Integer frontPromotionType;

    /**
     * Per the description, the discount equals the price passed in minus the combo price, times
     * the quantity ordered. For example, a price of 30.00, a combo price of 25.00 and a quantity
     * of 2 give 10.00. The class does not compute this; it only stores what the caller sets.
     */
    @ApiModelProperty(desc = "计算优惠价格--等于（参数传过来的价格-套餐价格）  * 订购数")
    private BigDecimal promotionAmount;

    /**
     * Starts at 0, meaning no free shipping. As the description lists, 1 means free shipping for
     * the single item and 2 for the whole order.
     */
    @ApiModelProperty(desc = "免邮费类型,默认不免邮, 0: 不免邮，1：单品免邮，2：整单免邮")
    private Integer freeShipping=0;

    @ApiModelProperty(desc = "活动规则描述")
    private String ruleDesc;
    @ApiModelProperty(desc = "促销描述")
    private String promIconText;//促销描述
    @ApiModelProperty(desc = "促销icon图片的url")
    private String promIconUrl;
    @ApiModelProperty(desc = "商品详情")
    private List<PromotionCartItem> productItems;
    /**
     * Per its description, this flag says whether a quantity limit is checked. It has no default
     * and stays null until set.
     */
    @ApiModelProperty(desc = "是否校验限量")
    private Boolean checked;//是否校验限量

    /**
     * Per the description, 20 marks a special-price combo and 22 a combo discount. No other values
     * are listed, and none are checked.
     */
    @ApiModelProperty(desc = "套餐促销促销类型 --20 ：特价    ； 22 ：套餐折扣")
    private Integer contentType;

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public BigDecimal getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Boolean getCanEffective() {
        return canEffective;
    }

    public void setCanEffective(Boolean canEffective) {
        this.canEffective = canEffective;
    }

    public List<ComboOfferNotEffectiveReasonEmun> getCanNotBuyReasons() {
        return canNotBuyReasons;
    }

    public void setCanNotBuyReasons(List<ComboOfferNotEffectiveReasonEmun> canNotBuyReasons) {
        this.canNotBuyReasons = canNotBuyReasons;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public List<PromotionCartItem> getProductItems() {
        return productItems;
    }

    public void setProductItems(List<PromotionCartItem> productItems) {
        this.productItems = productItems;
    }

    public String getPromIconText() {
        return promIconText;
    }

    public void setPromIconText(String promIconText) {
        this.promIconText = promIconText;
    }

    public String getPromIconUrl() {
        return promIconUrl;
    }

    public void setPromIconUrl(String promIconUrl) {
        this.promIconUrl = promIconUrl;
    }
}
