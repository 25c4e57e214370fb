/*
 * Extends Receiver with a flag for whether the installation address matches the delivery address.
 */
package com.calvatro.frontier.trade.po.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class InstallReceiver extends Receiver {

	private static final long serialVersionUID = 5127517812681341441L;
	/**
	 * Defaults to 1, so a new object treats both addresses as the same until the setter changes
	 * it.
	 */
	@ApiModelProperty("是否和收货地址一致")
	private Integer isSameAsReceiver = 1;

	public Integer getIsSameAsReceiver() {
		return isSameAsReceiver;
	}

	public void setIsSameAsReceiver(Integer isSameAsReceiver) {
		this.isSameAsReceiver = isSameAsReceiver;
	}

}
