/*
 * Exposes the price fields and the presell flag that PriceCalculateUtil reads to pick a current
 * and an original price.
 */
package com.calvatro.frontier.global.business.model.utils;

import java.math.BigDecimal;

public interface PriceCalculateInterface {
	BigDecimal getPresellTotalPrice();
	BigDecimal getPromotionPrice();
	BigDecimal getMemberPrice();
	BigDecimal getPrice();
	BigDecimal getMarketPrice();
	Integer getIsPresell();
}
