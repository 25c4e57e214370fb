/*
 * Carries one cart line into promotion evaluation and back. It holds the line's identity
 * (identifier, virMpId, mpId), merchant and store, quantity and money, gift and main-item flags,
 * and combo-offer results such as canBuyNum, comboOfferPrice, promotionRuleId and the reasons a
 * line cannot be bought. All fields are plain properties with no derived values, so any link
 * between them, such as amount and price, must be kept by the code that fills them.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.constant.ComboOfferNotEffectiveReasonEmun;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PromotionCartItem implements Serializable {
    private static final long serialVersionUID = 1L;


    @ApiModelProperty(desc = "商品行标识", required = true)
    private String identifier;

    @ApiModelProperty(desc = "虚品mpId", required = true)
    private Long virMpId;

    @ApiModelProperty(desc = "商品id", required = true)
    private Long mpId;

    @ApiModelProperty(desc = "商家id", required = true)
    private Long merchantId;

    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike the boxed fields around it.
     */
    @ApiModelProperty(desc = "商品数量", required = true)
    private int num;

    /**
     * Line total, not a unit price: for example, price 12.50 with num 3 should give an amount of
     * 37.50, but nothing here computes or checks it, so whoever sets one field must keep the
     * others consistent.
     */
    @ApiModelProperty(desc = "总金额，不是单个商品的金额", required = true)
    private BigDecimal amount;

    @ApiModelProperty(desc = "单价", required = true)
    private BigDecimal price;

    /**
     * The accessors are isGift() and setGift(), so under JavaBeans naming the property is called
     * gift, not isGift, which matters to mappers that follow getters.
     */
    @ApiModelProperty(desc = "是否是赠品", required = true)
    private boolean isGift;

    @ApiModelProperty(desc = "促销Id", required = true)
    private Long promotionId;

    @ApiModelProperty(desc = "分销模式Id", required = false)
    private Long agentId;

    /**
     * Boxed Boolean with the getter getIsMain, so the property name is isMain and null stays
     * distinct from false.
     */
    @ApiModelProperty(desc = "是否主商品", required = true)
    private Boolean isMain;

    /**
     * The smaller of the personal and site-wide remaining quantities: with 2 left for the user and
     * 5 left overall, this holds 2.
     */
    @ApiModelProperty(desc = "（新增）能购买数量（个人和全网限量剩余量最小值）", required = true)
    private Integer canBuyNum;

    @ApiModelProperty(desc = "（新增）套餐价格", required = false)
    private BigDecimal comboOfferPrice;

    @ApiModelProperty(desc = "套餐规则id", required = false)
    private Long promotionRuleId;

    /**
     * Null until set, and it lists the reasons a combo-offer line fails, used alongside
     * canEffective.
     */
    @ApiModelProperty(desc = "商品不满足理由", required = false)
    private List<ComboOfferNotEffectiveReasonEmun> canNotBuyReasons;

    /**
     * Starts as true, so a line counts as buyable until a caller sets it to false. Because the
     * type is boxed, it can also be set to null.
     */
    @ApiModelProperty(desc = "是商品是否可以购买", required = false)
    private Boolean canEffective = true;

    /**
     * Primitive and starts as true, so every new line is selected unless a caller clears it.
     */
    @ApiModelProperty(desc = "商品是否选中，默认选中", required = false)
    private boolean checked = true;

    private Long mmpId;

    @ApiModelProperty(desc = "处方药类型 1处方药")
    private Integer medicalType;

    @ApiModelProperty(desc = "店铺id")
    private Long storeId;

    @ApiModelProperty(desc = "商品类型 0:普通商品;1:系列主品;2:系列子品;3:系列虚品;4:组合商品")
    private Integer typeOfProduct;

    @ApiModelProperty(desc = "渠道Code")
    private String channelCode;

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

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public Long getVirMpId() {
        return virMpId;
    }

    public void setVirMpId(Long virMpId) {
        this.virMpId = virMpId;
    }

    public Integer getCanBuyNum() {
        return canBuyNum;
    }

    public void setCanBuyNum(Integer canBuyNum) {
        this.canBuyNum = canBuyNum;
    }

    public BigDecimal getComboOfferPrice() {
        return comboOfferPrice;
    }

    public void setComboOfferPrice(BigDecimal comboOfferPrice) {
        this.comboOfferPrice = comboOfferPrice;
    }

    public Boolean getIsMain() {
        return isMain;
    }

    public void setIsMain(Boolean isMain) {
        this.isMain = isMain;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Getter for isGift, using the boolean "is" prefix, so serialized output uses the name gift.
     */
    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Long getMmpId() {
        return mmpId;
    }

    public void setMmpId(Long mmpId) {
        this.mmpId = mmpId;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

}
