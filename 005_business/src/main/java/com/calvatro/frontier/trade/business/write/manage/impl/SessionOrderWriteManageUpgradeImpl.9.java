package com.calvatro.frontier.trade.business.write.manage.impl;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralConfigManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.dto.PointDTO;
import com.calvatro.frontier.trade.dto.promotion.MyReferralCodeInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.enums.InvoiceModeEnum;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.SoDistributorVO;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutAddressVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderRemarkInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.promotion.ReferralCodeRuleVO;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;

import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade{

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

    @Resource
    private UserRemoteService userRemoteService;

    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Resource
    private GeneralConfigManager generalConfigManager;

    @Resource
    private SessionOrderAdapter sessionOrderAdapter;

    @Resource
    private SearchService searchService;

    @Override
    public boolean saveDistribution(SoDistributorVO input) {
        logger.info("准备预保存推广引流：{}",input);
        input.setAutowired(true);
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        // With no session order yet, a fresh context is built from the current channel, user and
        // sys code so the distribution can still be stored.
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
        BaseOrderInputVO baseOrderInputVO = new BaseOrderInputVO();
        PerfectOrderContext context = sessionOrderAdapter.get(baseOrderInputVO);
        // With no session context there is no invoice to clear, and the call still reports
        // success.
        if (!ObjectUtils.isEmpty(context)) {
            context.getOrderInvoice().setInvoice(null);
            return sessionOrderAdapter.storage(context);
        }
        return true;
    }

    @Override
    public boolean saveOrderInvoice(InvoiceInputVO invoiceInput) {
        PerfectOrderContext context = sessionOrderAdapter.get(invoiceInput);
        // Defaulting to 0 here, before validation, means the isNeedDetails null check in
        // validateInvoiceInput never fails for a request that leaves it out.
        invoiceInput.setIsNeedDetails(null == invoiceInput.getIsNeedDetails() ? 0 : invoiceInput.getIsNeedDetails().intValue());
        this.validateInvoiceInput(invoiceInput);
        // A missing merchant setting counts as 3, so invoice type 2 is allowed by default.
        Integer supportInvoiceType = context.getOrderInvoice().getMerchantSupportInvoiceType();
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
        // Fields whose names differ between the input and Invoice are copied by hand after the
        // bulk mapping; the invoice mobile fills both the register phone and the receiver mobile.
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
            // Collectors.toMap throws IllegalStateException if two store packages share a store
            // id.
            Map<Long, OrderStorePackage> storeMap = storeList.stream().collect(Collectors.toMap(OrderStorePackage::getStoreId, Function.identity()));
            OrderStorePackage orderStorePackage = storeMap.get(invoiceInput.getStoreId());
            orderStorePackage.setInvoice(invoice);
            //处理多店铺发票
            List<Invoice> invoices = context.getOrderInvoice().getInvoices();
            if (CollectionUtils.isNotEmpty(invoices)) {
                // Replacing by store keeps at most one invoice per store; if the store had none,
                // remove gets null and nothing is removed. toMap throws IllegalStateException if
                // two invoices share a store id.
                Map<Long, Invoice> invoiceMap = invoices.stream().collect(Collectors.toMap(Invoice::getStoreId, Function.identity()));
                invoices.remove(invoiceMap.get(invoice.getStoreId()));
                invoices.add(invoice);
            } else {
                invoices = Lists.newArrayList();
                invoices.add(invoice);
            }
            context.getOrderInvoice().setInvoices(invoices);
        }

        // The single invoice field always holds the most recently saved invoice, whether or not
        // the order has a store list.
        context.getOrderInvoice().setInvoice(invoice);
        return sessionOrderAdapter.storage(context);
    }

    private void validateInvoiceInput(InvoiceInputVO invoiceInput) {
        Validation.notNull(invoiceInput, "invoiceInput");
        Validation.notNull(invoiceInput.getInvoiceType(), "invoiceType");
        Validation.notNull(invoiceInput.getInvoiceMode(), "invoiceMode");
        // The title may be empty only when the title type is not 0.
        if(StringUtils.isEmpty(invoiceInput.getInvoiceTitle()) && Integer.valueOf(0).equals(invoiceInput.getInvoiceTitleType())) {
            throw OdyExceptionFactory.businessException("010185");
        }
        if(Integer.valueOf(2).equals(invoiceInput.getInvoiceType()) && InvoiceModeEnum.ELECTRONIC_INVOICE.getInvoiceMode().equals(invoiceInput.getInvoiceMode())) {
            throw OdyExceptionFactory.businessException("130127");
        }
        // A store id is always required, because saveOrderInvoice files the invoice under that
        // store.
        if (invoiceInput.getStoreId() == null) {
            throw OdyExceptionFactory.businessException("130127");
        }
        // Title type, details flag and email formats are enforced only for invoice type 1; title
        // type 1 also needs a title and a payer register number.
        if(Integer.valueOf(1).equals(invoiceInput.getInvoiceType())) {
            Validation.notNull(invoiceInput.getInvoiceTitleType(), "invoiceTitleType");
            Validation.notNull(invoiceInput.getIsNeedDetails(), "isNeedDetails");
            if(Integer.valueOf(1).equals(invoiceInput.getInvoiceTitleType())) {
                Validation.notNull(invoiceInput.getInvoiceTitle(), "invoiceTitle");
                Validation.notNull(invoiceInput.getPayerRegisterNo(), "payerRegisterNo");
            }
            this.validateEmail(invoiceInput);
        }
        // The tax code format is checked whenever the title type is 1, whatever the invoice type.
        if (Integer.valueOf(1).equals(invoiceInput.getInvoiceTitleType())) {
            this.validateTaxCode(invoiceInput);
        }
    }

    private void validateEmail(InvoiceInputVO invoiceInput) {
        // Empty addresses are not checked. A non-empty one needs a local part of dot-separated
        // segments of 1 to 100 characters, an @, and at least one dotted domain label.
        if(StringUtils.isNotEmpty(invoiceInput.getTakerEmail()) && !Pattern.compile("^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$").matcher(invoiceInput.getTakerEmail()).matches() || StringUtils.isNotEmpty(invoiceInput.getGoodReceiverMail()) && !Pattern.compile("^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$").matcher(invoiceInput.getGoodReceiverMail()).matches()){
            throw OdyExceptionFactory.businessException("130128");
        }
        if(StringUtils.isNotEmpty(invoiceInput.getInvoiceEmail()) && !Pattern.compile("^[\\w!#$%&'*+/=?^_`{|}~-]{1,100}(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]{1,100})*@(?:[\\w](?:[\\w-]*[\\w])?\\.){1,100}[\\w](?:[\\w-]*[\\w])?$").matcher(invoiceInput.getInvoiceEmail()).matches()) {
            throw OdyExceptionFactory.businessException("130128");
        }
    }

    private void validateTaxCode(InvoiceInputVO invoiceInput) {

        // Only uppercase letters and digits of length 14, 15, 18, 20 or 21 pass, so a 16-character
        // or lowercase code is rejected; an empty value skips this check.
        if(StringUtils.isNotEmpty(invoiceInput.getPayerRegisterNo()) && !Pattern.matches("^[A-Z0-9]{14}$|^[A-Z0-9]{15}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$|^[A-Z0-9]{21}$", invoiceInput.getPayerRegisterNo())) {
            throw OdyExceptionFactory.businessException("130129");
        }
    }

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
                    // Addresses without coordinates cannot be checked against the store, so they
                    // are left out of the returned list entirely, not just marked unavailable.
                    if(tmpUserAddress.getLongitude() == null || tmpUserAddress.getLatitude() == null) {
                        logger.warn("userId=" + input.getUserId() + ",userAddressId=" + tmpUserAddress.getId() + ", longitude or latitude is null.");
                        continue;
                    }
                    PointDTO pointDTO = new PointDTO(Double.valueOf(tmpUserAddress.getLongitude().doubleValue()), Double.valueOf(tmpUserAddress.getLatitude().doubleValue()));
                    pointList.add(pointDTO);
                    CheckoutAddressVO checkoutAddressVO = BeanMapper.map(tmpUserAddress, CheckoutAddressVO.class);
                    addressList.add(checkoutAddressVO);
                }
                // Results are looked up by coordinates, so each address is found only if its VO
                // longitude and latitude equal the values sent in pointList; a missing or false
                // result marks it unavailable.
                Map<Point2D.Double, Boolean> checkPointMap = searchService.checkIntersection(context.getStoreId(), pointList);
                for(CheckoutAddressVO checkoutAddressVO : addressList) {
                    PointDTO pointDTO = new PointDTO(checkoutAddressVO.getLongitude(), checkoutAddressVO.getLatitude());
                    Boolean canUsed = checkPointMap.get(pointDTO);
                    if(canUsed != null && canUsed) {
                        checkoutAddressVO.setIsAvailable(1);
                    } else {
                        checkoutAddressVO.setIsAvailable(0);
                    }
                }
            } else {
                addressList = BeanMapper.mapList(userAddressList, CheckoutAddressVO.class);
            }
        }
        // Only the first address whose id matches the chosen receiver is marked; the rest keep
        // their default.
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

    @Override
    public OrderReferralCode getOrderReferralCode(ReferralCodeInputVO input) throws Exception {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        GeneralConfig config = context.getConfig();
        // Returns null rather than an empty result when referral codes are turned off or no
        // eligible products exist.
        if (!config.isAllowUseReferralCode()) {
            return null;
        }
        OrderReferralCode orderReferralCode = new OrderReferralCode();
        orderReferralCode.setSelected(0);
        // Only plain products and combos count toward the referral code amount; other purchase
        // types are ignored.
        List<GeneralProduct> orderProducts = GeneralParser.filter(context.getProducts(), PurchaseTypes.PRODUCT, PurchaseTypes.COMBO);
        // 订单中没有普通商品或套餐时不可使用推荐码
        if (CollectionUtils.isEmpty(orderProducts)) {
            return null;
        }
        // Null product amounts are skipped, e.g. 10.00, null and 5.50 add up to 15.50.
        BigDecimal ordinaryProductAmounts = orderProducts.stream().map(OrderProduct::getProductAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        MyReferralCodeInputDTO inputDTO = new MyReferralCodeInputDTO();
        inputDTO.setUserId(input.getUserId());
        inputDTO.setOrderAmount(ordinaryProductAmounts);
        inputDTO.setChannelCode(DomainContainer.getChannelCode());
        // A non-blank jkAppId replaces the platform id and must be numeric, or parseInt throws
        // NumberFormatException.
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

        OrderReferralCode originalReferralCode = context.getReferralCode();
        if (null != originalReferralCode && CollectionUtils.isNotEmpty(originalReferralCode.getReferralCodes())) {
            for (ReferralCode code : originalReferralCode.getReferralCodes()) {
                if (code.getSelected() != 1) {
                    continue;
                }
                boolean recalculate = false;
                for (ReferralCode newCode : referralCodes) {
                    // A previously selected code stays selected only if the fresh list offers the
                    // same id and marks it available.
                    if (newCode.getReferralCodeId().equals(code.getReferralCodeId()) && newCode.getIsAvailable() == 1) {
                        recalculate = true;
                        newCode.setSelected(1);
                        break;
                    }
                }
                // The old selection is gone, so the context gets the new list with nothing
                // selected and the RECALCULATE flow reruns with the checkout config.
                if (!recalculate) {
                    context.setReferralCode(orderReferralCode);
                    context.setConfig(generalConfigManager.getConfig(context, "checkout"));
                    context.setJkAppId(input.getJkAppId());
                    this.startFlow(context, Flow.RECALCULATE, null);
                } else {
                    orderReferralCode.setSelected(1);
                    context.setReferralCode(orderReferralCode);
                }
                // Only the first selected code of the previous list is carried over; any later
                // selected entries are ignored.
                break;
            }
        }
        // The context is changed in memory only; this method never calls storage, so the selection
        // is not written back to the session here.
        context.setReferralCode(orderReferralCode);
        return orderReferralCode;
    }

    @Override
    public boolean saveRemark(OrderRemarkInputVO input) {
        String remark = input.getRemark();
        Validate.notNull(remark, "remark is null");
        if (!Validation.isBetweenLength(remark, 0, 150)) {
            throw OdyExceptionFactory.businessException("130122");
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        // Only one target is updated, checked in this order: package id, merchant id, store id,
        // then the whole order. An unknown package id changes nothing, but the context is still
        // stored.
        if (null != input.getId()) {
            OrderMerchantPackage merchantPackage = GeneralParser.getPackageById(context, input.getId());
            if (null != merchantPackage) {
                merchantPackage.setRemark(remark);
            }
        } else if (null != input.getMerchantId()) {
            List<OrderMerchantPackage> merchantList = context.getMerchantList();
            if (CollectionUtils.isNotEmpty(merchantList)) {
                for (OrderMerchantPackage merchantPackage : merchantList) {
                    // Every merchant package with a matching merchant id gets the remark, not just
                    // the first one.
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
}
