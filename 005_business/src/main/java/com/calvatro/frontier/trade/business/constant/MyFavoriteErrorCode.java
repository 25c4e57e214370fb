/*
 * Lists favorites error codes with their messages; when read through ErrCode, each code is
 * prefixed with the MYUSERINFO module code rather than a favorites-specific one.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

public enum MyFavoriteErrorCode implements ErrCode {

    UNKNOWN_ERROR("FRONT_TRADE_FAVORITE_000", "未知错误"),
    INVALID_PARAM("FRONT_TRADE_FAVORITE_001", "参数不合法"),
    INVALID_PAGE("FRONT_TRADE_FAVORITE_003", "分页参数错误"),
    FAVORITE_MP_FAIL("FRONT_TRADE_FAVORITE_004","只能收藏上架商品"),

    FAVORITE_REPEAT_MP("11006001", "已经收藏过该商品"),
    FAVORITE_REPEAT_ARTICLE("11006002", "已经收藏过该文章"),
    FAVORITE_ADD_ERROR("11006003", "收藏失败"),
    ;

    private String code;
    private String msg;

    MyFavoriteErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // The prefix is added even to codes that already spell out a module name, e.g.
        // INVALID_PARAM reads as the MYUSERINFO prefix followed by FRONT_TRADE_FAVORITE_001.
        return FrontModule.MYUSERINFO.getCode() + code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

}
