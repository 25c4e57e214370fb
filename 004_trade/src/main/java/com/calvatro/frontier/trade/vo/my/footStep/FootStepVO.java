/*
 * Describes one browsed product for history listings: picture URL, price, name, shelf status,
 * product type and business type, plus a date label kept as a string. It extends ScalingImage and
 * gives that class the source image URL through getSrcImgUrl. Every other member only stores and
 * returns a value.
 */
package com.calvatro.frontier.trade.vo.my.footStep;

import com.calvatro.frontier.trade.utils.img.ScalingImage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 足迹共用实体
 */
@ApiModel
public class FootStepVO extends ScalingImage {

	@ApiModelProperty(value = "浏览时间")
	private String yearOrMonthOrDay;
	/**
	 * Holds the picture URL that getSrcImgUrl reads, so it must be set before that call.
	 */
	@ApiModelProperty(value = "浏览商品图片时间")
	private String picUrl;
	@ApiModelProperty(value = "商品Id")
	private Long mpId;
	@ApiModelProperty(value = "商品价格")
	private BigDecimal price;
	@ApiModelProperty(value = "商品名称")
	private String name;
	@ApiModelProperty(value = "商品上下架状态 0 下架 1上架")
	private Integer shelvesStatus;
	@ApiModelProperty(value = "虚品Id")
	private Long seriesParentId;
	@ApiModelProperty(value = "渠道信息")
	private String channelCode;
	@ApiModelProperty(value = "商品类型:1-常规商品;31-称重商品;32-餐饮商品;33-电子礼品卡;34-实体礼品卡;35-电子提货卡;36-实体提货卡)")
	private Integer type;

	/**
	 * Uses the same codes as the input side, 0 for an ordinary product and 120 for a points
	 * product, and no check is made.
	 */
	@ApiModelProperty(value = "业务类型：0普通商品120积分商品")
	private Integer businessType;

	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getYearOrMonthOrDay() {
		return yearOrMonthOrDay;
	}
	public void setYearOrMonthOrDay(String yearOrMonthOrDay) {
		this.yearOrMonthOrDay = yearOrMonthOrDay;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public Long getMpId() {
		return mpId;
	}
	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getShelvesStatus() {
		return shelvesStatus;
	}
	public void setShelvesStatus(Integer shelvesStatus) {
		this.shelvesStatus = shelvesStatus;
	}

	public Long getSeriesParentId() {
		return seriesParentId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setSeriesParentId(Long seriesParentId) {
		this.seriesParentId = seriesParentId;
	}

	public Integer getBusinessType() { return businessType; }

	public void setBusinessType(Integer businessType) { this.businessType = businessType; }

	/**
	 * Cuts picUrl at its first '@', so 'a.jpg@200w' gives 'a.jpg', while a URL with no '@' comes
	 * back whole. A null picUrl throws NullPointerException at indexOf.
	 */
	@Override
	protected String getSrcImgUrl() {
		int paramIndex = picUrl.indexOf("@");
		return paramIndex != -1 ? picUrl.substring(0, paramIndex) : picUrl;
	}
}
