// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.CreateOrderCreateOrderResponse;
import com.alibaba.fastjson.JSONObject;

public class CreateOrderCreateOrderRequest extends SoaSdkRequest<CreateOrderCreateOrderRequest, CreateOrderCreateOrderResponse> {

    private static final long serialVersionUID = 1L;

    private Long distributorId;
    private String drugUserIDNumber;
    private String insuranceCardNumber;
    private String productCodeBS;
    private String planCode;
    private BigDecimal privilegeSumAmount;
    private BigDecimal claimSumAmount;
    private String userMobile;
    private Integer isCheckPrivilege;
    private String sysSource;
    private BigDecimal alipayCouponDiscountAmount;
    private SoOrderRxVO soOrderRxDTO;
    private Integer businessMode;
    private String cashier;
    private List<JSONObject> childOrderList;
    private Integer commentStatus;
    private Long companyId;
    private Date deadline;
    private Boolean deliveryAndReceiveCountryIsChina;
    private String deliveryCompanyId;
    private String equipCode;
    private Date expectDeliverDate;
    private Date expectReceiveDateStart;
    private Date expectReceiveDateEnd;
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    private Date freezeDeadline;
    private Long freightTemplateId;
    private String giftCardCode;
    private Long giveRuleId;
    private String goodReceiverAddress;
    private String goodReceiverArea;
    private String goodReceiverAreaCode;
    private String goodReceiverCity;
    private String goodReceiverCityCode;
    private String goodReceiverCountry;
    private String goodReceiverCountryCode;
    private String goodReceiverCounty;
    private String goodReceiverExactAddress;
    private String goodReceiverLat;
    private String goodReceiverLng;
    private String goodReceiverMobile;
    private String goodReceiverName;
    private String goodReceiverPostcode;
    private String goodReceiverProvince;
    private String goodReceiverProvinceCode;
    private String goodReceiverStreetCode;
    private String goodReceiverStreetName;
    private Long id;
    private String identityCardNumber;
    private Long insuranceOrderId;
    private String insuranceReimbursementDesc;
    private Integer isAvailable;
    private Integer isDeleted;
    private Integer isLeaf;
    private Integer isTemporary;
    private Integer manualType;
    private Integer mealType;
    private Integer mealsNum;
    private Long merchantId;
    private String merchantName;
    private BigDecimal orderAmount;
    private BigDecimal orderBeforeAmount;
    private BigDecimal orderBeforeDeliveryFee;
    private String orderCanceOperateId;
    private Integer orderCanceOperateType;
    private Date orderCancelDate;
    private Integer orderCancelReasonId;
    private Integer orderChannel;
    private String orderCode;
    private Date orderCompleteDate;
    private List<JSONObject> orderCouponList;
    private Date orderCreateTime;
    private String orderCsCancelReason;
    private Integer orderDataExchangeFlag;
    private Integer orderDeleteStatus;
    private BigDecimal orderDeliveryFee;
    private BigDecimal orderDeliveryFeeAccounting;
    private String orderDeliveryMethodId;
    private String orderDeliveryServiceType;
    private Integer orderFreeFlag;
    private BigDecimal orderGivePoints;
    private Integer orderInvoiceType;
    private List<JSONObject> orderItemList;
    private Date orderLogisticsTime;
    private Integer orderNeedCs;
    private BigDecimal orderPaidByOffline;
    private BigDecimal orderPaymentConfirmAmount;
    private Date orderPaymentConfirmDate;
    private Integer orderPaymentStatus;
    private String orderPaymentTwoType;
    private Integer orderPaymentType;
    private Integer orderPromotionStatus;
    private Date orderReceiveDate;
    private String orderRemarkCompany;
    private String orderRemarkMerchant;
    private String orderRemarkMerchant2user;
    private String orderRemarkUser;
    private Integer orderSource;
    private Integer orderStatus;
    private Integer orderType;
    private String orderTypeProcessCode;
    private String outOrderCode;
    private String parentOrderCode;
    private JSONObject patientConsultationInfo;
    private String pickAddress;
    private String pickMobile;
    private String pickName;
    private BigDecimal platformGoodsReducedAmount;
    private String platformGoodsReducedDesc;
    private BigDecimal platformShareProportion;
    private BigDecimal productAmount;
    private String promotionIds;
    private String pushSource;
    private String referralCode;
    private String selfPickerMobile;
    private String selfPickerName;
    private BigDecimal sellerShareProportion;
    private String seqNo;
    private String serviceDateTime;
    private List<JSONObject> soAttachmentDTOList;
    private List<JSONObject> soInvoiceDTOList;
    private List<JSONObject> soItemRelationList;
    private JSONObject soOrderTeamDTO;
    private JSONObject soPresellDTO;
    private List<JSONObject> soRebateDTOList;
    private JSONObject soShareAmountDTO;
    private String sourceCode;
    private Long storeId;
    private String storeLatitude;
    private String storeLongitude;
    private String storeName;
    private String tableName;
    private String tableNo;
    private BigDecimal taxAmount;
    private BigDecimal thirdFreightReducedAmount;
    private String thirdUserId;
    private Long usedRuleId;
    private Long userId;
    private String userName;
    private Integer versionNo;
    private Integer warehouseType;
    private String orderLabel;
    private List<JSONObject> soItemSnapshotDTOList;

    public Long getDistributorId() {
        return distributorId;
    }

    public CreateOrderCreateOrderRequest setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
        return this;
    }

    public String getDrugUserIDNumber() {
        return drugUserIDNumber;
    }

    public CreateOrderCreateOrderRequest setDrugUserIDNumber(String drugUserIDNumber) {
        this.drugUserIDNumber = drugUserIDNumber;
        return this;
    }

    public String getInsuranceCardNumber() {
        return insuranceCardNumber;
    }

    public CreateOrderCreateOrderRequest setInsuranceCardNumber(String insuranceCardNumber) {
        this.insuranceCardNumber = insuranceCardNumber;
        return this;
    }

    public String getProductCodeBS() {
        return productCodeBS;
    }

    public CreateOrderCreateOrderRequest setProductCodeBS(String productCodeBS) {
        this.productCodeBS = productCodeBS;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public CreateOrderCreateOrderRequest setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public BigDecimal getPrivilegeSumAmount() {
        return privilegeSumAmount;
    }

    public CreateOrderCreateOrderRequest setPrivilegeSumAmount(BigDecimal privilegeSumAmount) {
        this.privilegeSumAmount = privilegeSumAmount;
        return this;
    }

    public BigDecimal getClaimSumAmount() {
        return claimSumAmount;
    }

    public CreateOrderCreateOrderRequest setClaimSumAmount(BigDecimal claimSumAmount) {
        this.claimSumAmount = claimSumAmount;
        return this;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public CreateOrderCreateOrderRequest setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    public Integer getIsCheckPrivilege() {
        return isCheckPrivilege;
    }

    public CreateOrderCreateOrderRequest setIsCheckPrivilege(Integer isCheckPrivilege) {
        this.isCheckPrivilege = isCheckPrivilege;
        return this;
    }

    public String getSysSource() {
        return sysSource;
    }

    public CreateOrderCreateOrderRequest setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

    public BigDecimal getAlipayCouponDiscountAmount() {
        return alipayCouponDiscountAmount;
    }

    public CreateOrderCreateOrderRequest setAlipayCouponDiscountAmount(BigDecimal alipayCouponDiscountAmount) {
        this.alipayCouponDiscountAmount = alipayCouponDiscountAmount;
        return this;
    }

    public SoOrderRxVO getSoOrderRxDTO() {
        return soOrderRxDTO;
    }

    public CreateOrderCreateOrderRequest setSoOrderRxDTO(SoOrderRxVO soOrderRxDTO) {
        this.soOrderRxDTO = soOrderRxDTO;
        return this;
    }

    public Integer getBusinessMode() {
        return businessMode;
    }

    public CreateOrderCreateOrderRequest setBusinessMode(Integer businessMode) {
        this.businessMode = businessMode;
        return this;
    }

    public String getCashier() {
        return cashier;
    }

    public CreateOrderCreateOrderRequest setCashier(String cashier) {
        this.cashier = cashier;
        return this;
    }

    public List<JSONObject> getChildOrderList() {
        return childOrderList;
    }

    public CreateOrderCreateOrderRequest setChildOrderList(List<JSONObject> childOrderList) {
        this.childOrderList = childOrderList;
        return this;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public CreateOrderCreateOrderRequest setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public CreateOrderCreateOrderRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public Date getDeadline() {
        return deadline;
    }

    public CreateOrderCreateOrderRequest setDeadline(Date deadline) {
        this.deadline = deadline;
        return this;
    }

    public Boolean getDeliveryAndReceiveCountryIsChina() {
        return deliveryAndReceiveCountryIsChina;
    }

    public CreateOrderCreateOrderRequest setDeliveryAndReceiveCountryIsChina(Boolean deliveryAndReceiveCountryIsChina) {
        this.deliveryAndReceiveCountryIsChina = deliveryAndReceiveCountryIsChina;
        return this;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public CreateOrderCreateOrderRequest setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
        return this;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public CreateOrderCreateOrderRequest setEquipCode(String equipCode) {
        this.equipCode = equipCode;
        return this;
    }

    public Date getExpectDeliverDate() {
        return expectDeliverDate;
    }

    public CreateOrderCreateOrderRequest setExpectDeliverDate(Date expectDeliverDate) {
        this.expectDeliverDate = expectDeliverDate;
        return this;
    }

    public String getExtField1() {
        return extField1;
    }

    public CreateOrderCreateOrderRequest setExtField1(String extField1) {
        this.extField1 = extField1;
        return this;
    }

    public String getExtField2() {
        return extField2;
    }

    public CreateOrderCreateOrderRequest setExtField2(String extField2) {
        this.extField2 = extField2;
        return this;
    }

    public String getExtField3() {
        return extField3;
    }

    public CreateOrderCreateOrderRequest setExtField3(String extField3) {
        this.extField3 = extField3;
        return this;
    }

    public String getExtField4() {
        return extField4;
    }

    public CreateOrderCreateOrderRequest setExtField4(String extField4) {
        this.extField4 = extField4;
        return this;
    }

    public String getExtField5() {
        return extField5;
    }

    public CreateOrderCreateOrderRequest setExtField5(String extField5) {
        this.extField5 = extField5;
        return this;
    }

    public Date getFreezeDeadline() {
        return freezeDeadline;
    }

    public CreateOrderCreateOrderRequest setFreezeDeadline(Date freezeDeadline) {
        this.freezeDeadline = freezeDeadline;
        return this;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public CreateOrderCreateOrderRequest setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
        return this;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public CreateOrderCreateOrderRequest setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
        return this;
    }

    public Long getGiveRuleId() {
        return giveRuleId;
    }

    public CreateOrderCreateOrderRequest setGiveRuleId(Long giveRuleId) {
        this.giveRuleId = giveRuleId;
        return this;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
        return this;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
        return this;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
        return this;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
        return this;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
        return this;
    }

    public String getGoodReceiverCountry() {
        return goodReceiverCountry;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverCountry(String goodReceiverCountry) {
        this.goodReceiverCountry = goodReceiverCountry;
        return this;
    }

    public String getGoodReceiverCountryCode() {
        return goodReceiverCountryCode;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverCountryCode(String goodReceiverCountryCode) {
        this.goodReceiverCountryCode = goodReceiverCountryCode;
        return this;
    }

    public String getGoodReceiverCounty() {
        return goodReceiverCounty;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverCounty(String goodReceiverCounty) {
        this.goodReceiverCounty = goodReceiverCounty;
        return this;
    }

    public String getGoodReceiverExactAddress() {
        return goodReceiverExactAddress;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverExactAddress(String goodReceiverExactAddress) {
        this.goodReceiverExactAddress = goodReceiverExactAddress;
        return this;
    }

    public String getGoodReceiverLat() {
        return goodReceiverLat;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverLat(String goodReceiverLat) {
        this.goodReceiverLat = goodReceiverLat;
        return this;
    }

    public String getGoodReceiverLng() {
        return goodReceiverLng;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverLng(String goodReceiverLng) {
        this.goodReceiverLng = goodReceiverLng;
        return this;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
        return this;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
        return this;
    }

    public String getGoodReceiverPostcode() {
        return goodReceiverPostcode;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverPostcode(String goodReceiverPostcode) {
        this.goodReceiverPostcode = goodReceiverPostcode;
        return this;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
        return this;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        return this;
    }

    public String getGoodReceiverStreetCode() {
        return goodReceiverStreetCode;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverStreetCode(String goodReceiverStreetCode) {
        this.goodReceiverStreetCode = goodReceiverStreetCode;
        return this;
    }

    public String getGoodReceiverStreetName() {
        return goodReceiverStreetName;
    }

    public CreateOrderCreateOrderRequest setGoodReceiverStreetName(String goodReceiverStreetName) {
        this.goodReceiverStreetName = goodReceiverStreetName;
        return this;
    }

    public Long getId() {
        return id;
    }

    public CreateOrderCreateOrderRequest setId(Long id) {
        this.id = id;
        return this;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public CreateOrderCreateOrderRequest setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
        return this;
    }

    public Long getInsuranceOrderId() {
        return insuranceOrderId;
    }

    public CreateOrderCreateOrderRequest setInsuranceOrderId(Long insuranceOrderId) {
        this.insuranceOrderId = insuranceOrderId;
        return this;
    }

    public String getInsuranceReimbursementDesc() {
        return insuranceReimbursementDesc;
    }

    public CreateOrderCreateOrderRequest setInsuranceReimbursementDesc(String insuranceReimbursementDesc) {
        this.insuranceReimbursementDesc = insuranceReimbursementDesc;
        return this;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public CreateOrderCreateOrderRequest setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
        return this;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public CreateOrderCreateOrderRequest setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public CreateOrderCreateOrderRequest setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
        return this;
    }

    public Integer getIsTemporary() {
        return isTemporary;
    }

    public CreateOrderCreateOrderRequest setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
        return this;
    }

    public Integer getManualType() {
        return manualType;
    }

    public CreateOrderCreateOrderRequest setManualType(Integer manualType) {
        this.manualType = manualType;
        return this;
    }

    public Integer getMealType() {
        return mealType;
    }

    public CreateOrderCreateOrderRequest setMealType(Integer mealType) {
        this.mealType = mealType;
        return this;
    }

    public Integer getMealsNum() {
        return mealsNum;
    }

    public CreateOrderCreateOrderRequest setMealsNum(Integer mealsNum) {
        this.mealsNum = mealsNum;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public CreateOrderCreateOrderRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public CreateOrderCreateOrderRequest setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public CreateOrderCreateOrderRequest setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public BigDecimal getOrderBeforeAmount() {
        return orderBeforeAmount;
    }

    public CreateOrderCreateOrderRequest setOrderBeforeAmount(BigDecimal orderBeforeAmount) {
        this.orderBeforeAmount = orderBeforeAmount;
        return this;
    }

    public BigDecimal getOrderBeforeDeliveryFee() {
        return orderBeforeDeliveryFee;
    }

    public CreateOrderCreateOrderRequest setOrderBeforeDeliveryFee(BigDecimal orderBeforeDeliveryFee) {
        this.orderBeforeDeliveryFee = orderBeforeDeliveryFee;
        return this;
    }

    public String getOrderCanceOperateId() {
        return orderCanceOperateId;
    }

    public CreateOrderCreateOrderRequest setOrderCanceOperateId(String orderCanceOperateId) {
        this.orderCanceOperateId = orderCanceOperateId;
        return this;
    }

    public Integer getOrderCanceOperateType() {
        return orderCanceOperateType;
    }

    public CreateOrderCreateOrderRequest setOrderCanceOperateType(Integer orderCanceOperateType) {
        this.orderCanceOperateType = orderCanceOperateType;
        return this;
    }

    public Date getOrderCancelDate() {
        return orderCancelDate;
    }

    public CreateOrderCreateOrderRequest setOrderCancelDate(Date orderCancelDate) {
        this.orderCancelDate = orderCancelDate;
        return this;
    }

    public Integer getOrderCancelReasonId() {
        return orderCancelReasonId;
    }

    public CreateOrderCreateOrderRequest setOrderCancelReasonId(Integer orderCancelReasonId) {
        this.orderCancelReasonId = orderCancelReasonId;
        return this;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public CreateOrderCreateOrderRequest setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public CreateOrderCreateOrderRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Date getOrderCompleteDate() {
        return orderCompleteDate;
    }

    public CreateOrderCreateOrderRequest setOrderCompleteDate(Date orderCompleteDate) {
        this.orderCompleteDate = orderCompleteDate;
        return this;
    }

    public List<JSONObject> getOrderCouponList() {
        return orderCouponList;
    }

    public CreateOrderCreateOrderRequest setOrderCouponList(List<JSONObject> orderCouponList) {
        this.orderCouponList = orderCouponList;
        return this;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public CreateOrderCreateOrderRequest setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
        return this;
    }

    public String getOrderCsCancelReason() {
        return orderCsCancelReason;
    }

    public CreateOrderCreateOrderRequest setOrderCsCancelReason(String orderCsCancelReason) {
        this.orderCsCancelReason = orderCsCancelReason;
        return this;
    }

    public Integer getOrderDataExchangeFlag() {
        return orderDataExchangeFlag;
    }

    public CreateOrderCreateOrderRequest setOrderDataExchangeFlag(Integer orderDataExchangeFlag) {
        this.orderDataExchangeFlag = orderDataExchangeFlag;
        return this;
    }

    public Integer getOrderDeleteStatus() {
        return orderDeleteStatus;
    }

    public CreateOrderCreateOrderRequest setOrderDeleteStatus(Integer orderDeleteStatus) {
        this.orderDeleteStatus = orderDeleteStatus;
        return this;
    }

    public BigDecimal getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public CreateOrderCreateOrderRequest setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
        return this;
    }

    public BigDecimal getOrderDeliveryFeeAccounting() {
        return orderDeliveryFeeAccounting;
    }

    public CreateOrderCreateOrderRequest setOrderDeliveryFeeAccounting(BigDecimal orderDeliveryFeeAccounting) {
        this.orderDeliveryFeeAccounting = orderDeliveryFeeAccounting;
        return this;
    }

    public String getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public CreateOrderCreateOrderRequest setOrderDeliveryMethodId(String orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
        return this;
    }

    public String getOrderDeliveryServiceType() {
        return orderDeliveryServiceType;
    }

    public CreateOrderCreateOrderRequest setOrderDeliveryServiceType(String orderDeliveryServiceType) {
        this.orderDeliveryServiceType = orderDeliveryServiceType;
        return this;
    }

    public Integer getOrderFreeFlag() {
        return orderFreeFlag;
    }

    public CreateOrderCreateOrderRequest setOrderFreeFlag(Integer orderFreeFlag) {
        this.orderFreeFlag = orderFreeFlag;
        return this;
    }

    public BigDecimal getOrderGivePoints() {
        return orderGivePoints;
    }

    public CreateOrderCreateOrderRequest setOrderGivePoints(BigDecimal orderGivePoints) {
        this.orderGivePoints = orderGivePoints;
        return this;
    }

    public Integer getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public CreateOrderCreateOrderRequest setOrderInvoiceType(Integer orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
        return this;
    }

    public List<JSONObject> getOrderItemList() {
        return orderItemList;
    }

    public CreateOrderCreateOrderRequest setOrderItemList(List<JSONObject> orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

    public Date getOrderLogisticsTime() {
        return orderLogisticsTime;
    }

    public CreateOrderCreateOrderRequest setOrderLogisticsTime(Date orderLogisticsTime) {
        this.orderLogisticsTime = orderLogisticsTime;
        return this;
    }

    public Integer getOrderNeedCs() {
        return orderNeedCs;
    }

    public CreateOrderCreateOrderRequest setOrderNeedCs(Integer orderNeedCs) {
        this.orderNeedCs = orderNeedCs;
        return this;
    }

    public BigDecimal getOrderPaidByOffline() {
        return orderPaidByOffline;
    }

    public CreateOrderCreateOrderRequest setOrderPaidByOffline(BigDecimal orderPaidByOffline) {
        this.orderPaidByOffline = orderPaidByOffline;
        return this;
    }

    public BigDecimal getOrderPaymentConfirmAmount() {
        return orderPaymentConfirmAmount;
    }

    public CreateOrderCreateOrderRequest setOrderPaymentConfirmAmount(BigDecimal orderPaymentConfirmAmount) {
        this.orderPaymentConfirmAmount = orderPaymentConfirmAmount;
        return this;
    }

    public Date getOrderPaymentConfirmDate() {
        return orderPaymentConfirmDate;
    }

    public CreateOrderCreateOrderRequest setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
        this.orderPaymentConfirmDate = orderPaymentConfirmDate;
        return this;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public CreateOrderCreateOrderRequest setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
        return this;
    }

    public String getOrderPaymentTwoType() {
        return orderPaymentTwoType;
    }

    public CreateOrderCreateOrderRequest setOrderPaymentTwoType(String orderPaymentTwoType) {
        this.orderPaymentTwoType = orderPaymentTwoType;
        return this;
    }

    public Integer getOrderPaymentType() {
        return orderPaymentType;
    }

    public CreateOrderCreateOrderRequest setOrderPaymentType(Integer orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
        return this;
    }

    public Integer getOrderPromotionStatus() {
        return orderPromotionStatus;
    }

    public CreateOrderCreateOrderRequest setOrderPromotionStatus(Integer orderPromotionStatus) {
        this.orderPromotionStatus = orderPromotionStatus;
        return this;
    }

    public Date getOrderReceiveDate() {
        return orderReceiveDate;
    }

    public CreateOrderCreateOrderRequest setOrderReceiveDate(Date orderReceiveDate) {
        this.orderReceiveDate = orderReceiveDate;
        return this;
    }

    public String getOrderRemarkCompany() {
        return orderRemarkCompany;
    }

    public CreateOrderCreateOrderRequest setOrderRemarkCompany(String orderRemarkCompany) {
        this.orderRemarkCompany = orderRemarkCompany;
        return this;
    }

    public String getOrderRemarkMerchant() {
        return orderRemarkMerchant;
    }

    public CreateOrderCreateOrderRequest setOrderRemarkMerchant(String orderRemarkMerchant) {
        this.orderRemarkMerchant = orderRemarkMerchant;
        return this;
    }

    public String getOrderRemarkMerchant2user() {
        return orderRemarkMerchant2user;
    }

    public CreateOrderCreateOrderRequest setOrderRemarkMerchant2user(String orderRemarkMerchant2user) {
        this.orderRemarkMerchant2user = orderRemarkMerchant2user;
        return this;
    }

    public String getOrderRemarkUser() {
        return orderRemarkUser;
    }

    public CreateOrderCreateOrderRequest setOrderRemarkUser(String orderRemarkUser) {
        this.orderRemarkUser = orderRemarkUser;
        return this;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public CreateOrderCreateOrderRequest setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public CreateOrderCreateOrderRequest setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public CreateOrderCreateOrderRequest setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getOrderTypeProcessCode() {
        return orderTypeProcessCode;
    }

    public CreateOrderCreateOrderRequest setOrderTypeProcessCode(String orderTypeProcessCode) {
        this.orderTypeProcessCode = orderTypeProcessCode;
        return this;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public CreateOrderCreateOrderRequest setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
        return this;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public CreateOrderCreateOrderRequest setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
        return this;
    }

    public JSONObject getPatientConsultationInfo() {
        return patientConsultationInfo;
    }

    public CreateOrderCreateOrderRequest setPatientConsultationInfo(JSONObject patientConsultationInfo) {
        this.patientConsultationInfo = patientConsultationInfo;
        return this;
    }

    public String getPickAddress() {
        return pickAddress;
    }

    public CreateOrderCreateOrderRequest setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
        return this;
    }

    public String getPickMobile() {
        return pickMobile;
    }

    public CreateOrderCreateOrderRequest setPickMobile(String pickMobile) {
        this.pickMobile = pickMobile;
        return this;
    }

    public String getPickName() {
        return pickName;
    }

    public CreateOrderCreateOrderRequest setPickName(String pickName) {
        this.pickName = pickName;
        return this;
    }

    public BigDecimal getPlatformGoodsReducedAmount() {
        return platformGoodsReducedAmount;
    }

    public CreateOrderCreateOrderRequest setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
        this.platformGoodsReducedAmount = platformGoodsReducedAmount;
        return this;
    }

    public String getPlatformGoodsReducedDesc() {
        return platformGoodsReducedDesc;
    }

    public CreateOrderCreateOrderRequest setPlatformGoodsReducedDesc(String platformGoodsReducedDesc) {
        this.platformGoodsReducedDesc = platformGoodsReducedDesc;
        return this;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public CreateOrderCreateOrderRequest setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
        return this;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public CreateOrderCreateOrderRequest setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
        return this;
    }

    public String getPromotionIds() {
        return promotionIds;
    }

    public CreateOrderCreateOrderRequest setPromotionIds(String promotionIds) {
        this.promotionIds = promotionIds;
        return this;
    }

    public String getPushSource() {
        return pushSource;
    }

    public CreateOrderCreateOrderRequest setPushSource(String pushSource) {
        this.pushSource = pushSource;
        return this;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public CreateOrderCreateOrderRequest setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        return this;
    }

    public String getSelfPickerMobile() {
        return selfPickerMobile;
    }

    public CreateOrderCreateOrderRequest setSelfPickerMobile(String selfPickerMobile) {
        this.selfPickerMobile = selfPickerMobile;
        return this;
    }

    public String getSelfPickerName() {
        return selfPickerName;
    }

    public CreateOrderCreateOrderRequest setSelfPickerName(String selfPickerName) {
        this.selfPickerName = selfPickerName;
        return this;
    }

    public BigDecimal getSellerShareProportion() {
        return sellerShareProportion;
    }

    public CreateOrderCreateOrderRequest setSellerShareProportion(BigDecimal sellerShareProportion) {
        this.sellerShareProportion = sellerShareProportion;
        return this;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public CreateOrderCreateOrderRequest setSeqNo(String seqNo) {
        this.seqNo = seqNo;
        return this;
    }

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public Date getExpectReceiveDateStart() {
        return expectReceiveDateStart;
    }

    public CreateOrderCreateOrderRequest setExpectReceiveDateStart(Date expectReceiveDateStart) {
        this.expectReceiveDateStart = expectReceiveDateStart;
        return this;
    }

    public Date getExpectReceiveDateEnd() {
        return expectReceiveDateEnd;
    }

    public CreateOrderCreateOrderRequest setExpectReceiveDateEnd(Date expectReceiveDateEnd) {
        this.expectReceiveDateEnd = expectReceiveDateEnd;
        return this;
    }

    public CreateOrderCreateOrderRequest setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
        return this;
    }

    public List<JSONObject> getSoAttachmentDTOList() {
        return soAttachmentDTOList;
    }

    public CreateOrderCreateOrderRequest setSoAttachmentDTOList(List<JSONObject> soAttachmentDTOList) {
        this.soAttachmentDTOList = soAttachmentDTOList;
        return this;
    }

    public List<JSONObject> getSoInvoiceDTOList() {
        return soInvoiceDTOList;
    }

    public CreateOrderCreateOrderRequest setSoInvoiceDTOList(List<JSONObject> soInvoiceDTOList) {
        this.soInvoiceDTOList = soInvoiceDTOList;
        return this;
    }

    public List<JSONObject> getSoItemRelationList() {
        return soItemRelationList;
    }

    public CreateOrderCreateOrderRequest setSoItemRelationList(List<JSONObject> soItemRelationList) {
        this.soItemRelationList = soItemRelationList;
        return this;
    }

    public JSONObject getSoOrderTeamDTO() {
        return soOrderTeamDTO;
    }

    public CreateOrderCreateOrderRequest setSoOrderTeamDTO(JSONObject soOrderTeamDTO) {
        this.soOrderTeamDTO = soOrderTeamDTO;
        return this;
    }

    public JSONObject getSoPresellDTO() {
        return soPresellDTO;
    }

    public CreateOrderCreateOrderRequest setSoPresellDTO(JSONObject soPresellDTO) {
        this.soPresellDTO = soPresellDTO;
        return this;
    }

    public List<JSONObject> getSoRebateDTOList() {
        return soRebateDTOList;
    }

    public CreateOrderCreateOrderRequest setSoRebateDTOList(List<JSONObject> soRebateDTOList) {
        this.soRebateDTOList = soRebateDTOList;
        return this;
    }

    public JSONObject getSoShareAmountDTO() {
        return soShareAmountDTO;
    }

    public CreateOrderCreateOrderRequest setSoShareAmountDTO(JSONObject soShareAmountDTO) {
        this.soShareAmountDTO = soShareAmountDTO;
        return this;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public CreateOrderCreateOrderRequest setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public CreateOrderCreateOrderRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public CreateOrderCreateOrderRequest setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
        return this;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public CreateOrderCreateOrderRequest setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public CreateOrderCreateOrderRequest setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public String getTableName() {
        return tableName;
    }

    public CreateOrderCreateOrderRequest setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public String getTableNo() {
        return tableNo;
    }

    public CreateOrderCreateOrderRequest setTableNo(String tableNo) {
        this.tableNo = tableNo;
        return this;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public CreateOrderCreateOrderRequest setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
        return this;
    }

    public BigDecimal getThirdFreightReducedAmount() {
        return thirdFreightReducedAmount;
    }

    public CreateOrderCreateOrderRequest setThirdFreightReducedAmount(BigDecimal thirdFreightReducedAmount) {
        this.thirdFreightReducedAmount = thirdFreightReducedAmount;
        return this;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public CreateOrderCreateOrderRequest setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
        return this;
    }

    public Long getUsedRuleId() {
        return usedRuleId;
    }

    public CreateOrderCreateOrderRequest setUsedRuleId(Long usedRuleId) {
        this.usedRuleId = usedRuleId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public CreateOrderCreateOrderRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CreateOrderCreateOrderRequest setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public CreateOrderCreateOrderRequest setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
        return this;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public CreateOrderCreateOrderRequest setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
        return this;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public CreateOrderCreateOrderRequest setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
        return this;
    }

    public List<JSONObject> getSoItemSnapshotDTOList() {
        return soItemSnapshotDTOList;
    }

    public CreateOrderCreateOrderRequest setSoItemSnapshotDTOList(List<JSONObject> soItemSnapshotDTOList) {
        this.soItemSnapshotDTOList = soItemSnapshotDTOList;
        return this;
    }

    public static class SoItemSnapshotDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer productType;
        private BigDecimal itemNum;
        private BigDecimal salePrice;
        private BigDecimal saleTotalPrice;
        private BigDecimal actualUnitPrice;
        private BigDecimal actualTotalPrice;
        private String saleUnit;
        private Integer type;
        private String giftCoupons;
        private Long mpId;
        private Long storeId;
        private Long storeMpId;
        private String code;
        private String thirdMerchantProductCode;
        private BigDecimal marketPrice;
        private BigDecimal purchasePrice;
        private BigDecimal promotionPrice;
        private Integer buyType;
        private String productCname;
        private String medicalGeneralName;
        private String productPicPath;
        private String unit;
        private String medicalStandard;
        private Long brandId;
        private String brandName;
        private Long categoryId;
        private String categoryName;
        private String barCode;
        private Integer supportInvoice;
        private Long serviceShopId;
        private String serviceShopName;
        private String shopExtInfo;
        private Integer freeShipping;

        public Integer getProductType() {
            return productType;
        }

        public SoItemSnapshotDTO setProductType(Integer productType) {
            this.productType = productType;
            return this;
        }

        public BigDecimal getItemNum() {
            return itemNum;
        }

        public SoItemSnapshotDTO setItemNum(BigDecimal itemNum) {
            this.itemNum = itemNum;
            return this;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public SoItemSnapshotDTO setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        public BigDecimal getSaleTotalPrice() {
            return saleTotalPrice;
        }

        public SoItemSnapshotDTO setSaleTotalPrice(BigDecimal saleTotalPrice) {
            this.saleTotalPrice = saleTotalPrice;
            return this;
        }

        public BigDecimal getActualUnitPrice() {
            return actualUnitPrice;
        }

        public SoItemSnapshotDTO setActualUnitPrice(BigDecimal actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
            return this;
        }

        public BigDecimal getActualTotalPrice() {
            return actualTotalPrice;
        }

        public SoItemSnapshotDTO setActualTotalPrice(BigDecimal actualTotalPrice) {
            this.actualTotalPrice = actualTotalPrice;
            return this;
        }

        public String getSaleUnit() {
            return saleUnit;
        }

        public SoItemSnapshotDTO setSaleUnit(String saleUnit) {
            this.saleUnit = saleUnit;
            return this;
        }

        public Integer getType() {
            return type;
        }

        public SoItemSnapshotDTO setType(Integer type) {
            this.type = type;
            return this;
        }

        public String getGiftCoupons() {
            return giftCoupons;
        }

        public SoItemSnapshotDTO setGiftCoupons(String giftCoupons) {
            this.giftCoupons = giftCoupons;
            return this;
        }

        public Long getMpId() {
            return mpId;
        }

        public SoItemSnapshotDTO setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public SoItemSnapshotDTO setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Long getStoreMpId() {
            return storeMpId;
        }

        public SoItemSnapshotDTO setStoreMpId(Long storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public String getCode() {
            return code;
        }

        public SoItemSnapshotDTO setCode(String code) {
            this.code = code;
            return this;
        }

        public String getThirdMerchantProductCode() {
            return thirdMerchantProductCode;
        }

        public SoItemSnapshotDTO setThirdMerchantProductCode(String thirdMerchantProductCode) {
            this.thirdMerchantProductCode = thirdMerchantProductCode;
            return this;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public SoItemSnapshotDTO setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
            return this;
        }

        public BigDecimal getPurchasePrice() {
            return purchasePrice;
        }

        public SoItemSnapshotDTO setPurchasePrice(BigDecimal purchasePrice) {
            this.purchasePrice = purchasePrice;
            return this;
        }

        public BigDecimal getPromotionPrice() {
            return promotionPrice;
        }

        public SoItemSnapshotDTO setPromotionPrice(BigDecimal promotionPrice) {
            this.promotionPrice = promotionPrice;
            return this;
        }

        public Integer getBuyType() {
            return buyType;
        }

        public SoItemSnapshotDTO setBuyType(Integer buyType) {
            this.buyType = buyType;
            return this;
        }

        public String getProductCname() {
            return productCname;
        }

        public SoItemSnapshotDTO setProductCname(String productCname) {
            this.productCname = productCname;
            return this;
        }

        public String getMedicalGeneralName() {
            return medicalGeneralName;
        }

        public SoItemSnapshotDTO setMedicalGeneralName(String medicalGeneralName) {
            this.medicalGeneralName = medicalGeneralName;
            return this;
        }

        public String getProductPicPath() {
            return productPicPath;
        }

        public SoItemSnapshotDTO setProductPicPath(String productPicPath) {
            this.productPicPath = productPicPath;
            return this;
        }

        public String getUnit() {
            return unit;
        }

        public SoItemSnapshotDTO setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public String getMedicalStandard() {
            return medicalStandard;
        }

        public SoItemSnapshotDTO setMedicalStandard(String medicalStandard) {
            this.medicalStandard = medicalStandard;
            return this;
        }

        public Long getBrandId() {
            return brandId;
        }

        public SoItemSnapshotDTO setBrandId(Long brandId) {
            this.brandId = brandId;
            return this;
        }

        public String getBrandName() {
            return brandName;
        }

        public SoItemSnapshotDTO setBrandName(String brandName) {
            this.brandName = brandName;
            return this;
        }

        public Long getCategoryId() {
            return categoryId;
        }

        public SoItemSnapshotDTO setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public SoItemSnapshotDTO setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public String getBarCode() {
            return barCode;
        }

        public SoItemSnapshotDTO setBarCode(String barCode) {
            this.barCode = barCode;
            return this;
        }

        public Integer getSupportInvoice() {
            return supportInvoice;
        }

        public SoItemSnapshotDTO setSupportInvoice(Integer supportInvoice) {
            this.supportInvoice = supportInvoice;
            return this;
        }

        public Long getServiceShopId() {
            return serviceShopId;
        }

        public SoItemSnapshotDTO setServiceShopId(Long serviceShopId) {
            this.serviceShopId = serviceShopId;
            return this;
        }

        public String getServiceShopName() {
            return serviceShopName;
        }

        public SoItemSnapshotDTO setServiceShopName(String serviceShopName) {
            this.serviceShopName = serviceShopName;
            return this;
        }

        public String getShopExtInfo() {
            return shopExtInfo;
        }

        public SoItemSnapshotDTO setShopExtInfo(String shopExtInfo) {
            this.shopExtInfo = shopExtInfo;
            return this;
        }

        public Integer getFreeShipping() {
            return freeShipping;
        }

        public SoItemSnapshotDTO setFreeShipping(Integer freeShipping) {
            this.freeShipping = freeShipping;
            return this;
        }

    }

    public static class SoOrderRxVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String v;
        private String ut;
        private String sessionId;
        private Long companyId;
        private Integer platformId;
        private String cpsId;
        private String trackerId;
        private String model;
        private String clientVersion;
        private String screen;
        private Integer pageSize;
        private Integer pageNo;
        private Boolean autowired;
        private JSONObject user;
        private Long userId;
        private Integer businessType;
        private String cashier;
        private List<JSONObject> errors;
        private Map<String, Object> ext;
        private Long merchantId;
        private Integer modeType;
        private String shareCode;
        private Long storeId;
        private List<Long> stores;
        private String tableNo;
        private Integer orderChannel;
        private String provinceCode;
        private String items;
        private Long receiverId;
        private Integer areaCode;
        private Integer ignoreChange;
        private Long cutPriceId;
        private String orderCode;
        private Long memberId;
        private Long grouponId;
        private String grouponCode;
        private Long mpId;
        private Integer num;
        private String delMpIds;
        private String delItemIds;
        private List<JSONObject> skus;
        private String sysSource;
        private Long promotionId;
        private Integer isTemporary;
        private Integer mealType;
        private String equipCode;
        private Integer firstTemporaryOrder;
        private String giftCardCode;
        private Long liveId;
        private Integer isSameAsReceiver;
        private Long yiQingId;
        private String interviewId;
        private JSONObject orderInvoice;
        private JSONObject receiver;
        private String demandNo;
        private Integer fromSource;
        private String extContent;
        private Long insuranceOrderId;
        private String platformBusinessId;
        private JSONObject deliverMode;
        private JSONObject soOrderRxVO;
        private JSONObject soInsuranceVO;
        private Integer businessMode;
        private String alipayUserId;
        private Integer optType;
        private JSONObject doctorTeamOrderServiceVO;
        private JSONObject soDistributorVO;
        private String prescriptionCenterNo;
        private List<Long> couponIds;
        private List<Long> remInvalidMpIds;
        private String jkAppId;
        private String deliveryModeCode;
        private String reserveName;
        private Long channelId;
        private Long recommendDoctorId;
        private List<JSONObject> merchantDeliveryModeList;
        private List<JSONObject> params;
        private String prescriptionUrl;
        private Integer patientAge;
        private String patientName;
        private Integer patientSex;
        private String patientMobile;
        private Date birthday;
        private String cardNo;
        private String remark;
        private Integer patientId;
        private String relationship;
        private String guardianName;
        private String guardianidNumber;
        private String guardianIdNumber;
        private Integer isPregnancy;
        private Integer bloodAbo;
        private Integer isMarried;
        private Integer bloodRh;
        private Integer isUsedToTake;
        private Integer isDrugAllergy;
        private Integer isAdverseReactions;
        private String medicalRecordReporturl;
        private String smokingStatusName;
        private String drinkingFrequencyName;
        private List<JSONObject> patientDiseaseList;
        private List<JSONObject> patientAllergenList;
        private String diagnoseDisease;
        private String prescriptionInfo;
        private String prescriptionId;
        private Long doctorId;
        private String doctorName;
        private String rxOrderCode;
        private Integer ageYear;
        private String name;

        public String getV() {
            return v;
        }

        public SoOrderRxVO setV(String v) {
            this.v = v;
            return this;
        }

        public String getUt() {
            return ut;
        }

        public SoOrderRxVO setUt(String ut) {
            this.ut = ut;
            return this;
        }

        public String getSessionId() {
            return sessionId;
        }

        public SoOrderRxVO setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Long getCompanyId() {
            return companyId;
        }

        public SoOrderRxVO setCompanyId(Long companyId) {
            this.companyId = companyId;
            return this;
        }

        public Integer getPlatformId() {
            return platformId;
        }

        public SoOrderRxVO setPlatformId(Integer platformId) {
            this.platformId = platformId;
            return this;
        }

        public String getCpsId() {
            return cpsId;
        }

        public SoOrderRxVO setCpsId(String cpsId) {
            this.cpsId = cpsId;
            return this;
        }

        public String getTrackerId() {
            return trackerId;
        }

        public SoOrderRxVO setTrackerId(String trackerId) {
            this.trackerId = trackerId;
            return this;
        }

        public String getModel() {
            return model;
        }

        public SoOrderRxVO setModel(String model) {
            this.model = model;
            return this;
        }

        public String getClientVersion() {
            return clientVersion;
        }

        public SoOrderRxVO setClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public String getScreen() {
            return screen;
        }

        public SoOrderRxVO setScreen(String screen) {
            this.screen = screen;
            return this;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public SoOrderRxVO setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public SoOrderRxVO setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public Boolean getAutowired() {
            return autowired;
        }

        public SoOrderRxVO setAutowired(Boolean autowired) {
            this.autowired = autowired;
            return this;
        }

        public JSONObject getUser() {
            return user;
        }

        public SoOrderRxVO setUser(JSONObject user) {
            this.user = user;
            return this;
        }

        public Long getUserId() {
            return userId;
        }

        public SoOrderRxVO setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Integer getBusinessType() {
            return businessType;
        }

        public SoOrderRxVO setBusinessType(Integer businessType) {
            this.businessType = businessType;
            return this;
        }

        public String getCashier() {
            return cashier;
        }

        public SoOrderRxVO setCashier(String cashier) {
            this.cashier = cashier;
            return this;
        }

        public List<JSONObject> getErrors() {
            return errors;
        }

        public SoOrderRxVO setErrors(List<JSONObject> errors) {
            this.errors = errors;
            return this;
        }

        public Map<String, Object> getExt() {
            return ext;
        }

        public SoOrderRxVO setExt(Map<String, Object> ext) {
            this.ext = ext;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public SoOrderRxVO setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Integer getModeType() {
            return modeType;
        }

        public SoOrderRxVO setModeType(Integer modeType) {
            this.modeType = modeType;
            return this;
        }

        public String getShareCode() {
            return shareCode;
        }

        public SoOrderRxVO setShareCode(String shareCode) {
            this.shareCode = shareCode;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public SoOrderRxVO setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public List<Long> getStores() {
            return stores;
        }

        public SoOrderRxVO setStores(List<Long> stores) {
            this.stores = stores;
            return this;
        }

        public String getTableNo() {
            return tableNo;
        }

        public SoOrderRxVO setTableNo(String tableNo) {
            this.tableNo = tableNo;
            return this;
        }

        public Integer getOrderChannel() {
            return orderChannel;
        }

        public SoOrderRxVO setOrderChannel(Integer orderChannel) {
            this.orderChannel = orderChannel;
            return this;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public SoOrderRxVO setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
            return this;
        }

        public String getItems() {
            return items;
        }

        public SoOrderRxVO setItems(String items) {
            this.items = items;
            return this;
        }

        public Long getReceiverId() {
            return receiverId;
        }

        public SoOrderRxVO setReceiverId(Long receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public Integer getAreaCode() {
            return areaCode;
        }

        public SoOrderRxVO setAreaCode(Integer areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Integer getIgnoreChange() {
            return ignoreChange;
        }

        public SoOrderRxVO setIgnoreChange(Integer ignoreChange) {
            this.ignoreChange = ignoreChange;
            return this;
        }

        public Long getCutPriceId() {
            return cutPriceId;
        }

        public SoOrderRxVO setCutPriceId(Long cutPriceId) {
            this.cutPriceId = cutPriceId;
            return this;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public SoOrderRxVO setOrderCode(String orderCode) {
            this.orderCode = orderCode;
            return this;
        }

        public Long getMemberId() {
            return memberId;
        }

        public SoOrderRxVO setMemberId(Long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Long getGrouponId() {
            return grouponId;
        }

        public SoOrderRxVO setGrouponId(Long grouponId) {
            this.grouponId = grouponId;
            return this;
        }

        public String getGrouponCode() {
            return grouponCode;
        }

        public SoOrderRxVO setGrouponCode(String grouponCode) {
            this.grouponCode = grouponCode;
            return this;
        }

        public Long getMpId() {
            return mpId;
        }

        public SoOrderRxVO setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public Integer getNum() {
            return num;
        }

        public SoOrderRxVO setNum(Integer num) {
            this.num = num;
            return this;
        }

        public String getDelMpIds() {
            return delMpIds;
        }

        public SoOrderRxVO setDelMpIds(String delMpIds) {
            this.delMpIds = delMpIds;
            return this;
        }

        public String getDelItemIds() {
            return delItemIds;
        }

        public SoOrderRxVO setDelItemIds(String delItemIds) {
            this.delItemIds = delItemIds;
            return this;
        }

        public List<JSONObject> getSkus() {
            return skus;
        }

        public SoOrderRxVO setSkus(List<JSONObject> skus) {
            this.skus = skus;
            return this;
        }

        public String getSysSource() {
            return sysSource;
        }

        public SoOrderRxVO setSysSource(String sysSource) {
            this.sysSource = sysSource;
            return this;
        }

        public Long getPromotionId() {
            return promotionId;
        }

        public SoOrderRxVO setPromotionId(Long promotionId) {
            this.promotionId = promotionId;
            return this;
        }

        public Integer getIsTemporary() {
            return isTemporary;
        }

        public SoOrderRxVO setIsTemporary(Integer isTemporary) {
            this.isTemporary = isTemporary;
            return this;
        }

        public Integer getMealType() {
            return mealType;
        }

        public SoOrderRxVO setMealType(Integer mealType) {
            this.mealType = mealType;
            return this;
        }

        public String getEquipCode() {
            return equipCode;
        }

        public SoOrderRxVO setEquipCode(String equipCode) {
            this.equipCode = equipCode;
            return this;
        }

        public Integer getFirstTemporaryOrder() {
            return firstTemporaryOrder;
        }

        public SoOrderRxVO setFirstTemporaryOrder(Integer firstTemporaryOrder) {
            this.firstTemporaryOrder = firstTemporaryOrder;
            return this;
        }

        public String getGiftCardCode() {
            return giftCardCode;
        }

        public SoOrderRxVO setGiftCardCode(String giftCardCode) {
            this.giftCardCode = giftCardCode;
            return this;
        }

        public Long getLiveId() {
            return liveId;
        }

        public SoOrderRxVO setLiveId(Long liveId) {
            this.liveId = liveId;
            return this;
        }

        public Integer getIsSameAsReceiver() {
            return isSameAsReceiver;
        }

        public SoOrderRxVO setIsSameAsReceiver(Integer isSameAsReceiver) {
            this.isSameAsReceiver = isSameAsReceiver;
            return this;
        }

        public Long getYiQingId() {
            return yiQingId;
        }

        public SoOrderRxVO setYiQingId(Long yiQingId) {
            this.yiQingId = yiQingId;
            return this;
        }

        public String getInterviewId() {
            return interviewId;
        }

        public SoOrderRxVO setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public JSONObject getOrderInvoice() {
            return orderInvoice;
        }

        public SoOrderRxVO setOrderInvoice(JSONObject orderInvoice) {
            this.orderInvoice = orderInvoice;
            return this;
        }

        public JSONObject getReceiver() {
            return receiver;
        }

        public SoOrderRxVO setReceiver(JSONObject receiver) {
            this.receiver = receiver;
            return this;
        }

        public String getDemandNo() {
            return demandNo;
        }

        public SoOrderRxVO setDemandNo(String demandNo) {
            this.demandNo = demandNo;
            return this;
        }

        public Integer getFromSource() {
            return fromSource;
        }

        public SoOrderRxVO setFromSource(Integer fromSource) {
            this.fromSource = fromSource;
            return this;
        }

        public String getExtContent() {
            return extContent;
        }

        public SoOrderRxVO setExtContent(String extContent) {
            this.extContent = extContent;
            return this;
        }

        public Long getInsuranceOrderId() {
            return insuranceOrderId;
        }

        public SoOrderRxVO setInsuranceOrderId(Long insuranceOrderId) {
            this.insuranceOrderId = insuranceOrderId;
            return this;
        }

        public String getPlatformBusinessId() {
            return platformBusinessId;
        }

        public SoOrderRxVO setPlatformBusinessId(String platformBusinessId) {
            this.platformBusinessId = platformBusinessId;
            return this;
        }

        public JSONObject getDeliverMode() {
            return deliverMode;
        }

        public SoOrderRxVO setDeliverMode(JSONObject deliverMode) {
            this.deliverMode = deliverMode;
            return this;
        }

        public JSONObject getSoOrderRxVO() {
            return soOrderRxVO;
        }

        public SoOrderRxVO setSoOrderRxVO(JSONObject soOrderRxVO) {
            this.soOrderRxVO = soOrderRxVO;
            return this;
        }

        public JSONObject getSoInsuranceVO() {
            return soInsuranceVO;
        }

        public SoOrderRxVO setSoInsuranceVO(JSONObject soInsuranceVO) {
            this.soInsuranceVO = soInsuranceVO;
            return this;
        }

        public Integer getBusinessMode() {
            return businessMode;
        }

        public SoOrderRxVO setBusinessMode(Integer businessMode) {
            this.businessMode = businessMode;
            return this;
        }

        public String getAlipayUserId() {
            return alipayUserId;
        }

        public SoOrderRxVO setAlipayUserId(String alipayUserId) {
            this.alipayUserId = alipayUserId;
            return this;
        }

        public Integer getOptType() {
            return optType;
        }

        public SoOrderRxVO setOptType(Integer optType) {
            this.optType = optType;
            return this;
        }

        public JSONObject getDoctorTeamOrderServiceVO() {
            return doctorTeamOrderServiceVO;
        }

        public SoOrderRxVO setDoctorTeamOrderServiceVO(JSONObject doctorTeamOrderServiceVO) {
            this.doctorTeamOrderServiceVO = doctorTeamOrderServiceVO;
            return this;
        }

        public JSONObject getSoDistributorVO() {
            return soDistributorVO;
        }

        public SoOrderRxVO setSoDistributorVO(JSONObject soDistributorVO) {
            this.soDistributorVO = soDistributorVO;
            return this;
        }

        public String getPrescriptionCenterNo() {
            return prescriptionCenterNo;
        }

        public SoOrderRxVO setPrescriptionCenterNo(String prescriptionCenterNo) {
            this.prescriptionCenterNo = prescriptionCenterNo;
            return this;
        }

        public List<Long> getCouponIds() {
            return couponIds;
        }

        public SoOrderRxVO setCouponIds(List<Long> couponIds) {
            this.couponIds = couponIds;
            return this;
        }

        public List<Long> getRemInvalidMpIds() {
            return remInvalidMpIds;
        }

        public SoOrderRxVO setRemInvalidMpIds(List<Long> remInvalidMpIds) {
            this.remInvalidMpIds = remInvalidMpIds;
            return this;
        }

        public String getJkAppId() {
            return jkAppId;
        }

        public SoOrderRxVO setJkAppId(String jkAppId) {
            this.jkAppId = jkAppId;
            return this;
        }

        public String getDeliveryModeCode() {
            return deliveryModeCode;
        }

        public SoOrderRxVO setDeliveryModeCode(String deliveryModeCode) {
            this.deliveryModeCode = deliveryModeCode;
            return this;
        }

        public String getReserveName() {
            return reserveName;
        }

        public SoOrderRxVO setReserveName(String reserveName) {
            this.reserveName = reserveName;
            return this;
        }

        public Long getChannelId() {
            return channelId;
        }

        public SoOrderRxVO setChannelId(Long channelId) {
            this.channelId = channelId;
            return this;
        }

        public Long getRecommendDoctorId() {
            return recommendDoctorId;
        }

        public SoOrderRxVO setRecommendDoctorId(Long recommendDoctorId) {
            this.recommendDoctorId = recommendDoctorId;
            return this;
        }

        public List<JSONObject> getMerchantDeliveryModeList() {
            return merchantDeliveryModeList;
        }

        public SoOrderRxVO setMerchantDeliveryModeList(List<JSONObject> merchantDeliveryModeList) {
            this.merchantDeliveryModeList = merchantDeliveryModeList;
            return this;
        }

        public List<JSONObject> getParams() {
            return params;
        }

        public SoOrderRxVO setParams(List<JSONObject> params) {
            this.params = params;
            return this;
        }

        public String getPrescriptionUrl() {
            return prescriptionUrl;
        }

        public SoOrderRxVO setPrescriptionUrl(String prescriptionUrl) {
            this.prescriptionUrl = prescriptionUrl;
            return this;
        }

        public Integer getPatientAge() {
            return patientAge;
        }

        public SoOrderRxVO setPatientAge(Integer patientAge) {
            this.patientAge = patientAge;
            return this;
        }

        public String getPatientName() {
            return patientName;
        }

        public SoOrderRxVO setPatientName(String patientName) {
            this.patientName = patientName;
            return this;
        }

        public Integer getPatientSex() {
            return patientSex;
        }

        public SoOrderRxVO setPatientSex(Integer patientSex) {
            this.patientSex = patientSex;
            return this;
        }

        public String getPatientMobile() {
            return patientMobile;
        }

        public SoOrderRxVO setPatientMobile(String patientMobile) {
            this.patientMobile = patientMobile;
            return this;
        }

        public Date getBirthday() {
            return birthday;
        }

        public SoOrderRxVO setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public String getCardNo() {
            return cardNo;
        }

        public SoOrderRxVO setCardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public SoOrderRxVO setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Integer getPatientId() {
            return patientId;
        }

        public SoOrderRxVO setPatientId(Integer patientId) {
            this.patientId = patientId;
            return this;
        }

        public String getRelationship() {
            return relationship;
        }

        public SoOrderRxVO setRelationship(String relationship) {
            this.relationship = relationship;
            return this;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public SoOrderRxVO setGuardianName(String guardianName) {
            this.guardianName = guardianName;
            return this;
        }

        public String getGuardianidNumber() {
            return guardianidNumber;
        }

        public SoOrderRxVO setGuardianidNumber(String guardianidNumber) {
            this.guardianidNumber = guardianidNumber;
            return this;
        }

        public String getGuardianIdNumber() {
            return guardianIdNumber;
        }

        public SoOrderRxVO setGuardianIdNumber(String guardianIdNumber) {
            this.guardianIdNumber = guardianIdNumber;
            return this;
        }

        public Integer getIsPregnancy() {
            return isPregnancy;
        }

        public SoOrderRxVO setIsPregnancy(Integer isPregnancy) {
            this.isPregnancy = isPregnancy;
            return this;
        }

        public Integer getBloodAbo() {
            return bloodAbo;
        }

        public SoOrderRxVO setBloodAbo(Integer bloodAbo) {
            this.bloodAbo = bloodAbo;
            return this;
        }

        public Integer getIsMarried() {
            return isMarried;
        }

        public SoOrderRxVO setIsMarried(Integer isMarried) {
            this.isMarried = isMarried;
            return this;
        }

        public Integer getBloodRh() {
            return bloodRh;
        }

        public SoOrderRxVO setBloodRh(Integer bloodRh) {
            this.bloodRh = bloodRh;
            return this;
        }

        public Integer getIsUsedToTake() {
            return isUsedToTake;
        }

        public SoOrderRxVO setIsUsedToTake(Integer isUsedToTake) {
            this.isUsedToTake = isUsedToTake;
            return this;
        }

        public Integer getIsDrugAllergy() {
            return isDrugAllergy;
        }

        public SoOrderRxVO setIsDrugAllergy(Integer isDrugAllergy) {
            this.isDrugAllergy = isDrugAllergy;
            return this;
        }

        public Integer getIsAdverseReactions() {
            return isAdverseReactions;
        }

        public SoOrderRxVO setIsAdverseReactions(Integer isAdverseReactions) {
            this.isAdverseReactions = isAdverseReactions;
            return this;
        }

        public String getMedicalRecordReporturl() {
            return medicalRecordReporturl;
        }

        public SoOrderRxVO setMedicalRecordReporturl(String medicalRecordReporturl) {
            this.medicalRecordReporturl = medicalRecordReporturl;
            return this;
        }

        public String getSmokingStatusName() {
            return smokingStatusName;
        }

        public SoOrderRxVO setSmokingStatusName(String smokingStatusName) {
            this.smokingStatusName = smokingStatusName;
            return this;
        }

        public String getDrinkingFrequencyName() {
            return drinkingFrequencyName;
        }

        public SoOrderRxVO setDrinkingFrequencyName(String drinkingFrequencyName) {
            this.drinkingFrequencyName = drinkingFrequencyName;
            return this;
        }

        public List<JSONObject> getPatientDiseaseList() {
            return patientDiseaseList;
        }

        public SoOrderRxVO setPatientDiseaseList(List<JSONObject> patientDiseaseList) {
            this.patientDiseaseList = patientDiseaseList;
            return this;
        }

        public List<JSONObject> getPatientAllergenList() {
            return patientAllergenList;
        }

        public SoOrderRxVO setPatientAllergenList(List<JSONObject> patientAllergenList) {
            this.patientAllergenList = patientAllergenList;
            return this;
        }

        public String getDiagnoseDisease() {
            return diagnoseDisease;
        }

        public SoOrderRxVO setDiagnoseDisease(String diagnoseDisease) {
            this.diagnoseDisease = diagnoseDisease;
            return this;
        }

        public String getPrescriptionInfo() {
            return prescriptionInfo;
        }

        public SoOrderRxVO setPrescriptionInfo(String prescriptionInfo) {
            this.prescriptionInfo = prescriptionInfo;
            return this;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public SoOrderRxVO setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
            return this;
        }

        public Long getDoctorId() {
            return doctorId;
        }

        public SoOrderRxVO setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public SoOrderRxVO setDoctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        public String getRxOrderCode() {
            return rxOrderCode;
        }

        public SoOrderRxVO setRxOrderCode(String rxOrderCode) {
            this.rxOrderCode = rxOrderCode;
            return this;
        }

        public Integer getAgeYear() {
            return ageYear;
        }

        public SoOrderRxVO setAgeYear(Integer ageYear) {
            this.ageYear = ageYear;
            return this;
        }

        public String getName() {
            return name;
        }

        public SoOrderRxVO setName(String name) {
            this.name = name;
            return this;
        }

    }

}
