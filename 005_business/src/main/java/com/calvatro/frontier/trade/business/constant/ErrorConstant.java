/*
 * Defines the checkout error catalogue: integer dialog-type codes, three severity levels, and an
 * enum that ties each checkout failure to a dialog type, a level, a numeric weight and a message.
 * The enum stores untranslated Chinese text, and getMessage translates it on each read. Codes are
 * shared, not unique: DIALOG_TYPE_2 backs six entries, so neither type nor weight alone identifies
 * an entry.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.business.utils.I18nUtils;

public class ErrorConstant {
    public final static Integer DIALOG_TYPE_1 = 1;
    public final static Integer DIALOG_TYPE_2 = 2;
    public final static Integer DIALOG_TYPE_3 = 3;
    public final static Integer DIALOG_TYPE_4 = 4;
    public final static Integer DIALOG_TYPE_5 = 5;
    public final static Integer DIALOG_TYPE_10 = 10;
    public final static Integer DIALOG_TYPE_12 = 12;
    public final static Integer DIALOG_TYPE_13 = 13;
    public final static Integer DIALOG_TYPE_14 = 14;

    /**
     * These codes lie outside the -128..127 range of Integer's value cache, so a separately boxed
     * 230201 need not be the same object as this constant; compare with equals or as int.
     */
    public final static Integer DIALOG_TYPE_230201 = 230201;
    public final static Integer DIALOG_TYPE_230202 = 230202;
    public final static Integer DIALOG_TYPE_230203 = 230203;
    public final static Integer DIALOG_TYPE_230204 = 230204;
    public final static Integer DIALOG_TYPE_230205 = 230205;

    /**
     * Severity levels ordered 0 < 1 < 2, passed as the second enum argument; the shown entries use
     * only MEDIUM and HIGH.
     */
    public final static Integer LOW = 0;
    public final static Integer MEDIUM = 1;
    public final static Integer HIGH = 2;

    public enum CheckoutErrMsgEnum {

        /**
         * Weights repeat across entries, for example 900 for both INVALID_ALL_PRODUCT and
         * INVALID_CANT_SUBMIT_ORDER and 700 for several others, so any ordering by weight must
         * tolerate ties.
         */
        AMOUNT_CHANGE(DIALOG_TYPE_1, MEDIUM, 10, "您选购的商品总价发生了变化，请重新选购"),
        COUNT_CHANGE(DIALOG_TYPE_13, MEDIUM, 10, "为保障你的用药安全，结算的商品中西药及中成药购买种类数不得超过5种"),
        INVALID_PART_PRODUCT(DIALOG_TYPE_4, MEDIUM, 90, "商品已失效"),
        INVALID_ALL_PRODUCT(DIALOG_TYPE_2, HIGH, 900, "商品已失效"),
        INVALID_PART_PRODUCT_SALES_AREA(DIALOG_TYPE_3, MEDIUM, 70, "您选购的商品中有在当前区域不支持销售的，非常抱歉"),
        INVALID_ALL_PRODUCT_SALES_AREA(DIALOG_TYPE_4, MEDIUM, 700, "该收货地址不在商品销售区域内"),
        INVALID_PART_PRODUCT_CAN_BUY_NUM(DIALOG_TYPE_5, MEDIUM, 60, "您选购的以下商品可购买数量已变更"),
        INVALID_PART_PRODUCT_CAN_BUY_START_NUM(DIALOG_TYPE_1, MEDIUM, 110, "您选购的以下商品不满足起订量"),
        INVALID_PART_PRODUCT_CAN_BUY_MULTIPLE_NUM(DIALOG_TYPE_1, MEDIUM, 100, "您选购的以下商品不满足订货倍数"),
        INVALID_ALL_PRODUCT_CAN_BUY_NUM(DIALOG_TYPE_10, HIGH, 600, "您选购的全部商品可购买数量已变更"),
        INVALID_PART_PROMOTION_OVER_LIMIT(DIALOG_TYPE_5, MEDIUM, 50, "您选购的以下商品不符合限购数量"),
        INVALID_CHECKOUT_DWELLING_OVER_TIME(DIALOG_TYPE_12, HIGH, 1000, "结算页停留时间过长，请重新提交"),

        INVALID_PART_PRODUCT_STOCK(DIALOG_TYPE_5, MEDIUM, 80, "抱歉，您选购的以下商品在所选地址暂时无货"),
        INVALID_ALL_PRODUCT_STOCK(DIALOG_TYPE_2, MEDIUM, 800, "您选购的全部商品在当前区域库存不足"),
        INVALID_COMBO_PRODUCT(DIALOG_TYPE_2, HIGH, 500, "您选购的套餐商品已失效，请重新选购"),
        INVALID_CANT_SUBMIT_ORDER(DIALOG_TYPE_2, HIGH, 900, "当前订单不可提交"),
        INVALID_DIAGNOSE_STOCK(DIALOG_TYPE_2, MEDIUM, 800, "问诊次数不足"),
        INVALID_OVER_STOCK(DIALOG_TYPE_12, MEDIUM, 600, "数量超出库存"),
        INVALID_ALL_PRODUCT_CURRENT_SALES_AREA(DIALOG_TYPE_4, MEDIUM, 700, "抱歉,你当前所选地区暂时缺货"),
        INVALID_BENSI(DIALOG_TYPE_12, MEDIUM, 700, "请先调用预保存保险信息接口"),

        DDJK_MALL_EXCEPTION(DIALOG_TYPE_2, HIGH, 30, "多点健康服务异常"),

        /**
         * These five entries each have their own 2302xx dialog type but share MEDIUM and weight
         * 700.
         */
        INVALID_TEAMDISEASEORDER_EXTIS_UNPAY_ORDER(DIALOG_TYPE_230201, MEDIUM, 700, "你有一份待支付的订单,请尽快支付,逾期将自动取消。"),
        INVALID_TEAMDISEASEORDER_EXTIS(DIALOG_TYPE_230202, MEDIUM, 700, "您已订阅该团队的疾病中心服务,有任何健康问题,可以直接咨询该团队。"),
        INVALID_TEAMDISEASEORDER_TEAM_OFF_SHELVES(DIALOG_TYPE_230203, MEDIUM, 700, "你选择的团队已下架,请寻找其他团队疾病汇中心继续享受健康管理服务。"),
        INVALID_TEAMDISEASEORDER_PRICE_UPDATE(DIALOG_TYPE_230204, MEDIUM, 700, "价格已更新"),
        INVALID_TEAMDISEASEORDER_TEAM_SERVICE_OFF_SHELVES(DIALOG_TYPE_230205, MEDIUM, 700, "团队服务套餐已更新"),

        ;

        /**
         * Stores the four values as given; they are never changed after construction because the
         * enum has no setters.
         */
        CheckoutErrMsgEnum(Integer type, Integer level, Integer weight, String message) {
            this.type = type;
            this.level = level;
            this.weight = weight;
            this.message = message;
        }

        private Integer type;
        private Integer level;
        private Integer weight;
        private String message;

        public Integer getType() {
            return type;
        }

        public Integer getLevel() {
            return level;
        }

        public Integer getWeight() {
            return weight;
        }

        /**
         * Passes the stored Chinese text to I18nUtils.getI18nValue on every call, so the result
         * follows that utility's current lookup rather than a value cached in the enum.
         */
        public String getMessage() {
            return I18nUtils.getI18nValue(message);
        }
    }
}
