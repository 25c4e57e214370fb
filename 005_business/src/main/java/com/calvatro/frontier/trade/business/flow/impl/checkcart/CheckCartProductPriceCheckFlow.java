/*
 * Fetches member promotion prices for the context's product ids, stores them on the context keyed
 * by product id, and requires every SKU operation to have a sale price with tax. For offline
 * orders, a main group product must also have a price entry for each child item in that child's
 * group. For a weight-priced item sent without a weight, the weight is derived from the paid
 * amount and the unit price, multiplied by 1000 and written back. Missing prices fail with 130019,
 * and an unhandled price unit type fails with 130005.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class CheckCartProductPriceCheckFlow implements IFlowable {

    @Resource
    private ProductRemoteService productRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String flowKey) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        List<Long> mpIds = context.getMpIds();
        List<MerchantProductPriceChannelVO> mpPriceList = productRemoteService.getMemberProductPromotionPricesBatch(mpIds, context);
        if (CollectionUtils.isEmpty(mpPriceList)) {
            throw OdyExceptionFactory.businessException("130019");
        }

        // If a price id appears twice, the first entry is kept.
        Map<Long, MerchantProductPriceChannelVO> toPriceMap = mpPriceList.stream().collect(Collectors.toMap(MerchantProductPriceChannelVO::getId, v -> v, (v1, v2) -> v1));
        context.setPriceMap(toPriceMap);

        for (CartOperationVO operation : context.getTheSkus()) {
            MerchantProductPriceChannelVO price = toPriceMap.get(operation.getMpId());
            // An entry present but without a tax-inclusive sale price is treated the same as a
            // missing one.
            if (price == null || price.getSalePriceWithTax() == null) {
                throw OdyExceptionFactory.businessException("130019");
            }

            // 线下组合主品需校验每个子商品都有对应价格
            if(context.isOffline() && PurchaseTypes.isGroupProduct(operation.getItemType()) && Comparators.eq(operation.getIsMain(), 1)){
                this.validateSubProductPrice(operation.getChildItems(), price);
            }

            // Non-weight items, and weight items that already carry a weight, skip the weight
            // derivation.
            if (!PurchaseTypes.isWeight(operation.getItemType()) || operation.getWeight() != null) {
                continue;
            }
            operation.setSalePriceUnitType(price.getSalePriceUnitType());
            BigDecimal weight = null;
            // Unit type 1 passes an extra argument of 2 to the division; unit type 2 divides
            // amount by price directly. For example, an amount of 10 at a price of 5 under type 2
            // gives 2, which is stored as a weight of 2000.
            switch (operation.getSalePriceUnitType()) {
                case 1:
                    weight = Checkouts.of(4, 4).divide(operation.getAmount(), price.getSalePriceWithTax(), 2).get();
                    break;
                case 2:
                    weight = Checkouts.of(4, 4).divide(operation.getAmount(), price.getSalePriceWithTax()).get();
                    break;
                default:
                    break;
            }
            // Any other unit type leaves weight null and fails with 130005.
            if (weight == null) {
                throw OdyExceptionFactory.businessException("130005");
            }
            operation.setWeight(Checkouts.of().multiply(weight, 1000).get());
        }
    }

    /**
     * 校验子商品在价格的子品价格列表中均存在
     * @param childProducts 子商品
     * @param price 主品价格
     */
    public void validateSubProductPrice(List<CartOperationVO> childProducts, MerchantProductPriceChannelVO price){
        // Child prices are grouped by group id. Each child operation needs a price list for its
        // group that contains its own product id, or it fails with 130019. A null or empty child
        // list passes without any check.
        Map<Long, List<MerchantProductPriceChannelVO>> priceChannelMap = price.getChildrenMPPriceVOList().stream().collect(Collectors.groupingBy(MerchantProductPriceChannelVO::getGroupId));
        // 根据子品和价格的组ID进行校验
        if(CollectionUtils.isNotEmpty(childProducts)){
            for (CartOperationVO operation : childProducts){
                Long groupId = operation.getGroupId();
                List<MerchantProductPriceChannelVO> priceChannelList = priceChannelMap.get(groupId);
                // 若根据组ID获取的价格为空
                if(CollectionUtils.isEmpty(priceChannelList)){
                    throw OdyExceptionFactory.businessException("130019");
                }

                List<MerchantProductPriceChannelVO> list = priceChannelList.stream().filter(item -> Objects.equals(operation.getMpId(), item.getId())).collect(Collectors.toList());
                if(CollectionUtils.isEmpty(list)){
                    throw OdyExceptionFactory.businessException("130019");
                }
            }
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_PRODUCT_PRICE;
    }
}
