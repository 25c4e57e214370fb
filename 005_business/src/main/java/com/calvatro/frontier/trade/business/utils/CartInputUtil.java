/*
 * Maps a BaseCartInput onto the arguments of CartUtil's cart, count and table lookups and returns
 * their results unchanged. The count helpers differ in two ways: whether the store id is always
 * passed through or only for OAddO input, and whether the sift value is forwarded.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.TableQueryInput;

/**
 * 购物车处理方法入参工具类
 */
@Deprecated
public class CartInputUtil {

    /**
     * 校验 当OAddO标识为是时，门店ID不能为空或0
     *
     * @param input
     * @return
     */
    public static boolean validateOAddOInput(BaseCartInput input) {
        // Returns false only when OAddO is set and the store id is null or 0. The null test must
        // come first, because the comparison with 0 unboxes the id. A null input throws
        // NullPointerException.
        if (input.isOAddO() && (input.getStoreId() == null || input.getStoreId() == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Copies six identifying fields into a fresh CartQueryInput; any other fields keep
     * CartQueryInput's defaults.
     */
    public static Cart getCartByInput(BaseCartInput input) {
        CartQueryInput cartQueryInput = new CartQueryInput();
        cartQueryInput.setUserId(input.getUserId());
        cartQueryInput.setSessionId(input.getSessionId());
        cartQueryInput.setStoreId(input.getStoreId());
        cartQueryInput.setOAddO(input.isOAddO());
        cartQueryInput.setBusinessType(input.getBusinessType());
        cartQueryInput.setTableNo(input.getTableNo());
        return CartUtil.getCart(cartQueryInput);
    }

    public static int getCartCountByInput(BaseCartInput input) {
        // Passes the store id only for OAddO input and null otherwise.
        return CartUtil.getCartCount(input.getUserId(), input.getSessionId(), input.isOAddO() ? input.getStoreId() : null,
                input.getBusinessType(), input.getTableNo());
    }

    /**
     * Unlike getCartCountByInput, passes the store id whatever the OAddO flag is.
     * getTableCartCountByInput makes the identical call.
     */
    public static int getCartCountByInput998(BaseCartInput input) {
        return CartUtil.getCartCount(input.getUserId(), input.getSessionId(), input.getStoreId(),
                input.getBusinessType(), input.getTableNo());
    }

    public static int getTableCartCountByInput(BaseCartInput input) {
        return CartUtil.getCartCount(input.getUserId(), input.getSessionId(), input.getStoreId(),
                input.getBusinessType(), input.getTableNo());
    }

    /**
     * Same arguments plus the sift value, which selects CartUtil's six-argument getCartCount.
     * getTableCartCountByInputBySift makes the identical call.
     */
    public static int getCartCountByInput998BySift(BaseCartInput input) {
        return CartUtil.getCartCount(input.getUserId(), input.getSessionId(), input.getStoreId(),
                input.getBusinessType(), input.getTableNo(), input.getSift());
    }

    public static int getTableCartCountByInputBySift(BaseCartInput input) {
        return CartUtil.getCartCount(input.getUserId(), input.getSessionId(), input.getStoreId(),
                input.getBusinessType(), input.getTableNo(),input.getSift());
    }

    /**
     * Copies only the store id, business type and table number; user and session are not passed to
     * the table lookup.
     */
    public static Table getTableCacheByInput(BaseCartInput input) {
        TableQueryInput tableQueryInput = new TableQueryInput();
        tableQueryInput.setStoreId(input.getStoreId());
        tableQueryInput.setBusinessType(input.getBusinessType());
        tableQueryInput.setTableNo(input.getTableNo());
        return CartUtil.getTable(tableQueryInput);
    }

}
