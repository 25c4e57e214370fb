/*
 * Checks whether an order may go on to payment and whether it must be paid together with other
 * orders under a parent. checkPay loads the order through OrderRemoteService. For an order whose
 * source is 1, it first asks PatchGrouponRead whether the group-buy instance named by the order's
 * source code still accepts this purchase, and any code other than "0" becomes a business
 * exception. It then looks at the parent order code. Without one it answers "2"; otherwise it
 * loads the parent's child orders and answers "1" with the parent code and those orders, but only
 * when the parent carries coupon codes.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.read.manage.SoPayReadManage;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.vo.so.CheckPayInputVO;
import com.calvatro.frontier.trade.vo.so.CheckPayOutputVO;
import com.calvatro.frontier.trade.vo.so.OrderInfoOutputVO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ody.soa.oms.response.CouponCombinationOrderResponse;
import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.promotion.PatchGrouponRead;
import ody.soa.promotion.request.PatchGrouponCheckGrouponConditionRequest;
import ody.soa.promotion.response.PatchGrouponCheckGrouponConditionResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("soPayReadManage")
public class SoPayReadManageImpl implements SoPayReadManage {
    private final static Logger LOGGER = LoggerFactory.getLogger(SoPayReadManageImpl.class);

    @Autowired
    private OrderRemoteService orderRemoteService;

    @Autowired
    private PatchGrouponRead patchGrouponRead;


    @Override
    public CheckPayOutputVO checkPay(CheckPayInputVO inputVO) {
        // Only the order code is validated here; the user id goes to the remote queries without a
        // check.
        Validation.notNull(inputVO.getOrderCode(), "orderCode");
        // 查询订单判断是否为合并支付
        OrderQueryGetOrderResponse orderDetailResult =
                orderRemoteService.queryOrderDetailed(inputVO.getOrderCode(), inputVO.getUserId(), "p");
        // A missing order stops the check with business code "130059" before any group-buy or
        // parent lookup runs.
        if (null == orderDetailResult) {
            throw OdyExceptionFactory.businessException("130059", new Object[0]);
        }

        //拼团订单检查拼团活动状态，并返回相应的内容
        if (orderDetailResult.getOrderSource() != null && orderDetailResult.getOrderSource() == 1 && orderDetailResult.getOrderSourceCode() != null) {
            List<OrderQueryGetOrderResponse.OrderDetailSoDTO> detailOrders = orderDetailResult.getOrders();
            if (!CollectionUtils.isEmpty(detailOrders)) {
                // Sub-orders with a null or empty item list contribute nothing, so the flattened
                // list holds the items of the non-empty sub-orders in their original order.
                List<OrderQueryGetOrderResponse.OrderDetailSoItemDTO> orderItems = detailOrders.stream().flatMap(it -> {
                    if (!CollectionUtils.isEmpty(it.getItems())) {
                        return it.getItems().stream();
                    }
                    return Stream.empty();
                }).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(orderItems)) {
                    // Only the first item is sent to the check; e.g. sub-orders [A with no items,
                    // B with items x and y] check x alone.
                    OrderQueryGetOrderResponse.OrderDetailSoItemDTO soItemDTO = orderItems.get(0);
                    InputDTO<PatchGrouponCheckGrouponConditionRequest> checkGrouponConditionRequestInputDTO = new InputDTO<>();
                    PatchGrouponCheckGrouponConditionRequest checkGrouponConditionRequest = new PatchGrouponCheckGrouponConditionRequest();
                    // The source code is parsed as the instance id, so a non-numeric code throws
                    // NumberFormatException here.
                    checkGrouponConditionRequest.setInstanceID(Long.valueOf(orderDetailResult.getOrderSourceCode()));
                    // A null item count is checked as a purchase of 1.
                    checkGrouponConditionRequest.setBuyNum(soItemDTO.getProductItemNum() == null ? 1 : soItemDTO.getProductItemNum().intValue());
                    // The related product id wins over the item's own product id whenever it is
                    // present.
                    if (soItemDTO.getRelationMpId() != null) {
                        checkGrouponConditionRequest.setMpId(soItemDTO.getRelationMpId());
                    } else {
                        checkGrouponConditionRequest.setMpId(soItemDTO.getMpId());
                    }
                    checkGrouponConditionRequest.setPlatformId(DomainContainer.getPlatformId() != null ? Long.valueOf(DomainContainer.getPlatformId()) : null);
                    checkGrouponConditionRequest.setChannelCode(DomainContainer.getChannelCode());
                    // A blank platform is sent as null; any other text must parse as an int or
                    // Integer.parseInt throws.
                    checkGrouponConditionRequest.setPlatform(StringUtils.isBlank(inputVO.getPlatform()) ? null : Integer.parseInt(inputVO.getPlatform()));
                    checkGrouponConditionRequestInputDTO.setData(checkGrouponConditionRequest);
                    LOGGER.info("开始请求拼团活动检查活动状态：{}", JSON.toJSONString(checkGrouponConditionRequestInputDTO));
                    OutputDTO<PatchGrouponCheckGrouponConditionResponse> checkOutputDTO = patchGrouponRead.checkGrouponCondition(checkGrouponConditionRequestInputDTO);
                    LOGGER.info("请求拼团活动检查活动状态结束：{}", JSON.toJSONString(checkOutputDTO));
                    // A null code and "0" both let the check continue. Any other code is rethrown
                    // as a business exception carrying that same code, so the caller sees the
                    // group-buy service's reason.
                    if (null != checkOutputDTO.getCode() && !"0".equals(checkOutputDTO.getCode())) {
                        throw OdyExceptionFactory.businessException(checkOutputDTO.getCode(), new Object[0]);
                    }
                }
            }
        }


        String parentOrderCode = orderDetailResult.getParentOrderCode();
        // A blank parent code or "0" means the order stands alone; it is reported as check result
        // "2" with no payment code or order list.
        if (StringUtils.isBlank(parentOrderCode) || "0".equals(parentOrderCode)) {
            CheckPayOutputVO result = new CheckPayOutputVO();
            result.setCheckResult("2");
            return result;
        } else {
            // Child orders are looked up by the parent code, so the answer describes the parent's
            // orders rather than only the requested one.
            CouponCombinationOrderResponse couponCombinationOrderResponse = orderRemoteService.queryChildOrder(parentOrderCode, inputVO.getUserId());
            Set<String> couponCodes = couponCombinationOrderResponse.getCouponCodes();
            // A parent with no coupon codes is handled like a standalone order and also answers
            // "2".
            if (CollectionUtils.isEmpty(couponCodes)) {
                CheckPayOutputVO result = new CheckPayOutputVO();
                result.setCheckResult("2");
                return result;
            }
            List<CouponCombinationOrderResponse.OrderInfo> orderInfoList = couponCombinationOrderResponse.getOrderList();
            List<OrderInfoOutputVO> orderList =  orderInfoList.stream().map(obj->{
                OrderInfoOutputVO orderInfoOutputVO =  new OrderInfoOutputVO();
                // copyProperties copies only properties whose names and types match between the
                // two classes; anything else keeps the output object's defaults.
                BeanUtils.copyProperties(obj,orderInfoOutputVO);
                return orderInfoOutputVO;
            }).collect(Collectors.toList());
            CheckPayOutputVO checkPayOutputVO = new CheckPayOutputVO();
            // Result "1" carries the parent code as the payment order code, together with the
            // copied child orders.
            checkPayOutputVO.setCheckResult("1");
            checkPayOutputVO.setPaymentOrderCode(parentOrderCode);
            checkPayOutputVO.setOrderList(orderList);
            return checkPayOutputVO;
        }
    }
}
