/*
 * Builds the product list for an offline order, from either a table's carts or a plain cart. With
 * a table number, onFlow loads the table through getTable, copies the table's user when the
 * request has none, stores the table and its seq no, and collects items through getTableItems;
 * without one, it reads the cart via GeneralParser and takes its amount and member id. Items that
 * pass the inherited isValid check become GeneralProducts, and an empty result rejects the order.
 * getTableItems reads the context's table, so setTable must come first; temporary orders use only
 * the latest batch cart and set the settlement price from it, while other orders use all submitted
 * carts and leave the price alone.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.TableQueryInput;
import com.calvatro.frontier.trade.vo.constant.OrderConstant;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * @Description 线下订单一些信息的构建
 **/
@Component
public class OrderPrepareOfflineContextFlow extends OrderPrepareContextFlow {

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);
        List<CartItem> cartItems;
        // A non-blank table number selects the table path; otherwise the order comes from a plain
        // cart.
        if (StringUtils.isNotBlank(context.getTableNo())) {
            Table table = getTable(context);
            UserInfo user = table.getUser();
            // The table's user is adopted only when the request carries no user id; an existing
            // user id is never replaced.
            if (null != user && null == context.getUserId()) {
                context.setUserInfo(table.getUser());
            }
            // Must be set before getTableItems, which reads the table back from the context.
            context.setTable(table);
            context.setSeqNo(table.getSeqNo());
            cartItems = getTableItems(context);
        } else {
            Cart cart = GeneralParser.getCart(context);
            cartItems = cart.getItems();
            // On the cart path the settlement price is the cart's own amount.
            context.setSettlementPrice(cart.getAmount());
            context.setMemberId(cart.getMemberId());
        }
        List<GeneralProduct> products = Lists.newArrayList();
        for (CartItem item : cartItems) {
            // Items that fail the isValid check are dropped without error; only the remaining ones
            // become products.
            if (isValid(item, null)) {
                products.add(GeneralParser.buildProduct(item));
            }
        }
        // Rejects the order when no items exist or every item was dropped.
        if (CollectionUtils.isEmpty(products)) {
            throw OdyExceptionFactory.businessException("130029");
        }
        context.setProducts(products);
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_PREPARE_OFFLINE_CONTEXT;
    }

    /**
     * 获取订单桌台
     */
    private Table getTable(PerfectOrderContext context) {
        // The table is looked up by store, table number and business type; not finding it rejects
        // the order.
        TableQueryInput input = new TableQueryInput(context.getStoreId(), context.getTableNo(), context.getBusinessTypeValue());
        Table table = CartUtil.getTable(input);
        if (null == table) {
            throw OdyExceptionFactory.businessException("130042");
        }
        return table;
    }


    /**
     * 获取桌台购物车中的商品，临时订单时同时计算结算金额
     */
    private List<CartItem> getTableItems(PerfectOrderContext context) {
        List<CartItem> cartItems = Lists.newArrayList();
        List<Cart> carts = Lists.newArrayList();
        Table table = context.getTable();
        // Temporary orders read only the table's latest batch cart.
        if (Comparators.isTrue(context.getIsTemporary())) {
            // For the first temporary order the current time is recorded on the table and the
            // table is saved before its cart is read.
            if (OrderConstant.FIRST_ORDER_TEMPORARY_YES.equals(context.getFirstTemporaryOrder())) {
                table.setFirstTemporaryOrderTime(new Date());
                CartUtil.saveTable(table);
            }
            Cart cart = CartUtil.getTableCart(table.getTableNo(), table.computeLatestBatchNo(),
                    table.getBusinessType(), table.getStoreId(), table.getLatestBatchNo());
            // A missing cart leaves the list empty, giving no items and a total of 0.
            if (cart != null) {
                carts.add(cart);
            }
        } else {
            // Non-temporary orders gather every submitted cart of the table.
            carts = CartUtil.getAllSubmitTableCart(table);
        }
        // The total is summed over all carts in both branches; e.g. carts of 12.5 and 7.5 give 20.
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (Cart cart : carts) {
            totalAmount = Checkouts.of().add(totalAmount, cart.getAmount()).get();
            // A cart with no items still adds its amount to the total but contributes no items.
            if (CollectionUtils.isNotEmpty(cart.getItems())) {
                cartItems.addAll(cart.getItems());
            }

        }
        // Only temporary orders take this total as the settlement price; other orders keep
        // whatever settlement price the context already has.
        if (Comparators.isTrue(context.getIsTemporary())) {
            context.setSettlementPrice(totalAmount);
        }
        return cartItems;
    }


}
