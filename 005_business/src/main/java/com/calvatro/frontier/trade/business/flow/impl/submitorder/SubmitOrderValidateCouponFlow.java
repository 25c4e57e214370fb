/*
 * At submission, re-checks the coupons the buyer selected. If any selected coupon has become
 * invalid, it is deselected, coupons are recalculated and the submission is aborted. The check
 * goes through SessionOrderValidator, keyed by user id for one order source and by the order's
 * product ids for every other source. startFlow runs the RECALCULATE flow with ORDER_COUPON as the
 * running node, then stores the context through SessionOrderAdapter. This saves the recalculated
 * state before the 133105 exception reaches the caller.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.promotion.response.MyCouponCheckCouponValidResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 前台下单校验-取消优惠券校验节点
 */
@Component
public class SubmitOrderValidateCouponFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateCouponFlow.class);
    @Autowired
    private SessionOrderValidator sessionOrderValidator;
    @Resource
    private GeneralFlowManager generalFlowManager;
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);
        //取消优惠券
        validateCancelCoupon(context);
    }
    /**
         * 校验选择的优惠券
     */
    public void validateCancelCoupon(PerfectOrderContext context) throws Exception {
        // GeneralParser supplies the selected coupon ids; with none selected there is nothing to
        // verify.
        List<Long> couponIdsRequest = GeneralParser.selectedCouponList(context);
        //无勾选优惠券，直接退出
        if(CollectionUtils.isEmpty(couponIdsRequest)){
            return;
        }
        List<Long> mpIds = context.getAllMpIds();
        MyCouponCheckCouponValidResponse validResponse = null;
        logger.info("【订单提交-优惠券校验】 选中的券:" + JSON.toJSONString(couponIdsRequest) + ",用户id:" + context.getUserId());
        // The DDJK_TDJBZX source validates coupons against the user, while every other source
        // validates them against the order's mpIds.
        if(context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_TDJBZX.getCode())){
            validResponse = sessionOrderValidator.validateCoupon(couponIdsRequest, context.getUserId());
        }else{
            validResponse = sessionOrderValidator.validateCoupon(couponIdsRequest, mpIds);
        }
        logger.info("【订单提交-优惠券校验】 选中的券:" + JSON.toJSONString(couponIdsRequest) + ",用户id:" + context.getUserId() +
                ", 返回值:" + JSON.toJSONString(validResponse));
        // 只需要判断可用优惠券是否有不可用的就可以了
        if (validResponse != null && CollectionUtils.isNotEmpty(validResponse.getInvalidateCoupons())) {
            // These are the ids the validator reports as invalid, and the list may include coupons
            // that were never selected.
            List<Long> couponIds = validResponse.getInvalidateCoupons().stream().map(MyCouponCheckCouponValidResponse.ValidateCouponDTO::getCouponId).collect(Collectors.toList());
            //无变化，不处理
            boolean res = couponIds.stream().anyMatch(it->couponIdsRequest.contains(it));
            // Only acts when at least one selected coupon is invalid. Invalid coupons outside the
            // selection change nothing.
            if(res){
                //提示不可用，重新计算
                List<Long> couponListId = new ArrayList<>();
                // couponListId keeps the still-valid selected coupons in request order; for
                // example, selected [1,2,3] with invalid [2] gives [1,3].
                for (Long coupon:couponIdsRequest) {
                    if(!couponIds.contains(coupon)){
                        couponListId.add(coupon);
                    }
                }
                OrderAllCoupon allCoupon = context.getAllCoupon();
                //取消优惠券的选择状态
                if (Objects.nonNull(allCoupon)) {
                    List<OrderCoupon> orderCoupons = allCoupon.getOrderCoupons();
                    // Every order coupon is rewritten: it gets selected=1 only if its id is in
                    // couponListId, else 0, and with no valid coupon left all become 0. In the
                    // example, coupons 1 and 3 stay selected, while 2 and any others get 0.
                    for (OrderCoupon coupon:orderCoupons) {
                        if(Collections3.isNotEmpty(couponListId)){
                            if(couponListId.contains(coupon.getCouponId())){
                                coupon.setSelected(1);
                            }else{
                                coupon.setSelected(0);
                            }
                        }else{
                            coupon.setSelected(0);
                        }
                    }
                }
                //取消券 重算一次券
                startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
                throw OdyExceptionFactory.businessException("133105");
            }
        }
    }

    /**
     * When runningNode is null, the context's running node is left unchanged.
     */
    private void startFlow(PerfectOrderContext context,Flow flow,IFlowNode runningNode) throws Exception {
        if(runningNode != null){
            context.setRunningNode(runningNode.name());
        }
        // Storage runs only after start returns, so if the flow throws, nothing is stored.
        generalFlowManager.start(context, flow);
        //存储中间结果
        sessionOrderAdapter.storage(context);
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_COUPON;
    }
}
