/*
 * Starts payments by building a pay-core create-pay request and sending it through the payment
 * remote service. The online path, createPay, may first swap in the user and order behind a share
 * code. It then looks up the order. If the order is absent and the input says no order is needed,
 * it pays the amount given in the input. Otherwise it checks payment status, group-buy condition
 * and the presale window, derives the amount from presale status and an optional promotion trial,
 * and submits. Both online branches end in submitPay, while createPayOffLine builds a store
 * payment straight from the input and reads an inner order number from the JSON reply.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Optional;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.PayRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.SocialRemoteService;
import com.calvatro.frontier.trade.business.utils.CommonUtil;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CashierWriteManage;
import com.calvatro.frontier.trade.constant.OrderSourceChannelEnum;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponCheckOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentOutputDTO;
import com.calvatro.frontier.trade.enums.PayOrderType;
import com.calvatro.frontier.trade.enums.SoQueryFlagEnum;
import com.calvatro.frontier.trade.facade.social.ShareCodeInputDTO;
import com.calvatro.frontier.trade.facade.social.ShareCodeOutputDTO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInfoVO;
import com.calvatro.frontier.trade.vo.cashier.CreatePaymentInputVO;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import ody.soa.SoaSdkException;
import ody.soa.oms.response.OrderQueryGetOrderResponse;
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
 * Spring bean named cashierWriteManage; its only fields are a logger and injected remote services,
 * so concurrent requests share no mutable state here.
 */
@Service("cashierWriteManage")
public class CashierPayManageImpl  implements CashierWriteManage {

    private Logger logger = LoggerFactory.getLogger(CashierPayManageImpl.class);

    @Autowired
    private OrderRemoteService orderRemoteService;

    @Autowired
    PayRemoteService payRemoteService;

    @Autowired
    PromotionRemoteService promotionRemoteService;

    @Autowired
    SocialRemoteService socialRemoteService;

    /**
     * 发起支付，先查询订单，若报错 080002 则认为未查询到订单，其他错误直接抛出；
     * 正式发起支付，调用支付接口
     */
    @Override
    public CreatePaymentInfoVO createPay(CreatePaymentInputVO createPaymentInputVO, HttpServletRequest request) {
        // 若是好友代付，获取被代付方订单
        if (CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(createPaymentInputVO.getPayType())) {
            // Only the first record of the share-code query result is used below.
            ShareCodeInputDTO shareCodeInputDTO = new ShareCodeInputDTO();
            shareCodeInputDTO.setShareCode(createPaymentInputVO.getShareCode());
            shareCodeInputDTO.setPageSize(0);
            shareCodeInputDTO.setPageNum(1);
            PageResult<ShareCodeOutputDTO> shareInfoPageResult = socialRemoteService.queryShareCodeInfo(shareCodeInputDTO);
            // Fails with business error 130110 when the share lookup yields nothing, which also
            // guarantees that the get(0) calls below have an element.
            if (shareInfoPageResult == null || CollectionUtils.isEmpty(shareInfoPageResult.getListObj())) {
                throw OdyExceptionFactory.businessException("130110");
            }
            // The first share record's user and refId overwrite the input's user and order code,
            // and the order query and payment below read those fields.
            UserInfo user = new UserInfo();
            user.setUserId(shareInfoPageResult.getListObj().get(0).getUserId());
            createPaymentInputVO.setUser(user);
            createPaymentInputVO.setOrderCode(shareInfoPageResult.getListObj().get(0).getRefId());
        }

        // The query flag is the presale flag text followed by the product flag text, passed as one
        // string to the order query.
        String soQueryFlag = SoQueryFlagEnum.PRE_SELL_ONLY.getFlag() + SoQueryFlagEnum.PRODUCT_ONLY.getFlag();
        logger.info("调用支付接口入参："+JSON.toJSONString(createPaymentInputVO));
        OrderQueryGetOrderResponse soResultDTO = null;
        try {
            // Only a SoaSdkResponseException with code 080002 is swallowed, leaving soResultDTO
            // null; other response codes are rethrown and other exception types propagate
            // untouched.
            soResultDTO = orderRemoteService.queryOrderDetailed(createPaymentInputVO.getOrderCode(), createPaymentInputVO.getUserId(), soQueryFlag);
            logger.info("收银台查询订单详情信息返回：{}",JSON.toJSONString(soResultDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            if ("080002".equals(e.getCode())) {
                logger.warn("未查询到订单",e);
            }else{
                throw e;
            }
        }

        // With no order (or a null order status) and needOrder equal to PAY_NEED_ORDER_NO, payment
        // starts from the input's own amount and order code, skipping the status, group-buy,
        // presale and promotion steps and passing no presale, so no batch number is attached.
        if(CreatePaymentInputVO.PAY_NEED_ORDER_NO.equals(createPaymentInputVO.getNeedOrder())
                && (soResultDTO == null || soResultDTO.getOrderStatus() == null)){
            // 正式发起支付， 调用支付接口
            PayCoreCreatePayRequest createPayDTO = buildPayRequest(createPaymentInputVO);
            return submitPay(createPaymentInputVO, request, createPayDTO,null);
        }

        // 订单状态不为空，说明已经创建了订单
        if(soResultDTO == null || soResultDTO.getOrderStatus() == null){
            // Reaching here without an order means needOrder was not the no-order value, so the
            // request is rejected with 130060.
            throw OdyExceptionFactory.businessException("130060");
        }
        // An order whose payment status equals 3 is rejected with 130111; because equals is called
        // on the constant, a null status passes.
        if (new Integer(3).equals(soResultDTO.getOrderPaymentStatus())) {
            throw OdyExceptionFactory.businessException("130111");
        }
        //拼团订单创建支付流水之前需要判断当前拼团的团单状态
        if (OrderSourceChannelEnum.PATCH_GROUPON.getValue().equals(soResultDTO.getOrderSource())) {
            //解析token获取用户信息
            UserInfo userInfo = null;
            // The ut token must be set on MemberContainer before getUserInfo is called, since that
            // call reads the user for the token just set.
            String ut = this.getUt(request);
            MemberContainer.setUt(ut);
            userInfo = MemberContainer.getUserInfo();
            logger.info("当前订单来源拼团：orderItems={}", JSON.toJSONString(soResultDTO.getOrders()));
            List<OrderQueryGetOrderResponse.OrderDetailSoDTO> orderItems = soResultDTO.getOrders();
            if (CollectionUtils.isNotEmpty(orderItems)) {
                // Flattens the items of all sub-orders, skipping sub-orders with empty item lists;
                // only the first item's mpId and quantity go into the group-buy check.
                List<OrderQueryGetOrderResponse.OrderDetailSoItemDTO> detailSoItemDTO = orderItems.stream().flatMap(item -> {
                    if (CollectionUtils.isNotEmpty(item.getItems())) {
                        return item.getItems().stream();
                    }
                    return Stream.empty();
                }).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(detailSoItemDTO)) {
                    logger.info("拼团商品：{}", JSON.toJSONString(detailSoItemDTO));
                    OrderQueryGetOrderResponse.OrderDetailSoItemDTO itemDTO = detailSoItemDTO.get(0);
                    //请求拼团服务检查当前团单状态
                    PatchGrouponCreatePayCheckRequest createPayCheckRequest = new PatchGrouponCreatePayCheckRequest();
                    // The order source code is parsed as the group instance ID, so it must be
                    // numeric text or Long.valueOf throws NumberFormatException.
                    createPayCheckRequest.setInstanceID(Long.valueOf(soResultDTO.getOrderSourceCode()));
                    createPayCheckRequest.setChannelCode(DomainContainer.getChannelCode());
                    // The platform ID is narrowed with intValue and then boxed as Long; a null
                    // platform ID is sent as null.
                    createPayCheckRequest.setPlatformId(DomainContainer.getPlatformId() != null ? Long.valueOf(DomainContainer.getPlatformId().intValue()) : null);
                    createPayCheckRequest.setMpId(itemDTO.getMpId());
                    createPayCheckRequest.setUserId(userInfo.getUserId());
                    createPayCheckRequest.setBuyNum(itemDTO.getProductItemNum().intValue());
                    try {
                        logger.info("开始请求拼团服务检查当前团单状态：{}", JSON.toJSONString(createPayCheckRequest));
                        // The returned DTO is only logged: the check passes unless the call
                        // throws.
                        PatchGrouponCheckOutputDTO checkOutputDTO = promotionRemoteService.checkCreatePayGrouponCondition(createPayCheckRequest);
                        logger.info("请求结算页的检查拼团团单状态返回:{}", JSON.toJSONString(checkOutputDTO));
                    } catch (SoaSdkException.SoaSdkResponseException e) {
                        logger.error("查询拼团团单信息返回错误：{}", e.getMessage());
                        //按原错误码重新抛出业务异常
                        throw OdyExceptionFactory.businessException(e.getCode());
                    }
                }
            }
        }

        Date nowDate = new Date();
        //判断预售商品是否在交付尾款期
        OrderQueryGetOrderResponse.OrderDetailPresellDTO soPresellResultDTO;
        // A presale in status 30 must be inside its start and end times, and a missing start or
        // end counts as outside; for example, an end time of yesterday raises 130045.
        if((soPresellResultDTO = soResultDTO.getPresell()) != null && Integer.valueOf(30).equals(soPresellResultDTO.getStatus())
                && (soPresellResultDTO.getPresellStartTime() == null || soPresellResultDTO.getPresellStartTime().after(nowDate)
                || soPresellResultDTO.getPresellEndTime() == null || soPresellResultDTO.getPresellEndTime().before(nowDate))) {
            // 不在交付尾款期
            throw OdyExceptionFactory.businessException("130045");
        }

        //如果是预售单，则按预售状态取订金或尾款金额
        BigDecimal orderPaymentAmount = resolvePaymentAmount(soResultDTO.getPresell(), soResultDTO.getPaymentAmount());

        PromotionPaymentOutputDTO promotionPaymentOutputDTO = null;
        // The promotion trial runs only when a promotion ID is given and this is not a
        // pay-by-other request; otherwise the ID is cleared so that no promotion ID is sent with
        // the payment.
        if(createPaymentInputVO.getPromotionId() != null && !CreatePaymentInputVO.PAY_TYPE_PAY_BY_OTHER.equals(createPaymentInputVO.getPayType())) {
            //调用营销试算接口
            PromotionPaymentInputDTO promotionPaymentInputDTO = new PromotionPaymentInputDTO();
            promotionPaymentInputDTO.setOrderCode(createPaymentInputVO.getOrderCode());
            promotionPaymentInputDTO.setPaymentAmount(orderPaymentAmount);
            promotionPaymentInputDTO.setPromotionId(createPaymentInputVO.getPromotionId());
            promotionPaymentInputDTO.setChannelCode(DomainContainer.getChannelCode());
            // The trial gets the amount already resolved for presale, so the discount applies to
            // the deposit or final payment rather than the full order total.
            promotionPaymentOutputDTO = promotionRemoteService.calculatePaymentPromotionAmount(promotionPaymentInputDTO,createPaymentInputVO.getUserId());
        }else {
            createPaymentInputVO.setPromotionId(null);
        }
        // 正式发起支付， 调用支付接口
        PayCoreCreatePayRequest createPayDTO = new PayCoreCreatePayRequest();
        if(StringUtils.isNotBlank(createPaymentInputVO.getUserAgent())){
            createPayDTO.setUserAgent(createPaymentInputVO.getUserAgent());
        }
        createPayDTO.setUserId(createPaymentInputVO.getUserId());
        createPayDTO.setPayConfigId(createPaymentInputVO.getPaymentConfigId());
        createPayDTO.setOrderCode(soResultDTO.getOrderCode());
        OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell = soResultDTO.getPresell();
        //若使用营销优惠，
        if (promotionPaymentOutputDTO != null) {
            // Money is the resolved amount minus the promotion amount, e.g. 100.00 minus 15.50
            // gives 84.50, then formatted with CommonUtil.formatAmount before becoming a string.
            BigDecimal paymentAmount = Checkouts.of().subtract(orderPaymentAmount, promotionPaymentOutputDTO.getPromotionAmount()).get();
            paymentAmount = CommonUtil.formatAmount(paymentAmount);
            createPayDTO.setMoney(paymentAmount.toString());
            // A null promotion amount in the trial result is reported as zero.
            createPayDTO.setPromotionAmount(CommonUtil.formatAmount(Optional.fromNullable(promotionPaymentOutputDTO.getPromotionAmount()).or(BigDecimal.ZERO)).toString());
        }else {
            // Without a promotion the full resolved amount is charged and the promotion amount is
            // sent as "0".
            createPayDTO.setMoney(CommonUtil.formatAmount(orderPaymentAmount).toString());
            createPayDTO.setPromotionAmount(BigDecimal.ZERO.toString());
        }
        createPayDTO.setPromotionId(createPaymentInputVO.getPromotionId());
        // The presale record is handed on so that submitPay can attach its batch number.
        return submitPay(createPaymentInputVO, request, createPayDTO, preSell);
    }

    /**
     * 创建基本参数
     */
    private PayCoreCreatePayRequest buildPayRequest(CreatePaymentInputVO createPaymentInputVO) {
        // Used only when no order record exists, so the order code and amount come from the input
        // rather than from an order lookup.
        PayCoreCreatePayRequest createPayDTO = new PayCoreCreatePayRequest();
        if (StringUtils.isNotBlank(createPaymentInputVO.getUserAgent())) {
            createPayDTO.setUserAgent(createPaymentInputVO.getUserAgent());
        }
        createPayDTO.setUserId(createPaymentInputVO.getUserId());
        createPayDTO.setPayConfigId(createPaymentInputVO.getPaymentConfigId());
        createPayDTO.setOrderCode(createPaymentInputVO.getOrderCode());
        createPayDTO.setMoney(CommonUtil.formatAmount(createPaymentInputVO.getPayAmount()).toString());
        createPayDTO.setPromotionAmount(BigDecimal.ZERO.toString());
        createPayDTO.setPromotionId(createPaymentInputVO.getPromotionId());
        return createPayDTO;
    }

    private String getUt(HttpServletRequest req) {
        // The header wins; the request parameter is read only when the header is blank, and null
        // comes back when neither is present.
        String ut = req.getHeader("ut");
        if (StringUtil.isBlank(ut)) {
            ut = req.getParameter("ut");
        }

        // Normalises the token to lower case with all spaces, tabs, CR and LF removed, e.g. " AbC
        // d\n" becomes "abcd".
        if (ut != null) {
            ut = ut.trim();
            ut = ut.toLowerCase();
            ut = ut.replaceAll(" ", "");
            ut = ut.replaceAll("\t", "");
            ut = ut.replaceAll("\r", "");
            ut = ut.replaceAll("\n", "");
        }
        return ut;
    }

    /**
     * 提交支付
     */
    private CreatePaymentInfoVO submitPay(CreatePaymentInputVO createPaymentInputVO,
                                          HttpServletRequest request,PayCoreCreatePayRequest createPayDTO,
                                          OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell) {
        // Requests flagged as QR-code payments get the QR_CODE order type; every other value,
        // including null, gets ORDER_PAY.
        if(CreatePaymentInputVO.PAY_ORDER_TYPE_QR_CODE.equals(createPaymentInputVO.getPayOrderType())){
            createPayDTO.setOrderType(PayOrderType.QR_CODE.getName());
        }else {
            createPayDTO.setOrderType(PayOrderType.ORDER_PAY.getName());
        }

        // A batch number is set only for presale orders that carry a non-blank one.
        if(preSell != null && StringUtils.isNotBlank(preSell.getBatchNum())){
            createPayDTO.setPaybachNo(preSell.getBatchNum());
        }

        createPayDTO.setReturnUrl(createPaymentInputVO.getReturnUrl());
        // A fresh expand map replaces any existing one, then receives the openId and the client
        // host from the servlet request.
        createPayDTO.setExpandMap(new HashMap<>());
        createPayDTO.getExpandMap().put("openId", createPaymentInputVO.getOpenid());
        createPayDTO.getExpandMap().put("clientIp", request.getRemoteHost());
        createPayDTO.setWxCode(createPaymentInputVO.getWxCode());

        PayCoreCreatePayResponse resultDTO;
        // A null reply from the payment service is turned into business error 130112.
        if ((resultDTO = payRemoteService.createPay(createPayDTO)) == null) {
            logger.error("发起支付失败，调用支付返回结果CreatePayDTO=null");
            throw OdyExceptionFactory.businessException("130112");
        }

        CreatePaymentInfoVO createPaymentInfoVO = new CreatePaymentInfoVO();
        createPaymentInfoVO.setPaymentConfigId(createPaymentInputVO.getPaymentConfigId());
        createPaymentInfoVO.setPaymentMessage(resultDTO.getReturnObj());
        // The reported amount is parsed back from the money string that was sent, so it matches
        // the charged amount exactly.
        createPaymentInfoVO.setPaymentAmount(new BigDecimal(createPayDTO.getMoney()));
        return createPaymentInfoVO;
    }


    /**
     * Presale status 10 selects the down payment and status 30 the final payment; any other
     * status, or no presale at all, keeps the order's payment amount. For example, status 10 with
     * a down price of 50 returns 50.
     */
    private BigDecimal resolvePaymentAmount(OrderQueryGetOrderResponse.OrderDetailPresellDTO preSell, BigDecimal paymentAmount) {

        if(preSell != null){
            if (Integer.valueOf(10).equals(preSell.getStatus())) {
                //待付定金（处于预付定金期间）
                paymentAmount = preSell.getPresellDownPrice();
            } else if (Integer.valueOf(30).equals(preSell.getStatus())) {
                //待付尾款
                paymentAmount = preSell.getFinalPayment();
            }
        }

        return paymentAmount;
    }

    /**
     * The offline path sends no user, user agent or promotion. It always uses the ORDER_PAY type,
     * and its money is the input amount's plain string form, not passed through formatAmount.
     */
    @Override
    public CreatePaymentInfoVO createPayOffLine(CreatePaymentInputVO createPaymentInputVO, HttpServletRequest request) {
        // 正式发起支付， 调用支付接口
        PayCoreCreatePayRequest createPayDTO = new PayCoreCreatePayRequest();
        createPayDTO.setPayConfigId(createPaymentInputVO.getPaymentConfigId());
        createPayDTO.setOrderCode(createPaymentInputVO.getOrderCode());
        // 线下支付
        createPayDTO.setOrderType(PayOrderType.ORDER_PAY.getName());
        // 价格
        createPayDTO.setMoney(String.valueOf(createPaymentInputVO.getPayAmount()));
        createPayDTO.setAuthCode(createPaymentInputVO.getAuthCode());
        createPayDTO.setStoreId(createPaymentInputVO.getStoreId());
        // The store name is set only when it is not blank; the store ID, operator, device, paid
        // and change amounts are copied as given.
        if (!StringUtil.isBlank(createPaymentInputVO.getStoreName())) {
            createPayDTO.setStoreName(createPaymentInputVO.getStoreName());
        }

        createPayDTO.setOperatorId(createPaymentInputVO.getOperatorId());
        createPayDTO.setDeviceNo(createPaymentInputVO.getDeviceNo());
        createPayDTO.setPaidAmt(createPaymentInputVO.getPaidAmt());
        createPayDTO.setChangeAmt(createPaymentInputVO.getChangeAmt());

        PayCoreCreatePayResponse resultDTO;
        if ((resultDTO = payRemoteService.createPay(createPayDTO)) == null) {
            logger.error("发起支付失败，调用支付返回结果CreatePayDTO=null");
            throw OdyExceptionFactory.businessException("130112");
        }
        String orderCodeInner = null;
        // The reply is parsed as a JSON object and orderNo is read only if present, so
        // orderCodeInner stays null when the reply is null or lacks that key.
        if (null != resultDTO.getReturnObj() && null != JSONObject.fromObject(resultDTO.getReturnObj()).get("orderNo")) {
            orderCodeInner = JSONObject.fromObject(resultDTO.getReturnObj()).get("orderNo").toString();
        }

        // Unlike the online path, no payment amount is set on this result; it carries the config
        // ID, the raw reply and the inner order number.
        CreatePaymentInfoVO createPaymentInfoVO = new CreatePaymentInfoVO();
        createPaymentInfoVO.setPaymentConfigId(createPaymentInputVO.getPaymentConfigId());
        createPaymentInfoVO.setPaymentMessage(resultDTO.getReturnObj());
        createPaymentInfoVO.setOrderCodeInner(orderCodeInner);
        return createPaymentInfoVO;
    }

}
