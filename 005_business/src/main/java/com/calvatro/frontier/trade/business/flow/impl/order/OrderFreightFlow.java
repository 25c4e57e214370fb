/*
 * Computes an order's freight as one step of a checkout flow, then adjusts it for insurance claims
 * and free-shipping promotions. onFlow reads the PerfectOrderContext from the FlowContext and
 * fills the UserOrder's per-distribution freight results: zero-valued entries when there is no
 * receiver, the remote freight service's result otherwise, or nothing when configuration disables
 * freight. When the channel has an is_use_insurance config, the insurance client returns a claim
 * amount and a third-party freight reduction, and the claim is split across products by their paid
 * amounts. When the third-party reduction is zero, setFreeShipShare decides whether the express
 * freight is waived and how the waived amount splits between platform and seller. The updated
 * UserOrder is written back to the context at the end.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.alibaba.fastjson.JSONObject;
import com.jzt.jk.dto.geolocation.DistanceInfo;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.FreightRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.InsuranceClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderAmountReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderAmountResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderInfoReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderItemReqVO;
import com.calvatro.frontier.trade.business.utils.PriceUtil;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.utils.checkout.OrderFreightUtil;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.dto.PointDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponThemeOutputDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.oms.output.FreightQueryResultDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import ody.soa.oms.request.FreightFindFreightBySoRequest;
import ody.soa.search.request.SearchBusinessMultiGeoPathSearchRequest;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 计算订单包裹、订单运费
 *
 */
@Component
public class OrderFreightFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderFreightFlow.class);

    /**
     * Remote freight calculator, called only in the onFlow branch that has a receiver and freight
     * enabled.
     */
    @Autowired
    private FreightRemoteService freightRemoteService;
    @Autowired
    private SearchRemoteService searchRemoteService;
    /**
     * Used only for group orders, to load the groupon theme that decides whether freight is
     * shared.
     */
    @Autowired
    private PromotionRemoteService promotionRemoteService;
    /**
     * Rule-engine client that returns the insurance claim amount and the third-party freight
     * reduction; called only when the channel has insurance config.
     */
    @Autowired
    private InsuranceClient insuranceClient;
    /**
     * Looks up channel-level config rows; a non-empty result for category is_use_insurance turns
     * on the insurance steps.
     */
    @Autowired
    private OpenMallConfigManage openMallConfigManage;
    /**
     * Supplies store-to-receiver distances for O+O orders.
     */
    @Autowired
    private SearchService searchService;


    /**
     * Three exclusive branches set the freight: no receiver, freight disabled (by config or for a
     * virtual gift card, where nothing is set and only a log line is written), or a remote
     * calculation. The insurance and free-shipping steps run after any branch, so they see the
     * zero placeholder entries, the remote result, or whatever freight the UserOrder already
     * carried when calculation was skipped.
     */
    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        UserOrder userOrder = context.getUserOrder();
        Receiver receiver = context.getReceiver();
        List<FreightQueryResultDTO> freightCalcResultList = new ArrayList<>();
        //补充内部渠道SysSource
        userOrder.setSysSource(context.getSysSource());
        // Without a receiver no address can be priced, so two zero-freight options are published:
        // code 20 for on-site pickup and code 10 for express. Later steps read code 10 as the
        // express freight; since it is 0 here, setFreeShipShare returns early.
        if(null == receiver) {
            //运费默认为0
            FreightQueryResultDTO freightQueryResultDTO = new FreightQueryResultDTO();
            freightQueryResultDTO.setId(0L);
            MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO = new MerchantProductFreightCalcResultDTO();
            //商家物流模版编码
            merchantProductFreightCalcResultDTO.setDistributionCode("20");
            merchantProductFreightCalcResultDTO.setDistributionName("现场提货-现提");
            //总运费
            merchantProductFreightCalcResultDTO.setTotalFreight(new BigDecimal(0));
            MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO1 = new MerchantProductFreightCalcResultDTO();
            merchantProductFreightCalcResultDTO1.setDistributionCode("10");
            merchantProductFreightCalcResultDTO1.setDistributionName("快递物流");
            //总运费
            merchantProductFreightCalcResultDTO1.setTotalFreight(new BigDecimal(0));
            freightQueryResultDTO.setMerchantProductFreightCalcResultDTO(Arrays.asList(merchantProductFreightCalcResultDTO,merchantProductFreightCalcResultDTO1));
            freightCalcResultList.add(freightQueryResultDTO);
            userOrder.setMerchantProductFreightCalcResultDTO(freightQueryResultDTO.getMerchantProductFreightCalcResultDTO());
        } else if (!context.getConfig().isAllowOrderFreight() || Boolean.TRUE.equals(context.getVirtualGiftCard())){
            // 虚拟礼品卡或者配置不计算运费，则不走算接口，运费设置为0
            logger.info("配置不计算运费，跳过计算运费逻辑，运费设置为0，流程编码：{}", flowContext.getFlowCode());
        } else {
            // 设置订单距离
            setOrderDistance(context);
            // 设置订单地址编码
            setOrderAreaCodes(context);
            // 请求模版
            FreightFindFreightBySoRequest input = OrderFreightUtil.buildFreightInput(userOrder, context.getProducts());

            // 收货人地址
            String detailAdr = receiver.getCityName() + receiver.getAreaName() + receiver.getStreetName() + receiver.getDetailAddress();
            // detailAdr joins city, area, street and detail address with no separators; under Java
            // string concatenation any null part appears as the text null.
            input.setDetailAdr(detailAdr);

            input.setUserId(context.getUserId());

            //清除商品包邮标识和运费模板
            for (FreightFindFreightBySoRequest.OrderItemDTO orderItemDTO : input.getOrderItemList()) {
                // Each item's free-shipping flag is reset to 0 and its template id cleared before
                // the call, so the remote service prices every item without item-level free
                // shipping; free-shipping decisions are made afterwards in setFreeShipShare.
                orderItemDTO.setFreeShipping(0);
                orderItemDTO.setFreightTemplateId(null);
            }


            // The remote result is deep-copied into the facade DTO type, then OrderFreightUtil
            // folds it into the UserOrder; the returned instance replaces the local userOrder, and
            // that instance is what gets stored back into the context.
            freightCalcResultList = DeepCopier.copy(freightRemoteService.calculateFreight(input), FreightQueryResultDTO.class);
            userOrder = OrderFreightUtil.fillUserOrderByFreight(freightCalcResultList, userOrder);
        }
        logger.info("查询渠道配置信息请求参数：{}",context.getChannelCode());
        //计算保险理赔金额和三方运费优惠金额
        OpenMallConfigPO openMallConfigPO = new  OpenMallConfigPO();
        // Insurance handling is keyed on the channel: a config row of category is_use_insurance
        // for this channel code enables it, and an empty result skips both insurance steps.
        openMallConfigPO.setCategory("is_use_insurance");
        openMallConfigPO.setChannelCode(context.getChannelCode());
        List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
        logger.info("查询渠道配置信息返回结果：{}",JSONObject.toJSONString(list));
        // Order matters: queryInsReducedAmount runs first because handleInsunraceBusiness reads
        // the platformGoodsReducedAmount that the first call may set.
        if (CollectionUtils.isNotEmpty(list)){
            //调用计算保险理赔金额和运费优惠金额
            queryInsReducedAmount(context,userOrder);
            //保险理赔业务处理
            handleInsunraceBusiness(context, userOrder);

        }

        // The order-level free-shipping share is computed only when the third-party freight
        // reduction compares equal to zero (compareTo ignores scale, so 0.00 counts); a non-zero
        // reduction leaves the platform and seller freight reductions unset here.
        if (userOrder.getThirdFreightReducedAmount().compareTo(BigDecimal.ZERO) == 0){
            //设置基于订单的运费承担方和承担金额
            setFreeShipShare(context, userOrder);
        }

        // Stores the UserOrder instance, which may have been replaced in the freight branch.
        context.setUserOrder(userOrder);
        logger.info("OrderFreightFlow流程节点运行结束");
    }

    /**
     * 保险理赔处理
     * @param context
     * @param userOrder
     */
    private void handleInsunraceBusiness(PerfectOrderContext context, UserOrder userOrder) {
        // Runs only for a positive claim; a null or zero amount leaves product paid amounts
        // unchanged.
        if (!Objects.isNull(userOrder.getPlatformGoodsReducedAmount()) && userOrder.getPlatformGoodsReducedAmount().compareTo(new BigDecimal(0))>0) {
            //保险理赔总计
            BigDecimal platformGoodsReducedAmount = userOrder.getPlatformGoodsReducedAmount();
            List<GeneralProduct> skus = context.getProducts();

            // Products are renumbered 1..n in list order on the context's own product objects so
            // lineNum can key the weight split; the map step returns the same instances.
            AtomicInteger index = new AtomicInteger(0);
            skus = skus.stream().map(item -> {
                item.setLineNum(index.incrementAndGet());
                return item;
            }).collect(Collectors.toList());

            // Running total of the shares given to all products except the last.
            BigDecimal insuranceAmountLineSum = BigDecimal.ZERO;
            // 理赔金额按照sku实付金额比例拆分
            Map<Integer, BigDecimal> insuranceAmountLineNumAmountMap = PriceUtil.splitByWeight(platformGoodsReducedAmount, skus, OrderProduct::getLineNum, o -> o.getActualPayAmount());

            for(int i = 0; i < skus.size(); i++){
                //Sku商品
                GeneralProduct itemDTO = skus.get(i);
                //Sku分摊金额
                BigDecimal insuranceAmountLine = insuranceAmountLineNumAmountMap.get(itemDTO.getLineNum());

                // The last product takes the remainder of the claim instead of its own weighted
                // share, so rounding in the split cannot make the shares differ from the total:
                // with a claim of 10.00 and earlier shares of 3.33 and 3.33, the last gets 10.00 −
                // 6.66 = 3.34.
                if (i == skus.size() - 1) {
                    itemDTO.setClaimAmount(platformGoodsReducedAmount.subtract(insuranceAmountLineSum));
                    // 该SKU支付金额=对应商品总金额-理赔金额
                    itemDTO.setActualPayAmount(Checkouts.of()
                            .subtract(itemDTO.getActualPayAmount(),itemDTO.getClaimAmount())
                            .get());
                } else {
                    // 平台优惠分摊
                    itemDTO.setClaimAmount(insuranceAmountLine);
                    // Products before the last take their weighted share as claimAmount and lower
                    // their paid amount by it, and the share is added to the running sum the last
                    // product uses.
                    itemDTO.setActualPayAmount(Checkouts.of()
                            .subtract(itemDTO.getActualPayAmount().subtract(insuranceAmountLine))
                            .get());
                    insuranceAmountLineSum = insuranceAmountLineSum.add(insuranceAmountLine);
                }
            }
        }

    }

    /**
     * 规则引擎计算保险理赔金额和三方运费优惠金额
     * @param userOrder
     */
    private void queryInsReducedAmount(PerfectOrderContext context,UserOrder userOrder) {
        //规则引擎计算保险理赔金额和三方运费优惠金额
        BigDecimal originalDeliveryFee = BigDecimal.ZERO;
        // The original express fee comes from the distribution entry with code 10; if several
        // entries carry that code the last one wins, and with none the fee stays 0.
        if (CollectionUtils.isNotEmpty(userOrder.getMerchantProductFreightCalcResultDTO())){
            for (MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO : userOrder.getMerchantProductFreightCalcResultDTO()){
                if ("10".equals(merchantProductFreightCalcResultDTO.getDistributionCode())){
                    //三方运费原价
                    originalDeliveryFee = merchantProductFreightCalcResultDTO.getTotalFreight();
                }
            }
        }
        InsuranceOrderInfoReqVO insuranceOrderInfoReqVO = new InsuranceOrderInfoReqVO();

        // The request identifies the order by channel code, interview id and insurance order id,
        // with source type fixed at 2.
        insuranceOrderInfoReqVO.setSysSource(context.getChannelCode());
        insuranceOrderInfoReqVO.setOutOrderCode(context.getInterviewId());
        insuranceOrderInfoReqVO.setInsuranceOrderId(context.getInsuranceOrderId());
        insuranceOrderInfoReqVO.setSourceType(2);
        // 调规则引擎获取理赔/运费优惠金额
        List<InsuranceOrderItemReqVO> orderItemListQueryTO;
        InsuranceOrderAmountReqVO orderAmountReq = new InsuranceOrderAmountReqVO();
        // 商品金额
        BigDecimal totalProductAmount = BigDecimal.ZERO;
        orderItemListQueryTO = new ArrayList<>();
        InsuranceOrderItemReqVO itemReqVO = null;
        // Only the first store package is sent: its products form the item list and product
        // amount, and the returned amounts are recorded on this package as well as on the
        // UserOrder. An empty store list makes get(0) throw IndexOutOfBoundsException.
        OrderStorePackage orderStorePackage = context.getStoreList().get(0);
        for (GeneralProduct orderProduct : orderStorePackage.getProductList()) {
            itemReqVO = new InsuranceOrderItemReqVO();
            itemReqVO.setStoreId(String.valueOf(orderStorePackage.getStoreId()));
            itemReqVO.setSkuId(orderProduct.getSkuId());
            itemReqVO.setMpId(String.valueOf(orderProduct.getMpId()));
            // Quantity is passed through intValue() and sent as a whole-number BigDecimal.
            itemReqVO.setNum(BigDecimal.valueOf(orderProduct.getNum().intValue()));
            itemReqVO.setPrice(orderProduct.getPrice());
            orderItemListQueryTO.add(itemReqVO);
            // 累加商品实付金额
            totalProductAmount = Checkouts.of()
                    .add(totalProductAmount, orderProduct.getActualPayAmount())
                    .get();
        }

        insuranceOrderInfoReqVO.setOrderItemList(orderItemListQueryTO);
        orderAmountReq.setProductAmount(totalProductAmount);
        orderAmountReq.setOriginalDeliveryFee(originalDeliveryFee);
        // Total is the express fee plus the summed paid product amount, e.g. fee 8.00 and products
        // 100.00 give 108.00.
        orderAmountReq.setTotalAmount(originalDeliveryFee.add(totalProductAmount));
        insuranceOrderInfoReqVO.setOrderAmount(orderAmountReq);

        logger.info("调用幂保计算保险理赔金额和三方运费优惠金额请求参数：{}", JSONObject.toJSONString(insuranceOrderInfoReqVO));
        ObjectResult<InsuranceOrderAmountResVO> insuranceOrderAmountResVOObjectResult
                = insuranceClient.calculateReducedAmount(insuranceOrderInfoReqVO);
        logger.info("调用幂保计算保险理赔金额和三方运费优惠金额返回结果：{}", JSONObject.toJSONString(insuranceOrderAmountResVOObjectResult));

        // The response is applied only when its code string is 200 and data is present; otherwise
        // the order keeps its earlier amounts and the call only logs.
        if(String.valueOf(200).equals(insuranceOrderAmountResVOObjectResult.getCode())
                && Objects.nonNull(insuranceOrderAmountResVOObjectResult.getData())) {
            InsuranceOrderAmountResVO insuranceOrderAmountResVO = insuranceOrderAmountResVOObjectResult.getData();
            // 三方运费优惠
            if (insuranceOrderAmountResVO.getThirdFreightReducedAmount() != null) {
                //对于包裹下单，记录第一个包裹中总的三方运费优惠金额
                orderStorePackage.setThirdFreightReducedAmount(insuranceOrderAmountResVO.getThirdFreightReducedAmount()
                        .setScale(2, BigDecimal.ROUND_DOWN));
                // Amounts are truncated, not rounded, to two places: 3.456 becomes 3.45. The same
                // value goes to the first package and to the UserOrder.
                userOrder.setThirdFreightReducedAmount(insuranceOrderAmountResVO.getThirdFreightReducedAmount()
                        .setScale(2, BigDecimal.ROUND_DOWN));
            }
            logger.info("调用幂保计算三方运费优惠金额结果：{}", userOrder.getThirdFreightReducedAmount().toString());

            if (insuranceOrderAmountResVO.getPlatformGoodsReducedAmount() != null) {
                userOrder.setPlatformGoodsReducedAmount(insuranceOrderAmountResVO.getPlatformGoodsReducedAmount()
                        .setScale(2, BigDecimal.ROUND_DOWN));
                // The claim amount is stored on both the UserOrder and the first package;
                // handleInsunraceBusiness reads it from the UserOrder.
                orderStorePackage.setPlatformGoodsReducedAmount(insuranceOrderAmountResVO.getPlatformGoodsReducedAmount()
                        .setScale(2, BigDecimal.ROUND_DOWN));
            }
            logger.info("调用幂保计算保险理赔金额结果：{}", userOrder.getPlatformGoodsReducedAmount().toString());
            //平台优惠原因
            orderStorePackage.setInsuranceReimbursementDesc(insuranceOrderAmountResVO.getInsuranceReimbursementDesc());

            //优惠描述
            orderStorePackage.setPlatformGoodsReducedDesc(insuranceOrderAmountResVO.getPlatformGoodsReducedDesc());
        }
    }

    /**
     * 设置基于订单的运费承担方和承担金额
     * @param context
     * @param userOrder
     */
    private void setFreeShipShare(PerfectOrderContext context, UserOrder userOrder) {
        // Captures the express (code 10) freight before any zeroing below; this captured value is
        // later recorded as the pre-promotion freight and split between platform and seller. A
        // null total counts as 0.
        BigDecimal totalFreight = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(userOrder.getMerchantProductFreightCalcResultDTO())) {
            for (MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO : userOrder.getMerchantProductFreightCalcResultDTO()) {
                if ("10".equals(merchantProductFreightCalcResultDTO.getDistributionCode())) {
                    totalFreight = (merchantProductFreightCalcResultDTO.getTotalFreight() == null) ? BigDecimal.ZERO : merchantProductFreightCalcResultDTO.getTotalFreight() ;
                }
            }
        }
        // With no positive express freight there is nothing to waive or share, so no entry is
        // modified.
        if (totalFreight.compareTo(BigDecimal.ZERO)<=0){
            return ;
        }
        boolean needShareShip = false;
        // Group orders decide from the first product and the groupon theme: the theme needs a num
        // of at least 1 (else error 130040) and the same mpId as the product (else 130041). A
        // free-shipping product zeroes the express freight, and sharing is needed only when the
        // theme itself is not free shipping.
        if (OrderBusinessType.GROUP_ORDER.getCode() == context.getBusinessType().getCode()) {
            GeneralProduct product = context.getProducts().get(0);
            PatchGrouponThemeOutputDTO groupBuy = promotionRemoteService.queryPatchGrouponInfoById(context.getGrouponId(),
                    context.getCompanyId(),context.getUserId(),product.getMpId());
            if (null == groupBuy.getNum() || Comparators.lt(groupBuy.getNum(), 1)) {
                throw OdyExceptionFactory.businessException("130040");
            }
            if (Comparators.nq(groupBuy.getMpId(), product.getMpId())) {
                throw OdyExceptionFactory.businessException("130041");
            }
            //如果商品包邮
            if (product.getFreeShipping() != null && product.getFreeShipping() != 0 ) {
                if (CollectionUtils.isNotEmpty(userOrder.getMerchantProductFreightCalcResultDTO())) {
                    for (MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO : userOrder.getMerchantProductFreightCalcResultDTO()) {
                        if ("10".equals(merchantProductFreightCalcResultDTO.getDistributionCode())) {
                            merchantProductFreightCalcResultDTO.setTotalFreight(BigDecimal.ZERO);
                        }
                    }
                }
                // 拼团主题未设置包邮时需要分摊运费
                if (groupBuy.getFreeShipping() == null || groupBuy.getFreeShipping() == 0 ) {
                    needShareShip = true;
                }
            }
        }else{
            //商品是赠品时，不参与订单整单是否包邮的判定
            //订单有存在包邮2的状态，所有包裹运费优惠金额由平台承担，并且所有包裹中不包含包邮状态0或null
            //订单中存在商品级的三方优惠运费促销(33/37)
            //是否存在包邮2的商品状态
            boolean haveOrderFreeShippings = context.getProducts().stream().filter(o->!PurchaseTypes.GIFT.getValue().equals(o.getPurchaseType())).anyMatch(o->o.getFreeShipping() != null && o.getFreeShipping().equals(2));
            boolean haveShippings = context.getProducts().stream().filter(o->!PurchaseTypes.GIFT.getValue().equals(o.getPurchaseType())).anyMatch(o->o.getFreeShipping() == null || o.getFreeShipping().equals(0));
            boolean haveFreeShipPromotion = context.getProducts().stream().filter(o->!PurchaseTypes.GIFT.getValue().equals(o.getPurchaseType())).anyMatch(o-> {
                boolean a = o.getPromotions().stream().anyMatch(p -> PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(p.getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(p.getPromotionType()));
                boolean b = o.getPromotions().stream().anyMatch(p -> !PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(p.getPromotionType()) && !PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(p.getPromotionType()) && p.getFreeShipping() != null && p.getFreeShipping().equals(1));
                return a && !b;

            } );

            // If any line is at 2, the express freight is zeroed; it is shared when some line is
            // at 0 or null, and otherwise only when there is a free-postage promotion. If no line
            // is at 2 and none is at 0 or null (e.g. all at 1), it is also zeroed and shared only
            // with such a promotion. With some line at 0 or null and none at 2, freight stays
            // charged and nothing is shared.
            if (haveOrderFreeShippings){
                //存在整单包邮的商品
                if (CollectionUtils.isNotEmpty(userOrder.getMerchantProductFreightCalcResultDTO())) {
                    for (MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO : userOrder.getMerchantProductFreightCalcResultDTO()) {
                        if ("10".equals(merchantProductFreightCalcResultDTO.getDistributionCode())) {
                            merchantProductFreightCalcResultDTO.setTotalFreight(BigDecimal.ZERO);
                        }
                    }
                }
                if (haveShippings){
                   needShareShip = true ;
                }else{
                    needShareShip = haveFreeShipPromotion ;
                }

            }else if (!haveShippings){
                if (CollectionUtils.isNotEmpty(userOrder.getMerchantProductFreightCalcResultDTO())) {
                    for (MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO : userOrder.getMerchantProductFreightCalcResultDTO()) {
                        if ("10".equals(merchantProductFreightCalcResultDTO.getDistributionCode())) {
                            merchantProductFreightCalcResultDTO.setTotalFreight(BigDecimal.ZERO);
                        }
                    }
                }
                needShareShip = haveFreeShipPromotion ;
            }

        }

        // totalFreight still holds the pre-zeroing amount, so the original fee is kept as
        // totalFreightBeforePromotion on the code 10 entry even after its total was set to 0.
        if (needShareShip && totalFreight.compareTo(BigDecimal.ZERO) > 0) {
            if (CollectionUtils.isNotEmpty(userOrder.getMerchantProductFreightCalcResultDTO())) {
                for (MerchantProductFreightCalcResultDTO merchantProductFreightCalcResultDTO : userOrder.getMerchantProductFreightCalcResultDTO()) {
                    if ("10".equals(merchantProductFreightCalcResultDTO.getDistributionCode())) {
                        merchantProductFreightCalcResultDTO.setTotalFreightBeforePromotion(totalFreight);
                    }
                }
            }
            //计算平台，商家分摊详情
            List<GeneralProduct> products = context.getProducts();
            // Each free-postage promotion with theme config, a non-null allocation type and a
            // non-negative platform value overwrites the order's platform and seller freight
            // reductions, so when several qualify the last in product and promotion order wins. A
            // null platform value is read as 0 and passes the check.
            for (GeneralProduct product:products){
                List<OrderPromotion> promotions = product.getPromotions();
                for (OrderPromotion promotion : promotions){
                    if(PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(promotion.getPromotionType()) ||
                            PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(promotion.getPromotionType())){
                        if (promotion.getMktThemeConfigPlainDto() != null) {
                            Integer allocationType = promotion.getMktThemeConfigPlainDto().getAllocationType();
                            BigDecimal platformValue = getAmount(promotion.getMktThemeConfigPlainDto().getPlatformValue());
                            if (null != allocationType && platformValue.compareTo(BigDecimal.ZERO) >= 0) {

                                BigDecimal mktCostplatform = BigDecimal.ZERO;
                                BigDecimal mktCostSeller = BigDecimal.ZERO;
                                //0：定额 1: 比例
                                if (String.valueOf(allocationType).equals("0")) {
                                    if (totalFreight.compareTo(platformValue) >= 0){
                                        mktCostplatform = platformValue ;
                                        mktCostSeller = totalFreight.subtract(platformValue);
                                    }else{
                                        mktCostplatform = totalFreight ;
                                        mktCostSeller = BigDecimal.ZERO ;
                                    }
                                } else if (String.valueOf(allocationType).equals("1")) {
                                    // Type 1 (percentage): platformValue is a percent, e.g.
                                    // freight 12.00 at 25 gives 300.00 / 100 = 3.00 for the
                                    // platform and 9.00 for the seller. Any other type leaves both
                                    // at 0, and those zeros still overwrite the order's amounts.
                                    mktCostplatform = totalFreight.multiply(platformValue).setScale(2, BigDecimal.ROUND_HALF_UP).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
                                    mktCostSeller = totalFreight.subtract(mktCostplatform).setScale(2, BigDecimal.ROUND_HALF_UP);
                                }
                                userOrder.setPlatformFreightReducedAmount(mktCostplatform);
                                userOrder.setSellerFreightReducedAmount(mktCostSeller);
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Treats a missing amount as zero.
     */
    private static BigDecimal getAmount(BigDecimal amount) {
        return null == amount ? BigDecimal.ZERO : amount;
    }

    /**
     * Copies the receiver's province, city and area codes onto the order as integers; a null code
     * stays null, and Integer.parseInt throws NumberFormatException for a non-numeric code.
     */
    private void setOrderAreaCodes(PerfectOrderContext context) {
        Receiver receiver = context.getReceiver();
        UserOrder userOrder = context.getUserOrder();
        // 地址编码设置
        userOrder.setProvinceCode(receiver.getProvinceCode() != null ? Integer.parseInt(receiver.getProvinceCode()) : null);
        userOrder.setCityCode(receiver.getCityCode() != null ? Integer.parseInt(receiver.getCityCode()) : null);
        userOrder.setRegionCode(receiver.getAreaCode() != null ? Integer.parseInt(receiver.getAreaCode()) : null);
    }

    /**
     * Applies the distance from getOrderDistance and switches to template type 1. With child
     * orders, each child gets the distance and the type; otherwise the parent gets the distance.
     * The parent always gets type 1, and a null distance leaves every order untouched.
     */
    private void setOrderDistance(PerfectOrderContext context) {
        BigDecimal distance = getOrderDistance(context);
        if (distance != null) {
            UserOrder userOrder = context.getUserOrder();
            // 距离模板
            if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
                for (UserOrder childOrder : userOrder.getChildOrderList()) {
                    childOrder.setDistance(distance);
                    childOrder.setTemplateType(1);
                }
            } else {
                userOrder.setDistance(distance);
            }
            userOrder.setTemplateType(1);
        }
    }

    /**
     * Returns a distance only for O+O orders with a receiver. The search gets the context's single
     * store id and a PointDTO built from the receiver's coordinates when both are present, or a
     * default PointDTO otherwise. Results are sorted ascending by distanceMeter and the first,
     * smallest one is returned; an empty result gives null.
     */
    private BigDecimal getOrderDistance(PerfectOrderContext context) {
        // 只有O+O订单设置订单距离
        if (context.isOAddO()) {
            Receiver receiver = context.getReceiver();
            if (null == receiver) {
                return null;
            }
            SearchBusinessMultiGeoPathSearchRequest.Point point = null;
            String address = null;
            PointDTO pointDTO = new PointDTO();
            if (null != receiver.getLongitude() && null != receiver.getLatitude()) {
                point = new SearchBusinessMultiGeoPathSearchRequest.Point(receiver.getLongitude(), receiver.getLatitude());
                pointDTO = new PointDTO(receiver.getLongitude(), receiver.getLatitude());
            } else {
                address = receiver.getProvinceName() + receiver.getCityName() + receiver.getAreaName() + receiver.getDetailAddress();
            }
            List<DistanceInfo> distanceInfoList = searchService.multiGeoPathSearch(Arrays.asList(String.valueOf(context.getStoreId())), pointDTO);
            if (CollectionUtils.isNotEmpty(distanceInfoList)) {
                distanceInfoList = distanceInfoList.stream().sorted(Comparator.comparing(DistanceInfo::getDistanceMeter)).collect(Collectors.toList());
                return BigDecimal.valueOf(distanceInfoList.get(0).getDistanceMeter().doubleValue());
            }
        }
        return null;
    }

    /**
     * Assembles a geo-path request from an address or point and a merchant id, taking the company
     * id from SystemContext.
     */
    private SearchBusinessMultiGeoPathSearchRequest.GeoPathRequest buildGeoPathRequest(String address, SearchBusinessMultiGeoPathSearchRequest.Point point, Long merchantId) {
        SearchBusinessMultiGeoPathSearchRequest.GeoPathRequest geoPathRequest = new SearchBusinessMultiGeoPathSearchRequest.GeoPathRequest();
        geoPathRequest.setAddress(address);
        geoPathRequest.setPoint(point);
        geoPathRequest.setMerchantId(merchantId);
        geoPathRequest.setCompanyId(SystemContext.getCompanyId());
        return geoPathRequest;
    }

    /**
     * Binds this step to the ORDER_FREIGHT node of the flow.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_FREIGHT;
    }
}
