/*
 * Carries a package's chosen delivery slot and the slots it may choose from, and turns the chosen
 * slot into Date values. The date and the start and end times are stored as separate strings.
 * getSelectTimeStartDate and getSelectTimeEndDate each join the date with one of the times and
 * parse the result, so both values fall on the same day. The estimated arrival is kept both as
 * text and as a Date, set independently, and nothing here keeps the two in step.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.calvatro.frontier.trade.vo.checkout.OrderDeliveryTimeOption;
import com.calvatro.util.date.DateFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@ApiModel
public class OrderDeliveryTime implements Serializable {

	private static final long serialVersionUID = 7067616541483414889L;
	@ApiModelProperty("包裹id")
	private Long id;
	@ApiModelProperty("商家id")
	private Long merchantId;
	@ApiModelProperty("选中的配送日期2017-11-20")
	private String selectedDateStr;
	@ApiModelProperty("选中的配送开始时间08:00")
	private String selectedTimeStartStr;
	@ApiModelProperty("选中的配送结束时间09:00")
	private String selectedTimeEndStr;
	@ApiModelProperty("预计送达时间")
	private String estimatedTimeOfArrivalStr;
	@ApiModelProperty("预计送达时间Date类型")
	private Date estimatedTimeOfArrival;
	@ApiModelProperty("可选的配送时间列表")
	private List<OrderDeliveryTimeOption> optionalList;

	/**
	 * Builds the date, one space and the start time, such as a date string followed by 08:00, then
	 * hands the result to the DATE_DASH_TIME_COLON_NO_SECOND pattern. The stored strings therefore
	 * need the layout that pattern expects. StringUtils.join writes null elements as empty text.
	 */
	public Date getSelectTimeStartDate() {
		return DateFormat.DATE_DASH_TIME_COLON_NO_SECOND.parse(StringUtils.join(new String[] { getSelectedDateStr(),
				" ", getSelectedTimeStartStr() }));
	}

	/**
	 * Works like the start conversion but uses the end time; because it reuses selectedDateStr,
	 * the end is always placed on the selected date.
	 */
	public Date getSelectTimeEndDate() {
		return DateFormat.DATE_DASH_TIME_COLON_NO_SECOND.parse(StringUtils.join(new String[] { getSelectedDateStr(),
				" ", getSelectedTimeEndStr() }));
	}

	public String getSelectedDateStr() {
		return selectedDateStr;
	}

	public void setSelectedDateStr(String selectedDateStr) {
		this.selectedDateStr = selectedDateStr;
	}

	public String getSelectedTimeStartStr() {
		return selectedTimeStartStr;
	}

	public void setSelectedTimeStartStr(String selectedTimeStartStr) {
		this.selectedTimeStartStr = selectedTimeStartStr;
	}

	public String getSelectedTimeEndStr() {
		return selectedTimeEndStr;
	}

	public void setSelectedTimeEndStr(String selectedTimeEndStr) {
		this.selectedTimeEndStr = selectedTimeEndStr;
	}

	public List<OrderDeliveryTimeOption> getOptionalList() {
		return optionalList;
	}

	public void setOptionalList(List<OrderDeliveryTimeOption> optionalList) {
		this.optionalList = optionalList;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getEstimatedTimeOfArrivalStr() {
		return estimatedTimeOfArrivalStr;
	}

	public void setEstimatedTimeOfArrivalStr(String estimatedTimeOfArrivalStr) {
		this.estimatedTimeOfArrivalStr = estimatedTimeOfArrivalStr;
	}

	/**
	 * Not derived from estimatedTimeOfArrivalStr; if both forms are read, both must be set.
	 */
	public Date getEstimatedTimeOfArrival() {
		return estimatedTimeOfArrival;
	}

	public void setEstimatedTimeOfArrival(Date estimatedTimeOfArrival) {
		this.estimatedTimeOfArrival = estimatedTimeOfArrival;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

}
