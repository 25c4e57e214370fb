/*
 * Lists cart error codes with their user-facing messages; when read through ErrCode, each short
 * local code is prefixed with the cart module code from FrontModule.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

public enum CartErrCode implements ErrCode {

    // --------------- 通用返回错误码 ---------------
    INVALID_PARAM("101", "参数不合法"),
    ITEM_NOTEXIST("102", "商品不存在"),
    ITEM_NUM_MAX("103", "商品超过最大购买数量"),
    CART_NUM_MAX("104", "购物车列表超过最大限制数量"),
    NO_ENOUGH_STOCK("105", "商品库存不足"),
    NO_CITY("106", "不在所属区域"),
    FREQUENT_ERRORS("107", "操作太频繁啦，请休息一下再试"),
    ADDCART_GIFT_CART_CANT_ADD_CART("001001020", "礼金卡不能加车"),
    ;

    private String code;
    private String msg;

    CartErrCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // Result is the CART module prefix followed by the local code, e.g. ITEM_NOTEXIST yields
        // that prefix then "102"; the longer gift-card code gets the same prefix.
        return FrontModule.CART.getCode() + code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
