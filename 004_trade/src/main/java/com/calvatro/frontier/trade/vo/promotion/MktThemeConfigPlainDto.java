/*
 * Holds the plain settings of a marketing theme, mostly as sets of codes plus a few scalar
 * switches and allocation amounts. The collection fields start as empty HashSets, so a fresh
 * instance can be added to without null checks. The scalars default to 0 for freeShipping and
 * canUseCoupon and to 1 for overlimitType, and the rest start null. All members are plain
 * accessors except updateFreeShipping, which merges a free-shipping level into the stored one by
 * keeping the larger code.
 */
package com.calvatro.frontier.trade.vo.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class MktThemeConfigPlainDto implements Serializable {
    /**
     * 平台类型
     */
    private Set<Integer> platforms = new HashSet<>();
    /**
     * 用户范围
     */
    private Set<Integer> userScopes = new HashSet<>();
    /**
     * 渠道编码
     */
    private Set<String> channelCodes = new HashSet<>();

    /**
     * 循环周期（星期）
     */
    private Set<Integer> cycleTimeWeeks = new HashSet<>();
    /**
     * 免邮费类型：0：不免邮 1：单品免运费 2：整单免运费
     */
    private Integer freeShipping = 0;

    /**
     * 是否可用优惠券：0：不可用 1：可用
     */
    private Integer canUseCoupon = 0;

    /**
     * 买手模式
     */
    private Set<Integer> checkoutModeList = new HashSet<>();
    /**
     * 用户分类
     */
    private Set<String> memberTypes = new HashSet<String>();
    /**
     * 用户等级
     */
    private Set<String> memberLevels = new HashSet<String>();
    /**
     * 抽奖活动设置的行为范围
     */
    private Set<Integer> lotteryBehaviorScopeList = new HashSet<>();
    /**
     * 支付方式
     */
    private Set<Integer> paymentTypes = new HashSet<>();
    /**
     * 使用优惠券的渠道来源
     */
    private Set<Integer> sourcePages = new HashSet<>();
    /**
     * 会员卡卡主题
     */
    private Set<String> memberCardThemeList = new HashSet<>();
    /**
     * 推送平台
     */
    private Set<Integer> pushPlatforms = new HashSet<>();

    /**
     * 自定义触发码
     */
    private String dispatchChannel;

    /**
     * 已领超限制徽章是否隐藏
     */
    private Integer overlimitType = 1;

    /**
     * 预热时间
     */
    private String schPreheatingTime;

    /**
     * 分摊类型
     */
    private Integer allocationType;

    /**
     * 分配平台值
     */
    private BigDecimal platformValue;
    /**
     * 商家分摊值
     */
    private BigDecimal merchantValue;
    /**
     * 活动类型
     */
    private Integer refType;

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public BigDecimal getMerchantValue() {
        return merchantValue;
    }

    public void setMerchantValue(BigDecimal merchantValue) {
        this.merchantValue = merchantValue;
    }

    public Integer getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(Integer allocationType) {
        this.allocationType = allocationType;
    }

    public BigDecimal getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(BigDecimal platformValue) {
        this.platformValue = platformValue;
    }

    public String getSchPreheatingTime() {
        return schPreheatingTime;
    }

    public void setSchPreheatingTime(String schPreheatingTime) {
        this.schPreheatingTime = schPreheatingTime;
    }

    /**
     * Returns the live set rather than a copy, so adding codes to the result changes this object's
     * configuration directly.
     */
    public Set<String> getChannelCodes() {
        return channelCodes;
    }

    /**
     * Stores the caller's set itself, so later changes through either reference are seen by both;
     * passing null replaces the empty default, and the getter then returns null.
     */
    public void setChannelCodes(Set<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public Set<String> getMemberCardThemeList() {
        return memberCardThemeList;
    }

    public void setMemberCardThemeList(Set<String> memberCardThemeList) {
        this.memberCardThemeList = memberCardThemeList;
    }

    public Set<Integer> getLotteryBehaviorScopeList() {
        return lotteryBehaviorScopeList;
    }

    public void setLotteryBehaviorScopeList(Set<Integer> lotteryBehaviorScopeList) {
        this.lotteryBehaviorScopeList = lotteryBehaviorScopeList;
    }

    public Set<String> getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(Set<String> memberTypes) {
        this.memberTypes = memberTypes;
    }

    public Set<String> getMemberLevels() {
        return memberLevels;
    }

    public void setMemberLevels(Set<String> memberLevels) {
        this.memberLevels = memberLevels;
    }

    public Set<Integer> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(Set<Integer> platforms) {
        this.platforms = platforms;
    }

    public Set<Integer> getUserScopes() {
        return userScopes;
    }

    public void setUserScopes(Set<Integer> userScopes) {
        this.userScopes = userScopes;
    }

    public Set<Integer> getCycleTimeWeeks() {
        return cycleTimeWeeks;
    }

    public void setCycleTimeWeeks(Set<Integer> cycleTimeWeeks) {
        this.cycleTimeWeeks = cycleTimeWeeks;
    }

    /**
     * Starts at 0 and is only raised by updateFreeShipping, so reading it after several merges
     * gives the highest level offered.
     */
    public Integer getFreeShipping() {
        return freeShipping;
    }

    /**
     * Overwrites unconditionally, even with a lower code or null, unlike updateFreeShipping, which
     * only ever raises a non-null stored level.
     */
    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public Set<Integer> getCheckoutModeList() {
        return checkoutModeList;
    }

    public void setCheckoutModeList(Set<Integer> checkoutModeList) {
        this.checkoutModeList = checkoutModeList;
    }

    public Set<Integer> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(Set<Integer> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    /**
     * Defaults to 1 rather than null, so a caller reading it without having set it gets 1.
     */
    public Integer getOverlimitType() {
        return overlimitType;
    }

    public void setOverlimitType(Integer overlimitType) {
        this.overlimitType = overlimitType;
    }

    public Set<Integer> getSourcePages() {
        return sourcePages;
    }

    public void setSourcePages(Set<Integer> sourcePages) {
        this.sourcePages = sourcePages;
    }

    /**
     * Merges another free-shipping code into the stored one by keeping the higher code. With
     * stored 1 and argument 2 the field becomes 2; with stored 2 and argument 1 it stays 2. A null
     * argument is ignored when a value is already stored.
     */
    public void updateFreeShipping(Integer freeShipping) {
        // Both sides are checked for null before comparing, because unboxing a null Integer for <
        // would throw NullPointerException.
        if (freeShipping != null && this.getFreeShipping() != null) {
            if (this.getFreeShipping() < freeShipping)
                this.setFreeShipping(freeShipping);
        } else if (this.getFreeShipping() == null) {
            // Reached only when the stored value is null; the argument is copied over as is, so a
            // null argument keeps the field null and a later non-null call sets it.
            this.setFreeShipping(freeShipping);
        }
    }
    public Set<Integer> getPushPlatforms() {
        return pushPlatforms;
    }

    public void setPushPlatforms(Set<Integer> pushPlatforms) {
        this.pushPlatforms = pushPlatforms;
    }

    public String getDispatchChannel() {
        return dispatchChannel;
    }

    public void setDispatchChannel(String dispatchChannel) {
        this.dispatchChannel = dispatchChannel;
    }
}
