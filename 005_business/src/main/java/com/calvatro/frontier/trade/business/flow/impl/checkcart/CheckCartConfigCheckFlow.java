/*
 * Enforces the configured per-item quantity limit and total cart size before items are added. The
 * cart is reloaded through CartUtil.getCartJZT using the user and channel of the context cart.
 * Each sku's final quantity is checked against maxItemNum (error 130008), adding the quantity
 * already in the cart unless the context is an edit. Skus whose itemId is not yet in the cart are
 * counted, and actualNum plus that count must not exceed maxCartNum (error 130009).
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckCartConfigCheckFlow implements IFlowable {
    private Logger logger = LoggerFactory.getLogger(CheckCartConfigCheckFlow.class);
    @Resource
    private TradeConfig tradeConfig;

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        logger.info("购物车加车现在对购物车最大数量及商品加车最大数量进行验证：当前验证加车信息为：{}", JSON.toJSONString(context));
        // 获取购物车中已经存在的商品
        Cart cart1 = context.getCart();
        CartQueryInput cartQueryInput = new CartQueryInput();
        cartQueryInput.setUserId(cart1.getUserId());
        cartQueryInput.setChannelCode(cart1.getChannelCode());
        Cart cart = CartUtil.getCartJZT(cartQueryInput);
        // 对购物车最大数量及商品加车最大数量进行验证
        int maxCartNum = tradeConfig.getMaxCartNum();
        int maxItemNum = tradeConfig.getMaxItemNum();
        int notExistInCart = 0;
        for (CartOperationVO sku : context.getTheSkus()) {
            int num = sku.getFinalNum();
            // Each sku not in the cart adds one, even if two skus share the same new itemId. In
            // non-edit mode, 60 in the cart plus finalNum 50 checks 110 against maxItemNum; in
            // edit mode finalNum 50 alone is checked.
            if (!cart.getItemMaps().containsKey(sku.getItemId())) {
                // 计算此次加车商品中购物车没有的商品数
                notExistInCart = (notExistInCart + 1);
            } else if (!context.isEdit()) {
                num = num + ((CartItem) cart.getItemMaps().get(sku.getItemId())).getNum();
            }
            if (Comparators.gt(num, maxItemNum)) {
                throw OdyExceptionFactory.businessException("130008");
            }
        }
        // Example: actualNum 98, maxCartNum 100 and two new items gives 100, which passes; a third
        // new item gives 101 and fails.
        if (cart.getActualNum() + notExistInCart > maxCartNum) {
            throw OdyExceptionFactory.businessException("130009");
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_CONFIG;
    }
}
