package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.PayConstant;
import com.calvatro.frontier.trade.business.dao.front.BlackUserDAO;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.enums.PaymentTypeEnum;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateResultDto;
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.utils.AntiBrushStrategies;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.po.BlackUserPO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.AntiBrushInputVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;
import com.yvan.actuator.micrometer.ManualMeterExceptionUtil;
import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.oms.request.OrderRxQueryRequest;
import ody.soa.oms.request.SmsSendSubmitSuccessRequest;
import ody.soa.oms.response.SmsSendSubmitSuccessResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {
    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

    /**
     * checkout order validator
     */
    @Resource
    private SessionOrderValidator sessionOrderValidator;

    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    @Resource
    private OpenMallConfigManage openMallConfigManage;

    @Resource
    private CenterChannelInfoService centerChannelInfoService;

    @Resource
    private BlackUserDAO blackUserDAO;

    /**
     * Submit an order.
     * input should have a previous success checkout.
     *
     * @param input see {@code InitOrderInputVO}.
     * @return checkout result.
     */
    @Override
    public SubmitOrderOutputDTO submitOrder(InitOrderInputVO input) throws Exception {
        try {
            // A failed lock aborts with 130119 before any other check runs. The finally block
            // below calls unlockSubmitOrder on every exit, including this one.
            if (!lockSubmitOrder(input)) {
                throw OdyExceptionFactory.businessException("130119");
            }
            // 抗刷单校验
            if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "submitOrder"))) {
                throw OdyExceptionFactory.businessException("130057");
            }
            // get a exists order context by checkoutId.
            final PerfectOrderContext context = sessionOrderAdapter.get(input);
            logger.info("提交订单获取上下文内容{}", JSON.toJSONString(context));
            // The context must exist before any of its getters are used below. An empty result
            // stops the submit with 130143.
            if (ObjectUtils.isEmpty(context)) {
                throw OdyExceptionFactory.businessException("130143");
            }
            String mobile = context.getUserInfo().getMobile();
            String channelId = context.getChannelCode();
            BlackUserPO blackUserPO = blackUserDAO.selectByCondition(mobile, channelId);
            // A blacklist row blocks the order only when its num is below 1. A row with num of 1
            // or more lets the order through.
            if (blackUserPO != null && blackUserPO.getNum() < 1){ // 在黑名单里
                throw OdyExceptionFactory.businessException("070277");
            }

            //用户提交时填的订单来源
            context.setOrderChannel(input.getOrderChannel());
            context.setJkAppId(input.getJkAppId());
            //checkout时赋值用，ks这块要查询是否存在处方单id
            String sysCode = DomainContainer.getSysCode();
            context.setSysCode(sysCode);
            // The Rx settlement check applies only to sys codes in SYS_CODE_ARRAY with a
            // third-party user id, and then only for "KS". A true reply from OrderRxQueryRequest
            // means the Rx was already used.
            if (StringUtils.equalsAny(sysCode, CheckoutConstant.SYS_CODE_ARRAY) && context.getThirdUserId() != null) {
                context.setKsSysSource(CheckoutConstant.SYS_CODE_MAP.get(sysCode));
                //校验是处方单是否结算过
                if (!ObjectUtils.isEmpty(context.getSoOrderRxVO()) && "KS".equals(sysCode)) {
                    if ((Boolean) SoaSdk.invoke(new OrderRxQueryRequest().copyFrom(context.getSoOrderRxVO()))) {
                        logger.info("处方单Id已存在,上下文:{}", context);
                        throw OdyExceptionFactory.businessException("801211");
                    }
                }
            }

            // 校验保险理赔可否提交申请
            OrderRightsValidateResultDto validateResult = sessionOrderValidator.validInsunraceSubmitOrder(context);
            if (Objects.nonNull(validateResult) && !validateResult.isPass()) {
                throw OdyExceptionFactory.businessException("232006", validateResult.getFailReason());
            }

            logger.info("submitOrder KsSysSource :{}",context.getKsSysSource());
            //送商城订单需要在context中添加memberId
            if(input.getMemberId()!=null){
                context.setMemberId(input.getMemberId());
            }

            //提交订单时重新校验流调信息
            EpidemicDrugUseInfoVo epidemicDrugUseInfoVo = context.getEpidemicDrugUseInfoVo();
            if (epidemicDrugUseInfoVo != null) {
                checkEpidemicDrugUseInfo(epidemicDrugUseInfoVo);
            }

            checkSubmitStoreStatus(context.getStoreList(), context);

            //判断用户是否被拉入优惠券黑名单
            boolean validateCouponBlackResult = sessionOrderValidator.validateCouponBlack(input, context);
            if (!validateCouponBlackResult) {
                logger.info("存在优惠券黑名单用户使用优惠券提交订单,上下文:{}", JSON.toJSONString(context));
                throw OdyExceptionFactory.businessException("770013");
            }

            // Each remark is measured after trimming, so surrounding spaces do not count. For
            // example, 101 characters left after trim is rejected. Params replace the context's
            // only when the list is non-empty.
            if (null != input && CollectionUtils.isNotEmpty(input.getParams())) {
                for (InitOrderInputExtDTO param : input.getParams()) {
                    if (StringUtils.isNotEmpty(param.getRemark()) && param.getRemark().trim().length() > 100) {
                        //订单备注最多输入100字
                        throw OdyExceptionFactory.businessException("010017");
                    }
                }
                context.setParams(input.getParams());
            }
            // 严格模式下 请求订单强校验
            context.setUseStrict(true);
            String channelCode = DomainContainer.getChannelCode();
            buildOrderRxInfo(context);
            boolean isServiceGoodsService = centerChannelInfoService.serviceGoodsServiceWithPowerHospital(channelCode);
            try {
                // Receiver, business hours, on-shelf and distribution fee checks are skipped for
                // quick purchase, directional wenzhen and TDJBZX service orders, and for channels
                // where serviceGoodsServiceWithPowerHospital is true.
                if (OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE != context.getBusinessType() &&
                        OrderBusinessType.GENERAL_ORDER_JKCY_QUICK_PURCHASE != context.getBusinessType() &&
                        OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode().intValue() != context.getBusinessType().getCode() &&
                        OrderBusinessType.GENERAL_ORDER_JK_TDJBZX_SERVICE_ORDER.getCode() != context.getBusinessType().getCode() &&
                        !isServiceGoodsService
                ) {
                    logger.info("提交订单校验收货地址,商品{},需求单号{}", JSON.toJSONString(context.getAllMpIds()), JSON.toJSONString(context.getDemandNo()));
                    sessionOrderValidator.validateReceiver(context);

                    // 校验商家营业时间
                    sessionOrderValidator.validateMerchantBusinessHours(context);

                    // 校验商品上下架状态
                    logger.info("提交订单校验商品上下架状态,商品{},需求单号{}", JSON.toJSONString(context.getAllMpIds()), JSON.toJSONString(context.getDemandNo()));
                    PurchaseCheckVO canSaleVO = sessionOrderValidator.validProductCanSale(context);
                    // A non-null result ends the submit here without starting the order flow. Only
                    // the purchase data goes back to the caller.
                    if (Objects.nonNull(canSaleVO)) {
                        SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
                        order.setPurchaseData(canSaleVO);
                        return order;
                    }

                    sessionOrderValidator.validateDistributionFee(context);
                }

                //提交订单服务商品校验商品状态 购买限制
                logger.info("提交订单服务商品校验商品状态,商品{},需求单号{}", JSON.toJSONString(context.getAllMpIds()), JSON.toJSONString(context.getDemandNo()));
                // For service goods the returned PurchaseCheckVO is ignored. Only an exception
                // thrown inside validProductCanSale stops the submit.
                if (isServiceGoodsService) {
                    sessionOrderValidator.validProductCanSale(context);
                }

                // 校验门店配送范围
                logger.info("提交订单校验店铺配送范围,商品{},需求单号{}", JSON.toJSONString(context.getAllMpIds()), JSON.toJSONString(context.getDemandNo()));
                // The delivery range check runs for every business type, including those exempted
                // above.
                boolean addressValid = sessionOrderValidator.validateAddress(context);
                if (!addressValid) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_ADDRESS_OUTOF.getCode());
                }

                //处方购药校验使用扩展字段传输的处方信息,
                if (context.getBusinessType() != null && context.getBusinessType().getCode() == OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION.getCode()) {
                    //参数中有处方信息而上下文中为空时，取参数中的处方信息
                    if (Objects.nonNull(input.getSoOrderRxVO()) && Objects.isNull(context.getSoOrderRxVO())) {
                        logger.info("【提交订单】处方购药流程，缓存中没有处方信息，取参数中处方信息，当前上下文信息：{}", JSONObject.toJSONString(context));
                        context.setSoOrderRxVO(input.getSoOrderRxVO());
                    }
                }
                //校验用药人信息是否完整
                if (Objects.nonNull(context.getSoOrderRxVO()) && !sessionOrderValidator.validSoOrderRx(context)) {
                    logger.info("用药人信息不完整,上下文:{}", JSON.toJSONString(context));
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.ORDER_RX_REQUIRE.getCode());
                }

                //缓存中没有推广者信息时，取参数中的推广者信息
                if (Objects.nonNull(input.getSoDistributorVO()) && Objects.isNull(context.getSoDistributorVO())) {
                    logger.info("【提交订单】，缓存中没有推广者信息，取参数中推广者信息，当前上下文信息：{}", JSONObject.toJSONString(context));
                    context.setSoDistributorVO(input.getSoDistributorVO());
                }

                //按渠道配置校验处方单状态
                if (Objects.nonNull(context.getSoOrderRxVO())) {
                    logger.info("查询渠道配置信息请求参数：{}", context.getChannelCode());
                    OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
                    openMallConfigPO.setCategory("is_check_rx_status");
                    openMallConfigPO.setChannelCode(context.getChannelCode());
                    List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
                    logger.info("查询渠道配置信息返回结果：{}", JSONObject.toJSONString(list));
                    // Any config row in category is_check_rx_status for the channel turns the Rx
                    // status check on. The row's value is not read.
                    if (CollectionUtils.isNotEmpty(list)) {
                        if (!sessionOrderValidator.validSoOrderRxStatus(context)) {
                            throw OdyExceptionFactory.businessException(CheckoutErrCode.ORDER_RX_STATUS.getCode());
                        }
                    }
                }
                logger.info("当前提交订单的上下文:{}", JSON.toJSONString(context));
                // The order flow creates the order. On success it leaves the new order code in the
                // context, which the cleanup below depends on.
                this.startFlow(context, Flow.S_ORDER, null);
            } catch (CheckoutException e) {
                //如果购买的某些商品库存不足剔除后依然可以购买
                ManualMeterExceptionUtil.record(
                        new MeterExceptionBuilder()
                                .name("submit_order_error")
                                .description("提交订单异常记录")
                                .tags("cn", "submitOrderException")
                                .build()
                );
                // Some error codes turn into a normal response, others into a rethrow. Partial
                // stock shortage still returns an order, along with the products that were
                // removed.
                if (e.typeOf(CheckoutErrCode.PART_INVALID_STOCK)) {
                    SubmitOrderOutputDTO order = new SubmitOrderOutputDTO(context);
                    input.setErrors(null);
                    covertRemovedProductsByStockCheck(context, order);
                    return order;
                } else if (e.typeOf(CheckoutErrCode.ORDER_PRODUCT_REQUIRE_RX)) {
                    // 提交订单 处方药 前台不拦截
                    SubmitOrderOutputDTO order = new SubmitOrderOutputDTO(context);
                    input.setErrors(null);
                    order.setPurchaseData(context.getPurchaseData());
                    return order;
                } else if (e.typeOf(CheckoutErrCode.BLOCKING_FLOW)) {
                    // For BLOCKING_FLOW this method returns null, so callers must handle a null
                    // result.
                    OdyExceptionFactory.log(e);
                    return null;
                } else if (e.typeOf(CheckoutErrCode.LIMIT_NUM)) {
                    //限购数量校验异常，返回限购数据
                    SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
                    order.setPurchaseData(context.getPurchaseData());
                    return order;
                } else if (e.typeOf(CheckoutErrCode.INVALID_ALL_PRODUCT_SALES_AREA)) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_ALL_PRODUCT_SALES_AREA.getCode());
                } else if (e.typeOf(CheckoutErrCode.INVALID_PART_PRODUCT_SALES_AREA)) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_PART_PRODUCT_SALES_AREA.getCode());
                } else if (e.typeOf(CheckoutErrCode.INVALID_TEAMDISEASEORDER_EXTIS_UNPAY_ORDER)) {
                    SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
                    order.setUnpayOrderCode(context.getUnpayOrderCode());
                    return order;
                } else if (e.typeOf(CheckoutErrCode.INVALID_TEAMDISEASEORDER_EXTIS)) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_TEAMDISEASEORDER_EXTIS.getCode());
                } else if (e.typeOf(CheckoutErrCode.INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES)) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES.getCode());
                } else {
                    // Codes without a branch above are rethrown with the same code.
                    throw OdyExceptionFactory.businessException(e, e.getCode());
                }
            }
            // clear checkout data by checkoutId.
            // the order is submitted, so a new order code exists in order context.
            if (StringUtils.isNotBlank(context.getOrderCode())) {
                // 字典中配置的渠道提单成功后保留缓存
                String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
                // The context is kept when the channel appears in the comma-separated dictionary
                // value. For example, with "A,B" channel B keeps it. Parts are not trimmed, so "A,
                // B" does not match B. A blank value always destroys the context.
                if (!StringUtils.isNotBlank(bsylChannelCodeList) || !Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())) {
                    sessionOrderAdapter.destroy(context);
                }
                //清除购物车缓存中处方及推广者信息
                clearCartJzt(context);
                CartUtil.clearStore(context.getUserId());
            }
            SubmitOrderOutputDTO order = new SubmitOrderOutputDTO(context);
            OrderPayment orderPayment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
            // The response carries a null payment type when no payment is selected.
            order.setOrderPaymentType(null == orderPayment ? null : orderPayment.getPaymentId());
            //如果为团单，则放置支付方式为 货到付款
            if (StringUtils.isNotBlank(context.getDemandNo())) {
                // A demand number overrides the selected payment with PAYMENT_TYPE_2.
                order.setOrderPaymentType(PaymentTypeEnum.PAYMENT_TYPE_2.getType());
            }

            //TXHLWYY渠道提交自提订单发送短信
            if("TXHLWYY".equals(context.getSysCode()) && orderPayment != null && orderPayment.getPaymentId().equals(PayConstant.PayMethod.offnetpay.getId())){
                try {
                    SmsSendSubmitSuccessRequest smsSendSubmitSuccessRequest = new SmsSendSubmitSuccessRequest();
                    smsSendSubmitSuccessRequest.setPhone(context.getUserOrder().getSelfPickerMobile());
                    logger.info("提交自提订单发送短信请求参数：{}", JSON.toJSONString(smsSendSubmitSuccessRequest));
                    SmsSendSubmitSuccessResponse resp =  SoaSdk.invoke(smsSendSubmitSuccessRequest);
                    logger.info("提交自提订单发送短信请求参数：{}，返回结果：{}", JSON.toJSONString(smsSendSubmitSuccessRequest), JSON.toJSONString(resp));
                } catch (Exception e) {
                    // SMS failures are only logged, so an order that has already been submitted is
                    // still returned.
                    logger.error("提交自提订单发送短信发生异常！" ,e);
                }
            }
            return order;

        } finally {
            unlockSubmitOrder(input);
        }
    }

}
