/*
 * Wraps calls to the remote order service made through SoaSdk: splitting, creating, querying,
 * updating and counting orders. Each method builds a request object from its arguments, invokes
 * it, and returns the response either as is or copied into a local output type. Order creation is
 * the richest path: it fills the request from the DTO and the checkout context, sends it, then
 * turns specific result codes into checkout errors or business exceptions. For one of those codes
 * it first restarts the order flow and stores the context. The detail lookups differ in failure
 * handling: some log the error and return null, others let exceptions propagate.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.exception.RemoteServiceException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderSplitDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.CreateOrderOutput;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderSplitVO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.flow.IFlowNode;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.oms.request.CouponCombinationOrderRequest;
import ody.soa.oms.request.CreateOrderCreateOrderRequest;
import ody.soa.oms.request.GetOrderDetailRequest;
import ody.soa.oms.request.GetReturnOrderDetailRequest;
import ody.soa.oms.request.OrderDeliveryGetSoDeliveryEstimatedTimeRequest;
import ody.soa.oms.request.OrderItemQueryRequest;
import ody.soa.oms.request.OrderQueryCountOrderRequest;
import ody.soa.oms.request.OrderQueryGetOrder4Request;
import ody.soa.oms.request.OrderQueryGetOrderRequest;
import ody.soa.oms.request.OrderSplitSplitOrderUpgradeRequest;
import ody.soa.oms.request.SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest;
import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;
import ody.soa.oms.response.CouponCombinationOrderResponse;
import ody.soa.oms.response.CreateOrderCreateOrderResponse;
import ody.soa.oms.response.GetOrderDetailResponse;
import ody.soa.oms.response.GetReturnOrderDetailResponse;
import ody.soa.oms.response.OrderDeliveryGetSoDeliveryEstimatedTimeResponse;
import ody.soa.oms.response.OrderItemQueryResponse;
import ody.soa.oms.response.OrderQueryCountOrderResponse;
import ody.soa.oms.response.OrderQueryGetOrder4Response;
import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.oms.response.OrderSplitSplitOrderUpgradeResponse;
import ody.soa.oms.response.SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse;
import ody.soa.oms.response.UpdateOrderUpdateOrderResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 订单远程调用
 */
@Service
public class OrderRemoteService {

	@Value("${remoteService.order.timeout}")
	private Long timeout;
	/**
	 * Aggregation value that queryUserOrderCountInfo writes into every count request.
	 */
	private static Integer ORDER_COUNT_CONTAINS_ITEM = 2;
	protected static final Logger logger = LoggerFactory.getLogger(OrderRemoteService.class);
	@Resource
	private GeneralFlowManager generalFlowManager;

	@Resource
	private SessionOrderAdapter sessionOrderAdapter;

	/**
	 * 拆单
	 */
	public OrderSplitVO splitOrderUpgrade(OrderSplitDTO orderSplitDTO){
		// The split request is sent as a plain map holding only the item list and the system
		// source, so other DTO fields are not forwarded. The response is copied into OrderSplitVO.
		Map<String,Object> map = new HashMap<>();
		map.put("orderItemList", orderSplitDTO.getOrderItemList());
		map.put("sysSource", orderSplitDTO.getSysSource());
		return (OrderSplitVO) ((OrderSplitSplitOrderUpgradeResponse)SoaSdk.invoke((new OrderSplitSplitOrderUpgradeRequest()).setValue(map))).copyTo(OrderSplitVO.class);
	}


	/**
	 * 创建订单
	 *
	 * @param createSoDto
	 * @return
	 */
	public CreateOrderOutput createOrder(CreateSoDTO createSoDto, PerfectOrderContext context) throws RemoteServiceException {
		// A null DTO yields null without any remote call. The context, by contrast, is read
		// unconditionally below, so callers must pass a non-null one.
		if(createSoDto == null){
			return null;
		}
		// The request starts as a copy of the DTO. The setters below override only the fields they
		// touch, so every other DTO value goes out unchanged.
		CreateOrderCreateOrderRequest req = new CreateOrderCreateOrderRequest().copyFrom(createSoDto);
		// 存在分销信息时使用其分销商id
		req.setDistributorId(Objects.nonNull(context.getSoDistributorVO()) && Objects.nonNull(context.getSoDistributorVO().getDistributorId()) ?context.getSoDistributorVO().getDistributorId():req.getDistributorId());
		// 指定渠道下附加保险与处方信息
		String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
		// The dictionary value is a comma-separated channel list, and the context channel must
		// equal one entry exactly. For example, "A,B" matches channel "B" but not "AB" or " B". A
		// blank value skips this branch entirely.
		if(StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())) {
			// Each insurance field falls back to null when the context has no insurance object, so
			// a listed channel without one sends all of them empty.
			req.setDrugUserIDNumber(Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getDrugUserIDNumber() : null);
			req.setInsuranceCardNumber(Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getInsuranceCardNumber() : null);
			req.setProductCodeBS(Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getProductCode() : null);
			req.setPlanCode(Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPlanCode() : null);
			// The prescription object is converted to the request's nested type by a JSON round
			// trip, so only properties with matching names carry over.
			CreateOrderCreateOrderRequest.SoOrderRxVO rxVO = Objects.nonNull(context.getSoOrderRxVO()) ? (CreateOrderCreateOrderRequest.SoOrderRxVO)JSONObject.parseObject(JSONObject.toJSONString(context.getSoOrderRxVO()), CreateOrderCreateOrderRequest.SoOrderRxVO.class) : null;
			req.setSoOrderRxDTO(rxVO);
			req.setPrivilegeSumAmount((Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPrivilegeSumAmount() : null));
			req.setClaimSumAmount((Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getClaimSumAmount() : null));
			// The mobile is taken only for a logged-in member; otherwise null is sent.
			UserInfo userInfo = MemberContainer.isLogin() ? MemberContainer.getUserInfo() : null;
			req.setUserMobile(Objects.nonNull(userInfo) ? userInfo.getMobile() : null);
			req.setIsCheckPrivilege(Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getIsCheckPrivilege() : null);
			// For listed channels the system source is the head channel code of the current
			// domain, replacing whatever the DTO copy carried.
			String channelCode = DomainContainer.getHeadChannelCode();
			req.setSysSource(channelCode);
		}
		// 快速购买业务在指定渠道下记录实际渠道号
		if(Objects.equals(Integer.valueOf(OrderBusinessType.GENERAL_ORDER_JKCY_QUICK_PURCHASE.getCode()),context.getBusinessTypeValue())){
			// This runs after the channel block, so for this channel code it overrides the head
			// channel code set there.
			if(Objects.equals("1001140004",context.getChannelCode())){
				req.setSysSource(context.getChannelCode());
			}
		}
		// A missing Alipay discount is sent as zero rather than null.
		req.setAlipayCouponDiscountAmount(context.getAliPayDiscountAmount()==null?BigDecimal.ZERO:context.getAliPayDiscountAmount());
		logger.info("准备请求soa接口创建订单：createOrder"+ JSONObject.toJSONString(req));
		// The response is copied into CreateOrderOutput before any checks. Three result codes end
		// the call. The first adds an error to the context through ErrorMaker.putErrorIfAbsent and
		// throws a blocking-flow CheckoutException. The other two throw business exceptions.
		CreateOrderOutput createOrderOutput = ((CreateOrderCreateOrderResponse) SoaSdk.invoke(req)).copyTo(CreateOrderOutput.class);
		logger.info("createOrderOutput == "+JSONObject.toJSONString(createOrderOutput));
		// 错误码校验
		if(Comparators.eq("DDJK_EXCEPTI",createOrderOutput.getResultCode())){
			// 错误添加
			ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(
					createOrderOutput.getResultMsg(),
					1,
					ErrorConstant.MEDIUM.intValue(),
					800)
			);
			// 异常抛出
			throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
		} else if(Comparators.eq("ODY-1001-51-001",createOrderOutput.getResultCode())) {
			// This result code maps straight to business error 230001 and leaves the context
			// untouched.
			throw OdyExceptionFactory.businessException("230001");
		} else if(Comparators.eq("ODY-1001-61-001",createOrderOutput.getResultCode())) {
			// 启动流程节点
			startFlow(context, Flow.ORDER, null);
			// startFlow has already run, so the restarted flow and the stored context persist even
			// though the caller receives an exception.
			throw OdyExceptionFactory.businessException("130011", "活动已失效，请重新提交结算");
		}
		// Missing-number check: the call fails when the output has neither an order code nor a
		// sequence number, but channels in the dictionary list are exempt. For example, with list
		// "A,B", channel "A" and both values empty, the output is returned as is, while channel
		// "C" would throw 130073.
		if(StringUtils.isNotBlank(bsylChannelCodeList)){
			if (!Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode()) && (StringUtils.isEmpty(createOrderOutput.getOrderCode()) && StringUtils.isEmpty(createOrderOutput.getSeqNo()))) {
				throw OdyExceptionFactory.businessException("130073");
			}
		}else {
			// With no dictionary list, every channel gets the check. One of the two values is
			// enough, so a sequence number alone passes.
			if((StringUtils.isEmpty(createOrderOutput.getOrderCode()) && StringUtils.isEmpty(createOrderOutput.getSeqNo()))){
				throw OdyExceptionFactory.businessException("130073");
			}
		}
		// isLeaf is 2 when the service returned any child order codes, and 1 when that list is
		// null or empty.
		createOrderOutput.setIsLeaf(CollectionUtils.isNotEmpty(createOrderOutput.getChildOrderCodeList())?2:1);
		return createOrderOutput;
	}

	/**
	 * 订单详情查询
	 *
	 * @param orderCode
	 * @param userId
	 * @param flag
	 * @return
	 */
	public OrderQueryGetOrderResponse queryOrderDetailed(String orderCode,Long userId,String flag) {
		// Delegates with a null order flag, so the request carries none.
		return queryOrderDetailed(orderCode,userId,flag,null);
	}

	public OrderQueryGetOrderResponse queryOrderDetailed(String orderCode,Long userId,String flag,String orderFlag) {
		OrderQueryGetOrderRequest orderDetailedInputDTO = new OrderQueryGetOrderRequest();
		orderDetailedInputDTO.setOrderCode(orderCode);
		orderDetailedInputDTO.setUserId(userId);
		orderDetailedInputDTO.setFlag(flag);
		// The delete status is always sent as 0. The order flag is set only when it is non-null
		// and non-empty.
		orderDetailedInputDTO.setDeleteStatus(0);
		if(StringUtils.isNotEmpty(orderFlag)){
			orderDetailedInputDTO.setOrderFlag(orderFlag);
		}
		return SoaSdk.invoke(orderDetailedInputDTO);
	}

	/**
	 * 详情查询
	 * @param orderCode
	 * @return
	 */
	public GetOrderDetailResponse getOrderDetail(String orderCode){
		// Any failure, remote or otherwise, is logged with the order code and turned into a null
		// result, so callers must test for null.
		try {
			GetOrderDetailRequest getOrderDetailRequest = new GetOrderDetailRequest();
			getOrderDetailRequest.setOrderNumber(orderCode);
			return SoaSdk.invoke(getOrderDetailRequest);
		} catch (Exception e){
			logger.error(orderCode+"订单详情查询OrderQueryServiceImpl.getOrderDetail异常, 异常信息为:"+e.getMessage());
		}
		return null;
	}

	/**
	 * 详情查询和主站保持一致
	 * @param orderCode
	 * @param userId
	 * @return
	 */
	public OrderQueryGetOrder4Response getOrderDetailSameFront(String orderCode,Long userId){
		// Same catch-all as getOrderDetail: errors are logged and the method returns null.
		try {
			OrderQueryGetOrder4Request getOrderDetailRequest = new OrderQueryGetOrder4Request();
			getOrderDetailRequest.setOrderCode(orderCode);
			getOrderDetailRequest.setUserId(userId);
			return SoaSdk.invoke(getOrderDetailRequest);
		} catch (Exception e){
			logger.error(orderCode+"订单详情查询OrderQueryServiceImpl.getOrderSameFront, 异常信息为:"+e.getMessage());
		}
		return null;
	}

	/**
	 * 商品列表查询
	 * @param orderCode
	 * @return
	 */
	public List<OrderItemQueryResponse> getOrderItem(String orderCode){
		// On any failure the order code is logged and null is returned instead of a list.
		try {
			OrderItemQueryRequest itemQueryRequest = new OrderItemQueryRequest();
			itemQueryRequest.setOrderCode(orderCode);
			return SoaSdk.invoke(itemQueryRequest);
		} catch (Exception e){
			logger.error(orderCode+"订单商品列表查询OrderQueryServiceImpl.getOrderItem, 异常信息为:"+e.getMessage());
		}
		return null;
	}

	/**
	 * 售后单详情查询
	 * @param returnCode
	 * @param refundmentCode
	 * @return
	 */
	public GetReturnOrderDetailResponse getReturnOrderDetail(String returnCode, String refundmentCode){
		// On any failure only the return code is logged, and null is returned.
		try {
			GetReturnOrderDetailRequest getReturnOrderDetailRequest = new GetReturnOrderDetailRequest();
			getReturnOrderDetailRequest.setReturnCode(returnCode);
			getReturnOrderDetailRequest.setRefundmentCode(refundmentCode);

			return SoaSdk.invoke(getReturnOrderDetailRequest);
		} catch (Exception e){
			logger.error(returnCode+"售后单详情查询OrderQueryServiceImpl.getReturnOrderDetail, 异常信息为:"+e.getMessage());
		}
		return null;
	}

	public UpdateOrderUpdateOrderResponse updateOrder(UpdateOrderUpdateOrderRequest userOrder){
		// The caller's request goes out unchanged, and exceptions propagate.
		return SoaSdk.invoke(userOrder);
	}

	/**
	 * 订单统计计数，聚合方式固定为 ORDER_COUNT_CONTAINS_ITEM
	 */
	public OrderQueryCountOrderResponse queryUserOrderCountInfo(OrderQueryCountOrderRequest orderQueryCountInputDTO) {
		// The caller's request object is modified in place: any aggregation it set is overwritten
		// with 2 before sending.
		orderQueryCountInputDTO.setAggregation(ORDER_COUNT_CONTAINS_ITEM);
		return SoaSdk.invoke(orderQueryCountInputDTO);
	}

	public OrderDeliveryGetSoDeliveryEstimatedTimeResponse querySoDeliveryEstimatedTime() {
		// The request carries only the current time, taken at call time.
		OrderDeliveryGetSoDeliveryEstimatedTimeRequest thirdPart = new OrderDeliveryGetSoDeliveryEstimatedTimeRequest();
		thirdPart.setEstimatedTime(new Date());
		return SoaSdk.invoke(thirdPart);
	}

	/**
	 * 查询某店铺某用户下已兑换数量
	 */
	public SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse soItemPointExchangeSoaService(Long userId, Long storeMpId) throws Exception{
		// Unlike the detail lookups, this method does not catch failures, so they reach the
		// caller.
		SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest soItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest = new SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest();
		soItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest.setUserId(userId);
		soItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest.setStoreMpId(storeMpId);
		return SoaSdk.invoke(soItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest);
	}

	//根据父单号查询子单
	public CouponCombinationOrderResponse queryChildOrder(String orderCode, Long userId){
		// Looks up child orders using the given code as the parent, scoped to the user. Exceptions
		// propagate.
		CouponCombinationOrderRequest req = new CouponCombinationOrderRequest();
		req.setParentOrderCode(orderCode);
		req.setUserId(userId);
		return SoaSdk.invoke(req);
	}


	private void startFlow(PerfectOrderContext context, Flow flow, IFlowNode runningNode) {
		// The running node name is set only when a node is given. createOrder passes null, so the
		// context keeps its current value.
		if (runningNode != null) {
			// 指定运行的节点
			context.setRunningNode(runningNode.name());
		}
		// Any exception from the flow manager is printed and swallowed, so the context is stored
		// whether or not the flow started.
		try {
			generalFlowManager.start(context, flow);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sessionOrderAdapter.storage(context);
	}


	/**
	 * 详情查询和主站保持一致
	 * @param orderCode
	 * @param userId
	 * @return
	 */
	public OrderQueryGetOrder4Response getOrderSameFront(String orderCode,Long userId){
		// Builds the same request as getOrderDetailSameFront but without its catch, so failures
		// propagate instead of becoming null.
		OrderQueryGetOrder4Request getOrderDetailRequest = new OrderQueryGetOrder4Request();
		getOrderDetailRequest.setOrderCode(orderCode);
		getOrderDetailRequest.setUserId(userId);
		return SoaSdk.invoke(getOrderDetailRequest);
	}
}
