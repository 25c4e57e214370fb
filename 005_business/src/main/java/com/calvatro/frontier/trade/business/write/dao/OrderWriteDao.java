/*
 * Declares persistence for checkout order contexts: save and remove return booleans, and getOrder
 * finds a context either from another context or from a cache key string.
 */
package com.calvatro.frontier.trade.business.write.dao;

import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;

@SuppressWarnings("rawtypes")
public interface OrderWriteDao {
	
	/**
	 * 需要cacheKeyPrefix，主商家ID，用户ID，渠道信息(ChannelCode)
	 * @param order
	 * @return
	 */
    boolean saveOrder(PerfectOrderContext order);
    
    boolean removeOrder(PerfectOrderContext order);
    
	PerfectOrderContext getOrder(PerfectOrderContext order);
	
	PerfectOrderContext getOrder(String cacheKey);
	
}
