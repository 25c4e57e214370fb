/*
 * Defines why a coupon cannot be used: each reason carries a numeric type and a display message,
 * and a static lookup turns a type back into its message.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 优惠券相关常量
 */
public class CouponConstant {

    public enum CouponUnavailableReason{
        PRODUCT_TYPE_NO_SUPPORT(1,"不支持使用此优惠券"),
        PAYMENT_NO_SUPPORT(2,"支付方式不支持使用此优惠券"),
        GIFTCARD_ORDER_NO_SUPPORT(3,"礼金卡订单不支持使用优惠券");

        private int type;
        private String name;

        CouponUnavailableReason(int type, String name){
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Scans values() in declaration order and returns the first match's message, or null when
         * no reason has that type, e.g. 3 gives the gift-card message and 0 gives null.
         */
        public static String getUnavailableReasonNameByType(int type){
            String name = null;
            for (CouponUnavailableReason value : CouponUnavailableReason.values()) {
                if(value.getType() == type){
                    name = value.getName();
                    break;
                }
            }
            return name;
        }

    }

}
