/*
 * Checks at submit time that each order product's sale price still matches the current price from
 * the product service. On a mismatch it reruns the ORDER flow, stores the context and throws. The
 * check is skipped when the config disallows order product prices, or when the system code is not
 * listed and the business type is not one of three order types. A combined product's child is
 * checked through its parent, using prices fetched without the order context. Other products use
 * prices fetched with the context, and gift lines are never compared.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Classname SubmitOrderValidateProductPriceFlow
 * @Description 校验订单商品中的价格是否发生改变(若一旦发生改变，则重新触发结算流程)
 */
@Component
public class SubmitOrderValidateProductPriceFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateProductPriceFlow.class);

    @Autowired
    private ProductRemoteService productRemoteService;

    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    @Resource
    private GeneralFlowManager generalFlowManager;

    public void onFlow(FlowContext ctx, String data) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);
        // Logs the whole context as JSON on every call.
        logger.info("SubmitOrderValidateProductPriceFlow...start：请求入参为：{}", JSONObject.toJSONString(context));

        // 配置不使用订单商品价格，跳过订单商品价格逻辑
        if (!context.getConfig().isAllowUseOrderProductPrice()) {
            logger.info("配置不使用订单商品价格，跳过订单商品价格逻辑，流程编码：{}", ctx.getFlowCode());
            return;
        }

        // Proceeds if the system code is in SYS_CODE_ARRAY or the business type is general,
        // quick-purchase or prescription; only when both fail is the check skipped.
        if (!StringUtils.equalsAny(DomainContainer.getSysCode(), CheckoutConstant.SYS_CODE_ARRAY)
                && !Comparators.contains(context.getBusinessType(), OrderBusinessType.GENERAL_ORDER, OrderBusinessType.QUICK_PURCHASE_ORDER, OrderBusinessType.GENERAL_ORDER_ZYY_PRESCRIPTION)) {
            logger.info("只有普通订单和快速购买、处方购药时校验订单商品价格，跳过订单商品价格逻辑，流程编码：{}", ctx.getFlowCode());
            return;
        }

        // 调用商品接口获取套餐商品价格列表
        List<Long> cpIds = Collections3.extractToList(context.getCombinedProducts(), "mpId");
        // Combined-product prices are requested with a null context. An empty answer becomes an
        // empty map, so child lines later find no price and pass unchecked.
        List<MerchantProductPriceChannelVO> cpPrices = this.productRemoteService.getMemberProductPromotionPricesBatch(cpIds, null);
        Map<Long, MerchantProductPriceChannelVO> cpPriceMap = CollectionUtils.isNotEmpty(cpPrices) ? Collections3.extractToMap(cpPrices, "id") : Maps.newHashMap();

        // 调用商品接口获取商品价格列表
        List<Long> mpIds = Collections3.extractToList(context.getProducts(), "mpId");
        // Ordinary product prices must come back non-empty; otherwise the order is rejected with
        // 130019.
        List<MerchantProductPriceChannelVO> prices = this.productRemoteService.getMemberProductPromotionPricesBatch(mpIds, context);
        if (CollectionUtils.isEmpty(prices)) {
            throw OdyExceptionFactory.businessException("130019");
        }
        // 封装商品价格信息
        GeneralParameterSet parameterSet = GeneralParameterSet.of().withPrices(prices);
        // Lookup map built by GeneralParameterSet from the price list, read below by product mpId.
        Map<Long, MerchantProductPriceChannelVO> priceMap = parameterSet.getPriceMap();
        // 校验商品中价格是否变化
        validateProductPrice(context, priceMap, cpPriceMap);
    }

    /**
     * 校验订单中各商品价格，组合商品子商品按其组合商品校验
     */
    private void validateProductPrice(PerfectOrderContext context, Map<Long, MerchantProductPriceChannelVO> priceMap,
                                      Map<Long, MerchantProductPriceChannelVO> cpPriceMap) {
        // 构建组合商品信息
        List<GeneralProduct> combinedProducts = context.getCombinedProducts();
        // Combined products indexed by mpId so that a child's parentCombinedMpId can find its
        // parent.
        Map<Long, GeneralProduct> combinedProductMap = CollectionUtils.isNotEmpty(combinedProducts) ?  Collections3.extractToMap(combinedProducts, "mpId") : Maps.newHashMap();
        // 构建组合商品子商品所有信息
        Map<Long, GeneralProduct> allCombinedChildrenProductMap = new HashMap<Long, GeneralProduct>();
        // Pools the children of all combined products by mpId; a later child with the same mpId
        // replaces an earlier one.
        for(GeneralProduct combinedProduct : combinedProducts){
            List<GeneralProduct> combinedChildrenProduct = combinedProduct.getChildren();
            Map<Long, GeneralProduct> combinedChildrenProductMap = CollectionUtils.isNotEmpty(combinedChildrenProduct) ?  Collections3.extractToMap(combinedChildrenProduct, "mpId") : Maps.newHashMap();
            allCombinedChildrenProductMap.putAll(combinedChildrenProductMap);
        }
        // 构建普通商品信息
        List<GeneralProduct> products = context.getProducts();
        // A line counts as a combined child only if it has a parent id and its mpId is among the
        // pooled children. Its parent is then checked instead, so a parent with three child lines
        // is checked three times.
        for (GeneralProduct product : products) {// 商品为组合商品子商品
            // 校验组合商品子商品价格
            if(Objects.nonNull(product.getParentCombinedMpId()) && allCombinedChildrenProductMap.containsKey(product.getMpId())){
                GeneralProduct parentProduct = combinedProductMap.get(product.getParentCombinedMpId());
                this.validateProductPrice(cpPriceMap, parentProduct, context);
                continue;
            }else{
                // 校验普通商品价格
                this.validateProductPrice(priceMap, product, context);
            }
        }
    }

    /**
     * 验证商品价格
     *
     * @param priceMap
     * @param product
     */
    private void validateProductPrice(Map<Long, MerchantProductPriceChannelVO> priceMap, GeneralProduct product, PerfectOrderContext context) {
        // Logs the price map and product before each single comparison.
        logger.info("商品价格校验请求开始入参：priceMap：{}，---，product：{}", Objects.isNull(priceMap) ? "" : JSON.toJSONString(priceMap), JSON.toJSONString(product));
        // With no map, or no price for this mpId, the product is silently accepted. This differs
        // from the empty-list case, which throws.
        if (null == priceMap || null == priceMap.get(product.getMpId())) {
            return;
        }

        MerchantProductPriceChannelVO productPriceVO = priceMap.get(product.getMpId());
        // A price entry without a sale price is treated as a missing price and rejected with
        // 130019.
        if (Objects.isNull(productPriceVO) || productPriceVO.getSalePriceWithTax() == null) {
            throw OdyExceptionFactory.businessException("130019");
        }
        // Purchase type is compared as text with the GIFT value, so gift lines are never compared;
        // a null type becomes "null" and is compared.
        if (!Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString())) {
            // A line is compared only when both sale prices are present. compareTo ignores scale,
            // so 10.0 and 10.00 count as equal and only a real value change triggers the rerun.
            if (Objects.nonNull(productPriceVO.getSalePriceWithTax()) &&
                    Objects.nonNull(product.getSalePriceWithTax()) &&
                    (productPriceVO.getSalePriceWithTax().compareTo(product.getSalePriceWithTax()) != 0)){
                // The line's price is set to the service's original price before the rerun, so the
                // stored context carries that price.
                product.setPrice(productPriceVO.getOriginalPrice());
                logger.info("商品价格校验请求，重新执行结算流程，开始入参：priceMap：{}，---，product：{}", Objects.isNull(priceMap) ? "" : JSON.toJSONString(priceMap), JSON.toJSONString(product));
                this.startFlow(context, Flow.ORDER, null);
                throw OdyExceptionFactory.businessException("130149");
            }
        }
    }

    /**
     * 重新启动流程
     */
    private void startFlow(PerfectOrderContext context, Flow flow, IFlowNode runningNode){
        //被中断的节点，需要先设置执行节点
        if(runningNode != null){
            context.setRunningNode(runningNode.name());
        }

        // Failures of the rerun are printed and not rethrown, and the context is stored
        // regardless, so the caller still throws 130149 afterwards.
        try {
            generalFlowManager.start(context, flow);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //保存结算上下文
        sessionOrderAdapter.storage(context);
    }

    /**
     * Binds this step to the product-price validation node.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_PRODUCT_PRICE;
    }

}
