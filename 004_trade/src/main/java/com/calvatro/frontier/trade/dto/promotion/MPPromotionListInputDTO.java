/*
 * Carries a promotion list query for a store: channel code, platform, a crowd-funding flag, a
 * limit-info flag, a system code, the imported UserInfoDTO for the user, and a list of per-product
 * inputs. Only the product list has a starting value, and every other reference field starts null.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ody.soa.promotion.request.UserInfoDTO;

public class MPPromotionListInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelCode;
    private Integer crowdFundingFlag;
    /**
     * Starts as an empty ArrayList, so callers can add to the getter's result without calling the
     * setter first. setMpPromotionListInput replaces the list, and passing null makes the getter
     * return null.
     */
    private List<MPPromotionInputDTO> mpPromotionListInput = new ArrayList<>();
    private Integer platform;
    private Long storeId;
    private UserInfoDTO userInfo;
    /**
     * Primitive, so it defaults to false and cannot be null, unlike the Integer crowdFundingFlag.
     */
    private boolean limitInfoFlag;
    private String sysCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getCrowdFundingFlag() {
        return crowdFundingFlag;
    }

    public void setCrowdFundingFlag(Integer crowdFundingFlag) {
        this.crowdFundingFlag = crowdFundingFlag;
    }

    public List<MPPromotionInputDTO> getMpPromotionListInput() {
        return mpPromotionListInput;
    }

    public void setMpPromotionListInput(List<MPPromotionInputDTO> mpPromotionListInput) {
        this.mpPromotionListInput = mpPromotionListInput;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLimitInfoFlag() {
        return limitInfoFlag;
    }

    public void setLimitInfoFlag(boolean limitInfoFlag) {
        this.limitInfoFlag = limitInfoFlag;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
