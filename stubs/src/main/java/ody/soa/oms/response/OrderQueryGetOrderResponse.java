// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;

public class OrderQueryGetOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer orderSource;
    private OperationsDTO operations;
    private OrderDetailPresellDTO presell;
    private List<OrderDetailSoDTO> orders;
    private BigDecimal orderPromotionDiscount;
    private BigDecimal orderDeliveryFee;
    private String orderCode;
    private BigDecimal taxAmount;
    private BigDecimal productAmount;
    private Integer orderStatus;
    private Integer orderPaymentStatus;
    private String orderSourceCode;
    private BigDecimal paymentAmount;
    private String sysSource;
    private Date orderCreateTime;
    private Long storeId;
    private Long merchantId;
    private String parentOrderCode;
    private String goodReceiverName;
    private String goodReceiverProvince;
    private String goodReceiverCity;
    private String goodReceiverArea;
    private String goodReceiverAddress;
    private String goodReceiverMobile;
    private String goodReceiverProvinceCode;
    private String goodReceiverCityCode;
    private String goodReceiverAreaCode;

    public Integer getOrderSource() {
        return orderSource;
    }

    public OrderQueryGetOrderResponse setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public OperationsDTO getOperations() {
        return operations;
    }

    public OrderQueryGetOrderResponse setOperations(OperationsDTO operations) {
        this.operations = operations;
        return this;
    }

    public OrderDetailPresellDTO getPresell() {
        return presell;
    }

    public OrderQueryGetOrderResponse setPresell(OrderDetailPresellDTO presell) {
        this.presell = presell;
        return this;
    }

    public List<OrderDetailSoDTO> getOrders() {
        return orders;
    }

    public OrderQueryGetOrderResponse setOrders(List<OrderDetailSoDTO> orders) {
        this.orders = orders;
        return this;
    }

    public BigDecimal getOrderPromotionDiscount() {
        return orderPromotionDiscount;
    }

    public OrderQueryGetOrderResponse setOrderPromotionDiscount(BigDecimal orderPromotionDiscount) {
        this.orderPromotionDiscount = orderPromotionDiscount;
        return this;
    }

    public BigDecimal getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public OrderQueryGetOrderResponse setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public OrderQueryGetOrderResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public OrderQueryGetOrderResponse setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
        return this;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public OrderQueryGetOrderResponse setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
        return this;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public OrderQueryGetOrderResponse setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public OrderQueryGetOrderResponse setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
        return this;
    }

    public String getOrderSourceCode() {
        return orderSourceCode;
    }

    public OrderQueryGetOrderResponse setOrderSourceCode(String orderSourceCode) {
        this.orderSourceCode = orderSourceCode;
        return this;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public OrderQueryGetOrderResponse setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public String getSysSource() {
        return sysSource;
    }

    public OrderQueryGetOrderResponse setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public OrderQueryGetOrderResponse setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public OrderQueryGetOrderResponse setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public OrderQueryGetOrderResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public OrderQueryGetOrderResponse setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
        return this;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public OrderQueryGetOrderResponse setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
        return this;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public OrderQueryGetOrderResponse setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
        return this;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public OrderQueryGetOrderResponse setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
        return this;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public OrderQueryGetOrderResponse setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
        return this;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public OrderQueryGetOrderResponse setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
        return this;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public OrderQueryGetOrderResponse setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
        return this;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public OrderQueryGetOrderResponse setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        return this;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public OrderQueryGetOrderResponse setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
        return this;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public OrderQueryGetOrderResponse setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
        return this;
    }

    public static class OrderDetailPresellDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Date presellStartTime;
        private Date presellEndTime;
        private Integer status;
        private String batchNum;
        private BigDecimal presellDownPrice;
        private BigDecimal finalPayment;
        private Long presellId;
        private Integer messageStatus;
        private BigDecimal presellTotalPrice;
        private BigDecimal presellOffsetPrice;
        private Date offsetEndTime;
        private Date diliverTime;
        private BigDecimal orderPaidByAccount;
        private Integer canUseCoupon;
        private Integer returnOffsetFlag;

        public Date getPresellStartTime() {
            return presellStartTime;
        }

        public OrderDetailPresellDTO setPresellStartTime(Date presellStartTime) {
            this.presellStartTime = presellStartTime;
            return this;
        }

        public Date getPresellEndTime() {
            return presellEndTime;
        }

        public OrderDetailPresellDTO setPresellEndTime(Date presellEndTime) {
            this.presellEndTime = presellEndTime;
            return this;
        }

        public Integer getStatus() {
            return status;
        }

        public OrderDetailPresellDTO setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public String getBatchNum() {
            return batchNum;
        }

        public OrderDetailPresellDTO setBatchNum(String batchNum) {
            this.batchNum = batchNum;
            return this;
        }

        public BigDecimal getPresellDownPrice() {
            return presellDownPrice;
        }

        public OrderDetailPresellDTO setPresellDownPrice(BigDecimal presellDownPrice) {
            this.presellDownPrice = presellDownPrice;
            return this;
        }

        public BigDecimal getFinalPayment() {
            return finalPayment;
        }

        public OrderDetailPresellDTO setFinalPayment(BigDecimal finalPayment) {
            this.finalPayment = finalPayment;
            return this;
        }

        public Long getPresellId() {
            return presellId;
        }

        public OrderDetailPresellDTO setPresellId(Long presellId) {
            this.presellId = presellId;
            return this;
        }

        public Integer getMessageStatus() {
            return messageStatus;
        }

        public OrderDetailPresellDTO setMessageStatus(Integer messageStatus) {
            this.messageStatus = messageStatus;
            return this;
        }

        public BigDecimal getPresellTotalPrice() {
            return presellTotalPrice;
        }

        public OrderDetailPresellDTO setPresellTotalPrice(BigDecimal presellTotalPrice) {
            this.presellTotalPrice = presellTotalPrice;
            return this;
        }

        public BigDecimal getPresellOffsetPrice() {
            return presellOffsetPrice;
        }

        public OrderDetailPresellDTO setPresellOffsetPrice(BigDecimal presellOffsetPrice) {
            this.presellOffsetPrice = presellOffsetPrice;
            return this;
        }

        public Date getOffsetEndTime() {
            return offsetEndTime;
        }

        public OrderDetailPresellDTO setOffsetEndTime(Date offsetEndTime) {
            this.offsetEndTime = offsetEndTime;
            return this;
        }

        public Date getDiliverTime() {
            return diliverTime;
        }

        public OrderDetailPresellDTO setDiliverTime(Date diliverTime) {
            this.diliverTime = diliverTime;
            return this;
        }

        public BigDecimal getOrderPaidByAccount() {
            return orderPaidByAccount;
        }

        public OrderDetailPresellDTO setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
            this.orderPaidByAccount = orderPaidByAccount;
            return this;
        }

        public Integer getCanUseCoupon() {
            return canUseCoupon;
        }

        public OrderDetailPresellDTO setCanUseCoupon(Integer canUseCoupon) {
            this.canUseCoupon = canUseCoupon;
            return this;
        }

        public Integer getReturnOffsetFlag() {
            return returnOffsetFlag;
        }

        public OrderDetailPresellDTO setReturnOffsetFlag(Integer returnOffsetFlag) {
            this.returnOffsetFlag = returnOffsetFlag;
            return this;
        }

    }

    public static class OrderDetailSoDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private List<OrderDetailSoItemDTO> items;
        private Long merchantId;
        private String merchantName;
        private String orderDeliveryMethodId;
        private String orderRemarkUser;
        private String orderDeliveryMethod;
        private Long invoiceId;
        private String invoiceUnitName;

        public List<OrderDetailSoItemDTO> getItems() {
            return items;
        }

        public OrderDetailSoDTO setItems(List<OrderDetailSoItemDTO> items) {
            this.items = items;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public OrderDetailSoDTO setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public OrderDetailSoDTO setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public String getOrderDeliveryMethodId() {
            return orderDeliveryMethodId;
        }

        public OrderDetailSoDTO setOrderDeliveryMethodId(String orderDeliveryMethodId) {
            this.orderDeliveryMethodId = orderDeliveryMethodId;
            return this;
        }

        public String getOrderRemarkUser() {
            return orderRemarkUser;
        }

        public OrderDetailSoDTO setOrderRemarkUser(String orderRemarkUser) {
            this.orderRemarkUser = orderRemarkUser;
            return this;
        }

        public String getOrderDeliveryMethod() {
            return orderDeliveryMethod;
        }

        public OrderDetailSoDTO setOrderDeliveryMethod(String orderDeliveryMethod) {
            this.orderDeliveryMethod = orderDeliveryMethod;
            return this;
        }

        public Long getInvoiceId() {
            return invoiceId;
        }

        public OrderDetailSoDTO setInvoiceId(Long invoiceId) {
            this.invoiceId = invoiceId;
            return this;
        }

        public String getInvoiceUnitName() {
            return invoiceUnitName;
        }

        public OrderDetailSoDTO setInvoiceUnitName(String invoiceUnitName) {
            this.invoiceUnitName = invoiceUnitName;
            return this;
        }

    }

    public static class OrderDetailSoItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long mpId;
        private Integer productItemNum;
        private Long relationMpId;

        public Long getMpId() {
            return mpId;
        }

        public OrderDetailSoItemDTO setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public Integer getProductItemNum() {
            return productItemNum;
        }

        public OrderDetailSoItemDTO setProductItemNum(Integer productItemNum) {
            this.productItemNum = productItemNum;
            return this;
        }

        public Long getRelationMpId() {
            return relationMpId;
        }

        public OrderDetailSoItemDTO setRelationMpId(Long relationMpId) {
            this.relationMpId = relationMpId;
            return this;
        }

        private Long storeMpId;
        private Integer buyType;
        private Long storeId;
        private String productCname;
        private BigDecimal productPriceFinal;

        public Long getStoreMpId() {
            return storeMpId;
        }

        public OrderDetailSoItemDTO setStoreMpId(Long storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public Integer getBuyType() {
            return buyType;
        }

        public OrderDetailSoItemDTO setBuyType(Integer buyType) {
            this.buyType = buyType;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public OrderDetailSoItemDTO setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public String getProductCname() {
            return productCname;
        }

        public OrderDetailSoItemDTO setProductCname(String productCname) {
            this.productCname = productCname;
            return this;
        }

        public BigDecimal getProductPriceFinal() {
            return productPriceFinal;
        }

        public OrderDetailSoItemDTO setProductPriceFinal(BigDecimal productPriceFinal) {
            this.productPriceFinal = productPriceFinal;
            return this;
        }

    }

    public static class OperationsDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private boolean canPayRemaining;

        public boolean isCanPayRemaining() {
            return canPayRemaining;
        }

        public OperationsDTO setCanPayRemaining(boolean canPayRemaining) {
            this.canPayRemaining = canPayRemaining;
            return this;
        }

    }

}
