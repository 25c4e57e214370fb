// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class OrderQueryGetOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object orderSource;
    private Object operations;
    private Object presell;
    private Object orders;
    private Object orderPromotionDiscount;
    private Object orderDeliveryFee;
    private Object orderCode;
    private Object taxAmount;
    private Object productAmount;
    private Object orderStatus;
    private Object orderPaymentStatus;
    private Object orderSourceCode;
    private Object paymentAmount;
    private Object sysSource;
    private Object orderCreateTime;
    private Object storeId;
    private Object merchantId;
    private Object parentOrderCode;
    private Object goodReceiverName;
    private Object goodReceiverProvince;
    private Object goodReceiverCity;
    private Object goodReceiverArea;
    private Object goodReceiverAddress;
    private Object goodReceiverMobile;
    private Object goodReceiverProvinceCode;
    private Object goodReceiverCityCode;
    private Object goodReceiverAreaCode;

    public Object getOrderSource() {
        return orderSource;
    }

    public OrderQueryGetOrderResponse setOrderSource(Object orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public Object getOperations() {
        return operations;
    }

    public OrderQueryGetOrderResponse setOperations(Object operations) {
        this.operations = operations;
        return this;
    }

    public Object getPresell() {
        return presell;
    }

    public OrderQueryGetOrderResponse setPresell(Object presell) {
        this.presell = presell;
        return this;
    }

    public Object getOrders() {
        return orders;
    }

    public OrderQueryGetOrderResponse setOrders(Object orders) {
        this.orders = orders;
        return this;
    }

    public Object getOrderPromotionDiscount() {
        return orderPromotionDiscount;
    }

    public OrderQueryGetOrderResponse setOrderPromotionDiscount(Object orderPromotionDiscount) {
        this.orderPromotionDiscount = orderPromotionDiscount;
        return this;
    }

    public Object getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public OrderQueryGetOrderResponse setOrderDeliveryFee(Object orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
        return this;
    }

    public Object getOrderCode() {
        return orderCode;
    }

    public OrderQueryGetOrderResponse setOrderCode(Object orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Object getTaxAmount() {
        return taxAmount;
    }

    public OrderQueryGetOrderResponse setTaxAmount(Object taxAmount) {
        this.taxAmount = taxAmount;
        return this;
    }

    public Object getProductAmount() {
        return productAmount;
    }

    public OrderQueryGetOrderResponse setProductAmount(Object productAmount) {
        this.productAmount = productAmount;
        return this;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public OrderQueryGetOrderResponse setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public Object getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public OrderQueryGetOrderResponse setOrderPaymentStatus(Object orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
        return this;
    }

    public Object getOrderSourceCode() {
        return orderSourceCode;
    }

    public OrderQueryGetOrderResponse setOrderSourceCode(Object orderSourceCode) {
        this.orderSourceCode = orderSourceCode;
        return this;
    }

    public Object getPaymentAmount() {
        return paymentAmount;
    }

    public OrderQueryGetOrderResponse setPaymentAmount(Object paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public Object getSysSource() {
        return sysSource;
    }

    public OrderQueryGetOrderResponse setSysSource(Object sysSource) {
        this.sysSource = sysSource;
        return this;
    }

    public Object getOrderCreateTime() {
        return orderCreateTime;
    }

    public OrderQueryGetOrderResponse setOrderCreateTime(Object orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
        return this;
    }

    public Object getStoreId() {
        return storeId;
    }

    public OrderQueryGetOrderResponse setStoreId(Object storeId) {
        this.storeId = storeId;
        return this;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public OrderQueryGetOrderResponse setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Object getParentOrderCode() {
        return parentOrderCode;
    }

    public OrderQueryGetOrderResponse setParentOrderCode(Object parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
        return this;
    }

    public Object getGoodReceiverName() {
        return goodReceiverName;
    }

    public OrderQueryGetOrderResponse setGoodReceiverName(Object goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
        return this;
    }

    public Object getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public OrderQueryGetOrderResponse setGoodReceiverProvince(Object goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
        return this;
    }

    public Object getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public OrderQueryGetOrderResponse setGoodReceiverCity(Object goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
        return this;
    }

    public Object getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public OrderQueryGetOrderResponse setGoodReceiverArea(Object goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
        return this;
    }

    public Object getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public OrderQueryGetOrderResponse setGoodReceiverAddress(Object goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
        return this;
    }

    public Object getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public OrderQueryGetOrderResponse setGoodReceiverMobile(Object goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
        return this;
    }

    public Object getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public OrderQueryGetOrderResponse setGoodReceiverProvinceCode(Object goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        return this;
    }

    public Object getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public OrderQueryGetOrderResponse setGoodReceiverCityCode(Object goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
        return this;
    }

    public Object getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public OrderQueryGetOrderResponse setGoodReceiverAreaCode(Object goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
        return this;
    }

    public static class OrderDetailPresellDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object presellStartTime;
        private Object presellEndTime;
        private Object status;
        private Object batchNum;
        private Object presellDownPrice;
        private Object finalPayment;
        private Object presellId;
        private Object messageStatus;
        private Object presellTotalPrice;
        private Object presellOffsetPrice;
        private Object offsetEndTime;
        private Object diliverTime;
        private Object orderPaidByAccount;
        private Object canUseCoupon;
        private Object returnOffsetFlag;

        public Object getPresellStartTime() {
            return presellStartTime;
        }

        public OrderDetailPresellDTO setPresellStartTime(Object presellStartTime) {
            this.presellStartTime = presellStartTime;
            return this;
        }

        public Object getPresellEndTime() {
            return presellEndTime;
        }

        public OrderDetailPresellDTO setPresellEndTime(Object presellEndTime) {
            this.presellEndTime = presellEndTime;
            return this;
        }

        public Object getStatus() {
            return status;
        }

        public OrderDetailPresellDTO setStatus(Object status) {
            this.status = status;
            return this;
        }

        public Object getBatchNum() {
            return batchNum;
        }

        public OrderDetailPresellDTO setBatchNum(Object batchNum) {
            this.batchNum = batchNum;
            return this;
        }

        public Object getPresellDownPrice() {
            return presellDownPrice;
        }

        public OrderDetailPresellDTO setPresellDownPrice(Object presellDownPrice) {
            this.presellDownPrice = presellDownPrice;
            return this;
        }

        public Object getFinalPayment() {
            return finalPayment;
        }

        public OrderDetailPresellDTO setFinalPayment(Object finalPayment) {
            this.finalPayment = finalPayment;
            return this;
        }

        public Object getPresellId() {
            return presellId;
        }

        public OrderDetailPresellDTO setPresellId(Object presellId) {
            this.presellId = presellId;
            return this;
        }

        public Object getMessageStatus() {
            return messageStatus;
        }

        public OrderDetailPresellDTO setMessageStatus(Object messageStatus) {
            this.messageStatus = messageStatus;
            return this;
        }

        public Object getPresellTotalPrice() {
            return presellTotalPrice;
        }

        public OrderDetailPresellDTO setPresellTotalPrice(Object presellTotalPrice) {
            this.presellTotalPrice = presellTotalPrice;
            return this;
        }

        public Object getPresellOffsetPrice() {
            return presellOffsetPrice;
        }

        public OrderDetailPresellDTO setPresellOffsetPrice(Object presellOffsetPrice) {
            this.presellOffsetPrice = presellOffsetPrice;
            return this;
        }

        public Object getOffsetEndTime() {
            return offsetEndTime;
        }

        public OrderDetailPresellDTO setOffsetEndTime(Object offsetEndTime) {
            this.offsetEndTime = offsetEndTime;
            return this;
        }

        public Object getDiliverTime() {
            return diliverTime;
        }

        public OrderDetailPresellDTO setDiliverTime(Object diliverTime) {
            this.diliverTime = diliverTime;
            return this;
        }

        public Object getOrderPaidByAccount() {
            return orderPaidByAccount;
        }

        public OrderDetailPresellDTO setOrderPaidByAccount(Object orderPaidByAccount) {
            this.orderPaidByAccount = orderPaidByAccount;
            return this;
        }

        public Object getCanUseCoupon() {
            return canUseCoupon;
        }

        public OrderDetailPresellDTO setCanUseCoupon(Object canUseCoupon) {
            this.canUseCoupon = canUseCoupon;
            return this;
        }

        public Object getReturnOffsetFlag() {
            return returnOffsetFlag;
        }

        public OrderDetailPresellDTO setReturnOffsetFlag(Object returnOffsetFlag) {
            this.returnOffsetFlag = returnOffsetFlag;
            return this;
        }

    }

    public static class OrderDetailSoDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object items;
        private Object merchantId;
        private Object merchantName;
        private Object orderDeliveryMethodId;
        private Object orderRemarkUser;
        private Object orderDeliveryMethod;
        private Object invoiceId;
        private Object invoiceUnitName;

        public Object getItems() {
            return items;
        }

        public OrderDetailSoDTO setItems(Object items) {
            this.items = items;
            return this;
        }

        public Object getMerchantId() {
            return merchantId;
        }

        public OrderDetailSoDTO setMerchantId(Object merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Object getMerchantName() {
            return merchantName;
        }

        public OrderDetailSoDTO setMerchantName(Object merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Object getOrderDeliveryMethodId() {
            return orderDeliveryMethodId;
        }

        public OrderDetailSoDTO setOrderDeliveryMethodId(Object orderDeliveryMethodId) {
            this.orderDeliveryMethodId = orderDeliveryMethodId;
            return this;
        }

        public Object getOrderRemarkUser() {
            return orderRemarkUser;
        }

        public OrderDetailSoDTO setOrderRemarkUser(Object orderRemarkUser) {
            this.orderRemarkUser = orderRemarkUser;
            return this;
        }

        public Object getOrderDeliveryMethod() {
            return orderDeliveryMethod;
        }

        public OrderDetailSoDTO setOrderDeliveryMethod(Object orderDeliveryMethod) {
            this.orderDeliveryMethod = orderDeliveryMethod;
            return this;
        }

        public Object getInvoiceId() {
            return invoiceId;
        }

        public OrderDetailSoDTO setInvoiceId(Object invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public Object getInvoiceUnitName() {
            return invoiceUnitName;
        }

        public OrderDetailSoDTO setInvoiceUnitName(Object invoiceUnitName) {
            this.invoiceUnitName = invoiceUnitName;
            return this;
        }

    }

    public static class OrderDetailSoItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object mpId;
        private Object productItemNum;
        private Object relationMpId;

        public Object getMpId() {
            return mpId;
        }

        public OrderDetailSoItemDTO setMpId(Object mpId) {
            this.mpId = mpId;
            return this;
        }

        public Object getProductItemNum() {
            return productItemNum;
        }

        public OrderDetailSoItemDTO setProductItemNum(Object productItemNum) {
            this.productItemNum = productItemNum;
            return this;
        }

        public Object getRelationMpId() {
            return relationMpId;
        }

        public OrderDetailSoItemDTO setRelationMpId(Object relationMpId) {
            this.relationMpId = relationMpId;
            return this;
        }

    }

}
