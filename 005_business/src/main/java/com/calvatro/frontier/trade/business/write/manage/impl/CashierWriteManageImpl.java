/*
 * Creates payment requests for a cashier and passes them to the pay core service through
 * PayRemoteService. createPay and createNewPay load the order detail and validate it, then pick
 * the amount due (presell deposit, presell final payment or the order amount) and subtract any
 * payment promotion. Both hand the request to getCreatePaymentInfoVO, which finishes it, calls the
 * pay service and returns the amount charged. createNewPay also checks the auto-cancel window with
 * orderStatusAndTime, and createPay also checks group-buying orders with the promotion service.
 * createPayOffLine builds an offline store request directly from the input and reads the inner
 * order number from the reply; the class keeps no state beyond the injected remote clients.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Optional;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.TradeErrorCode;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.PayRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.CommonUtil;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CashierWriteManage;
import com.calvatro.frontier.trade.constant.OrderSourceChannelEnum;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponCheckOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentOutputDTO;
import com.calvatro.frontier.trade.enums.PayOrderType;
import com.calvatro.frontier.trade.enums.SoQueryFlagEnum;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.request.SoAutoConfigRequest;
import ody.soa.oms.response.OrderItemQueryResponse;
import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.oms.response.SoAutoConfigResponse;
import ody.soa.opay.request.PayCoreCreatePayRequest;
import ody.soa.opay.response.PayCoreCreatePayResponse;
import ody.soa.promotion.request.PatchGrouponCreatePayCheckRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "cashierWriteManage"; its fields are only the logger and the
 * three remote clients, so no request data is kept between calls.
 */
@Service("cashierWriteManage")
public class CashierWriteManageImpl implements CashierWriteManage{

    private Logger logger = LoggerFactory.getLogger(CashierWriteManageImpl.class);

    /**
     * Used for the order detail lookup and, for Alipay users, for fetching order item rows.
     */
    @Autowired
    private OrderRemoteService orderRemoteService;
    
    /**
     * Its createPay call is the last step of every payment path in this class.
     */
    @Autowired
    PayRemoteService payRemoteService;

    /**
     * Used for the group-buying pay check and for calculating the payment promotion amount.
     */
    @Autowired
    PromotionRemoteService promotionRemoteService;

     /**
      *  支付接口
      * 1/根据订单号、用户id获取订单详情
      * 2、先验证下订单的状态(预售订单判断是否到了支付时间)
      * 3、计算订单可优惠金额
      * 4、获取订单最终需要支付的金额
      * @param inputVO 入参
      * @param request HttpServletRequest
      * @return 结果对象
      */
     @Override
    public CreatePaymentInfoVO createPay(CreatePaymentInputVO inputVO, HttpServletRequest request){
        // Concatenates two query flags so the detail carries presell data (needed by
        // getPaymentAmount) and product rows (needed by the group-buying check).
        String flag= SoQueryFlagEnum.PRE_SELL_ONLY.getFlag() + SoQueryFlagEnum.PRODUCT_ONLY.getFlag();

        logger.info("调用支付接口入参："+JSON.toJSONString(inputVO));

        //1、查询订单详情
        OrderQueryGetOrderResponse soDetailedResult = null;
        try {
            soDetailedResult = orderRemoteService.queryOrderDetailed(inputVO.getOrderCode(),inputVO.getUserId(),flag);
            logger.info("收银台查询订单详情信息返回：{}", JSON.toJSONString(soDetailedResult));
        } catch(SoaSdkException.SoaSdkResponseException e ){
            // Only the "order not found" error code is swallowed; soDetailedResult then stays
            // null, which steers the branch below. Any other response error propagates unchanged.
            if (!TradeErrorCode.ERROR_CODE_080002.getCode().equals(e.getCode())) {
                throw e;
            }
            logger.warn("未查询到订单", e);
        }
         
         // Example: needOrder equals PAY_NEED_ORDER_NO and the lookup failed with 080002, so the
         // result is null and payment goes ahead with the client-supplied amount. If the order is
         // missing and needOrder is any other value, neither branch runs and error 130060 is
         // thrown at the end.
         if(CreatePaymentInputVO.PAY_NEED_ORDER_NO.equals(inputVO.getNeedOrder()) && (soDetailedResult == null || soDetailedResult.getOrderStatus() == null)){
            PayCoreCreatePayRequest noData = noNeedOrder(inputVO);
             // No presell data is passed, so no batch number is attached.
             return getCreatePaymentInfoVO(inputVO, request.getRemoteHost(), noData, null);
         }else if (soDetailedResult != null && soDetailedResult.getOrderStatus() != null) {
             // A payment status of 3 stops the flow before any group check, promotion calculation
             // or pay call is made.
             if (new Integer(3).equals(soDetailedResult.getOrderPaymentStatus())) {
                 throw OdyExceptionFactory.businessException("130111");//支付状态异常，超时支付
             }

             //拼团订单先去校验下
             if(OrderSourceChannelEnum.PATCH_GROUPON.getValue().equals(soDetailedResult.getOrderSource())){
                 // ut comes from the request header or parameter. It is stored in MemberContainer
                 // so that getUserInfo resolves the current user, whose id goes into the group
                 // check.
                 String ut = getUt(request);
                 MemberContainer.setUt(ut);
                 UserInfo userInfo = MemberContainer.getUserInfo();

                 logger.info("当前订单来源拼团：orderItems={}",JSON.toJSONString(soDetailedResult.getOrders()));
                 List<OrderQueryGetOrderResponse.OrderDetailSoDTO> orderItems = soDetailedResult.getOrders();
                 //收集订单下的全部商品行
                 if (CollectionUtils.isNotEmpty(orderItems)) {
                     // Flattens the item rows of every sub-order into one list; sub-orders with
                     // null or empty item lists contribute nothing.
                     List<OrderQueryGetOrderResponse.OrderDetailSoItemDTO> detailSoItemDTO = orderItems.stream().flatMap(x -> {
                         if (CollectionUtils.isNotEmpty(x.getItems())) {
                             return x.getItems().stream();
                         }
                         return Stream.empty();
                     }).collect(Collectors.toList());

                     if (CollectionUtils.isNotEmpty(detailSoItemDTO)) {
                         logger.info("拼团商品：{}", JSON.toJSONString(detailSoItemDTO));
                         // Only the first item row is checked: its product id and quantity fill
                         // the request.
                         OrderQueryGetOrderResponse.OrderDetailSoItemDTO itemDTO = detailSoItemDTO.get(0);
                         PatchGrouponCreatePayCheckRequest createPayCheckRequest = new PatchGrouponCreatePayCheckRequest();
                         // The order source code is parsed as the group instance id; a non-numeric
                         // value throws NumberFormatException.
                         createPayCheckRequest.setInstanceID(Long.valueOf(soDetailedResult.getOrderSourceCode()));
                         createPayCheckRequest.setChannelCode(DomainContainer.getChannelCode());

                         //获取平台
                         String jkAppId = request.getHeader("jk-app-id");
                         // A blank jk-app-id header leaves platform null; a non-numeric header
                         // throws NumberFormatException.
                         Integer platform = StringUtils.isBlank(jkAppId) ? null : Integer.parseInt(jkAppId);
                         createPayCheckRequest.setPlatform(platform);

                         createPayCheckRequest.setPlatformId(DomainContainer.getPlatformId()!=null?Long.valueOf(DomainContainer.getPlatformId()):null);

                         createPayCheckRequest.setMpId(itemDTO.getMpId());
                         // When the item has a relation product id, that id replaces mpId in the
                         // request.
                         if(itemDTO.getRelationMpId()!=null){
                             createPayCheckRequest.setMpId(itemDTO.getRelationMpId());
                         }else {
                             createPayCheckRequest.setMpId(itemDTO.getMpId());
                         }

                         createPayCheckRequest.setUserId(userInfo.getUserId());
                         // intValue truncates the item quantity if it is not a whole number.
                         createPayCheckRequest.setBuyNum(itemDTO.getProductItemNum().intValue());

                         try {
                             logger.info("开始请求拼团服务检查当前团单状态：{}", JSON.toJSONString(createPayCheckRequest));
                             // The returned DTO is only logged. The check takes effect through
                             // exceptions: a response error is rethrown as a business exception
                             // with the same code, which stops the payment.
                             PatchGrouponCheckOutputDTO checkOutputDTO = promotionRemoteService.checkCreatePayGrouponCondition(createPayCheckRequest);
                             logger.info("请求结算页的检查拼团团单状态返回:{}", JSON.toJSONString(checkOutputDTO));
                         } catch (SoaSdkException.SoaSdkResponseException e) {
                             logger.error("查询拼团团单信息返回错误：{}", e.getMessage());
                             throw OdyExceptionFactory.businessException(e.getCode());
                         }


                     }
                 }
             }
             Date nowDate = new Date();
             OrderQueryGetOrderResponse.OrderDetailPresellDTO soPresellResultDTO = soDetailedResult.getPresell();
             if(soPresellResultDTO != null){
                 // Per the comment in getPaymentAmount, status 30 is the final-payment stage. Both
                 // window bounds must be set and now must lie between them, otherwise 130045 is
                 // thrown. Example: an end time of yesterday makes before(nowDate) true. The
                 // deposit stage (10) gets no window check here.
                 if(Integer.valueOf(30).equals(soPresellResultDTO.getStatus())){
                     if(soPresellResultDTO.getPresellStartTime() == null || soPresellResultDTO.getPresellStartTime().after(nowDate)
                     ||  soPresellResultDTO.getPresellEndTime() == null || soPresellResultDTO.getPresellEndTime().before(nowDate)){
                         //不在付款时间内
                         throw OdyExceptionFactory.businessException("130045");
                     }
                 }
             }
             // Must run after the presell check so the chosen amount matches a valid stage.
             BigDecimal orderPaymentAmount = getPaymentAmount(soDetailedResult.getPresell(), soDetailedResult.getPaymentAmount());

            //4、 获取订单优惠金额
             PromotionPaymentOutputDTO promotionPaymentOutputDTO = null;
             // A promotion is calculated only when a promotion id is given and the pay type is not
             // pay-by-other.
             if(inputVO.getPromotionId() != null && !CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(inputVO.getPayType())){
                 PromotionPaymentInputDTO inputData = new PromotionPaymentInputDTO();
                 inputData.setOrderCode(inputVO.getOrderCode());
                 inputData.setPaymentAmount(orderPaymentAmount);
                 inputData.setPromotionId(inputVO.getPromotionId());
                 inputData.setChannelCode(DomainContainer.getChannelCode());
                 promotionPaymentOutputDTO = promotionRemoteService.calculatePaymentPromotionAmount(inputData, inputVO.getUserId());


             }else{
                 inputVO.setPromotionId(null);
             }
                // 封装参数返回
                PayCoreCreatePayRequest data = new PayCoreCreatePayRequest();
                if (StringUtils.isNotBlank(inputVO.getUserAgent())) {
                    data.setUserAgent(inputVO.getUserAgent());
                }
                data.setUserId(inputVO.getUserId());
                data.setPayConfigId(inputVO.getPaymentConfigId());
                data.setOrderCode(soDetailedResult.getOrderCode());

                //5、 获取订单支付总金额(如果是预售，则传总支付金额)
                OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell = soDetailedResult.getPresell();

                if(promotionPaymentOutputDTO != null){
                    // Example: an amount due of 100 and a promotion of 15 give money from 85,
                    // after CommonUtil.formatAmount. A null promotion amount is reported as zero
                    // on the next line.
                    BigDecimal paymentAmount = CommonUtil.formatAmount(
                            Checkouts.of().subtract(orderPaymentAmount, promotionPaymentOutputDTO.getPromotionAmount()).get());
                    data.setMoney(paymentAmount.toString());
                    data.setPromotionAmount(CommonUtil.formatAmount(Optional.fromNullable(promotionPaymentOutputDTO.getPromotionAmount()).or(BigDecimal.ZERO)).toString());
                }else{
                    // Without a promotion the whole amount due is charged and the promotion amount
                    // is sent as "0".
                    data.setMoney(CommonUtil.formatAmount(orderPaymentAmount).toString());
                    data.setPromotionAmount(BigDecimal.ZERO.toString());
                }
                data.setPromotionId(inputVO.getPromotionId());
                //7、返回封装参数
                return getCreatePaymentInfoVO(inputVO, request.getRemoteHost(), data, preSell);
        }
        // Reached only when no order was found and the caller did not ask to pay without one.
        throw OdyExceptionFactory.businessException("130060");
    }
    /**
     *  支付接口
     * 1/根据订单号、用户id获取订单详情
     * 2、先验证下订单的状态(预售订单判断是否到了支付时间)
     * 3、计算订单可优惠金额
     * 4、获取订单最终需要支付的金额
     *
     * @param inputVO 入参
     * @return 结果对象
     */
    @Override
    public CreatePaymentInfoVO createNewPay(CreatePaymentInputVO inputVO,String clientIp) {
        // Same detail flags as createPay, so getPaymentAmount sees presell data.
        String flag= SoQueryFlagEnum.PRE_SELL_ONLY.getFlag() + SoQueryFlagEnum.PRODUCT_ONLY.getFlag();

        logger.info("调用支付接口入参："+JSON.toJSONString(inputVO));

        //1、查询订单详情
        OrderQueryGetOrderResponse soDetailedResult = null;
        try {
            soDetailedResult = orderRemoteService.queryOrderDetailed(inputVO.getOrderCode(),inputVO.getUserId(),flag);
            logger.info("收银台查询订单详情信息返回：{}", JSON.toJSONString(soDetailedResult));
        } catch(SoaSdkException.SoaSdkResponseException e ){
            // As in createPay, only "order not found" is tolerated; other response errors
            // propagate.
            if (!TradeErrorCode.ERROR_CODE_080002.getCode().equals(e.getCode())) {
                throw e;
            }
            logger.warn("未查询到订单", e);
        }
        // Unlike createPay, this path runs the auto-cancel check but no group-buying check, and it
        // takes the client IP from the caller instead of the request host.
        if (soDetailedResult != null) {
            // Throws 130155 when the configured auto-cancel time since order creation has passed,
            // so an order that should have expired cannot be paid.
            orderStatusAndTime(soDetailedResult.getSysSource(),soDetailedResult.getOrderSource(),soDetailedResult.getOrderCreateTime());
        }
        // Same branch choice as createPay: pay without an order only when asked to and none was
        // found.
        if(CreatePaymentInputVO.PAY_NEED_ORDER_NO.equals(inputVO.getNeedOrder()) && (soDetailedResult == null || soDetailedResult.getOrderStatus() == null)){
            PayCoreCreatePayRequest noData = noNeedOrder(inputVO);
            return getCreatePaymentInfoVO(inputVO, clientIp, noData, null);
        }else if (soDetailedResult != null && soDetailedResult.getOrderStatus() != null) {
            // Rejected before any amount is computed.
            if (new Integer(3).equals(soDetailedResult.getOrderPaymentStatus())) {
                throw OdyExceptionFactory.businessException("130111");//支付状态异常，超时支付
            }
            Date nowDate = new Date();
            OrderQueryGetOrderResponse.OrderDetailPresellDTO soPresellResultDTO = soDetailedResult.getPresell();
            if(soPresellResultDTO != null){
                // Final-payment stage (30) must be inside its presell window, or 130045 is thrown.
                if(Integer.valueOf(30).equals(soPresellResultDTO.getStatus())){
                    if(soPresellResultDTO.getPresellStartTime() == null || soPresellResultDTO.getPresellStartTime().after(nowDate)
                            ||  soPresellResultDTO.getPresellEndTime() == null || soPresellResultDTO.getPresellEndTime().before(nowDate)){
                        //不在付款时间内
                        throw OdyExceptionFactory.businessException("130045");
                    }
                }
            }
            BigDecimal orderPaymentAmount = getPaymentAmount(soDetailedResult.getPresell(), soDetailedResult.getPaymentAmount());

            //4、 获取订单优惠金额
            PromotionPaymentOutputDTO promotionPaymentOutputDTO = null;
            // Promotion is skipped for pay-by-other or when no promotion id is given; in that case
            // the input's id is cleared.
            if(inputVO.getPromotionId() != null && !CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(inputVO.getPayType())){
                PromotionPaymentInputDTO inputData = new PromotionPaymentInputDTO();
                inputData.setOrderCode(inputVO.getOrderCode());
                inputData.setPaymentAmount(orderPaymentAmount);
                inputData.setPromotionId(inputVO.getPromotionId());
                inputData.setChannelCode(DomainContainer.getChannelCode());
                promotionPaymentOutputDTO = promotionRemoteService.calculatePaymentPromotionAmount(inputData, inputVO.getUserId());


            }else{
                inputVO.setPromotionId(null);
            }
            // 封装参数返回
            PayCoreCreatePayRequest data = new PayCoreCreatePayRequest();
            if (StringUtils.isNotBlank(inputVO.getUserAgent())) {
                data.setUserAgent(inputVO.getUserAgent());
            }
            data.setUserId(inputVO.getUserId());
            data.setPayConfigId(inputVO.getPaymentConfigId());
            data.setOrderCode(soDetailedResult.getOrderCode());

            //5、 获取订单支付总金额(如果是预售，则传总支付金额)
            OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell = soDetailedResult.getPresell();

            // The amount due minus the promotion, formatted; otherwise the whole amount due with a
            // promotion of "0".
            if(promotionPaymentOutputDTO != null){
                BigDecimal paymentAmount = CommonUtil.formatAmount(
                        Checkouts.of().subtract(orderPaymentAmount, promotionPaymentOutputDTO.getPromotionAmount()).get());
                data.setMoney(paymentAmount.toString());
                data.setPromotionAmount(CommonUtil.formatAmount(Optional.fromNullable(promotionPaymentOutputDTO.getPromotionAmount()).or(BigDecimal.ZERO)).toString());
            }else{
                data.setMoney(CommonUtil.formatAmount(orderPaymentAmount).toString());
                data.setPromotionAmount(BigDecimal.ZERO.toString());
            }
            data.setPromotionId(inputVO.getPromotionId());
            //7、返回封装参数
            return getCreatePaymentInfoVO(inputVO, clientIp, data, preSell);
        }
        // Reached only when no order was found and needOrder is not PAY_NEED_ORDER_NO.
        throw OdyExceptionFactory.businessException("130060");
    }

    /**
     * Builds the request entirely from client input. The promotion amount is zero, but the
     * promotion id is passed through as given.
     */
    private PayCoreCreatePayRequest noNeedOrder(CreatePaymentInputVO inputVO){
        PayCoreCreatePayRequest data = new PayCoreCreatePayRequest();
        if (StringUtils.isNotBlank(inputVO.getUserAgent())) {
            data.setUserAgent(inputVO.getUserAgent());
        }
        data.setUserId(inputVO.getUserId());
        data.setPayConfigId(inputVO.getPaymentConfigId());
        data.setOrderCode(inputVO.getOrderCode());
        data.setMoney(CommonUtil.formatAmount(inputVO.getPayAmount()).toString());
        data.setPromotionAmount(BigDecimal.ZERO.toString());
        data.setPromotionId(inputVO.getPromotionId());
        return data;

    }



    /**
     * Reads ut from the header, falling back to the request parameter when the header is blank. It
     * then trims it, lowercases it and strips spaces, tabs, CR and LF; for example " AbC d\n"
     * becomes "abcd". Returns null when neither source has a value.
     */
    private String getUt(HttpServletRequest req){
        String ut = req.getHeader("ut");
        if(StringUtil.isBlank(ut)) {
            ut = req.getParameter("ut");
        }
        if(ut != null) {
            ut = ut.trim();
            ut = ut.toLowerCase();
            ut = ut.replaceAll(" ", "");
            ut = ut.replaceAll("\t", "");
            ut = ut.replaceAll("\r", "");
            ut = ut.replaceAll("\n", "");
            return ut;
        } else {
            return null;
        }
    }

    /**
     * Shared tail of the online paths: it sets order type, batch number, client details and
     * optional item rows, then calls the pay service. Any null response becomes error 130112.
     */
    private CreatePaymentInfoVO getCreatePaymentInfoVO(CreatePaymentInputVO inputVO, String clientIp, PayCoreCreatePayRequest data, OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell){
        // QR-code payment only when payOrderType equals PAY_ORDER_TYPE_QR_CODE; every other value
        // is sent as a normal order payment.
        if (CreatePaymentInputVO.PAY_ORDER_TYPE_QR_CODE.equals(inputVO.getPayOrderType())) {//二维码支付
            data.setOrderType(PayOrderType.QR_CODE.getName());
        } else {
            data.setOrderType(PayOrderType.ORDER_PAY.getName());
        }
        // The presell batch number is sent only when presell data exists and its batch number is
        // not blank.
        if (preSell != null && StringUtils.isNotBlank(preSell.getBatchNum())) {
            data.setPaybachNo(preSell.getBatchNum());
        }
        data.setReturnUrl(inputVO.getReturnUrl());
        // A fresh map replaces any existing one; openId and clientIp are stored even when null.
        data.setExpandMap(new HashMap<>());
        data.getExpandMap().put("openId", inputVO.getOpenid());

        data.getExpandMap().put("clientIp",clientIp);
        data.setWxCode(inputVO.getWxCode());

        data.setAlipayUserId(inputVO.getAlipayUserId());
        // 门店id
        data.setStoreId(inputVO.getStoreId());
        // Item rows are attached only for Alipay users. They are fetched again by order code, and
        // each row maps id, store product id, code, name, quantity (truncated to int) and sale
        // price. An empty result leaves the item list unset.
        if (null != inputVO.getAlipayUserId()) {
            List<OrderItemQueryResponse> queryOrderItemList = orderRemoteService.getOrderItem(inputVO.getOrderCode());
           
            if(CollectionUtils.isNotEmpty(queryOrderItemList)){
                List<PayCoreCreatePayRequest.OrderItem> orderItemList = new ArrayList<>();
                for (OrderItemQueryResponse orderItemQueryResponse : queryOrderItemList) {
                    PayCoreCreatePayRequest.OrderItem payOrderItem = new PayCoreCreatePayRequest.OrderItem();
                    payOrderItem.setId(orderItemQueryResponse.getSoItemId());
                    payOrderItem.setStoreMpId(orderItemQueryResponse.getStoreMpId());
                    payOrderItem.setCode(orderItemQueryResponse.getCode());
                    payOrderItem.setItemName(orderItemQueryResponse.getChineseName());
                    payOrderItem.setQuantity(orderItemQueryResponse.getProductItemNum().intValue());
                    payOrderItem.setUnitPrice(orderItemQueryResponse.getProductPriceSale());
                    orderItemList.add(payOrderItem);
                }
                data.setOrderItemList(orderItemList);
            }
        }
        // Every online path, with or without an order, ends in this single pay call.
        PayCoreCreatePayResponse resultDTO = payRemoteService.createPay(data);
        if(resultDTO == null){
            logger.error("发起支付失败，调用支付返回结果CreatePayDTO=null");
            throw OdyExceptionFactory.businessException("130112");
        }

        CreatePaymentInfoVO result = new CreatePaymentInfoVO();
        result.setPaymentConfigId(inputVO.getPaymentConfigId());
        result.setPaymentMessage(resultDTO.getReturnObj());
        // Parsed back from the money string, so the returned amount is exactly the formatted
        // amount that was sent.
        result.setPaymentAmount(new BigDecimal(data.getMoney()));
        return result;
    }

    /**
     * Presell status 10 returns the deposit and 30 returns the final payment. A null presell or
     * any other status returns the order amount unchanged; for example, status 30 with a final
     * payment of 70 returns 70.
     */
    private BigDecimal getPaymentAmount(OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell, BigDecimal paymentAmount){
        // 预售状态 10 -> 应付定金；30 -> 应付尾款；其余按订单支付金额
        if(preSell != null){
            if(Integer.valueOf(10).equals(preSell.getStatus())){
                paymentAmount = preSell.getPresellDownPrice();
            }else if(Integer.valueOf(30).equals(preSell.getStatus())){
                paymentAmount = preSell.getFinalPayment();
            }
        }
        return paymentAmount;
    }

    /**
     * 收银台生成支付信息
     * @param inputVO 入参
     */
    @Override
    public CreatePaymentInfoVO createPayOffLine(CreatePaymentInputVO inputVO) {
        // 封装参数返回
        PayCoreCreatePayRequest data = new PayCoreCreatePayRequest();
        // The offline path skips the order lookup, the status and presell checks and the
        // promotion; the amount is taken from input via String.valueOf, without formatAmount.
        data.setPayConfigId(inputVO.getPaymentConfigId());
        data.setOrderCode(inputVO.getOrderCode());

        data.setOrderType(PayOrderType.ORDER_PAY.getName());

        data.setMoney(String.valueOf(inputVO.getPayAmount()));

        // Auth code, store, operator, device, cash paid and change are passed on exactly as
        // received.
        data.setAuthCode(inputVO.getAuthCode());
        // 门店id
        data.setStoreId(inputVO.getStoreId());
        // 门店名称
        if(!StringUtil.isBlank(inputVO.getStoreName())) {
            // The store name is set only when it is not blank.
            data.setStoreName(inputVO.getStoreName());
        }
        // 操作人员id
        data.setOperatorId(inputVO.getOperatorId());
         // 设备号
        data.setDeviceNo(inputVO.getDeviceNo());

        //实收现金
        data.setPaidAmt(inputVO.getPaidAmt());
        //实退现金
        data.setChangeAmt(inputVO.getChangeAmt());

        // As in the online path, a null pay response becomes error 130112.
        PayCoreCreatePayResponse resultDTO = payRemoteService.createPay(data);
        if(resultDTO == null){
            logger.error("发起支付失败，调用支付返回结果CreatePayDTO=null");
            throw OdyExceptionFactory.businessException("130112");
        }

        String orderCodeInner = null;
        // The reply is parsed as a JSON object, and its orderNo becomes the inner order code when
        // present.
        if(null != resultDTO.getReturnObj() && null != JSONObject.fromObject(resultDTO.getReturnObj()).get("orderNo")) {
            orderCodeInner = JSONObject.fromObject(resultDTO.getReturnObj()).get("orderNo").toString();
        }

        CreatePaymentInfoVO result = new CreatePaymentInfoVO();
        result.setPaymentConfigId(inputVO.getPaymentConfigId());
        result.setPaymentMessage(resultDTO.getReturnObj());
        // orderCodeInner stays null when the reply has no orderNo. Unlike the online path, no
        // payment amount is set on the result.
        result.setOrderCodeInner(orderCodeInner);
        return result;
    }

    /**
     * Loads the type-0 auto configs for this order source and channel, and adds up their
     * triggerAfterMinutes in milliseconds. Example: two configs of 15 give 1,800,000 ms, so an
     * order created 31 minutes ago is rejected with 130155.
     */
    private void orderStatusAndTime(String sysSource, Integer orderSource, Date orderCreateTime){
        SoAutoConfigRequest soAutoConfigRequest = new SoAutoConfigRequest();
        soAutoConfigRequest.setType(0);
        soAutoConfigRequest.setOrderSource(orderSource);
        soAutoConfigRequest.setAppChannels(sysSource);
        List<SoAutoConfigResponse> lists = SoaSdk.invoke(soAutoConfigRequest);
        logger.info("soAutoConfigRequest-lists:{}",lists.size());
        Long cancelTime = new Long(0);
        for (SoAutoConfigResponse soAutoConfigResponse : lists){
            // Minutes × 60 × 1000 converts each trigger time to milliseconds, matching
            // System.currentTimeMillis.
            cancelTime = cancelTime + Long.valueOf(soAutoConfigResponse.getTriggerAfterMinutes()) * 60 * 1000;
        }
        long nowTime = System.currentTimeMillis();
        logger.info("soAutoConfigRequest-nowTime:{},orderCreateTime.getTime:{},cancelTime:{}",nowTime,orderCreateTime.getTime(),cancelTime);
        // A total of zero, as with an empty config list, disables the check entirely.
        if(cancelTime > 0 && nowTime - orderCreateTime.getTime() > cancelTime){
            throw OdyExceptionFactory.businessException("130155");
        }

    }

}
