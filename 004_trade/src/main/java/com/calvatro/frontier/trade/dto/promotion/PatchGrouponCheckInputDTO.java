/*
 * Input for checking whether a user may join a group-buy team. It names the user, the activity,
 * the team order and the platform, and can add an address, a product and a quantity. The required
 * flags on the annotations are only metadata; this class enforces none of them.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

/**
 * 拼团校验 参团入参
 */
public class PatchGrouponCheckInputDTO extends BaseInputDTO implements Serializable{

	private static final long serialVersionUID = -2179191129491217298L;

	@ApiModelProperty(desc = "用户id",required = true)
	private Long userId;

	@ApiModelProperty(desc = "活动id",required = true)
	private Long patchGrouponID;

	@ApiModelProperty(desc = "团单号",required = true)
	private Long instanceID;

	@ApiModelProperty(desc = "平台id",required = true)
	private Long platformId; 

	@ApiModelProperty(desc = "地址",required = false)
	private String shippingAddress;

	/**
	 * Needed when the activity covers a series of products, so the check knows which product is
	 * meant; it may stay null otherwise.
	 */
	@ApiModelProperty(desc = "若是系列品开团/参团，需要区分具体是哪个商品",required = false)
	private Long mpId;

	/**
	 * Boxed Integer, so an unset value is null rather than zero.
	 */
	@ApiModelProperty(desc = "购买数量",required = true)
	private Integer buyNum;

	/**
	 * Primitive and without an annotation, so it is false unless a caller sets it.
	 */
	private boolean  needAutoJoinGroupon;

	public boolean isNeedAutoJoinGroupon() {
		return needAutoJoinGroupon;
	}

	public void setNeedAutoJoinGroupon(boolean needAutoJoinGroupon) {
		this.needAutoJoinGroupon = needAutoJoinGroupon;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public Long getPatchGrouponID() {
		return patchGrouponID;
	}

	public void setPatchGrouponID(Long patchGrouponID) {
		this.patchGrouponID = patchGrouponID;
	}

	public String getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public Long getInstanceID() {
		return instanceID;
	}

	public void setInstanceID(Long instanceID) {
		this.instanceID = instanceID;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Integer getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}

	/**
	 * Builds a brace-delimited line with the address in single quotes; a null address prints as
	 * shippingAddress='null', and buyNum and needAutoJoinGroupon are not included in the output.
	 */
	@Override
	public String toString() {
		return "PatchGrouponCheckInputDTO{" +
				"userId=" + userId +
				", patchGrouponID=" + patchGrouponID +
				", instanceID=" + instanceID +
				", platformId=" + platformId +
				", shippingAddress='" + shippingAddress + '\'' +
				", mpId=" + mpId +
				'}';
	}
}
