/*
 * Drives the checkout session behind an order page. A checkout call loads the cached
 * PerfectOrderContext through SessionOrderAdapter, or builds a new one from the request, and
 * changes part of it. It then either stores the context directly or runs a GeneralFlowManager
 * flow: ORDER for a full build, RECALCULATE from a chosen node after one change, or S_ORDER to
 * submit. startFlow stores the context after every flow run. initOrder, saveOrderMpNum,
 * removeProductOrder and showOrder turn the context into an OrderDTO through parseOrderOutput; the
 * save methods expect a context cached by an earlier checkout. submitOrder holds a cache lock
 * while it checks, submits and then clears the cached context and cart items; other methods handle
 * addresses, invoices, epidemic records, prescription rows and Alipay coupon queries.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ItemTypeConstant;
import com.calvatro.frontier.trade.business.constant.PayConstant;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.constant.PromotionConstant;
import com.calvatro.frontier.trade.business.dao.front.BlackUserDAO;
import com.calvatro.frontier.trade.business.dao.front.PrescriptionInfoDAO;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.enums.PaymentTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralConfigManager;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.remote.WhaleRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.AuthClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ServiceGoodsClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateResultDto;
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.utils.AntiBrushStrategies;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.CartCacheKey;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.ThemeTypes;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.business.write.dao.OrderWriteDao;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.business.write.manage.ReferralCodeManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.business.write.manage.VerifySalesAreaManage;
import com.calvatro.frontier.trade.constant.CommonConstant;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.dto.PointDTO;
import com.calvatro.frontier.trade.dto.PrescriptionInterviewInfoDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryBySkuReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryRespDTO;
import com.calvatro.frontier.trade.dto.promotion.AliPayAvailableProByCouponsDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MyReferralCodeInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.enums.InvoiceModeEnum;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.ouser.AESUtil3;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.BlackUserPO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderGiftCard;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.AntiBrushInputVO;
import com.calvatro.frontier.trade.vo.PatientDisease;
import com.calvatro.frontier.trade.vo.SoDistributorVO;
import com.calvatro.frontier.trade.vo.SoInsuranceVO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.cart.TableQueryInput;
import com.calvatro.frontier.trade.vo.checkout.AliAddressVO;
import com.calvatro.frontier.trade.vo.checkout.AliPayAvailableProPromotionInfoVO;
import com.calvatro.frontier.trade.vo.checkout.AliPayAvailableProductByCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutAddressVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutGrouponValidateInputVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceDTO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceInputVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceInputVO;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerage;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerageInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInfoVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderDeliveryTimeOption;
import com.calvatro.frontier.trade.vo.checkout.OrderGiftCardInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderRemarkInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderSalesmanInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderServiceDateTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderShipmentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.SaveReceiverDTO;
import com.calvatro.frontier.trade.vo.checkout.ServiceInitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.checkout.UpdateOrderAmountInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.frontier.trade.vo.promotion.ReferralCodeRuleVO;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;
import com.calvatro.mq.common.protocol.json.JsonBinder;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.config.area.Area;
import com.calvatro.project.support.config.area.AreaManager;
import com.calvatro.project.support.config.area.AreaQuery;
import com.calvatro.project.support.config.area.AreaUnit;
import com.calvatro.project.support.config.area.AreaUnitQuery;
import com.calvatro.project.support.config.code.ConfigController;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.util.BeanUtils;
import com.calvatro.util.flow.IFlowNode;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yvan.actuator.micrometer.ManualMeterExceptionUtil;
import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;
import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.merchant.ChannelService;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.request.EpidemicDrugUseInfoRequest;
import ody.soa.oms.request.EpidemicDrugUseQueryRequest;
import ody.soa.oms.request.OrderRxQueryRequest;
import ody.soa.oms.request.SmsSendSubmitSuccessRequest;
import ody.soa.oms.request.UpdateOrderReceiverRequest;
import ody.soa.oms.response.EpidemicDrugUseInfoResponse;
import ody.soa.oms.response.EpidemicDrugUseQueryResponse;
import ody.soa.oms.response.SmsSendSubmitSuccessResponse;
import ody.soa.ouser.request.DeleteUserAddressRequest;
import ody.soa.ouser.request.UpdateUserAddressRequest;
import ody.soa.ouser.response.UcUserAddressResponse;
import ody.soa.product.request.MerchantProductRequest;
import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.request.AlipayCouponAmountRequest;
import ody.soa.promotion.request.AlipayThemeCouponRequset;
import ody.soa.promotion.request.AlipayThemeSearchRequset;
import ody.soa.promotion.request.AlipayThemeStoreRequset;
import ody.soa.promotion.request.AlipayThemeUseRequset;
import ody.soa.promotion.request.AlipayUserCoupon;
import ody.soa.promotion.request.CouponOrderMpInfoRequest;
import ody.soa.promotion.request.PatchGrouponCheckValidateRequest;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.AlipayThemeSearchResponse;
import ody.soa.promotion.response.AlipayThemeStoreResponse;
import ody.soa.promotion.response.AlipayThemeUseResponse;
import ody.soa.promotion.response.PatchGrouponCheckValidateResponse;
import ody.soa.social.request.PriceStockListByInfoRequest;
import ody.soa.social.request.model.ProductPriceStockVO;
import ody.soa.util.DeepCopier;
import ody.soa.trade.request.PrescriptionDetailsRequest;
import ody.soa.trade.request.PrescriptionInfoRequest;
import ody.soa.trade.response.PrescriptionDetailsResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Spring bean named sessionOrderWriteManageUpgrade. Its fields are injected services and constants
 * only, so every request-specific value travels in the PerfectOrderContext that
 * SessionOrderAdapter loads and stores.
 */
@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);
    private static final String EMAIL_PATTERN = "^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$";
    private static final String TAX_CODE_PATTERN = "/^[A-Z0-9]{14}$|^[A-Z0-9]{15}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$|^[A-Z0-9]{21}$/";
    /**
     * Flag value written into uploadPrescription on the order and on every store when the business
     * type is the ZYY prescription type.
     */
    private static final Integer One = 1;
    private static final String INTERVIEW_SPLICING_STRING = "/html5/webH5/consultationDetail/index?interviewId=";

    /**
     * Base address for the consultation-detail link built in buildPrescriptionCountDownInfo, where
     * the fixed page path and the interview id are appended to it. The property supplies it, with
     * a built-in default when unset.
     */
    @Value("${prescription.diagnose.domain:https://diagnose.example}")
    private String diagnoseDomain;
    /**
     * Reads one saved address of a user (checked against the caller's user id before use), lists a
     * user's addresses, and updates or deletes them.
     */
    @Resource
    private UserRemoteService userRemoteService;
    @Resource
    private ReferralCodeManage referralCodeManage;
    @Resource
    private WhaleRemoteService whaleRemoteService;
    @Resource
    private PromotionRemoteService promotionRemoteService;
    @Resource
    private GeneralConfigManager generalConfigManager;
    /**
     * checkout order validator
     */
    @Resource
    private SessionOrderValidator sessionOrderValidator;
    /**
     * Owns the cached checkout context: init builds a new one from a request, get loads the cached
     * one, validate checks it, storage writes it back and destroy removes it. Changes made here
     * are written back through storage, either directly or at the end of startFlow.
     */
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    /**
     * Runs a named Flow over the context; the node to start from is not an argument but the
     * runningNode name that startFlow puts on the context.
     */
    @Resource
    private GeneralFlowManager generalFlowManager;
    @Resource
    private OrderWriteDao orderWriteDao;
    /**
     * Source of the DISEASE_RECORD_SETTING configuration, read by isYiQingOpen and
     * checkEpidemicDrugUseInfo through listMulti with the oms pool.
     */
    @Resource
    private ConfigController controller;
    /**
     * Returns per-product purchase-limit details that addValidLimitData uses to fill limitQuantity
     * and canBuyNum on the displayed products.
     */
    @Resource
    private ProductLimitRemoteService productLimitRemoteService;
    /**
     * A bean of this same interface; saveOrderMpNum calls validateGroupon through it instead of
     * through this.
     */
    @Resource
    private SessionOrderWriteManageUpgrade writeManageUpgrade;
    @Resource
    private ProductRemoteService productRemoteService;
    @Resource
    private VerifySalesAreaManage verifySalesAreaManage;
    @Resource
    private MerchantRemoteService merchantRemoteService;
    /**
     * Turns an Alipay user id into an access code; parseOrderOutput and getUserAliPayCouponsNotice
     * accept only code "200" with non-empty data.
     */
    @Resource
    private AuthClient authClient;
    @Resource
    private AreaManager areaManager;
    @Resource
    private ChannelService channelService;
    @Resource
    private ServiceGoodsClient serviceGoodsClient;
    @Resource
    private OpenMallConfigManage openMallConfigManage;
    /**
     * Answers which of a list of coordinate points fall inside a store's area;
     * getCheckoutAddressList uses it for isOAddO contexts to mark addresses usable or not.
     */
    @Resource
    private SearchService searchService;
    /**
     * Decides per channel code whether the service-goods path applies: it skips the receiver and
     * saleability checks in submitOrder and turns on buy-notice loading in parseOrderOutput.
     */
    @Resource
    private CenterChannelInfoService centerChannelInfoService;
    /**
     * Queries the prescription center for one prescription by claim number in
     * getProPrescriptionInfo.
     */
    @Resource
    private PrescriptionClient prescriptionClient;
    /**
     * Reads stored prescription rows by claim number to recover interview info; the
     * prescriptionInfoDAO field below serves the query and save-or-update endpoints at the end of
     * the class.
     */
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;
    /**
     * Looked up by mobile and channel in submitOrder; a row whose num is below 1 blocks the order.
     */
    @Resource
    private BlackUserDAO blackUserDAO;
    @Resource
    private PrescriptionInfoDAO prescriptionInfoDAO;

    /**
     * Builds a fresh checkout from the request and returns its display form. The context is
     * created by init and validated. Its cached copy is destroyed unless the channel is listed
     * under BENSI. The ORDER flow then runs and stores it, and parseOrderOutput converts it. A
     * BLOCKING_FLOW error yields null, which submitOrderInPartial treats as a reason to stop.
     */
    @Override
    public OrderDTO initOrder(InitOrderInputVO input) throws Exception {
        // The context object built here is the one every later step of this method changes;
        // startFlow writes it to the cache when the flow finishes.
        PerfectOrderContext context = sessionOrderAdapter.init(input);
        logger.info("初始化订单参数init返回context：{}", JSON.toJSONString(context));
        try {
            logger.info("初始化订单参数validate开始：{}", JSON.toJSONString(context));
            // Validation runs inside the try but before the destroy and the flow, so an invalid
            // request fails before any cached copy is removed.
            sessionOrderAdapter.validate(context);
            logger.info("初始化订单参数validate结束：{}", JSON.toJSONString(context));
            // destroy the context unless the current channel is one of the BENSI channels
            String bsylChannelCodeList =DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
            // A blank dictionary entry makes the first test true, so the context is destroyed for
            // every channel. The entry is split on commas without trimming, so an entry "A, B"
            // keeps channel A but not B, because the second element is " B".
            if(!StringUtils.isNotBlank(bsylChannelCodeList) || !Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())){
                sessionOrderAdapter.destroy(context);
            }
            logger.info("startFlow----context.getAllCoupon():{}",JSON.toJSONString(context.getAllCoupon()));

            // Full ORDER flow with no running node; startFlow stamps the current channel code on
            // the context and stores it once the flow returns.
            this.startFlow(context, Flow.ORDER, null);

            logger.info("endFlow----context.getAllCoupon():{}",JSON.toJSONString(context.getAllCoupon()));
        } catch (CheckoutException e) {
            // Each CheckoutException is counted in the init_order_error meter before being sorted
            // by code; exceptions of other types skip this block and propagate as they are.
            ManualMeterExceptionUtil.record(new MeterExceptionBuilder().name("init_order_error").description("初始化订单异常记录").tags(new String[]{"cn", "devowner"}).build());
            e.printStackTrace();
            // BLOCKING_FLOW ends the request with null. INVALID_GROUP_BUY becomes
            // GROUPON_ORDER_NOT_PAID only for a group buy that already carries an order code; any
            // other INVALID_GROUP_BUY falls through and the context is still turned into output.
            // Every other code is rethrown.
            if (e.typeOf(CheckoutErrCode.BLOCKING_FLOW)) {
                return null;
            } else if (e.typeOf(CheckoutErrCode.INVALID_GROUP_BUY)) {
                if (context.isGroupBuy() && StringUtils.isNotBlank(context.getOrderCode())) {
                    logger.error("当前用户已经发起过拼团,并且尚未支付,不能重复发起拼团订单,订单号={},信息={}", context.getOrderCode(), context.getMessage());
                    throw new CheckoutException(CheckoutErrCode.GROUPON_ORDER_NOT_PAID);
                }
            } else {
                throw e;
            }
        }
        // Reached on success and on the tolerated INVALID_GROUP_BUY case. In that case the context
        // may not have been stored, because the exception can come before startFlow's storage
        // call.
        return this.parseOrderOutput(context);
    }

    /*
     * 拆分优惠券
     */
    private void groupAllCoupon(OrderAllCoupon allCoupon) {
        // Splits the order coupons into usable and unusable lists by their isAvailable flag; a
        // null holder or an empty coupon list is left as it is.
        if (Objects.nonNull(allCoupon) && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())) {
            // The original list is kept in a local because setOrderCoupons replaces it, and the
            // unusable filter below must still scan every coupon, not only the usable ones.
            List<OrderCoupon> orderCoupons = allCoupon.getOrderCoupons();
            logger.info("start--groupAllCoupon----allCoupon.getOrderCoupons():{}",JSON.toJSONString(allCoupon.getOrderCoupons()));
            // Example: coupons flagged true, false, true leave two coupons in orderCoupons and one
            // in notAvailableCoupons, each list keeping the original order.
            allCoupon.setOrderCoupons(orderCoupons.stream().filter(x -> Comparators.isTrue(x.getIsAvailable())).collect(Collectors.toList()));
            logger.info("end--groupAllCoupon----allCoupon.getOrderCoupons():{}",JSON.toJSONString(allCoupon.getOrderCoupons()));
            allCoupon.setNotAvailableCoupons(orderCoupons.stream().filter(x -> Comparators.isFalse(x.getIsAvailable())).collect(Collectors.toList()));
        }
    }

    private void buildOrderInvoiceData(PerfectOrderContext context, OrderDTO orderDTO) {
        List<OrderStorePackage> storeList = context.getStoreList();
        if(CollectionUtils.isEmpty(storeList )){
            return;
        }
        for(OrderStorePackage osp :storeList ){

        }
        OrderInvoice orderInvoice = context.getOrderInvoice();
        if(orderInvoice == null){
            return;
        }
        Invoice invoice = orderInvoice.getInvoice();
        if(invoice == null){
            return;
        }
        if(orderDTO == null || orderDTO.getOrderInvoice() == null || orderDTO.getOrderInvoice().getInvoice() == null){
            return;
        }
        if(invoice.getPdfUrl() !=null){
            orderDTO.getOrderInvoice().getInvoice().setPdfUrl(invoice.getPdfUrl());
        }
        if(invoice.getPdfImgUrl() !=null){
            orderDTO.getOrderInvoice().getInvoice().setPdfImgUrl(invoice.getPdfImgUrl());
        }
        if(invoice.getIsInvoice() !=null){
            orderDTO.getOrderInvoice().getInvoice().setIsInvoice(invoice.getIsInvoice());
        }
        if(invoice.getExtraCode() !=null){
            orderDTO.getOrderInvoice().getInvoice().setExtraCode(invoice.getExtraCode());
        }
        if(invoice.getGoodReceiverMail() !=null){
            orderDTO.getOrderInvoice().getInvoice().setGoodReceiverMail(invoice.getGoodReceiverMail());
        }
        if(invoice.getGoodReceiverMobile() !=null){
            orderDTO.getOrderInvoice().getInvoice().setGoodReceiverMobile(invoice.getGoodReceiverMobile());
        }

    }

    /**
     * Converts a context into the OrderDTO for the checkout page. It maps the context and, when
     * possible, asks Alipay for the best promotion to derive a reference amount. It merges each
     * product's extra lines into the visible product and sets per-store hints. It then applies
     * purchase limits, folds combo children under their parent, totals quantities and fills
     * prescription types. The context itself is changed too, with store product lists replaced and
     * flags written back, but this method does not store it.
     */
    private OrderDTO parseOrderOutput(PerfectOrderContext context) {
        // 标识变量
        boolean isShopService = false;
        boolean needMerge = true;

        // 构建费用列表
        GeneralParser.buildExpenseList(context);
        // buildExpenseList has already run on the context, so whatever it set there is copied into
        // the DTO by this mapping.
        OrderDTO orderDTO = BeanMapper.map(context, OrderDTO.class);
        orderDTO.setYiQingTemplateType(context.getYiqingTemplateType());
        orderDTO.setYiqingProvinceCode(context.getYiqingProvinceCode());
        // Alipay defaults are no promotion and a reference amount equal to the order amount; they
        // are replaced only when the Alipay lookup below succeeds.
        orderDTO.setAplipayOptimalTotalPromoAmount(new BigDecimal(0));
        orderDTO.setReferenceAmount(orderDTO.getAmount());
        orderDTO.setPredictPrices(context.getPredictPrice());
        orderDTO.setAliPayDiscountAmount(context.getAliPayDiscountAmount());
        orderDTO.setShowO2O(context.getShowO2O());
        setExtendField(context, orderDTO);
        // The Alipay branch needs an Alipay user id on the context, which showOrder sets from its
        // request. Any exception inside is logged and the defaults stay, so a failed lookup never
        // fails the page.
        if (StringUtils.isNotEmpty(context.getAlipayUserId())) {
            try {
                // 获取支付宝用户access code
                logger.info("【获取支付宝用户access code】参数:{}：", context.getAlipayUserId());
                ObjectResult<String> result = authClient.getAliAccessCodeByAliUserId(context.getAlipayUserId());
                logger.info("【获取支付宝用户access code】参数:{},返回:{}", context.getAlipayUserId(), result.getCode());
                // Any code other than "200", or an empty access code, leaves the defaults in place
                // without logging an error.
                if ("200".equals(result.getCode()) && StringUtils.isNotEmpty(result.getData())) {
                    // 获取支付宝优惠抵扣金额
                    AlipayCouponAmountRequest request = new AlipayCouponAmountRequest();
                    request.setTotalAmount(orderDTO.getAmount());
                    request.setAccessToken(result.getData());
                    List<CouponOrderMpInfoRequest> orderMpList = new ArrayList<>();
                    createAlipayOrderMpList(orderDTO, orderMpList);
                    request.setOrderMpList(orderMpList);
                    logger.info("【获取支付宝优惠抵扣金额】参数:{}", JSONObject.toJSONString(orderMpList));
                    // The remote call returns the best total Alipay promotion for the listed
                    // products; a null answer is treated as zero on the next line.
                    BigDecimal aplipayOptimalTotalPromoAmount = SoaSdk.invoke(request);
                    logger.info("【获取支付宝优惠抵扣金额】参数:{},返回:{}", JSONObject.toJSONString(orderMpList), JSONObject.toJSONString(aplipayOptimalTotalPromoAmount));
                    orderDTO.setAplipayOptimalTotalPromoAmount(aplipayOptimalTotalPromoAmount == null ? new BigDecimal(0) : aplipayOptimalTotalPromoAmount);
                    // 参考金额 = 订单金额 - 支付宝优惠金额，最低为 0
                    BigDecimal referenceAmount = orderDTO.getAmount().subtract(orderDTO.getAplipayOptimalTotalPromoAmount());
                    // Example: order amount 100 and promotion 30 give 70; amount 50 and promotion
                    // 60 give -10, which is stored as 0.
                    orderDTO.setReferenceAmount(new BigDecimal(0).compareTo(referenceAmount) > 0 ? new BigDecimal(0) : referenceAmount);
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        }

        // 开票信息邮箱和单位名称重新赋值
        if (orderDTO.getOrderInvoice() != null
                && orderDTO.getOrderInvoice().getInvoice() != null
                && context.getOrderInvoice() != null
                && context.getOrderInvoice().getInvoice() != null) {
            // Invoice email and title content are copied from the context after mapping; the check
            // above skips this when either the DTO or the context lacks an invoice.
            orderDTO.getOrderInvoice().getInvoice().setInvoiceEmail(context.getOrderInvoice().getInvoice().getInvoiceEmail());
            orderDTO.getOrderInvoice().getInvoice().setInvoiceTitleContent(context.getOrderInvoice().getInvoice().getInvoiceTitleContent());
        }

        // These are the context's own store packages; the loop below rewrites their product lists
        // in place, so any later user of this context object sees the filtered lists.
        List<OrderStorePackage> storeList = context.getStoreList();
        // Prescription looked up by the context's prescription center number; null when the number
        // is empty or the lookup fails. In that case the first product carrying prescription info
        // supplies it in the loop below.
        ProPrescriptionInfoVO proPrescriptionInfoVO = getProPrescriptionInfo(context.getPrescriptionCenterNo());
        // 门店物流模式
        Map<Long, List<DeliveryModeVO>> storeDeliveryMap = context.getStoreDeliverMode().stream().collect(Collectors.groupingBy(DeliveryModeVO::getStoreId));

        logger.info("start189--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
        // Order-level coupons are split here; each store's coupons are split separately inside the
        // loop.
        groupAllCoupon(orderDTO.getAllCoupon());
        logger.info("end189--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
        List<OrderStorePackageDTO> orderStorePackageDTOS = new ArrayList<>();
        List<GeneralProduct> isYiQingProduct = new ArrayList<>();
        for (OrderStorePackage orderStorePackage : storeList) {
            List<GeneralProduct> productList = orderStorePackage.getProductList();
            if (needMerge) {
                List<GeneralProduct> perfectProducts = Lists.newArrayList();
                for (GeneralProduct product : productList) {
                    // 医疗处方信息 只要有就需要进行处方校验
                    if (Objects.isNull(proPrescriptionInfoVO) && Objects.nonNull(product.getProPrescriptionInfoVO())) {
                        // Only the first product with prescription info is taken; later products
                        // do not replace it.
                        proPrescriptionInfoVO = product.getProPrescriptionInfoVO();
                    }
                    // 处理显示的商品列表--额外的商品里的自定义ID是 xxx-ori
                    if (null != product.getItemId() && !product.getItemId().endsWith("-ori")) {
                        // Products whose item id ends with "-ori" are extra lines and are hidden,
                        // as are products with no item id: "12-ori" is dropped and "12" kept. The
                        // merge below still runs for every product, kept or not.
                        perfectProducts.add(product);
                    }
                    // 将附带商品的数量和金额合并到主商品
                    if (CollectionUtils.isNotEmpty(product.getOthers())) {
                        // Example: a main product with num 2 and amount 20, plus extra lines of
                        // num 1 and amount 5 and of num 1 and amount 7, ends with num 4. Its
                        // amount, product amount and actual pay amount each rise by 12.
                        int totalNum = 0;
                        BigDecimal totalAmount = BigDecimal.ZERO;
                        for (GeneralProduct p : product.getOthers()) {
                            // Each extra line gets a new id from the parser's sequence, so its id
                            // differs every time this method runs.
                            p.setId(GeneralParser.seqGetToLong());
                            totalNum = Checkouts.of().add(totalNum, p.getNum()).get().intValue();
                            totalAmount = Checkouts.of().add(totalAmount, p.getAmount()).get();
                        }
                        product.setNum(Checkouts.of().add(product.getNum(), totalNum).get().intValue());
                        product.setProductAmount(Checkouts.of().add(product.getProductAmount(), totalAmount).get());
                        product.setAmount(Checkouts.of().add(product.getAmount(), totalAmount).get());
                        product.setActualPayAmount(Checkouts.of().add(product.getActualPayAmount(), totalAmount).get());
                    }
                }
                // The filtered list replaces the store's list on the context itself, not only on
                // the DTO copy made below.
                orderStorePackage.setProductList(perfectProducts);
                productList = perfectProducts;
            }
            OrderStorePackageDTO orderStorePackageDTO = new OrderStorePackageDTO();
            BeanUtils.copyProperties(orderStorePackage, orderStorePackageDTO);
            // 用原始商品总价格
            orderStorePackageDTO.setProductAmount(orderStorePackage.getProductAmount());
            // Flags are computed only for stores with visible products; an empty store keeps
            // whatever the property copy above gave it.
            if (CollectionUtils.isNotEmpty(productList)) {
                // 统计为疫情商品
                List<GeneralProduct> collect = productList.stream().filter(a -> a.getYiQingFlag() != null && a.getYiQingFlag() == 1).collect(Collectors.toList());
                // YiQing-flagged products from all stores are pooled; a non-empty pool is one of
                // the two conditions for yiQingOpen further down.
                isYiQingProduct.addAll(collect);
                // 是否需要上传处方
                orderStorePackageDTO.setUploadPrescription(0);
                // 商品是否特殊商品或处方商品校验
                List<Integer> showTipsList = productList.stream().filter(generalProduct -> null != generalProduct.getMedicalType()).map(OrderProduct::getMedicalType).collect(Collectors.toList());
                // When no product has a medical type, isContainMedical is not set for the store
                // and uploadPrescription stays 0.
                if (CollectionUtils.isNotEmpty(showTipsList)){
                    // 特殊商品
                    if (showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_1.getType()) || showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_2.getType())) {
                        // MEDICAL_TYPE_1 or MEDICAL_TYPE_2 marks the store as containing medical
                        // goods and sets the no-return tip.
                        orderStorePackageDTO.setIsContainMedical(1);
                        orderStorePackageDTO.setTips("药品为特殊商品，无特殊原因不支持退换货");
                    } else {
                        orderStorePackageDTO.setIsContainMedical(0);
                    }
                    // 处方药提示
                    if (showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_1.getType())) {
                        // Only MEDICAL_TYPE_1 requires an uploaded prescription, so a store
                        // holding only MEDICAL_TYPE_2 shows the tip but keeps uploadPrescription
                        // at 0.
                        orderStorePackageDTO.setUploadPrescription(1);
                        orderStorePackageDTO.setTips("药品为特殊商品，无特殊原因不支持退换货");
                    } else {
                        orderStorePackageDTO.setUploadPrescription(0);
                    }
                }
                // 商品服务属性查询
                long count = productList.stream().filter(generalProduct -> Objects.equals(generalProduct.getMpType() + "", "37")).count();
                // mpType is compared as text with "37", so an Integer 37 matches, while a null
                // mpType becomes "null" and never matches. A match overwrites any medical tip set
                // above with the redemption-code tip.
                if (count > 0) {
                    orderStorePackageDTO.setTips("电子码一经核销后不支持退换");
                    orderStorePackageDTO.setIsContainService(1);
                    // Stays true once any store has service goods.
                    isShopService = true;
                } else {
                    orderStorePackageDTO.setIsContainService(0);
                }
            }
            //按店铺分组优惠券
            logger.info("start233--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
            // Store-level coupons are split the same way as the order-level ones.
            groupAllCoupon(orderStorePackageDTO.getAllCoupon());
            logger.info("end233--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
            // 增加单店包邮提示
            List<DeliveryModeVO> deliveryModeVOS = storeDeliveryMap.get(orderStorePackage.getStoreId());
            if (CollectionUtils.isNotEmpty(deliveryModeVOS)) {
                DeliveryModeVO deliveryModeVO = deliveryModeVOS.get(0);
                BigDecimal amount = orderStorePackage.getAmount();
                if (null != deliveryModeVO.getUnderUnitCost()) {
                    orderStorePackageDTO.setUnderUnitCost(String.valueOf(deliveryModeVO.getUnderUnitCost()));
                    // Example: threshold 99 and store amount 80 give a hint for 19 more. An amount
                    // of 99 or above gives no hint, though the threshold text is still set.
                    BigDecimal subtract = deliveryModeVO.getUnderUnitCost().subtract(amount);
                    if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                        orderStorePackageDTO.setFreefreightTips((String.format("还差%s元包邮", subtract)));
                    }
                }
            }
            orderStorePackageDTOS.add(orderStorePackageDTO);
        }

        // 计算处方倒计时
        buildPrescriptionCountDownInfo(proPrescriptionInfoVO, orderDTO);

        // 是否需要上传处方
        long count = orderStorePackageDTOS.stream().filter(orderStorePackageDTO -> null != orderStorePackageDTO.getUploadPrescription() && orderStorePackageDTO.getUploadPrescription() == 1).count();
        // The order needs a prescription upload when at least one store does; a store whose flag
        // is null counts as not needing one.
        if (count > 0) {
            orderDTO.setUploadPrescription(1);
        } else {
            orderDTO.setUploadPrescription(0);
        }
        // 进行购买频次及限购校验(以下业务类型不校验)
        if (!Objects.equals(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode(), context.getBusinessTypeValue())
                && !Objects.equals(OrderBusinessType.GENERAL_ORDER_JKCY_QUICK_PURCHASE.getCode(), context.getBusinessTypeValue())
                && !Objects.equals(OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode(), context.getBusinessTypeValue())
                && !Objects.equals(OrderBusinessType.GENERAL_ORDER_JK_TDJBZX_SERVICE_ORDER.getCode(), context.getBusinessTypeValue())) {
            // Limit data is skipped for the two quick-purchase types, DDJK_DIRECTIONAL_WENZHEN and
            // the TDJBZX service order, all compared against the context's business type value.
            addValidLimitData(context.getUserId(), orderStorePackageDTOS);
        }
        // From here on, orderDTO holds the freshly built store DTOs instead of the list copied by
        // BeanMapper.
        orderDTO.setStoreList(orderStorePackageDTOS);

        // 含服务商品时增加短信接收配送方式
        List<MerchantDeliveryModeDTO> merchantDeliveryModeList = orderDTO.getMerchantDeliveryModeList();
        // When any store holds service goods, every merchant's delivery list gains an SMS-receipt
        // mode with code "99-0"; the merchant list must be non-null at this point.
        for (MerchantDeliveryModeDTO deliveryModeDTO : merchantDeliveryModeList) {
            List<DeliveryModeDTO> deliveryModeList = deliveryModeDTO.getDeliveryModeList();
            if (isShopService) {
                DeliveryModeDTO deliveryModeDTO1 = new DeliveryModeDTO();
                deliveryModeDTO1.setCode("99-0");
                deliveryModeDTO1.setName("短信接收");
                deliveryModeList.add(deliveryModeDTO1);
            }
        }
        // The order-level medical and service flags are 1 when any store carries 1, and 0
        // otherwise; null store flags count as 0.
        long isContainMedical = orderDTO.getStoreList().stream().filter(orderStorePackageDTO -> Objects.nonNull(orderStorePackageDTO.getIsContainMedical()) && orderStorePackageDTO.getIsContainMedical() == 1).count();
        if (isContainMedical > 0) {
            orderDTO.setIsContainMedical(1);
        } else {
            orderDTO.setIsContainMedical(0);
        }
        long isContainService = orderDTO.getStoreList().stream().filter(orderStorePackageDTO -> Objects.nonNull(orderStorePackageDTO.getIsContainService()) && orderStorePackageDTO.getIsContainService() == 1).count();
        if (isContainService > 0) {
            orderDTO.setIsContainService(1);
        } else {
            orderDTO.setIsContainService(0);
        }
        // 设置是否包含了服务商品以及特殊商品
        context.setIsContainMedical(orderDTO.getIsContainMedical());
        // Written back so later code that keeps this context object sees the same flags as the
        // DTO.
        context.setIsContainService(orderDTO.getIsContainService());
        // Offline orders report the member id and TDJBZX service orders the user id; every other
        // type keeps the user id copied by BeanMapper.
        if (Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType())) {
            orderDTO.setUserId(context.getMemberId());
        } else if (Comparators.eq(OrderBusinessType.GENERAL_ORDER_JK_TDJBZX_SERVICE_ORDER, context.getBusinessType())) {
            orderDTO.setUserId(context.getUserId());
        }

        // Only an exact "B2C" system source is labelled B2C; any other value, null included, is
        // labelled O2O.
        if("B2C".equals(context.getSysSource())){
            orderDTO.setChannelCodeStr("B2C");
        }else{
            orderDTO.setChannelCodeStr("O2O");
        }
        String sysCode = DomainContainer.getSysCode();
        // The context's receiver DTO replaces the mapped receiver only for system codes listed in
        // SYS_CODE_ARRAY.
        if(context.getReceiverDto() != null && StringUtils.equalsAny(sysCode,CheckoutConstant.SYS_CODE_ARRAY)){
            orderDTO.setReceiver(context.getReceiverDto());
        }
        orderDTO.setSwitches(GeneralParser.buildSwitcher(context));
        // Total saved is the sum of promotion, coupon, referral code, platform goods and
        // third-party freight reductions: 10, 5, 0, 2 and 3 give 20.
        orderDTO.setTotalSavedAmount(Checkouts.of().add(context.getPromotionSavedAmount(),
                        context.getCouponAmount(),
                        context.getReferralCodeAmount(),
                        context.getPlatformGoodsReducedAmount(),
                        context.getThirdFreightReducedAmount()
                ).get()
        );

        // Runs after the store list is set, because it rewrites each store's product list so combo
        // children sit under their parent combo.
        buildCombination(context, orderDTO);
        orderDTO.setPurchaseData(context.getPurchaseLimitVO());

        // 处方业务类型订单及其全部店铺都需上传处方
        if (context.getBusinessType() != null
                && context.getBusinessType().getCode() == OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION.getCode()) {
            // The ZYY prescription type forces the upload flag on the order and on every store,
            // whatever the per-product checks above decided.
            orderDTO.setUploadPrescription(One);
            List<OrderStorePackageDTO> list = orderDTO.getStoreList();
            if (list.size() > 0) {
                for (OrderStorePackageDTO orderStorePackageDTO : list) {
                    orderStorePackageDTO.setUploadPrescription(One);
                }
            }
        }

        // 疫情填写信息字段
        if (context.getEpidemicDrugUseInfoVo() != null) {
            orderDTO.setEpidemicDrugUseInfo(context.getEpidemicDrugUseInfoVo());
        }
        // 独立渠道标识
        orderDTO.setSysSource(context.getYiQingChannel());
        // 是否开启疫情
        if (isYiQingProduct.size() > 0 && isYiQingOpen(context.getYiQingChannel())) {
            // yiQingOpen needs both a YiQing product and the channel enabled in
            // DISEASE_RECORD_SETTING; isYiQingOpen is called only when the first holds. sysSource
            // was just replaced by the YiQing channel.
            orderDTO.setYiQingOpen(true);
        } else {
            orderDTO.setYiQingOpen(false);
        }
        // 指定渠道的订单金额扣除保险理赔及优惠金额
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        // For channels listed under BENSI, the payable amount drops by the insurance claim and
        // privilege sums (each zero when absent) and is floored at zero: 100 - 30 - 20 = 50, while
        // 100 - 30 - 80 is stored as 0. The channel comes from the context here.
        if (StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())) {
            BigDecimal amount = Objects.nonNull(orderDTO.getAmount()) ? orderDTO.getAmount() : BigDecimal.ZERO;
            amount = amount.subtract(Objects.nonNull(context.getSoInsuranceVO()) ? (Objects.nonNull(context.getSoInsuranceVO().getClaimSumAmount()) ? context.getSoInsuranceVO().getClaimSumAmount() : BigDecimal.ZERO) : BigDecimal.ZERO)
                    .subtract(Objects.nonNull(context.getSoInsuranceVO()) ? (Objects.nonNull(context.getSoInsuranceVO().getPrivilegeSumAmount()) ? context.getSoInsuranceVO().getPrivilegeSumAmount() : BigDecimal.ZERO) : BigDecimal.ZERO);
            amount = amount.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : amount;
            orderDTO.setAmount(amount);  //订单总金额
        }

        // 商品总数量
        List<OrderStorePackageDTO> list = orderDTO.getStoreList();
        Integer allNum = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            // Only gift promotions (gift by price, gift by number, buy one get one) stay on each
            // product's promotion list.
            List<Integer> promotionList = Lists.newArrayList(
                    PromotionTypes.PROMOTION_GIFT_PRICE,
                    PromotionTypes.PROMOTION_GIFT_NUM,
                    PromotionTypes.GIFT_BUY_ONE_FREE_ONE
            );
            for (OrderStorePackageDTO o : list) {
                List<OrderProductDTO> productList = o.getProductList();
                if (CollectionUtils.isNotEmpty(productList)) {
                    Integer totalNum = 0;
                    // Every product starts with prescription type 0; the remote lookup after this
                    // loop replaces it for the products it returns.
                    for (OrderProductDTO s : productList) {
                        // 处方类型默认值 0
                        s.setPrescriptionType(0);
                        // 只保留赠品类促销
                        if (CollectionUtils.isNotEmpty(s.getPromotions())) {
                            s.setPromotions(s.getPromotions().stream().filter(p -> promotionList.contains(p.getPromotionType())).collect(Collectors.toList()));
                        }
                        // The store total includes gifts, because gifts are removed only after
                        // counting: a line of 2 plus a gift line of 1 gives totalNum 3, yet only
                        // the first line stays displayed.
                        totalNum = Checkouts.of().add(totalNum, s.getNum()).get().intValue();
                    }
                    // 商品总数量store
                    o.setTotalNum(totalNum);
                    // 将赠品移出商品列表
                    productList.removeIf(product -> Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue() + ""));
                }
                // The order total adds each store's totalNum, so it counts gifts as well.
                allNum = Checkouts.of().add(allNum, o.getTotalNum()).get().intValue();
            }
            // 商品总数量store
            orderDTO.setTotalNum(allNum);
            // 设置处方类型
            List<Long> mpIdList = Lists.newArrayList();
            // Prescription types are looked up once for all remaining mpIds; gift lines were
            // already removed, so they are not queried.
            for (OrderStorePackageDTO orderStorePackage : list) {
                mpIdList.addAll(orderStorePackage.getProductList().stream().map(OrderProductDTO::getMpId).collect(Collectors.toList()));
            }
            List<MerchantProductListStoreMerchantProductWithCacheResponse> responses = GeneralParser.handlePrescriptionTypeList(mpIdList, context);
            if (responses != null) {
                // Each answer is matched against every displayed product with the same mpId,
                // across all stores, and its medicalType becomes that product's prescription type.
                responses.forEach(o1 -> {
                    list.forEach(b -> {
                        b.getProductList().forEach(c -> {
                            if (o1.getId().equals(c.getMpId())) {
                                c.setPrescriptionType(o1.getMedicalType());
                            }
                        });
                    });
                });
            }
        }
        // The reserve mobile comes from the user info only when user info is present.
        if (context.getUserInfo() != null) {
            orderDTO.setReserveMobile(context.getUserInfo().getMobile());
        }
        // Buy notices for service goods are loaded only for channels that the channel-info service
        // enables.
        if (centerChannelInfoService.serviceGoodsServiceWithPowerHospital(DomainContainer.getChannelCode())) {
            processGoodsPic(orderDTO.getStoreList());
        }
        orderDTO.setDoctorTeamOrderServiceVO(context.getDoctorTeamOrderServiceVO());
        logger.info("结算页返回结果信息为：{}", JSON.toJSONString(orderDTO));
        return orderDTO;
    }


    /**
     * 构建处方倒计时信息
     *
     * @param proPrescriptionInfoVO
     * @param orderDTO
     */
    private void buildPrescriptionCountDownInfo(ProPrescriptionInfoVO proPrescriptionInfoVO, OrderDTO orderDTO) {
        // Sets the milliseconds left before the prescription expires and, when interview info
        // exists, a link to its consultation page. Without prescription info nothing is set on the
        // DTO.
        if (Objects.isNull(proPrescriptionInfoVO)) {
            logger.info("下单完成获取问诊信息为空");
            return;
        }
        //没有问诊信息就去拿
        if (Objects.isNull(proPrescriptionInfoVO.getInterviewInfo())) {
            // Interview info missing from the prescription is filled from the first stored
            // prescription row with the same claim number.
            PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
            prescriptionInfoPO.setJztClaimNo(proPrescriptionInfoVO.getJztClaimNo());
            List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
            if (CollectionUtils.isNotEmpty(prescriptionInfoPOList)) {
                PrescriptionInfoPO prescriptionInfo = prescriptionInfoPOList.get(0);
                proPrescriptionInfoVO.setInterviewInfo(prescriptionInfo.getInterviewInfo());
            }
        }
        String prescriptionEffectiveTime = proPrescriptionInfoVO.getPrescriptionEffectiveTime();
        if (StringUtils.isBlank(prescriptionEffectiveTime)) {
            logger.info("下单完成获取处方失效时间为空：{}", prescriptionEffectiveTime);
            return;
        }
        //格式转换:yyyy-MM-dd HH:mm:ss
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The effective time must use the pattern yyyy-MM-dd HH:mm:ss; any other text throws a
        // DateTimeParseException out of this method and out of parseOrderOutput.
        LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
        LocalDateTime dateTime = LocalDateTime.now();
        //计算时间差
        Duration duration = Duration.between(dateTime, effDateTime);
        //毫秒
        orderDTO.setPrescriptionCountDownMis(duration.toMillis());
        //获取问诊信息
        String interviewInfo = proPrescriptionInfoVO.getInterviewInfo();
        // The countdown above is the effective time minus now: two hours ahead gives 7200000, and
        // an expired prescription gives a negative value. Without interview info only the
        // countdown is returned.
        if (StringUtils.isBlank(interviewInfo)) {
            return;
        }
        // Interview info is stored as JSON; only its interviewId is used, appended to the fixed
        // consultation page path after diagnoseDomain.
        JsonBinder jsonBinder = JsonBinder.getNonEmptyBinder();
        PrescriptionInterviewInfoDTO prescriptionInterviewInfoDTO = jsonBinder.fromJson(interviewInfo, PrescriptionInterviewInfoDTO.class);
        String url = diagnoseDomain + "/html5/webH5/consultationDetail/index?interviewId=" + prescriptionInterviewInfoDTO.getInterviewId();
        orderDTO.setPrescriptionInterviewUrl(url);
    }

    /**
     * 处理其他配置
     *
     * @param context
     * @param orderDTO
     */
    private void setExtendField(PerfectOrderContext context, OrderDTO orderDTO) {
        orderDTO.setAplipayOptimalTotalPromoAmount(new BigDecimal(0));
        orderDTO.setReferenceAmount(orderDTO.getAmount());
    }

    /**
     * 设置ddjk服务商品购买须知
     *
     * @param storeList
     */
    private void processGoodsPic(List<OrderStorePackageDTO> storeList) {
        // Fills each product's buy notice from the service-goods service, one remote call per
        // store with that store's sku ids. Only code "200" with data applies, and a sku missing
        // from the answer keeps its notice.
        if (CollectionUtils.isNotEmpty(storeList)) {
            storeList.forEach(store -> {
                List<OrderProductDTO> productDTOS = store.getProductList();
                if (CollectionUtils.isNotEmpty(productDTOS)) {
                    List<String> skuIds = productDTOS.stream().map(OrderProductDTO::getSkuId).collect(Collectors.toList());
                    // 执行远程调用
                    ServiceGoodsQueryBySkuReqDTO req = new ServiceGoodsQueryBySkuReqDTO();
                    req.setSkuIds(skuIds);
                    logger.info("调用ddjk-trade服务serviceGoodsClient.queryServiceGoods req:{}", JSON.toJSONString(req));
                    ObjectResult<Map<String, ServiceGoodsQueryRespDTO>> result = serviceGoodsClient.queryServiceGoodsBySkuIds(req);
                    logger.info("调用ddjk-trade服务serviceGoodsClient.queryServiceGoods req:{}, resp:{}", JSON.toJSONString(req), JSON.toJSONString(result));
                    if ("200".equals(result.getCode()) && result.getData() != null) {
                        Map<String, ServiceGoodsQueryRespDTO> mpMap = result.getData();
                        productDTOS.forEach(v -> {
                            ServiceGoodsQueryRespDTO dto = mpMap.get(v.getSkuId());
                            if (dto != null) {
                                v.setBuyNotice(dto.getBuyNotice());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 创建使用优惠券商品列表
     *
     * @param orderDTO
     * @param orderMpList
     */
    private void createAlipayOrderMpList(OrderDTO orderDTO, List<CouponOrderMpInfoRequest> orderMpList) {
        // Builds the Alipay request lines from every product of every store in orderDTO's current
        // store list, one line per sku.
        List<OrderProductDTO> allOrderProductDTOList = new ArrayList<>();
        for (OrderStorePackageDTO orderStorePackageDTO : orderDTO.getStoreList()) {
            allOrderProductDTOList.addAll(orderStorePackageDTO.getProductList());
        }

        Map<String, OrderProductDTO> orderProductDTOMap = new HashMap<>();
        for (OrderProductDTO orderProductDTO : allOrderProductDTOList) {
            // Lines with the same sku are merged by adding their num into the first line seen, and
            // that first DTO itself is changed. Example: sku A with num 2 in one store and 3 in
            // another gives one request line with num 5 and the first line's price.
            if (orderProductDTOMap.containsKey(orderProductDTO.getSkuId())) {
                OrderProductDTO orderProductDTOTemp = orderProductDTOMap.get(orderProductDTO.getSkuId());
                orderProductDTOTemp.setNum(orderProductDTOTemp.getNum() + orderProductDTO.getNum());
            } else {
                orderProductDTOMap.put(orderProductDTO.getSkuId(), orderProductDTO);
            }
        }
        // HashMap values have no fixed order, so the request lines do not follow product order.
        for (OrderProductDTO orderProductDTOValue : orderProductDTOMap.values()) {
            CouponOrderMpInfoRequest couponOrderMpInfoRequest = new CouponOrderMpInfoRequest();
            couponOrderMpInfoRequest.setMpId(orderProductDTOValue.getSkuId());
            couponOrderMpInfoRequest.setMpNum(orderProductDTOValue.getNum());
            couponOrderMpInfoRequest.setMpPrice(orderProductDTOValue.getPrice());
            orderMpList.add(couponOrderMpInfoRequest);
        }
    }

    /**
     * True only when DISEASE_RECORD_SETTING in the oms pool lists channel codes, that list
     * contains the given channel as text, and its switch is "1". The containment is a substring
     * test, so channel AB matches a list "XAB,Y".
     */
    private Boolean isYiQingOpen(String yiQingChannel){
        Map<String, Object> map = new HashMap<>();
        map.put("categorys", "DISEASE_RECORD_SETTING");
        map.put("pool", "oms");
        ObjectResult<Map<String, Map<String, Object>>> mapObjectResult = controller.listMulti(map);
        Object channelCodes = mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("channelCodes");
        Object isOpen = mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("switch");
        return !ObjectUtils.isEmpty(channelCodes) && channelCodes.toString()
                .contains(yiQingChannel) && "1".equals(isOpen);
    }

    /**
     * 组装有效限购数据
     *
     * @param userId
     * @param orderStorePackageDTOS
     */
    private void addValidLimitData(Long userId, List<OrderStorePackageDTO> orderStorePackageDTOS) {
        // Asks the limit service about every original product, combo children included. It then
        // writes limitQuantity and canBuyNum onto the displayed products the service reports on;
        // other products keep their values.
        if (CollectionUtils.isEmpty(orderStorePackageDTOS)) {
            return;
        }
        List<OrderUserBuyNumRespDTO> mpidInfoList = new ArrayList<>();
        for (OrderStorePackageDTO store : orderStorePackageDTOS) {
            // The request is built from the original product list, while the answers are applied
            // to the displayed list.
            for (OrderProductDTO product : store.getOriginalProductList()) {
                OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
                dto.setMpid(product.getMpId());
                dto.setBuyNum(product.getNum());
                dto.setItemType(product.getPurchaseType());
                //组合商品
                if (Objects.equals(product.getPurchaseType(), ItemTypeConstant.COMBINE_GOODS)
                        && CollectionUtils.isNotEmpty(product.getChildren())) {
                    // A combo line carries its children with their per-combo count and quantity,
                    // so the service can check each child's limit as well.
                    List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
                    for (OrderProductDTO childProduct : product.getChildren()) {
                        OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                        itemChild.setMpid(childProduct.getMpId());
                        itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                        itemChild.setBuyNum(childProduct.getNum());
                        childProductList.add(itemChild);
                    }
                    dto.setChildProductList(childProductList);
                }
                mpidInfoList.add(dto);
            }
        }
        // 获取限购信息
        PurchaseCheckVO vo = productLimitRemoteService.validLimit(userId, mpidInfoList, 1);
        // A null answer or an empty product list leaves every product unchanged.
        if (Objects.nonNull(vo) && CollectionUtils.isNotEmpty(vo.getProductList())) {
            List<PurchaseDetailVO> limitProductList = vo.getProductList();
            // Two details for one mpId make toMap throw IllegalStateException.
            Map<Long, PurchaseDetailVO> purchaseDetailMap = limitProductList.stream()
                    .collect(Collectors.toMap(PurchaseDetailVO::getMpId, Function.identity()));
            for (OrderStorePackageDTO store : orderStorePackageDTOS) {
                for (OrderProductDTO product : store.getProductList()) {
                    //限购相关逻辑处理 可购买数量
                    PurchaseDetailVO purchaseDetailVO = purchaseDetailMap.get(product.getMpId());
                    if (Objects.isNull(purchaseDetailVO)) {
                        continue;
                    }
                    // canBuyNum starts at -1 and is floored at 0 below, so a detail with neither
                    // limit gives 0.
                    int canBuyNum = -1;
                    if (Objects.nonNull(purchaseDetailVO.getLimitQuantity())) {
                        //可购买数量 = 限购总量 - 当前已经购买数量
                        product.setLimitQuantity(purchaseDetailVO.getLimitQuantity());
                        // Example: limit 5 with 3 bought leaves 2, and with 7 bought gives -2,
                        // stored as 0. A per-order limit of 4 alone gives 4.
                        canBuyNum = product.getLimitQuantity() - purchaseDetailVO.getBuyNum();
                    } else if (Objects.nonNull(purchaseDetailVO.getLimitOrderQuantity())) {
                        //可购买数量 = 限购多少件
                        product.setLimitQuantity(purchaseDetailVO.getLimitOrderQuantity());
                        canBuyNum = product.getLimitQuantity();
                    }
                    product.setCanBuyNum(Math.max(canBuyNum, 0));
                }
            }
        }
    }

    /**
     * 构造组合商品
     *
     * @param context
     * @param orderDTO
     */
    private void buildCombination(PerfectOrderContext context, OrderDTO orderDTO) {
        // Folds combo children under their parent combo in each store's product list, using the
        // context's combined products as templates for parents not yet in the list. Example: [A,
        // c1 of P, c2 of P] becomes [A, P] with c1 and c2 placed into P's children. A child whose
        // parent is neither in the list nor a template is dropped.
        List<GeneralProduct> combinedProducts = context.getCombinedProducts();
        // Two combined products with the same item id make toMap throw; an empty template list
        // returns with the store lists unchanged.
        Map<String, GeneralProduct> productMap = combinedProducts.stream()
                .collect(Collectors.toMap(OrderProduct::getItemId, Function.identity()));
        if (productMap.isEmpty()) {
            return;
        }

        List<OrderStorePackageDTO> storeList = orderDTO.getStoreList();
        for (OrderStorePackageDTO store : storeList) {
            List<OrderProductDTO> targetProducts = new ArrayList<>();
            List<OrderProductDTO> productList = store.getProductList();
            for (OrderProductDTO product : productList) {
                String parentItemId = product.getParentItemId();
                if (StringUtils.isNotBlank(parentItemId)) {
                    Optional<OrderProductDTO> optionalOrderProductDTO = targetProducts.stream()
                            .filter(orderProductDTO1 -> parentItemId.equals(orderProductDTO1.getItemId())).findFirst();
                    // 组合商品父项不存在, 需要从productMap中去获取
                    boolean isExistFlag = optionalOrderProductDTO.isPresent();
                    // The first child of a combo creates the parent from a copy of its template
                    // and takes its place among the copy's children; later children of the same
                    // parent reuse that copy.
                    if (!isExistFlag) {
                        if (productMap.containsKey(parentItemId)) {
                            GeneralProduct generalProduct = productMap.get(parentItemId);
                            OrderProductDTO orderProductDTO = BeanUtils.copyProperties(generalProduct, OrderProductDTO.class);
                            replaceChildrenProduct(product, orderProductDTO);
                            targetProducts.add(orderProductDTO);
                        }
                        // A child whose parent is not a template is skipped and does not appear in
                        // the rebuilt list.
                        continue;
                    }
                    OrderProductDTO orderProductDTO = optionalOrderProductDTO.get();
                    replaceChildrenProduct(product, orderProductDTO);

                } else {
                    // Products without a parent keep their order relative to the parents created
                    // here.
                    targetProducts.add(product);
                }
            }
            // 把目标商品回写到 store
            store.setProductList(targetProducts);
        }
    }

    /**
     * @param srcChildProduct 子商品（从普通商品中传入）
     * @param orderProductDTO 组合商品，从组合商品集合中传入
     */
    private void replaceChildrenProduct(OrderProductDTO srcChildProduct, OrderProductDTO orderProductDTO) {
        // 判断当前商品是否存在
        List<OrderProductDTO> children = orderProductDTO.getChildren();
        // 弄一个标记位，循环结束，如果没有match，继续往下走
        int index = -1;
        // Finds the combo child whose item id matches the store line and puts the store line in
        // its place; with no match the children stay as they were.
        String itemId = srcChildProduct.getItemId();
        for (int i = 0; i < children.size(); i++) {
            OrderProductDTO child = children.get(i);
            if (itemId.equals(child.getItemId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // 进行替换操作
            children.set(index, srcChildProduct);
        }
    }

    /**
     * 拼团活动校验
     *
     * @param checkGrouponValidateInputVO
     * @return
     */
    @Override
    public PatchGrouponCheckValidateResponse validateGroupon(CheckoutGrouponValidateInputVO checkGrouponValidateInputVO) {
        // Copies the check fields into a remote request, adds the current channel code, and
        // returns a copy of the remote answer.
        PatchGrouponCheckValidateRequest validateRequest = new PatchGrouponCheckValidateRequest();
        validateRequest.setBuyNum(checkGrouponValidateInputVO.getBuyNum());
        validateRequest.setGrouponCode(checkGrouponValidateInputVO.getGrouponCode());
        validateRequest.setGrouponId(checkGrouponValidateInputVO.getGrouponId());
        validateRequest.setMpId(checkGrouponValidateInputVO.getMpId());
        validateRequest.setUserid(checkGrouponValidateInputVO.getUserid());
        validateRequest.setPlatformId(checkGrouponValidateInputVO.getPlatformId());
        validateRequest.setChannelCode(DomainContainer.getChannelCode());
        validateRequest.setRaiseFromDetailPage(checkGrouponValidateInputVO.isRaiseFromDetailPage());
        // A non-null jkAppId replaces the platform id; it must be numeric, or Long.valueOf throws
        // NumberFormatException.
        if (!Objects.isNull(checkGrouponValidateInputVO.getJkAppId())) {
            validateRequest.setPlatformId(Long.valueOf(checkGrouponValidateInputVO.getJkAppId()));
        }
        logger.info("准备请求校验拼团活动有效性的接口：{}", validateRequest);
        PatchGrouponCheckValidateResponse validateResponse = SoaSdk.invoke(validateRequest);
        PatchGrouponCheckValidateResponse response = validateResponse.copyTo(PatchGrouponCheckValidateResponse.class);
        return response;
    }

    /**
     * Submit an order.
     * input should have a previous success checkout.
     *
     * @param input see {@code InitOrderInputVO}.
     * @return checkout result.
     */
    @Override
    public SubmitOrderOutputDTO submitOrder(InitOrderInputVO input) throws Exception {
        // A failed lock aborts with 130119 before any other check runs. It is checked outside the
        // try, so the finally block below only releases a lock this call holds.
        if (!lockSubmitOrder(input)) {
            throw OdyExceptionFactory.businessException("130119");
        }
        // Everything below runs while the submit lock is held, and the finally releases it on
        // every exit path, early returns included.
        try {
            // 抗刷单校验
            if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "submitOrder"))) {
                // Anti-brush is keyed by the user id and the submitOrder action.
                throw OdyExceptionFactory.businessException("130057");
            }
            // get a exists order context by checkoutId.
            final PerfectOrderContext context = sessionOrderAdapter.get(input);
            logger.info("提交订单获取上下文内容{}", JSON.toJSONString(context));
            // An order can only be submitted from a context cached by an earlier checkout; none
            // fails with 130143.
            if (ObjectUtils.isEmpty(context)) {
                throw OdyExceptionFactory.businessException("130143");
            }
            String mobile = context.getUserInfo().getMobile();
            String channelId = context.getChannelCode();
            BlackUserPO blackUserPO = blackUserDAO.selectByCondition(mobile, channelId);
            // A blacklist row blocks the order only when its num is below 1; no row, or a num of 1
            // or more, lets it through.
            if (blackUserPO != null && blackUserPO.getNum() < 1){ // 在黑名单里
                throw OdyExceptionFactory.businessException("070277");
            }

            //用户提交时填的订单来源
            context.setOrderChannel(input.getOrderChannel());
            context.setJkAppId(input.getJkAppId());
            //checkout时赋值用，ks这块要查询是否存在处方单id
            String sysCode = DomainContainer.getSysCode();
            // The system code is stored for the submit flow; for codes in SYS_CODE_ARRAY with a
            // third-party user id, the mapped KS system source is set as well.
            context.setSysCode(sysCode);
            if (StringUtils.equalsAny(sysCode, CheckoutConstant.SYS_CODE_ARRAY) && context.getThirdUserId() != null) {
                context.setKsSysSource(CheckoutConstant.SYS_CODE_MAP.get(sysCode));
                //校验是处方单是否结算过
                if (!ObjectUtils.isEmpty(context.getSoOrderRxVO()) && "KS".equals(sysCode)) {
                    // For KS only, the remote query returns true when the prescription already
                    // exists, and the order is refused with 801211 so one prescription is not
                    // settled twice.
                    if ((Boolean) SoaSdk.invoke(new OrderRxQueryRequest().copyFrom(context.getSoOrderRxVO()))) {
                        logger.info("处方单Id已存在,上下文:{}", context);
                        throw OdyExceptionFactory.businessException("801211");
                    }
                }
            }

            // 校验保险理赔可否提交申请
            OrderRightsValidateResultDto validateResult = sessionOrderValidator.validInsunraceSubmitOrder(context);
            // A failed insurance check carries its own reason into the 232006 error; a null result
            // counts as passed.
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
            // Epidemic drug-use answers saved earlier are checked again against the current
            // temperature threshold.
            if (epidemicDrugUseInfoVo != null) {
                checkEpidemicDrugUseInfo(epidemicDrugUseInfoVo);
            }

            // Closed or non-trading stores abort here, and the store query results are saved on
            // the context.
            checkSubmitStoreStatus(context.getStoreList(), context);

            //判断用户是否被拉入优惠券黑名单
            boolean validateCouponBlackResult = sessionOrderValidator.validateCouponBlack(input, context);
            // False from the coupon blacklist check stops a listed user from submitting.
            if (!validateCouponBlackResult) {
                logger.info("存在优惠券黑名单用户使用优惠券提交订单,上下文:{}", JSON.toJSONString(context));
                throw OdyExceptionFactory.businessException("770013");
            }

            if (null != input && CollectionUtils.isNotEmpty(input.getParams())) {
                for (InitOrderInputExtDTO param : input.getParams()) {
                    // Remarks are trimmed before counting, so 100 characters plus surrounding
                    // spaces pass and 101 do not. The params replace the context's only when the
                    // list is non-empty.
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
            // Builds prescription data from the prescription center before the checks below, so
            // validSoOrderRx and the rx status check can see it; a prescription already on the
            // context is left as it is.
            buildOrderRxInfo(context);
            boolean isServiceGoodsService = centerChannelInfoService.serviceGoodsServiceWithPowerHospital(channelCode);
            try {
                // Receiver, business hours, saleability and distribution fee checks are skipped
                // for the quick-purchase types, DDJK_DIRECTIONAL_WENZHEN, TDJBZX service orders
                // and service-goods channels.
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
                    // A non-null result lists products that can no longer be sold. It is returned
                    // as purchase data instead of submitting, and the context stays cached.
                    PurchaseCheckVO canSaleVO = sessionOrderValidator.validProductCanSale(context);
                    if (Objects.nonNull(canSaleVO)) {
                        SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
                        order.setPurchaseData(canSaleVO);
                        return order;
                    }

                    sessionOrderValidator.validateDistributionFee(context);
                }

                //提交订单服务商品校验商品状态 购买限制
                logger.info("提交订单服务商品校验商品状态,商品{},需求单号{}", JSON.toJSONString(context.getAllMpIds()), JSON.toJSONString(context.getDemandNo()));
                // Service-goods channels run the saleability check too, but its returned data is
                // not used; only an exception it throws stops the order.
                if (isServiceGoodsService) {
                    sessionOrderValidator.validProductCanSale(context);
                }

                // 校验门店配送范围
                logger.info("提交订单校验店铺配送范围,商品{},需求单号{}", JSON.toJSONString(context.getAllMpIds()), JSON.toJSONString(context.getDemandNo()));
                // Runs for every business type, unlike the checks in the block above.
                boolean addressValid = sessionOrderValidator.validateAddress(context);
                if (!addressValid) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_ADDRESS_OUTOF.getCode());
                }

                //处方购药校验使用扩展字段传输的处方信息,
                if (context.getBusinessType() != null && context.getBusinessType().getCode() == OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION.getCode()) {
                    //参数中有处方信息而上下文中为空时，取参数中的处方信息
                    if (Objects.nonNull(input.getSoOrderRxVO()) && Objects.isNull(context.getSoOrderRxVO())) {
                        // Only the ZYY prescription type takes the request's prescription, and
                        // only when the context has none; a prescription already on the context
                        // wins.
                        logger.info("【提交订单】处方购药流程，缓存中没有处方信息，取参数中处方信息，当前上下文信息：{}", JSONObject.toJSONString(context));
                        context.setSoOrderRxVO(input.getSoOrderRxVO());
                    }
                }
                //校验用药人信息是否完整
                if (Objects.nonNull(context.getSoOrderRxVO()) && !sessionOrderValidator.validSoOrderRx(context)) {
                    // Incomplete patient data in the prescription stops the order with
                    // ORDER_RX_REQUIRE.
                    logger.info("用药人信息不完整,上下文:{}", JSON.toJSONString(context));
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.ORDER_RX_REQUIRE.getCode());
                }

                //缓存中没有推广者信息时，取参数中的推广者信息
                if (Objects.nonNull(input.getSoDistributorVO()) && Objects.isNull(context.getSoDistributorVO())) {
                    // The request's distributor is used only when the context has none.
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
                    // The rx status check is switched on by the mere presence of an
                    // is_check_rx_status row for the channel; the row's content is not read.
                    if (CollectionUtils.isNotEmpty(list)) {
                        if (!sessionOrderValidator.validSoOrderRxStatus(context)) {
                            throw OdyExceptionFactory.businessException(CheckoutErrCode.ORDER_RX_STATUS.getCode());
                        }
                    }
                }
                logger.info("当前提交订单的上下文:{}", JSON.toJSONString(context));
                // Submits through the S_ORDER flow; startFlow stores the context when the flow
                // returns.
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
                // Codes lead to three outcomes: stock, prescription, limit and unpaid team-disease
                // cases return a result for the page, BLOCKING_FLOW returns null, and the rest
                // become business exceptions. On none of these paths is the context destroyed or
                // the cart cleared.
                if (e.typeOf(CheckoutErrCode.PART_INVALID_STOCK)) {
                    // Products dropped for lack of stock are listed in the purchase data so the
                    // page can show what was removed.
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
                    // Only the code of the unpaid order held on the context is returned for this
                    // case.
                    SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
                    order.setUnpayOrderCode(context.getUnpayOrderCode());
                    return order;
                } else if (e.typeOf(CheckoutErrCode.INVALID_TEAMDISEASEORDER_EXTIS)) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_TEAMDISEASEORDER_EXTIS.getCode());
                } else if (e.typeOf(CheckoutErrCode.INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES)) {
                    throw OdyExceptionFactory.businessException(CheckoutErrCode.INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES.getCode());
                } else {
                    // Any other checkout code is wrapped as a business exception together with the
                    // original exception and its code.
                    throw OdyExceptionFactory.businessException(e, e.getCode());
                }
            }
            // clear checkout data by checkoutId.
            // the order is submitted, so a new order code exists in order context.
            if (StringUtils.isNotBlank(context.getOrderCode())) {
                // 字典中配置的渠道提单成功后保留缓存
                String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
                // Only submits that produced an order code clean up; the context is destroyed
                // unless the channel is listed under BENSI, using the same untrimmed comma split
                // as initOrder.
                if (!StringUtils.isNotBlank(bsylChannelCodeList) || !Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())) {
                    sessionOrderAdapter.destroy(context);
                }
                //清除购物车缓存中处方及推广者信息
                clearCartJzt(context);
                // clearCartJzt has removed each submitted item and its parent combo item from the
                // JZT cart; CartUtil.clearStore then runs for the user.
                CartUtil.clearStore(context.getUserId());
            }
            SubmitOrderOutputDTO order = new SubmitOrderOutputDTO(context);
            // The reported payment type is the selected payment's id, or null when none is
            // selected; a demand number replaces it with PAYMENT_TYPE_2.
            OrderPayment orderPayment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
            order.setOrderPaymentType(null == orderPayment ? null : orderPayment.getPaymentId());
            //如果为团单，则放置支付方式为 货到付款
            if (StringUtils.isNotBlank(context.getDemandNo())) {
                order.setOrderPaymentType(PaymentTypeEnum.PAYMENT_TYPE_2.getType());
            }

            //TXHLWYY渠道提交自提订单发送短信
            if("TXHLWYY".equals(context.getSysCode()) && orderPayment != null && orderPayment.getPaymentId().equals(PayConstant.PayMethod.offnetpay.getId())){
                // TXHLWYY orders paid by offnetpay send an SMS to the self-pick mobile; a failure
                // here is only logged and the submit still succeeds.
                try {
                    SmsSendSubmitSuccessRequest smsSendSubmitSuccessRequest = new SmsSendSubmitSuccessRequest();
                    smsSendSubmitSuccessRequest.setPhone(context.getUserOrder().getSelfPickerMobile());
                    logger.info("提交自提订单发送短信请求参数：{}", JSON.toJSONString(smsSendSubmitSuccessRequest));
                    SmsSendSubmitSuccessResponse resp =  SoaSdk.invoke(smsSendSubmitSuccessRequest);
                    logger.info("提交自提订单发送短信请求参数：{}，返回结果：{}", JSON.toJSONString(smsSendSubmitSuccessRequest), JSON.toJSONString(resp));
                } catch (Exception e) {
                    logger.error("提交自提订单发送短信发生异常！" ,e);
                }
            }
            return order;

        } finally {
            unlockSubmitOrder(input);
        }
    }


    /**
     * 根据处方中心的处方信息组建订单处方信息
     */
    private void buildOrderRxInfo(PerfectOrderContext context) {
        // Creates the order prescription from the prescription center when the context has none.
        // The claim number comes from the context for QUICK_PURCHASE_ORDER, else from the first
        // product carrying prescription info; with neither, nothing is built.
        if (Objects.nonNull(context.getSoOrderRxVO())) {
            return;
        }
        ProPrescriptionInfoVO proPrescriptionInfoVO = null;
        String prescriptionCenterNo = null;
        // The context's prescription center number is used only for QUICK_PURCHASE_ORDER; other
        // types fall back to the products.
        if (StringUtils.isNotBlank(context.getPrescriptionCenterNo())
                && OrderBusinessType.QUICK_PURCHASE_ORDER.getCode() == context.getBusinessType().getCode()) {
            prescriptionCenterNo = context.getPrescriptionCenterNo();
        }
        List<OrderStorePackage> storeList = context.getStoreList();
        for (OrderStorePackage orderStorePackage : storeList) {
            List<GeneralProduct> productList = orderStorePackage.getProductList();
            for (GeneralProduct generalProduct : productList) {
                if (Objects.isNull(proPrescriptionInfoVO) && Objects.nonNull(generalProduct.getProPrescriptionInfoVO())) {
                    proPrescriptionInfoVO = generalProduct.getProPrescriptionInfoVO();
                }
            }
        }
        if (StringUtils.isEmpty(prescriptionCenterNo) && Objects.nonNull(proPrescriptionInfoVO)) {
            prescriptionCenterNo = proPrescriptionInfoVO.getJztClaimNo();
        }
        // The product's info is only the source of the claim number; the data used below comes
        // from a fresh center lookup.
        proPrescriptionInfoVO = getProPrescriptionInfo(prescriptionCenterNo);
        if (Objects.isNull(proPrescriptionInfoVO)) {
            return;
        }
        // Because && binds tighter than ||, the prescription is rejected unless orderState is "0"
        // or empty, validState is "1" and pharmacistCheckResult is "2"; a null orderState is
        // rejected too.
        if (!"0".equals(proPrescriptionInfoVO.getOrderState()) && !"".equals(proPrescriptionInfoVO.getOrderState())
                || !"1".equals(proPrescriptionInfoVO.getValidState())
                || !"2".equals(proPrescriptionInfoVO.getPharmacistCheckResult())) {
            throw OdyExceptionFactory.businessException("011204");
        }
        // 处方已过有效期
        String prescriptionEffectiveTime = proPrescriptionInfoVO.getPrescriptionEffectiveTime();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
        Date effectiveDate = DateUtils.localDateTimeToDate(effDateTime);
        Date nowDate = new Date();
        // An effective time earlier than now rejects the prescription with the same code; an
        // effective time equal to now still passes.
        if (nowDate.compareTo(effectiveDate) > CommonConstant.INT_0) {
            throw OdyExceptionFactory.businessException("011204");
        }
        SoOrderRxVO soOrderRxVO = new SoOrderRxVO();
        soOrderRxVO.setPrescriptionUrl(proPrescriptionInfoVO.getPrescriptionImageUrl());
        // Age and doctor code come as text and must be numeric, or Integer.valueOf and
        // Long.valueOf throw NumberFormatException.
        Integer age = Objects.isNull(proPrescriptionInfoVO.getAge()) ? null
                : Integer.valueOf(proPrescriptionInfoVO.getAge());
        soOrderRxVO.setPatientAge(age);
        soOrderRxVO.setPatientName(proPrescriptionInfoVO.getPatientName());
        Integer sex = null;
        // Gender F maps to 0 and M to 1; any other value leaves the sex unset.
        if ("F".equals(proPrescriptionInfoVO.getPatientGender())) {
            sex = CommonConstant.INT_0;
        } else if ("M".equals(proPrescriptionInfoVO.getPatientGender())) {
            sex = CommonConstant.INT_1;
        }
        soOrderRxVO.setPatientSex(sex);
        soOrderRxVO.setPatientMobile(proPrescriptionInfoVO.getPhone());
        Date birthDay = null;
        // An unparseable birthday is logged and left null rather than stopping the order.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (StringUtils.isNotBlank(proPrescriptionInfoVO.getBirthday())) {
            try {
                birthDay = simpleDateFormat.parse(proPrescriptionInfoVO.getBirthday());
            } catch (ParseException e) {
                logger.error("日期转换失败，", e);
            }
        }
        soOrderRxVO.setBirthday(birthDay);
        soOrderRxVO.setCardNo(proPrescriptionInfoVO.getPatientIdNumber());
        soOrderRxVO.setRemark(proPrescriptionInfoVO.getPrescriptionNote());
        soOrderRxVO.setRelationship("5");
        soOrderRxVO.setGuardianName(proPrescriptionInfoVO.getGuarderName());
        soOrderRxVO.setGuardianidNumber(proPrescriptionInfoVO.getGuarderIdNumber());
        soOrderRxVO.setGuardianIdNumber(proPrescriptionInfoVO.getGuarderIdNumber());
        soOrderRxVO.setIsPregnancy(proPrescriptionInfoVO.getIsPregnancy());
        Integer isDrugAllergy = null;
        // Allergy type "2" becomes 1 and "0" becomes 0; other types leave the flag null. Adverse
        // reactions are always recorded as 0.
        if ("2".equals(proPrescriptionInfoVO.getAllergyInformationType())) {
            isDrugAllergy = 1;
        } else if ("0".equals(proPrescriptionInfoVO.getAllergyInformationType())) {
            isDrugAllergy = 0;
        }
        soOrderRxVO.setIsDrugAllergy(isDrugAllergy);
        soOrderRxVO.setIsAdverseReactions(0);
        List<PatientDisease> patientDiseaseList = new ArrayList<>();
        List<ProPrescriptionInfoVO.PrescriptionDiagnsVO> prescriptionDiagnsList = proPrescriptionInfoVO.getPrescriptionDiagnsList();
        // Each diagnosis becomes one patient disease with its code and name, in the center's
        // order.
        for (ProPrescriptionInfoVO.PrescriptionDiagnsVO prescriptionDiagnsVO : prescriptionDiagnsList) {
            PatientDisease patientDisease = new PatientDisease();
            patientDisease.setDiseaseCode(prescriptionDiagnsVO.getDiagnosisCode());
            patientDisease.setDiseaseName(prescriptionDiagnsVO.getDiagnosisName());
            patientDiseaseList.add(patientDisease);
        }
        soOrderRxVO.setPatientDiseaseList(patientDiseaseList);
        soOrderRxVO.setPrescriptionId(proPrescriptionInfoVO.getJztClaimNo());
        Long doctorId = Objects.isNull(proPrescriptionInfoVO.getDoctorCode()) ? null
                : Long.valueOf(proPrescriptionInfoVO.getDoctorCode());
        soOrderRxVO.setDoctorId(doctorId);
        soOrderRxVO.setDoctorName(proPrescriptionInfoVO.getDoctorName());
        soOrderRxVO.setAgeYear(age);
        soOrderRxVO.setName(proPrescriptionInfoVO.getPatientName());
        logger.info("组建处方信息结果：{}", JSON.toJSONString(soOrderRxVO));
        context.setSoOrderRxVO(soOrderRxVO);
    }

    /**
     * Looks up one prescription by claim number in the prescription center under a fixed business
     * channel. The answer is deep-copied into a ProPrescriptionInfoVO, which gets interview info
     * from the first stored row with that claim number. An empty claim number, a code other than
     * "200" or no data gives null.
     */
    private ProPrescriptionInfoVO getProPrescriptionInfo(String jztClaimNo) {
        if (StringUtils.isEmpty(jztClaimNo)) {
            return null;
        }
        ProPrescriptionInfoVO proPrescriptionInfoVO = null;
        GetPrescriptionInfoRequest request = new GetPrescriptionInfoRequest();
        request.setBussinessChannelId("YW01");
        request.setBussinessChannel("示例渠道");
        request.setJztClaimNo(jztClaimNo);

        logger.info("批量查询处方中心厨房详情接口入参：{}", JSON.toJSONString(request));
        ObjectResult<GetPrescriptionInfoResponse> response = prescriptionClient.getOnePrescriptionInfo(request);
        logger.info("批量查询处方中心处方详情接口结果：{}", JSON.toJSONString(response));
        if (String.valueOf(200).equals(response.getCode()) && !Objects.isNull(response.getData())) {
            GetPrescriptionInfoResponse prescriptionResponse = response.getData();
            proPrescriptionInfoVO = (ProPrescriptionInfoVO) DeepCopier.copy(prescriptionResponse, ProPrescriptionInfoVO.class);

            //从数据库获取问诊信息
            PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
            prescriptionInfoPO.setJztClaimNo(jztClaimNo);
            List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
            if (CollectionUtils.isNotEmpty(prescriptionInfoPOList)) {
                PrescriptionInfoPO prescriptionInfo = prescriptionInfoPOList.get(0);
                proPrescriptionInfoVO.setInterviewInfo(prescriptionInfo.getInterviewInfo());
            }

            return proPrescriptionInfoVO;
        }
        return null;
    }

    /**
     * Turns the products removed by the stock check into purchase data with the stock-check code
     * and title and clears the context's errors; with no removed products the order is left
     * untouched.
     */
    private void covertRemovedProductsByStockCheck(PerfectOrderContext context, SubmitOrderOutputDTO order) {
        if (!context.getRemovedProductsByStockCheck().isEmpty()) {
            context.setErrors(null);
            PurchaseCheckVO purchaseData = new PurchaseCheckVO();
            List<PurchaseDetailVO> productList = new ArrayList<>();
            for (GeneralProduct generalProduct : context.getRemovedProductsByStockCheck()) {
                PurchaseDetailVO vo = new PurchaseDetailVO();
                vo.setMpId(generalProduct.getMpId());
                vo.setProductName(generalProduct.getName());
                vo.setPictureUrl(generalProduct.getPicUrl());
                vo.setSpec(generalProduct.getSpec());
                vo.setStoreId(generalProduct.getStoreId());
                vo.setPrescriptionType(0);
                productList.add(vo);
            }
            purchaseData.setProductList(productList);
            purchaseData.setPurchaseCode(SubmitOrderVerificationEnum.SUBMIT_ORDER_CHECK_STOCK.getCode());
            purchaseData.setPurchaseTitle(SubmitOrderVerificationEnum.SUBMIT_ORDER_CHECK_STOCK.getTitle());
            order.setPurchaseData(purchaseData);
        }
    }


    /**
     * 处理配送和备注信息
     */
    private Boolean handleRemarkPickerInfo(InitOrderInputVO input) throws Exception {
        List<InitOrderInputExtDTO> extDTOList = input.getParams();
        if (CollectionUtils.isEmpty(extDTOList)) {
            return false;
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        for (InitOrderInputExtDTO x : extDTOList) {
            if (x.getType().intValue() == 1) {
                OrderRemarkInputVO remarkInputVO = BeanUtils.copyProperties(input, OrderRemarkInputVO.class);
                remarkInputVO.setRemark(x.getRemark());
                saveRemark(remarkInputVO);
            }
            if (x.getType().intValue() == 2) {
                Long id = GeneralParser.getStoreByStoreId(context, x.getStoreId());
                OrderShipmentInputVO shipmentInputVO = BeanUtils.copyProperties(input, OrderShipmentInputVO.class);
                shipmentInputVO.setPickMobile(x.getSelfPickerMobile());
                shipmentInputVO.setId(id);
                saveShipment(shipmentInputVO);
            }
        }
        return true;
    }

    /**
     * Rejects the order with 210055 when the saved answers show a temperature above the configured
     * threshold, an abnormal symptom, high-risk area travel, or travel out of Beijing. Missing
     * answers default to 36.00 degrees, "0", 0 and "0", which all pass.
     */
    private void checkEpidemicDrugUseInfo(EpidemicDrugUseInfoVo epidemicDrugUseInfoVo) {
        Double bodyTemperature = Objects.nonNull(epidemicDrugUseInfoVo.getBodyTemperature()) ? epidemicDrugUseInfoVo.getBodyTemperature().doubleValue() : 36.00;
        String abnormalSymptoms = StringUtils.isNotEmpty(epidemicDrugUseInfoVo.getAbnormalSymptoms()) ? epidemicDrugUseInfoVo.getAbnormalSymptoms() : "0";
        Integer highRiskAreaTrave = Objects.nonNull(epidemicDrugUseInfoVo.getHighRiskAreaTrave()) ? epidemicDrugUseInfoVo.getHighRiskAreaTrave().intValue() : 0;
        String leaveBeijingTrave = StringUtils.isNotEmpty(epidemicDrugUseInfoVo.getLeaveBeijingTrave()) ? epidemicDrugUseInfoVo.getLeaveBeijingTrave() : "0";
        Map<String, Object> map = new HashMap<>();
        map.put("categorys", "DISEASE_RECORD_SETTING");
        map.put("pool", "oms");
        ObjectResult<Map<String, Map<String, Object>>> mapObjectResult = controller.listMulti(map);
        // The threshold is the bodyTemperature entry of DISEASE_RECORD_SETTING and must parse as a
        // number.
        Double bodyTemperatureToday = Double.parseDouble(mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("bodyTemperature").toString());
        // The temperature test is strict: with threshold 37.3, 37.3 passes and 37.4 is rejected.
        if (bodyTemperature > bodyTemperatureToday
                || !"0".equals(abnormalSymptoms)
                || highRiskAreaTrave != 0
                || !"0".equals(leaveBeijingTrave)) {
            throw OdyExceptionFactory.businessException("210055");
        }
    }

    /**
     * Shows the cached checkout again without running a flow. The request's Alipay user id is put
     * on the context so parseOrderOutput can compute the Alipay reference amount. No storage call
     * follows.
     */
    @Override
    public OrderDTO showOrder(InitOrderInputVO input) {
        // 防刷校验
        Boolean necessary = AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "showOrder"));
        if (!necessary) {
            throw OdyExceptionFactory.businessException("130057");
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        context.setAlipayUserId(input.getAlipayUserId());

        EpidemicDrugUseInfoVo epidemicDrugUseInfoVo = context.getEpidemicDrugUseInfoVo();

        // 设置流程DTO返回
        OrderDTO orderDTO = parseOrderOutput(context);

        // Overwrites the DTO field with the value read on entry, null included.
        orderDTO.setEpidemicDrugUseInfo(epidemicDrugUseInfoVo);

        return orderDTO;
    }



    /**
     * Changes the quantity of one product, taken from the first sku of the request, and rebuilds
     * the checkout. It strips promotion results from the cached products and drops gifts tied to
     * the product's gift promotion. It checks limits, rebuilds the context from the request and
     * reruns the ORDER flow. Finally it updates the quantity in the cart cache and removes the
     * dropped gifts from it.
     */
    @Override
    public OrderDTO saveOrderMpNum(InitOrderInputVO input) throws Exception {
        // Shares the anti-brush key of initOrder rather than having its own.
        if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "initOrder"))) {
            throw OdyExceptionFactory.businessException("130057");
        }
        //只要购物车一个也没有，就不能走修改了
        if (CollectionUtils.isEmpty(input.getSkus())){
            throw OdyExceptionFactory.businessException("130057");
        }
        //只要有一个商家门店异常就报错
        List<Long> storeIds = input.getSkus().stream().map(t -> t.getStoreId()).filter(x -> null != x).distinct().collect(Collectors.toList());
        // Any closed or non-trading store among the skus aborts; no context is passed, so the
        // store query results are not saved.
        checkStoreStatus(storeIds, null);

        OrderBusinessType businessType = OrderBusinessType.getBusinessTypeByCode(input.getBusinessType());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        EpidemicDrugUseInfoVo epidemicDrugUseInfoVo =context.getEpidemicDrugUseInfoVo();
        // 主数据商品
        List<GeneralProduct> perfectProducts = Lists.newArrayList();
        List<CartOperationVO> skus = input.getSkus();
        // Only the first sku's mpId and num are applied; other skus in the request are passed on
        // as they are.
        Long mpId = skus.get(0).getMpId();
        Integer num = skus.get(0).getNum();

        //查找被修改数量的非赠品商品
        Optional<GeneralProduct> first = context.getProducts().stream().filter(x -> x.getMpId().equals(mpId) && !PurchaseTypes.GIFT.getValue().equals(x.getPurchaseType())).findFirst();

        // promotionId becomes the first gift-by-price or gift-by-number promotion on the changed
        // product whose gift type is 1.
        Long promotionId = null;
        if (first.isPresent()) {
            GeneralProduct generalProduct = first.get();
            if (CollectionUtils.isNotEmpty(generalProduct.getPromotions())) {
                for (OrderPromotion promotion : generalProduct.getPromotions()) {
                    if ((PromotionTypes.PROMOTION_GIFT_PRICE.equals(promotion.getPromotionType()) || PromotionTypes.PROMOTION_GIFT_NUM.equals(promotion.getPromotionType())) && promotion.getGiftType().equals(1)) {
                        promotionId = promotion.getPromotionId();
                        break;
                    }
                }
            }
        }

        // Collects the item ids of the dropped gifts for removal from the cart cache after the
        // flow.
        List<String> itemIdList = new ArrayList<>();
        for (GeneralProduct product : context.getProducts()) {
            // Extra lines ending in "-ori" and lines without an item id are left out of the
            // rebuilt list.
            if (null == product.getItemId() || product.getItemId().endsWith("-ori")) {
                continue;
            }
            product.setFreeShipping(null);
            if (CollectionUtils.isNotEmpty(product.getOthers())) {
                // Only the first extra line's quantity is added back: a main line of 2 with an
                // extra line of 1 becomes 3.
                product.setNum(product.getNum() + product.getOthers().get(0).getNum());
            }
            // 优惠相关的清空;保持原型单
            this.clearProduct(product);
            // Gifts of the changed product's gift promotion are dropped; gifts of other promotions
            // stay.
            if (promotionId != null && PurchaseTypes.GIFT.getValue().equals(product.getPurchaseType()) && promotionId.equals(product.getPromotionId())) {
                itemIdList.add(product.getItemId());
                continue;
            }
            perfectProducts.add(product);
        }

        context.setProducts(perfectProducts);

        // checkAddCartLimit may run saveOrderMpNum again with the largest allowed quantity and
        // then throw 130150, so an over-limit request ends in that error after the capped quantity
        // was applied.
        if (Objects.nonNull(context)){

            //校验加车秒杀、限购是否超限
            checkAddCartLimit(context,input.getSkus(),input);

            // The current receiver, invoice and default delivery mode are carried into the request
            // so init rebuilds the context with them.
            input.setReceiverId(context.getReceiverId());
            input.setOrderInvoice(context.getOrderInvoice());
            if (CollectionUtils.isNotEmpty(context.getMerchantDeliveryModeList())){
                List<MerchantDeliveryMode> merchantDeliveryModeList = context.getMerchantDeliveryModeList();
                List<DeliveryMode> deliveryModeList = merchantDeliveryModeList.get(0).getDeliveryModeList();
                for (DeliveryMode deliveryMode : deliveryModeList) {
                    // Only the first merchant's modes are read; if several are default, the last
                    // one wins.
                    if(1==deliveryMode.getIsDefault()){
                        input.setDeliverMode(deliveryMode);
                    }
                }
            }
            
            
        }
        // Quick-purchase skus are expanded into combo inputs when the product has child products.
        if (Objects.equals(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode(), input.getBusinessType())) {
            List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());
            List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds, null);
            Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
            for (CartOperationVO vo : skus) {
                buildCombineInput(vo, merchantProductMap);
            }
        }

        if (OrderBusinessType.GROUP_ORDER.equals(businessType)) {
            CheckoutGrouponValidateInputVO inputVO = new CheckoutGrouponValidateInputVO();
            inputVO.setBuyNum(num);
            inputVO.setMpId(mpId);
            inputVO.setChannelCode(DomainContainer.getChannelCode());
            inputVO.setPlatformId(context.getPlatformId() != null ? context.getPlatformId().longValue() : null);
            inputVO.setGrouponId(input.getGrouponId());
            inputVO.setRaiseFromDetailPage(false);
            inputVO.setUserid(input.getUserId());
            inputVO.setGrouponCode(input.getGrouponCode() != null ? Long.valueOf(input.getGrouponCode()) : null);
            inputVO.setJkAppId(input.getJkAppId());
            // Group buys are checked again with the new quantity; the returned answer is not
            // inspected, so only an exception stops the change.
            writeManageUpgrade.validateGroupon(inputVO);
        }

        // 中医院初诊单修改数量修改数据
        if (OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION.equals(businessType) ||
                OrderBusinessType.GENERAL_ORDER_ZYY_QUICK_PURCHASE.equals(businessType)) {
            //修改数量重新构建input的skus

            List<CartOperationVO> operationVOS = context.getSkus();
            // For the ZYY types the cached skus become the request, with only the changed mpId's
            // num replaced and every other sku keeping its num.
            for (CartOperationVO generalProduct : operationVOS) {
                generalProduct.setMpId(generalProduct.getMpId());
                if (mpId.equals(generalProduct.getMpId())) {
                    generalProduct.setNum(num);
                } else {
                    generalProduct.setNum(generalProduct.getNum());
                }
                generalProduct.setStoreId(generalProduct.getStoreId());
                generalProduct.setServiceShopId(generalProduct.getServiceShopId());
            }
            input.setSkus(operationVOS);
        }


        // 备份商品列表并清空虚拟支付信息
        List<GeneralProduct> products = context.getProducts();
        // Both lists belong to the old context; after init replaces the context they are put back
        // on it for GENERAL_ORDER only.
        List<GeneralProduct> combinedProducts = context.getCombinedProducts();
        for (GeneralProduct generalProduct : products) {
            generalProduct.setVirtualPays(Lists.newArrayList());
        }
        // Stores of the old context are passed so init rebuilds the same stores.
        input.setStores(context.getStores());
        // 重新生成sessionOrder
        context = sessionOrderAdapter.init(input);
        //设置结算mp
        context.getExt().put("MKT_TIPS_KEY", mpId);
        // For GENERAL_ORDER the kept lists replace what init built, and a combined product with
        // the changed mpId gets the new num.
        if (OrderBusinessType.GENERAL_ORDER.equals(businessType)) {
            Optional<GeneralProduct> firstCombinedProduct = combinedProducts.stream().filter(x -> x.getMpId().equals(mpId)).findFirst();
            if(firstCombinedProduct.isPresent()){
                GeneralProduct generalProduct = firstCombinedProduct.get();
                generalProduct.setNum(num);
            }
            context.setProducts(products);
            context.setCombinedProducts(combinedProducts);
        }
        // runningNode is cleared so the ORDER flow runs from its start, whatever node the cached
        // context recorded last.
        context.setRunningNode(null);
        Boolean combination = false;
        GeneralProduct combinationProduct = new GeneralProduct();
        String itemIds = "";
        // When the changed product was found among the kept products its num is set directly; for
        // GENERAL_ORDER that object is in the new context's list. Otherwise a matching combo of
        // the new context is used, and its child items follow in the cart update.
        if(first.isPresent()){
            GeneralProduct generalProduct = first.get();
            itemIds = generalProduct.getItemId();
            generalProduct.setNum(num);
        } else{
            List<GeneralProduct> combinedProductsList = context.getCombinedProducts();
            Optional<GeneralProduct> firstCombinedProduct = combinedProductsList.stream().filter(x -> x.getMpId().equals(mpId)).findFirst();
            if(firstCombinedProduct.isPresent()){
                combinationProduct = firstCombinedProduct.get();
                itemIds = combinationProduct.getItemId();
                combination = true;
            }
        }
        // Epidemic answers from the old context are put on the rebuilt one so they are not lost.
        context.setEpidemicDrugUseInfoVo(epidemicDrugUseInfoVo);

        // 重新执行下单流程
        startFlow(context, Flow.ORDER, null);
        //更新缓存
        if(combination){
            // A combo change passes the combo product so its child items in the cart are scaled to
            // the new quantity.
            updateCartCache(context, num ,itemIds, combinationProduct);
        }else {
            updateCartCache(context, num ,itemIds, null);
        }
        // The dropped gifts are removed from the cart cache as well.
        if (CollectionUtils.isNotEmpty(itemIdList)) {
            removeCartCache(context, itemIdList);
        }
        return parseOrderOutput(context);
    }

    /**
     * Resets everything a promotion run adds to a product: the gift, coupon-gift, extra, gift
     * product and promotion lists and the virtual pays are emptied, and all saved and payable
     * amounts become zero. Price and quantity stay. Every list getter must return a non-null list.
     */
    private void clearProduct(GeneralProduct product) {
        product.getGifts().clear();
        product.getGiftCoupons().clear();
        product.getOthers().clear();
        product.getGiftProductList().clear();
        product.getPromotions().clear();
        product.getVirtualPays().clear();
        product.setSinglePromotionSavedAmount(BigDecimal.ZERO);
        product.setCartPromotionSavedAmount(BigDecimal.ZERO);
        product.setPromotionSavedAmount(BigDecimal.ZERO);
        product.setGiftPromotionSavedAmount(BigDecimal.ZERO);
        product.setAmount(BigDecimal.ZERO);
        product.setActualPayAmount(BigDecimal.ZERO);
        product.setCouponAmount(BigDecimal.ZERO);
        product.setProductAmount(BigDecimal.ZERO);
    }

    /**
     * Returns a limit that is never null. Offline contexts and a missing limit get a fresh one
     * marked not over with over-limit number 0, so an offline context ignores the given limit;
     * otherwise the given limit is returned unchanged.
     */
    public PromotionLimitDTO nullSafeGetLimit(PerfectOrderContext context, PromotionLimitDTO limit) {
        if (context.isOffline() || null == limit) {
            limit = new PromotionLimitDTO();
            limit.setOver(false);
            limit.setOverLimitNum(0);
        }
        return limit;
    }

    /**
     * 获取所有单品优惠活动
     */
    public Map<Long, SinglePromotionRuleVO> getSinglePromotions(GeneralContext context) {
        // Asks the promotion service for single-product promotions of the context's products, one
        // input line per mpId, and returns them keyed by mpId, or null when none come back.
        List<MPPromotionInputDTO> items = Lists.newArrayList();
        Map<Long, MPPromotionInputDTO> itemCachedMap = Maps.newHashMap();

        for (GeneralProduct product : context.getProducts()) {
            // A product is skipped only when it is invalid and also not allowed single promotions;
            // an invalid product that is allowed, or a valid one that is not, is still sent.
            if (GeneralProductStates.isInvalid(product) && PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
                continue;
            }

            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

            // Products sharing an mpId are merged by adding quantities: nums 2 and 3 for mpId 7
            // send one line with num 5, keeping the first product's price and merchant.
            MPPromotionInputDTO item = itemCachedMap.get(promotionProduct.getMpId());
            if (null != item) {
                item.setNum(Checkouts.of().add(item.getNum(), promotionProduct.getNum()).get().intValue());
                continue;
            }

            item = new MPPromotionInputDTO();
            item.setMpId(promotionProduct.getMpId());
            item.setMerchantId(promotionProduct.getMerchantId());
            item.setPrice(promotionProduct.getPrice());
            item.setNum(promotionProduct.getNum());
            item.setSeriesParentId(promotionProduct.getSeriesParentId());
            item.setTypeOfProduct(promotionProduct.getTypeOfProduct());

            itemCachedMap.put(promotionProduct.getMpId(), item);
            items.add(item);
        }

        MPPromotionListInputDTO input = new MPPromotionListInputDTO();
        input.setPlatform(Platforms.getPromotionChannel(context.getPlatformId()));
        input.setChannelCode(context.getChannelCode());
        input.setStoreId(context.getStoreId());
        input.setMpPromotionListInput(items);

        List<SinglePromotionRuleVO> singlePromotions = promotionRemoteService.getSinglePromotions(input, context.getUserId());
        if (CollectionUtils.isEmpty(singlePromotions)) {
            return null;
        }

        // Two promotions for the same mpId keep the first one returned.
        return singlePromotions.stream().collect(Collectors.toMap(SinglePromotionRuleVO::getMpId, Function.identity(), (v1, v2) -> v1));
    }

    /**
     * 判断单品优惠是否超过限购
     */
    public void validatePromotionLimitNum(PerfectOrderContext context) {
        // Checks each product allowed single promotions against its promotion's end time and
        // over-limit state, throwing 130011 with a message on the first failure. Products without
        // a rule, or with a presale rule, are skipped.
        Map<Long, SinglePromotionRuleVO> singlePromotionMap = getSinglePromotions(context);
        if (MapUtils.isEmpty(singlePromotionMap)) {
            return;
        }

        Iterator<GeneralProduct> productIterator = context.getProducts().iterator();
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();

            if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
                continue;
            }

            SinglePromotionRuleVO single = singlePromotionMap.get(product.getMpId());
            // 预售交易不在订单级限购处理
            if (null == single || Comparators.contains(single.getFrontPromotionType(), PromotionTypes.PRESALES)) {
                continue;
            }

            // 活动过期则报错
            if (single.getEndTime().before(new Date())) {
                // An ended promotion fails with the message asking the user to settle again.
                throw OdyExceptionFactory.businessException("130011","活动已失效，请重新提交结算");
            }

            PromotionLimitDTO limit = single.getLimitInfo();
            // Only over-limit type PROMOTION_OVER_LIMIT_TYPE_2 with isOver set rejects; other
            // over-limit types pass here even when over.
            if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limit.getOverLimitType()) && limit.isOver()) {
                CartReturnCode cartReturnCode = CartReturnCode.ADDCART_ITEM_PROMOTION_OVER_LIMIT;
                String msg = cartReturnCode.getMsg();
                // Type 1 reports the remaining seckill stock, and types 2 and 3 report the
                // purchase limit. Any other type keeps the return code's message.
                switch (limit.getType()) {
                    case 1:
                        msg = "秒杀剩余" + limit.getLimitNum() + "份，超出不可购买";
                        break;
                    case 2:
                    case 3:
                        msg = "秒杀限购" + limit.getLimitNum() + "份，超出不可购买";
                        break;
                }
                throw OdyExceptionFactory.businessException("130011",msg);
            }
        }
    }

    /**
     * 构建套餐入参
     */
    private void buildCombineInput(CartOperationVO cartOperationVO, Map<Long, MerchantProductDTO> merchantProductMap) {
        // Turns a quick-purchase sku into a combo input when its product has child products. The
        // sku becomes the main line, and each child gets num equal to the sku's num times the
        // child's product number, so 2 times 3 gives 6. Products without children or missing from
        // the map are left unchanged.
        MerchantProductDTO merchantProductDTO = merchantProductMap.get(cartOperationVO.getMpId());
        if (Objects.isNull(merchantProductDTO) || CollectionUtils.isEmpty(merchantProductDTO.getChildProducts())) {
            return;
        }
        cartOperationVO.setIsMain(1);
        cartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
        cartOperationVO.setStoreId(cartOperationVO.getStoreId());
        cartOperationVO.setMpId(cartOperationVO.getMpId());
        cartOperationVO.setNum(cartOperationVO.getNum());
        List<CartOperationVO> childItems = new ArrayList<>();
        for (MerchantProductDTO childProduct : merchantProductDTO.getChildProducts()) {
            CartOperationVO childCartOperationVO = new CartOperationVO();
            childCartOperationVO.setIsMain(0);
            childCartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
            childCartOperationVO.setGroupId(childProduct.getGroupId());
            childCartOperationVO.setMpId(childProduct.getMpId());
            childCartOperationVO.setNum(Checkouts.of().multiply(cartOperationVO.getNum(), childProduct.getProductNum()).get().intValue());
            childItems.add(childCartOperationVO);
        }
        cartOperationVO.setChildItems(childItems);
    }


    /**
     * Removes the listed products from the checkout. Their cart items are deleted, the context is
     * rebuilt from the request with the current receiver, invoice and default delivery mode, the
     * cached copy is destroyed, and the ORDER flow reruns and stores the new context.
     */
    @Override
    public OrderDTO removeProductOrder(InitOrderInputVO input) throws Exception {
        if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "initOrder"))) {
            throw OdyExceptionFactory.businessException("130057");
        }
        //只要购物车一个也没有，就不能走修改了
        if (CollectionUtils.isEmpty(input.getSkus())){
            throw OdyExceptionFactory.businessException("130057");
        }
        OrderBusinessType.getBusinessTypeByCode(input.getBusinessType());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (Objects.nonNull(context)){
            input.setReceiverId(context.getReceiverId());
            input.setOrderInvoice(context.getOrderInvoice());

            if (CollectionUtils.isNotEmpty(context.getMerchantDeliveryModeList())){
                List<MerchantDeliveryMode> merchantDeliveryModeList = context.getMerchantDeliveryModeList();
                List<DeliveryMode> deliveryModeList = merchantDeliveryModeList.get(0).getDeliveryModeList();
                for (DeliveryMode deliveryMode : deliveryModeList) {
                    if(1==deliveryMode.getIsDefault()){
                        input.setDeliverMode(deliveryMode);
                    }
                }
            }
        }
        List<CartOperationVO> skus = input.getSkus();
        List<String> itemIds = new ArrayList<>();
        for (CartOperationVO cartOperationVO : skus) {
            Long mpId = cartOperationVO.getMpId();
            // The stores of all request skus become the input stores; the value is the same on
            // each pass.
            input.setStores(skus.stream().map(CartOperationVO::getStoreId).collect(Collectors.toList()));
            // 主数据商品
            Optional<GeneralProduct> first = context.getProducts().stream().filter(x -> x.getMpId().equals(mpId)).findFirst();
            // Only the first cached product with each mpId gives an item id; an mpId not in the
            // context is ignored.
            if(first.isPresent()){
                GeneralProduct generalProduct = first.get();
                String itemId = generalProduct.getItemId();
                itemIds.add(itemId);
            }
        }

        // Cart items are deleted before the context is rebuilt; an ordered cart stops the removal
        // with 130101.
        removeCartCache(context,itemIds);

        context = sessionOrderAdapter.init(input);
        // The cached copy is destroyed after init; startFlow stores the rebuilt context once the
        // flow finishes.
        sessionOrderAdapter.destroy(context);
        startFlow(context, Flow.ORDER, null);
        return parseOrderOutput(context);
    }

	/**
	 * 更新购物车缓存
	 */
	private void updateCartCache(PerfectOrderContext context, Integer num, String itemId, GeneralProduct generalProduct) {
		// Finds the JZT cart part holding the item, sets its quantity, scales its child items when
		// a combo product is given, and saves that part. No cart part leaves the cache unchanged;
		// a part is saved even if the item was not found in it.
		CartQueryInput cartQueryInput = new CartQueryInput(context.getUserId(),
		context.getSessionId(), context.getStoreId(),
		context.isOAddO(), context.getBusinessTypeValue());
		Cart cartJZT = CartUtil.getCartJZT(cartQueryInput);
		// 更新购物车缓存
		Cart cart2 = cartJZT.getCartByItemId(itemId);
		if (Objects.nonNull(cart2)) {
			CartItem item = cart2.getItemByItemId(itemId);
			if (item != null) {
				item.setNum(num);
				setChildNum(num, item, generalProduct);
			}
			CartUtil.saveCart(cart2);
		}
	}

	/**
	 * Sets each child of a combo cart item to the combo num times the child's per-combo count,
	 * keyed by group id and sub mpId, and copies the result onto the combo product's matching
	 * child.
	 */
	private void setChildNum(Integer num, CartItem item, GeneralProduct generalProduct) {
		if (Objects.isNull(generalProduct)) {
			return;
		}
		// 设置子商品数量
		Map<String,Integer> subNumMap = generalProduct.getMpCombineGroupList().stream()
				.flatMap(m -> m.getMpCombineList().stream()).collect(Collectors.toMap(m -> m.getCombineGroupId() + "|" + m.getSubMpId(),
						MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO::getSubNum));
		// Example: combo num 2 and a child in group 10 with sub mpId 55 and sub num 3 use key
		// "10|55" and get 6. Every child item needs a key in the map, and two entries with one key
		// make toMap throw.
		item.getChildItems().forEach(i->{
			String key = i.getGroupId() + "|" + i.getMpId();
			int childNum = num * subNumMap.get(key);
			i.setNum(childNum);
			// Only the first child product with the same mpId is updated.
			for (GeneralProduct j : generalProduct.getChildren()) {
				if (Objects.equals(j.getMpId(), Long.valueOf(i.getMpId()))) {
					j.setNum(childNum);
					break;
				}
			}
		});
	}

	/**
	 * 删除购物车缓存
	 */
	private void removeCartCache(PerfectOrderContext context, List<String> itemId) {
		// Removes each item id from the JZT cart part holding it and saves that part at once. An
		// ordered part throws 130101, and removals already saved for earlier ids remain.
		CartQueryInput cartQueryInput = new CartQueryInput(context.getUserId(),
		context.getSessionId(), context.getStoreId(),
		context.isOAddO(),
		context.getBusinessTypeValue());
		Cart cartJZT = CartUtil.getCartJZT(cartQueryInput);
		// 更新购物车缓存
		for (String string : itemId) {
			Cart tmpCart = cartJZT.getCartByItemId(string);
			if (Objects.nonNull(tmpCart)) {
				if (tmpCart.isOrdered()) {
					throw OdyExceptionFactory.businessException("130101");
				}
				tmpCart.removeItemByItemId(Lists.newArrayList(string));
				CartUtil.saveCart(tmpCart);
			}
		}
	}

	/**
	 * Rewrites the receiver of an existing order from one of the user's saved addresses; a missing
	 * address or one owned by another user fails with 130116. The stored mobile is decrypted with
	 * AESUtil3 before sending, and a remote SoaSdkException becomes a business exception with its
	 * code.
	 */
	@Override
	public Boolean updateReceiver(InitOrderInputVO input) throws Exception {
		UserAddressVO address = userRemoteService.getUserAddress(input.getUserId(), input.getReceiverId());
		if (null == address || Comparators.nq(address.getUserId(), input.getUserId())) {
			throw OdyExceptionFactory.businessException("130116");
		}
		//修改订单信息
		UpdateOrderReceiverRequest request = new UpdateOrderReceiverRequest();
		request.setOrderCode(input.getOrderCode());
		request.setGoodReceiverAddress(address.getDetailAddress());
		request.setGoodReceiverExactAddress(address.getExactAddress());
		request.setGoodReceiverStreetName(address.getStreetName());
		request.setGoodReceiverStreetCode(address.getStreetCode());

		request.setGoodReceiverArea(address.getRegionName());
		request.setGoodReceiverAreaCode(address.getRegionCode());
		request.setGoodReceiverCity(address.getCityName());
		request.setGoodReceiverCityCode(address.getCityCode());
		request.setGoodReceiverProvince(address.getProvinceName());
		request.setGoodReceiverProvinceCode(address.getProvinceCode());
		request.setGoodReceiverName(address.getUserName());
		request.setGoodReceiverMobile(AESUtil3.decrypt(address.getMobile()));

		logger.info("修改地址入参:{}", JSONObject.toJSONString(request));
		try {
			SoaSdk.invoke(request);
		} catch (SoaSdkException e) {
			throw OdyExceptionFactory.businessException(e.getCode());
		}
		return true;
	}

    /**
     * Maps an Alipay address to area codes. Province, city and region names resolve to one area
     * unit, and the street name picks a street code among the region's children. Returns null when
     * the names match no unit.
     */
    @Override
    public UserAddressVO transformAddress(AliAddressVO vo) throws Exception {
        //省市调用大的接口 区调用街道接口
        AreaUnitQuery areaQuery = new AreaUnitQuery();
        // The names 北京 and 上海 gain the 市 suffix on the input object itself before the lookup.
        if (vo.getProv().equals("北京") || vo.getProv().equals("上海")) {
            vo.setProv(vo.getProv() + "市");
        }
        areaQuery.setCityName(vo.getCity());
        areaQuery.setProvinceName(vo.getProv());
        areaQuery.setRegionName(vo.getArea());
        AreaUnit areaUnit = areaManager.getUnit(areaQuery);
        if (areaUnit != null) {

            UserAddressVO userAddressVO = new UserAddressVO();
            userAddressVO.setProvinceCode(String.valueOf(areaUnit.getProvinceCode()));
            userAddressVO.setCityCode(String.valueOf(areaUnit.getCityCode()));
            userAddressVO.setRegionCode(String.valueOf(areaUnit.getRegionCode()));
            String street = vo.getStreet();
            AreaQuery query = new AreaQuery();
            query.setParentCode(areaUnit.getRegionCode());
            List<Area> areaList = areaManager.list(query);
            if (areaList != null && areaList.size() > 0) {
                // Street names must match exactly; with several matches the last one's code is
                // kept, and with none the street code stays unset.
                areaList.stream().forEach(s -> {
                    if (s.getName().equals(street)) {
                        userAddressVO.setStreetCode(String.valueOf(s.getCode()));
                    }
                });
            }
            return userAddressVO;
        }
        return null;
    }

    /**
     * Switches the checkout to another saved address. The previous receiver, id and status are
     * kept so that sales-area errors can restore them and return FALSE with the errors on the
     * input. Otherwise distribution scope is checked and the ORDER flow reruns through
     * startFlowBySaveReceiver.
     */
    @Override
	public SaveReceiverDTO saveReceiver(InitOrderInputVO input) throws Exception {
		UserAddressVO address = userRemoteService.getUserAddress(input.getUserId(), input.getReceiverId());
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		if (null == context) {
			throw OdyExceptionFactory.businessException("331311");
		}
        // sysSource is set to the channel code before the ownership check, so the context changes
        // even when the address is then rejected.
        context.setSysSource(DomainContainer.getChannelCode());
		if (null == address || Comparators.nq(address.getUserId(), input.getUserId())) {
			throw OdyExceptionFactory.businessException("130116");
		}
		Receiver receiver = context.getReceiver();
		Long receiverId = context.getReceiverId();
		Integer receiverStatus = context.getReceiverStatus();

		context.setReceiver(BeanMapper.map(address, Receiver.class));
		context.setReceiverId(input.getReceiverId());
		context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_AVAILABLE);

        verifySalesAreaManage.verifyAddress(context);

		context.setJkAppId(input.getJkAppId());
		List<com.calvatro.frontier.trade.vo.checkout.Error> errors = context.getErrors();
		// On errors the old receiver is put back and no storage call follows on this path.
		if (CollectionUtils.isNotEmpty(errors)){
			context.setReceiver(receiver);
			context.setReceiverId(receiverId);
			context.setReceiverStatus(receiverStatus);
			input.setErrors(errors);
			return new SaveReceiverDTO(Boolean.FALSE);
		}
		sessionOrderValidator.validateMerchantDistributionScope(context);

		// Old and new receivers are both passed so a province change can clear the epidemic
		// answers.
		return startFlowBySaveReceiver(context, Flow.ORDER, receiver, context.getReceiver());
	}

	/**
	 * Applies a referral code when the checkout config allows it (130120 otherwise); on success
	 * the context is read again and coupons are recalculated from ORDER_COUPON.
	 */
	@Override
	public boolean saveReferralCode(ReferralCodeInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		GeneralConfig config = context.getConfig();
		if (!config.isAllowUseReferralCode()) {
			throw OdyExceptionFactory.businessException("130120");
		}

		boolean isSuccess = referralCodeManage.saveReferralCode(context, input);

		// The context is fetched anew rather than reusing the one given to referralCodeManage, so
		// the recalculation works on what the adapter returns after the save.
		if (isSuccess) {
			// 重新计算优惠券
			PerfectOrderContext orderContext = sessionOrderAdapter.get(input);
			orderContext.setJkAppId(input.getJkAppId());
			startFlow(orderContext, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		}
		return isSuccess;
	}

    /**
     * Selects a delivery mode for one store package. The chosen mode becomes default and the
     * others do not, its freight becomes the package and merchant delivery fee, total freight is
     * summed again, and the RECALCULATE flow runs. Returns false when the id matches no order,
     * store or shipment.
     */
    @Override
    public boolean saveShipment(OrderShipmentInputVO input) throws Exception {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        String deliveryModeCode = input.getDeliveryModeCode();
        Long id = input.getId();
        // DeliveryMode.getAssemble splits a composite code: the first part is the mode code and
        // the second, when present, the package id; a non-numeric second part becomes 0.
        String[] assemble = DeliveryMode.getAssemble(input.getDeliveryModeCode());
        if (assemble.length > 0) {
            deliveryModeCode = assemble[0];
        }
        if (assemble.length > 1) {
            id = NumberUtils.toLong(assemble[1]);
        }
        // A missing id becomes 0 before the three lookups.
        id = id == null ? 0L : id.longValue();
        UserOrder userOrder = GeneralParser.getOrderById(context, id);
        OrderStorePackage orderMerchantPackage = GeneralParser.getStoreById(context, id);
        MerchantDeliveryMode orderMerchantDeliveryMode = GeneralParser.getShipmentById(context, id);
        if (userOrder == null || orderMerchantPackage == null || orderMerchantDeliveryMode == null) {
            return false;
        }
        userOrder.setAddressDTO(null);

        // 配送方式、价格设置
        DeliveryMode selectedDeliveryMode = null;
        for (DeliveryMode deliveryMode : orderMerchantDeliveryMode.getDeliveryModeList()) {
            if (Comparators.eq(deliveryMode.getActualCode(), deliveryModeCode)) {
                deliveryMode.setIsDefault(1);
                selectedDeliveryMode = deliveryMode;
                context.setDeliverMode(deliveryMode);
            } else {
                deliveryMode.setIsDefault(0);
            }
        }
        // With no mode of that code, every mode is now non-default, but the method returns true
        // without a flow or storage.
        if (null == selectedDeliveryMode) {
            return true;
        }
        orderMerchantDeliveryMode.setDeliveryFee(selectedDeliveryMode.getFreight());
        orderMerchantPackage.setDeliveryFee(selectedDeliveryMode.getFreight());
        orderMerchantPackage.setDeliveryFeeBefore(selectedDeliveryMode.getFreightBefore());
        // The coupon share of the delivery fee starts again at 0 for the recalculation.
        orderMerchantPackage.setCouponShareDeliveryFee(BigDecimal.ZERO);

        // The merchant mode list is replaced by a one-element list holding only this shipment.
        context.setMerchantDeliveryModeList(Arrays.asList(orderMerchantDeliveryMode));
        context.setDeliveryModeCode(input.getDeliveryModeCode());
		context.setJkAppId(input.getJkAppId());
        recalculateTotalFreight(context);
        startFlow(context, Flow.RECALCULATE, null);
        return true;
    }

	/**
	 * Records the salesman on the context and writes it with orderWriteDao.saveOrder instead of
	 * the session adapter.
	 */
	@Override
	public boolean saveSalesman(OrderSalesmanInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		context.setSalesmanId(input.getSalesmanId());
		context.setSalesmanName(input.getSalesmanName());
		return orderWriteDao.saveOrder(context);
	}

	/**
	 * Puts the requested amount change on the context and recalculates from ORDER_UPDATE_AMOUNT,
	 * which stores it.
	 */
	@Override
	public boolean updateAmount(UpdateOrderAmountInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		context.setUpdateAmount(input);
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_UPDATE_AMOUNT);
		return true;
	}

	/**
	 * Selects a payment method and recalculates coupons from ORDER_COUPON. Choosing the method
	 * already selected returns true at once; a change, or no prior selection, asks the flow to
	 * reset coupons.
	 */
	@Override
	public boolean savePayment(OrderPaymentInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		OrderPayment originalPayment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
		if(originalPayment != null && originalPayment.getPaymentId().intValue() != input.getPaymentId().intValue()) {
			context.setIsResetCoupon(true);
		} else if(originalPayment!= null && originalPayment.getPaymentId().intValue() == input.getPaymentId().intValue()){
			return true;
		} else if(originalPayment == null){
			context.setIsResetCoupon(true);
		}
		OrderPayment selectedPayment = null;
		// Every payment with the requested id is marked selected and others unselected; no match
		// throws 130117 before anything is stored.
		for (OrderPayment payment : context.getPayments()) {
			if (Comparators.eq(payment.getPaymentId(), input.getPaymentId())) {
				payment.setSelected(1);
				if (null == selectedPayment) {
					selectedPayment = payment;
				}
			} else {
				payment.setSelected(0);
			}
		}
		if (selectedPayment == null) {
			throw OdyExceptionFactory.businessException("130117");
		}
		if (logger.isInfoEnabled()){
		    logger.info("select payment is {}, payment list is {}, select id is {}", JSON.toJSONString(selectedPayment), JSON.toJSONString(context.getPayments()), input.getPaymentId());
        }
		context.setJkAppId(input.getJkAppId());
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		return true;
	}

	/**
	 * Recalculates coupons from ORDER_COUPON, which also stores the context, then returns the
	 * usable order coupons; with none the coupon list stays unset.
	 */
	@Override
	public OrderCouponsVO getCoupons(OrderCouponInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		OrderCouponsVO coupons = new OrderCouponsVO();
		context.setJkAppId(input.getJkAppId());
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		OrderAllCoupon allCoupon = context.getAllCoupon();
		if (null != allCoupon && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())) {
			coupons.setCoupons(BeanMapper.mapList(allCoupon.getOrderCoupons(), OrderCouponInfoVO.class));
		}
		return coupons;
	}

	/**
	 * Turns coupon use on or off. Selected drops the whole coupon state so the ORDER_COUPON
	 * recalculation starts without it; unselected only clears its selected flag. Without coupon
	 * state nothing runs and false is returned.
	 */
	@Override
	public boolean saveUseCoupons(OrderCouponInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);

		GeneralConfig config = context.getConfig();
		if (!config.isAllowUseCoupon()) {
			throw OdyExceptionFactory.businessException("130120");
		}

		OrderAllCoupon allCoupon = context.getAllCoupon();
		// 传参数组合自行计算
		if (null != allCoupon) {
			if (Comparators.isTrue(input.getSelected())) {
				context.setAllCoupon(null);
			} else {
				allCoupon.setSelected(0);
			}
			context.setJkAppId(input.getJkAppId());
			startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
			return true;
		}
		return false;
	}

	@Override
	public boolean saveCoupon(OrderCouponInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		logger.info("saveCoupon PerfectOrderContext：{}", JSON.toJSONString(context));
		GeneralConfig config = context.getConfig();
		if (!config.isAllowUseCoupon()) {
			throw OdyExceptionFactory.businessException("130120");
		}

		String couponIds = input.getCouponIds();
		// A single couponId stands in for an empty couponIds text when selected: empty couponIds,
		// selected true and couponId 42 give "42".
		if (StringUtils.isEmpty(couponIds) && Comparators.isTrue(input.getSelected()) && null != input.getCouponId()) {
			couponIds = input.getCouponId() + "";
		}
		GeneralParser.selectedCouponList2(context.getAllCoupon(), couponIds, context);
		context.setJkAppId(input.getJkAppId());
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		return true;
	}

    /**
     *  设置礼品卡
     *
     * @param input
     * @return
     */
    @Override
    public boolean saveGiftCard(OrderGiftCardInputVO input) throws Exception {
        // Sets how much of the gift card to use, zero when not selected, and recalculates from
        // ORDER_GIFT_CARD; without a gift card on the context it returns false.
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        OrderGiftCard orderGiftCard = context.getGiftCard();
        if (orderGiftCard == null) {
            return false;
        }

        boolean selected = Comparators.isTrue(input.getSelected());
        BigDecimal usageAmount = Checkouts.of(input.getUsageAmount()).get();
        // 选中状态，则使用输入金额，否则为0
        orderGiftCard.setUsageAmount(selected ? usageAmount : BigDecimal.ZERO);
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.RECALCULATE , FlowNode.ORDER_GIFT_CARD);
        return true;
    }

    /**
     * 设置积分抵扣
     *
     * @param input
     * @return
     */
    @Override
    public boolean savePoints(OrderPointsInputVO input) throws Exception {

        // Turns requested points into a discount and recalculates from ORDER_POINTS unless the
        // discount is unchanged; without points data on the context it returns false.
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        OrderPointsDTO orderPoints = context.getPoints();
        if (null == orderPoints) {
            return false;
        }

        // 输入积分，校验是否超过最大限额，积分转换为金额，与缓冲金额比较，若一致，则不做处理
        Integer points = Optional.ofNullable(input.getPoints()).orElse(0);
        // Example: 800 requested with 600 usable becomes 600; missing points count as 0.
        if (points > orderPoints.getCanUseCount()) {
            // 修改抵扣积分为最大抵扣积分
            points = orderPoints.getCanUseCount();
        }

        // Example: 600 points at rate 100 give a discount of 6; when the context already holds 6,
        // neither the flow nor storage runs.
        BigDecimal discount = Checkouts.of().divide(points, orderPoints.getRate()).get();
        if (Comparators.eq(orderPoints.getDiscount(), discount)) {
            logger.info("使用积分没有发生变化，不处理！");
            return true;
        }

        orderPoints.setDiscount(discount);
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.RECALCULATE , FlowNode.ORDER_POINTS);
        return true;
    }

    /**
     * 设置佣金流程
     *
     * @param input
     * @return
     */
    @Override
    public boolean saveBrokerage(OrderBrokerageInputVO input) throws Exception {
        // Sets the brokerage amount to use and recalculates from ORDER_BROKERAGE; without
        // brokerage on the context it returns false.
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        OrderBrokerage brokerage = context.getBrokerage();
        if (null == brokerage) {
            return false;
        }

        // 输入金额，校验
        BigDecimal usageAmount = Checkouts.of(input.getUsageAmount()).get();
        brokerage.setUsageAmount(usageAmount);
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.RECALCULATE , FlowNode.ORDER_BROKERAGE);
        return true;
    }

    /**
     * 保存服务日期
     *
     * @param input
     * @return
     */
    @Override
    public boolean saveServiceDateTime(OrderServiceDateTimeInputVO input) {
        // Stores the chosen service date and time window on one store package by id, or on every
        // package of a merchant, but only on packages that show a service date. Date and start
        // time are required; the end time may be null.
        String serviceDate = input.getServiceDate();
        String serviceTimeStart = input.getServiceTimeStart();
        String serviceTimeEnd = input.getServiceTimeEnd();
        Validate.notNull(serviceDate , "服务日期为空");
        Validate.notNull(serviceTimeStart , "服务时间为空");
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (null != input.getId()) {
            OrderStorePackage orderMerchantPackage = GeneralParser.getStoreById(context , input.getId());
            if (null != orderMerchantPackage) {
                if(orderMerchantPackage.isShowServiceDateTime()){
                    orderMerchantPackage.setServiceDate(serviceDate);
                    orderMerchantPackage.setServiceTimeStart(serviceTimeStart);
                    orderMerchantPackage.setServiceTimeEnd(serviceTimeEnd);
                }
            }
        }else if(null != input.getMerchantId()){
            List<OrderStorePackage> packageList = context.getStoreList();
            if (CollectionUtils.isNotEmpty(packageList)) {
                for (OrderStorePackage orderMerchantPackage : packageList) {
                    if(null != orderMerchantPackage.getMerchantId() && input.getMerchantId().equals(orderMerchantPackage.getMerchantId()) && orderMerchantPackage.isShowServiceDateTime()){
                        orderMerchantPackage.setServiceDate(serviceDate);
                        orderMerchantPackage.setServiceTimeStart(serviceTimeStart);
                        orderMerchantPackage.setServiceTimeEnd(serviceTimeEnd);
                    }
                }
            }
        }
        // Stored even when nothing matched, and no flow runs.
        return sessionOrderAdapter.storage(context);
    }

    /**
     * 部分提交订单
     *
     * @param input 提交订单信息
     * @return 提交订单结果
     */
    @Override
    public SubmitOrderOutputDTO submitOrderInPartial(InitOrderInputVO input) throws Exception {
        // 刷新订单
        OrderDTO orderDTO = this.initOrder(input);
        // Submits one batch of an order, after initOrder refreshes the checkout; a null result
        // ends the call. For a table, a batch number equal to the one recorded fails with 130123.
        // After a successful submit the table records this batch and adds the next one with a new
        // cart, and the context is destroyed.
        if (null == orderDTO) {
            return null;
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        Table table = null;
        Integer latestBatchNo = null;
        //处理桌台号
        if (StringUtils.isNotBlank(context.getTableNo())) {
            TableQueryInput tableQueryInput = new TableQueryInput(context.getStoreId(), context.getTableNo(), context.getBusinessTypeValue());
            table = CartUtil.getTable(tableQueryInput);
            if (table == null) {
                throw OdyExceptionFactory.businessException("130042");
            }
            //计算出的最新批次号与桌台已记录的相同，说明该批次已提交
            latestBatchNo = table.computeLatestBatchNo();
            // Example: computed batch 3 with 2 recorded proceeds; afterwards 3 is recorded, batch
            // 4 is added and a cart for batch 4 is created.
            if (latestBatchNo != null && latestBatchNo.equals(table.getLatestBatchNo())) {
                throw OdyExceptionFactory.businessException("130123");
            }
        }

        // 提交
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.S_ORDER , null);
        // A sequence number marks a successful submit; without one the context stays cached and
        // the table is left alone, yet an output is still returned.
        if(StringUtils.isNotBlank(context.getSeqNo())){
            sessionOrderAdapter.destroy(context);
            if(table!=null && latestBatchNo!=null){
                //更新当前桌台的最新批次号和最新订单，并加入下一个批次号
                table.setLatestBatchNo(latestBatchNo);
                table.setSeqNo(context.getSeqNo());
                table.getBatchNos().add(++latestBatchNo);
                //创建下一个批次的购物车
                BaseCartInput addBatchInput = new BaseCartInput();
                addBatchInput.setTableNo(table.getTableNo());
                addBatchInput.setStoreId(table.getStoreId());
                addBatchInput.setBusinessType(table.getBusinessType());
                CartUtil.createAndSaveTableCart(addBatchInput , latestBatchNo);
                //更新桌台信息
                CartUtil.saveTable(table);
            }
        }

        // The order code reported is the sequence number, null when the submit produced none.
        SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
        order.setOrderCode(context.getSeqNo());
        order.setUserId(context.getUserId());
        order.setAmount(context.getAmount());
        return order;
    }

    /**
     * 保存配送时间
     * @param deliveryTimeInput
     * @return
     */
    @Override
    public boolean saveDeliveryTime(DeliveryTimeInputVO deliveryTimeInput) {

        //校验入参
        if(deliveryTimeInput==null || deliveryTimeInput.getId()==null || StringUtils.isBlank(deliveryTimeInput.getTimeStartStr()) || StringUtils.isBlank(deliveryTimeInput.getTimeEndStr()) || StringUtils.isBlank(deliveryTimeInput.getDateStr())){
            throw OdyExceptionFactory.businessException("130146");
        }

        //获取上下文
        PerfectOrderContext context = sessionOrderAdapter.get(deliveryTimeInput);
        // Marks as selected the slot whose date, start and end strings match exactly in the
        // delivery batch with the given id, clears the other slots, and stores the context. No
        // delivery times fail with 130021; no batch or no matching slot fails with 130124.
        if (CollectionUtils.isEmpty(context.getDeliveryTimeList())) {
            logger.error("orderContext未发现商家配送时间");
            throw OdyExceptionFactory.businessException("130021");
        }

        //可选时间list,先通过id匹配到该配送批次
        List<OrderDeliveryTimeOption> optionalList = null;
        OrderDeliveryTime orderDeliveryTime = null;
        for (OrderDeliveryTime deliveryTime : context.getDeliveryTimeList()) {
            if(deliveryTimeInput.getId().equals(deliveryTime.getId())){
                optionalList = deliveryTime.getOptionalList();
                orderDeliveryTime = deliveryTime;
                break;
            }
        }

        if (CollectionUtils.isEmpty(optionalList)) {
            logger.error("获取配送时间列表为空");
            throw OdyExceptionFactory.businessException("130124");
        }

        String dateStr = deliveryTimeInput.getDateStr();
        String startTimeStr = deliveryTimeInput.getTimeStartStr();
        String endTimeStr = deliveryTimeInput.getTimeEndStr();
        // 设置选中状态
        boolean flag = true;
        // Every exactly matching option is selected; the batch's selected strings are those of the
        // request.
        for(OrderDeliveryTimeOption dto : optionalList ){
            if (startTimeStr.equals(dto.getTimeStartStr()) && endTimeStr.equals(dto.getTimeEndStr()) && dateStr.equals(dto.getDateStr())) {
                dto.setSelected(1);
                flag = false;
                orderDeliveryTime.setSelectedDateStr(dateStr);
                orderDeliveryTime.setSelectedTimeStartStr(startTimeStr);
                orderDeliveryTime.setSelectedTimeEndStr(endTimeStr);
            }else{
                dto.setSelected(0);
            }
        }
        //未匹配到对应的配送时间
        if(flag){
            // The selection flags were already cleared in memory when this error is thrown, but
            // nothing is stored.
            logger.error("没有发现对应的配送时间");
            throw OdyExceptionFactory.businessException("130124");
        }

        return sessionOrderAdapter.storage(context);
    }


    /**
     * 保存处方信息
     *
     * @param input 保存处方信息
     * @return
     */
    @Override
    public boolean saveOrderRx(SoOrderRxVO input) {
        // Stores patient prescription data on the cached context, returning false without one. For
        // BENSI channels an existing prescription keeps its patient data and only takes the doctor
        // and the rx order code from the request; otherwise the request replaces it.
        logger.info("准备保存处方信息：{}", input);
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (ObjectUtils.isEmpty(context)) {
            logger.info("保存处方信息时没有找到用户对应的context对象，请求参数：{}", input);
            return false;
        }
        SoOrderRxVO rxToStore = input;

        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        if (StringUtils.isNotBlank(bsylChannelCodeList)) {
            if (Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())) {
                SoOrderRxVO soOrderRxVO = context.getSoOrderRxVO();
                // With no prescription yet, the rx order code becomes the prescription id, falling
                // back to the request's own prescription id when blank.
                if (Objects.isNull(soOrderRxVO)) {
                    input.setPrescriptionId(StringUtils.isNotBlank(input.getRxOrderCode()) ? input.getRxOrderCode() : input.getPrescriptionId());
                    context.setSoOrderRxVO(input);
                } else {
                    soOrderRxVO.setDoctorId(input.getDoctorId());
                    soOrderRxVO.setDoctorName(input.getDoctorName());
                    soOrderRxVO.setPrescriptionId(input.getRxOrderCode());
                    rxToStore = soOrderRxVO;
                }
            }
        }
        logger.info("开始保存处方信息：{}", context);
        // The guardian id number is copied to its second spelling on the request, which is the
        // object stored unless an existing BENSI prescription was kept.
        if(null != input.getGuardianIdNumber()){
            input.setGuardianidNumber(input.getGuardianIdNumber());
        }
        context.setSoOrderRxVO(rxToStore);
        Boolean flag = sessionOrderAdapter.storage(context);
        // The context is read again only for the log line.
        context = sessionOrderAdapter.get(input);
        logger.info("结束保存处方信息,是否放入缓存成功:{},上下文:{}", flag, Objects.nonNull(context) ? JSONObject.toJSONString(context) : null);
        return flag;
    }

    /**
     *   保存保险类信息
     * @param input
     * @return
     */
    @Override
    public boolean saveInsurance(SoInsuranceVO input) {
        // Saves insurance data before checkout. For channels listed under BENSI any cached context
        // is destroyed and a minimal new one built; otherwise a missing context is built the same
        // way. The first store id of the request is used as the store.
        logger.info("准备预保存保险类信息(调结算接口之前调用)信息：{}", input);
        input.setAutowired(Boolean.TRUE);
        //取第一个店铺id
        List<Long> stores = input.getStores();
        if (CollectionUtils.isNotEmpty(stores)) {
            input.setStoreId(stores.get(0));
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        //当前渠道在配置的渠道列表中时，删除已有的context，重新创建
        if(Objects.nonNull(context) && StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())){
            sessionOrderAdapter.destroy(context);
            context = null;
        }
        if (Objects.isNull(context)) {
            context = new PerfectOrderContext();
            context.setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
            context.setChannelCode(DomainContainer.getChannelCode());
            context.setTableNo(input.getTableNo());
            context.setStoreId(input.getStoreId());
            context.setSessionId(input.getSessionId());
            context.setUserInfo(MemberContainer.getUserInfo());
            context.setSysCode(DomainContainer.getSysCode());
            context.setThirdUserId(MemberContainer.getThirdUserId());
        }
        logger.info("开始预保存保险类信息(调结算接口之前调用)信息：{}", context);
        context.setSoInsuranceVO(input);
        return sessionOrderAdapter.storage(context);
    }


    /**
     * Returns the insurance check results and amounts from the cached context, each null without
     * insurance data. For BENSI channels it destroys the context when the caller marks the call as
     * the submit step.
     */
    @Override
    public ObjectResult<JSONObject> resultExtend(InitOrderInputVO input) {
        logger.info("结算、提交订单扩展返回接口(调结算、提交订单接口之后调用)信息");
        input.setAutowired(Boolean.TRUE);
        //取第一个店铺id
        List<Long> stores = input.getStores();
        if (CollectionUtils.isNotEmpty(stores)) {
            input.setStoreId(stores.get(0));
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        logger.info("结算、提交订单扩展返回接口(调结算、提交订单接口之后调用)信息：{}", context);
        JSONObject result = new JSONObject();
        result.put("privilegeCheckResult", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPrivilegeCheckResult() : null);
        result.put("claimCheckResult", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getClaimCheckResult() : null);
        result.put("privilegeSumAmount", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPrivilegeSumAmount() : null);
        result.put("claimSumAmount", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getClaimSumAmount() : null);
        result.put("productCode", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getProductCode() : null);
        result.put("planCode", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPlanCode() : null);
        result.put("drugUserIDNumber", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getDrugUserIDNumber() : null);
        result.put("insuranceCardNumber", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getInsuranceCardNumber() : null);
        /**
         * 当前渠道在配置的渠道列表中，且为提交订单操作时，删除context
         */
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        if (StringUtils.isNotBlank(bsylChannelCodeList) &&
                Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode()) &&
                Objects.equals(input.getOptType(), CheckoutConstant.CHECKOUT_OPTTYPE_SUBMITORDER)) {
            sessionOrderAdapter.destroy(context);
        }
        return ErrorMaker.parseResult(result, null);
    }

    /**
     * Saves promoter data on the cached context, building a minimal one with business type,
     * channel, user info and system code when none exists.
     */
    @Override
    public boolean saveDistribution(SoDistributorVO input) {
        logger.info("准备预保存推广引流：{}",input);
        input.setAutowired(true);
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (Objects.isNull(context)) {
            context = new PerfectOrderContext();
            context.setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
            context.setChannelCode(DomainContainer.getChannelCode());
            context.setUserInfo(MemberContainer.getUserInfo());
            context.setSysCode(DomainContainer.getSysCode());
        }
        logger.info("开始预保存推广引流信息：{}",context);
        context.setSoDistributorVO(input);
        return sessionOrderAdapter.storage(context);
    }

    /**
     * 清除会话中已选的下单发票
     */
    @Override
    public boolean cancelOrderInvoice() {
        // Clears the selected invoice. The context is looked up from an empty input, so the
        // adapter finds it without any ids from the caller; no context counts as success.
        BaseOrderInputVO baseOrderInputVO = new BaseOrderInputVO();
        PerfectOrderContext context = sessionOrderAdapter.get(baseOrderInputVO);
        if (!ObjectUtils.isEmpty(context)) {
            context.getOrderInvoice().setInvoice(null);
            return sessionOrderAdapter.storage(context);
        }
        return true;
    }

    /**
     * Validates an invoice request against the merchant's supported invoice type, maps it onto an
     * Invoice, attaches it to its store package and to the per-store invoice list, and stores the
     * context.
     */
    @Override
    public boolean saveOrderInvoice(InvoiceInputVO invoiceInput) {
        PerfectOrderContext context = sessionOrderAdapter.get(invoiceInput);
        invoiceInput.setIsNeedDetails(null == invoiceInput.getIsNeedDetails() ? 0 : invoiceInput.getIsNeedDetails().intValue());
        this.validateInvoiceInput(invoiceInput);
        Integer supportInvoiceType = context.getOrderInvoice().getMerchantSupportInvoiceType();
        // A missing support type counts as 3. Invoice type 2 needs support type 3 (else 130125),
        // and type 1 is refused when support is 0 (130126).
        if (null == supportInvoiceType) {
           supportInvoiceType = 3;
        }
        if (Integer.valueOf(2).equals(invoiceInput.getInvoiceType()) && !Integer.valueOf(3).equals(supportInvoiceType)) {
            throw OdyExceptionFactory.businessException("130125");
        }
        if (Integer.valueOf(1).equals(invoiceInput.getInvoiceType()) && Integer.valueOf(0).equals(supportInvoiceType)) {
            throw OdyExceptionFactory.businessException("130126");
        }
        Invoice invoice = BeanMapper.map(invoiceInput, Invoice.class);
        invoice.setInvoiceTitleContent(invoiceInput.getInvoiceTitle());
        invoice.setTaxpayerIdentificationCode(invoiceInput.getPayerRegisterNo());
        invoice.setRegisterAddress(invoiceInput.getInvoiceAddress());
        invoice.setRegisterPhone(invoiceInput.getInvoiceMobile());
        invoice.setGoodReceiverMobile(invoiceInput.getInvoiceMobile());
        invoice.setGoodReceiverMail(invoiceInput.getInvoiceEmail());
        invoice.setInvoiceType(invoiceInput.getInvoiceType());
        invoice.setStoreId(invoiceInput.getStoreId());
        invoice.setTaxpayerIdentificationCode(invoiceInput.getPayerRegisterNo());

        List<OrderStorePackage> storeList = context.getStoreList();
        if (CollectionUtils.isNotEmpty(storeList)) {
            // The requested store must be one of the context's packages, and each store id may
            // appear only once or toMap throws.
            Map<Long, OrderStorePackage> storeMap = storeList.stream().collect(Collectors.toMap(OrderStorePackage::getStoreId, Function.identity()));
            OrderStorePackage orderStorePackage = storeMap.get(invoiceInput.getStoreId());
            orderStorePackage.setInvoice(invoice);
            //处理多店铺发票
            List<Invoice> invoices = context.getOrderInvoice().getInvoices();
            // An invoice for the same store is replaced and others are kept: invoices for stores 1
            // and 2 plus a new one for store 2 leave store 1's and the new one.
            if (CollectionUtils.isNotEmpty(invoices)) {
                Map<Long, Invoice> invoiceMap = invoices.stream().collect(Collectors.toMap(Invoice::getStoreId, Function.identity()));
                invoices.remove(invoiceMap.get(invoice.getStoreId()));
                invoices.add(invoice);
            } else {
                invoices = Lists.newArrayList();
                invoices.add(invoice);
            }
            context.getOrderInvoice().setInvoices(invoices);
        }

        // The last saved invoice also becomes the order's single invoice.
        context.getOrderInvoice().setInvoice(invoice);
        return sessionOrderAdapter.storage(context);
    }

    /**
     * Invoice type and mode are required. Title type 0 needs a title (010185), type 2 may not be
     * electronic, and every invoice needs a store id (both 130127). Type 1 also needs title type
     * and details flag, plus title and payer number for title type 1, and runs the email checks.
     * Title type 1 checks the tax code whatever the invoice type.
     */
    private void validateInvoiceInput(InvoiceInputVO invoiceInput) {
        Validation.notNull(invoiceInput, "invoiceInput");
        Validation.notNull(invoiceInput.getInvoiceType(), "invoiceType");
        Validation.notNull(invoiceInput.getInvoiceMode(), "invoiceMode");
        if(StringUtils.isEmpty(invoiceInput.getInvoiceTitle()) && Integer.valueOf(0).equals(invoiceInput.getInvoiceTitleType())) {
            throw OdyExceptionFactory.businessException("010185");
        }
        if(Integer.valueOf(2).equals(invoiceInput.getInvoiceType()) && InvoiceModeEnum.ELECTRONIC_INVOICE.getInvoiceMode().equals(invoiceInput.getInvoiceMode())) {
            throw OdyExceptionFactory.businessException("130127");
        }
        if (invoiceInput.getStoreId() == null) {
            throw OdyExceptionFactory.businessException("130127");
        }
        if(Integer.valueOf(1).equals(invoiceInput.getInvoiceType())) {
            Validation.notNull(invoiceInput.getInvoiceTitleType(), "invoiceTitleType");
            Validation.notNull(invoiceInput.getIsNeedDetails(), "isNeedDetails");
            if(Integer.valueOf(1).equals(invoiceInput.getInvoiceTitleType())) {
                Validation.notNull(invoiceInput.getInvoiceTitle(), "invoiceTitle");
                Validation.notNull(invoiceInput.getPayerRegisterNo(), "payerRegisterNo");
            }
            this.validateEmail(invoiceInput);
        }
        if (Integer.valueOf(1).equals(invoiceInput.getInvoiceTitleType())) {
            this.validateTaxCode(invoiceInput);
        }
    }

    private void validateEmail(InvoiceInputVO invoiceInput) {
        if(StringUtils.isNotEmpty(invoiceInput.getTakerEmail()) && !Pattern.compile("^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$").matcher(invoiceInput.getTakerEmail()).matches() || StringUtils.isNotEmpty(invoiceInput.getGoodReceiverMail()) && !Pattern.compile("^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$").matcher(invoiceInput.getGoodReceiverMail()).matches()){
            throw OdyExceptionFactory.businessException("130128");
        }
        if(StringUtils.isNotEmpty(invoiceInput.getInvoiceEmail()) && !Pattern.compile("^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$").matcher(invoiceInput.getInvoiceEmail()).matches()) {
            throw OdyExceptionFactory.businessException("130128");
        }
    }

    private void validateTaxCode(InvoiceInputVO invoiceInput) {

        // Tax codes must be 14, 15, 18, 20 or 21 upper-case letters or digits: an 18-character
        // code passes, while 16 characters or any lower-case letter fail. An empty code is not
        // checked.
        if(StringUtils.isNotEmpty(invoiceInput.getPayerRegisterNo()) && !Pattern.matches("^[A-Z0-9]{14}$|^[A-Z0-9]{15}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$|^[A-Z0-9]{21}$", invoiceInput.getPayerRegisterNo())) {
            throw OdyExceptionFactory.businessException("130129");
        }
    }

    /**
     * Lists the user's addresses for checkout and marks the one already chosen. For isOAddO
     * contexts each address is checked against the store's area and marked usable or not, and
     * addresses without coordinates are left out entirely.
     */
    @Override
    public List<CheckoutAddressVO> getCheckoutAddressList(InitOrderInputVO input) {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        // 处理到店收货，根据用户收货地址返回结果
        List<CheckoutAddressVO> addressList = Lists.newArrayList();
        List<UserAddressVO> userAddressList = userRemoteService.getAddressByUserIdAreaIdBatch(input.getUserId());
        if (CollectionUtils.isNotEmpty(userAddressList)) {
            // 到店
            if (context.isOAddO()) {
                List<PointDTO> pointList = Lists.newArrayList();
                for(UserAddressVO tmpUserAddress : userAddressList) {
                    if(tmpUserAddress.getLongitude() == null || tmpUserAddress.getLatitude() == null) {
                        logger.warn("userId=" + input.getUserId() + ",userAddressId=" + tmpUserAddress.getId() + ", longitude or latitude is null.");
                        continue;
                    }
                    PointDTO pointDTO = new PointDTO(Double.valueOf(tmpUserAddress.getLongitude().doubleValue()), Double.valueOf(tmpUserAddress.getLatitude().doubleValue()));
                    pointList.add(pointDTO);
                    CheckoutAddressVO checkoutAddressVO = BeanMapper.map(tmpUserAddress, CheckoutAddressVO.class);
                    addressList.add(checkoutAddressVO);
                }
                Map<Point2D.Double, Boolean> checkPointMap = searchService.checkIntersection(context.getStoreId(), pointList);
                for(CheckoutAddressVO checkoutAddressVO : addressList) {
                    PointDTO pointDTO = new PointDTO(checkoutAddressVO.getLongitude(), checkoutAddressVO.getLatitude());
                    // Availability is looked up by the address's coordinates; a point missing from
                    // the answer counts as unusable.
                    Boolean canUsed = checkPointMap.get(pointDTO);
                    if(canUsed != null && canUsed) {
                        checkoutAddressVO.setIsAvailable(1);
                    } else {
                        checkoutAddressVO.setIsAvailable(0);
                    }
                }
            } else {
                // Other contexts return every address without availability marks.
                addressList = BeanMapper.mapList(userAddressList, CheckoutAddressVO.class);
            }
        }
        // Only the first address with the chosen receiver's id is marked selected.
        Receiver selectedReceiver = context.getReceiver();
        if (selectedReceiver != null) {
            for (CheckoutAddressVO checkoutAddressVO : addressList) {
                if (Comparators.eq(selectedReceiver.getReceiverId(), checkoutAddressVO.getId())) {
                    checkoutAddressVO.setSelected(1);
                    break;
                }
            }
        }
        return addressList;
    }

    /**
     * Lists the referral codes the user can use and keeps a previous choice when that code is
     * still offered and available; a dropped choice triggers a full RECALCULATE with no code
     * selected. Returns null when referral codes are not allowed or the order has no ordinary or
     * combo products.
     */
    @Override
    public OrderReferralCode getOrderReferralCode(ReferralCodeInputVO input) throws Exception {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        GeneralConfig config = context.getConfig();
        if (!config.isAllowUseReferralCode()) {
            return null;
        }
        OrderReferralCode orderReferralCode = new OrderReferralCode();
        orderReferralCode.setSelected(0);
        List<GeneralProduct> orderProducts = GeneralParser.filter(context.getProducts(), PurchaseTypes.PRODUCT, PurchaseTypes.COMBO);
        // 订单中没有普通商品或套餐时不可使用推荐码
        if (CollectionUtils.isEmpty(orderProducts)) {
            return null;
        }
        // The order amount sent is the sum of product amounts of ordinary and combo products,
        // skipping nulls: 30 and 20 give 50.
        BigDecimal ordinaryProductAmounts = orderProducts.stream().map(OrderProduct::getProductAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        MyReferralCodeInputDTO inputDTO = new MyReferralCodeInputDTO();
        inputDTO.setUserId(input.getUserId());
        inputDTO.setOrderAmount(ordinaryProductAmounts);
        inputDTO.setChannelCode(DomainContainer.getChannelCode());
        // A non-blank jkAppId is parsed as the platform; otherwise the request's platform id is
        // used.
        Integer platform = StringUtils.isBlank(input.getJkAppId()) ? input.getPlatformId().intValue() : Integer.parseInt(input.getJkAppId());
        inputDTO.setPlatformId(platform);
        List<ReferralCodeDetailOutputDTO> referralCodeDetails = promotionRemoteService.getOrderReferralCode(inputDTO);
        List<ReferralCode> referralCodes = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(referralCodeDetails)) {
            for (ReferralCodeDetailOutputDTO out : referralCodeDetails) {
                ReferralCode code = new ReferralCode();
                code.setIsAvailable(out.getIsAvailable());
                code.setReferralCode(out.getReferralCode());
                code.setThemeName(out.getThemeName());
                code.setStartTimeStr(out.getStartTimeStr());
                code.setEndTimeStr(out.getEndTimeStr());
                code.setFavourableContent(out.getFavourableContent());
                code.setReferralCodeId(out.getReferralCodeId());
                code.setUseRuleInfo(out.getUseRuleInfo());

                code.setRebateUserId(out.getRebateUserId());
                ReferralCodeRuleVO vo = out.getReferralCodeRuleVO();
                if (vo !=null){
                    code.setContentType(vo.getContentType());
                    code.setContentValue(vo.getContentValue());
                    code.setRebateType(vo.getRebateType());
                    code.setRebateModel(vo.getRebateModel());
                    code.setRebateValue(vo.getRebateValue());
                }

                referralCodes.add(code);
            }
        }
        orderReferralCode.setReferralCodes(referralCodes);

        // Only the first previously selected code is considered, and the loop ends after it either
        // way.
        OrderReferralCode originalReferralCode = context.getReferralCode();
        if (null != originalReferralCode && CollectionUtils.isNotEmpty(originalReferralCode.getReferralCodes())) {
            for (ReferralCode code : originalReferralCode.getReferralCodes()) {
                if (code.getSelected() != 1) {
                    continue;
                }
                boolean recalculate = false;
                for (ReferralCode newCode : referralCodes) {
                    if (newCode.getReferralCodeId().equals(code.getReferralCodeId()) && newCode.getIsAvailable() == 1) {
                        recalculate = true;
                        newCode.setSelected(1);
                        break;
                    }
                }
                // Recalculation refreshes the config and runs the full RECALCULATE flow, which
                // stores the context with the new unselected list; on the keep path the context is
                // not stored here.
                if (!recalculate) {
                    context.setReferralCode(orderReferralCode);
                    context.setConfig(generalConfigManager.getConfig(context, "checkout"));
                    context.setJkAppId(input.getJkAppId());
                    this.startFlow(context, Flow.RECALCULATE, null);
                } else {
                    orderReferralCode.setSelected(1);
                    context.setReferralCode(orderReferralCode);
                }
                break;
            }
        }
        context.setReferralCode(orderReferralCode);
        return orderReferralCode;
    }

    /**
     * Saves a remark of 0 to 150 characters and stores the context. It goes on the package with
     * the given id, else on every package of the merchant, else on every package of the store,
     * else on the order itself.
     */
    @Override
    public boolean saveRemark(OrderRemarkInputVO input) {
        String remark = input.getRemark();
        Validate.notNull(remark, "remark is null");
        if (!Validation.isBetweenLength(remark, 0, 150)) {
            throw OdyExceptionFactory.businessException("130122");
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (null != input.getId()) {
            OrderMerchantPackage merchantPackage = GeneralParser.getPackageById(context, input.getId());
            if (null != merchantPackage) {
                merchantPackage.setRemark(remark);
            }
        } else if (null != input.getMerchantId()) {
            List<OrderMerchantPackage> merchantList = context.getMerchantList();
            if (CollectionUtils.isNotEmpty(merchantList)) {
                for (OrderMerchantPackage merchantPackage : merchantList) {
                    if (null != merchantPackage.getMerchantId() && input.getMerchantId().equals(merchantPackage.getMerchantId())) {
                        merchantPackage.setRemark(remark);
                    }
                }
            }
        } else if (null != input.getStoreId()) {
            List<OrderStorePackage> storeList = context.getStoreList();
            if (CollectionUtils.isNotEmpty(storeList)) {
                for (OrderStorePackage storePackage : storeList) {
                    if (null != storePackage.getStoreId() && input.getStoreId().equals(storePackage.getStoreId())) {
                        storePackage.setRemark(remark);
                    }
                }
            }
        } else {
            context.setRemark(remark);
        }
        return sessionOrderAdapter.storage(context);
    }
    /**
     * 精准匹配提交订单锁key
     */
    private boolean lockSubmitOrder(BaseOrderInputVO input){
        String key = null;
        // 桌台
        if (StringUtils.isNotBlank(input.getTableNo())) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getTableNo(), input.getStoreId());
        }
        // 用户
        else if (input.getUserId() != null && input.getUserId() > 0) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getUserId(), input.getStoreId());
        }
        // 会话
        else {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getSessionId(), input.getStoreId());
        }
        // submitOrder refuses to go on when this returns false.
        return CacheUtil.addCache(key, 1, CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getExpireMins());
    }

    /**
     * 精准匹配提交锁key
     */
    private void unlockSubmitOrder(BaseOrderInputVO input){
        String key = null;
        // 桌台
        if (StringUtils.isNotBlank(input.getTableNo())) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getTableNo(), input.getStoreId());
        }
        // 用户
        else if (input.getUserId() != null && input.getUserId() > 0) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getUserId(), input.getStoreId());
        }
        // 会话
        else {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getSessionId(), input.getStoreId());
        }
        CacheUtil.removeCache(key);
    }


    /**
     * 清空缓存
     *
     * @param context
     */
    private void clearCartJzt(PerfectOrderContext context) {

        // 先借用缓存
        CartQueryInput cartQueryInput = new CartQueryInput(
                context.getUserId(),
                context.getSessionId(),
                context.getStoreId(),
                context.isOAddO(),
                context.getBusinessTypeValue());

        // Removes each submitted product's item id and its parent combo item id from the JZT cart.
        // Ids are de-duplicated in a set, ids with no cart part are skipped, and each part is
        // saved after every removal.
        Cart cartJZT = CartUtil.getCartJZT(cartQueryInput);

        Set<String> itemIds = Sets.newHashSet();

        context.getProducts().forEach((product) -> {
            if (StringUtils.isNotBlank(product.getParentItemId())) {
                itemIds.add(product.getParentItemId());
            }
            itemIds.add(product.getItemId());
        });
        for (String item : itemIds) {
            Cart cartByItemId = cartJZT.getCartByItemId(item);
            if (Objects.nonNull(cartByItemId)) {
                cartByItemId.removeItemByItemId(Lists.newArrayList(item));
                CartUtil.saveCart(cartByItemId);
            }

        }

    }

    /**
     * 清空缓存
     *
     * @param context
     */
    private void clearCart(PerfectOrderContext context) {
        // 同城
        if (Comparators.contains(context.getBusinessType(),
                OrderBusinessType.GENERAL_ORDER,
                OrderBusinessType.SCANNING_CODE_ORDER)) {
            // 先借用缓存
            CartQueryInput cartQueryInput = new CartQueryInput(
                    context.getUserId(),
                    context.getSessionId(),
                    context.getStoreId(),
                    context.isOAddO(),
                    context.getBusinessTypeValue());
            Cart cart = CartUtil.getCart(cartQueryInput);
            Set<String> itemIds = Sets.newHashSet();
            context.getProducts().forEach((product) -> {
                if (StringUtils.isNotBlank(product.getParentItemId())) {
                    itemIds.add(product.getParentItemId());
                }
                itemIds.add(product.getItemId());
            });
            cart.removeItemByItemId(Lists.newArrayList(itemIds));
            CartUtil.saveCart(cart);
        }
        // 到店
        else if (Comparators.eq(context.getBusinessType(),
                OrderBusinessType.OFFLINE_ORDER)) {
            if (StringUtils.isNotBlank(context.getTableNo())) {
                BaseCartInput input = new BaseCartInput();
                input.setTableNo(context.getTableNo());
                input.setBusinessType(context.getBusinessTypeValue());
                input.setStoreId(context.getStoreId());
                CartUtil.clearTable(input);
            } else {
                // 先借用缓存
                CartQueryInput cartQueryInput = new CartQueryInput(
                        context.getUserId(),
                        context.getSessionId(),
                        context.getStoreId(),
                        context.isOAddO(),
                        context.getBusinessTypeValue());
                Cart cart = CartUtil.getCart(cartQueryInput);
                CartUtil.clearCart(cart);
            }
        }
    }


    /**
     * 重置提货模式
     *
     * @param deliveryMode
     */
    private void resetShipment(DeliveryMode deliveryMode) {
        deliveryMode.setPickSiteId(null);
        deliveryMode.setPickMobile(null);
        deliveryMode.setPickName(null);
        deliveryMode.setPickAddress(null);
        deliveryMode.setPromiseDate(null);
        deliveryMode.setIsDefault(0);
    }

    /**
     * 重新计算总运费
     *
     * @param context
     */
    private void recalculateTotalFreight(PerfectOrderContext context) {
        // 计算总运费
        BigDecimal totalFreight = BigDecimal.ZERO;
        // Total delivery fee is the sum over store packages: 5 and 8 give 13; with no packages it
        // is 0.
        if (CollectionUtils.isNotEmpty(context.getStoreList())) {
            for (OrderStorePackage orderMerchantPackage : context.getStoreList()) {
                totalFreight = Checkouts.of()
                        .add(totalFreight,
                                orderMerchantPackage.getDeliveryFee())
                        .get();
            }
        }
        context.setTotalDeliveryFee(totalFreight);
    }

    /**
     * 保存地址时，启动流程
     *
     * @param context
     * @param flow
     * @return
     */
    private SaveReceiverDTO startFlowBySaveReceiver(PerfectOrderContext context, Flow flow, Receiver oldReceiver, Receiver receiver) throws Exception {
        // Runs the flow for a receiver change, then clears the epidemic answers and returns a tip
        // when the province code changed; the context is stored either way.
        context.setChannelCode(DomainContainer.getChannelCode());
        this.generalFlowManager.start(context, flow);
        String clearYiQingTip = null;
        //如果收货地址的省份发生变化，则清空疫情填报信息
        if (Objects.nonNull(oldReceiver) && StringUtils.isNotEmpty(oldReceiver.getProvinceCode())
                && Objects.nonNull(receiver) && !oldReceiver.getProvinceCode().equals(receiver.getProvinceCode())
                && Objects.nonNull(context.getEpidemicDrugUseInfoVo())) {
            //清空疫情填报信息
            context.setEpidemicDrugUseInfoVo(null);
            // Only a change from a known province clears the answers; an old receiver without a
            // province code never does.
            clearYiQingTip = "收货地址变更，请重新填写疫情防控身份信息";
        }
        // 暂存
        this.sessionOrderAdapter.storage(context);
        return new SaveReceiverDTO(Boolean.TRUE, clearYiQingTip);
    }

    /**
     * 启动全流程
     *
     * @param context
     * @param flow
     */
    private void startFlow(PerfectOrderContext context, Flow flow, IFlowNode runningNode) throws Exception {
        // Common path for every flow run here: an optional running node name, the current channel
        // code, the flow, then storage. A null node leaves the context's earlier runningNode in
        // place, and an exception from the flow skips storage.
        if (runningNode != null) {
            context.setRunningNode(runningNode.name());
        }
        context.setChannelCode(DomainContainer.getChannelCode());
        this.generalFlowManager.start(context, flow);
        // 暂存
        this.sessionOrderAdapter.storage(context);
    }

    /**
     * 检查商品数量
     * @param context
     * @param input
     */
    private void checkAddCartLimit(PerfectOrderContext context, List<CartOperationVO> skus, InitOrderInputVO input) throws Exception {
        // 购物车操作类
        Map<Long, CartOperationVO> itemTypeMap = context
                .getOriginalProductList()
                .stream()
                .filter(product -> !Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString()))
                .collect(Collectors.toMap(OrderProduct::getMpId, item -> {
                    // Maps each non-gift original product's mpId to its purchase type and
                    // children, copied onto the request skus so the limit check knows combos; two
                    // non-gift products with one mpId make toMap throw.
                    CartOperationVO vo = new CartOperationVO();
                    vo.setItemType(item.getPurchaseType());
                    if (CollectionUtils.isNotEmpty(item.getChildren())){
                        vo.setChildItems(BeanUtils.copyList(item.getChildren(), CartOperationVO.class));
                    }
                    return vo;
                }));
        // A sku whose mpId is not in the map gets a null type and no children.
        skus.forEach(item -> {
            CartOperationVO vo = itemTypeMap.getOrDefault(item.getMpId(), new CartOperationVO());
            item.setItemType(vo.getItemType());
            item.setChildItems(vo.getChildItems());
        });
        PurchaseCheckVO purchaseCheckVO = sessionOrderValidator.validateLimitNum(context.getUserId(), skus);

        if (Objects.nonNull(purchaseCheckVO)){
            int canBuyNum = 0;
            // Only the first detail is read. The total limit comes first: limit 5 with 2 bought
            // allows 3, and with 6 bought allows 0. Otherwise a per-order limit of 4 allows 4.
            PurchaseDetailVO pd = purchaseCheckVO.getProductList().get(0);
            //优先-限购
            if (Objects.nonNull(pd.getLimitQuantity())){
                canBuyNum = Math.max(pd.getLimitQuantity() - pd.getBuyNum(), 0);
            } else if (Objects.nonNull(pd.getLimitOrderQuantity())) { //限购
                canBuyNum = pd.getLimitOrderQuantity();
            }
            if (canBuyNum == 0){
                throw OdyExceptionFactory.businessException("130150");
            }
            // With room left, the first sku is set to the allowed number and the whole quantity
            // change runs again with it. 130150 is then thrown anyway, so the caller sees the
            // error while the capped quantity is already applied.
            input.getSkus().get(0).setNum(canBuyNum);
            saveOrderMpNum(input);
            throw OdyExceptionFactory.businessException("130150");
        }

    }

    /**
     * Estimates a service's price after its best platform coupon. Coupons for a one-product order
     * at the service price are kept when usable, platform-themed, and with no deduction type or
     * the healthy-coupon type; the largest saving is subtracted, floored at zero. Example: price
     * 100 with savings 20 and 30 gives 70, and a saving of 120 gives 0. No usable coupon returns
     * the original price.
     */
    @Override
    public DiscountPriceDTO getDiscountPrice(DiscountPriceInputVO input) {
        Long partnerId = input.getPartnerId();
        Long serviceId = input.getServiceId();
        BigDecimal servicePrice = input.getServicePrice();
        GeneralProduct product = buildProducts(partnerId, serviceId, servicePrice);
        List<GeneralProduct> products = Lists.newArrayList(product);
        //获取优惠券
        List<OrderCoupon> couponList = promotionRemoteService.getOrderCoupons(products, input.getUserId(),
                null, null,
                "110101", Integer.valueOf(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode()),
                Lists.newArrayList(partnerId), null, null, input.getPlatform());
        //优惠券为空 则返回原始价格
        if (CollectionUtils.isEmpty(couponList)) {
            return new DiscountPriceDTO(servicePrice);
        }
        //过滤可用优惠券 & 过滤掉不是平台券的  只保留平台券、健康券
        List<OrderCoupon> availableCouponList = couponList.stream()
                .filter(x -> Comparators.isTrue(x.getIsAvailable()) && Comparators.eq(x.getThemeType(), ThemeTypes.PLATFORM.getValue()))
                .filter(x -> x.getCouponDeductionType() == null || CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(x.getCouponDeductionType()))
                .collect(Collectors.toList());
        //优惠券列表为空 返回原始价格
        if (CollectionUtils.isEmpty(availableCouponList)) {
            return new DiscountPriceDTO(servicePrice);
        }
        //取优惠减免最高的优惠券
        for (OrderCoupon orderCoupon : availableCouponList) {
            BigDecimal preferentialAmount = GeneralParser.calculateCouponAmount(products, orderCoupon);
            orderCoupon.setPreferentialAmount(preferentialAmount);
        }
        List<OrderCoupon> orderCouponList = availableCouponList.stream()
                .sorted(Comparator.comparing(OrderCoupon::getPreferentialAmount).reversed())
                .collect(Collectors.toList());
        OrderCoupon orderCoupon = orderCouponList.get(0);
        //以服务原始价格 - 优惠券优惠金额
        BigDecimal discountPrice = Checkouts.of(servicePrice)
                .subtract(orderCoupon.getPreferentialAmount()).get();
        //优惠后单价不能小于0
        discountPrice = discountPrice.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : discountPrice;
        return new DiscountPriceDTO(discountPrice);
    }

    /**
     * Builds one checked product of quantity 1 whose id and mpId are the service id, priced at the
     * service price with amount and payable amount equal to it, tied to the partner.
     */
    private GeneralProduct buildProducts(Long partnerId, Long serviceId, BigDecimal servicePrice) {
        PartnerVO partnerVO = new PartnerVO();
        partnerVO.setPartnerId(partnerId);

        GeneralProduct product = new GeneralProduct();
        product.setId(serviceId);
        product.setMpId(serviceId);
        product.setPartner(partnerVO);
        product.setNum(1);
        product.setOriginalPrice(servicePrice);
        product.setPrice(servicePrice);
        product.setProductAmount(Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get());
        product.setAmount(product.getProductAmount());
        product.setActualPayAmount(product.getAmount());
        product.setChecked(1);

        return product;
    }

    /**
     * 校验提交订单的门店状态
     *
     * @param storeList
     * @param context
     */
    private void checkSubmitStoreStatus(List<OrderStorePackage> storeList, PerfectOrderContext context) {
        // Runs the store status check on the non-null store ids of the context's packages; no
        // packages or no ids skip it.
        if (storeList == null || storeList.size() == 0){
            return;
        }
        List<Long> storeIds = storeList.stream()
                .map(OrderStorePackage::getStoreId).filter(Objects::nonNull)
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(storeIds)) {
            return;
        }
        this.checkStoreStatus(storeIds, context);
    }

    /**
     * Queries the stores and refuses with 130153 when any has storeStatus 0 or businessState 0;
     * null values pass. When a context is given, the query results are saved on it.
     */
    private void checkStoreStatus(List<Long> storeIds, PerfectOrderContext context) {
        if (CollectionUtils.isEmpty(storeIds)) {
            return;
        }
        List<StoreQueryStoreOrgPageByParamsCacheResponse> storeOrgPageByParamsResponses = merchantRemoteService.queryStoreOrgPageByParams(storeIds);
        if (Objects.nonNull(context)) {
            context.setStoreOrgPageByParamsResponses(storeOrgPageByParamsResponses);
        }

        if (CollectionUtils.isNotEmpty(storeOrgPageByParamsResponses) && (storeOrgPageByParamsResponses.stream()
                .anyMatch(x -> Long.valueOf(0L).equals(x.getStoreStatus())) || storeOrgPageByParamsResponses.stream()
                .anyMatch(x -> Long.valueOf(0L).equals(x.getBusinessState())))){
            throw OdyExceptionFactory.businessException("130153");
        }
    }

    /**
     * Creates a new epidemic drug-use record remotely and keeps it, with its new id, on the cached
     * context.
     */
    @Override
    public Boolean saveEpidemicDrugUseInfo(EpidemicDrugUseInfoVo input) {
        EpidemicDrugUseInfoRequest request = new EpidemicDrugUseInfoRequest();
        BeanUtils.copyProperties(input,request);
        // The id is cleared so the remote side gets no existing id; the remote call happens before
        // the context check, so a record is written even when false is returned.
        request.setId(null);
        EpidemicDrugUseInfoResponse response = SoaSdk.invoke(request);
        logger.info("soa返回数据：{}",JSON.toJSONString(response));
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (ObjectUtils.isEmpty(context)){
            return false;
        }
        input.setId(response.getId());
        logger.info("预保存入参：{}",JSON.toJSONString(input));
        context.setEpidemicDrugUseInfoVo(input);
        logger.info("预保存疫情信息：{}",JSON.toJSONString(context));
        return this.sessionOrderAdapter.storage(context);
    }


    /**
     * Sends the record with its id kept, unlike the save above; the cached context is not touched.
     */
    @Override
    public void updateEpidemicDrugUseInfo(EpidemicDrugUseInfoVo input) {
        EpidemicDrugUseInfoRequest request = new EpidemicDrugUseInfoRequest();
        BeanUtils.copyProperties(input,request);
        SoaSdk.invoke(request);
        logger.info("更新处方信息：{}",request);
    }

    @Override
    public EpidemicDrugUseQueryResponse getEpidemicDrugUseInfoVo(Long id) {
        EpidemicDrugUseQueryResponse response = new EpidemicDrugUseQueryResponse();
        // A null id returns an empty response without a remote call.
        if (id != null){
            EpidemicDrugUseQueryRequest request = new EpidemicDrugUseQueryRequest();
            request.setId(id);
            response = SoaSdk.invoke(request);
        }
        return response;
    }

    /**
     * Finds the store of the first mpId and returns the first Alipay coupon-and-price answer for
     * it, or null when none; an unknown product fails with 001300.
     */
    @Override
    public AlipayThemeSearchResponse getAvailableCouponsAndPrices(AliPayAvailableProByCouponsDTO vo) throws Exception {
        Long mpId = vo.getMpId().get(0);
        //根据mpid获取商铺编号
        MerchantProductRequest mpres = new MerchantProductRequest();
        mpres.setMpId(mpId);
        JSONObject mpdto = SoaSdk.invoke(mpres);
        if (Objects.isNull(mpdto)) {
            throw OdyExceptionFactory.businessException("001300");
        }
        String storeId = mpdto.getString("storeId");
        List<AlipayThemeSearchResponse> availableCouponsAndPricesList = this.getCouponsAndPrices(mpId, storeId, vo.getAliPayUserId(), vo.getJkAppId());
        return CollectionUtils.isEmpty(availableCouponsAndPricesList) ? null : availableCouponsAndPricesList.get(0);
    }


    /**
     * Lists products an Alipay coupon applies to, with their product data, prices and best coupon.
     * Any status other than SINGLE_ALIPAY_COUPONS returns null. Each mpId costs several remote
     * calls, and products the product service does not know are skipped.
     */
    @Override
    public List<AliPayAvailableProductByCouponsVO> getAvailableProByCoupons(AliPayAvailableProByCouponsDTO dto) {
        List<AliPayAvailableProductByCouponsVO> availableProList = new ArrayList<AliPayAvailableProductByCouponsVO>();
        AlipayThemeUseRequset request = new AlipayThemeUseRequset();
        request.setActivityId(dto.getActivityId());
        request.setUserId(dto.getAliPayUserId());
        request.setStoreId(dto.getStoreId() == null ? null : Long.parseLong(dto.getStoreId()));
        AlipayThemeUseResponse availableProByCoupons = promotionRemoteService.getAvailableProByCoupons(request);
        if (!CommonConstant.SINGLE_ALIPAY_COUPONS.equals(availableProByCoupons.getStatus())) {
            return null;
        }
        List<String> mpIdStrList = availableProByCoupons.getMpIds();
        // mpIds arrive as text and must be numeric, or parseLong throws NumberFormatException.
        List<Long> mpIds = mpIdStrList.stream().mapToLong(Long::parseLong).boxed().collect(Collectors.toList());
        for (Long mpId : mpIds) {
            AliPayAvailableProductByCouponsVO availablePro = new AliPayAvailableProductByCouponsVO();
            //商品信息
            MerchantProductRequest productRequest = new MerchantProductRequest();
            productRequest.setMpId(mpId);
            JSONObject productInfo =  SoaSdk.invoke(productRequest);
            if (Objects.isNull(productInfo)) {
                continue;
            }
            availablePro.setProdResponse(productInfo);
            String storeId = productInfo.getString("storeId");
            //商品的基本价格与营销活动价格信息
            getProPromotionAndPriceInfo(mpId, availablePro, dto.getJkAppId());
            //获取商品的可用券以及参与优惠后的价格信息
            List<AlipayThemeSearchResponse> couponsResponseList = getCouponsAndPrices(mpId, storeId, dto.getAliPayUserId(), dto.getJkAppId());
            AlipayThemeSearchResponse couponsResponse = CollectionUtils.isEmpty(couponsResponseList) ? null : couponsResponseList.get(0);
            availablePro.setCouponsResponse(couponsResponse);
            availablePro.setBuyFrequently(getBuyFrequentlyFlag(storeId, mpId));
            availableProList.add(availablePro);
        }
        return availableProList;
    }

    //商品的基本价格与营销活动价格信息
    private void getProPromotionAndPriceInfo(Long mpId, AliPayAvailableProductByCouponsVO availablePro, String jkAppId) {
        ProductPriceStockVO productPricesBySocial = getProductPricesBySocial(mpId, jkAppId);
        AliPayAvailableProPromotionInfoVO proPromotionInfo = new AliPayAvailableProPromotionInfoVO();
        BeanUtils.copyProperties(productPricesBySocial, proPromotionInfo);
        availablePro.setPromotionAndPriceInfo(proPromotionInfo);
    }

    private Integer getBuyFrequentlyFlag(String storeId, Long mpId) {
        return 0;
    }

    /**
     * Asks for Alipay coupons over all ranges for one unit of the product at its current price in
     * the given store.
     */
    private List<AlipayThemeSearchResponse> getCouponsAndPrices(Long mpId, String storeId, String aliPayUserId, String jkAppId) {
        AlipayThemeSearchRequset request = new AlipayThemeSearchRequset();
        request.setUserId(aliPayUserId);
        request.setType(CommonConstant.QUERY_COUPONS_RANGE_ALL);
        AlipayThemeSearchRequset.ProductPriceDTO productPriceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
        productPriceDTO.setCount(CommonConstant.INT_1);
        productPriceDTO.setMpId(mpId.toString());
        ProductPriceStockVO priceStockListResponse = getProductPricesBySocial(mpId, jkAppId);
        // Example: promotion price 8 and base price 10 give 8; without a promotion price the base
        // price is used, and without price data the price is 0.
        BigDecimal price = priceStockListResponse == null ? BigDecimal.ZERO : (priceStockListResponse.getPromotionPrice() == null ? priceStockListResponse.getPrice() : priceStockListResponse.getPromotionPrice()); //促销价优先，如果没有促销价则取基础价
        productPriceDTO.setPrice(price);
        productPriceDTO.setStoreId(storeId);
        List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOList = new ArrayList<AlipayThemeSearchRequset.ProductPriceDTO>();
        productPriceDTOList.add(productPriceDTO);
        request.setProductPriceDTOS(productPriceDTOList);
        return promotionRemoteService.getAliPayAvailableCouponsAndPrices(request);
    }

    /**
     * Fetches price and stock for one mpId on the jkAppId platform, with no platform when blank,
     * and returns a deep copy of the first row or null. A non-numeric jkAppId makes parseInt
     * throw.
     */
    private ProductPriceStockVO getProductPricesBySocial(Long mpId, String jkAppId) {
        PriceStockListByInfoRequest request = new PriceStockListByInfoRequest();
        List<Long> mpIds = new ArrayList<>();
        mpIds.add(mpId);
        request.setMpIds(mpIds);
        Integer platform = StringUtils.isBlank(jkAppId) ? null : Integer.parseInt(jkAppId);
        request.setPlatformId(platform);
        logger.info("查询当前商品可用券以及到手价入参：{}", JSONObject.toJSONString(request));
        List<ProductPriceStockVO> invoke = SoaSdk.invoke(request);
        logger.info("查询当前商品可用券以及到手价结果:{}", JSONObject.toJSONString(invoke));
        List<ProductPriceStockVO> copy = ody.soa.util.DeepCopier.copy(invoke, ProductPriceStockVO.class);
        return CollectionUtils.isEmpty(copy) ? null : copy.get(0);
    }

    /**
     * Requires a reserve name and stores it on the cached context.
     */
    @Override
    public boolean saveReserveName(ServiceInitOrderInputVO input) {
        String reserveName = input.getReserveName();
        Validate.notNull(reserveName, "reserveName is null");
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        context.setReserveName(reserveName);
        return sessionOrderAdapter.storage(context);
    }

    @Override
    public List<AlipayThemeCouponResponse> getReceiveCouponsList(AliPayAvailableProByCouponsDTO dto) {
        AlipayThemeCouponRequset request = new AlipayThemeCouponRequset();
        List<AliPayAvailableProByCouponsDTO.ProductPriceDTO> productPriceList = dto.getProductPriceList();
        // The request's product price lines are copied into the search DTO type before asking
        // which coupons the user can receive.
        List<AlipayThemeSearchRequset.ProductPriceDTO> productPriceDTOList = com.calvatro.util.BeanUtils.copyList(productPriceList, AlipayThemeSearchRequset.ProductPriceDTO.class);
        request.setUserId(dto.getAliPayUserId());
        request.setProductPriceDTOS(productPriceDTOList);
        return promotionRemoteService.getAliPayThemeCouponList(request);
    }

    @Override
    public List<AlipayThemeStoreResponse> getStoreCouponsList(AliPayAvailableProByCouponsDTO dto) {
        AlipayThemeStoreRequset request = new AlipayThemeStoreRequset();
        request.setStoreId(dto.getStoreId());
        request.setUserId(dto.getAliPayUserId());
        return promotionRemoteService.getAvailableStoreCouponsList(request);
    }

    /**
     * Notifies the coupon service to fetch the user's Alipay coupon records. A blank user id
     * returns false; a failed access-code lookup still sends the notice, with a null token.
     */
    @Override
    public Boolean getUserAliPayCouponsNotice(String aliPayUserId) {
        String accessToken = null;
        if (StringUtils.isBlank(aliPayUserId)) {
            return false;
        }
        if (StringUtils.isNotEmpty(aliPayUserId)) {
            logger.info("【获取支付宝用户access code】参数:{}：", aliPayUserId);
            ObjectResult<String> result = authClient.getAliAccessCodeByAliUserId(aliPayUserId);
            // the access code itself is kept out of the log
            logger.info("【获取支付宝用户access code】参数:{},返回:{}", aliPayUserId, result.getCode());
            if ("200".equals(result.getCode()) && StringUtils.isNotEmpty(result.getData())) {
                accessToken = result.getData();
            }
        }
        AlipayUserCoupon userCoupon = new AlipayUserCoupon();
        userCoupon.setUserId(aliPayUserId);
        userCoupon.setAccessToken(accessToken);
        logger.info("发起获取当前用户支付券记录通知入参：{}", aliPayUserId);
        Boolean flag = SoaSdk.invoke(userCoupon);
        logger.info("发起获取当前用户支付券记录通知结果:{}", flag);
        return flag;
    }

    /**
     * Updates a user address and, when it is the cached checkout receiver, replaces that receiver
     * too. Channel info for the request's channel codes is required (331308). If any channel is
     * O2O or O+O the address is tagged with it, and such channels need latitude and longitude
     * (331309).
     */
    @Override
    public UcUserAddressResponse updateUserAddress(UpdateUserAddressRequest addressRequest) {
        // 更新地址时，需要手动设置一下地址所在渠道编码
        List<String> channelCodes = addressRequest.getChannelCodes();
        ChannelQuerySystemChannelsRequest request = new ChannelQuerySystemChannelsRequest();
        request.setChannelCodes(channelCodes);
        InputDTO<ChannelQuerySystemChannelsRequest> inputDTO = new InputDTO<>();
        inputDTO.setData(request);
        OutputDTO<ChannelQuerySystemChannelsResponse> outputDTO = channelService.querySystemChannel(inputDTO);
        if (Objects.isNull(outputDTO) || Objects.isNull(outputDTO.getData()) || CollectionUtils.isEmpty(outputDTO.getData().getChannels())) {
            logger.error("未获取到渠道信息");
            throw OdyExceptionFactory.businessException("331308");
        }
        List<ChannelQuerySystemChannelsResponse.SystemChannelDTO> channels = outputDTO.getData().getChannels();
        // Duplicate channel codes in the answer make toMap throw.
        Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelInfoMap = channels.stream().collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, Function.identity()));
        // 如果更新地址的渠道是O2O或者O+O，判断一下地址经纬度
        for (ChannelQuerySystemChannelsResponse.SystemChannelDTO channel : channels) {
            // When several channels are O2O or O+O, the last one listed sets the address channel.
            if (Objects.isNull(channel) ||!StringUtils.equals(channel.getChannelMode(), "O2O") && !StringUtils.equals(channel.getChannelMode(), "O+O")) {
                continue;
            }
            // 更新地址的渠道信息
            addressRequest.setChannelCode(channel.getChannelCode());
        }

        ChannelQuerySystemChannelsResponse.SystemChannelDTO addressChannelInfo = channelInfoMap.get(addressRequest.getChannelCode());
        if (updateAddressFlag(addressChannelInfo, addressRequest)) {
            logger.error("存在异常的经纬度数据");
            throw OdyExceptionFactory.businessException("331309");
        }

        UcUserAddressResponse response = userRemoteService.updateUserAddress(addressRequest);
        // 更新成功更新缓存中的地址信息
        if (Objects.isNull(response) || Objects.isNull(response.getId())) {
            // An answer without an id counts as a failed update.
            logger.error("更新地址出错");
            throw OdyExceptionFactory.businessException("331309");
        }
        BaseOrderInputVO input = new BaseOrderInputVO();
        input.setUser(SessionHelper.getUser());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        Receiver receiverDTO = new Receiver();
        BeanUtils.copyProperties(response, receiverDTO);
        receiverDTO.setAreaCode(response.getRegionCode());
        receiverDTO.setAreaName(response.getRegionName());
        Double longitude = Objects.isNull(response.getLongitude()) ? null : response.getLongitude().doubleValue();
        Double latitude = Objects.isNull(response.getLatitude()) ? null : response.getLatitude().doubleValue();
        receiverDTO.setLongitude(longitude);
        receiverDTO.setLatitude(latitude);
        receiverDTO.setReceiverId(response.getId());
        receiverDTO.setName(response.getUserName());
        boolean updateFlag = false;
            // 更新缓存中的地址信息
        if (Objects.nonNull(context) && Objects.nonNull(context.getReceiver()) && addressRequest.getId().equals(context.getReceiver().getReceiverId())) {
            // Only a cached receiver with the same id is replaced, and the storage result is only
            // logged.
            context.setReceiver(receiverDTO);
            updateFlag = sessionOrderAdapter.storage(context);
        }
        logger.info("更换缓存结果：{}", updateFlag);
        return response;
    }

    /**
     * Deletes an address and, when it is the cached checkout receiver, swaps in an empty receiver
     * and stores the context. Returns the storage result, so a successful delete of any other
     * address reports false.
     */
    @Override
    public Boolean deleteUserAddress(DeleteUserAddressRequest addressRequest) {
        UcUserAddressResponse response = userRemoteService.deleteUserAddress(addressRequest);
        if (Objects.isNull(response) ) {
            return false;
        }
        BaseOrderInputVO input = new BaseOrderInputVO();
        input.setUser(SessionHelper.getUser());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        Receiver receiverDTO = new Receiver();
        boolean flag = false;
        // 更新缓存中的地址信息
        if (Objects.nonNull(context) && Objects.nonNull(context.getReceiver()) && addressRequest.getId().equals(context.getReceiver().getReceiverId())) {
            context.setReceiver(receiverDTO);
            flag = sessionOrderAdapter.storage(context);
        }
        return flag;
    }

    /**
     * True when the channel is O+O or O2O and the request lacks latitude or longitude; a null
     * channel gives false.
     */
    private boolean updateAddressFlag(ChannelQuerySystemChannelsResponse.SystemChannelDTO channel, UpdateUserAddressRequest addressRequest) {
        return Objects.nonNull(channel)
                && (StringUtils.equals("O+O", channel.getChannelMode()) || StringUtils.equals("O2O", channel.getChannelMode()))
                && (Objects.isNull(addressRequest.getLatitude()) || StringUtils.isBlank(addressRequest.getLatitude().toString()) || Objects.isNull(addressRequest.getLongitude()) || StringUtils.isBlank(addressRequest.getLatitude().toString()));
    }

    /**
     * Returns stored prescription rows matching the request's fields; a null request or user id,
     * or no rows, gives an empty list rather than null.
     */
    @Override
    public PrescriptionDetailsResponse queryPrescriptionInfo(PrescriptionDetailsRequest request) {
        PrescriptionDetailsResponse response = new PrescriptionDetailsResponse();
        List<PrescriptionDetailsResponse.PrescriptionDetail> details = new ArrayList<>();
        response.setPrescriptionList(details);
        if (request == null || request.getUserId() == null) {
            return response;
        }
        PrescriptionInfoPO condition = new PrescriptionInfoPO();
        condition.setUserId(request.getUserId());
        condition.setStoreId(request.getStoreId());
        condition.setMpId(request.getMpId());
        condition.setChannelCode(request.getChannelCode());
        condition.setPrescriptionSerialNo(request.getPrescriptionSerialNo());
        condition.setJztClaimNo(request.getJztClaimNo());
        List<PrescriptionInfoPO> rows = prescriptionInfoDAO.selectByCondition(condition);
        if (CollectionUtils.isEmpty(rows)) {
            return response;
        }
        for (PrescriptionInfoPO row : rows) {
            PrescriptionDetailsResponse.PrescriptionDetail detail = new PrescriptionDetailsResponse.PrescriptionDetail();
            detail.setId(row.getId());
            detail.setUserId(row.getUserId());
            detail.setStoreId(row.getStoreId());
            detail.setMpId(row.getMpId());
            detail.setItemId(row.getItemId());
            detail.setMpNum(row.getMpNum());
            detail.setChannelCode(row.getChannelCode());
            detail.setPrescriptionSerialNo(row.getPrescriptionSerialNo());
            detail.setPrescriptionId(row.getPrescriptionId());
            detail.setPrescriptionUrl(row.getPrescriptionUrl());
            detail.setPrescriptionExpireTime(row.getPrescriptionExpireTime());
            detail.setJztClaimNo(row.getJztClaimNo());
            detail.setInterviewInfo(row.getInterviewInfo());
            details.add(detail);
        }
        return response;
    }

    /**
     * Inserts a prescription row, or updates every row matching user, store, mpId, channel and
     * serial number. User id and mpId are required, and the claim number is not part of the match.
     */
    @Override
    public boolean saveOrUpdatePrescriptionInfo(PrescriptionInfoRequest request) {
        if (request == null || request.getUserId() == null || request.getMpId() == null) {
            return false;
        }
        PrescriptionInfoPO condition = new PrescriptionInfoPO();
        condition.setUserId(request.getUserId());
        condition.setStoreId(request.getStoreId());
        condition.setMpId(request.getMpId());
        condition.setChannelCode(request.getChannelCode());
        condition.setPrescriptionSerialNo(request.getPrescriptionSerialNo());
        List<PrescriptionInfoPO> rows = prescriptionInfoDAO.selectByCondition(condition);
        Date now = new Date();
        // With no match the request becomes a new row, and success means at least one row was
        // inserted.
        if (CollectionUtils.isEmpty(rows)) {
            PrescriptionInfoPO po = new PrescriptionInfoPO();
            po.setUserId(request.getUserId());
            po.setStoreId(request.getStoreId());
            po.setMpId(request.getMpId());
            po.setItemId(request.getItemId());
            po.setMpNum(request.getMpNum());
            po.setChannelCode(request.getChannelCode());
            po.setPrescriptionSerialNo(request.getPrescriptionSerialNo());
            po.setPrescriptionId(request.getPrescriptionId());
            po.setPrescriptionUrl(request.getPrescriptionUrl());
            po.setPrescriptionExpireTime(request.getPrescriptionExpireTime());
            po.setJztClaimNo(request.getJztClaimNo());
            return prescriptionInfoDAO.insertPrescription(po) > 0;
        }
        // Example: a request carrying only a new URL changes the URL and update time on each match
        // and keeps the rest.
        for (PrescriptionInfoPO row : rows) {
            // only the values the request carries replace the kept ones
            if (request.getItemId() != null) {
                row.setItemId(request.getItemId());
            }
            if (request.getMpNum() != null) {
                row.setMpNum(request.getMpNum());
            }
            if (request.getPrescriptionId() != null) {
                row.setPrescriptionId(request.getPrescriptionId());
            }
            if (request.getPrescriptionUrl() != null) {
                row.setPrescriptionUrl(request.getPrescriptionUrl());
            }
            if (request.getPrescriptionExpireTime() != null) {
                row.setPrescriptionExpireTime(request.getPrescriptionExpireTime());
            }
            if (request.getJztClaimNo() != null) {
                row.setJztClaimNo(request.getJztClaimNo());
            }
            row.setUpdateTime(now);
        }
        // True when at least one row was updated.
        return prescriptionInfoDAO.batchUpdateById(rows) > 0;
    }
}
