/*
 * Loads trade rules for a list of merchants in the current company, reading from a per-merchant
 * cache first when asked and from the database for the rest. Ids found in the cache drop out of
 * the miss list, and the misses go to TradeRuleDAO in one query. Each row that query returns is
 * written back to the cache so that a later call can skip the database. Cached rules and fetched
 * rules are then joined into one list.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.google.common.collect.Lists;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.dao.promotion.TradeRuleDAO;
import com.calvatro.frontier.trade.business.read.manage.TradeRuleReadManage;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.po.TradeRulePO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("tradeRuleReadManage")
public class TradeRuleReadManageImpl implements TradeRuleReadManage {
	private static final Logger logger = LoggerFactory.getLogger(TradeRuleReadManageImpl.class);

	@Autowired
	private TradeRuleDAO tradeRuleDAO;

	/**
	 * 获得商家交易规则根据商家的id
	 * 
	 * @param merchantIdList
	 *            待查询的商家id
	 */
	@Override
	public List<TradeRulePO> queryTradeRulePoList(List<Long> merchantIdList, boolean fromCache) {

		String cacheKey = null;
		// 返回结果
		List<TradeRulePO> allTradeRulePoList = Lists.newArrayList();
		// 在缓存中的
		List<TradeRulePO> cachedTradeRulePoList = Lists.newArrayList();
		// 不在缓存中的
		List<Long> nocachedMerchantIdList = Lists.newArrayList();
		// The miss list starts as a copy of every requested id, so with fromCache false all ids go
		// to the database.
		nocachedMerchantIdList.addAll(merchantIdList);

		// 从缓存获取
		if (Boolean.TRUE.equals(fromCache)) {
			for (Long merchantId : merchantIdList) {
				// Keys combine the company id from SystemContext with the merchant id, so the same
				// merchant is cached separately per company.
				cacheKey = CacheKeyEnum.getKey(CacheKeyEnum.GET_TRADE_RULE_BY_MERCHANT_ID_KEY,
						SystemContext.getCompanyId(), merchantId);
				Object cachedObj = CacheUtil.getCache(cacheKey);
				// A cached value of any other type counts as a miss and leaves the id in the miss
				// list.
				if (cachedObj != null && cachedObj instanceof TradeRulePO) {
					cachedTradeRulePoList.add((TradeRulePO) cachedObj);
					// 从不存在的商家id里移除
					for (Iterator<Long> it = nocachedMerchantIdList.iterator(); it.hasNext(); ) {
						Long nocachedMerchantId = it.next();
						if (nocachedMerchantId.equals(merchantId)) {
							it.remove();
						}
					}
				}
			}
		}

		// 重新对没有缓存的数据库里重新查询一次
		List<TradeRulePO> tradeRulePoList = null;
		try {
			if (Collections3.isNotEmpty(nocachedMerchantIdList)) {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("merchantIds", nocachedMerchantIdList);
				params.put("companyId", SystemContext.getCompanyId());
				tradeRulePoList = tradeRuleDAO.selectByMerchantIds(params);
				// 更新缓存
				if (Collections3.isNotEmpty(tradeRulePoList)) {
					for (TradeRulePO tradeRulePo : tradeRulePoList) {
						cacheKey = CacheKeyEnum.getKey(CacheKeyEnum.GET_TRADE_RULE_BY_MERCHANT_ID_KEY,
								SystemContext.getCompanyId(), tradeRulePo.getMerchantId());
						// Rows are cached even when fromCache is false, so a forced database read
						// refreshes the cache. Merchants with no row get no entry and are queried
						// again on each call.
						CacheUtil.putCacheWithMins(cacheKey, tradeRulePo,
								CacheKeyEnum.GET_TRADE_RULE_BY_MERCHANT_ID_KEY.getExpireMins());
					}
				}
			}
		} catch (SQLException e) {
			String errmsg = "查询TradeRulePO异常" + e.getMessage();
			logger.error(errmsg, e);
			// The SQL failure is logged and rethrown as business code "130000" with the original
			// cause attached.
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}

		// 合并两种结果
		if (Collections3.isNotEmpty(cachedTradeRulePoList)) {
			// Cached rules come first, then database rows in DAO order, not in the order of
			// merchantIdList. For example, ids [1,2,3] with only 2 cached return the rule for 2
			// first, then those for 1 and 3 as the DAO gives them.
			allTradeRulePoList.addAll(cachedTradeRulePoList);
		}
		if (Collections3.isNotEmpty(tradeRulePoList)) {
			allTradeRulePoList.addAll(tradeRulePoList);
		}
		return allTradeRulePoList;
	}
}
