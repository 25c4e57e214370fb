/*
 * Checks a doctor-team service order with the consultation service as a flow step; onFlow does
 * nothing but this check. It copies the team service id, center team number, store product id and
 * price from the context's DoctorTeamOrderServiceVO, plus the user id, into one request. The reply
 * is examined in order: call failure, result code, missing verdict, then the pass flag and check
 * status. Every rejection adds an error to the context's error list and then throws
 * CheckoutException to stop the flow. A passing verdict returns without touching the context.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ConsultationClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.CheckTeamServiceGoodsOrderReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.CheckTeamServiceGoodsOrderResVO;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.checkout.DoctorTeamOrderServiceVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderAmountTeamFlow implements IFlowable {

	protected static final Logger logger = LoggerFactory.getLogger(OrderAmountTeamFlow.class);

	@Resource
	private ConsultationClient consultationClient;

	public void onFlow(FlowContext flowContext, String flowCode) throws Exception {
		PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
		// 检验错误
		validateErrors(context);
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.ORDER_AMOUNT_TEAM;
	}

	private void validateErrors(PerfectOrderContext context) {
		// The team VO has to be present on the context. Its four fields are forwarded unchanged.
		DoctorTeamOrderServiceVO teamVO = context.getDoctorTeamOrderServiceVO();
		CheckTeamServiceGoodsOrderReqVO reqVO = new CheckTeamServiceGoodsOrderReqVO();
		reqVO.setTeamServiceId(teamVO.getTeamServiceId());
		reqVO.setCenterTeamNo(teamVO.getCenterTeamNo());
		reqVO.setStoreProductId(teamVO.getStoreProductId());
		reqVO.setStoreProductPrice(teamVO.getStoreProductPrice());
		reqVO.setUserId(context.getUserId());
		ObjectResult<CheckTeamServiceGoodsOrderResVO> result = null;
		try {
			logger.info("[幂健康-团队疾病订单校验服务接口],入参:" + JSON.toJSONString(reqVO));
			// Any exception from the client becomes the same generic blocking error. The exception
			// message is only logged, not put into the context error.
			result = consultationClient.checkTeamServiceGoodsOrder(reqVO);
			logger.info("[幂健康-团队疾病订单校验服务接口],入参:" + JSON.toJSONString(reqVO) + ",返回值:" + JSON.toJSONString(result));
		}catch (Exception e){
			logger.error("[幂健康-团队疾病订单校验服务接口-异常]",e);
			logger.info("[幂健康-团队疾病订单校验服务接口-异常],入参:"+JSON.toJSONString(reqVO) +", 异常信息:"+e.getMessage());
			ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build("[团队疾病订单]调用多点健康校验服务信息接口异常", 1, ErrorConstant.MEDIUM,
					800));
			throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
		}
		// Both "0" and "200" count as success codes. Any other code records the service's own
		// message as the error text and blocks the flow.
		if(!result.getCode().equals("0") && !result.getCode().equals("200")){
			ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(result.getMessage(), 1, ErrorConstant.MEDIUM,
					800));
			throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
		}

		// A null payload or a null pass flag counts as a failure, so only an explicit true lets
		// checkout go on.
		CheckTeamServiceGoodsOrderResVO checkTeamServiceGoodsOrderResVO = result.getData();
		//未返回校验结果
		if(Objects.isNull(checkTeamServiceGoodsOrderResVO) || Objects.isNull(checkTeamServiceGoodsOrderResVO.getPass())){
			ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build("[团队疾病订单]调用多点健康校验服务信息接口未查询到校验中台", 1, ErrorConstant.MEDIUM,
					800));
			throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
		}

		//校验不通过处理
		if(checkTeamServiceGoodsOrderResVO.getPass() == false){
			logger.info("[团队疾病订单]调用多点健康校验服务信息接口，校验不通过,msg:{}",checkTeamServiceGoodsOrderResVO.getMsg());
			// checkStatus picks the error. Statuses 1 and 2 throw their own CheckoutErrCode with
			// the service's message. Statuses 3 and 4 use the local enum message with the generic
			// BLOCKING_FLOW code. Any other status falls through to the catch-all below.
			if(checkTeamServiceGoodsOrderResVO.getCheckStatus().equals(1)){
				//订单已存在的 返回原因
				ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(checkTeamServiceGoodsOrderResVO.getMsg(), ErrorConstant.CheckoutErrMsgEnum.INVALID_TEAMDISEASEORDER_EXTIS.getType(),
						ErrorConstant.MEDIUM,800));
				throw new CheckoutException(CheckoutErrCode.INVALID_TEAMDISEASEORDER_EXTIS);
			}

			if(checkTeamServiceGoodsOrderResVO.getCheckStatus().equals(2)){
				//团队已下架
				ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(checkTeamServiceGoodsOrderResVO.getMsg(),
						ErrorConstant.CheckoutErrMsgEnum.INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES.getType(), ErrorConstant.MEDIUM,800));
				throw new CheckoutException(CheckoutErrCode.INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES);
			}

			if(checkTeamServiceGoodsOrderResVO.getCheckStatus().equals(3)){
				//购买价格需更新
				ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(ErrorConstant.CheckoutErrMsgEnum.INVALID_TEAMDISEASEORDER_PRICE_UPDATE.getMessage(),
						ErrorConstant.CheckoutErrMsgEnum.INVALID_TEAMDISEASEORDER_PRICE_UPDATE.getType(), ErrorConstant.MEDIUM,800));
				throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
			}

			if(checkTeamServiceGoodsOrderResVO.getCheckStatus().equals(4)){
				//服务已下架
				ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(ErrorConstant.CheckoutErrMsgEnum.INVALID_TEAMDISEASEORDER_TEAM_SERVICE_OFF_SHELVES.getMessage(),
						ErrorConstant.CheckoutErrMsgEnum.INVALID_TEAMDISEASEORDER_TEAM_SERVICE_OFF_SHELVES.getType(), ErrorConstant.MEDIUM,800));
				throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
			}

			//其他异常
			ErrorMaker.putErrorIfAbsent(context.getErrors(), com.calvatro.frontier.trade.vo.checkout.Error.build(checkTeamServiceGoodsOrderResVO.getMsg(), 1, ErrorConstant.MEDIUM,
					800));
			// This catch-all covers failed checks with an unlisted status: the service message is
			// recorded under error type 1.
			throw new CheckoutException(CheckoutErrCode.BLOCKING_FLOW);
		}

	}

}
