/*
 * Turns a bound pick-up gift card into a one-item quick purchase, then hands off to the inherited
 * quick-purchase preparation. onFlow requires a card code, loads the card through readGiftCard
 * (cached in Redis by company and code), and rejects it unless its type is a pick-up card type, it
 * is bound to the ordering user, its status is bound and it names a gift product. It then lists
 * the store products that can sell that product, in the card's own store when the card has one,
 * and chooseStoreMp writes one of them as the only sku with quantity 1 and sets the context's
 * merchant id. With several candidates, stock is queried and the pick is random among those with
 * positive real stock, or among all candidates when none has stock. super.onFlow runs only after
 * the sku and merchant id are in place.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.ProductConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.project.support.generalcache.GeneralCacheBuilder;
import com.calvatro.project.support.generalcache.GeneralExpire;
import com.calvatro.soa.InputDTO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

import java.security.SecureRandom;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.crm.request.GiftCardGetByCardCodeRequest;
import ody.soa.crm.response.GiftCardGetByCardCodeResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OrderPrepareGiftCardContextFlow extends OrderPrepareQuickPurchaseContextFlow {

    @Autowired
    private ProductRemoteService productRemoteService;

    /**
     * Redis proxy behind the gift card cache in readGiftCard.
     */
    @Autowired
    @Qualifier("cache")
    private RedisCacheProxy cache;

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);
        // A blank code is rejected before any cache or remote lookup.
        if (StringUtils.isBlank(context.getGiftCardCode())) {
            throw OdyExceptionFactory.businessException("130031");
        }
        GiftCardGetByCardCodeResponse card = readGiftCard(context.getGiftCardCode());
        if (card == null) {
            throw OdyExceptionFactory.businessException("130032");
        }
        // Only card types contained in PICK_UP_CARDS can be redeemed here.
        if (!ProductConstant.PICK_UP_CARDS.contains(card.getType())) {
            throw OdyExceptionFactory.businessException("130033");
        }
        // The card must be bound to the same user id as the order context.
        if (!Objects.equals(context.getUserId(), card.getBindUserId())) {
            throw OdyExceptionFactory.businessException("130034");
        }
        if (!Objects.equals(ProductConstant.STATUS_BIND, card.getStatus())) {
            throw OdyExceptionFactory.businessException("130035");
        }

        if (card.getGiftMpId() == null) {
            throw OdyExceptionFactory.businessException("130036");
        }

        // The card's gift store overrides the context store; e.g. context store 7 and card store
        // 12 gives 12, which is then used both for listing products and for the stock query.
        Long storeId = context.getStoreId();
        if (card.getGiftStoreId() != null) {
            storeId = card.getGiftStoreId();
        }

        // Candidate store products for the gift's mpId in the resolved store; none means the order
        // is rejected.
        List<MerchantProductDTO> storeMps = productRemoteService.listCanSaleStoreMyBy(card.getGiftMpId(), storeId);
        if (CollectionUtils.isEmpty(storeMps)) {
            throw OdyExceptionFactory.businessException("130037");
        }

        // With a single candidate there is nothing to choose between, so the stock lookup is
        // skipped.
        if (storeMps.size() == 1) {
            chooseStoreMp(ImmutableList.of(storeMps.get(0)), MerchantProductDTO::getId,
                    MerchantProductDTO::getMerchantId, context);
        } else {
            // Stock is queried with the resolved store id, which may differ from the context's own
            // store.
            BaseInput base = BaseInput.of(
                    context.getPlatformId(),
                    context.getUserId(),
                    storeId,
                    context.getAreaCode(),
                    context.getChannelCode(),
                    context.getCompanyId()
            );
            // 批量查询库存
            List<MerchantProductStockDTO> storeMpStocks = productRemoteService.getStockByMpIds(
                    storeMps.stream()
                            .map(MerchantProductDTO::getId)
                            .collect(Collectors.toList()),
                    base
            );

            // If no stock data comes back or no candidate has real stock above 0, the pick falls
            // back to all candidates, so the order proceeds even with no known stock; e.g. stocks
            // [0, 0] pick among both, while [0, 5, 3] pick only between the last two.
            if (CollectionUtils.isEmpty(storeMpStocks) || !storeMpStocks
                    .stream()
                    .anyMatch(s -> Comparators.gt(s.getRealStockNum(), 0L))
            ) {
                chooseStoreMp(storeMps, MerchantProductDTO::getId, MerchantProductDTO::getMerchantId, context);
            } else {
                // 只在有库存的商品中选择
                chooseStoreMp(
                        storeMpStocks
                                .stream()
                                .filter(s -> Comparators.gt(s.getRealStockNum(), 0L))
                                .collect(Collectors.toList()),
                        MerchantProductStockDTO::getMerchantProductId,
                        MerchantProductStockDTO::getMerchantId,
                        context
                );
            }
        }

        // Runs last, so the inherited preparation sees the sku and merchant id chosen above.
        super.onFlow(ctx, data);
    }

    @Override
    public IFlowNode getNode() {
        // Key under which this node is registered in the flow.
        return FlowNode.ORDER_PREPARE_GIFT_CARD_CONTEXT;
    }

    /**
     * Looks up a card by code, caching per company: the key joins the company id from
     * SystemContext and the card code, so the same code in two companies gets two entries. On a
     * miss it calls the CRM gift card service and caches the response for GeneralExpire.slow().
     */
    private GiftCardGetByCardCodeResponse readGiftCard(String giftCardCode) {
        GeneralCacheBuilder generalCache = GeneralCacheBuilder.newBuilder();
        generalCache.setRedis(cache);
        //缓存过期时间
        int expire = GeneralExpire.slow();
        String key = "GIFT_CARD_" +
                SystemContext.getCompanyId() +
                "_" +
                giftCardCode;
        Object cards = generalCache.get(key);
        if (cards == null) {
            InputDTO<String> input = new InputDTO<>();
            input.setData(giftCardCode);
            GiftCardGetByCardCodeResponse invoke = SoaSdk.invoke(new GiftCardGetByCardCodeRequest()
                    .setValue(giftCardCode));
            // The response is cached and returned without checks; onFlow does all validation,
            // including the null check.
            generalCache.put(key, invoke, expire);
            return invoke;
        } else {
            // A cache hit is cast straight back to the response type.
            return (GiftCardGetByCardCodeResponse) cards;
        }
    }

    /**
     * 随机选择一个店铺商品作为下单商品
     */
    private <T> void chooseStoreMp(
            List<T> mps,
            Function<T, Long> mpIdGetter,
            Function<T, Long> merchantIdGetter,
            PerfectOrderContext context) {

        // Rejects an empty candidate list before indexing into it.
        if (CollectionUtils.isEmpty(mps)) {
            throw OdyExceptionFactory.businessException("130039");
        }

        SecureRandom rand = new SecureRandom();
        // Picks an index uniformly in [0, size); e.g. three candidates give 0, 1 or 2.
        T mp = mps.get(rand.nextInt(mps.size()));
        CartOperationVO sku = new CartOperationVO();
        // The getter functions let the same code read ids from either MerchantProductDTO (getId)
        // or MerchantProductStockDTO (getMerchantProductId).
        sku.setMpId(mpIdGetter.apply(mp));
        sku.setNum(1);
        sku.setIsMain(0);
        // Replaces any skus already on the context with this single line of quantity 1.
        context.setSkus(Lists.newArrayList(sku));
        context.setMerchantId(merchantIdGetter.apply(mp));
        SecureRandom random = new SecureRandom();
        random.nextInt(mps.size());
    }
}
