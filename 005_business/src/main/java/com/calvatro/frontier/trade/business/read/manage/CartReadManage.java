/*
 * Declares the read side of the cart: cart lists and details, counts, freight checks, checkout
 * splitting, item and SKU lookups, add-on messages, tables, store carts and promotions. Most
 * methods take a cart input VO and return a CartReturn that wraps a typed output VO. The freight
 * check and the store cart list instead return loose string-keyed maps.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartCountInputVO;
import com.calvatro.frontier.trade.vo.cart.CartCountOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartExtInputVO;
import com.calvatro.frontier.trade.vo.cart.CartExtOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartListSimplifyOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.MinSkuDetailInputVO;
import com.calvatro.frontier.trade.vo.cart.MinSkuDetailOutputVO;
import com.calvatro.frontier.trade.vo.cart.NumberInCartInputVO;
import com.calvatro.frontier.trade.vo.cart.NumberInCartOutputVO;
import com.calvatro.frontier.trade.vo.cart.PrepareCheckoutOutputVO;
import com.calvatro.frontier.trade.vo.cart.QueryAllCartsInputVO;
import com.calvatro.frontier.trade.vo.cart.QueryItemInputVO;
import com.calvatro.frontier.trade.vo.cart.QueryItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.TableListInputVO;
import com.calvatro.frontier.trade.vo.cart.TableOutputVo;

import java.util.List;
import java.util.Map;

import ody.soa.promotion.response.ProductPromotionResponse;

public interface CartReadManage {
    CartReturn<CartListOutputVO> getCartList(BaseCartInput inputVO);

    CartReturn<CartListOutputVO> getCartListDetail(BaseCartInput inputVO);

    Map<String, Object> validateFreight(BaseCartInput inputVO);

    /**
     * Takes an existing CartReturn of a cart list instead of an input VO, so it works on a result
     * already obtained, such as one from getCartList, and returns the same wrapper type.
     */
    CartReturn<CartListOutputVO> getCartUserPrice(CartReturn<CartListOutputVO> cartReturn);

    CartReturn<CartCountOutputVO> getCartCount(CartCountInputVO inputVO);

    CartReturn<CartCountOutputVO> getCartAndDemandCount(CartCountInputVO inputVO);

    CartReturn<PrepareCheckoutOutputVO> splitCheckout(BaseCartInput inputVO);

    /**
     * Unlike splitCheckout, answers with a plain boolean from raw SKU ids and a chain id, without
     * a cart input or a CartReturn wrapper.
     */
    boolean needSplitCheckout(List<Long> skuIdList, Long chainId);

    CartReturn<NumberInCartOutputVO> numberInCart(NumberInCartInputVO inputVo);

    CartReturn<MinSkuDetailOutputVO> minSkuDetail(MinSkuDetailInputVO inputVO);

    CartReturn<CartListSimplifyOutputVO> queryAllCarts(QueryAllCartsInputVO inputVO);

    CartReturn<QueryItemOutputVO> getCartItem(QueryItemInputVO inputVO);

    CartReturn<CartExtOutputVO> getAddOnMessage(CartExtInputVO inputVO);

    /**
     * The only method here whose CartReturn wraps a List.
     */
    CartReturn<List<TableOutputVo>> getTableList(TableListInputVO tableListInputVO);

    Map<String, Object> getStoreCartList(BaseCartInput cartReq);

    /**
     * Built from a PerfectCartContext instead of an input VO; the result maps a Long key to its
     * list of promotion responses.
     */
    Map<Long, List<ProductPromotionResponse>> getPronmotionList(PerfectCartContext perfectCartContext);
}
