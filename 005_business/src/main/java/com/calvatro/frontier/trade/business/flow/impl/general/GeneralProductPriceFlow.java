/*
 * Fills in the prices of the checkout products held in the flow context, acting as the
 * GENERAL_PRODUCT_PRICE node of a flow. onFlow fetches channel prices for the top-level product
 * ids in one remote batch and wraps them with the context in a GeneralParameterSet.
 * setPriceProperties then walks the product tree depth-first: it copies price fields, picks free,
 * points-mall, weighed or plain pricing, removes products that have no price or a non-positive
 * price, and rolls add-on and ingredient totals up into the parent. Next, the children of each
 * remaining product share the parent's actual pay amount. Last, group totals are added to every
 * product's price and amounts, so the children's shares are computed before those totals reach the
 * parent's actualPayAmount.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.CheckoutScale;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.UnitType;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPricePointVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.crm.request.model.InterestGetUserPriceDTO;
import ody.soa.crm.response.InterestGetUserPriceResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 商品通用逻辑-商品价格
 */
@Component
public class GeneralProductPriceFlow implements IFlowable {

    private final static Logger logger = LoggerFactory.getLogger(GeneralProductPriceFlow.class);

    /**
     * Remote source of channel prices, per-channel sale prices and user-specific price quotes.
     */
    @Autowired
    private ProductRemoteService productRemoteService;

    /**
     * When the config disallows product prices, the method returns at once and products keep
     * whatever prices they already carry.
     */
    public void onFlow(FlowContext ctx, String data) throws Exception {
        GeneralContext context = ctx.getData(FlowDataEnum.CONTEXT);

        // 不使用商品价格(使用后台实体价格)-直接跳过
        if (!context.getConfig().isAllowUseProductPrice()) {
            logger.info("开始流程节点：{}，配置不使用商品价格，跳过商品价格逻辑，流程编码：{}", "GeneralProductPriceFlow", ctx.getFlowCode());
            return;
        }

        // Only top-level ids are requested, because child prices are later read from inside the
        // parent's returned entry rather than looked up by their own id.
        List<Long> mpIds = Collections3.extractToList(context.getProducts(), "mpId");

        logger.info("流程节点：{}，开始请求商品查询价格信息-入参：{}", "GeneralProductPriceFlow", mpIds);
        // The result may be empty, which the log shows as a placeholder; a product with no entry
        // is removed as invalid below.
        List<MerchantProductPriceChannelVO> prices = productRemoteService.getMemberProductPromotionPricesBatch(mpIds,context);
        logger.info("流程节点：{}，请求商品查询价格信息-出参：{}，返回：{}", "GeneralProductPriceFlow", JSON.toJSONString(mpIds), CollectionUtils.isEmpty(prices) ? "空" : JSON.toJSONString(prices));

        // getPrice later reads the price map held by this set, keyed by mpId.
        GeneralParameterSet parameterSet=GeneralParameterSet.of().withContext(context).withPrices(prices);

        logger.info("流程节点：{}，请求商品查询价格请求信息为：{}，返回parameterSet：{}", "GeneralProductPriceFlow", JSON.toJSONString(mpIds), Objects.isNull(parameterSet) ? "空" : JSON.toJSONString(parameterSet));

        logger.info("流程节点：{}，设置价格相关属性信息：{}，开始", "GeneralProductPriceFlow", mpIds);

        // A null parent marks the top level. This call removes invalid products from
        // context.getProducts() in place, so the emptiness check that follows sees the shrunken
        // list.
        setPriceProperties(parameterSet, context.getProducts(), null);

        logger.info("流程节点：{}，设置价格相关属性信息：{}，完成", "GeneralProductPriceFlow", mpIds);

        // The whole-order error is added only if absent, and the remaining steps still run on the
        // empty list.
        if (CollectionUtils.isEmpty(context.getProducts())) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
        }

        logger.info("流程节点：{}，设置子商品价格属性信息：{}，开始", "GeneralProductPriceFlow", mpIds);

        // Uses each top-level actualPayAmount before setFinalPriceProperties adds group totals to
        // it, so the children's shares leave out add-on and ingredient totals.
        setChildrenPriceProperties(context.getProducts());

        logger.info("流程节点：{}，设置子商品价格属性信息：{}，结束", "GeneralProductPriceFlow", mpIds);

        logger.info("流程节点：{}，设置最终价格属性信息：{}，开始", "GeneralProductPriceFlow", mpIds);

        setFinalPriceProperties(context);

        logger.info("流程节点：{}，设置最终价格属性信息：{}，结束", "GeneralProductPriceFlow", mpIds);
    }

    @Override
    public IFlowNode getNode() {
        // Binds this implementation to its flow node.
        return FlowNode.GENERAL_PRODUCT_PRICE;
    }

    /**
     * A top-level product is looked up directly by its mpId. A child is searched for only inside
     * its parent's entry and must match both groupId and mpId. Returns null when the parent has no
     * entry or no child matches, and the caller then drops the product.
     */
    private MerchantProductPriceChannelVO getPrice(GeneralProduct product,GeneralProduct parent,Map<Long,MerchantProductPriceChannelVO> priceMaps) {
        if (null == parent) {
            return priceMaps.get(product.getMpId());
        } else {
            MerchantProductPriceChannelVO parentPrice=priceMaps.get(parent.getMpId());
            if (null != parentPrice && CollectionUtils.isNotEmpty(parentPrice.getChildrenMPPriceVOList())) {
                for (MerchantProductPriceChannelVO price : parentPrice.getChildrenMPPriceVOList()) {
                    if (Comparators.eq(price.getGroupId(), product.getGroupId()) && Comparators.eq(price.getId(), product.getMpId())) {
                        return price;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs only when membership prices are allowed. Offline orders use the member id and every
     * other business type uses the user id; with no id it does nothing. One request per price
     * entry is sent, keyed by the mpId as text and carrying the current sale price.
     */
    private void setMembershipPrice(GeneralContext context,Map<Long,MerchantProductPriceChannelVO> priceMaps) {
        if (context.getConfig().isAllowUseMembershipPrice()) {
            Long userId = Comparators.nq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType()) ? context.getUserId() : context.getMemberId();
            if (userId == null) {
                return;
            }                
            try {
                List<InterestGetUserPriceDTO> userPriceInput = Lists.newArrayList();
                for (MerchantProductPriceChannelVO price : priceMaps.values()) {
                    InterestGetUserPriceDTO userPrice=new InterestGetUserPriceDTO();
                    userPrice.setUserId(userId);
                    userPrice.setKey(price.getId().toString());
                    userPrice.setPrice(price.getSalePriceWithTax());
                    userPriceInput.add(userPrice);
                }
                // Each response sets membershipPrice to the discount price and replaces the sale
                // price with it, or with the returned price when there is no discount.
                List<InterestGetUserPriceResponse> userPriceOutput = productRemoteService.getUserPrice(userPriceInput);
                for (InterestGetUserPriceResponse userPrice : userPriceOutput) {
                    // NumberUtils.toLong yields 0 for a key that cannot be parsed, and keys with
                    // no map entry are skipped.
                    MerchantProductPriceChannelVO price=priceMaps.get(NumberUtils.toLong(userPrice.getKey()));
                    if (null != price) {
                        price.setMembershipPrice(userPrice.getDiscountPrice());
                        price.setSalePriceWithTax(null == userPrice.getDiscountPrice() ? userPrice.getPrice() : userPrice.getDiscountPrice());
                    }
                }
            } catch (Exception e) {
                // Failures are logged and swallowed, so entries updated before the failure keep
                // their new prices and the rest keep the fetched ones.
                OdyExceptionFactory.log(e);
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Stores each product's channel sale price with tax as productPriceOriginal, or zero when that
     * price is null. Null products and products without an entry are left untouched. With
     * duplicate ids in the response, the first entry wins because of the merge function.
     */
    private void setProductPriceOriginal(GeneralContext context) {
        List<GeneralProduct> products = context.getProducts();
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        List<Long> mpIds=Collections3.extractToList(products,"mpId");
        List<MerchantProductPriceChannelVO> res = productRemoteService.getPriceByChannelCode(mpIds, context);
        if (CollectionUtils.isNotEmpty(res)) {
            Map<Long,MerchantProductPriceChannelVO> productPrice= res.stream().collect(Collectors.toMap(MerchantProductPriceChannelVO::getId,Function.identity(),(v1,v2) -> v1));
            products.forEach(p->{
                if (null == p) {
                    return;
                }
                Optional.ofNullable(productPrice.get(p.getMpId())).ifPresent(v->{
                    p.setProductPriceOriginal(Optional.ofNullable(v.getSalePriceWithTax()).orElse(BigDecimal.ZERO));
                });
            });
        }
    }

    /**
     * The iterator allows products to be removed in the middle of the walk. Because a product's
     * totals are pushed to its parent before its own children are processed, totals added by
     * grandchildren stop at their direct parent and never reach the grandparent.
     */
    private void setPriceProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products, GeneralProduct parent) {
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        
        GeneralContext context=parameterSet.getContext();
        Iterator<GeneralProduct> productIterator = products.iterator();
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            MerchantProductPriceChannelVO price = getPrice(product, parent,parameterSet.getPriceMap());
            if (null == price) {
                logger.info("调用接口getPrice返回结果为空");
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                productIterator.remove();
                continue;
            }

            // A null original price becomes zero so the amount arithmetic below has a value; the
            // other fields are copied as they are, including nulls.
            product.setOriginalPrice(Optional.ofNullable(price.getOriginalPrice()).orElse(BigDecimal.ZERO));
            product.setMarketPrice(price.getMarketPrice());
            product.setPricePurchasing(price.getPurchasePriceWithTax());
            product.setProductAddPrice(price.getProductAddPrice());
            product.setSalePriceTax(price.getSalePriceTax());
            product.setSalePriceWithTax(price.getSalePriceWithTax());
            product.setSalePriceUnitType(price.getSalePriceUnitType());

            // Free items get zero prices and skip the non-positive check, so they are never
            // removed here; points-mall items skip that check as well.
            if (PurchaseTypes.isAllowFree(product.getPurchaseType())) {
                product.setOriginalPrice(BigDecimal.ZERO);
                product.setPrice(BigDecimal.ZERO);
            } else if (context.isPointMall()) {
                setPointPriceProperties(product, price);
            } else {
                if (PurchaseTypes.isWeight(product.getPurchaseType())) {
                    setWeighingPriceProperties(product, price);
                } else {
                    product.setPrice(price.getSalePriceWithTax());

                    product.setMembershipPrice(price.getMembershipPrice());
                    // The VIP saving is (originalPrice − membershipPrice) × num. For example, 10
                    // and 8 with num 3 give 6, which is added to the promotion saving and so
                    // lowers amount below.
                    if (Comparators.gt(product.getMembershipPrice(), BigDecimal.ZERO)) {
                        product.setVipSavedAmount(Checkouts.of().subtract(product.getOriginalPrice(), product.getMembershipPrice())
                                .multiply(product.getNum()).get());
                        product.setPromotionSavedAmount(Checkouts.of().add(product.getPromotionSavedAmount(), product.getVipSavedAmount()).get());
                    }
                }

                // Covers both weighed and plain items. A weighed item whose unit is neither G nor
                // KG keeps whatever price it had before this check.
                if (Comparators.le(product.getPrice(), BigDecimal.ZERO)) {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                    productIterator.remove();
                    continue;
                }
            }

            // Weighed items take productAmount from the amount they already carry. Other items use
            // originalPrice × num minus the promotion saving; for example, 10 × 3 = 30, and 30 − 6
            // gives amount 24.
            if (PurchaseTypes.isWeight(product.getPurchaseType())) {
                // 称重商品直接使用已有金额
                product.setProductAmount(product.getAmount());
            } else {
                product.setProductAmount(Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get());
                product.setAmount(Checkouts.of().subtract(product.getProductAmount(), product.getPromotionSavedAmount()).get());
            }

            // Tax is productAmount × taxRale / 100; for example, 30 × 13 / 100 = 3.9.
            product.setTax(Checkouts.of(4, 4).multiply(product.getProductAmount(), product.getTaxRale()).divide(100).get());// 商品税费

            // 初始实付金额等于订单金额(后续会进行优惠金额分摊)，后续会进行商品、优惠的分摊处理
            product.setActualPayAmount(product.getAmount());

            // Ingredient totals are added before this product's group totals, and both accumulate
            // into totalGroupPrice and totalGroupAmount.
            setIngredientPriceProperties(product, price.getIngredients());
            setGroupPriceProperties(product, parent);

            // Recurses with this product as the parent, so its children are matched inside its
            // price entry.
            setPriceProperties(parameterSet, product.getChildren(), product);
        }
    }

    /**
     * With no points price, the price and points are set to zero and the product stays in the
     * list. Otherwise the cash amount becomes the price, usedPoints is point × num cut to an int,
     * and the purchase type becomes POINTS when the type equals 1 and POINTAMOUNT otherwise.
     */
    private void setPointPriceProperties(GeneralProduct product, MerchantProductPriceChannelVO price) {

        MerchantProductPricePointVO pointPrice = price.getPointPrice();
        if (null == pointPrice) {
            product.setOriginalPrice(BigDecimal.ZERO);
            product.setPrice(BigDecimal.ZERO);
            product.setPointsPrice(0l);
        } else {
            product.setMarketPrice(pointPrice.getMarketPrice());
            product.setOriginalPrice(pointPrice.getAmount());
            product.setPrice(pointPrice.getAmount());
            product.setPointsPrice(pointPrice.getPoint());
            product.setStartDate(pointPrice.getStartDate());
            product.setEndDate(pointPrice.getEndDate());
            product.setExchangeNum(pointPrice.getExchangeNum());
            product.setTotalNum(pointPrice.getTotalNum());
            product.setUsedPoints(Checkouts.of().multiply(pointPrice.getPoint(), product.getNum()).get().intValue());
            product.setPointUsedMoney(BigDecimal.ZERO);
            product.setPurchaseType(Comparators.eq(pointPrice.getType(), Integer.valueOf(1))
                    ? PurchaseTypes.POINTS.getValue() : PurchaseTypes.POINTAMOUNT.getValue());
        }
    }

    /**
     * For G the original and sale prices are doubled, KG copies the sale price, and any other unit
     * returns without touching the price or weighing.
     */
    private void setWeighingPriceProperties(GeneralProduct product, MerchantProductPriceChannelVO price) {
        UnitType unitType = UnitType.of(price.getSalePriceUnitType());
        if (Comparators.eq(UnitType.G, unitType)) {
            product.setOriginalPrice(Checkouts.of().multiply(product.getOriginalPrice(), 2).get());
            product.setPrice(Checkouts.of().multiply(price.getSalePriceWithTax(), 2).get());
        } else if (Comparators.eq(UnitType.KG, unitType)) {
            product.setPrice(price.getSalePriceWithTax());
        } else {
            return;
        }

        BigDecimal unitPrice = price.getSalePriceWithTax();
        // With no weighing given, weighing = amount / (sale price × unit value); for example,
        // amount 30, sale price 5 and unit value 2 give 3. With a weighing given, unitPrice =
        // amount × unit value / weighing instead.
        if (null == product.getWeighing()) {
            unitPrice = Checkouts.of().multiply(unitPrice, unitType.getValue()).get();
            product.setWeighing(Checkouts.of(3, 4).divide(product.getAmount(), unitPrice).get());
        } else {
            unitPrice = Checkouts.of().multiply(product.getAmount(), unitType.getValue()).divide(product.getWeighing()).get();
        }

        product.setUnitPrice(unitPrice);
    }

    /**
     * Matches an order ingredient on both ingredientId and groupId and overwrites its floatPrice
     * with the catalogue value. The price total sums the per-unit float prices and the amount
     * total sums floatPrice × num; for example, ingredients at 2 and 3 with num 4 give 5 and 20.
     * If either list is empty, both totals stay zero.
     */
    private void setIngredientPriceProperties(GeneralProduct product, List<Ingredient> ingredients) {
        BigDecimal totalIngredientPrice = BigDecimal.ZERO;
        BigDecimal totalIngredientAmount = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(ingredients) && CollectionUtils.isNotEmpty(product.getOrderIngredients())) {
            for (OrderIngredient orderIngredient : product.getOrderIngredients()) {
                for (Ingredient ingredient : ingredients) {
                    if (Comparators.eq(orderIngredient.getIngredientId(), ingredient.getIngredientId())
                            && Comparators.eq(orderIngredient.getGroupId(), ingredient.getGroupId())) {
                        orderIngredient.setFloatPrice(ingredient.getFloatPrice());
                        totalIngredientPrice = Checkouts.of().add(totalIngredientPrice, orderIngredient.getFloatPrice()).get();
                        totalIngredientAmount = Checkouts.of().multiply(orderIngredient.getFloatPrice(), product.getNum())
                                .add(totalIngredientAmount).get();
                    }
                }
            }
        }
        product.setTotalIngredientPrice(totalIngredientPrice);
        product.setTotalIngredientAmount(totalIngredientAmount);

        product.setTotalGroupPrice(Checkouts.of().add(product.getTotalGroupPrice(), product.getTotalIngredientPrice()).get());
        product.setTotalGroupAmount(Checkouts.of().add(product.getTotalGroupAmount(), product.getTotalIngredientAmount()).get());
    }

    /**
     * The set count is num / productNum, with productNum defaulting to 1, cut to an int. For
     * example, num 6 and productNum 2 give 3 sets, and an add price of 1.5 then gives an add-price
     * amount of 4.5. The product's totals are then added to its parent's totals, when there is a
     * parent.
     */
    private void setGroupPriceProperties(GeneralProduct product, GeneralProduct parent) {
        //套餐件数
        Integer num = Checkouts.of().divide(product.getNum(), null == product.getProductNum() ? 1 : product.getProductNum()).get().intValue();

        //增加总套餐商品价格 = 原总套餐价 + 商品加价
        product.setTotalGroupPrice(Checkouts.of().add(product.getTotalGroupPrice(), product.getProductAddPrice()).get());
        //商品加价总额 = 件数 * 商品加价
        product.setProductAddPriceAmount(Checkouts.of().multiply(num, product.getProductAddPrice()).get());
        //套餐总额 = 原套餐金额 + 商品加价总额
        product.setTotalGroupAmount(Checkouts.of().add(product.getTotalGroupAmount(), product.getProductAddPriceAmount()).get());

        if (null != parent) {
            parent.setTotalGroupPrice(Checkouts.of().add(parent.getTotalGroupPrice(), product.getTotalGroupPrice()).get());
            parent.setProductAddPriceAmount(Checkouts.of().add(parent.getProductAddPriceAmount(), product.getProductAddPriceAmount()).get());
            parent.setTotalGroupAmount(Checkouts.of().add(parent.getTotalGroupAmount(), product.getTotalGroupAmount()).get());
        }
    }

    // 优惠金额分摊下单使用
    private void setChildrenPriceProperties(List<GeneralProduct> products) {
        // sharingAmountScale splits the parent's actualPayAmount across its children. Each child's
        // share becomes its product amount, amount and actual pay amount, and its price is share /
        // num; for example, a share of 12 with num 3 gives 4.
        for (GeneralProduct product : products) {
            if (CollectionUtils.isEmpty(product.getChildren())) {
                continue;
            }

            GeneralParser.sharingAmountScale(product.getChildren(), product.getActualPayAmount(), (children, sharingAmount) -> {
                children.setPrice(CheckoutScale.of().divide(sharingAmount, children.getNum()).get());
                children.setPriceScale(children.getPrice());
                children.setProductAmount(sharingAmount);
                children.setAmount(sharingAmount);
                children.setActualPayAmount(sharingAmount);
            });
        }
    }

    /**
     * Finalizes each top-level product and then its direct children; deeper descendants are not
     * visited.
     */
    private void setFinalPriceProperties(GeneralContext context) {
        List<GeneralProduct> products = context.getProducts();
        for (GeneralProduct product : products) {
            setFinalPriceProperties(context, product);

            if (CollectionUtils.isNotEmpty(product.getChildren())) {
                product.getChildren().forEach(p -> setChildFinalPriceProperties(context, p));
            }
        }
    }

    /**
     * For gift-card orders, the tax fields, add price and actual pay amount are zeroed and group
     * totals are not added. Otherwise totalGroupPrice is added to price and totalGroupAmount to
     * the three amounts; for example, price 10 plus a group price of 2 gives 12.
     */
    private void setFinalPriceProperties(GeneralContext context, GeneralProduct product) {

        // 乐购卡业务。不包含推荐商品价格、税费、税费占比
        if (Comparators.eq(OrderBusinessType.USE_GIFT_CARD, context.getBusinessType())) {
            product.setSalePriceTax(BigDecimal.ZERO);
            product.setProductAddPrice(BigDecimal.ZERO);
            product.setTax(BigDecimal.ZERO);
            product.setActualPayAmount(BigDecimal.ZERO);
        } else {
            product.setPrice(Checkouts.of().add(product.getPrice(), product.getTotalGroupPrice()).get());

            product.setProductAmount(Checkouts.of().add(product.getProductAmount(), product.getTotalGroupAmount()).get());
            product.setAmount(Checkouts.of().add(product.getAmount(), product.getTotalGroupAmount()).get());
            product.setActualPayAmount(Checkouts.of().add(product.getActualPayAmount(), product.getTotalGroupAmount()).get());
        }
    }

    /**
     * Same rule as for top-level products, but it calls BigDecimal.add directly, so the child's
     * price, amount and group-total fields must already be non-null.
     */
    private void setChildFinalPriceProperties(GeneralContext context, GeneralProduct product) {

        // 乐购卡业务。不包含推荐商品价格、税费、税费占比
        if (Comparators.eq(OrderBusinessType.USE_GIFT_CARD, context.getBusinessType())) {
            product.setSalePriceTax(BigDecimal.ZERO);
            product.setProductAddPrice(BigDecimal.ZERO);
            product.setTax(BigDecimal.ZERO);
            product.setActualPayAmount(BigDecimal.ZERO);
        } else {
            product.setPrice(product.getPrice().add(product.getTotalGroupPrice()));
            product.setProductAmount(product.getProductAmount().add(product.getTotalGroupAmount()));
            product.setAmount(product.getAmount().add(product.getTotalGroupAmount()));
            product.setActualPayAmount(product.getActualPayAmount().add(product.getTotalGroupAmount()));
        }
    }
}
