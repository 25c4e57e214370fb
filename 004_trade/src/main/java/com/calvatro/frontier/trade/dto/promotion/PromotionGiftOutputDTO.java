/*
 * Carries one gift-style promotion's result for a cart or order as a serializable bean of fields
 * with plain getters and setters, with no logic of its own. The gift map, main item list and pay
 * type list start as empty collections and the amounts start at zero, so a fresh instance reads as
 * empty rather than null. Every other boxed field stays null until its setter runs. Getters return
 * the stored references and setters keep the passed ones, so collections are shared between the
 * object and whoever set or read them.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.vo.promotion.MktThemeConfigPlainDto;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionGiftOutputDTO implements Serializable {

    /**
     * Fixed so Java serialization stays compatible while the class changes. Changing this value
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 355148736914106125L;
    /**
     * Starts as an empty HashMap, so callers can iterate or put into it without a null check.
     * Duplicate keys follow HashMap rules, with the later put replacing the earlier gift.
     */
    @ApiModelProperty(desc = "赠品Id")
    private Map<Long, PromotionGift4CartVO> mpIdAndGiftInfoMap=new HashMap<>();

    /**
     * Starts as an empty ArrayList. Duplicates and order are kept exactly as callers add them,
     * because nothing here filters or sorts.
     */
    @ApiModelProperty(desc = "主品Id")
    private List<Long> mainMpId=new ArrayList<>();

    @ApiModelProperty(desc = "商品id")
    private Long merchantId;

    @ApiModelProperty(desc = "促销Id")
    private Long promotionId;

    @ApiModelProperty(desc = "促销标题")
    private String promTitle;

    /**
     * Boxed with no default, so it is null until set. Unboxing it into an int before setCount has
     * run throws NullPointerException.
     */
    @ApiModelProperty(desc = "赠品总数")
    private Integer count;

    /**
     * Empty by default, which a reader cannot tell apart from a list that was set empty.
     */
    @ApiModelProperty(desc = "该促销活动支持的支付类型")
    private List<Long> payTypeList=new ArrayList<>();

    /**
     * Primitive and initialised to true, so a new instance reads as met until a caller sets false.
     * It can never be null.
     */
    @ApiModelProperty(desc = "true标志已满足促销条件;false标志没有达到促销条件，但是满足促销显示条件")
    private boolean flag = true;

    /**
     * This amount and the two after it all start at BigDecimal.ZERO. Nothing in the class ties
     * them to each other; each holds only what its own setter last received.
     */
    @ApiModelProperty(desc = "促销所需条件")
    private BigDecimal proAmount=BigDecimal.ZERO;

    @ApiModelProperty(desc = "促销已有条件")
    private BigDecimal hasAmount=BigDecimal.ZERO;

    @ApiModelProperty(desc = "促销满足可享受优惠")
    private BigDecimal canAmount=BigDecimal.ZERO;

    @ApiModelProperty(desc = "促销类型4为搭赠，5为买赠")
    private Integer promotionType;

    @ApiModelProperty(desc = "赠品数量")
    private Integer conditionValue;

    @ApiModelProperty(desc = "是倍量还是增量")
    private Integer promotionRule;

    @ApiModelProperty(desc = "促销规则ID")
    private Long promotionRuleId;

    @ApiModelProperty(desc = "赠品可选数量")
    private Integer giftSelectionNum;

    @ApiModelProperty(desc = "赠品类型 1：商品，2：优惠券")
    private Integer giftType;

    @ApiModelProperty(desc = "选品方式 1:SPU,2:SKU")
    private Integer giftShowType;

    @ApiModelProperty(desc = "赠品倍数")
    private Integer promotionTimes;


    @ApiModelProperty(desc = "促销图标对应文字")
    private String iconText;

    @ApiModelProperty(desc = "促销图标")
    private String iconUrl;

    @ApiModelProperty(desc = "促销图标背景颜色")
    private String bgColor;
    @ApiModelProperty(desc = "促销图标文字颜色")
    private String fontColor;

    @ApiModelProperty(desc = "描述")
    private String description;


    /**
     * Defaults to 0, but setFreeShipping accepts null, so readers cannot rely on a non-null value.
     */
    @ApiModelProperty(desc = "免邮费类型,默认不免邮, 0: 不免邮，1：单品免邮，2：整单免邮")
    private Integer freeShipping = 0;

    @ApiModelProperty(desc = "促销类型")
    private Integer frontPromotionType;

    @ApiModelProperty(desc = "1 满额 2 满量")
    private Integer conditionType;

    /**
     * Also starts at zero and is not computed from proAmount or hasAmount here. For example,
     * setting proAmount to 100 and hasAmount to 60 leaves this at 0 unless a caller sets 40
     * itself.
     */
    @ApiModelProperty(desc = "满足促销还差条件")
    private BigDecimal needAmount=BigDecimal.ZERO;

    /**
     * A boxed Boolean starting at false. Because setWhetherMeetHighestLevel accepts null, unboxing
     * the getter's result can still throw NullPointerException.
     */
    @ApiModelProperty(desc = "是否满足最高等级")
    private Boolean whetherMeetHighestLevel=false;

    @ApiModelProperty(desc = "店铺ID")
    private Long storeId;

    /**
     * Under Java serialization a non-null value here, and each PromotionGift4CartVO in the gift
     * map, must also be serializable, or writing this object fails with NotSerializableException.
     */
    @ApiModelProperty(desc = "规则")
    private MktThemeConfigPlainDto mktThemeConfigPlainDto;

    public MktThemeConfigPlainDto getMktThemeConfigPlainDto() {
        return mktThemeConfigPlainDto;
    }

    public void setMktThemeConfigPlainDto(MktThemeConfigPlainDto mktThemeConfigPlainDto) {
        this.mktThemeConfigPlainDto = mktThemeConfigPlainDto;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns the live map rather than a copy, so a caller's put or remove changes this object
     * directly.
     */
    public Map<Long, PromotionGift4CartVO> getMpIdAndGiftInfoMap() {
        return mpIdAndGiftInfoMap;
    }

    /**
     * Keeps the caller's map reference as is. Passing null replaces the empty default, after which
     * getMpIdAndGiftInfoMap returns null.
     */
    public void setMpIdAndGiftInfoMap(Map<Long, PromotionGift4CartVO> mpIdAndGiftInfoMap) {
        this.mpIdAndGiftInfoMap = mpIdAndGiftInfoMap;
    }

    public List<Long> getMainMpId() {
        return mainMpId;
    }

    public void setMainMpId(List<Long> mainMpId) {
        this.mainMpId = mainMpId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<Long> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<Long> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public BigDecimal getProAmount() {
        return proAmount;
    }

    public void setProAmount(BigDecimal proAmount) {
        this.proAmount = proAmount;
    }

    public BigDecimal getHasAmount() {
        return hasAmount;
    }

    public void setHasAmount(BigDecimal hasAmount) {
        this.hasAmount = hasAmount;
    }

    public BigDecimal getCanAmount() {
        return canAmount;
    }

    public void setCanAmount(BigDecimal canAmount) {
        this.canAmount = canAmount;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Integer conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(Integer promotionRule) {
        this.promotionRule = promotionRule;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public Integer getGiftSelectionNum() {
        return giftSelectionNum;
    }

    public void setGiftSelectionNum(Integer giftSelectionNum) {
        this.giftSelectionNum = giftSelectionNum;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public BigDecimal getNeedAmount() {
        return needAmount;
    }

    public void setNeedAmount(BigDecimal needAmount) {
        this.needAmount = needAmount;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public Integer getGiftShowType() {
        return giftShowType;
    }

    public void setGiftShowType(Integer giftShowType) {
        this.giftShowType = giftShowType;
    }

    public Boolean getWhetherMeetHighestLevel() {
        return whetherMeetHighestLevel;
    }

    public void setWhetherMeetHighestLevel(Boolean whetherMeetHighestLevel) {
        this.whetherMeetHighestLevel = whetherMeetHighestLevel;
    }
}
