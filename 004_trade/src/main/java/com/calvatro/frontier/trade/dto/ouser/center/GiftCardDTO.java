/*
 * Carries one gift card's fields as a mutable bean with pass-through accessors: card and parent
 * codes, type and status codes, face value, gift references, expiry and bound user. Unlike the
 * account and invoice beans beside it, it does not implement Serializable, so writing it through
 * ObjectOutputStream throws NotSerializableException.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import java.math.BigDecimal;
import java.util.Date;

public class GiftCardDTO {

	private Long id;
	
	/**
	 * 实体卡面值父对象ID
	 */
	private Long cardMpId;
	
	/**
	 * 实体卡面值父对象编码
	 */
	private String cardMpCode;
	
	/**
	 * 礼品卡编码
	 */
	private String cardCode;
	
	/**
	 * 卡类型
	 */
	private Integer type;
	
	/**
	 * 卡状态
	 */
	private Integer status;
	
	/**
	 * 面值
	 */
	private BigDecimal faceValue;
	
	/**
	 * 赠品父对象ID
	 */
	private Long giftMpId;
	
	/**
	 * 赠品父对象编码
	 */
	private String giftMpCode;
	
	/**
	 * 赠品小店ID
	 */
	private Long giftStoreId;
	
	/**
	 * 过期时间
	 */
	private Date expiredTime;
	
	/**
	 * 绑定用户ID
	 */
	private Long bindUserId;
	
	/**
	 * 绑定用户手机号
	 */
	private String bindUserMobile;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCardMpId() {
		return cardMpId;
	}

	public void setCardMpId(Long cardMpId) {
		this.cardMpId = cardMpId;
	}

	public String getCardMpCode() {
		return cardMpCode;
	}

	public void setCardMpCode(String cardMpCode) {
		this.cardMpCode = cardMpCode;
	}

	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Face value is a BigDecimal, so compare with compareTo rather than equals when scales may
	 * differ: 10.0 and 10.00 are equal by compareTo but not by equals.
	 */
	public BigDecimal getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(BigDecimal faceValue) {
		this.faceValue = faceValue;
	}

	public Long getGiftMpId() {
		return giftMpId;
	}

	public void setGiftMpId(Long giftMpId) {
		this.giftMpId = giftMpId;
	}

	public String getGiftMpCode() {
		return giftMpCode;
	}

	public void setGiftMpCode(String giftMpCode) {
		this.giftMpCode = giftMpCode;
	}

	public Long getGiftStoreId() {
		return giftStoreId;
	}

	public void setGiftStoreId(Long giftStoreId) {
		this.giftStoreId = giftStoreId;
	}

	/**
	 * Returns the stored Date itself, not a copy; a caller who calls setTime on it changes this
	 * DTO's expiry too.
	 */
	public Date getExpiredTime() {
		return expiredTime;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that object show through here.
	 */
	public void setExpiredTime(Date expiredTime) {
		this.expiredTime = expiredTime;
	}

	public Long getBindUserId() {
		return bindUserId;
	}

	public void setBindUserId(Long bindUserId) {
		this.bindUserId = bindUserId;
	}

	public String getBindUserMobile() {
		return bindUserMobile;
	}

	/**
	 * The mobile is stored and returned as given, with no encryption step, unlike the mobile
	 * fields of the invoice bean.
	 */
	public void setBindUserMobile(String bindUserMobile) {
		this.bindUserMobile = bindUserMobile;
	}

}
