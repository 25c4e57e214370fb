/*
 * Carries the request fields shared by trade inputs: area, channel, store, platform, online flag
 * and business system code, each behind a plain getter and setter. storeId starts at -1 and its
 * getter turns null into -1, so callers reading it always get a number. isOnLine starts at
 * PromotionTypes.DEFAULT_ISONLINE_TURE, but its getter returns whatever was last set, null
 * included.
 */
package com.calvatro.frontier.trade;

import com.calvatro.frontier.trade.enums.PromotionTypes;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class BaseInputDTO  {


    @ApiModelProperty(required=false, value="区域code areaCheckFlag为1时必传")
	@com.calvatro.soa.annotation.ApiModelProperty(desc="区域code", required = false)
    private Integer areaCode;

	@com.calvatro.soa.annotation.ApiModelProperty(desc="渠道code", required = false)
    private String channelCode;

	@com.calvatro.soa.annotation.ApiModelProperty(desc = "门店id，O+O时需要传值，没传值默认-1", required = false)
    private Long storeId = -1L;

	@com.calvatro.soa.annotation.ApiModelProperty(desc="平台id", required = false)
    private Integer platform;

	@com.calvatro.soa.annotation.ApiModelProperty(desc="线上、线下没传值默认线上", required = false)
    private Integer isOnLine = PromotionTypes.DEFAULT_ISONLINE_TURE;

	@com.calvatro.soa.annotation.ApiModelProperty(desc="业务系统", required = false)
    private String sysCode;

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getStoreId() {
		// setStoreId(null) stores null, so this check is what keeps the -1 default:
		// setStoreId(null) followed by getStoreId() returns -1.
		if (this.storeId == null) {
			return -1L;
		}
        return this.storeId;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into storeId with no
     * checks.
     */
    public void setStoreId(Long storeMerchantId) {
        this.storeId = storeMerchantId;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
