/*
 * Pairs response data with one of two kinds of result code, chosen by which constructor is called.
 * getReturnCode yields the check code when set, otherwise the regular one. Neither code has a
 * setter, so it is fixed at construction.
 */
package com.calvatro.frontier.trade.vo.cart;

public class CartReturn<T> {
    private CartCheckReturnCode cartCheckReturnCode;
    private CartReturnCode cartReturnCode;
    private T data;

    public CartReturn(CartReturnCode returnCode, T data) {
        this.cartReturnCode = returnCode;
        this.data = data;
    }

    public CartReturn(CartCheckReturnCode returnCode, T data) {
        this.cartCheckReturnCode = returnCode;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public CartResultCode getReturnCode() {
        if (cartCheckReturnCode != null) {
            return cartCheckReturnCode;
        }
        return cartReturnCode;
    }
}
