/*
 * Gives static access to the cache, looking up the "cache" bean on every call; the private
 * constructor prevents instances.
 */
package com.calvatro.frontier.trade.business.utils.base;

import com.calvatro.cache.CacheProxy;
import com.calvatro.frontier.trade.business.utils.SpringBeanFactory;

public class CacheUtil {
	
	private CacheUtil(){
		
	}
	
	/**
	 * 获取缓存代理对象
	 * @return
	 */
	public static CacheProxy getCache(){
		// A bean named "cache" that is not a CacheProxy makes this cast throw ClassCastException.
		return (CacheProxy) SpringBeanFactory.getBean("cache");
	}
	
}
