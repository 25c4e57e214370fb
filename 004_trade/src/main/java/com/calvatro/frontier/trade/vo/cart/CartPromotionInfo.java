/*
 * Carries one promotion as shown in a cart response: its rule, its threshold, how far the cart is
 * from reaching it, the amount saved, display text and icon, and the products it covers. Every
 * field is a nullable wrapper or reference, set through plain setters and read back unchanged,
 * except for one derived getter that turns the tri-state flag into a 0 or 1 indicator. The Swagger
 * annotations feed the generated API docs, and contentType and contentValue are marked hidden
 * there, so they stay out of the documented model while still being ordinary bean properties.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel
public class CartPromotionInfo implements Serializable {
    @ApiModelProperty(value = "促销规则")
    private Integer conditionType;
    @ApiModelProperty(value = "促销规则相应设置的值")
    private Long conditionValue;
    @ApiModelProperty(value = "类型", hidden = true)
    private Integer contentType;
    @ApiModelProperty(value = "值", hidden = true)
    private Long contentValue;
    @ApiModelProperty(value = "促销条件")
    private String displayName;
    @ApiModelProperty(value = "包邮扩展标签")
    private String promotionIconTxtExt;
    @ApiModelProperty(value = "促销ID")
    private Long promotionId;
    @ApiModelProperty(value = "规则id")
    private Long promotionRuleId;
    @ApiModelProperty(value = "商品ids")
    private List<Long> mainMpIds;
    @ApiModelProperty(value = "还差多少元")
    private BigDecimal needMoney;
    @ApiModelProperty(value = "促销优惠金额")
    private BigDecimal savedAmount;
    @ApiModelProperty(value = "促销名称")
    private String promIconText;
    @ApiModelProperty(value = "促销icon图片的url")
    private String promIconUrl;
    @ApiModelProperty(value = "标志这个促销是否达到了生效条件，true为生效")
    private Boolean flag;
    @ApiModelProperty(value = "前台促销类型(1005是满额赠，1006是满量赠，1007是买一赠一，1018是满额换购，1019是满量换购，1025是套餐)")
    private Integer promotionType;
    @ApiModelProperty(value = "赠品类型")
    private Integer giftType;
    @ApiModelProperty(value = "是否满足最高等级")
    private Boolean whetherMeetHighestLevel;
    @ApiModelProperty(value = "折扣率，惠军渠道需要")
    private Integer promotionDiscount;
    @ApiModelProperty(value = "促销原始信息")
    private String promotionDescription;

    public String getPromotionIconTxtExt() {
        return promotionIconTxtExt;
    }

    public void setPromotionIconTxtExt(String promotionIconTxtExt) {
        this.promotionIconTxtExt = promotionIconTxtExt;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public Long getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Long conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Long getContentValue() {
        return contentValue;
    }

    public void setContentValue(Long contentValue) {
        this.contentValue = contentValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public List<Long> getMainMpIds() {
        return mainMpIds;
    }

    public void setMainMpIds(List<Long> mainMpIds) {
        this.mainMpIds = mainMpIds;
    }

    public BigDecimal getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(BigDecimal needMoney) {
        this.needMoney = needMoney;
    }

    public BigDecimal getSavedAmount() {
        return savedAmount;
    }

    public void setSavedAmount(BigDecimal savedAmount) {
        this.savedAmount = savedAmount;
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

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Boolean getWhetherMeetHighestLevel() {
        return whetherMeetHighestLevel;
    }

    public void setWhetherMeetHighestLevel(Boolean whetherMeetHighestLevel) {
        this.whetherMeetHighestLevel = whetherMeetHighestLevel;
    }

    public Integer getPromotionDiscount() {
        return promotionDiscount;
    }

    public void setPromotionDiscount(Integer promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    @ApiModelProperty(value = "是否满足促销条件")
    public Integer getIsReachCondition() {
        return Boolean.TRUE.equals(flag)?1:0;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    public void setPromotionDescription(String promotionDescription) {
        this.promotionDescription = promotionDescription;
    }
}
