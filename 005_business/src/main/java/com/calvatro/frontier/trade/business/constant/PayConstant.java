/*
 * Holds two enums, one for pay methods and one for reasons a payment method is unavailable. Each
 * maps an int to a display name and offers a static linear lookup that returns null when the int
 * is unknown.
 */
package com.calvatro.frontier.trade.business.constant;

public class PayConstant {


    public enum PayMethod{
        netpay(1, "在线支付"),
        offnetpay(2, "线下支付");

        private int id;
        private String name;

        private PayMethod(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Stops at the first match; for example, 2 gives "线下支付", while 0 or 3 give null.
         */
        public static String getPayMethodNameById(int id) {
            String name = null;
            for (PayMethod payMethod : values()) {
                if (payMethod.getId() == id) {
                    name = payMethod.getName();
                    break;
                }
            }
            return name;
        }
    }

    public enum PaymentUnavailableReason{
        PROMOTION_NO_SUPPORT(1, "部分促销商品不支持此支付方式"),
        GIFT_CARD_NO_SUPPORT(2, "礼金卡不支持此支付方式"),
        COUPON_NO_SUPPORT(3, "优惠券不支持此支付方式"),
        GIFTCARD_ORDER_NO_SUPPORT(4, "礼金卡订单不支持此支付方式");

        private int type;
        private String name;

        PaymentUnavailableReason(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Types 1 to 4 map to their reason text; any other type, such as 0 or 5, returns null.
         */
        public static String getUnavailableReasonNameByType(int type) {
            String name = null;
            for (PaymentUnavailableReason reason : values()) {
                if (reason.getType() == type) {
                    name = reason.getName();
                    break;
                }
            }
            return name;
        }
    }

}
