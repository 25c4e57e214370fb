/*
 * Picks a current price and an original price from any PriceCalculateInterface. The current price
 * is the first non-null of presell total, promotion, member and list price. The original price is
 * the first non-null price ranked below whichever kind is active, or the market price when only
 * the list price is set. It is returned only when it is strictly higher than the current price,
 * and null otherwise.
 */
package com.calvatro.frontier.global.business.model.utils;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceCalculateUtil {
	
	private static Logger logger = LoggerFactory.getLogger(PriceCalculateUtil.class);

	public static BigDecimal getAvailablePrice(PriceCalculateInterface baseVO) {
		if(baseVO == null)
			return null;
		return getFirstNotNullItem(baseVO.getPresellTotalPrice(), baseVO.getPromotionPrice(), baseVO.getMemberPrice(),baseVO.getPrice());
	}
    /**
     * Scans the arguments in order, so callers rank prices by argument position. An all-null or
     * empty argument list yields null.
     */
    private static BigDecimal getFirstNotNullItem(BigDecimal... prices){
        if(prices == null)
            return null;
        for(BigDecimal p : prices){
            if(p!=null){
                return p;
            }
        }
        return null;
    }

	/**
	 * Returns the price to show as original price, or null when it is not above the current price.
	 * @param baseVO
	 * @return
	 */
	public static BigDecimal getOriginalPrice(PriceCalculateInterface baseVO){
		if(baseVO == null) 
			return null;
		BigDecimal currentPrice=getAvailablePrice(baseVO);
		BigDecimal originalPrice=baseVO.getMarketPrice();

        // Example: presell total 80, promotion 90 and market 120 give current 80 and original 90.
        // Without presell, promotion 90 and price 100 give current 90 and original 100.
        if(baseVO.getIsPresell() != null && baseVO.getIsPresell() >0){
            /**
             * while this is an presell mp, originalPrice should withdrawal the presell influence.
             * and we think the sell price of the mp is promotion price first
             */
            originalPrice = getFirstNotNullItem(baseVO.getPromotionPrice(), baseVO.getMemberPrice(), baseVO.getPrice(), baseVO.getMarketPrice());
            if(logger.isDebugEnabled())
                logger.debug("case 1 originalPrice returns {}", originalPrice);
        }else if(baseVO.getPromotionPrice() != null){
			originalPrice=getFirstNotNullItem(baseVO.getMemberPrice(),baseVO.getPrice(),baseVO.getMarketPrice());
            if(logger.isDebugEnabled())
                logger.debug("case 2 originalPrice returns {}", originalPrice);
		}else if(baseVO.getMemberPrice() != null){
			originalPrice=getFirstNotNullItem(baseVO.getPrice(),baseVO.getMarketPrice());
            if(logger.isDebugEnabled())
                logger.debug("case 3 originalPrice returns {}", originalPrice);
		}else{
            if(logger.isDebugEnabled())
                logger.debug("case 4 originalPrice returns {}", originalPrice);
        }
		// Returns null when the current price is at least the original, for example 100 against
		// 100. If either value is null, the comparison is skipped and originalPrice, possibly
		// null, is returned.
		if(currentPrice!=null&&originalPrice!=null&&currentPrice.subtract(originalPrice).doubleValue()>=0){
			if(logger.isWarnEnabled())
				logger.warn("{} >= {} return null", currentPrice, originalPrice);
			return null;
		}
		return originalPrice;
	}
	 
}
