/*
 * Builds the checkout list of payment gateways for a request and its user. getPaymentGateway may
 * hand the whole call to another PaymentReadManage bean, chosen from the open-mall channel code.
 * Otherwise it builds a pay-config query from the input, and from the order when an order code is
 * given. It then calls the getPayConfig SOA service, optionally fetches payment promotions and the
 * user's last-used pay channel, and passes all three to buildPaymentGatewayResult. The result is a
 * map whose single key "payGatewayList" holds the gateways; when no config comes back, an empty
 * map is returned.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.read.manage.PaymentReadManage;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.PayRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.SpringBeanFactory;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.dto.pay.PayChannelDTO;
import com.calvatro.frontier.trade.dto.pay.PayConfigDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentOutputDTO;
import com.calvatro.frontier.trade.enums.ChannelTypeEnum;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.PayConfigPO;
import com.calvatro.frontier.trade.vo.checkout.OpenMallPaymentGatewayInput;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayInputVO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.opay.request.PayConfigGetPayConfigRequest;
import ody.soa.opay.response.PayConfigGetPayConfigResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("paymentReadManage")
public class PaymentReadManageImpl implements PaymentReadManage {

	private Logger logger = LoggerFactory.getLogger(PaymentReadManageImpl.class);
	@Resource
	private PayRemoteService payRemoteService;
	@Resource
	private PromotionRemoteService promotionRemoteService;
	@Resource
	private OrderRemoteService orderRemoteService;
	@Resource
	private OpenMallConfigManage openMallConfigManage;
	/**
	 * 业务配置文件
	 */
	@Resource(name = "tradeConfig")
	private TradeConfig tradeConfig;
	/**
	 * 业务类型-售后换货补差价
	 */
	public static final int BUSINESS_TYPE_2 = 2;

	/**
	 * Returns the map built by buildPaymentGatewayResult, or the delegate bean's result when
	 * getPaymentReadManageByChannel picks another bean.
	 */
	@Override
	public Map<String, List<PaymentGatewayVO>> getPaymentGateway(PaymentGatewayInputVO input, UserInfo user) {

		logger.info("获取支付网关请求数据信息：input：{}，userInfo：{}", JSON.toJSONString(input), JSON.toJSONString(user));

		OpenMallPaymentGatewayInput openMallInput = input.getOpenMallInput();
		// The channel code comes only from the open-mall input; without that input, a null code
		// makes this bean handle the request.
		PaymentReadManage actualPaymentReadManage = getPaymentReadManageByChannel(openMallInput == null ? null
				: openMallInput.getChannelCode());
		// Reference comparison: when the lookup returns a different bean, that bean receives the
		// unchanged input and user and its answer is returned directly.
		if (this != actualPaymentReadManage) {
			return actualPaymentReadManage.getPaymentGateway(input, user);
		}

		PayConfigDTO payConfigDTO = new PayConfigDTO();
		payConfigDTO.setAppId(input.getAppId());
		// -1 is the merchant id when no order code is given; an order lookup below replaces it
		// with the order's merchant.
		payConfigDTO.setMerchantId(-1L);
		payConfigDTO.setSourcePlatform(Platforms.getPaySourcePlatform(input.getPlatformId()));
		// Comparing from the constant side means a null isOverseas leaves overseas unset instead
		// of throwing.
		if(new Integer(1).equals(input.getIsOverseas())){
			payConfigDTO.setOverseas(1);
		}
		//ChannelTypeEnum
		payConfigDTO.setChannelType(input.getChannelType());
		payConfigDTO.setBusinessType(input.getBusinessType());
		payConfigDTO.setSaleChannelCode(input.getChannelCode());
		// The company id goes through its text form, so it must parse as an int or parseInt throws
		// NumberFormatException.
		payConfigDTO.setCompanyId(Integer.parseInt(String.valueOf(input.getCompanyId())));
		// The store id narrows the config query only when merchant isolation is switched on in the
		// trade config.
		if(null != input.getStoreId() && tradeConfig.getIsMerchantIsolation()){
			payConfigDTO.setStoreId(input.getStoreId());
			LogUtils.getLogger(getClass()).info("******支付网关设置了店铺ID******");
		}
		// Any non-null order code, even an empty one, triggers the lookup; a missing order or
		// order status raises business error 130060.
		if (Objects.nonNull(input.getOrderCode())) {
			OrderQueryGetOrderResponse orderDetailResult = orderRemoteService
					.queryOrderDetailed(input.getOrderCode(), input.getUserId(), "s");
			if (null == orderDetailResult || null == orderDetailResult.getOrderStatus()) {
				throw OdyExceptionFactory.businessException("130060");
			}

			payConfigDTO.setMerchantId(orderDetailResult.getMerchantId());
			// The sale channel code set from the input above is overwritten with the order's
			// sysSource.
			payConfigDTO.setSaleChannelCode(orderDetailResult.getSysSource());
			LogUtils.getLogger(getClass()).info("******支付网关设置了商家ID******");
		}
		
		logger.info("获取支付网关请求数据信息：input：{}，userInfo：{}，请求soa接口：getPayConfig信息为：{}", JSON.toJSONString(input), JSON.toJSONString(user), JSON.toJSONString(payConfigDTO));
		// The SOA result is cast without checks to a list of pay-config responses.
		List<PayConfigGetPayConfigResponse> payConfigData = (List) SoaSdk.invoke(
				(SoaSdkRequest) (Object) new PayConfigGetPayConfigRequest().copyFrom(payConfigDTO));
		logger.info("获取支付网关请求数据信息：input：{}，userInfo：{}，请求soa接口：getPayConfig信息为：{}，返回结果为：{}", JSON.toJSONString(input), JSON.toJSONString(user), JSON.toJSONString(payConfigDTO),Objects.isNull(payConfigData)?"空":JSON.toJSONString(payConfigData));
		// Returning early skips the promotion and last-channel lookups, and the map then has no
		// "payGatewayList" key.
		if (CollectionUtils.isEmpty(payConfigData)) {
			return Maps.newHashMap();
		}

		List<PromotionPaymentOutputDTO> promotionPaymentList = Lists.newArrayList();
		// 其他支付、线下订单、售后换货补差价没有商务优惠
		if (input.getBusinessType() != null
				&& input.getBusinessType() != BUSINESS_TYPE_2
				&& StringUtils.isNotEmpty(input.getOrderCode()) && input.getUserId() != null
				&& !ChannelTypeEnum.ANOTHER_PAY.getValue().equals(input.getChannelType())
				&& !Integer.valueOf(OrderBusinessType.OFFLINE_ORDER.getCode()).equals(input.getPayType())) {
			OrderQueryGetOrderResponse orderDetailResult = orderRemoteService
					.queryOrderDetailed(input.getOrderCode(), input.getUserId(), "s");
			logger.info("获取支付网关请求数据信息：input：{}，userInfo：{}，请求订单基础信息为：{}", JSON.toJSONString(input), JSON.toJSONString(user), Objects.isNull(orderDetailResult)?"空":JSON.toJSONString(orderDetailResult));
			if (null == orderDetailResult || null == orderDetailResult.getOrderStatus()) {
				throw OdyExceptionFactory.businessException("130060");
			}

			PromotionPaymentInputDTO inputData = new PromotionPaymentInputDTO();
			inputData.setOrderCode(input.getOrderCode());
			// For presale orders the amount sent for promotion matching is the deposit or the
			// final payment, per getPaymentAmount.
			inputData.setPaymentAmount(getPaymentAmount(orderDetailResult.getPresell(), orderDetailResult.getPaymentAmount()));
			inputData.setPlatform(Platforms.getPromotionChannel(input.getPlatformId()));
			inputData.setChannelCode(DomainContainer.getChannelCode());

			PromotionPaymentListOutputDTO promotionPaymentListOutputDTO = promotionRemoteService.getPromotionPaymentList(inputData, input.getUserId());
			logger.info("订单编号为：{}，查询支付优惠列表信息调用soa接口，返回信息为：{}",input.getOrderCode(),Objects.isNull(promotionPaymentListOutputDTO)?"空":JSON.toJSONString(promotionPaymentListOutputDTO));
			// The empty list stays in place when the service returns null or no entries, so
			// gateways then carry no promotion.
			if (null != promotionPaymentListOutputDTO
					&& CollectionUtils.isNotEmpty(promotionPaymentListOutputDTO.getPromotionPaymentList())) {
				promotionPaymentList = promotionPaymentListOutputDTO.getPromotionPaymentList();
			}
		}

		// 通用支付
		PayChannelDTO lastPayChannelDTO = null;
		// The last-used channel is looked up under the same another-pay and offline exclusions
		// that apply to promotions.
		if (!ChannelTypeEnum.ANOTHER_PAY.getValue().equals(input.getChannelType())
				&& !Integer.valueOf(OrderBusinessType.OFFLINE_ORDER.getCode()).equals(input.getPayType())) {
			lastPayChannelDTO = payRemoteService.selectChannelByLastPayUserId(input.getUserId());
		}
		// DeepCopier turns the SOA responses into PayConfigPO objects before the result is built.
		return buildPaymentGatewayResult(DeepCopier.copy(payConfigData, PayConfigPO.class),
				promotionPaymentList, lastPayChannelDTO);
	}

	/**
	 * Falls back to the order's own payment amount when there is no presale data or its status is
	 * neither 10 nor 30; for example, status 30 with finalPayment 80 and paymentAmount 100 returns
	 * 80.
	 */
	private BigDecimal getPaymentAmount(OrderQueryGetOrderResponse.OrderDetailPresellDTO presell, BigDecimal paymentAmount){
		if(presell != null){
			// 定金未支付
			if (Integer.valueOf(10).equals(presell.getStatus())) {
				paymentAmount = presell.getPresellDownPrice();
			} else if (Integer.valueOf(30).equals(presell.getStatus())) {// 定金已支付,尾款未支付,金额用尾款
				paymentAmount = presell.getFinalPayment();
			}
		}
		return paymentAmount;
	}

	/**
	 * Maps each config to a gateway, attaches a matching promotion, then moves the user's
	 * last-used gateway to the end of the list.
	 */
	private Map<String, List<PaymentGatewayVO>> buildPaymentGatewayResult(List<PayConfigPO> payConfigList,
																																				List<PromotionPaymentOutputDTO> promotionPaymentList, PayChannelDTO commonPayChannel) {
		// 构建支付优惠
		Map<String, PromotionPaymentOutputDTO> payChannelCode2PromotionPaymentOutputDtoMap = Maps.newHashMap();
		if (CollectionUtils.isNotEmpty(promotionPaymentList)) {
			// When two promotions share a pay channel code, the first one is kept.
			payChannelCode2PromotionPaymentOutputDtoMap = promotionPaymentList.stream()
					.collect(Collectors.toMap(PromotionPaymentOutputDTO::getPayChannelCode, Function.identity(),
							(o1, o2) -> o1));
		}

		// 支付产品对应的支付插件code
		List<PaymentGatewayVO> payGatewayList = Lists.newArrayList();
		// One gateway per config, in config order; promotion id and label are set only when a
		// promotion has the config's channel code.
		for (PayConfigPO payConfigPo : payConfigList) {
			PaymentGatewayVO paymentGatewayVO = BeanMapper.map(payConfigPo, PaymentGatewayVO.class);
			PromotionPaymentOutputDTO promotionPaymentOutputDTO = payChannelCode2PromotionPaymentOutputDtoMap
					.get(payConfigPo.getChannelCode());
			if (promotionPaymentOutputDTO != null) {
				paymentGatewayVO.setPromotionId(promotionPaymentOutputDTO.getPromotionId());
				paymentGatewayVO.setPromLabel(promotionPaymentOutputDTO.getPromLabel());
			}
			paymentGatewayVO.setPaymentThirdpartyCode(payConfigPo.getChannelCode());
			payGatewayList.add(paymentGatewayVO);
		}

		// 通用支付
		List<PaymentGatewayVO> commonPayGatewayList = Lists.newArrayList();
		if (commonPayChannel != null) {
			// Configs with duplicate channel codes keep the first, so the last-used channel
			// resolves to that first config.
			Map<String, PayConfigPO> channelCode2PayConfigMap = payConfigList.stream().collect(Collectors
					.toMap(PayConfigPO::getChannelCode, Function.identity(), (key1, key2) -> key1));
			PayConfigPO commonPayConfigPo = channelCode2PayConfigMap.get(commonPayChannel.getChannelCode());
			if (commonPayConfigPo != null) {
				for (Iterator<PaymentGatewayVO> iter = payGatewayList.iterator(); iter.hasNext(); ) {
					PaymentGatewayVO paymentGatewayVO = iter.next();
					// Matches on the gateway's paymentConfigId against the config id and moves at
					// most one gateway.
					if (paymentGatewayVO.getPaymentConfigId().equals(commonPayConfigPo.getId())) {
						commonPayGatewayList.add(paymentGatewayVO);
						iter.remove();
						break;
					}
				}
			}
		}
		Map<String, List<PaymentGatewayVO>> result = Maps.newHashMap();
		// Appending after removal places the last-used gateway last; configs A, B, C with
		// last-used B give A, C, B.
		payGatewayList.addAll(commonPayGatewayList);
		result.put("payGatewayList", payGatewayList);
		logger.info("获取支付配置网关返回结果为：{}",JSON.toJSONString(result));
		return result;
	}

	/**
	 * A blank code returns this bean; otherwise any open-mall config row with category
	 * "is_pukang_code" for the channel selects the bean named "puKangBaoPaymentReadManage".
	 */
	private PaymentReadManage getPaymentReadManageByChannel(String channelCode) {
		if (StringUtils.isBlank(channelCode)) {
			return this;
		}

		OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
		openMallConfigPO.setCategory("is_pukang_code");
		openMallConfigPO.setChannelCode(channelCode);
		List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
		if (CollectionUtils.isNotEmpty(list)) {
			return (PaymentReadManage) SpringBeanFactory.getBean("puKangBaoPaymentReadManage");
		}
		return this;
	}
}
