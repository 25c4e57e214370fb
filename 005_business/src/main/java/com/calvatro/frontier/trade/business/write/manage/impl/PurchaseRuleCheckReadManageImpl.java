/*
 * Decides whether a user's pending order breaks any enabled purchase-limit rule, and returns
 * either a success code or the code of the first limit that is broken. checkRules drives the flow.
 * It fills in the member type and validates the totals that the check type needs. It then loads
 * the rules that match the user's member type and channel, from the trade-limit cache or else the
 * database, and sets each rule's effectiveness and statistics window. Next it fetches the user's
 * order history for that window. Last it runs the amount, order-count, total product-count and
 * per-product-count checks. Each step writes fields on the context or the PurchaseRulePO2 objects
 * that the next step reads, so the order matters.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.google.common.collect.Lists;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.business.constant.PurchaseLimitConstant;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleConstant;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleErrCode;
import com.calvatro.frontier.trade.business.dao.promotion.MktThemeConfigDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleFieldDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleParamDAO;
import com.calvatro.frontier.trade.business.exception.PurchaseRuleException;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateCalcUtil;
import com.calvatro.frontier.trade.business.utils.base.MultiCacheResult;
import com.calvatro.frontier.trade.business.utils.base.NoResultCache;
import com.calvatro.frontier.trade.business.utils.base.TradeLimitCache;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.PurchaseRuleCheckReadManage;
import com.calvatro.frontier.trade.dto.tradelimit.PurchaseRuleFieldParamDTO;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckContext;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckProductDTO;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckStatisticsDTO;
import com.calvatro.frontier.trade.enums.RuleCheckType;
import com.calvatro.frontier.trade.facade.ouser.MemberInfoOutputDTO;
import com.calvatro.frontier.trade.po.MktThemeConfigPO;
import com.calvatro.frontier.trade.po.MktThemeConfigPOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPOExample;
import com.calvatro.frontier.trade.po.tradelimit.ext.PurchaseRulePO2;
import com.calvatro.user.client.api.DomainContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import ody.soa.oms.request.OrderQueryCountOrderRequest;
import ody.soa.oms.response.OrderQueryCountOrderResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service registered as purchaseRuleCheckReadManage. Per-call data travels in the
 * RuleCheckContext and in the PurchaseRulePO2 objects that findUserPurchaseRule builds on each
 * call.
 */
@Service("purchaseRuleCheckReadManage")
public class PurchaseRuleCheckReadManageImpl implements PurchaseRuleCheckReadManage{




	private static final Logger logger = LoggerFactory.getLogger(PurchaseRuleCheckReadManageImpl.class);

	@Autowired
	private PurchaseRuleDAO purchaseRuleDAO;

	@Autowired
	private PurchaseRuleFieldDAO purchaseRuleFieldDAO;

	@Autowired
	private PurchaseRuleParamDAO purchaseRuleParamDAO;

	@Autowired
	private MktThemeConfigDAO mktThemeConfigDAO;

	@Resource
	private UserRemoteService userRemoteService;

	/**
	 * Remote order service, queried once per rule that has a statistics window. It returns the
	 * user's past amount, order count and per-product quantities.
	 */
	@Resource
	private OrderRemoteService orderRemoteService;


	/**
	 * Checks only the count rules. With ONLY_NUM, checkTotalAmount returns true at once and
	 * validateContext does not require a total order amount.
	 */
	@Override
	public ErrCode checkMpCount(RuleCheckContext context) {
		return this.checkRules(context, RuleCheckType.ONLY_NUM);
	}

	/**
	 * Checks only the amount rule. With ONLY_AMOUNT, all three count checks return true at once
	 * and validateContext does not require a total order count.
	 */
	@Override
	public ErrCode checkMpAmount(RuleCheckContext context) {
		return this.checkRules(context, RuleCheckType.ONLY_AMOUNT);
	}

	/**
	 * <li>1. 判断是否启用, 以设置生效状态</li>
	 * <li>2. 调中台接口获取统计信息</li>
	 *
	 * @param context
	 * @return
	 */
	@Override
	public ErrCode checkRules(RuleCheckContext context
			, RuleCheckType ruleCheckType) {
		// One timestamp is taken up front and passed to both the window calculation and the
		// in-window test, so every rule is judged against the same instant.
		Date nowDate = new Date();

		// The channel must be set before findUserPurchaseRule runs, because that method keeps only
		// rules whose theme configs list this channel.
		context.setChannel(DomainContainer.getChannelCode());

		// A null or zero user id skips every step and falls through to SUCCESS.
		if (context.getUserId() != null && !context.getUserId().equals(0L)) {

			//补齐context的数据
			completeContext(context);

			//验证参数合法性
			validateContext(context, ruleCheckType);

			// 查询规则配置
			List<PurchaseRulePO2> purchaseRuleList = findUserPurchaseRule(context);

			// No enabled rule matched both the member type and the channel, so there is nothing to
			// enforce.
			if (Collections3.isEmpty(purchaseRuleList)) return PurchaseRuleErrCode.SUCCESS;

			//检查每个规则的生效时间, 同时设置统计时间
			calculateUserPurchaseTimeArea(purchaseRuleList, context, nowDate);

			//查询统计信息
			findUserPurchaseStatistics(context, purchaseRuleList);

			// With no products in the request the count checks have nothing to act on, so the type
			// is narrowed to ONLY_AMOUNT. This happens after validateContext, which therefore
			// checked the caller's original type.
			if (Collections3.isEmpty(context.getProductList())) {
				ruleCheckType = RuleCheckType.ONLY_AMOUNT;
			}

			if (Collections3.isEmpty(purchaseRuleList)) return PurchaseRuleErrCode.SUCCESS;

			// Rules are checked in list order, and the first failing rule decides the error code.
			// Within one rule the order is amount, order count, total product count, then
			// per-product count, so a request that breaks several limits reports the first of
			// these.
			for (PurchaseRulePO2 rulePo : purchaseRuleList) {
				// Skips rules whose flag calculateUserPurchaseTimeArea cleared, such as a window
				// that has not started yet or has already ended.
				if (0 == rulePo.getIsEffective()) continue;

				PurchaseRuleFieldPO timeRangeField = rulePo.getField("time_range");

				// For a rule with a fixed time_range, the window set earlier must contain now.
				// Rules that use time_period or time_nolimit are not tested by this condition.
				if (timeRangeField != null && !DateCalcUtil.between(nowDate, rulePo.getStatisticalStartTime(), rulePo.getStatisticalEndTime())) {
					continue;
				}
				if (!checkTotalAmount(context, ruleCheckType, rulePo)) {
					return PurchaseRuleErrCode.RULE_FAILED_TOTAL_AMOUNT;
				}
				if (!checkTotalOrderCount(context, ruleCheckType, rulePo)) {
					return PurchaseRuleErrCode.RULE_FAILED_TOTAL_ORDER_COUNT;
				}
				if (!checkTotalMPCount(context, ruleCheckType, rulePo)) {
					return PurchaseRuleErrCode.RULE_FAILED_TOTAL_MP_COUNT;
				}
				if (!checkMPCount(context, ruleCheckType, rulePo)) {
					return PurchaseRuleErrCode.RULE_FAILED_MP_COUNT;
				}
			}

		}
		return PurchaseRuleErrCode.SUCCESS;
	}

	/**
	 * Sets each rule's isEffective flag and its statistical start and end, which
	 * findUserPurchaseStatistics uses as the order-history window. time_range takes precedence
	 * over time_period, which takes precedence over time_nolimit. A rule with none of the three
	 * throws code 130000, and so does any parse failure inside the try.
	 */
	private void calculateUserPurchaseTimeArea(List<PurchaseRulePO2> purchaseRuleList, RuleCheckContext context, Date nowDate) {
		for (PurchaseRulePO2 rulePo : purchaseRuleList) {
			//时间相关
			PurchaseRuleFieldPO timeRangeField = rulePo.getField("time_range");
			PurchaseRuleFieldPO timePeriodField = rulePo.getField("time_period");
			PurchaseRuleFieldPO timeNolimitField = rulePo.getField("time_nolimit");

			if (timeRangeField == null && timePeriodField == null && timeNolimitField == null) {
				//不应该进入到这里
				throw OdyExceptionFactory.businessException("130000");
			}

			Date startDate = null, endDate = null;
			try {
				// Fixed range: value and value2 hold the start and the end in yyyy-MM-dd HH:mm:ss.
				// The rule is effective only when start <= now <= end, and the window is the range
				// itself.
				if (timeRangeField != null) {
					// 开始时间
					startDate = DateUtils.parseDate(timeRangeField.getValue(), "yyyy-MM-dd HH:mm:ss");
					// 结束时间
					endDate = DateUtils.parseDate(timeRangeField.getValue2(), "yyyy-MM-dd HH:mm:ss");
					if (startDate.after(nowDate)) {
						rulePo.setIsEffective(0);
					} else if (endDate.before(nowDate)) {
						rulePo.setIsEffective(0);
					} else {
						rulePo.setIsEffective(1);
					}
				} else if (timePeriodField != null) {
					// Rolling period: the window is the current period that getPeriodDate works
					// out. isEffective is cleared only when that period starts after now;
					// otherwise the flag keeps the value it already had. A null result, as for an
					// unknown unit, leaves both dates null.
					Date[] dateInfo = getPeriodDate(rulePo, timePeriodField, nowDate);
					if (dateInfo != null) {
						startDate = dateInfo[0];
						endDate = dateInfo[1];

						if (startDate.after(nowDate)) {
							rulePo.setIsEffective(0);
						}
					} else {
						logger.warn("获取周期起止时间失败");
					}
				} else {
					// 无限制的情况
					Date date = new Date(0);
					// No limit: the window runs from the optional value, or from the epoch when it
					// is blank, up to now. A start in the future clears isEffective and leaves
					// both dates null.
					if (StringUtils.isNotBlank(timeNolimitField.getValue())) {
						date = DateUtils.parseDate(timeNolimitField.getValue(), "yyyy-MM-dd HH:mm:ss");
					}
					if (date.before(nowDate)) {
						startDate = date;
						endDate = nowDate;
						rulePo.setStatisticalStartTime(startDate);
						rulePo.setStatisticalEndTime(endDate);
					} else {
						rulePo.setIsEffective(0);
					}
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				throw OdyExceptionFactory.businessException(e, "130000");
			}
			// Applied after every branch. A rule whose branch left the dates null gets an empty
			// statistics list and no remote query in findUserPurchaseStatistics.
			rulePo.setStatisticalStartTime(startDate);
			rulePo.setStatisticalEndTime(endDate);
		}
	}

	/**
	 * Puts the user's single member type into the context. findUserPurchaseRule later reads
	 * element 0 of this list, so this must run first. A missing member record or a missing member
	 * type throws code 130000.
	 */
	private void completeContext(RuleCheckContext context) {
		if (context.getUserId() != null && !context.getUserId().equals(0L)) {
			//获取用户的会员类型
			MemberInfoOutputDTO memberInfo = userRemoteService.getMemberInfoByUserId(context.getUserId());
			List<Integer> memTypeList = Lists.newArrayList();
			if (memberInfo == null || memberInfo.getMemberType() == null) {
				throw OdyExceptionFactory.businessException("130000");
			}
			memTypeList.add(memberInfo.getMemberType());
			if (Collections3.isEmpty(memTypeList)) {
				logger.info("未获取到改会员的会员类型信息，userId = " + context.getUserId());
				throw OdyExceptionFactory.businessException("130000");
			}
			context.setMemTypeList(memTypeList);
		}
	}

	/**
	 * 校验
	 *
	 * @param context
	 * @param ruleCheckType
	 * @throws PurchaseRuleException
	 */
	private void validateContext(RuleCheckContext context, RuleCheckType ruleCheckType) throws PurchaseRuleException {

		if (context.getUserId() == null) {
			throw OdyExceptionFactory.businessException("130000");
		}

		// The amount is required unless only counts are checked, and the count is required unless
		// only the amount is checked. For any other type both are required.
		if (!RuleCheckType.ONLY_NUM.equals(ruleCheckType)) {    //不是只校验数量的情况下
			if (context.getTotalOrderAmount() == null) {
				throw OdyExceptionFactory.businessException("130000");
			}
		}

		if (!RuleCheckType.ONLY_AMOUNT.equals(ruleCheckType)) {    //不是只校验金额的情况下
			if (context.getTotalOrderCount() == null) {
				throw OdyExceptionFactory.businessException("130000");
			}
		}

	}

	/**
	 * Per-product limit. For each product that has an mp_count param keyed by its mpId, the
	 * requested quantity plus the user's past quantity of that mpId must not exceed the limit.
	 * Example: limit 3 and past 2 with 2 requested gives 4 > 3, which fails, while 1 requested
	 * gives 3, which passes. Products without such a param are not limited by this rule.
	 */
	private boolean checkMPCount(RuleCheckContext context, RuleCheckType ruleCheckType, PurchaseRulePO2 rulePO) {
		if (RuleCheckType.ONLY_AMOUNT.equals(ruleCheckType)) return true;
		List<RuleCheckProductDTO> productList = context.getProductList();
		if (!Collections3.isEmpty(productList)) {
			for (RuleCheckProductDTO dto : productList) {
				PurchaseRuleParamPO param = rulePO.getParam("mp_count", String.valueOf(dto.getMpId()));
				RuleCheckStatisticsDTO statistics =
						rulePO.getStatistics("mp_count", String.valueOf(dto.getMpId()));
				if (param != null) {
					int ruleMpCount = Integer.parseInt(param.getContentValue());
					// No history for the mpId counts as zero.
					Integer statisticsMpCount = statistics != null ?
							Integer.parseInt(statistics.getContentValue()) : 0;
					if (dto.getCount() + statisticsMpCount > ruleMpCount) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * total_mp_count limit: each product is compared on its own, as its requested count plus its
	 * own past mp_count total against the one limit. The first product over the limit fails the
	 * rule. Example: limit 5, and a product with past 3 requesting 3 gives 6, which fails. A
	 * missing param means no limit.
	 */
	private boolean checkTotalMPCount(RuleCheckContext context, RuleCheckType ruleCheckType, PurchaseRulePO2 rulePO) {
		if (RuleCheckType.ONLY_AMOUNT.equals(ruleCheckType)) return true;
		PurchaseRuleParamPO param = rulePO.getParam("total_mp_count", null);
		if (param == null) return true;
		int ruleTotalMpCount = Integer.parseInt(param.getContentValue());
		List<RuleCheckProductDTO> productList = context.getProductList();
		if (!Collections3.isEmpty(productList)) {
			for (RuleCheckProductDTO dto : productList) {
				RuleCheckStatisticsDTO statistics =
						rulePO.getStatistics("mp_count", String.valueOf(dto.getMpId()));

				// History whose content value is null counts as zero, the same as missing history.
				int statisticsMpCount = 0;
				if (statistics != null
						&& statistics.getContentValue() != null) {
					statisticsMpCount = Integer.parseInt(statistics.getContentValue());
				}

				if (dto.getCount() + statisticsMpCount > ruleTotalMpCount) {
					return false;
				}

			}

		}
		return true;
	}

	/**
	 * true: 通过
	 * false: 不通过
	 */
	private boolean checkTotalOrderCount(RuleCheckContext context, RuleCheckType ruleCheckType, PurchaseRulePO2 rulePO) {
		// Order-count limit. A missing total_order_count param means no limit. The history entry
		// must exist, or the check throws code 130000. findUserPurchaseStatistics writes that
		// entry whenever the remote query returns a response.
		if (RuleCheckType.ONLY_AMOUNT.equals(ruleCheckType)) return true;
		PurchaseRuleParamPO param = rulePO.getParam("total_order_count", null);
		if (param == null) return true;

		Integer ruleTotalOrderCount = Integer.parseInt(param.getContentValue());

		//统计值, 因此认为是null时是异常
		RuleCheckStatisticsDTO statisticsDTO = rulePO.getStatistics("total_order_count"
				, null);
		if (statisticsDTO == null) {
			throw OdyExceptionFactory.businessException("130000");
		}

		Integer userTotalOrderCount = Integer.parseInt(statisticsDTO.getContentValue());

		if (context.getTotalOrderCount() == null) {
			logger.warn("执行总下单数校验失败，订单总额为空");
			return false;
		}

		// Passes when the value Checkouts builds from the request's order count and the past
		// count, taken as an int, is at most the limit. Summed, 1 new plus 4 past against a limit
		// of 5 passes, and 2 new fails.
		return Checkouts.of().add(context.getTotalOrderCount(), userTotalOrderCount)
				.get().intValue() <= ruleTotalOrderCount;
	}

	/**
	 * Amount limit. The total_amt param and the past total_amt statistic are both parsed as
	 * BigDecimal. A missing param means no limit. Missing statistics logs the rule id and throws
	 * code 130000.
	 */
	private boolean checkTotalAmount(RuleCheckContext context, RuleCheckType ruleCheckType, PurchaseRulePO2 rulePO) {
		if (RuleCheckType.ONLY_NUM.equals(ruleCheckType)) return true;
		PurchaseRuleParamPO param = rulePO.getParam("total_amt", null);
		if (param == null) return true;
		BigDecimal ruleTotalAmount = new BigDecimal(param.getContentValue());
		RuleCheckStatisticsDTO statisticsDTO = rulePO.getStatistics("total_amt"
				, null);
		if (statisticsDTO == null) {
			logger.error(PurchaseRuleErrCode.NO_STATISTICS_INFO.getMsg()
					+ ", ruleId: " + rulePO.getId());
			throw OdyExceptionFactory.businessException("130000");
		}
		BigDecimal userTotalAmount = new BigDecimal(statisticsDTO.getContentValue());
		if (context.getTotalOrderAmount() == null) {
			logger.warn("执行 总额限制校验失败，订单总额为空");
			return false;
		}

		// compareTo ignores scale, so 100 and 100.00 compare as equal. When Checkouts sums the two
		// amounts against a limit of 100.00, 30 new plus 70 past passes and 30.01 new fails.
		return Checkouts.of()
				.add(context.getTotalOrderAmount(), userTotalAmount)
				.get().compareTo(ruleTotalAmount) <= 0;
	}

	/**
	 * @Description: 获取周期的起止时间
	 */
	private Date[] getPeriodDate(PurchaseRulePO purchaseRule
			, PurchaseRuleFieldPO timePeriodField
			, Date nowDate) {
		// 周期起始时间
		Date startDate = null;
		// 周期终止时间
		Date endDate = null;

		// Returns {start, end} for the period that contains now, counted from the rule's startup
		// time in steps of value2 units of the field's unit. Returns null for a missing argument
		// or an unknown unit. A bad number or a date failure throws code 130000.
		if (timePeriodField == null || nowDate == null) {
			logger.warn("获取周期起始时间失败，timePeriodField或nowDate参数不能为空");
			return null;
		}

		try {
			// value2 is the period length. A zero length makes the division below throw, and the
			// catch turns that into code 130000.
			Long period = Long.parseLong(timePeriodField.getValue2());
			// Periods are anchored at the start of the startup day, while the number of elapsed
			// units is counted from the raw startup time.
			Date startupDate = DateCalcUtil.getStartTimeOfDay(purchaseRule.getStartupTime());
			if (PurchaseRuleConstant.PERIOD_UNIT_DAY.equals(timePeriodField.getUnit())) {
				// Day unit: the whole periods elapsed are the days since startup divided by the
				// period. Example: if countDays reports 20 with a period of 7, the quotient is 2.
				// The window then starts 14 days after the startup day and ends 7 days after that.
				Long periodPassedCount = DateCalcUtil.countDays(purchaseRule.getStartupTime(), nowDate) / period;
				startDate = DateCalcUtil.addDays(startupDate, periodPassedCount.intValue() * period.intValue());
				endDate = DateCalcUtil.addDays(startDate, period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			} else if (PurchaseRuleConstant.PERIOD_UNIT_WEEK.equals(timePeriodField.getUnit())) {
				// Week, month, quarter and year repeat the day logic. Each first moves the startup
				// day to the date DateCalcUtil gives as the first day of that week, month, quarter
				// or year, and then adds whole periods of that unit.
				Long periodPassedCount = DateCalcUtil.countWeeks(purchaseRule.getStartupTime(), nowDate).intValue() / period;
				Date firstDay = DateCalcUtil.getFirstDayOfWeek(startupDate);
				startDate = DateCalcUtil.addWeeks(firstDay, periodPassedCount.intValue() * period.intValue());
				endDate = DateCalcUtil.addWeeks(startDate, period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			} else if (PurchaseRuleConstant.PERIOD_UNIT_MONTH.equals(timePeriodField.getUnit())) {
				Long periodPassedCount = DateCalcUtil.countMonths(purchaseRule.getStartupTime(), nowDate) / period;
				Date firstDay = DateCalcUtil.getFirstDateOfMonth(startupDate);
				startDate = DateCalcUtil.addMonth(firstDay, periodPassedCount.intValue() * period.intValue());
				endDate = DateCalcUtil.addMonth(startDate, period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			} else if (PurchaseRuleConstant.PERIOD_UNIT_QUARTER.equals(timePeriodField.getUnit())) {
				// 季度
				Long periodPassedCount = DateCalcUtil.countQuarters(purchaseRule.getStartupTime(), nowDate)
						.intValue() / period;
				Date firstDay = DateCalcUtil.getFirstDateOfQuarter(startupDate);
				startDate = DateCalcUtil.addQuarter(firstDay, periodPassedCount.intValue() * period.intValue());
				endDate = DateCalcUtil.addQuarter(startDate, period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			} else if (PurchaseRuleConstant.PERIOD_UNIT_YEAR.equals(timePeriodField.getUnit())) {
				// 年
				Long periodPassedCount = DateCalcUtil.countYears(purchaseRule.getStartupTime(), nowDate)
						.intValue() / period;
				Date firstDay = DateCalcUtil.getFirstDayOfYear(startupDate);
				startDate = DateCalcUtil.addYears(firstDay, periodPassedCount.intValue() * period.intValue());
				endDate = DateCalcUtil.addYears(startDate, period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			} else {
				// 未知的周期单位
				return null;
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			throw OdyExceptionFactory.businessException(e, "130000");
		}
		return new Date[]{startDate, endDate};
	}

	/**
	 * Fills each rule's statistics list from one remote order query per rule, limited to the
	 * rule's window, this user and the current channel. The mpIds queried are the ones named by
	 * the rule's mp_count params. When the rule has a total_mp_count param, every product in the
	 * request is added too, so both product checks find history for the ids they look up.
	 */
	private void findUserPurchaseStatistics(RuleCheckContext context, List<PurchaseRulePO2> purchaseRuleList) {
		if (!Collections3.isEmpty(purchaseRuleList)) {
			for (PurchaseRulePO2 rulePo : purchaseRuleList) {
				List<RuleCheckStatisticsDTO> ruleCheckStatisticsDTOList = new ArrayList<>();
				Set<Long> mpIdSet = new HashSet<>();
				final List<PurchaseRuleParamPO> paramPoList = rulePo.getPurchaseRuleParamPOList();
				if (!Collections3.isEmpty(paramPoList)) {
					for (PurchaseRuleParamPO field : paramPoList) {
						if ("mp_count".equals(field.getConditionType())) {
							mpIdSet.add(Long.parseLong(field.getConditionValue()));
						} else if ("total_mp_count".equals(field.getConditionType())) {
							List<RuleCheckProductDTO> productDTOList = context.getProductList();
							if (Collections3.isNotEmpty(productDTOList)) {
								for (RuleCheckProductDTO productDTO : productDTOList) {
									mpIdSet.add(productDTO.getMpId());
								}
							}
						}
					}
				}
				List<Long> mpIdList = Lists.newArrayList(mpIdSet);
				// A rule without a window gets an empty statistics list and no query. If the
				// amount or order-count check later needs its statistics, that check throws.
				if (rulePo.getStatisticalStartTime() == null || rulePo.getStatisticalEndTime() == null) {
					rulePo.setRuleCheckStatisticsDTOList(ruleCheckStatisticsDTOList);
					continue;
				}
				OrderQueryCountOrderRequest orderQueryCountInputDTO = new OrderQueryCountOrderRequest();
				orderQueryCountInputDTO.setUserIds(Arrays.asList(context.getUserId()));
				orderQueryCountInputDTO.setExcludeOrderStatus(Arrays.asList(9000));
				orderQueryCountInputDTO.setCreateTimeFrom(rulePo.getStatisticalStartTime());
				orderQueryCountInputDTO.setCreateTimeTo(rulePo.getStatisticalEndTime());
				orderQueryCountInputDTO.setMpIds(mpIdList);
				orderQueryCountInputDTO.setSysSource(DomainContainer.getChannelCode());
				OrderQueryCountOrderResponse resultDTO = orderRemoteService.queryUserOrderCountInfo(orderQueryCountInputDTO);

				// When the response is null, the rule's statistics list is not set here.
				if (resultDTO != null) {
					RuleCheckStatisticsDTO totalStatisticsAmtDTO = new RuleCheckStatisticsDTO();
					totalStatisticsAmtDTO.setConditionType("total_amt");
					totalStatisticsAmtDTO.setContentValue(resultDTO.getSumOrderAmount() == null ? BigDecimal.ZERO.toString()
							: resultDTO.getSumOrderAmount().toString());
					ruleCheckStatisticsDTOList.add(totalStatisticsAmtDTO);

					RuleCheckStatisticsDTO totalCountStatisticsDTO = new RuleCheckStatisticsDTO();
					totalCountStatisticsDTO.setConditionType("total_order_count");
					// The count is turned into a string without a null check, while a null amount
					// falls back to zero.
					totalCountStatisticsDTO.setContentValue(resultDTO.getCountNum().toString());
					ruleCheckStatisticsDTOList.add(totalCountStatisticsDTO);

					// Per-product history is keyed by storeMpId as a string. This matches the
					// String.valueOf(mpId) lookups in checkMPCount and checkTotalMPCount.
					List<OrderQueryCountOrderResponse.OrderCountDetailDTO> skuResultDTOList = resultDTO.getDetailList();
					if (!Collections3.isEmpty(skuResultDTOList)) {
						for (OrderQueryCountOrderResponse.OrderCountDetailDTO skuDTO : skuResultDTOList) {
							RuleCheckStatisticsDTO mpStatisticsDTO = new RuleCheckStatisticsDTO();
							mpStatisticsDTO.setConditionType("mp_count");
							mpStatisticsDTO.setConditionValue(String.valueOf(skuDTO.getStoreMpId()));
							mpStatisticsDTO.setContentValue(String.valueOf(skuDTO.getSumItemNum()));
							ruleCheckStatisticsDTOList.add(mpStatisticsDTO);
						}
					}
					rulePo.setRuleCheckStatisticsDTOList(ruleCheckStatisticsDTOList);
				}
			}
		}
	}


	/**
	 * <li>作用 </li>
	 * <li>查询用户可使用的所有下单购买限制规则</li>
	 *
	 * @param context
	 * @return
	 */
	private List<PurchaseRulePO2> findUserPurchaseRule(RuleCheckContext context) {

		// Builds the rules that apply to this user. The shared rule cache or the database supplies
		// the rules, fields, non-mp params and theme configs, and mp_count params are fetched per
		// rule and product. Rules are then filtered by member type and channel and assembled into
		// PurchaseRulePO2 objects. Returns an empty list when nothing applies.
		List<PurchaseRulePO2> purchaseRulePo2List = new ArrayList<>();
		List<RuleCheckProductDTO> ruleCheckProductDTOList = context.getProductList();

		List<Long> mpIds;
		// The mpIds of the requested products. mp_count params are fetched only for these ids.
		if (Collections3.isNotEmpty(ruleCheckProductDTOList)) {
			mpIds = Collections3.extractToList(ruleCheckProductDTOList, "mpId");
		} else {
			mpIds = new ArrayList<>();
		}

		List<PurchaseRulePO> purchaseRulePoList;
		List<PurchaseRuleFieldPO> purchaseRuleFieldPoList;
		List<PurchaseRuleParamPO> paramPoList4Notmp;
		List<PurchaseRuleParamPO> paramPoList4mp = new ArrayList<>();


		PurchaseRuleFieldParamDTO purchaseRuleFieldParamDTO = new PurchaseRuleFieldParamDTO();

		//从缓存查询
		Object obj = TradeLimitCache.readTradeLimitRuleCache();
		// A cached DTO with an empty rule list is the marker written when the database held no
		// enabled rule, so the method returns at once. A NoResultCache or a cache miss goes to the
		// database. Any other cached object is used as the rule set.
		if (obj != null && obj instanceof PurchaseRuleFieldParamDTO
				&& Collections3.isEmpty(((PurchaseRuleFieldParamDTO) obj).getPurchaseRulePOList())) {
			return purchaseRulePo2List;
		} else if (obj instanceof NoResultCache || obj == null) {
			//走DB

//			1.查询规则表DB
			try {
				PurchaseRulePOExample purchaseRulePOExample = new PurchaseRulePOExample();
				purchaseRulePOExample.createCriteria().andStatusEqualTo(PurchaseLimitConstant.ENABLED);
				purchaseRulePoList = purchaseRuleDAO.selectByExample(purchaseRulePOExample);
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("联合查询规则表异常" + e);
				throw OdyExceptionFactory.businessException(e, "130000");
			}

			// No enabled rule: cache the empty DTO as the marker the check above recognises, so
			// later calls skip the database.
			if (Collections3.isEmpty(purchaseRulePoList)) {
				TradeLimitCache.setTradeLimitRuleCacheEmpty(purchaseRuleFieldParamDTO);
				return purchaseRulePo2List;
			}

			// The ids of every enabled rule, used to fetch their fields, params and theme configs
			// in batch.
			List<Long> ids = Collections3.extractToList(purchaseRulePoList, "id");

//			2.查询field表DB
			try {
				PurchaseRuleFieldPOExample purchaseRuleFieldPOExample = new PurchaseRuleFieldPOExample();
				purchaseRuleFieldPOExample.createCriteria().andRuleIdIn(ids);
				purchaseRuleFieldPoList = purchaseRuleFieldDAO.selectByExample(purchaseRuleFieldPOExample);
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("查询field表异常" + e);
				throw OdyExceptionFactory.businessException(e, "130000");
			}

//			3.查询param表DB
			try {
				// Loads only non-deleted params that are not mp_count. mp_count params are per
				// product and are loaded by rule and mpId further down.
				PurchaseRuleParamPOExample purchaseRuleParamPOExample = new PurchaseRuleParamPOExample();
				purchaseRuleParamPOExample.createCriteria()
						.andIsDeletedEqualTo(0)
						.andRuleIdIn(ids)
						.andConditionTypeNotEqualTo("mp_count");
				paramPoList4Notmp = purchaseRuleParamDAO.selectByExample(purchaseRuleParamPOExample);
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("查询param表异常" + e);
				throw OdyExceptionFactory.businessException(e, "130000");
			}

//			4.查询主题表DB
			MktThemeConfigPOExample mktThemeConfigPOExample = new MktThemeConfigPOExample();
			// Theme configs of type 13 with ref type 10000 link a rule, through refTheme, to the
			// channels it covers. The channel is later read from each config's value.
			mktThemeConfigPOExample.createCriteria().andRefThemeIn(ids).andTypeEqualTo(13)
					.andRefTypeEqualTo(10000);
			List<MktThemeConfigPO> mktThemeConfigs;
			try {
				mktThemeConfigs = mktThemeConfigDAO.selectByExample(mktThemeConfigPOExample);
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				throw OdyExceptionFactory.businessException(e, "130000");
			}


			// These four lists form the cached rule set. The set is stored right after, before the
			// mp_count params are added.
			purchaseRuleFieldParamDTO.setPurchaseRulePOList(purchaseRulePoList);
			purchaseRuleFieldParamDTO.setPurchaseRuleFieldPOList(purchaseRuleFieldPoList);
			purchaseRuleFieldParamDTO.setPurchaseRuleParamPOList(paramPoList4Notmp);
			purchaseRuleFieldParamDTO.setMktThemeConfigPOList(mktThemeConfigs);

//			设置缓存
			TradeLimitCache.setTradeLimitRuleCache(purchaseRuleFieldParamDTO);


//			mpId为特殊字段，不适合放在整个缓存规则对象内
			if (Collections3.isNotEmpty(mpIds)) {
				// Cache keys take the form ruleId_mpId, one for every rule and requested product,
				// without repeats. Rule 12 and mpId 345 give 12_345.
				List<String> prefixes = new ArrayList<>();
				for (Long id : ids) {
					for (Long mpId : mpIds) {
						if (!prefixes.contains(id.toString() + "_" + mpId.toString())) {
							prefixes.add(id.toString() + "_" + mpId.toString());
						}
					}
				}
				// The per-product cache splits the keys into params it found and keys it is
				// missing.
				MultiCacheResult<String, PurchaseRuleParamPO> result = TradeLimitCache.readTradeLimit4SingleMpCache(prefixes);
				List<PurchaseRuleParamPO> inCachePoList = result.getInCacheList();
				List<String> notInCacheKey = result.getNotInCacheList();
				paramPoList4mp.addAll(inCachePoList);
				if (Collections3.isNotEmpty(notInCacheKey)) {
					//		缓存不存在的情况下，传入数据库批量查询
					List<String> notInCacheMpIds = new ArrayList<>();
					// The mpId is the part after the underscore, so 12_345 yields 345. An mpId
					// missing for several rules is queried only once.
					for (String key : notInCacheKey) {
						if (!notInCacheMpIds.contains(key.split("_")[1])) {
							notInCacheMpIds.add(key.split("_")[1]);
						}
					}
					List<PurchaseRuleParamPO> paramPoList4mpNotInCache;
					try {
						//	查询单品规则的param表DB
						PurchaseRuleParamPOExample purchaseRuleParamPOExample = new PurchaseRuleParamPOExample();
						// One query fetches the mp_count params for all rules and all missing
						// mpIds. The mpIds are matched as strings against conditionValue.
						purchaseRuleParamPOExample.createCriteria().andRuleIdIn(ids).andConditionTypeEqualTo("mp_count").andConditionValueIn(notInCacheMpIds);
						paramPoList4mpNotInCache = purchaseRuleParamDAO.selectByExample(purchaseRuleParamPOExample);
					} catch (Exception e) {
						OdyExceptionFactory.log(e);
						logger.error("查询param表异常" + e);
						throw OdyExceptionFactory.businessException(e, "130000");
					}
					// Params that were found are used now, cached one by one, and appended to the
					// DTO's param list.
					if (Collections3.isNotEmpty(paramPoList4mpNotInCache)) {
						paramPoList4mp.addAll(paramPoList4mpNotInCache);
						//	缓存查询出来的结果
						for (PurchaseRuleParamPO paramPo : paramPoList4mpNotInCache) {
							TradeLimitCache.setTradeLimit4SingleMpCache(paramPo);
						}
						purchaseRuleFieldParamDTO.getPurchaseRuleParamPOList().addAll(paramPoList4mpNotInCache);
					} else {
						//	在缓存和数据库中都无相应数据
						for (String key : notInCacheKey) {
							// Neither the cache nor the database has a param, so each missing key
							// is stored as a NoResultCache for the key type's configured minutes.
							TradeLimitCache.getInstance().put(CacheKeyEnum.getKey(CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY, key), new NoResultCache(), CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY.getExpireMins());
						}
					}
				}
			}

		} else {
			// Cache hit: the cached DTO supplies the rules, fields, non-mp params and theme
			// configs. Only the mp_count params for the requested products still come from the
			// per-product cache or the database.
			purchaseRuleFieldParamDTO = (PurchaseRuleFieldParamDTO) obj;

//			命中缓存
			paramPoList4Notmp = purchaseRuleFieldParamDTO.getPurchaseRuleParamPOList();
			List<Long> ids = Collections3.extractToList(purchaseRuleFieldParamDTO.getPurchaseRulePOList(), "id");
			List<String> prefixes = new ArrayList<>();
			if (Collections3.isNotEmpty(mpIds)) {
				for (Long id : ids) {
					for (Long mpId : mpIds) {
						if (!prefixes.contains(id.toString() + "_" + mpId.toString())) {
							prefixes.add(id.toString() + "_" + mpId.toString());
						}
					}
				}
				MultiCacheResult<String, PurchaseRuleParamPO> result = TradeLimitCache.readTradeLimit4SingleMpCache(prefixes);
				List<PurchaseRuleParamPO> inCachePoList = result.getInCacheList();
				List<String> notInCacheKey = result.getNotInCacheList();
				paramPoList4mp.addAll(inCachePoList);

				// The database is asked when some keys are missing, or when the per-product cache
				// returned neither params nor missing keys. In the second case the mpId of every
				// key is queried, and because notInCacheKey is empty the NoResultCache loop below
				// writes nothing.
				if (Collections3.isNotEmpty(notInCacheKey) || (Collections3.isEmpty(inCachePoList) && Collections3.isEmpty(notInCacheKey))) {
					//		缓存不存在的情况下，传入数据库批量查询
					List<String> notInCacheMpIds = new ArrayList<>();
					if (Collections3.isEmpty(inCachePoList) && Collections3.isEmpty(notInCacheKey)) {
						for (String key : prefixes) {
							if (!notInCacheMpIds.contains(key.split("_")[1])) {
								notInCacheMpIds.add(key.split("_")[1]);
							}
						}
					} else {
						for (String key : notInCacheKey) {
							if (!notInCacheMpIds.contains(key.split("_")[1])) {
								notInCacheMpIds.add(key.split("_")[1]);
							}
						}
					}
					List<PurchaseRuleParamPO> paramPoList4mpNotInCache;
					try {
						//	查询单品规则的param表DB
						PurchaseRuleParamPOExample purchaseRuleParamPOExample = new PurchaseRuleParamPOExample();
						purchaseRuleParamPOExample.createCriteria().andRuleIdIn(ids).andConditionTypeEqualTo("mp_count").andConditionValueIn(notInCacheMpIds);
						paramPoList4mpNotInCache = purchaseRuleParamDAO.selectByExample(purchaseRuleParamPOExample);
					} catch (Exception e) {
						OdyExceptionFactory.log(e);
						logger.error("查询param表异常" + e);
						throw OdyExceptionFactory.businessException(e, "130000");
					}
					if (Collections3.isNotEmpty(paramPoList4mpNotInCache)) {
						paramPoList4mp.addAll(paramPoList4mpNotInCache);
						//	缓存查询出来的结果
						for (PurchaseRuleParamPO paramPo : paramPoList4mpNotInCache) {
							TradeLimitCache.setTradeLimit4SingleMpCache(paramPo);
						}
						purchaseRuleFieldParamDTO.getPurchaseRuleParamPOList().addAll(paramPoList4mpNotInCache);
					} else {
						//	在缓存和数据库中都无相应数据
						for (String key : notInCacheKey) {
							TradeLimitCache.getInstance().put(CacheKeyEnum.getKey(CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY, key), new NoResultCache(), CacheKeyEnum.TRADE_LIMIT_SINGLE_MP_KEY.getExpireMins());
						}
					}
				}
			}


		}


//		从查询field表相应ruleIds
		Integer memberType = context.getMemTypeList().get(0);
		// Keeps the mem_type fields whose value equals the user's member type, taken from element
		// 0 of the list completeContext set. Their ruleIds are the candidate rules. Example:
		// member type 2 matches a field whose value is "2".
		List<PurchaseRuleFieldPO> ruleFieldPoListEffective = new ArrayList<>();
		for (PurchaseRuleFieldPO field : purchaseRuleFieldParamDTO.getPurchaseRuleFieldPOList()) {
			if ("mem_type".equals(field.getCode())) {
				if (memberType.toString().equals(field.getValue())) {
					if (!ruleFieldPoListEffective.contains(field)) {
						ruleFieldPoListEffective.add(field);
					}
				}
			}
		}

		List<Long> idsEffective = Collections3.extractToList(ruleFieldPoListEffective, "ruleId");

//		5.判断这些规则是否关联有channel
		List<Long> idsEffective2 = Lists.newArrayList();
		// Groups theme configs by the rule they reference. A candidate rule survives only if one
		// of its configs has the context channel as its value, so a rule with no config never
		// applies.
		Map<Long, List<MktThemeConfigPO>> map = Collections3.partitionByProperty(purchaseRuleFieldParamDTO.getMktThemeConfigPOList(), "refTheme");
		for (Long ruleId : idsEffective) {
			if (Collections3.isNotEmpty(map.get(ruleId))) {
				List<String> channels = Collections3.extractToList(map.get(ruleId), "value");
				if (channels.contains(context.getChannel())) {
					idsEffective2.add(ruleId);
				}
			}
		}

		// For the surviving rules, their other fields, such as time_range or time_period, are
		// added to the list. calculateUserPurchaseTimeArea later finds these fields with getField.
		if (Collections3.isNotEmpty(idsEffective2)) {
			for (Long id : idsEffective2) {
				for (PurchaseRuleFieldPO fieldPo : purchaseRuleFieldParamDTO.getPurchaseRuleFieldPOList()) {
					if (id.equals(fieldPo.getRuleId()) && !"mem_type".equals(fieldPo.getCode())) {
						if (!ruleFieldPoListEffective.contains(fieldPo)) {
							ruleFieldPoListEffective.add(fieldPo);
						}
					}
				}
			}

//			获取生效的规则对象
			List<PurchaseRulePO> rulePoListEffective = new ArrayList<>();
			for (Long id : idsEffective2) {
				for (PurchaseRulePO rulePo : purchaseRuleFieldParamDTO.getPurchaseRulePOList()) {
					if (rulePo.getId().equals(id)) {
						if (!rulePoListEffective.contains(rulePo)) {
							rulePoListEffective.add(rulePo);
						}
					}
				}
			}

			// The surviving rules in idsEffective2 order, each included once.
			List<PurchaseRulePO> effectivePurchaseRulePoList = new ArrayList<>();
			for (Long id : idsEffective2) {
				for (PurchaseRulePO po : purchaseRuleFieldParamDTO.getPurchaseRulePOList()) {
					if (id.equals(po.getId())) {
						if (!effectivePurchaseRulePoList.contains(po)) {
							effectivePurchaseRulePoList.add(po);
						}
					}
				}
			}

//			构建规则对象及其field、param
			for (PurchaseRulePO rulePo : effectivePurchaseRulePoList) {
				// A new PurchaseRulePO2 is made for each rule and filled from the PurchaseRulePO
				// by BeanMapper. Its fields and params are attached from the filtered lists.
				PurchaseRulePO2 rulePo2 = new PurchaseRulePO2();
				BeanMapper.copy(rulePo, rulePo2);
				List<PurchaseRuleFieldPO> tempFieldPoList = new ArrayList<>();
				if (!Collections3.isEmpty(ruleFieldPoListEffective)) {
					for (PurchaseRuleFieldPO fieldPo : ruleFieldPoListEffective) {
						if (rulePo2.getId().equals(fieldPo.getRuleId())) {
							if (!tempFieldPoList.contains(fieldPo)) {
								tempFieldPoList.add(fieldPo);
							}
						}
					}
				}
				// An empty field list is stored as null. The param list below is handled the same
				// way.
				rulePo2.setPurchaseRuleFieldPOList(Collections3.isNotEmpty(tempFieldPoList) ? tempFieldPoList : null);

				List<PurchaseRuleParamPO> tempParamPoList = new ArrayList<>();
				// mp_count params come first and the non-mp params follow, each included once.
				if (Collections3.isNotEmpty(paramPoList4mp)) {
					for (PurchaseRuleParamPO paramPo : paramPoList4mp) {
						if (rulePo2.getId().equals(paramPo.getRuleId())) {
							if (!tempParamPoList.contains(paramPo)) {
								tempParamPoList.add(paramPo);
							}
						}
					}
				}
				if (Collections3.isNotEmpty(paramPoList4Notmp)) {
					for (PurchaseRuleParamPO paramPo : paramPoList4Notmp) {
						if (rulePo2.getId().equals(paramPo.getRuleId())) {
							if (!tempParamPoList.contains(paramPo)) {
								tempParamPoList.add(paramPo);
							}
						}
					}
				}
				rulePo2.setPurchaseRuleParamPOList(Collections3.isNotEmpty(tempParamPoList) ? tempParamPoList : null);

				if (!purchaseRulePo2List.contains(rulePo2)) {
					purchaseRulePo2List.add(rulePo2);
				}

			}
		}

		return purchaseRulePo2List;
	}
}
