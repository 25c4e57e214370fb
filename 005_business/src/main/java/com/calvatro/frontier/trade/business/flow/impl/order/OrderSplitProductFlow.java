/*
 * Turns the checkout context's product list into a flat list of order lines, then derives free
 * shipping, the flash-sale countdown and receiver handling from that list. splitProducts replaces
 * combined products with their children and appends gifts and "others" split off a product. For
 * "others" it also re-shares one promotion's discount through sharingAmountOthers. It then
 * attaches promotion gifts and coupons to the new lines. Every new line takes its id from the
 * GeneralParser sequence started at the top of splitProducts. onFlow must split first, because the
 * later steps walk context.getProducts(), which splitting replaces.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.ProductConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class OrderSplitProductFlow implements IFlowable {
    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // The flow framework keeps the checkout context under the CONTEXT key; the cast assumes it
        // is always a PerfectOrderContext.
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);
        //判断是否为虚拟礼品卡订单
        context.setVirtualGiftCard(context.getProducts().stream().anyMatch(item -> ProductConstant.VIRUTAL_CARDS.contains(item.getMpType())));
        //拆单
        this.splitProducts(context);
        //包邮属性设置
        this.setFreeShippingProperties(context);
        // Runs on the split list and can only lower context.getCountdown(), never raise it.
        this.setSecKillProperties(context);
        //礼品卡相关逻辑
        if (Comparators.isTrue(context.getVirtualGiftCard())) {
            //清空收货人
            context.setReceiver(null);
            context.setReceiverId(null);
            //礼品卡NO_NEED：无需收货人信息
            context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_NO_NEED);
        }
    }

    @Override
    public IFlowNode getNode() {
        // Identifies this step to the flow engine.
        return FlowNode.ORDER_SPLIT_PRODUCT;
    }

    /**
     * 拆解成单品
     *
     * @param context
     */
    private void splitProducts(PerfectOrderContext context) {
        // Flattened result: each plain product, or the children of a combined one, followed by its
        // gifts and then its others, in input order.
        List<GeneralProduct> perfectProducts = Lists.newArrayList();
        // Keeps the combined parents, which no longer appear in the flattened list.
        List<GeneralProduct> combinedOrderProducts = Lists.newArrayList();
        //主商品拆分为各个子商品
        GeneralParser.seqStart();
        for (GeneralProduct product : context.getProducts()) {
            if (CollectionUtils.isNotEmpty(product.getChildren())) {
                final List<GeneralProduct> orderProducts = product.getChildren();
                // 子商品继承父级的包邮、促销及父级信息
                orderProducts.stream().forEach(p -> {
                    // Each child gets a new id; the parent's old id survives as parentCombinedId.
                    p.setId(GeneralParser.seqGetToLong());
                    p.setFreeShipping(product.getFreeShipping());
                    p.setPromotions(product.getPromotions());
                    p.setParentItemId(product.getItemId());
                    p.setParentCombinedId(product.getId());
                    p.setParentCombinedMpId(product.getMpId());
                    p.setParentCombinedNum(product.getNum());
                    //如果是混合组合 则子项的成交价格按照组合商品的成交价格展示
                    if(2 == product.getCombineType().intValue() && OrderBusinessType.GROUP_ORDER.getCode() == context.getBusinessTypeValue().intValue()) {
                        p.setProductAmount(product.getProductAmount());
                    }
                });
                // The parent itself is not added; only its children stand for it.
                perfectProducts.addAll(product.getChildren());
                combinedOrderProducts.add(product);
            } else {
                // Plain products keep their own row but are renumbered from the same sequence.
                product.setId(GeneralParser.seqGetToLong());
                product.setSpec(product.getSpec());
                perfectProducts.add(product);
            }
            // 赠品
            if (CollectionUtils.isNotEmpty(product.getGifts())) {
                product.getGifts().stream().forEach(p -> p.setId(GeneralParser.seqGetToLong()));
                perfectProducts.addAll(product.getGifts());
            }
            // others
            if (CollectionUtils.isNotEmpty(product.getOthers())) {
                // Totals of the split-off others are taken off the owner. Example: owner num 5
                // with others of num 2 and 1 leaves the owner at 2.
                Integer totalNum = 0;
                BigDecimal totalAmount = BigDecimal.ZERO;
                // 多规格赠品已参与计算, 移除满赠等活动（只保留单规格和优惠券）
                List<Integer> singlePromotion = Lists.newArrayList(1, 7, 8, 1012);
                for (GeneralProduct p : product.getOthers()) {
                    p.setId(GeneralParser.seqGetToLong());
                    // 统计
                    totalNum = Checkouts.of().add(totalNum, p.getNum()).get().intValue();
                    totalAmount = Checkouts.of().add(totalAmount, p.getAmount()).get();
                    //还原原订单的全局活动 拆分活动
                    if (CollectionUtils.isNotEmpty(product.getPromotions())) {
                        for (OrderPromotion pro : product.getPromotions()) {
                            //满赠
                            if (!singlePromotion.contains(pro.getPromotionType())) {
                                p.getPromotions().add(pro);
                                // Same ordering rule as setFreeShippingProperties: the other keeps
                                // the higher free-shipping value of its own and each copied
                                // promotion.
                                if (null == p.getFreeShipping() || Comparators.lt(p.getFreeShipping(), pro.getFreeShipping())) {
                                    p.setFreeShipping(pro.getFreeShipping());
                                }
                            }
                        }
                    }
                }
                //修改原值
                product.setNum(Checkouts.of().subtract(product.getNum(), totalNum).get().intValue());
                // Amounts shrink by the others' total. Example: amount 100 with others worth 30
                // gives 70. amount and actualPayAmount use BigDecimal.subtract directly, so they
                // must be non-null.
                product.setProductAmount(Checkouts.of().subtract(product.getProductAmount(), totalAmount).get());
                product.setAmount(product.getAmount().subtract(totalAmount));
                product.setActualPayAmount(product.getActualPayAmount().subtract(totalAmount));
                //原商品and拆分新商品
                perfectProducts.addAll(product.getOthers());

                //均摊
                this.sharingAmountOthers(context, product);
            }
        }
        // 保存原始的order product
        context.setOriginalProductList(context.getProducts());
        // 上下文更新的为拆分开来的order product
        context.setProducts(perfectProducts);
        // 组合订单
        context.setCombinedProducts(combinedOrderProducts);

        //赠品
        this.setPromotionProducts(context);
    }

    //均摊 满减省多
    private void sharingAmountOthers(PerfectOrderContext context, GeneralProduct product){
        // Only the owner's promotions are searched for the one to re-share.
        List<OrderPromotion> promotions = product.getPromotions();
        if (CollectionUtils.isEmpty(promotions)) {
            return;
        }
        // Picks the first promotion whose OrderDict mapping prints as "3"; with none, nothing is
        // re-shared.
        OrderPromotion promotion = promotions.stream()
                .filter(Objects::nonNull)
                .filter(p -> null != p.getPromotionType())
                .filter(p -> Objects.equals(OrderDict.getOrderDictByPromotionType(p.getPromotionType()).toString(), String.valueOf(3)))
                .findFirst()
                .orElse(null);
        if (null == promotion) {
            return;
        }

        // Lines carrying the same promotionId. Ids are compared as strings, so two null ids also
        // count as equal.
        List<GeneralProduct> products = context
                .getProducts().stream()
                // 过滤出包含指定促销的商品
                .filter(p -> {
                    List<OrderPromotion> proms = p.getPromotions();
                    if (CollectionUtils.isEmpty(proms)) {
                        return false;
                    }
                    return
                            proms.stream().filter(pr -> Objects.equals(pr.getPromotionId() + "", promotion.getPromotionId() + "")).count() > 0;
                })
                .collect(Collectors.toList());
        if (null == products) {
            products = new ArrayList<>();
        }

        List<OrderItem.SoPromotionDetail> soPromotionDetails = null;
        BigDecimal discount = BigDecimal.ZERO;
        // Undoes this promotion's share on each matching line. Example: amount 80, cart saving 20
        // becomes amount 100, promotionSavedAmount minus 20, and that promotion's detail is
        // dropped. discount sums the restored savings.
        for (GeneralProduct prod : products) {
            if (null == prod || CollectionUtils.isEmpty(prod.getPromotions()) || prod.getPromotions().stream().filter(pr -> Objects.equals(pr.getPromotionId() + "", promotion.getPromotionId() + "")).count() < 1) {
                continue;
            }
            // 还原该满减活动已减金额
            BigDecimal cartPromotionSavedAmount = prod.getCartPromotionSavedAmount();
            soPromotionDetails = prod.getSoPromotionDetails().stream().filter(Objects::nonNull).filter(p -> !Objects.equals(p.getPromotionId() + "", promotion.getPromotionId() + "")).collect(Collectors.toList());

            // Cleared here and set again by the sharing callback below.
            prod.setCartPromotionSavedAmount(null);
            prod.setPromotionSavedAmount(Checkouts.of().subtract(prod.getPromotionSavedAmount(), cartPromotionSavedAmount).get());
            prod.setAmount(Checkouts.of().add(prod.getAmount(), cartPromotionSavedAmount).get());
            prod.setActualPayAmount(prod.getAmount());

            prod.getSoPromotionDetails().clear();
            prod.getSoPromotionDetails().addAll(soPromotionDetails);

            discount = Checkouts.of().add(discount, cartPromotionSavedAmount).get();
        }
        // The owner's others join the lines that held the promotion, so the restored total is
        // spread over both.
        products.addAll(product.getOthers());
        // 均摊
        final BigDecimal[] sumSharingAmount = {BigDecimal.ZERO};
        // Effectively final copy of the total, so the lambda can use it.
        BigDecimal finalDiscount = discount;
        // sharingAmount_ calls back once per line with a pair: a counter (left) and that line's
        // share (right).
        GeneralParser.sharingAmount_(products, discount, (prod, pair) -> {
            Integer cycles = pair.getLeft();
            BigDecimal sharingAmount = pair.getRight();
            // The share becomes the line's cart saving, is added to promotionSavedAmount and taken
            // off amount; actualPayAmount follows amount.
            prod.setCartPromotionSavedAmount(sharingAmount);
            prod.setPromotionSavedAmount(Checkouts.of().add(prod.getPromotionSavedAmount(), sharingAmount).get());
            prod.setAmount(Checkouts.of().subtract(prod.getAmount(), sharingAmount).get());
            prod.setActualPayAmount(prod.getAmount());
            // 处理活动明细
            OrderItem.SoPromotionDetail promotionDetail = GeneralParser.setPromotionDetails(prod, promotion, finalDiscount, sharingAmount, sumSharingAmount[0], cycles);
            if (null != promotionDetail) {
                sumSharingAmount[0] = sumSharingAmount[0].add(promotionDetail.getMktCostPlatform());
            }
            prod.getSoPromotionDetails().add(promotionDetail);
        });
    }

    /**
     * 营销赠品前端需要key输出
     *
     * @param context
     */
    private void setPromotionProducts(PerfectOrderContext context) {
        // Context-level promotions supply the gifts and gift coupons attached here.
        List<OrderPromotion> promotions = context.getPromotions();
        if (CollectionUtils.isEmpty(promotions)) {
            return;
        }
        List<GeneralProduct> products = context.getProducts();
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        // Non-gift lines having a promotion in GIFT_DIFFERENT, keyed by mpId; on a duplicate mpId
        // the first line wins.
        Map<Long, GeneralProduct> productMap = products
                .stream()
                // 过滤赠品
                .filter(p -> !Objects.equals(p.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString()))
                // 过滤不满赠销售的商品
                .filter(p -> CollectionUtils.isNotEmpty(p.getPromotions()))
                // 过滤不是满赠类的商品：满赠、推荐、直接送赠品与金额、直接送赠品与百分比
                .filter(p -> p.getPromotions().stream().filter(m -> OrderDict.GIFT_DIFFERENT.contains(m.getPromotionType())).count() > 0)
                .collect(Collectors.toMap(OrderProduct::getMpId, Function.identity(), (v1, v2) -> v1));
        if (productMap.size() == 0) {
            return;
        }
        // 重置
        productMap.forEach((k, v) -> {
            v.getGiftCoupons().clear();
            v.getGifts().clear();
            v.getGiftProductList().clear();
            v.setGiftType(null);
        });
        for (OrderPromotion promotion : promotions) {
            if (null == promotion) {
                continue;
            }
            List<GeneralProduct> gifts = promotion.getGifts();
            if (CollectionUtils.isNotEmpty(gifts)) {
                List<GiftProduct> giftProducts = Lists.newArrayList();
                CartGiftProduct cartGiftProduct = new CartGiftProduct();
                cartGiftProduct.setGiftShowType(promotion.getGiftShowType());
                cartGiftProduct.setCanSelectedGiftsNum(promotion.getGiftSelectedNum());
                cartGiftProduct.setMainMpIdList(promotion.getMpIds());

                // Display list: gifts with num at or above 0 become GiftProducts.
                for (GeneralProduct gift : promotion.getGifts()) {
                    if (Comparators.ge(gift.getNum(), 0)) {
                        GiftProduct giftProduct = GeneralParser.buildGiftProduct(gift);
                        giftProducts.add(giftProduct);
                    }
                }
                cartGiftProduct.setGiftProducts(giftProducts);

                // Each gift goes to the line whose mpId is the last entry of its mainMpIds; gifts
                // with no match are skipped.
                for (GeneralProduct gift : gifts) {
                    List<Long> mainMpIds = gift.getMainMpIds();
                    if (CollectionUtils.isEmpty(mainMpIds)) {
                        continue;
                    }
                    // 取最后一个
                    Optional.ofNullable(mainMpIds.get(mainMpIds.size() - 1)).ifPresent(v -> {
                        Optional.ofNullable(productMap.get(v)).ifPresent(v2 -> {
                            // 前端需要选中数据即添加
                            if (Objects.equals(gift.getChecked() + "", "1")) {
                                gift.setId(GeneralParser.seqGetToLong());
                                v2.getGifts().add(gift);
                            }
                            // 命中多个, 此处仅处理第一个
                            if (CollectionUtils.isEmpty(v2.getGiftProductList()) && promotion.getFlag()) {
                                v2.getGiftProductList().add(cartGiftProduct);
                            }
                            // Overwritten by each later promotion that hits this line, so the last
                            // one wins.
                            v2.setGiftType(promotion.getGiftType());
                        });
                    });
                }
            }
            // 赠券
            List<CouponThemeOutDTO> giftCoupons = promotion.getGiftCoupons();
            if (CollectionUtils.isNotEmpty(giftCoupons)) {
                for (CouponThemeOutDTO dto : giftCoupons) {
                    if (null == giftCoupons) {
                        continue;
                    }
                    // Coupons use the same last-mainMpId matching but have no checked filter.
                    List<Long> mainMpIds = dto.getMainMpIds();
                    if (CollectionUtils.isEmpty(mainMpIds)) {
                        continue;
                    }
                    // 取最后一个
                    Optional.ofNullable(mainMpIds.get(mainMpIds.size() - 1)).ifPresent(v -> {
                        Optional.ofNullable(productMap.get(v)).ifPresent(v2 -> {
                            v2.getGiftCoupons().add(dto);
                            v2.setGiftType(promotion.getGiftType());
                        });
                    });
                }
            }
        }
    }

    /**
     * 运费属性广度优先遍历设置
     * @param context
     */
    private void setFreeShippingProperties(PerfectOrderContext context) {
        // Walks the split list. A line's value is replaced when it is null or Comparators.lt ranks
        // it below a promotion's, so it ends at the highest value among its start value and all
        // its promotions.
        for(GeneralProduct product : context.getProducts()) {
            if (CollectionUtils.isEmpty(product.getPromotions())) {
            	continue;
            }
            for (OrderPromotion promotion : product.getPromotions()) {
                //是否包邮 多个活动 其中一个活动是包邮即包邮 比较的时候 null 即最不包邮 0最包邮 1适中
                if (null == product.getFreeShipping() || Comparators.lt(product.getFreeShipping(), promotion.getFreeShipping())) {
                    product.setFreeShipping(promotion.getFreeShipping());
                }
            }
        }
    }
    /**
     * 秒杀属性广度优先遍历设置
     * @param context
     */
    private void setSecKillProperties(PerfectOrderContext context) {
        for(GeneralProduct product : context.getProducts()) {
            if (CollectionUtils.isEmpty(product.getPromotions())) {
            	continue;
            }
            for (OrderPromotion promotion : product.getPromotions()) {
            	//获取参与活动的最小日期
                if (Comparators.eq(promotion.getPromotionType(), PromotionTypes.PROMOTION_SECOND_SKILL)) {
                	Date endTime = promotion.getEndTime();
                	// Keeps the earliest end time across all lines and any countdown already set.
                	// Example: end times at 5000 ms and then 3000 ms leave 3000.
                	boolean enjoySecKill = null != endTime && (null == context.getCountdown() || endTime.getTime() < context.getCountdown());
                	if(enjoySecKill) {
                		context.setCountdown(endTime.getTime());
                		context.setCountdownTheme("秒杀");
                	}
                }
            }
        }
    }
}
