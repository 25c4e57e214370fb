// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.opay.response.PayCoreCreatePayResponse;

public class PayCoreCreatePayRequest extends SoaSdkRequest<PayCoreCreatePayRequest, PayCoreCreatePayResponse> {

    private static final long serialVersionUID = 1L;

    private String userAgent;
    private Long userId;
    private Long payConfigId;
    private String money;
    private String promotionAmount;
    private Long promotionId;
    private String orderCode;
    private String returnUrl;
    private Map<String, String> expandMap;
    private String wxCode;
    private String authCode;
    private Long storeId;
    private String storeName;
    private Long operatorId;
    private String deviceNo;
    private String paidAmt;
    private String changeAmt;
    private String alipayUserId;
    private List<OrderItem> orderItemList;
    private String paybachNo;
    private String orderType;

    public String getUserAgent() {
        return userAgent;
    }

    public PayCoreCreatePayRequest setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PayCoreCreatePayRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getPayConfigId() {
        return payConfigId;
    }

    public PayCoreCreatePayRequest setPayConfigId(Long payConfigId) {
        this.payConfigId = payConfigId;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public PayCoreCreatePayRequest setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public PayCoreCreatePayRequest setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
        return this;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public PayCoreCreatePayRequest setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PayCoreCreatePayRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public PayCoreCreatePayRequest setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        return this;
    }

    public Map<String, String> getExpandMap() {
        return expandMap;
    }

    public PayCoreCreatePayRequest setExpandMap(Map<String, String> expandMap) {
        this.expandMap = expandMap;
        return this;
    }

    public String getWxCode() {
        return wxCode;
    }

    public PayCoreCreatePayRequest setWxCode(String wxCode) {
        this.wxCode = wxCode;
        return this;
    }

    public String getAuthCode() {
        return authCode;
    }

    public PayCoreCreatePayRequest setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PayCoreCreatePayRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public PayCoreCreatePayRequest setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public PayCoreCreatePayRequest setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public PayCoreCreatePayRequest setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
        return this;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public PayCoreCreatePayRequest setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
        return this;
    }

    public String getChangeAmt() {
        return changeAmt;
    }

    public PayCoreCreatePayRequest setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
        return this;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public PayCoreCreatePayRequest setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
        return this;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    public PayCoreCreatePayRequest setOrderItemList(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

    public String getPaybachNo() {
        return paybachNo;
    }

    public PayCoreCreatePayRequest setPaybachNo(String paybachNo) {
        this.paybachNo = paybachNo;
        return this;
    }

    public String getOrderType() {
        return orderType;
    }

    public PayCoreCreatePayRequest setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public static class OrderItem extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;
        private Long storeMpId;
        private String code;
        private String itemName;
        private BigDecimal unitPrice;
        private Integer quantity;

        public Long getId() {
            return id;
        }

        public OrderItem setId(Long id) {
            this.id = id;
            return this;
        }

        public Long getStoreMpId() {
            return storeMpId;
        }

        public OrderItem setStoreMpId(Long storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public String getCode() {
            return code;
        }

        public OrderItem setCode(String code) {
            this.code = code;
            return this;
        }

        public String getItemName() {
            return itemName;
        }

        public OrderItem setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public OrderItem setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public OrderItem setQuantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

    }

}
