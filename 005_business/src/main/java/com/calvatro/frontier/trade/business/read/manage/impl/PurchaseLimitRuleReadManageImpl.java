/*
 * Answers read queries about member purchase-limit rules: a paged, filtered rule list, one rule's
 * detail, and a member's currently active limits with the amount and order count already used.
 * Every path first picks rule ids, then loads the rule, field, param and channel rows for those
 * ids and folds them into view objects. Field rows carry member types and the time scope, and
 * param rows carry amount and count limits. getMemberLimitDetails builds on the list path, works
 * out each rule's current time window from its field rows, and asks the order service for the
 * member's usage inside that window.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.google.common.collect.Lists;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.PurchaseLimitConstant;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleConstant;
import com.calvatro.frontier.trade.business.dao.promotion.MktThemeConfigDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleFieldDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleParamDAO;
import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.business.read.manage.PurchaseLimitRuleReadManage;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateCalcUtil;
import com.calvatro.frontier.trade.facade.ouser.MemberInfoOutputDTO;
import com.calvatro.frontier.trade.po.MktThemeConfigPO;
import com.calvatro.frontier.trade.po.MktThemeConfigPOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPOExample;
import com.calvatro.frontier.trade.vo.PagerRequestVO;
import com.calvatro.frontier.trade.vo.PaginationResultVO;
import com.calvatro.frontier.trade.vo.tradelimit.FrontierTradeLimitDetailVO;
import com.calvatro.frontier.trade.vo.tradelimit.ProductLimitVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleDetailVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleListInputVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleListOutputVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.oms.request.OrderQueryCountOrderRequest;
import ody.soa.oms.response.OrderQueryCountOrderResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "purchaseLimitRuleReadManage")
public class PurchaseLimitRuleReadManageImpl implements PurchaseLimitRuleReadManage {

	private static final Logger logger = LoggerFactory.getLogger(PurchaseLimitRuleReadManageImpl.class);

	/**
	 * Four DAOs read the rule, field, param and marketing theme config tables; field and param
	 * rows point to their rule through ruleId, and channel rows through refTheme.
	 */
	@Autowired
	private PurchaseRuleDAO purchaseRuleDAO;

	@Autowired
	private PurchaseRuleFieldDAO purchaseRuleFieldDAO;

	@Autowired
	private PurchaseRuleParamDAO purchaseRuleParamDAO;

	@Autowired
	private MktThemeConfigDAO mktThemeConfigDAO;

	/**
	 * Member data comes from remote services rather than the DAOs: the user service supplies a
	 * member's type and type name, and the order service supplies the order count and summed
	 * amount for a time window.
	 */
	@Resource
	private UserRemoteService userRemoteService;

	@Resource
	private OrderRemoteService orderRemoteService;

	/**
	 * 按条件查询会员限购规则列表
	 */
	@Override
	public PaginationResultVO<PurchaseLimitRuleListOutputVO> getRuleList(
			PagerRequestVO<PurchaseLimitRuleListInputVO> pagerRequestVO) throws Exception {
		// Builds the filter keys twice: once without paging, to count all matching rule ids, and
		// once more through queryIdList4ConditionsMap with startItem and ItemsPerPage, to fetch
		// the current page's ids, which are then expanded into full rows.
		PurchaseLimitRuleListInputVO inputVO = pagerRequestVO.getObj();
		PaginationResultVO<PurchaseLimitRuleListOutputVO> result = new PaginationResultVO<PurchaseLimitRuleListOutputVO>();
		// 通过用户数据中心查询会员所属的会员类型

		String memberType4Username = null;
		// A member type looked up for the user takes precedence over the memberType typed into the
		// filter. The lookup is keyed on userId alone, and a null member result leaves the typed
		// type in force.
		if (StringUtils.isNotBlank(inputVO.getUsername()) || inputVO.getUserId() != null) {
			MemberInfoOutputDTO memberInfo = userRemoteService.getMemberInfoByUserId(inputVO.getUserId());
			if (memberInfo != null) {
				memberType4Username = String.valueOf(memberInfo.getMemberType());
			}
		}
		// 对输入数据进行处理
		if (String.valueOf(-1).equals(inputVO.getMemberType())) {
			inputVO.setMemberType(null);
		}
		String memberType4Input = inputVO.getMemberType();

		if (String.valueOf(-1).equals(inputVO.getConditionType())) {
			inputVO.setConditionType(null);
		}
		String conditionType4Input = inputVO.getConditionType();

		Map<String, Object> params = new HashMap<String, Object>();
		if (StringUtils.isNotBlank(memberType4Username)) {
			params.put("code", "mem_type");
			params.put("value", memberType4Username);
		} else if (StringUtils.isNotBlank(memberType4Input)) {
			params.put("code", "mem_type");
			params.put("value", memberType4Input);
		}
		// Condition codes map to param condition types: 1 to total_amt, 2 to total_mp_count, 3 to
		// total_order_count. Any other number adds no key, and a non-numeric value throws
		// NumberFormatException from parseInt.
		if (conditionType4Input != null && !String.valueOf(-1).equals(conditionType4Input)) {
			if (Integer.parseInt(conditionType4Input) == 1) {
				params.put("conditionType", "total_amt");

			}
			if (Integer.parseInt(conditionType4Input) == 2) {
				params.put("conditionType", "total_mp_count");
			}
			if (Integer.parseInt(conditionType4Input) == 3) {
				params.put("conditionType", "total_order_count");
			}
		}
		// Status -1 also means any status and adds no key.
		if (inputVO.getStatus() != null && -1 != inputVO.getStatus()) {
			params.put("status", inputVO.getStatus());
		}
		// The time bounds and the creator name are always put, as null when absent, while the
		// channel is only put when it is non-blank.
		params.put("createFromTime", inputVO.getCreateFromTime());
		params.put("createToTime", inputVO.getCreateToTime());
		params.put("createUsername",
				StringUtils.isBlank(inputVO.getCreateUsername()) ? null : inputVO.getCreateUsername());
		if (StringUtils.isNotBlank(inputVO.getChannel())) {
			params.put("channel", inputVO.getChannel());
		}
		// Every query is scoped to the company id held by SystemContext for the current call.
		params.put("companyId", SystemContext.getCompanyId());

		//查询数量
		int count = 0;
		// The total is the size of the whole unpaged id list, so this query returns every matching
		// id, not a count row.
		try {
			count = purchaseRuleDAO.selectPurchaseLimitRuleIdList(params).size();
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询限购列表异常", e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		// With no matches the result carries an empty list and no page fields, and the page query
		// is skipped.
		if (count == 0) {
			result.setData(Lists.<PurchaseLimitRuleListOutputVO> newArrayList());
			return result;
		}
		// The total is stored before the page query runs, so it is set even when that page turns
		// out empty.
		result.setTotalCount(count);
		// 查询满足条件的规则
		List<Long> idList;
		try {
			idList = purchaseRuleDAO.selectPurchaseLimitRuleIdList(queryIdList4ConditionsMap(memberType4Username,
					memberType4Input, conditionType4Input, inputVO, pagerRequestVO));
			// An empty page, for example a start item past the last rule, returns the total but no
			// rows and no page counts.
			if (Collections3.isEmpty(idList)) {
				result.setData(Lists.<PurchaseLimitRuleListOutputVO> newArrayList());
				return result;
			}
		} catch (PurchaseRuleManageException e) {
			logger.error("查询限购规则列表异常", e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		// 查询规则相关信息
		List<PurchaseRulePO> purchaseRulePoList = Lists.newArrayList();
		List<PurchaseRuleFieldPO> purchaseRuleFieldPoList = Lists.newArrayList();
		List<PurchaseRuleParamPO> purchaseRuleParamPoList = Lists.newArrayList();
		List<MktThemeConfigPO> mktThemeConfigPoList = Lists.newArrayList();
		// The four lists are filled in place by queryFieldAndParamInfo and then read by
		// buildListOutputVO, which matches field, param and channel rows to each rule by rule id.
		queryFieldAndParamInfo(idList, purchaseRulePoList, purchaseRuleParamPoList,
				purchaseRuleFieldPoList, mktThemeConfigPoList);
		List<PurchaseLimitRuleListOutputVO> listOutputVOList = new ArrayList<PurchaseLimitRuleListOutputVO>();
		buildListOutputVO(purchaseRulePoList, purchaseRuleFieldPoList, purchaseRuleParamPoList, listOutputVOList, mktThemeConfigPoList);
		// Page count rounds up: for 25 rules at 10 per page, (25 - 1) / 10 + 1 = 3; for exactly 10
		// rules, 9 / 10 + 1 = 1. Items per page must be non-null and non-zero here.
		result.setTotalPage((result.getTotalCount() - 1) / pagerRequestVO.getItemsPerPage() + 1);
		result.setPageSize(pagerRequestVO.getItemsPerPage());
		if(CollectionUtils.isNotEmpty(listOutputVOList)){
			// Sorting by create time, newest first, runs after loading and orders only the rules
			// of this page.
			listOutputVOList = listOutputVOList.stream().sorted((x, y)-> y.getCreateTime().compareTo(x.getCreateTime())).collect(Collectors.toList());
		}
		result.setData(listOutputVOList);
		return result;
	}
	
	/**
	 * Builds the same filter keys as getRuleList, plus companyId and the two paging keys. The
	 * paging keys are always present and are copied from pagerRequestVO as they stand, so a null
	 * page size is passed on as null. A null inputVO skips the status, time, creator and channel
	 * filters. getMemberLimitDetails calls this with only a member type and a status.
	 */
	private Map<String,Object> queryIdList4ConditionsMap(String memberType4Username,String memberType4Input,String conditionType4Input,PurchaseLimitRuleListInputVO inputVO, PagerRequestVO<PurchaseLimitRuleListInputVO> pagerRequestVO) throws PurchaseRuleManageException {
		Map<String, Object> params = new HashMap<String, Object>();
		if (StringUtils.isNotBlank(memberType4Username)) {
			params.put("code", "mem_type");
			params.put("value", memberType4Username);
		} else if (StringUtils.isNotBlank(memberType4Input)) {
			params.put("code", "mem_type");
			params.put("value", memberType4Input);
		}
		if (conditionType4Input != null && !String.valueOf(-1).equals(conditionType4Input)) {
			if (Integer.parseInt(conditionType4Input) == 1) {
				params.put("conditionType", "total_amt");

			}
			if (Integer.parseInt(conditionType4Input) == 2) {
				params.put("conditionType", "total_mp_count");
			}
			if (Integer.parseInt(conditionType4Input) == 3) {
				params.put("conditionType", "total_order_count");
			}
		}
		if (inputVO != null) {
			if (inputVO.getStatus() != null && -1 != inputVO.getStatus()) {
				params.put("status", inputVO.getStatus());
			}
			params.put("createFromTime", inputVO.getCreateFromTime());
			params.put("createToTime", inputVO.getCreateToTime());
			params.put("createUsername",
					StringUtils.isBlank(inputVO.getCreateUsername()) ? null : inputVO.getCreateUsername());
			if (StringUtils.isNotBlank(inputVO.getChannel())) {
				params.put("channel", inputVO.getChannel());
			}
		}
		params.put("companyId", SystemContext.getCompanyId());
		params.put("startItem", pagerRequestVO.getStartItem());
		params.put("ItemsPerPage", pagerRequestVO.getItemsPerPage());
		return params;
	}

	/**
	 * 根据id查询出限购规则的详情
	 */
	@Override
	public PurchaseLimitRuleDetailVO getRuleDetail(Long id) throws Exception {

		// Loads the rule row, its non-deleted field and param rows, and its channel rows, then
		// hands them to buildDetailVO. Each DAO failure is logged and rethrown as business code
		// 130000. Empty field or param results also raise 130000, because the member-type, time
		// and limit data come only from those rows.
		PurchaseRulePO purchaseRulePo;
		try {
			purchaseRulePo = purchaseRuleDAO.selectByPrimaryKey(id);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询会员限购规则异常：id = " + id, e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}

		// 查询purchase_rule_field
		PurchaseRuleFieldPOExample purchaseRuleFieldPoExample = new PurchaseRuleFieldPOExample();
		purchaseRuleFieldPoExample.createCriteria().andRuleIdEqualTo(id).andIsDeletedEqualTo(0);
		List<PurchaseRuleFieldPO> purchaseRuleFieldPoList = null;
		try {
			purchaseRuleFieldPoList = purchaseRuleFieldDAO.selectByExample(purchaseRuleFieldPoExample);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询会员限购field异常：id = " + id, e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		if (Collections3.isEmpty(purchaseRuleFieldPoList)) {
			logger.error("未查询到会员限购field信息：id = " + id);
			throw OdyExceptionFactory.businessException("130000", new Object[0]);
		}
		// 查询purchase_rule_param
		PurchaseRuleParamPOExample purchaseRuleParamPoExample = new PurchaseRuleParamPOExample();
		purchaseRuleParamPoExample.createCriteria().andRuleIdEqualTo(id).andIsDeletedEqualTo(0);
		List<PurchaseRuleParamPO> purchaseRuleParamPoList = null;
		try {
			purchaseRuleParamPoList = purchaseRuleParamDAO.selectByExample(purchaseRuleParamPoExample);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询会员限购param异常：id = " + id, e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		if (Collections3.isEmpty(purchaseRuleParamPoList)) {
			logger.error("查询会员限购param异常：id = " + id);
			throw OdyExceptionFactory.businessException("130000", new Object[0]);
		}
		// 查询mkt_theme_config
		List<MktThemeConfigPO> mktThemeConfigPoList = Lists.newArrayList();
		MktThemeConfigPOExample mktThemeConfigPoExample = new MktThemeConfigPOExample();
		// Channel rows are theme config rows of ref type 10000 whose ref theme is this rule id,
		// limited to the current company. Having no channel rows is allowed and gives an empty
		// channel list.
		mktThemeConfigPoExample.createCriteria().andRefTypeEqualTo(10000).andRefThemeEqualTo(id).andIsDeletedEqualTo(0)
				.andCompanyIdEqualTo(SystemContext.getCompanyId());
		try {
			mktThemeConfigPoList.addAll(mktThemeConfigDAO.selectByExample(mktThemeConfigPoExample));
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		return buildDetailVO(purchaseRulePo, purchaseRuleFieldPoList, purchaseRuleParamPoList, mktThemeConfigPoList);
	}

	/**
	 * 查询出会员的限购信息
	 */
	@Override
	public List<FrontierTradeLimitDetailVO> getMemberLimitDetails(Long userId)
			throws PurchaseRuleManageException {
		// Returns null when the user service finds no member, an empty list when no enabled rule
		// matches the member's type, and otherwise one detail per effective rule. Rules that are
		// not currently effective, or whose processing throws, are left out.
		List<FrontierTradeLimitDetailVO> result = new ArrayList<FrontierTradeLimitDetailVO>();

		// 通过用户数据中心查询会员所属的会员类型
		MemberInfoOutputDTO memberInfo = userRemoteService.getMemberInfoByUserId(userId);
		if (memberInfo == null) {
			logger.error("未查到该用户的会员信息");
			return null;
		}
		String memberType = String.valueOf(memberInfo.getMemberType());
		String memberTypeName = memberInfo.getMemberTypeName();

		List<Long> idList;
		try {
			// Only enabled rules for this member's type are selected. The fresh PagerRequestVO has
			// its page size set to null, so the ItemsPerPage key of the query map carries null.
			PurchaseLimitRuleListInputVO inputVO = new PurchaseLimitRuleListInputVO();
			inputVO.setStatus(PurchaseLimitConstant.ENABLED);
			PagerRequestVO<PurchaseLimitRuleListInputVO> all = new PagerRequestVO<PurchaseLimitRuleListInputVO>();
			all.setItemsPerPage(null);
			idList = purchaseRuleDAO.selectPurchaseLimitRuleIdList(queryIdList4ConditionsMap(memberType, null, null, inputVO, all));
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询会员限购规则异常", e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		if (Collections3.isEmpty(idList)) {
			logger.info("没有查询到该会员的限购信息");
			return Lists.newArrayList();
		}
		// 查询规则相关信息
		List<PurchaseLimitRuleListOutputVO> listOutputVOList = Lists.newArrayList();
		List<PurchaseRulePO> purchaseRulePoList = Lists.newArrayList();
		List<PurchaseRuleParamPO> purchaseRuleParamPoList = Lists.newArrayList();
		List<PurchaseRuleFieldPO> purchaseRuleFieldPoList = Lists.newArrayList();
		List<MktThemeConfigPO> mktThemeConfigPoList = Lists.newArrayList();
		queryFieldAndParamInfo(idList, purchaseRulePoList, purchaseRuleParamPoList, purchaseRuleFieldPoList,
				mktThemeConfigPoList);
		try {
			buildListOutputVO(purchaseRulePoList, purchaseRuleFieldPoList, purchaseRuleParamPoList, listOutputVOList,
					mktThemeConfigPoList);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("构建规则列表异常", e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		// 构造输出对象VO
		if (Collections3.isEmpty(listOutputVOList)) {
			return result;
		}
		// Each rule becomes a readable description plus its limits and the member's usage. The
		// text names an amount or order limit only when it is positive, and adds the quantity
		// phrase when there is a positive all-product count or any per-product count.
		for (PurchaseLimitRuleListOutputVO listOutputVO : listOutputVOList) {
			FrontierTradeLimitDetailVO detailVO = new FrontierTradeLimitDetailVO();
			String timeScope = listOutputVO.getTimeScope();
			BigDecimal totalAmountLimit = listOutputVO.getTotalAmountLimit();
			Integer orderCountLimit = listOutputVO.getOrderCountLimit();
			Integer countLimit4Skus = listOutputVO.getCountLimit4Skus();
			List<ProductLimitVO> countLimit4Partials = listOutputVO.getCountLimit4Partials();
			try {
				// calculateDateRange both returns the window and sets the isEffective flag on
				// listOutputVO, so it must run before the flag is read.
				Date[] dates = calculateDateRange(listOutputVO);
				if(listOutputVO.getIsEffective()){
					Date startDate = dates[0];
					Date endDate = dates[1];
					//时间不限
					if ("time_nolimit".equalsIgnoreCase(timeScope)) {
						if(startDate != null && endDate != null && startDate.before(endDate)){
							OrderQueryCountOrderRequest inputDTO = new OrderQueryCountOrderRequest();
							// Orders with status 9000 are excluded from the member's count and
							// summed amount; the same exclusion is applied in all three scopes.
							inputDTO.setExcludeOrderStatus(Arrays.asList(9000));
							inputDTO.setUserIds(Arrays.asList(userId));
							inputDTO.setCreateTimeFrom(startDate);
							inputDTO.setCreateTimeTo(new Date());
							OrderQueryCountOrderResponse resultDTO = orderRemoteService.queryUserOrderCountInfo(
									inputDTO);
							String tradeLimitDetail = String.format("%s从%s起", memberTypeName,
									DateUtils.convertDate2String(startDate));
							if (totalAmountLimit != null && totalAmountLimit.compareTo(BigDecimal.ZERO) > 0) {
								tradeLimitDetail += String.format(", 最多可购买%s元的商品", totalAmountLimit);
							}
							if (orderCountLimit != null && orderCountLimit > 0) {
								tradeLimitDetail += ", 最多下" + orderCountLimit.toString() + "单";
							}
							if ((countLimit4Skus != null && countLimit4Skus > 0) || Collections3.isNotEmpty(countLimit4Partials)) {
								tradeLimitDetail += ", 购买的商品有数量限制";
							}
							detailVO.setTradeLimitDetail(tradeLimitDetail);
							detailVO.setAmountUsed(resultDTO.getSumOrderAmount());
							detailVO.setCountUsed(resultDTO.getCountNum());
						}
						detailVO.setTotalAmountLimit(listOutputVO.getTotalAmountLimit());
						detailVO.setTotalCountLimit(listOutputVO.getOrderCountLimit());
						result.add(detailVO);
					}
					// 时间周期
					if ("time_period".equalsIgnoreCase(timeScope)) {
						StringBuilder sb = new StringBuilder(String.format("%s 从 %s 起, ", memberTypeName,
								DateUtils.convertDate2String(listOutputVO.getStartupTime())));
						Integer unit = listOutputVO.getUnit();
						Integer period = listOutputVO.getPeriod();
						switch (unit) {
							case 1:
								sb.append("每").append(period).append("天");
								break;
							case 2:
								sb.append("每").append(period).append("周");
								break;
							case 3:
								sb.append("每").append(period).append("月");
								break;
							case 4:
								sb.append("每").append(period).append("季度");
								break;
							case 5:
								sb.append("每").append(period).append("年");
								break;
							default:
								logger.warn("获取的period数据没有枚举值, period = " + period);
								sb.append("每").append(period);
								break;
						}
						if (totalAmountLimit != null && totalAmountLimit.compareTo(BigDecimal.ZERO) > 0) {
							sb.append(String.format("最多可购买 %s 元的商品", totalAmountLimit));
						}
						if (orderCountLimit != null && orderCountLimit > 0) {
							sb.append(", 最多下" + orderCountLimit.toString() + "单");
						}
						if ((countLimit4Skus != null && countLimit4Skus > 0) || Collections3.isNotEmpty(countLimit4Partials)) {
							sb.append(", 购买的商品有数量限制");
						}
						OrderQueryCountOrderRequest inputDTO = new OrderQueryCountOrderRequest();
						inputDTO.setExcludeOrderStatus(Arrays.asList(9000));
						inputDTO.setUserIds(Arrays.asList(userId));
						inputDTO.setCreateTimeFrom(startDate);
						inputDTO.setCreateTimeTo(endDate);
						OrderQueryCountOrderResponse resultDTO = orderRemoteService.queryUserOrderCountInfo(inputDTO);
						detailVO.setTradeLimitDetail(sb.toString());
						detailVO.setTotalAmountLimit(listOutputVO.getTotalAmountLimit());
						detailVO.setTotalCountLimit(listOutputVO.getOrderCountLimit());
						detailVO.setCountUsed(resultDTO.getCountNum());
						detailVO.setAmountUsed(resultDTO.getSumOrderAmount());
						result.add(detailVO);
					}
					// 时间范围
					if ("time_range".equalsIgnoreCase(timeScope)) {
						OrderQueryCountOrderRequest inputDTO = new OrderQueryCountOrderRequest();
						inputDTO.setExcludeOrderStatus(Arrays.asList(9000));
						inputDTO.setUserIds(Arrays.asList(userId));
						inputDTO.setCreateTimeFrom(startDate);
						inputDTO.setCreateTimeTo(endDate);
						OrderQueryCountOrderResponse resultDTO = orderRemoteService.queryUserOrderCountInfo(inputDTO);
						String tradeLimitDetail = String.format("%s 从%s 至 %s", memberTypeName, DateUtils.convertDate2String(startDate),
								DateUtils.convertDate2String(endDate));
						if (totalAmountLimit != null && totalAmountLimit.compareTo(BigDecimal.ZERO) > 0) {
							tradeLimitDetail += ", 最多可购买" + totalAmountLimit + "元的商品 ";
						}
						if (orderCountLimit != null && orderCountLimit > 0) {
							tradeLimitDetail += ", 最多下" + orderCountLimit.toString() + "单";
						}
						if ((countLimit4Skus != null && countLimit4Skus > 0) || Collections3.isNotEmpty(countLimit4Partials)) {
							tradeLimitDetail += ", 购买的商品有数量限制";
						}
						detailVO.setTradeLimitDetail(tradeLimitDetail);
						detailVO.setAmountUsed(resultDTO.getSumOrderAmount());
						detailVO.setCountUsed(resultDTO.getCountNum());
						detailVO.setTotalAmountLimit(listOutputVO.getTotalAmountLimit());
						detailVO.setTotalCountLimit(listOutputVO.getOrderCountLimit());
						result.add(detailVO);
					}
				}
				
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				// 如果转换失败，则不作处理
			}
		}
		return result;
	}

	/**
	 * Finds the field row whose code matches the rule's time scope and derives [start, end] from
	 * it. Both stay null when no such row exists or, for a period, when no window can be computed.
	 * isEffective is set to true only when now lies strictly between the bounds or, for an
	 * unlimited scope, when the start is already past; this method never sets it to false.
	 */
	private Date[] calculateDateRange(PurchaseLimitRuleListOutputVO listOutputVO) throws Exception{
		Date startDate = null;
		Date endDate = null;
		Date now = new Date();
		if("time_range".equals(listOutputVO.getTimeScope())){
			for(PurchaseRuleFieldPO fieldPo : listOutputVO.getPurchaseRuleFieldPOList()){
				if("time_range".equals(fieldPo.getCode())){
					// Range bounds are stored as text in value and value2 with the pattern
					// yyyy-MM-dd HH:mm:ss; a parse failure propagates to the caller.
					startDate = DateUtils.parseDate(fieldPo.getValue(), "yyyy-MM-dd HH:mm:ss");
					endDate = DateUtils.parseDate(fieldPo.getValue2(), "yyyy-MM-dd HH:mm:ss");
					if(startDate.before(now) && endDate.after(now)){
						listOutputVO.setIsEffective(true);
					}
					break;
				}
			}
		}else if("time_period".equals(listOutputVO.getTimeScope())){
			for(PurchaseRuleFieldPO fieldPo : listOutputVO.getPurchaseRuleFieldPOList()){
				if("time_period".equals(fieldPo.getCode())){
					// A null from getPeriodDate, which is returned for an unknown unit, does not
					// end the loop, so any further time_period row is tried.
					Date[] dateInfo = getPeriodDate(listOutputVO.getStartupTime(),fieldPo,new Date());
					if(dateInfo!=null){
						startDate = dateInfo[0];
						endDate = dateInfo[1];
						if(startDate.before(now) && endDate.after(now)){
							listOutputVO.setIsEffective(true);
						}
						break;
					}
				}
			}
		}else if("time_nolimit".equals(listOutputVO.getTimeScope())){
			for(PurchaseRuleFieldPO fieldPo : listOutputVO.getPurchaseRuleFieldPOList()){
				if("time_nolimit".equals(fieldPo.getCode())){
					// For the unlimited scope the end is now, so a start in the future yields no
					// window and the rule is not effective.
					Date date = DateUtils.parseDate(fieldPo.getValue(), "yyyy-MM-dd HH:mm:ss");
					if(date.before(new Date())){
						startDate = date;
						endDate = now;
						listOutputVO.setIsEffective(true);
						break;
					}
				}
			}
		}
		return new Date[]{startDate,endDate};
	}

	/**
	 * 获取周期的起始时间和结束时间.
	 * @param startupTime 生效日期
	 * @param timePeriodField 时间周期
	 * @param nowDate 当前日期
	 * @return
	 */
	private Date[] getPeriodDate(Date startupTime,PurchaseRuleFieldPO timePeriodField,Date nowDate){
		// Finds the period, of length value2 in the field's unit, that contains nowDate by
		// counting whole periods from startupTime. For days, with a 7-day period and a count of 17
		// days since startup, 17 / 7 = 2 periods have passed, so the window starts 14 days after
		// the start of the startup day and ends 7 days after that. The week, month, quarter and
		// year branches first snap the startup day to the first day of its unit, then step forward
		// by whole periods in the same way.
		if(timePeriodField==null || nowDate==null){
			logger.warn("获取周期起始时间失败，timePeriodField或nowDate参数不能为空");
			return null;
		}else if("mem_type".equals(timePeriodField.getCode())){
			return new Date[]{null,null};
		}
		try {
			// value2 must be a numeric period length. A parse failure, or a zero period in the
			// division, is logged and rethrown as business code 130000.
			Long period = Long.parseLong(timePeriodField.getValue2());
			Date startupDate = DateCalcUtil.getStartTimeOfDay(startupTime);
			Date startDate;
			Date endDate;
			if(PurchaseRuleConstant.PERIOD_UNIT_DAY.equals(timePeriodField.getUnit())){
				Long periodPassedCount= DateCalcUtil.countDays(startupTime,nowDate)/period;
				startDate = DateCalcUtil.addDays(startupDate,periodPassedCount.intValue()*period.intValue());
				// The window end is the window start plus one full period.
				endDate = DateCalcUtil.addDays(startDate,period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			}else if(PurchaseRuleConstant.PERIOD_UNIT_WEEK.equals(timePeriodField.getUnit())){
				Long periodPassedCount = DateCalcUtil.countWeeks(startupTime,nowDate).intValue()/period;
				Date firstDay = DateCalcUtil.getFirstDayOfWeek(startupDate);
				startDate = DateCalcUtil.addWeeks(firstDay,periodPassedCount.intValue()*period.intValue());
				endDate = DateCalcUtil.addWeeks(startDate,period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			}else if(PurchaseRuleConstant.PERIOD_UNIT_MONTH.equals(timePeriodField.getUnit())){
				Long periodPassedCount = DateCalcUtil.countMonths(startupTime,nowDate)/period;
				Date firstDay = DateCalcUtil.getFirstDateOfMonth(startupDate);
				startDate = DateCalcUtil.addMonth(firstDay,periodPassedCount.intValue()*period.intValue());
				endDate = DateCalcUtil.addMonth(startDate,period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			}else if(PurchaseRuleConstant.PERIOD_UNIT_QUARTER.equals(timePeriodField.getUnit())){
				Long periodPassedCount = DateCalcUtil.countQuarters(startupTime,nowDate).intValue()/period;
				Date firstDay = DateCalcUtil.getFirstDateOfQuarter(startupDate);
				startDate = DateCalcUtil.addQuarter(firstDay,periodPassedCount.intValue()*period.intValue());
				endDate = DateCalcUtil.addQuarter(startDate,period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			}else if(PurchaseRuleConstant.PERIOD_UNIT_YEAR.equals(timePeriodField.getUnit())){
				Long periodPassedCount = DateCalcUtil.countYears(startupTime,nowDate).intValue()/period;
				Date firstDay = DateCalcUtil.getFirstDayOfYear(startupDate);
				startDate = DateCalcUtil.addYears(firstDay,periodPassedCount.intValue()*period.intValue());
				endDate = DateCalcUtil.addYears(startDate,period.intValue());
				DateCalcUtil.minusOneSecond(endDate);
			} else{
				return null;
			}
			return new Date[]{startDate,endDate};

		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}

	}

	/**
	 * 查询purchase_rule_field和purchase_rule_param信息
	 * 
	 * @param idList
	 * @param purchaseRuleFieldPoList 
	 * @param purchaseRuleParamPoList 
	 */
	private void queryFieldAndParamInfo(List<Long> idList, List<PurchaseRulePO> purchaseRulePoList, List<PurchaseRuleParamPO> purchaseRuleParamPoList, 
			List<PurchaseRuleFieldPO> purchaseRuleFieldPoList, List<MktThemeConfigPO> mktThemeConfigPoList) throws PurchaseRuleManageException {
		// Fills the caller's four lists in place from four batch queries keyed by the id list, and
		// leaves out deleted rows. An empty field or param result across all ids is an error with
		// code 130000, while an empty channel result is accepted.
		PurchaseRulePOExample purchaseRulePoExample = new PurchaseRulePOExample();
		purchaseRulePoExample.createCriteria().andIdIn(idList).andIsDeletedEqualTo(0);
		try {
			purchaseRulePoList.addAll(purchaseRuleDAO.selectByExample(purchaseRulePoExample));
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询限购规则列表异常", e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		// 查询field信息
		PurchaseRuleFieldPOExample purchaseRuleFieldPoExample = new PurchaseRuleFieldPOExample();
		purchaseRuleFieldPoExample.createCriteria().andRuleIdIn(idList).andIsDeletedEqualTo(0);
		try {
			purchaseRuleFieldPoList.addAll(purchaseRuleFieldDAO.selectByExample(purchaseRuleFieldPoExample));
			// The empty check throws inside the try, so that exception is logged again and
			// rewrapped by the catch below with the same code.
			if (Collections3.isEmpty(purchaseRuleFieldPoList)) {
				logger.error("没有查询到限购规则扩展域信息, ids = " + idList);
				throw OdyExceptionFactory.businessException("130000", new Object[0]);
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询限购规则扩展域异常, ids = " + idList, e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		// 查询param信息
		PurchaseRuleParamPOExample purchaseRuleParamPoExample = new PurchaseRuleParamPOExample();
		purchaseRuleParamPoExample.createCriteria().andRuleIdIn(idList).andIsDeletedEqualTo(0);
		try {
			purchaseRuleParamPoList.addAll(purchaseRuleParamDAO.selectByExample(purchaseRuleParamPoExample));
			if (Collections3.isEmpty(purchaseRuleParamPoList)) {
				logger.error("没有查询到限购规则参数， ids = " + idList);
				throw OdyExceptionFactory.businessException("130000", new Object[0]);
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查询限购规则参数异常， ids = " + idList, e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
		// 查询渠道信息
		MktThemeConfigPOExample mktThemeConfigPoExample = new MktThemeConfigPOExample();
		// Channel rows use the same ref type 10000 link as getRuleDetail, batched over all ids
		// with andRefThemeIn and scoped to the current company.
		mktThemeConfigPoExample.createCriteria().andRefTypeEqualTo(10000).andRefThemeIn(idList).andIsDeletedEqualTo(0)
				.andCompanyIdEqualTo(SystemContext.getCompanyId());
		try {
			mktThemeConfigPoList.addAll(mktThemeConfigDAO.selectByExample(mktThemeConfigPoExample));
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			throw OdyExceptionFactory.businessException(e, "130000", new Object[0]);
		}
	}

	/**
	 * @param purchaseRulePo
	 * @param purchaseRuleFieldPoList
	 * @param purchaseRuleParamPoList
	 * @return
	 * @throws Exception 
	 */
	private PurchaseLimitRuleDetailVO buildDetailVO(PurchaseRulePO purchaseRulePo,
			List<PurchaseRuleFieldPO> purchaseRuleFieldPoList, List<PurchaseRuleParamPO> purchaseRuleParamPoList, List<MktThemeConfigPO> mktThemeConfigPoList) throws Exception {
		// Folds one rule's field rows into member types and time settings, and its param rows into
		// limits. Every mem_type row adds a member type. When several time rows are present, the
		// last one read sets timeScope. unit defaults to 0, and the end date stays null unless a
		// time_range row supplies it.
		PurchaseLimitRuleDetailVO detailVO = new PurchaseLimitRuleDetailVO();
		List<String> memberTypeList = new ArrayList<String>();// 参与限购的会员类型列表
		// 时间范围字段
		String timeScope = null;
		Date startTime = null;
		Date endTime = null;
		Integer period = null;
		Integer unit = 0;
		for (PurchaseRuleFieldPO purchaseRuleFieldPo : purchaseRuleFieldPoList) {
			if ("mem_type".equals(purchaseRuleFieldPo.getCode())) {
				memberTypeList.add(purchaseRuleFieldPo.getValue());
			}
			// 时间范围
			if ("time_range".equals(purchaseRuleFieldPo.getCode())) {
				timeScope = purchaseRuleFieldPo.getCode();
				startTime = DateUtils.parseDate(purchaseRuleFieldPo.getValue(), "yyyy-MM-dd HH:mm:ss");
				endTime = DateUtils.parseDate(purchaseRuleFieldPo.getValue2(), "yyyy-MM-dd HH:mm:ss");
			}
			// 时间不限
			if ("time_nolimit".equals(purchaseRuleFieldPo.getCode())) {
				timeScope = purchaseRuleFieldPo.getCode();
				startTime = DateUtils.parseDate(purchaseRuleFieldPo.getValue(), "yyyy-MM-dd HH:mm:ss");
			}
			// 时间周期
			if ("time_period".equals(purchaseRuleFieldPo.getCode())) {
				timeScope = purchaseRuleFieldPo.getCode();
				// A time_period row may have a blank value; startTime then keeps whatever an
				// earlier row set, or null.
				if(StringUtils.isNotBlank(purchaseRuleFieldPo.getValue())) {
					startTime = DateUtils.parseDate(purchaseRuleFieldPo.getValue(), "yyyy-MM-dd HH:mm:ss");
				}
				period = Integer.valueOf(StringUtils.isNotBlank(purchaseRuleFieldPo.getValue2())?purchaseRuleFieldPo.getValue2():null);
				unit = purchaseRuleFieldPo.getUnit();
			}
		}
		// 价格、数量相关属性
		BigDecimal totalAmountLimit = null;
		Integer orderCountLimit = null;
		Integer countLimit4Skus = null;
		List<ProductLimitVO> countLimit4Partials = Lists.newArrayList();
		// Param rows are matched by condition type: total_amt gives the amount cap,
		// total_order_count the order cap, total_mp_count the item cap across all products, and
		// each mp_count row adds one per-product cap, with conditionValue as the product id. Blank
		// counts read as 0, and rows of other types are ignored.
		for (PurchaseRuleParamPO purchaseRuleParamPo : purchaseRuleParamPoList) {
			// 累加的总金额上限
			if ("total_amt".equals(purchaseRuleParamPo.getConditionType())) {
				totalAmountLimit = new BigDecimal(purchaseRuleParamPo.getContentValue());
			}
			// 下单次数限制
			else if ("total_order_count".equals(purchaseRuleParamPo.getConditionType())) {
				orderCountLimit = Integer.valueOf(StringUtils.isNotBlank(purchaseRuleParamPo.getContentValue())?purchaseRuleParamPo.getContentValue():"0");
			}
			// 累加后商品的数量限制（所有商品）
			else if ("total_mp_count".equals(purchaseRuleParamPo.getConditionType())) {
				countLimit4Skus = Integer.valueOf(StringUtils.isNotBlank(purchaseRuleParamPo.getContentValue())?purchaseRuleParamPo.getContentValue():"0");
			}
			// 累加后商品的数量限制（部分商品）
			else if ("mp_count".equals(purchaseRuleParamPo.getConditionType())) {
				ProductLimitVO productLimitVO = new ProductLimitVO();
				productLimitVO.setMpId(Long.valueOf(StringUtils.isNotBlank(purchaseRuleParamPo.getConditionValue())?purchaseRuleParamPo.getConditionValue():null));
				productLimitVO.setLimitCount(Integer.valueOf(StringUtils.isNotBlank(purchaseRuleParamPo.getContentValue())?purchaseRuleParamPo.getContentValue():"0"));
				countLimit4Partials.add(productLimitVO);
			}
		}
		detailVO.setId(purchaseRulePo.getId());
		detailVO.setName(purchaseRulePo.getName());
		detailVO.setDescription(purchaseRulePo.getDescription());
		detailVO.setStatus(purchaseRulePo.getStatus());
		detailVO.setMemTypeList(memberTypeList);
		detailVO.setTimeScope(timeScope);
		detailVO.setStartDate(startTime);
		detailVO.setEndDate(endTime);
		detailVO.setPeriod(period);
		detailVO.setUnit(unit);
		detailVO.setTotalAmountLimit(totalAmountLimit);
		detailVO.setOrderCountLimit(orderCountLimit);
		detailVO.setCountLimit4Skus(countLimit4Skus);
		detailVO.setCountLimit4Partials(countLimit4Partials);
		// Channel codes are the value properties of the theme config rows, taken in row order.
		detailVO.setChannelCodes(Collections3.extractToList(mktThemeConfigPoList, "value"));
		return detailVO;
	}

	private void buildListOutputVO(List<PurchaseRulePO> purchaseRulePoList,
			List<PurchaseRuleFieldPO> purchaseRuleFieldPoList, List<PurchaseRuleParamPO> purchaseRuleParamPoList,
			List<PurchaseLimitRuleListOutputVO> listOutputVOList, List<MktThemeConfigPO> mktThemeConfigPoList) throws Exception {
		// Groups channel rows by rule id (refTheme) once, then, for each rule, scans every field
		// and param row and keeps those whose ruleId equals the rule's id, so the work grows with
		// rules times rows. The matched rows are also stored on the output object, where
		// calculateDateRange later finds its time fields.
		Map<Long, List<MktThemeConfigPO>> channelMap = Collections3.partitionByProperty(mktThemeConfigPoList, "refTheme");
		if (Collections3.isNotEmpty(purchaseRulePoList)) {
			for (PurchaseRulePO po : purchaseRulePoList) {
				List<String> memberTypeList = new ArrayList<String>();
				PurchaseLimitRuleListOutputVO ruleListOutputVO = new PurchaseLimitRuleListOutputVO();
				// 遍历rulefield的值
				for (PurchaseRuleFieldPO purchaseRuleFieldPo : purchaseRuleFieldPoList) {
					if (po.getId().equals(purchaseRuleFieldPo.getRuleId())) {
						ruleListOutputVO.getPurchaseRuleFieldPOList().add(purchaseRuleFieldPo);
						if ("mem_type".equals(purchaseRuleFieldPo.getCode())) {
							memberTypeList.add(purchaseRuleFieldPo.getValue());
						}
						// 时间范围
						if ("time_range".equals(purchaseRuleFieldPo.getCode())) {
							// time_range text is the two stored strings joined with ~.
							// time_nolimit shows a fixed label. time_period shows the length from
							// value2 with a unit word for units 1 to 5, and any other unit leaves
							// timeScopeValue unset.
							ruleListOutputVO.setTimeScope(purchaseRuleFieldPo.getCode());
							ruleListOutputVO.setStartDate(DateUtils.parseDate(purchaseRuleFieldPo.getValue(), "yyyy-MM-dd HH:mm:ss"));
							ruleListOutputVO.setEndDate(DateUtils.parseDate(purchaseRuleFieldPo.getValue2(), "yyyy-MM-dd HH:mm:ss"));
							ruleListOutputVO.setTimeScopeValue(
									purchaseRuleFieldPo.getValue() + "~" + purchaseRuleFieldPo.getValue2());
						}
						// 时间不限
						if ("time_nolimit".equals(purchaseRuleFieldPo.getCode())) {
							ruleListOutputVO.setTimeScope(purchaseRuleFieldPo.getCode());
							ruleListOutputVO.setTimeScopeValue("无限制");
						}
						// 时间周期
						if ("time_period".equals(purchaseRuleFieldPo.getCode())) {
							ruleListOutputVO.setTimeScope(purchaseRuleFieldPo.getCode());
							ruleListOutputVO.setPeriod(Integer.valueOf(purchaseRuleFieldPo.getValue2()));
							ruleListOutputVO.setUnit(purchaseRuleFieldPo.getUnit());
							if (purchaseRuleFieldPo.getUnit() == 1) {
								ruleListOutputVO.setTimeScopeValue("每" + purchaseRuleFieldPo.getValue2() + "天");
							}
							if (purchaseRuleFieldPo.getUnit() == 2) {
								ruleListOutputVO.setTimeScopeValue("每" + purchaseRuleFieldPo.getValue2() + "周");
							}
							if (purchaseRuleFieldPo.getUnit() == 3) {
								ruleListOutputVO.setTimeScopeValue("每" + purchaseRuleFieldPo.getValue2() + "月");
							}
							if (purchaseRuleFieldPo.getUnit() == 4) {
								ruleListOutputVO.setTimeScopeValue("每" + purchaseRuleFieldPo.getValue2() + "季度");
							}
							if (purchaseRuleFieldPo.getUnit() == 5) {
								ruleListOutputVO.setTimeScopeValue("每" + purchaseRuleFieldPo.getValue2() + "年");
							}
						}
					}
				}
				ruleListOutputVO.setMemberTypeList(memberTypeList);
				// 价格、数量相关属性
				List<ProductLimitVO> productLimitVOList = new ArrayList<ProductLimitVO>();
				for (PurchaseRuleParamPO purchaseRuleParamPo : purchaseRuleParamPoList) {
					if (po.getId().equals(purchaseRuleParamPo.getRuleId())) {
						ruleListOutputVO.getPurchaseRuleParamPOList().add(purchaseRuleParamPo);
						// 累加的总金额上限
						if ("total_amt".equals(purchaseRuleParamPo.getConditionType())) {
							// Values are parsed directly from contentValue and conditionValue
							// without defaults; a parse failure leaves this method, and
							// getMemberLimitDetails rewraps it as code 130000.
							ruleListOutputVO.setTotalAmountLimit(new BigDecimal(purchaseRuleParamPo.getContentValue()));
						}
						// 下单次数限制
						if ("total_order_count".equals(purchaseRuleParamPo.getConditionType())) {
							ruleListOutputVO.setOrderCountLimit(Integer.valueOf(purchaseRuleParamPo.getContentValue()));
						}
						// 累加后商品的数量限制（所有商品）
						if ("total_mp_count".equals(purchaseRuleParamPo.getConditionType())) {
							ruleListOutputVO.setCountLimit4Skus(Integer.valueOf(purchaseRuleParamPo.getContentValue()));
						}
						// 累加后商品的数量限制（部分商品）
						if ("mp_count".equals(purchaseRuleParamPo.getConditionType())) {
							ProductLimitVO productLimitVO = new ProductLimitVO();
							productLimitVO.setMpId(Long.valueOf(purchaseRuleParamPo.getConditionValue()));
							productLimitVO.setLimitCount(Integer.valueOf(purchaseRuleParamPo.getContentValue()));
							productLimitVOList.add(productLimitVO);
						}

					}

				}
				//设置销售渠道列表
				List<String> channelCodes = Collections3.extractToList(channelMap.get(po.getId()), "value");
				ruleListOutputVO.setCountLimit4Partials(productLimitVOList);
				// 公共属性
				ruleListOutputVO.setId(po.getId());
				ruleListOutputVO.setStatus(po.getStatus());
				ruleListOutputVO.setDescription(po.getDescription());
				ruleListOutputVO.setCreateUserid(po.getCreateUserid());
				ruleListOutputVO.setCreateUsername(po.getCreateUsername());
				// createTime is copied because getRuleList sorts on it, and startupTime feeds the
				// period window in calculateDateRange and the periodic text in
				// getMemberLimitDetails.
				ruleListOutputVO.setCreateTime(po.getCreateTime());
				ruleListOutputVO.setStartupTime(po.getStartupTime());
				ruleListOutputVO.setChannelCodes(channelCodes);
				// 添加到列表中
				listOutputVOList.add(ruleListOutputVO);
			}
		}
	}

	/**
	 * 获取周期类型的起始时间和结束时间
	 * @param startupTime
	 * @param period 周期，如1
	 * @param unit 周期单位，有1天2周3月4季5年
	 * @param nowDate
	 * @return
	 */
	private Date[] getPeriodStartAndEndDate(Date startupTime,Integer period,Integer unit,Date nowDate){
		// Computes the current period window from an explicit period and unit rather than from a
		// field row, snapping the startup day to the start of its unit and stepping by whole
		// periods as getPeriodDate does. Units outside the five constants return null.
		Date startDate = null;
		Date endDate = null;
		// periodValue holds the same number as a Long and is used for the week to year divisions.
		Long periodValue = Long.valueOf(String.valueOf(period));
		Date startupDate = DateCalcUtil.getStartTimeOfDay(startupTime);
		if(PurchaseRuleConstant.PERIOD_UNIT_DAY.equals(unit)){
			int periodPassedCount = DateCalcUtil.countDays(nowDate,startupTime)/period;
			startDate = DateCalcUtil.addDays(startupDate,periodPassedCount*period);
			endDate = DateCalcUtil.addDays(startDate,period);
			DateCalcUtil.minusOneSecond(endDate);
		}else if(PurchaseRuleConstant.PERIOD_UNIT_WEEK.equals(unit)){
			Long periodPassedCount = DateCalcUtil.countWeeks(startupTime,nowDate).intValue()/periodValue;
			Date firstDay = DateCalcUtil.getFirstDayOfWeek(startupDate);
			startDate = DateCalcUtil.addWeeks(firstDay,periodPassedCount.intValue()*period.intValue());
			endDate = DateCalcUtil.addWeeks(startDate,period);
			DateCalcUtil.minusOneSecond(endDate);
		}else if(PurchaseRuleConstant.PERIOD_UNIT_MONTH.equals(unit)){
			Long periodPassedCount = DateCalcUtil.countMonths(startupTime,nowDate)/periodValue;
			Date firstDay = DateCalcUtil.getFirstDateOfMonth(startupDate);
			startDate = DateCalcUtil.addMonth(firstDay,periodPassedCount.intValue()*period.intValue());
			endDate = DateCalcUtil.addMonth(startDate,period);
			DateCalcUtil.minusOneSecond(endDate);
		}else if(PurchaseRuleConstant.PERIOD_UNIT_QUARTER.equals(unit)){
			Long periodPassedCount = DateCalcUtil.countQuarters(startupTime,nowDate).intValue()/periodValue;
			Date firstDay = DateCalcUtil.getFirstDateOfQuarter(startupDate);
			startDate = DateCalcUtil.addQuarter(firstDay,periodPassedCount.intValue()*period.intValue());
			endDate = DateCalcUtil.addQuarter(startDate,period);
			DateCalcUtil.minusOneSecond(endDate);
		}else if(PurchaseRuleConstant.PERIOD_UNIT_YEAR.equals(unit)){
			Long periodPassedCount = DateCalcUtil.countYears(startupTime,nowDate).intValue()/periodValue;
			Date firstDay = DateCalcUtil.getFirstDayOfYear(startupDate);
			startDate = DateCalcUtil.addYears(firstDay,periodPassedCount.intValue()*period.intValue());
			endDate = DateCalcUtil.addYears(startDate,period);
			DateCalcUtil.minusOneSecond(endDate);
		} else{
			return null;
		}
		return new Date[]{startDate,endDate};
	}

}
