/*
 * Collects the values used to create one order in a single serializable bean: user and receiver
 * details, store, amounts, dates, status codes and nested collections. Each property is a private
 * field with a getter that returns the stored reference and a setter that replaces it, with no
 * validation or derived values, so each field starts null and holds exactly what was last set.
 * Orders nest through childOrderList, whose elements are CreateSoDTO again, so parent and child
 * orders share one shape. Items, coupons, invoices, rebates, attachments, item relations and
 * snapshots hang off the order as lists, and PatientConsultationInfoVO, SoOrderRxVO,
 * SoOrderTeamDTO, SoPresellDTO and SoShareAmountDTO as single objects.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.SoPresellDTO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.frontier.trade.vo.cart.SoOrderTeamDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import ody.soa.oms.request.CreateOrderCreateOrderRequest.SoItemSnapshotDTO;

public class CreateSoDTO implements Serializable {
    /**
     * Pinned at 1L so Java serialization checks this value instead of one computed from the class
     * shape; while it stays unchanged, a newly added field reads back as null from older streams,
     * and changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer like every numeric code here, so null (never set) is distinct from 0; the
     * class gives the code no meaning and does no range check.
     */
    private Integer businessMode;
    private String cashier;
    /**
     * Elements have this same type, so an order forms a tree in which each child carries its own
     * childOrderList; the field starts null and the setter also accepts an empty list, so a
     * recursive walk has to stop on both.
     */
    private List<CreateSoDTO> childOrderList;
    private Integer commentStatus;
    private Long companyId;
    /**
     * Date is mutable and the setter keeps the caller's instance, so calling setTime on that Date
     * later also changes this order's deadline; pass a copy when the two must stay apart.
     */
    private Date deadline;
    /**
     * Boxed Boolean with three states; if (dto.getDeliveryAndReceiveCountryIsChina()) throws
     * NullPointerException when it is unset, while Boolean.TRUE.equals(...) reads null as false.
     */
    private Boolean deliveryAndReceiveCountryIsChina;
    /**
     * deliveryCompanyId is a String while companyId and the other ids here are Long, so the two
     * kinds cannot be compared without conversion.
     */
    private String deliveryCompanyId;
    private String equipCode;
    private Date expectDeliverDate;
    /**
     * Start and end are set by separate setters, and nothing here checks that the start is not
     * after the end.
     */
    private Date expectReceiveDateStart;
    private Date expectReceiveDateEnd;
    /**
     * Five free-text extension slots; this class assigns them no format and passes them through
     * unchanged.
     */
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    private Date freezeDeadline;
    private Long freightTemplateId;
    private String giftCardCode;
    private Long giveRuleId;
    /**
     * Receiver fields are all Strings, several in name and code pairs such as goodReceiverCity
     * with goodReceiverCityCode; each pair is set field by field, so nothing here keeps a name and
     * its code in step.
     */
    private String goodReceiverAddress;
    private String goodReceiverArea;
    private String goodReceiverAreaCode;
    private String goodReceiverCity;
    private String goodReceiverCityCode;
    private String goodReceiverCountry;
    private String goodReceiverCountryCode;
    private String goodReceiverCounty;
    private String goodReceiverExactAddress;
    /**
     * Latitude and longitude are text, not numbers; reading them as numbers needs parsing, and
     * Double.parseDouble throws NumberFormatException on "abc" and NullPointerException on null.
     */
    private String goodReceiverLat;
    private String goodReceiverLng;
    private String goodReceiverMobile;
    private String goodReceiverName;
    private String goodReceiverPostcode;
    private String goodReceiverProvince;
    private String goodReceiverProvinceCode;
    private String goodReceiverStreetCode;
    private String goodReceiverStreetName;
    /**
     * Long ids such as id, companyId and merchantId are boxed, so comparing two getters with ==
     * compares references and can be false for equal values outside the cached range of -128 to
     * 127; use equals instead.
     */
    private Long id;
    /**
     * Kept as a String, so leading zeros and letters survive, and the class does no format check.
     */
    private String identityCardNumber;
    private Long insuranceOrderId;
    private String insuranceReimbursementDesc;
    /**
     * These values are Integer, not Boolean, so the getters keep the get prefix (getIsAvailable
     * and so on), and bean introspection reports properties named isAvailable, isDeleted, isLeaf
     * and isTemporary.
     */
    private Integer isAvailable;
    private Integer isDeleted;
    private Integer isLeaf;
    private Integer isTemporary;
    private Integer manualType;
    private Integer mealType;
    /**
     * An Integer count with no bound check, so zero or negative values are stored as given.
     */
    private Integer mealsNum;
    private Long merchantId;
    private String merchantName;
    /**
     * Amounts are BigDecimal and none is derived from another here; compare them with compareTo,
     * because equals also compares scale, so new BigDecimal("10.0").equals(new
     * BigDecimal("10.00")) is false.
     */
    private BigDecimal orderAmount;
    private BigDecimal orderBeforeAmount;
    private BigDecimal orderBeforeDeliveryFee;
    /**
     * orderCanceOperateId is a String while orderCanceOperateType is an Integer; the two are set
     * independently of each other and of the cancel date and reason fields.
     */
    private String orderCanceOperateId;
    private Integer orderCanceOperateType;
    private Date orderCancelDate;
    private Integer orderCancelReasonId;
    private Integer orderChannel;
    /**
     * orderCode and outOrderCode are independent Strings; nothing here generates or checks either
     * one.
     */
    private String orderCode;
    private Date orderCompleteDate;
    /**
     * The element type is SoCouponDTO; because the list is shared by reference, items added
     * through the getter land in this order.
     */
    private List<SoCouponDTO> orderCouponList;
    private Date orderCreateTime;
    private String orderCsCancelReason;
    private Integer orderDataExchangeFlag;
    private Integer orderDeleteStatus;
    /**
     * orderDeliveryFee and orderDeliveryFeeAccounting are separate BigDecimals, and
     * orderBeforeDeliveryFee is a third; setting one leaves the others untouched.
     */
    private BigDecimal orderDeliveryFee;
    private BigDecimal orderDeliveryFeeAccounting;
    private String orderDeliveryMethodId;
    private String orderDeliveryServiceType;
    private Integer orderFreeFlag;
    /**
     * Held as BigDecimal rather than an integer type, so fractional values such as 2.5 are stored
     * without rounding.
     */
    private BigDecimal orderGivePoints;
    private Integer orderInvoiceType;
    /**
     * Because the list is shared by reference, appending to getOrderItemList() changes this
     * order's items directly, and so does a later edit to the list passed to the setter.
     */
    private List<CreateSoItemDTO> orderItemList;
    private Date orderLogisticsTime;
    private Integer orderNeedCs;
    /**
     * orderPaidByOffline and orderPaymentConfirmAmount are separate BigDecimals with no relation
     * to orderAmount checked here, so all three may differ or be null.
     */
    private BigDecimal orderPaidByOffline;
    private BigDecimal orderPaymentConfirmAmount;
    private Date orderPaymentConfirmDate;
    private Integer orderPaymentStatus;
    /**
     * orderPaymentTwoType is a String while orderPaymentType and orderPaymentStatus are Integers,
     * so the three are read and compared in different ways.
     */
    private String orderPaymentTwoType;
    private Integer orderPaymentType;
    private Integer orderPromotionStatus;
    private Date orderReceiveDate;
    /**
     * Four separate remark Strings with no length limit in this class.
     */
    private String orderRemarkCompany;
    private String orderRemarkMerchant;
    private String orderRemarkMerchant2user;
    private String orderRemarkUser;
    /**
     * orderSource is an Integer while pushSource, sourceCode and sysSource are Strings; the class
     * keeps these four fields apart and does not relate them.
     */
    private Integer orderSource;
    private Integer orderStatus;
    private Integer orderType;
    private String orderTypeProcessCode;
    private String outOrderCode;
    /**
     * parentOrderCode points to a parent by code, while childOrderList holds children as objects;
     * the two are independent, so filling a child list does not set the children's
     * parentOrderCode.
     */
    private String parentOrderCode;
    private PatientConsultationInfoVO patientConsultationInfo;
    /**
     * pickName and pickMobile are distinct from selfPickerName and selfPickerMobile; each field is
     * set on its own.
     */
    private String pickAddress;
    private String pickMobile;
    private String pickName;
    /**
     * The reduced amount and its description are set separately, so one may be filled while the
     * other is null.
     */
    private BigDecimal platformGoodsReducedAmount;
    private String platformGoodsReducedDesc;
    /**
     * The platform and seller proportions are separate BigDecimals; the class does not check that
     * they add up to any total.
     */
    private BigDecimal platformShareProportion;
    private BigDecimal productAmount;
    /**
     * promotionIds is one String rather than a list, so any separator between several ids is a
     * convention of the caller that this class neither defines nor checks.
     */
    private String promotionIds;
    private String pushSource;
    private String referralCode;
    private String selfPickerMobile;
    private String selfPickerName;
    private BigDecimal sellerShareProportion;
    private String seqNo;
    /**
     * Unlike the Date fields, serviceDateTime is a String, so its format is whatever the setter
     * was given and it is never parsed here.
     */
    private String serviceDateTime;
    /**
     * Attachments, invoices and rebates are separate lists, each null until set; Java
     * serialization writes each list with its elements, so every element type must be Serializable
     * or writing fails.
     */
    private List<SoAttachmentDTO> soAttachmentDTOList;
    private List<SoInvoiceDTO> soInvoiceDTOList;
    private List<OrderItemRelationInputDTO> soItemRelationList;
    /**
     * The field and its accessors are named soOrderRxDTO while the type is SoOrderRxVO. This
     * object and the team, presell and share-amount objects below are stored by reference, so
     * later changes made through the caller's reference show in this order.
     */
    private SoOrderRxVO soOrderRxDTO;
    private SoOrderTeamDTO soOrderTeamDTO;
    private SoPresellDTO soPresellDTO;
    private List<SoRebateDTO> soRebateDTOList;
    private SoShareAmountDTO soShareAmountDTO;
    private String sourceCode;
    private Long storeId;
    /**
     * Store coordinates are text, as with the receiver's, and are set separately from storeId and
     * storeName.
     */
    private String storeLatitude;
    private String storeLongitude;
    private String storeName;
    private String sysSource;
    private String tableName;
    private String tableNo;
    private BigDecimal taxAmount;
    private BigDecimal thirdFreightReducedAmount;
    /**
     * thirdUserId is a String and userId a Long; the two are independent, and setting one does not
     * fill the other.
     */
    private String thirdUserId;
    /**
     * usedRuleId and giveRuleId are two separate Long ids, each set on its own.
     */
    private Long usedRuleId;
    private Long userId;
    private String userName;
    /**
     * An Integer stored as given; this class never increments or compares it.
     */
    private Integer versionNo;
    private Integer warehouseType;
    private String orderLabel;
    /**
     * Elements are the nested SoItemSnapshotDTO of the imported CreateOrderCreateOrderRequest;
     * when this list has elements, Java serialization of the order also needs that class to be
     * Serializable, or writing fails with NotSerializableException.
     */
    private List<SoItemSnapshotDTO> soItemSnapshotDTOList;

    public Integer getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(Integer businessMode) {
        this.businessMode = businessMode;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    /**
     * A caller that sorts or clears the returned list also changes this order's children.
     */
    public List<CreateSoDTO> getChildOrderList() {
        return childOrderList;
    }

    public void setChildOrderList(List<CreateSoDTO> childOrderList) {
        this.childOrderList = childOrderList;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public Boolean getDeliveryAndReceiveCountryIsChina() {
        return deliveryAndReceiveCountryIsChina;
    }

    public void setDeliveryAndReceiveCountryIsChina(Boolean deliveryAndReceiveCountryIsChina) {
        this.deliveryAndReceiveCountryIsChina = deliveryAndReceiveCountryIsChina;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(String equipCode) {
        this.equipCode = equipCode;
    }

    public Date getExpectDeliverDate() {
        return expectDeliverDate;
    }

    public void setExpectDeliverDate(Date expectDeliverDate) {
        this.expectDeliverDate = expectDeliverDate;
    }

    public String getExtField1() {
        return extField1;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    public Date getFreezeDeadline() {
        return freezeDeadline;
    }

    public void setFreezeDeadline(Date freezeDeadline) {
        this.freezeDeadline = freezeDeadline;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public Long getGiveRuleId() {
        return giveRuleId;
    }

    public void setGiveRuleId(Long giveRuleId) {
        this.giveRuleId = giveRuleId;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public void setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public void setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public void setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public void setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public void setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
    }

    public String getGoodReceiverCountry() {
        return goodReceiverCountry;
    }

    public void setGoodReceiverCountry(String goodReceiverCountry) {
        this.goodReceiverCountry = goodReceiverCountry;
    }

    public String getGoodReceiverCountryCode() {
        return goodReceiverCountryCode;
    }

    public void setGoodReceiverCountryCode(String goodReceiverCountryCode) {
        this.goodReceiverCountryCode = goodReceiverCountryCode;
    }

    public String getGoodReceiverCounty() {
        return goodReceiverCounty;
    }

    public void setGoodReceiverCounty(String goodReceiverCounty) {
        this.goodReceiverCounty = goodReceiverCounty;
    }

    public String getGoodReceiverExactAddress() {
        return goodReceiverExactAddress;
    }

    public void setGoodReceiverExactAddress(String goodReceiverExactAddress) {
        this.goodReceiverExactAddress = goodReceiverExactAddress;
    }

    public String getGoodReceiverLat() {
        return goodReceiverLat;
    }

    public void setGoodReceiverLat(String goodReceiverLat) {
        this.goodReceiverLat = goodReceiverLat;
    }

    public String getGoodReceiverLng() {
        return goodReceiverLng;
    }

    public void setGoodReceiverLng(String goodReceiverLng) {
        this.goodReceiverLng = goodReceiverLng;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public void setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public String getGoodReceiverPostcode() {
        return goodReceiverPostcode;
    }

    public void setGoodReceiverPostcode(String goodReceiverPostcode) {
        this.goodReceiverPostcode = goodReceiverPostcode;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public void setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public void setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
    }

    public String getGoodReceiverStreetCode() {
        return goodReceiverStreetCode;
    }

    public void setGoodReceiverStreetCode(String goodReceiverStreetCode) {
        this.goodReceiverStreetCode = goodReceiverStreetCode;
    }

    public String getGoodReceiverStreetName() {
        return goodReceiverStreetName;
    }

    public void setGoodReceiverStreetName(String goodReceiverStreetName) {
        this.goodReceiverStreetName = goodReceiverStreetName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public Long getInsuranceOrderId() {
        return insuranceOrderId;
    }

    public void setInsuranceOrderId(Long insuranceOrderId) {
        this.insuranceOrderId = insuranceOrderId;
    }

    public String getInsuranceReimbursementDesc() {
        return insuranceReimbursementDesc;
    }

    public void setInsuranceReimbursementDesc(String insuranceReimbursementDesc) {
        this.insuranceReimbursementDesc = insuranceReimbursementDesc;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Integer getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
    }

    public Integer getManualType() {
        return manualType;
    }

    public void setManualType(Integer manualType) {
        this.manualType = manualType;
    }

    public Integer getMealType() {
        return mealType;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public Integer getMealsNum() {
        return mealsNum;
    }

    public void setMealsNum(Integer mealsNum) {
        this.mealsNum = mealsNum;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Returns the amount at whatever scale it was set with; for display or totals the caller
     * chooses scale and rounding, e.g. setScale(2, RoundingMode.HALF_UP) turns 10.005 into 10.01.
     */
    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getOrderBeforeAmount() {
        return orderBeforeAmount;
    }

    public void setOrderBeforeAmount(BigDecimal orderBeforeAmount) {
        this.orderBeforeAmount = orderBeforeAmount;
    }

    public BigDecimal getOrderBeforeDeliveryFee() {
        return orderBeforeDeliveryFee;
    }

    public void setOrderBeforeDeliveryFee(BigDecimal orderBeforeDeliveryFee) {
        this.orderBeforeDeliveryFee = orderBeforeDeliveryFee;
    }

    public String getOrderCanceOperateId() {
        return orderCanceOperateId;
    }

    public void setOrderCanceOperateId(String orderCanceOperateId) {
        this.orderCanceOperateId = orderCanceOperateId;
    }

    public Integer getOrderCanceOperateType() {
        return orderCanceOperateType;
    }

    public void setOrderCanceOperateType(Integer orderCanceOperateType) {
        this.orderCanceOperateType = orderCanceOperateType;
    }

    public Date getOrderCancelDate() {
        return orderCancelDate;
    }

    public void setOrderCancelDate(Date orderCancelDate) {
        this.orderCancelDate = orderCancelDate;
    }

    public Integer getOrderCancelReasonId() {
        return orderCancelReasonId;
    }

    public void setOrderCancelReasonId(Integer orderCancelReasonId) {
        this.orderCancelReasonId = orderCancelReasonId;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Date getOrderCompleteDate() {
        return orderCompleteDate;
    }

    public void setOrderCompleteDate(Date orderCompleteDate) {
        this.orderCompleteDate = orderCompleteDate;
    }

    public List<SoCouponDTO> getOrderCouponList() {
        return orderCouponList;
    }

    public void setOrderCouponList(List<SoCouponDTO> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderCsCancelReason() {
        return orderCsCancelReason;
    }

    public void setOrderCsCancelReason(String orderCsCancelReason) {
        this.orderCsCancelReason = orderCsCancelReason;
    }

    public Integer getOrderDataExchangeFlag() {
        return orderDataExchangeFlag;
    }

    public void setOrderDataExchangeFlag(Integer orderDataExchangeFlag) {
        this.orderDataExchangeFlag = orderDataExchangeFlag;
    }

    public Integer getOrderDeleteStatus() {
        return orderDeleteStatus;
    }

    public void setOrderDeleteStatus(Integer orderDeleteStatus) {
        this.orderDeleteStatus = orderDeleteStatus;
    }

    public BigDecimal getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public void setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
    }

    public BigDecimal getOrderDeliveryFeeAccounting() {
        return orderDeliveryFeeAccounting;
    }

    public void setOrderDeliveryFeeAccounting(BigDecimal orderDeliveryFeeAccounting) {
        this.orderDeliveryFeeAccounting = orderDeliveryFeeAccounting;
    }

    public String getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public void setOrderDeliveryMethodId(String orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
    }

    public String getOrderDeliveryServiceType() {
        return orderDeliveryServiceType;
    }

    public void setOrderDeliveryServiceType(String orderDeliveryServiceType) {
        this.orderDeliveryServiceType = orderDeliveryServiceType;
    }

    public Integer getOrderFreeFlag() {
        return orderFreeFlag;
    }

    public void setOrderFreeFlag(Integer orderFreeFlag) {
        this.orderFreeFlag = orderFreeFlag;
    }

    public BigDecimal getOrderGivePoints() {
        return orderGivePoints;
    }

    public void setOrderGivePoints(BigDecimal orderGivePoints) {
        this.orderGivePoints = orderGivePoints;
    }

    public Integer getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public void setOrderInvoiceType(Integer orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
    }

    public List<CreateSoItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<CreateSoItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public Date getOrderLogisticsTime() {
        return orderLogisticsTime;
    }

    public void setOrderLogisticsTime(Date orderLogisticsTime) {
        this.orderLogisticsTime = orderLogisticsTime;
    }

    public Integer getOrderNeedCs() {
        return orderNeedCs;
    }

    public void setOrderNeedCs(Integer orderNeedCs) {
        this.orderNeedCs = orderNeedCs;
    }

    public BigDecimal getOrderPaidByOffline() {
        return orderPaidByOffline;
    }

    public void setOrderPaidByOffline(BigDecimal orderPaidByOffline) {
        this.orderPaidByOffline = orderPaidByOffline;
    }

    public BigDecimal getOrderPaymentConfirmAmount() {
        return orderPaymentConfirmAmount;
    }

    public void setOrderPaymentConfirmAmount(BigDecimal orderPaymentConfirmAmount) {
        this.orderPaymentConfirmAmount = orderPaymentConfirmAmount;
    }

    public Date getOrderPaymentConfirmDate() {
        return orderPaymentConfirmDate;
    }

    public void setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
        this.orderPaymentConfirmDate = orderPaymentConfirmDate;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    public String getOrderPaymentTwoType() {
        return orderPaymentTwoType;
    }

    public void setOrderPaymentTwoType(String orderPaymentTwoType) {
        this.orderPaymentTwoType = orderPaymentTwoType;
    }

    public Integer getOrderPaymentType() {
        return orderPaymentType;
    }

    public void setOrderPaymentType(Integer orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public Integer getOrderPromotionStatus() {
        return orderPromotionStatus;
    }

    public void setOrderPromotionStatus(Integer orderPromotionStatus) {
        this.orderPromotionStatus = orderPromotionStatus;
    }

    public Date getOrderReceiveDate() {
        return orderReceiveDate;
    }

    public void setOrderReceiveDate(Date orderReceiveDate) {
        this.orderReceiveDate = orderReceiveDate;
    }

    public String getOrderRemarkCompany() {
        return orderRemarkCompany;
    }

    public void setOrderRemarkCompany(String orderRemarkCompany) {
        this.orderRemarkCompany = orderRemarkCompany;
    }

    public String getOrderRemarkMerchant() {
        return orderRemarkMerchant;
    }

    public void setOrderRemarkMerchant(String orderRemarkMerchant) {
        this.orderRemarkMerchant = orderRemarkMerchant;
    }

    public String getOrderRemarkMerchant2user() {
        return orderRemarkMerchant2user;
    }

    public void setOrderRemarkMerchant2user(String orderRemarkMerchant2user) {
        this.orderRemarkMerchant2user = orderRemarkMerchant2user;
    }

    public String getOrderRemarkUser() {
        return orderRemarkUser;
    }

    public void setOrderRemarkUser(String orderRemarkUser) {
        this.orderRemarkUser = orderRemarkUser;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeProcessCode() {
        return orderTypeProcessCode;
    }

    public void setOrderTypeProcessCode(String orderTypeProcessCode) {
        this.orderTypeProcessCode = orderTypeProcessCode;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public void setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public PatientConsultationInfoVO getPatientConsultationInfo() {
        return patientConsultationInfo;
    }

    public void setPatientConsultationInfo(PatientConsultationInfoVO patientConsultationInfo) {
        this.patientConsultationInfo = patientConsultationInfo;
    }

    public String getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
    }

    public String getPickMobile() {
        return pickMobile;
    }

    public void setPickMobile(String pickMobile) {
        this.pickMobile = pickMobile;
    }

    public String getPickName() {
        return pickName;
    }

    public void setPickName(String pickName) {
        this.pickName = pickName;
    }

    public BigDecimal getPlatformGoodsReducedAmount() {
        return platformGoodsReducedAmount;
    }

    public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
        this.platformGoodsReducedAmount = platformGoodsReducedAmount;
    }

    public String getPlatformGoodsReducedDesc() {
        return platformGoodsReducedDesc;
    }

    public void setPlatformGoodsReducedDesc(String platformGoodsReducedDesc) {
        this.platformGoodsReducedDesc = platformGoodsReducedDesc;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public void setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public String getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(String promotionIds) {
        this.promotionIds = promotionIds;
    }

    public String getPushSource() {
        return pushSource;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getSelfPickerMobile() {
        return selfPickerMobile;
    }

    public void setSelfPickerMobile(String selfPickerMobile) {
        this.selfPickerMobile = selfPickerMobile;
    }

    public String getSelfPickerName() {
        return selfPickerName;
    }

    public void setSelfPickerName(String selfPickerName) {
        this.selfPickerName = selfPickerName;
    }

    public BigDecimal getSellerShareProportion() {
        return sellerShareProportion;
    }

    public void setSellerShareProportion(BigDecimal sellerShareProportion) {
        this.sellerShareProportion = sellerShareProportion;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public Date getExpectReceiveDateStart() {
        return expectReceiveDateStart;
    }

    public void setExpectReceiveDateStart(Date expectReceiveDateStart) {
        this.expectReceiveDateStart = expectReceiveDateStart;
    }

    public Date getExpectReceiveDateEnd() {
        return expectReceiveDateEnd;
    }

    public void setExpectReceiveDateEnd(Date expectReceiveDateEnd) {
        this.expectReceiveDateEnd = expectReceiveDateEnd;
    }

    /**
     * This setter sits below the expectReceiveDate accessors, apart from its getter; declaration
     * order has no effect in Java, so the pair still forms the serviceDateTime property.
     */
    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    public List<SoAttachmentDTO> getSoAttachmentDTOList() {
        return soAttachmentDTOList;
    }

    public void setSoAttachmentDTOList(List<SoAttachmentDTO> soAttachmentDTOList) {
        this.soAttachmentDTOList = soAttachmentDTOList;
    }

    public List<SoInvoiceDTO> getSoInvoiceDTOList() {
        return soInvoiceDTOList;
    }

    public void setSoInvoiceDTOList(List<SoInvoiceDTO> soInvoiceDTOList) {
        this.soInvoiceDTOList = soInvoiceDTOList;
    }

    public List<OrderItemRelationInputDTO> getSoItemRelationList() {
        return soItemRelationList;
    }

    public void setSoItemRelationList(List<OrderItemRelationInputDTO> soItemRelationList) {
        this.soItemRelationList = soItemRelationList;
    }

    public SoOrderRxVO getSoOrderRxDTO() {
        return soOrderRxDTO;
    }

    public void setSoOrderRxDTO(SoOrderRxVO soOrderRxDTO) {
        this.soOrderRxDTO = soOrderRxDTO;
    }

    public SoOrderTeamDTO getSoOrderTeamDTO() {
        return soOrderTeamDTO;
    }

    public void setSoOrderTeamDTO(SoOrderTeamDTO soOrderTeamDTO) {
        this.soOrderTeamDTO = soOrderTeamDTO;
    }

    public SoPresellDTO getSoPresellDTO() {
        return soPresellDTO;
    }

    public void setSoPresellDTO(SoPresellDTO soPresellDTO) {
        this.soPresellDTO = soPresellDTO;
    }

    public List<SoRebateDTO> getSoRebateDTOList() {
        return soRebateDTOList;
    }

    public void setSoRebateDTOList(List<SoRebateDTO> soRebateDTOList) {
        this.soRebateDTOList = soRebateDTOList;
    }

    public SoShareAmountDTO getSoShareAmountDTO() {
        return soShareAmountDTO;
    }

    public void setSoShareAmountDTO(SoShareAmountDTO soShareAmountDTO) {
        this.soShareAmountDTO = soShareAmountDTO;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    /**
     * taxAmount is stored separately from orderAmount and productAmount; the class neither adds it
     * in nor checks it against them.
     */
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getThirdFreightReducedAmount() {
        return thirdFreightReducedAmount;
    }

    public void setThirdFreightReducedAmount(BigDecimal thirdFreightReducedAmount) {
        this.thirdFreightReducedAmount = thirdFreightReducedAmount;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public Long getUsedRuleId() {
        return usedRuleId;
    }

    public void setUsedRuleId(Long usedRuleId) {
        this.usedRuleId = usedRuleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    /**
     * Both null and an empty list are possible here, and the class treats them no differently, so
     * callers must handle both.
     */
    public List<SoItemSnapshotDTO> getSoItemSnapshotDTOList() {
        return soItemSnapshotDTOList;
    }

    public void setSoItemSnapshotDTOList(List<SoItemSnapshotDTO> soItemSnapshotDTOList) {
        this.soItemSnapshotDTOList = soItemSnapshotDTOList;
    }
}
