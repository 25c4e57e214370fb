/*
 * Lists the checkout module's error codes and messages as an ErrCode. Each constant keeps only a
 * three-digit suffix, and getCode puts the checkout module's code in front of it, so every code
 * leaving this enum carries the module prefix.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

/**
 * 结算模块错误码
 */
public enum CheckoutErrCode implements ErrCode {

    // --------------- 通用返回错误码 ---------------
    BLOCKING_FLOW("001", "流程中断"),
    INVALID_CART("101", "购物车无有效商品"),
    All_INVALID_STOCK("102", "您选购的全部商品库存不足"),
    PART_INVALID_STOCK("103", "您选购的部分商品库存不足"),
    LIMIT_NUM("104", "您选购的商品超出限购数量"),
    /**
     * The limit of five kinds exists only inside this message text; no constant here holds the
     * number.
     */
    SPU_NUM("105", "为保障你的用药安全，结算的商品中西药及中成药购买种类数不得超过5种"),
    ORDER_PRODUCT_REQUIRE_RX("106", "订单中的处方药需要先开具处方"),
    ORDER_RX_REQUIRE("107", "请先填写处方信息"),
    ORDER_RX_STATUS("108", "处方状态无效"),
    INVALID_ADDRESS_OUTOF("109", "收货地址超出配送范围"),
    INVALID_ALL_PRODUCT_SALES_AREA("110", "该收货地址不在商品销售区域内"),
    INVALID_PART_PRODUCT_SALES_AREA("111", "您选购的商品中有在当前区域不支持销售的"),
    INVALID_GROUP_BUY("112", "拼团活动无效"),
    GROUPON_ORDER_NOT_PAID("113", "您有一个拼团订单未支付"),
    STORE_CLOSE_DOWN("114", "抱歉，当前店铺已歇业"),
    INVALID_TEAMDISEASEORDER_EXTIS_UNPAY_ORDER("115", "你有一份待支付的订单,请尽快支付,逾期将自动取消。"),
    INVALID_TEAMDISEASEORDER_EXTIS("116", "您已订阅该团队的疾病中心服务,有任何健康问题,可以直接咨询该团队。"),
    INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES("117", "你选择的团队已下架,请寻找其他团队疾病汇中心继续享受健康管理服务。"),
    ;

    private String code;
    private String msg;

    CheckoutErrCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // Builds the full code on each call: for INVALID_CART it is FrontModule.CHECKOUT's code
        // followed by "101". Suffixes repeat across enums (BLOCKING_FLOW here and COUPON_OUT_NULL
        // both use "001"), so only the prefix tells them apart.
        return FrontModule.CHECKOUT.getCode() + code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
