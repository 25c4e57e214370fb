package com.calvatro.frontier.trade.business.write.manage.impl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.constant.PromotionConstant;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.AntiBrushStrategies;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.AntiBrushInputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.checkout.CheckoutGrouponValidateInputVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.user.client.api.DomainContainer;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Service;

/**
 * Rebuilds the stored checkout session after the user changes a quantity or removes products. Each
 * rebuild reruns the ORDER flow and updates the cart cache.
 */
@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {



    @Resource
    private PromotionRemoteService promotionRemoteService;


    @Resource
    private SessionOrderAdapter sessionOrderAdapter;

    @Resource
    private SessionOrderWriteManageUpgrade writeManageUpgrade;


    @Resource
    private ProductRemoteService productRemoteService;


    @Override
    public OrderDTO saveOrderMpNum(InitOrderInputVO input) throws Exception {
        if (!AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "initOrder"))) {
            throw OdyExceptionFactory.businessException("130057");
        }
        //只要购物车一个也没有，就不能走修改了
        if (CollectionUtils.isEmpty(input.getSkus())){
            throw OdyExceptionFactory.businessException("130057");
        }
        //只要有一个商家门店异常就报错
        List<Long> storeIds = input.getSkus().stream().map(t -> t.getStoreId()).filter(x -> null != x).distinct().collect(Collectors.toList());
        checkStoreStatus(storeIds, null);

        OrderBusinessType businessType = OrderBusinessType.getBusinessTypeByCode(input.getBusinessType());
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        EpidemicDrugUseInfoVo epidemicDrugUseInfoVo =context.getEpidemicDrugUseInfoVo();
        // 主数据商品
        List<GeneralProduct> perfectProducts = Lists.newArrayList();
        List<CartOperationVO> skus = input.getSkus();
        // Only the first SKU is treated as the changed line. Its mpId and num drive the gift
        // lookup, the groupon check, the prescription rebuild and the cart cache update.
        Long mpId = skus.get(0).getMpId();
        Integer num = skus.get(0).getNum();

        //查找被修改数量的非赠品商品
        Optional<GeneralProduct> first = context.getProducts().stream().filter(x -> x.getMpId().equals(mpId) && !PurchaseTypes.GIFT.getValue().equals(x.getPurchaseType())).findFirst();

        // Stays null unless the edited non-gift product carries a gift-price or gift-num promotion
        // with gift type 1. In that case the gifts tied to that promotion are dropped from the
        // session and from the cart cache.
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

        List<String> itemIdList = new ArrayList<>();
        for (GeneralProduct product : context.getProducts()) {
            // Products with no itemId, or with an itemId ending in "-ori", are left out of
            // perfectProducts, so they are gone from the context once it is set at 133.
            if (null == product.getItemId() || product.getItemId().endsWith("-ori")) {
                continue;
            }
            product.setFreeShipping(null);
            if (CollectionUtils.isNotEmpty(product.getOthers())) {
                // The quantity of the first entry in others is folded into num before clearProduct
                // empties others; reversing these steps loses that quantity. Example: num 2 with
                // others[0].num 1 becomes 3.
                product.setNum(product.getNum() + product.getOthers().get(0).getNum());
            }
            // 优惠相关的清空;保持原型单
            this.clearProduct(product);
            // Gifts of the promotion found above are not kept. Their itemIds are collected so
            // removeCartCache drops those cart rows after the flow has run.
            if (promotionId != null && PurchaseTypes.GIFT.getValue().equals(product.getPurchaseType()) && promotionId.equals(product.getPromotionId())) {
                itemIdList.add(product.getItemId());
                continue;
            }
            perfectProducts.add(product);
        }

        context.setProducts(perfectProducts);

        if (Objects.nonNull(context)){

            //校验加车秒杀、限购是否超限
            checkAddCartLimit(context,input.getSkus(),input);

            // The receiver, invoice and default delivery mode from the stored session are copied
            // into input, so init rebuilds the session with the user's earlier choices.
            input.setReceiverId(context.getReceiverId());
            input.setOrderInvoice(context.getOrderInvoice());
            // Only the first merchant's delivery modes are consulted. If several are flagged
            // default, the last one wins.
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
        if (Objects.equals(OrderBusinessType.QUICK_PURCHASE_ORDER.getCode(), input.getBusinessType())) {
            List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());
            List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds, null);
            // toMap throws IllegalStateException if the remote result holds two entries with the
            // same mpId.
            Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
            for (CartOperationVO vo : skus) {
                buildCombineInput(vo, merchantProductMap);
            }
        }

        // validateGroupon is called through the injected bean rather than this, so any Spring
        // proxy advice on it applies.
        if (OrderBusinessType.GROUP_ORDER.equals(businessType)) {
            CheckoutGrouponValidateInputVO inputVO = new CheckoutGrouponValidateInputVO();
            inputVO.setBuyNum(num);
            inputVO.setMpId(mpId);
            inputVO.setChannelCode(DomainContainer.getChannelCode());
            inputVO.setPlatformId(context.getPlatformId() != null ? context.getPlatformId().longValue() : null);
            inputVO.setGrouponId(input.getGrouponId());
            inputVO.setRaiseFromDetailPage(false);
            inputVO.setUserid(input.getUserId());
            // A grouponCode that is not numeric makes Long.valueOf throw NumberFormatException.
            inputVO.setGrouponCode(input.getGrouponCode() != null ? Long.valueOf(input.getGrouponCode()) : null);
            inputVO.setJkAppId(input.getJkAppId());
            writeManageUpgrade.validateGroupon(inputVO);
        }

        // 中医院初诊单修改数量修改数据
        if (OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION.equals(businessType) ||
                OrderBusinessType.GENERAL_ORDER_ZYY_QUICK_PURCHASE.equals(businessType)) {
            //修改数量重新构建input的skus

            List<CartOperationVO> operationVOS = context.getSkus();
            for (CartOperationVO generalProduct : operationVOS) {
                generalProduct.setMpId(generalProduct.getMpId());
                // Only the edited mpId takes the new num. The other lines keep their own, and this
                // list replaces the request's skus before init.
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
        // The products and combined products are captured before init replaces context at 205. For
        // general orders they are put back into the rebuilt context, so the list cleaned above is
        // what the flow sees.
        List<GeneralProduct> combinedProducts = context.getCombinedProducts();
        for (GeneralProduct generalProduct : products) {
            // Virtual pays are emptied on the kept products so they are not carried into the
            // rebuilt session.
            generalProduct.setVirtualPays(Lists.newArrayList());
        }
        input.setStores(context.getStores());
        // 重新生成sessionOrder
        context = sessionOrderAdapter.init(input);
        //设置结算mp
        context.getExt().put("MKT_TIPS_KEY", mpId);
        if (OrderBusinessType.GENERAL_ORDER.equals(businessType)) {
            // The combined product for the edited mpId takes the new quantity before it is
            // reattached to the rebuilt context.
            Optional<GeneralProduct> firstCombinedProduct = combinedProducts.stream().filter(x -> x.getMpId().equals(mpId)).findFirst();
            if(firstCombinedProduct.isPresent()){
                GeneralProduct generalProduct = firstCombinedProduct.get();
                generalProduct.setNum(num);
            }
            context.setProducts(products);
            context.setCombinedProducts(combinedProducts);
        }
        context.setRunningNode(null);
        Boolean combination = false;
        GeneralProduct combinationProduct = new GeneralProduct();
        String itemIds = "";
        // first is a product from the session loaded at 91, and its itemId names the cart row to
        // update. When no plain product matches mpId, the matching combined product of the rebuilt
        // context supplies the itemId instead. If neither matches, itemIds stays empty.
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
        // The epidemic drug info is read from the stored session before init replaces context, and
        // it is put back here so the rebuild does not lose it.
        context.setEpidemicDrugUseInfoVo(epidemicDrugUseInfoVo);

        // 重新执行下单流程
        startFlow(context, Flow.ORDER, null);
        //更新缓存
        if(combination){
            updateCartCache(context, num ,itemIds, combinationProduct);
        }else {
            updateCartCache(context, num ,itemIds, null);
        }
        if (CollectionUtils.isNotEmpty(itemIdList)) {
            removeCartCache(context, itemIdList);
        }
        return parseOrderOutput(context);
    }

    /**
     * Resets every promotion, gift and amount field so the flow recomputes the product from its
     * base quantity and price.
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
     * Offline contexts and missing limits both yield a limit that is not over, with overLimitNum
     * 0. Callers therefore never receive null, and offline orders are never limited.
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
        List<MPPromotionInputDTO> items = Lists.newArrayList();
        Map<Long, MPPromotionInputDTO> itemCachedMap = Maps.newHashMap();

        for (GeneralProduct product : context.getProducts()) {
            if (GeneralProductStates.isInvalid(product) && PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
                continue;
            }

            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

            // Lines with the same mpId merge into one request item. Their nums add up and the
            // other fields come from the first occurrence. For example, nums 2 and 3 for one mpId
            // are sent as a single item with num 5.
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
        // An empty result gives null, not an empty map, so callers must null-check.
        // validatePromotionLimitNum does this through MapUtils.isEmpty.
        if (CollectionUtils.isEmpty(singlePromotions)) {
            return null;
        }

        // When the service returns several rules for one mpId, the first rule is kept.
        return singlePromotions.stream().collect(Collectors.toMap(SinglePromotionRuleVO::getMpId, Function.identity(), (v1, v2) -> v1));
    }

    /**
     * 判断单品优惠是否超过限购
     */
    public void validatePromotionLimitNum(PerfectOrderContext context) {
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
                throw OdyExceptionFactory.businessException("130011","活动已失效，请重新提交结算");
            }

            PromotionLimitDTO limit = single.getLimitInfo();
            // Only over-limit type 2 with the over flag set rejects the order. Every other limit
            // type passes.
            if (PromotionConstant.PROMOTION_OVER_LIMIT_TYPE_2.equals(limit.getOverLimitType()) && limit.isOver()) {
                CartReturnCode cartReturnCode = CartReturnCode.ADDCART_ITEM_PROMOTION_OVER_LIMIT;
                // Type 1 reports the remaining seckill stock, and types 2 and 3 report the
                // purchase limit. Any other type keeps the return code's existing message.
                switch (limit.getType()) {
                    case 1:
                        cartReturnCode.setMsg("秒杀剩余" + limit.getLimitNum() + "份，超出不可购买");
                        break;
                    case 2:
                    case 3:
                        cartReturnCode.setMsg("秒杀限购" + limit.getLimitNum() + "份，超出不可购买");
                        break;
                }
                throw OdyExceptionFactory.businessException("130011",cartReturnCode.getMsg());
            }
        }
    }

    /**
     * 构建套餐入参
     */
    private void buildCombineInput(CartOperationVO cartOperationVO, Map<Long, MerchantProductDTO> merchantProductMap) {
        MerchantProductDTO merchantProductDTO = merchantProductMap.get(cartOperationVO.getMpId());
        // A product with no child products is left as a plain item, with no combine fields set.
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
            // A child quantity is the parent quantity times the child's productNum. For example,
            // parent num 2 with productNum 3 gives a child num of 6.
            childCartOperationVO.setNum(Checkouts.of().multiply(cartOperationVO.getNum(), childProduct.getProductNum()).get().intValue());
            childItems.add(childCartOperationVO);
        }
        cartOperationVO.setChildItems(childItems);
    }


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
            input.setStores(skus.stream().map(CartOperationVO::getStoreId).collect(Collectors.toList()));
            // 主数据商品
            Optional<GeneralProduct> first = context.getProducts().stream().filter(x -> x.getMpId().equals(mpId)).findFirst();
            if(first.isPresent()){
                GeneralProduct generalProduct = first.get();
                String itemId = generalProduct.getItemId();
                itemIds.add(itemId);
            }
        }

        // For each requested mpId, the first product in the session with that mpId names the cart
        // row. Gifts are included in this lookup. These rows are removed before the session is
        // rebuilt from input.
        removeCartCache(context,itemIds);

        context = sessionOrderAdapter.init(input);
        sessionOrderAdapter.destroy(context);
        startFlow(context, Flow.ORDER, null);
        return parseOrderOutput(context);
    }
}
