/*
 * Cart flow step that turns each CartItem of the context's cart into a GeneralProduct through
 * GeneralParser.buildProduct, keeping cart order, and replaces the context's product list with the
 * result. It also copies the cart's member id onto the context. Later steps that read
 * context.getProducts() then work on these unified products.
 */
package com.calvatro.frontier.trade.business.flow.impl.cart;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 	购物车->上下文信息-》构建统一商品对象
 */
@Component
public class CartPrepareContextFlow implements IFlowable {

	private static final Logger logger = LoggerFactory.getLogger(CartPrepareContextFlow.class);

	@Override
	public void onFlow(FlowContext ctx, String data) throws Exception {
		PerfectCartContext context = (PerfectCartContext) ctx.getData(FlowDataEnum.CONTEXT);
		List<GeneralProduct> products = Lists.newArrayList();
		// An empty cart gives an empty, non-null product list.
		for (CartItem item : context.getCart().getItems()) {
			products.add(GeneralParser.buildProduct(item));
		}
		context.setProducts(products);
		context.setMemberId(context.getCart().getMemberId());
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.CART_PREPARE_CONTEXT;
	}
}
