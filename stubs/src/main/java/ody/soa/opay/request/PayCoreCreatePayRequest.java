// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import java.util.*;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class PayCoreCreatePayRequest extends SoaSdkRequest<PayCoreCreatePayRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String userAgent;
    private Long userId;
    private Long payConfigId;
    private String money;
    private String promotionAmount;
    private Long promotionId;
    private String orderCode;
    private String returnUrl;
    private Map<Object,Object> expandMap;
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
    private Object paybachNo;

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

    public Map<Object,Object> getExpandMap() {
        return expandMap;
    }

    public PayCoreCreatePayRequest setExpandMap(Map<Object,Object> expandMap) {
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

    public Object getPaybachNo() {
        return paybachNo;
    }

    public PayCoreCreatePayRequest setPaybachNo(Object paybachNo) {
        this.paybachNo = paybachNo;
        return this;
    }

    public static class OrderItem extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object id;
        private Object storeMpId;
        private Object code;
        private Object itemName;
        private Object unitPrice;

        public Object getId() {
            return id;
        }

        public OrderItem setId(Object id) {
            this.id = id;
            return this;
        }

        public Object getStoreMpId() {
            return storeMpId;
        }

        public OrderItem setStoreMpId(Object storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public Object getCode() {
            return code;
        }

        public OrderItem setCode(Object code) {
            this.code = code;
            return this;
        }

        public Object getItemName() {
            return itemName;
        }

        public OrderItem setItemName(Object itemName) {
            this.itemName = itemName;
            return this;
        }

        public Object getUnitPrice() {
            return unitPrice;
        }

        public OrderItem setUnitPrice(Object unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

    }

}
