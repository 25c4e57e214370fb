// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import ody.soa.SoaSdkData;

public class CouponCombinationOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Set<String> couponCodes;
    private List<OrderInfo> orderList;

    public Set<String> getCouponCodes() {
        return couponCodes;
    }

    public CouponCombinationOrderResponse setCouponCodes(Set<String> couponCodes) {
        this.couponCodes = couponCodes;
        return this;
    }

    public List<OrderInfo> getOrderList() {
        return orderList;
    }

    public CouponCombinationOrderResponse setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
        return this;
    }

    public static class OrderInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String storeName;
        private BigDecimal productItemNum;
        private BigDecimal paymentAmount;
        private String orderCode;

        public String getStoreName() {
            return storeName;
        }

        public OrderInfo setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public BigDecimal getProductItemNum() {
            return productItemNum;
        }

        public OrderInfo setProductItemNum(BigDecimal productItemNum) {
            this.productItemNum = productItemNum;
            return this;
        }

        public BigDecimal getPaymentAmount() {
            return paymentAmount;
        }

        public OrderInfo setPaymentAmount(BigDecimal paymentAmount) {
            this.paymentAmount = paymentAmount;
            return this;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public OrderInfo setOrderCode(String orderCode) {
            this.orderCode = orderCode;
            return this;
        }

    }

}
