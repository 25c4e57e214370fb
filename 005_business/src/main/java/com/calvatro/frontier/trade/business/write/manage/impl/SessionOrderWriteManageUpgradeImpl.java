package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.dao.front.BlackUserDAO;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralConfigManager;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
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
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.write.dao.OrderWriteDao;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.business.write.manage.ReferralCodeManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.business.write.manage.VerifySalesAreaManage;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.config.area.AreaManager;
import com.calvatro.project.support.config.code.ConfigController;
import com.calvatro.user.client.api.DomainContainer;
import com.yvan.actuator.micrometer.ManualMeterExceptionUtil;
import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import ody.soa.merchant.ChannelService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);
    /**
     * Each dot-separated part of the local name is capped at 100 characters, and the domain may
     * have at most 100 labels before the last one.
     */
    private static final String EMAIL_PATTERN = "^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$";
    private static final String TAX_CODE_PATTERN = "/^[A-Z0-9]{14}$|^[A-Z0-9]{15}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$|^[A-Z0-9]{21}$/";
    private static final Integer One = 1;
    private static final String INTERVIEW_SPLICING_STRING = "/html5/webH5/consultationDetail/index?interviewId=";

    @Value("${prescription.diagnose.domain:https://diagnose.example}")
    private String diagnoseDomain;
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
    @Resource
    private SessionOrderValidator sessionOrderValidator;
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    @Resource
    private GeneralFlowManager generalFlowManager;
    @Resource
    private OrderWriteDao orderWriteDao;
    @Resource
    private ConfigController controller;
    @Resource
    private ProductLimitRemoteService productLimitRemoteService;
    @Resource
    private SessionOrderWriteManageUpgrade writeManageUpgrade;
    @Resource
    private ProductRemoteService productRemoteService;
    @Resource
    private VerifySalesAreaManage verifySalesAreaManage;
    @Resource
    private MerchantRemoteService merchantRemoteService;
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
    @Resource
    private SearchService searchService;
    @Resource
    private CenterChannelInfoService centerChannelInfoService;
    @Resource
    private PrescriptionClient prescriptionClient;
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;
    @Resource
    private BlackUserDAO blackUserDAO;

    @Override
    public OrderDTO initOrder(InitOrderInputVO input) throws Exception {
        // The context is created outside the try so that the catch block can still read its
        // group-buy state.
        PerfectOrderContext context = sessionOrderAdapter.init(input);
        logger.info("初始化订单参数init返回context：{}", JSON.toJSONString(context));
        try {
            logger.info("初始化订单参数validate开始：{}", JSON.toJSONString(context));
            sessionOrderAdapter.validate(context);
            logger.info("初始化订单参数validate结束：{}", JSON.toJSONString(context));
            // destroy the context unless the current channel is one of the BENSI channels
            String bsylChannelCodeList =DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
            // A blank CHANNEL_CODE_REL/BENSI entry destroys the context on every channel. Entries
            // are split on commas without trimming, so a space around a code stops it from
            // matching.
            if(!StringUtils.isNotBlank(bsylChannelCodeList) || !Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())){
                sessionOrderAdapter.destroy(context);
            }
            logger.info("startFlow----context.getAllCoupon():{}",JSON.toJSONString(context.getAllCoupon()));

            this.startFlow(context, Flow.ORDER, null);

            logger.info("endFlow----context.getAllCoupon():{}",JSON.toJSONString(context.getAllCoupon()));
        } catch (CheckoutException e) {
            // Only CheckoutException is caught here, so the metric counts checkout failures only.
            // It is recorded for every one of them, including blocking and swallowed ones.
            ManualMeterExceptionUtil.record(new MeterExceptionBuilder().name("init_order_error").description("初始化订单异常记录").tags(new String[]{"cn", "devowner"}).build());
            e.printStackTrace();
            // A blocking flow ends without an error, so callers must expect a null result.
            if (e.typeOf(CheckoutErrCode.BLOCKING_FLOW)) {
                return null;
            } else if (e.typeOf(CheckoutErrCode.INVALID_GROUP_BUY)) {
                // A group-buy error with no pending group-buy order is swallowed here. The method
                // then builds its output from the context as it stood when the flow stopped.
                if (context.isGroupBuy() && StringUtils.isNotBlank(context.getOrderCode())) {
                    logger.error("当前用户已经发起过拼团,并且尚未支付,不能重复发起拼团订单,订单号={},信息={}", context.getOrderCode(), context.getMessage());
                    throw new CheckoutException(CheckoutErrCode.GROUPON_ORDER_NOT_PAID);
                }
            } else {
                throw e;
            }
        }
        // This is reached both on normal completion and after a swallowed group-buy error.
        return this.parseOrderOutput(context);
    }

    /*
     * 拆分优惠券
     */
    private void groupAllCoupon(OrderAllCoupon allCoupon) {
        if (Objects.nonNull(allCoupon) && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())) {
            // The original list is held before it is replaced, so the second filter still sees
            // every coupon.
            List<OrderCoupon> orderCoupons = allCoupon.getOrderCoupons();
            logger.info("start--groupAllCoupon----allCoupon.getOrderCoupons():{}",JSON.toJSONString(allCoupon.getOrderCoupons()));
            allCoupon.setOrderCoupons(orderCoupons.stream().filter(x -> Comparators.isTrue(x.getIsAvailable())).collect(Collectors.toList()));
            logger.info("end--groupAllCoupon----allCoupon.getOrderCoupons():{}",JSON.toJSONString(allCoupon.getOrderCoupons()));
            // A coupon that passes neither the true nor the false check ends up in neither list.
            allCoupon.setNotAvailableCoupons(orderCoupons.stream().filter(x -> Comparators.isFalse(x.getIsAvailable())).collect(Collectors.toList()));
        }
    }

    /**
     * Copies invoice details from the checkout context onto an invoice the DTO already carries.
     * Only non-null fields are copied, so DTO values are never cleared. Nothing is copied when the
     * context has no store packages.
     */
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
        // The DTO must already hold an invoice object; none is created here.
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

}
