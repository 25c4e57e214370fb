/*
 * Mutable bean that carries what is needed to create an order, on top of what it inherits from
 * SoDTO. It holds buyer and delivery details, item, coupon, invoice, rebate and attachment lists,
 * child orders, and presell, dining, pickup, prescription and patient data. It has no logic; every
 * field starts as null and is reached only through plain accessors. The cashier accessors override
 * SoDTO's so they use the field declared here. Lists and nested objects are stored and returned by
 * reference, so whoever fills the bean and whoever reads it share the same instances.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import com.calvatro.frontier.trade.facade.order.SoAttachmentDTO;
import com.calvatro.frontier.trade.facade.order.SoPresellDTO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.frontier.trade.vo.cart.SoOrderTeamDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description: 生成订单按商户主流程就行
 */
public class CreateSOMqDTO extends SoDTO {

    /**
     * Backs the overriding getCashier and setCashier below, so SoDTO code that calls those methods
     * sees this field.
     */
    private String cashier;//收银机器码
    /**
     * 推荐码
     */
    private String referralCode;
    /**
     * 线下支付
     */
    private BigDecimal orderPaidByOffline;
    /**
     * 优惠券悠规则id
     */
    private Long usedRuleId;
    /**
     * 赠送优惠券id
     */
    private Long giveRuleId;
    /**
     * 最迟支付时间
     */
    private Date deadline;

    /**
     * 最迟解冻时间
     */
    private Date freezeDeadline;

    /**
     * 订单邮费
     */
    private BigDecimal orderDeliveryFeeAccounting;

    /**
     * 订单配送方式，目前就两个选项，一个是DEFAULT-默认，一个是SEND_BY_CITY-同城配送
     */
    private String orderDeliveryServiceType;

    /**
     * 是否是手工订单：默认0非手工单，1: 手动创建的虚拟订单
     */
    private Integer manualType;

    /**
     * 运费模板id
     */
    private Long freightTemplateId;

    /**
     * 预售dto
     */
    private SoPresellDTO soPresellDTO;

    /**
     * 下单参与的促销规则ids
     */
    private String promotionIds;

    /**
     * 是否要发票，0不要，1要
     */
    private Integer orderInvoiceType;

    /**
     * 交付和收货地址的国家是否为中国范围
     */
    private Boolean deliveryAndReceiveCountryIsChina;

    //配送公司
    private String deliveryCompanyId;

    /**
     * 订单商品信息
     */
    private List<SoItemDTO> orderItemList;

    /**
     * 附件
     */
    private List<SoAttachmentDTO> soAttachmentDTOList;

    /**
     *父单子单列表，子单可能多个，但只有一个父单，非拆单则无父单
     */
    private List<CreateSoDTO> childOrderList;

    /**
     * 优惠券使用信息
     */
    private List<SoCouponDTO> orderCouponList;

    // 商品绑定类赠品
    private List<OrderItemRelationInputDTO> soItemRelationList;

    /**
     * Stored independently of orderInvoiceType; nothing in this class keeps this list and that
     * flag in step.
     */
    private List<SoInvoiceDTO> soInvoiceDTOList;

    /** 订单返利信息 */
    private List<SoRebateDTO> soRebateDTOList;

    /** 下单时间 */
    private Date orderCreateTime;

    /**
     * Tenant id, a Long that stays null until a caller sets it.
     */
    private Long companyId;//租户

    /**
     * The field has no initialiser, so any default value has to be applied by whoever fills the
     * bean.
     */
    private Integer warehouseType;//   所属仓库类型 默认1 零售

    /**
     * An Integer flag rather than a boolean, so null is a possible third state alongside the set
     * values.
     */
    private  Integer isDeleted;

    /**
     * A plain Integer carried as given; this class makes no version comparison.
     */
    private Integer versionNo;

    /**
     * Dining mode value; the equipment, table, diner count, temporary store and queue fields below
     * go with it.
     */
    private Integer mealType;

    //餐饮字段 设备编码
    private String equipCode;
    //餐饮字段 台号
    private String tableNo;
    //餐饮字段 台号名称
    private String tableName;
    //餐饮字段 用餐人数
    private Integer mealsNum;
    //餐饮字段 标记是否为临时店铺，1：是 0：不是
    private Integer isTemporary;
    //餐饮字段 餐别排队号
    private String seqNo;
    //抖音优惠券密钥
    private String giftCardCode;
    //订单来源
    private String pushSource;

    /**
     * Named like a DTO but typed SoOrderRxVO. The accessors use the name soOrderRxDTO, so
     * property-based mapping matches on that name.
     */
    private SoOrderRxVO soOrderRxDTO;

    /**
     * The pick fields are separate from selfPickerName and selfPickerMobile further down; nothing
     * links or copies values between the two sets.
     */
    private String pickAddress;

    private String pickMobile;

    private String pickName;

    /**
     * Coordinates are kept as strings and are neither parsed nor validated here, so callers must
     * convert them before any distance arithmetic.
     */
    private String storeLongitude;

    private String storeLatitude;

    /**
     * Declared ahead of the patientConsultationInfo field further down, which Java allows. It
     * returns the stored object itself.
     */
    public PatientConsultationInfoVO getPatientConsultationInfo() {
        return patientConsultationInfo;
    }

    public void setPatientConsultationInfo(PatientConsultationInfoVO patientConsultationInfo) {
        this.patientConsultationInfo = patientConsultationInfo;
    }

    private String selfPickerName;

    private String selfPickerMobile;

    /**
     * 卖家分摊比例
     */
    private BigDecimal sellerShareProportion;
    /**
     * 平台分摊比例
     */
    private BigDecimal platformShareProportion;

    /**
     * 患者信息
     */
    private PatientConsultationInfoVO patientConsultationInfo;

    /**
     * Both share proportions are stored exactly as given, with no range check and no rule that
     * they add up to a whole.
     */
    public BigDecimal getSellerShareProportion() {
        return sellerShareProportion;
    }

    public void setSellerShareProportion(BigDecimal sellerShareProportion) {
        this.sellerShareProportion = sellerShareProportion;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public void setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
    }

    public String getSelfPickerName() {
        return selfPickerName;
    }

    public void setSelfPickerName(String selfPickerName) {
        this.selfPickerName = selfPickerName;
    }

    public String getSelfPickerMobile() {
        return selfPickerMobile;
    }

    public void setSelfPickerMobile(String selfPickerMobile) {
        this.selfPickerMobile = selfPickerMobile;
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

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getPushSource() {
        return pushSource;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }

    public SoOrderRxVO getSoOrderRxDTO() {
        return soOrderRxDTO;
    }

    public void setSoOrderRxDTO(SoOrderRxVO soOrderRxDTO) {
        this.soOrderRxDTO = soOrderRxDTO;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public BigDecimal getOrderPaidByOffline() {
        return orderPaidByOffline;
    }

    public void setOrderPaidByOffline(BigDecimal orderPaidByOffline) {
        this.orderPaidByOffline = orderPaidByOffline;
    }

    public Long getUsedRuleId() {
        return usedRuleId;
    }

    public void setUsedRuleId(Long usedRuleId) {
        this.usedRuleId = usedRuleId;
    }

    public Long getGiveRuleId() {
        return giveRuleId;
    }

    public void setGiveRuleId(Long giveRuleId) {
        this.giveRuleId = giveRuleId;
    }

    /**
     * deadline and freezeDeadline are independent Date values, and no ordering between them is
     * checked here.
     */
    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public Date getFreezeDeadline() {
        return freezeDeadline;
    }

    public void setFreezeDeadline(Date freezeDeadline) {
        this.freezeDeadline = freezeDeadline;
    }

    /**
     * Delivery fee as a BigDecimal; its scale and rounding are whatever the caller supplied.
     */
    public BigDecimal getOrderDeliveryFeeAccounting() {
        return orderDeliveryFeeAccounting;
    }

    public void setOrderDeliveryFeeAccounting(BigDecimal orderDeliveryFeeAccounting) {
        this.orderDeliveryFeeAccounting = orderDeliveryFeeAccounting;
    }

    public String getOrderDeliveryServiceType() {
        return orderDeliveryServiceType;
    }

    public void setOrderDeliveryServiceType(String orderDeliveryServiceType) {
        this.orderDeliveryServiceType = orderDeliveryServiceType;
    }

    /**
     * The setter stores any Integer, so values other than the documented 0 and 1 pass through
     * unchanged.
     */
    public Integer getManualType() {
        return manualType;
    }

    public void setManualType(Integer manualType) {
        this.manualType = manualType;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public SoPresellDTO getSoPresellDTO() {
        return soPresellDTO;
    }

    public void setSoPresellDTO(SoPresellDTO soPresellDTO) {
        this.soPresellDTO = soPresellDTO;
    }

    /**
     * Promotion ids are kept as one string; any splitting into separate ids happens outside this
     * class.
     */
    public String getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(String promotionIds) {
        this.promotionIds = promotionIds;
    }

    /**
     * orderInvoiceType is an Integer, so null is possible besides the documented 0 and 1.
     */
    public Integer getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public void setOrderInvoiceType(Integer orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
    }

    /**
     * A Boolean wrapper, so null stands for not set, and a caller that unboxes it must handle that
     * case.
     */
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

    /**
     * Returns the stored list itself, so items a caller adds or removes change this bean. It is
     * null if never set.
     */
    public List<SoItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<SoItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public List<SoAttachmentDTO> getSoAttachmentDTOList() {
        return soAttachmentDTOList;
    }

    public void setSoAttachmentDTOList(List<SoAttachmentDTO> soAttachmentDTOList) {
        this.soAttachmentDTOList = soAttachmentDTOList;
    }

    /**
     * Elements are CreateSoDTO rather than this class, so child orders carry only what that type
     * holds.
     */
    public List<CreateSoDTO> getChildOrderList() {
        return childOrderList;
    }

    public void setChildOrderList(List<CreateSoDTO> childOrderList) {
        this.childOrderList = childOrderList;
    }

    /**
     * Coupon use is carried here as a list and also through the single usedRuleId and giveRuleId
     * values; the class does not reconcile them.
     */
    public List<SoCouponDTO> getOrderCouponList() {
        return orderCouponList;
    }

    public void setOrderCouponList(List<SoCouponDTO> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    /**
     * The creation time is a java.util.Date, which is mutable, so the caller and this bean share
     * one instance.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public List<OrderItemRelationInputDTO> getSoItemRelationList() {
        return soItemRelationList;
    }

    public void setSoItemRelationList(List<OrderItemRelationInputDTO> soItemRelationList) {
        this.soItemRelationList = soItemRelationList;
    }

    public List<SoInvoiceDTO> getSoInvoiceDTOList() {
        return soInvoiceDTOList;
    }

    public void setSoInvoiceDTOList(List<SoInvoiceDTO> soInvoiceDTOList) {
        this.soInvoiceDTOList = soInvoiceDTOList;
    }

    /**
     * Rebate entries, like the other lists, are returned as the same list object the setter
     * received.
     */
    public List<SoRebateDTO> getSoRebateDTOList() {
        return soRebateDTOList;
    }

    public void setSoRebateDTOList(List<SoRebateDTO> soRebateDTOList) {
        this.soRebateDTOList = soRebateDTOList;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * Overrides the parent accessor to return this class's own cashier field.
     */
    @Override
    public String getCashier() {
        return cashier;
    }

    /**
     * Writes only this class's field; any cashier state SoDTO keeps of its own is left untouched.
     */
    @Override
    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public Integer getMealType() {
        return mealType;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(String equipCode) {
        this.equipCode = equipCode;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public Integer getMealsNum() {
        return mealsNum;
    }

    public void setMealsNum(Integer mealsNum) {
        this.mealsNum = mealsNum;
    }

    /**
     * The comment on isTemporary gives 1 or 0, but as an Integer it can also be null or any other
     * number.
     */
    public Integer getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    /**
     * Holds a JSON text with serviceDate, serviceTimeStart and serviceTimeEnd keys, as in the
     * example. This class stores it as a raw string and never parses it.
     */
    @ApiModelProperty("{\"serviceDate\": \"\", \"serviceTimeStart\": \"\", \"serviceTimeEnd\"： \"\"}")
    private String serviceDateTime;

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    /**
     * Team data for the order, declared at the end together with its accessors and stored and
     * returned by reference.
     */
    private SoOrderTeamDTO soOrderTeamDTO;

    public SoOrderTeamDTO getSoOrderTeamDTO() {
        return soOrderTeamDTO;
    }

    public void setSoOrderTeamDTO(SoOrderTeamDTO soOrderTeamDTO) {
        this.soOrderTeamDTO = soOrderTeamDTO;
    }
}
