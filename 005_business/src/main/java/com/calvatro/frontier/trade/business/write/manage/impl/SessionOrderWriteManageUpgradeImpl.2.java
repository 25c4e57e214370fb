package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.soa.ddjk.client.AuthClient;
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.checkout.MerchantDeliveryModeDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.BeanUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.request.AlipayCouponAmountRequest;
import ody.soa.promotion.request.CouponOrderMpInfoRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

    private static final Integer One = 1;

    @Resource
    private AuthClient authClient;

    @Resource
    private CenterChannelInfoService centerChannelInfoService;

    /**
     * Builds the checkout response from the context. It also changes the context as it goes: store
     * product lists are filtered, add-on products are folded into their main products, and the
     * medical and service flags are written back.
     */
    private OrderDTO parseOrderOutput(PerfectOrderContext context) {
        // 标识变量
        boolean isShopService = false;
        // Always true here, so the merge and filter block below runs for every store.
        boolean needMerge = true;

        // 构建费用列表
        GeneralParser.buildExpenseList(context);
        OrderDTO orderDTO = BeanMapper.map(context, OrderDTO.class);
        orderDTO.setYiQingTemplateType(context.getYiqingTemplateType());
        orderDTO.setYiqingProvinceCode(context.getYiqingProvinceCode());
        // Defaults so that with no Alipay user, a non-200 reply or an exception, the promo is 0
        // and the reference amount equals the order amount.
        orderDTO.setAplipayOptimalTotalPromoAmount(new BigDecimal(0));
        orderDTO.setReferenceAmount(orderDTO.getAmount());
        orderDTO.setPredictPrices(context.getPredictPrice());
        orderDTO.setAliPayDiscountAmount(context.getAliPayDiscountAmount());
        orderDTO.setShowO2O(context.getShowO2O());
        if (StringUtils.isNotEmpty(context.getAlipayUserId())) {
            // Any failure in the Alipay lookup is only logged, and checkout goes on with whatever
            // values were already set.
            try {
                // 获取支付宝用户access code
                logger.info("【获取支付宝用户access code】参数:{}：", context.getAlipayUserId());
                ObjectResult<String> result = authClient.getAliAccessCodeByAliUserId(context.getAlipayUserId());
                logger.info("【获取支付宝用户access code】参数:{},返回:{}", context.getAlipayUserId(), result.getCode());
                // The discount is asked for only when the auth call returns code "200" together
                // with a non-empty access token.
                if ("200".equals(result.getCode()) && StringUtils.isNotEmpty(result.getData())) {
                    // 获取支付宝优惠抵扣金额
                    AlipayCouponAmountRequest request = new AlipayCouponAmountRequest();
                    request.setTotalAmount(orderDTO.getAmount());
                    request.setAccessToken(result.getData());
                    List<CouponOrderMpInfoRequest> orderMpList = new ArrayList<>();
                    createAlipayOrderMpList(orderDTO, orderMpList);
                    request.setOrderMpList(orderMpList);
                    logger.info("【获取支付宝优惠抵扣金额】参数:{}", JSONObject.toJSONString(orderMpList));
                    BigDecimal aplipayOptimalTotalPromoAmount = SoaSdk.invoke(request);
                    logger.info("【获取支付宝优惠抵扣金额】参数:{},返回:{}", JSONObject.toJSONString(orderMpList), JSONObject.toJSONString(aplipayOptimalTotalPromoAmount));
                    orderDTO.setAplipayOptimalTotalPromoAmount(aplipayOptimalTotalPromoAmount == null ? new BigDecimal(0) : aplipayOptimalTotalPromoAmount);
                    // 参考金额 = 订单金额 - 支付宝优惠金额，最低为 0
                    BigDecimal referenceAmount = orderDTO.getAmount().subtract(orderDTO.getAplipayOptimalTotalPromoAmount());
                    // Clamped at zero, e.g. amount 50 and promo 60 give 0 rather than -10.
                    orderDTO.setReferenceAmount(new BigDecimal(0).compareTo(referenceAmount) > 0 ? new BigDecimal(0) : referenceAmount);
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        }
        setExtendField(context, orderDTO);

        // 开票信息邮箱和单位名称重新赋值
        if (orderDTO.getOrderInvoice() != null
                && orderDTO.getOrderInvoice().getInvoice() != null
                && context.getOrderInvoice() != null
                && context.getOrderInvoice().getInvoice() != null) {
            orderDTO.getOrderInvoice().getInvoice().setInvoiceEmail(context.getOrderInvoice().getInvoice().getInvoiceEmail());
            orderDTO.getOrderInvoice().getInvoice().setInvoiceTitleContent(context.getOrderInvoice().getInvoice().getInvoiceTitleContent());
        }

        List<OrderStorePackage> storeList = context.getStoreList();
        ProPrescriptionInfoVO proPrescriptionInfoVO = getProPrescriptionInfo(context.getPrescriptionCenterNo());
        // 门店物流模式
        Map<Long, List<DeliveryModeVO>> storeDeliveryMap = context.getStoreDeliverMode().stream().collect(Collectors.groupingBy(DeliveryModeVO::getStoreId));

        logger.info("start189--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
        groupAllCoupon(orderDTO.getAllCoupon());
        logger.info("end189--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
        List<OrderStorePackageDTO> orderStorePackageDTOS = new ArrayList<>();
        List<GeneralProduct> isYiQingProduct = new ArrayList<>();
        // The prescription info from the prescription center wins. Otherwise the first product
        // that carries its own info, in any store, supplies it.
        for (OrderStorePackage orderStorePackage : storeList) {
            List<GeneralProduct> productList = orderStorePackage.getProductList();
            if (needMerge) {
                List<GeneralProduct> perfectProducts = Lists.newArrayList();
                for (GeneralProduct product : productList) {
                    // 医疗处方信息 只要有就需要进行处方校验
                    if (Objects.isNull(proPrescriptionInfoVO) && Objects.nonNull(product.getProPrescriptionInfoVO())) {
                        proPrescriptionInfoVO = product.getProPrescriptionInfoVO();
                    }
                    // 处理显示的商品列表--额外的商品里的自定义ID是 xxx-ori
                    if (null != product.getItemId() && !product.getItemId().endsWith("-ori")) {
                        perfectProducts.add(product);
                    }
                    // 将附带商品的数量和金额合并到主商品
                    if (CollectionUtils.isNotEmpty(product.getOthers())) {
                        int totalNum = 0;
                        BigDecimal totalAmount = BigDecimal.ZERO;
                        for (GeneralProduct p : product.getOthers()) {
                            p.setId(GeneralParser.seqGetToLong());
                            totalNum = Checkouts.of().add(totalNum, p.getNum()).get();
                            totalAmount = Checkouts.of().add(totalAmount, p.getAmount()).get();
                        }
                        product.setNum(Checkouts.of().add(product.getNum(), totalNum).get());
                        product.setProductAmount(Checkouts.of().add(product.getProductAmount(), totalAmount).get());
                        product.setAmount(Checkouts.of().add(product.getAmount(), totalAmount).get());
                        product.setActualPayAmount(Checkouts.of().add(product.getActualPayAmount(), totalAmount).get());
                    }
                }
                // Written back into the context's package so the property copy below sees the
                // filtered list.
                orderStorePackage.setProductList(perfectProducts);
                productList = perfectProducts;
            }
            OrderStorePackageDTO orderStorePackageDTO = new OrderStorePackageDTO();
            BeanUtils.copyProperties(orderStorePackage, orderStorePackageDTO);
            // 用原始商品总价格
            orderStorePackageDTO.setProductAmount(orderStorePackage.getProductAmount());
            if (CollectionUtils.isNotEmpty(productList)) {
                // 统计为疫情商品
                List<GeneralProduct> collect = productList.stream().filter(a -> a.getYiQingFlag() != null && a.getYiQingFlag() == 1).collect(Collectors.toList());
                isYiQingProduct.addAll(collect);
                // 是否需要上传处方
                orderStorePackageDTO.setUploadPrescription(0);
                // 商品是否特殊商品或处方商品校验
                List<Integer> showTipsList = productList.stream().filter(generalProduct -> null != generalProduct.getMedicalType()).map(OrderProduct::getMedicalType).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(showTipsList)){
                    // 特殊商品
                    if (showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_1.getType()) || showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_2.getType())) {
                        orderStorePackageDTO.setIsContainMedical(1);
                        orderStorePackageDTO.setTips("药品为特殊商品，无特殊原因不支持退换货");
                    } else {
                        orderStorePackageDTO.setIsContainMedical(0);
                    }
                    // 处方药提示
                    if (showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_1.getType())) {
                        orderStorePackageDTO.setUploadPrescription(1);
                        orderStorePackageDTO.setTips("药品为特殊商品，无特殊原因不支持退换货");
                    } else {
                        orderStorePackageDTO.setUploadPrescription(0);
                    }
                }
                // 商品服务属性查询
                long count = productList.stream().filter(generalProduct -> Objects.equals(generalProduct.getMpType() + "", "37")).count();
                if (count > 0) {
                    // This overwrites any medical tip set above when the store has both kinds.
                    orderStorePackageDTO.setTips("电子码一经核销后不支持退换");
                    orderStorePackageDTO.setIsContainService(1);
                    // Reassigned for each store, so after the loop it holds the result of the last
                    // store with a non-empty product list.
                    isShopService = true;
                } else {
                    orderStorePackageDTO.setIsContainService(0);
                    isShopService = false;
                }
            }
            //按店铺分组优惠券
            logger.info("start233--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
            // Groups this store's own coupons. The log lines around it print the order-level
            // coupons.
            groupAllCoupon(orderStorePackageDTO.getAllCoupon());
            logger.info("end233--groupAllCoupon----allCoupon.getOrderCoupons():{}", JSON.toJSONString(orderDTO.getAllCoupon()));
            // 增加单店包邮提示
            List<DeliveryModeVO> deliveryModeVOS = storeDeliveryMap.get(orderStorePackage.getStoreId());
            if (CollectionUtils.isNotEmpty(deliveryModeVOS)) {
                // Only the first delivery mode of the store is used for the free-shipping
                // threshold.
                DeliveryModeVO deliveryModeVO = deliveryModeVOS.get(0);
                BigDecimal amount = orderStorePackage.getAmount();
                if (null != deliveryModeVO.getUnderUnitCost()) {
                    orderStorePackageDTO.setUnderUnitCost(String.valueOf(deliveryModeVO.getUnderUnitCost()));
                    BigDecimal subtract = deliveryModeVO.getUnderUnitCost().subtract(amount);
                    // The tip shows only when the threshold is strictly above the store amount. An
                    // equal amount gives no tip.
                    if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                        orderStorePackageDTO.setFreefreightTips((String.format("还差%s元包邮", deliveryModeVOS.get(0).getUnderUnitCost())));
                    }
                }
            }
            orderStorePackageDTOS.add(orderStorePackageDTO);
        }

        // 计算处方倒计时
        buildPrescriptionCountDownInfo(proPrescriptionInfoVO, orderDTO);

        // 是否需要上传处方
        long count = orderStorePackageDTOS.stream().filter(orderStorePackageDTO -> null != orderStorePackageDTO.getUploadPrescription() && orderStorePackageDTO.getUploadPrescription() == 1).count();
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
            addValidLimitData(context.getUserId(), orderStorePackageDTOS);
        }
        orderDTO.setStoreList(orderStorePackageDTOS);

        // 含服务商品时增加短信接收配送方式
        List<MerchantDeliveryModeDTO> merchantDeliveryModeList = orderDTO.getMerchantDeliveryModeList();
        // When a service product was seen, "99-0" is appended to every merchant's list, which must
        // be non-null and mutable.
        for (MerchantDeliveryModeDTO deliveryModeDTO : merchantDeliveryModeList) {
            List<DeliveryModeDTO> deliveryModeList = deliveryModeDTO.getDeliveryModeList();
            if (isShopService) {
                DeliveryModeDTO deliveryModeDTO1 = new DeliveryModeDTO();
                deliveryModeDTO1.setCode("99-0");
                deliveryModeDTO1.setName("短信接收");
                deliveryModeList.add(deliveryModeDTO1);
            }
        }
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
        context.setIsContainService(orderDTO.getIsContainService());
        if (Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType())) {
            orderDTO.setUserId(context.getMemberId());
        } else if (Comparators.eq(OrderBusinessType.GENERAL_ORDER_JK_TDJBZX_SERVICE_ORDER, context.getBusinessType())) {
            orderDTO.setUserId(context.getUserId());
        }

        if("B2C".equals(context.getSysSource())){
            orderDTO.setChannelCodeStr("B2C");
        }else{
            orderDTO.setChannelCodeStr("O2O");
        }
        String sysCode = DomainContainer.getSysCode();
        // The receiver is returned only for system codes in the configured array.
        if(context.getReceiverDto() != null && StringUtils.equalsAny(sysCode,CheckoutConstant.SYS_CODE_ARRAY)){
            orderDTO.setReceiver(context.getReceiverDto());
        }
        orderDTO.setSwitches(GeneralParser.buildSwitcher(context));
        // Total saved is the sum of the promotion, coupon, referral code, platform goods and
        // third-party freight reductions.
        orderDTO.setTotalSavedAmount(Checkouts.of().add(context.getPromotionSavedAmount(),
                        context.getCouponAmount(),
                        context.getReferralCodeAmount(),
                        context.getPlatformGoodsReducedAmount(),
                        context.getThirdFreightReducedAmount()
                ).get()
        );

        buildCombination(context, orderDTO);
        orderDTO.setPurchaseData(context.getPurchaseLimitVO());

        // 处方业务类型订单及其全部店铺都需上传处方
        if (context.getBusinessType() != null
                && context.getBusinessType().getCode() == OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION.getCode()) {
            // Forces the upload flag on the order and every store, whatever the per-store check
            // found.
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
            orderDTO.setYiQingOpen(true);
        } else {
            orderDTO.setYiQingOpen(false);
        }
        // 指定渠道的订单金额扣除保险理赔及优惠金额
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        if (StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())) {
            BigDecimal amount = Objects.nonNull(orderDTO.getAmount()) ? orderDTO.getAmount() : BigDecimal.ZERO;
            // Example: amount 100, claim 30 and privilege 80 give -10, which is clamped to 0. The
            // reference amount set earlier still uses the amount before this deduction.
            amount = amount.subtract(Objects.nonNull(context.getSoInsuranceVO()) ? (Objects.nonNull(context.getSoInsuranceVO().getClaimSumAmount()) ? context.getSoInsuranceVO().getClaimSumAmount() : BigDecimal.ZERO) : BigDecimal.ZERO)
                    .subtract(Objects.nonNull(context.getSoInsuranceVO()) ? (Objects.nonNull(context.getSoInsuranceVO().getPrivilegeSumAmount()) ? context.getSoInsuranceVO().getPrivilegeSumAmount() : BigDecimal.ZERO) : BigDecimal.ZERO);
            amount = amount.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : amount;
            orderDTO.setAmount(amount);  //订单总金额
        }

        // 商品总数量
        List<OrderStorePackageDTO> list = orderDTO.getStoreList();
        Integer allNum = 0;
        if (CollectionUtils.isNotEmpty(list)) {
            List<Integer> promotionList = Lists.newArrayList(
                    PromotionTypes.PROMOTION_GIFT_PRICE,
                    PromotionTypes.PROMOTION_GIFT_NUM,
                    PromotionTypes.GIFT_BUY_ONE_FREE_ONE
            );
            for (OrderStorePackageDTO o : list) {
                List<OrderProductDTO> productList = o.getProductList();
                if (CollectionUtils.isNotEmpty(productList)) {
                    Integer totalNum = 0;
                    for (OrderProductDTO s : productList) {
                        // 处方类型默认值 0
                        s.setPrescriptionType(0);
                        // 只保留赠品类促销
                        if (CollectionUtils.isNotEmpty(s.getPromotions())) {
                            // Only gift-type promotions stay on each product.
                            s.setPromotions(s.getPromotions().stream().filter(p -> promotionList.contains(p.getPromotionType())).collect(Collectors.toList()));
                        }
                        // Counted before gifts are removed below, so store and order totals
                        // include gift quantities.
                        totalNum = Checkouts.of().add(totalNum, s.getNum()).get();
                    }
                    // 商品总数量store
                    o.setTotalNum(totalNum);
                    // 将赠品移出商品列表
                    productList.removeIf(product -> Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue() + ""));
                }
                // A store with an empty product list adds whatever total it already holds.
                allNum = Checkouts.of().add(allNum, o.getTotalNum()).get();
            }
            // 商品总数量store
            orderDTO.setTotalNum(allNum);
            // 设置处方类型
            List<Long> mpIdList = Lists.newArrayList();
            for (OrderStorePackageDTO orderStorePackage : list) {
                // Ids are gathered after gift removal. A store with a null product list throws
                // here.
                mpIdList.addAll(orderStorePackage.getProductList().stream().map(OrderProductDTO::getMpId).collect(Collectors.toList()));
            }
            List<MerchantProductListStoreMerchantProductWithCacheResponse> responses = GeneralParser.handlePrescriptionTypeList(mpIdList, context);
            if (responses != null) {
                // Every product whose mpId equals a response id takes that response's medical
                // type, so response ids must be non-null.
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
        if (context.getUserInfo() != null) {
            orderDTO.setReserveMobile(context.getUserInfo().getMobile());
        }
        // Goods pictures are processed only for channels that the channel service approves.
        if (centerChannelInfoService.serviceGoodsServiceWithPowerHospital(DomainContainer.getChannelCode())) {
            processGoodsPic(orderDTO.getStoreList());
        }
        orderDTO.setDoctorTeamOrderServiceVO(context.getDoctorTeamOrderServiceVO());
        logger.info("结算页返回结果信息为：{}", JSON.toJSONString(orderDTO));
        return orderDTO;
    }

}
