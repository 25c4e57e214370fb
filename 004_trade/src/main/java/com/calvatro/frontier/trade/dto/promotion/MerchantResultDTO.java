/*
 * Records whether one merchant satisfies an activity's limits, tied to a theme, a promotion and a
 * company through plain Long ids.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

/**
 * 商家criteria参与活动结果
 */
public class MerchantResultDTO implements Serializable {

	private static final long serialVersionUID = -8066473045699715397L;

	/**活动结果记录ID*/
	private java.lang.Long id;
	/**主题ID*/
	private java.lang.Long themeId;
	/**活动ID*/
	private java.lang.Long promotionId;
	/**商家ID*/
	private java.lang.Long merchantId;
	/**是否满足activity限制*/
	private java.lang.Integer merchantIndicator;
	/**当前公司ID*/
	private java.lang.Long companyId;

	public java.lang.Long getThemeId() {
		return this.themeId;
	}

	public void setThemeId(java.lang.Long themeId) {
		this.themeId = themeId;
	}

	public java.lang.Long getPromotionId() {
		return this.promotionId;
	}

	public void setPromotionId(java.lang.Long promotionId) {
		this.promotionId = promotionId;
	}

	public java.lang.Long getMerchantId() {
		return this.merchantId;
	}

	public void setMerchantId(java.lang.Long merchantId) {
		this.merchantId = merchantId;
	}

	public java.lang.Integer getMerchantIndicator() {
		return this.merchantIndicator;
	}

	public void setMerchantIndicator(java.lang.Integer merchantIndicator) {
		this.merchantIndicator = merchantIndicator;
	}

	public java.lang.Long getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(java.lang.Long companyId) {
		this.companyId = companyId;
	}
}
