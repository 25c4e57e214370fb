// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.Date;
import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class OrderRxQueryRequest extends SoaSdkRequest<OrderRxQueryRequest, Boolean> {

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

    public OrderRxQueryRequest setV(String v) {
        this.v = v;
        return this;
    }

    public String getUt() {
        return ut;
    }

    public OrderRxQueryRequest setUt(String ut) {
        this.ut = ut;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public OrderRxQueryRequest setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public OrderRxQueryRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public OrderRxQueryRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getCpsId() {
        return cpsId;
    }

    public OrderRxQueryRequest setCpsId(String cpsId) {
        this.cpsId = cpsId;
        return this;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public OrderRxQueryRequest setTrackerId(String trackerId) {
        this.trackerId = trackerId;
        return this;
    }

    public String getModel() {
        return model;
    }

    public OrderRxQueryRequest setModel(String model) {
        this.model = model;
        return this;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public OrderRxQueryRequest setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public String getScreen() {
        return screen;
    }

    public OrderRxQueryRequest setScreen(String screen) {
        this.screen = screen;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public OrderRxQueryRequest setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public OrderRxQueryRequest setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public Boolean getAutowired() {
        return autowired;
    }

    public OrderRxQueryRequest setAutowired(Boolean autowired) {
        this.autowired = autowired;
        return this;
    }

    public JSONObject getUser() {
        return user;
    }

    public OrderRxQueryRequest setUser(JSONObject user) {
        this.user = user;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public OrderRxQueryRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public OrderRxQueryRequest setBusinessType(Integer businessType) {
        this.businessType = businessType;
        return this;
    }

    public String getCashier() {
        return cashier;
    }

    public OrderRxQueryRequest setCashier(String cashier) {
        this.cashier = cashier;
        return this;
    }

    public List<JSONObject> getErrors() {
        return errors;
    }

    public OrderRxQueryRequest setErrors(List<JSONObject> errors) {
        this.errors = errors;
        return this;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public OrderRxQueryRequest setExt(Map<String, Object> ext) {
        this.ext = ext;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public OrderRxQueryRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Integer getModeType() {
        return modeType;
    }

    public OrderRxQueryRequest setModeType(Integer modeType) {
        this.modeType = modeType;
        return this;
    }

    public String getShareCode() {
        return shareCode;
    }

    public OrderRxQueryRequest setShareCode(String shareCode) {
        this.shareCode = shareCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public OrderRxQueryRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public List<Long> getStores() {
        return stores;
    }

    public OrderRxQueryRequest setStores(List<Long> stores) {
        this.stores = stores;
        return this;
    }

    public String getTableNo() {
        return tableNo;
    }

    public OrderRxQueryRequest setTableNo(String tableNo) {
        this.tableNo = tableNo;
        return this;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public OrderRxQueryRequest setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
        return this;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public OrderRxQueryRequest setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getItems() {
        return items;
    }

    public OrderRxQueryRequest setItems(String items) {
        this.items = items;
        return this;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public OrderRxQueryRequest setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public OrderRxQueryRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public Integer getIgnoreChange() {
        return ignoreChange;
    }

    public OrderRxQueryRequest setIgnoreChange(Integer ignoreChange) {
        this.ignoreChange = ignoreChange;
        return this;
    }

    public Long getCutPriceId() {
        return cutPriceId;
    }

    public OrderRxQueryRequest setCutPriceId(Long cutPriceId) {
        this.cutPriceId = cutPriceId;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public OrderRxQueryRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Long getMemberId() {
        return memberId;
    }

    public OrderRxQueryRequest setMemberId(Long memberId) {
        this.memberId = memberId;
        return this;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public OrderRxQueryRequest setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
        return this;
    }

    public String getGrouponCode() {
        return grouponCode;
    }

    public OrderRxQueryRequest setGrouponCode(String grouponCode) {
        this.grouponCode = grouponCode;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public OrderRxQueryRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Integer getNum() {
        return num;
    }

    public OrderRxQueryRequest setNum(Integer num) {
        this.num = num;
        return this;
    }

    public String getDelMpIds() {
        return delMpIds;
    }

    public OrderRxQueryRequest setDelMpIds(String delMpIds) {
        this.delMpIds = delMpIds;
        return this;
    }

    public String getDelItemIds() {
        return delItemIds;
    }

    public OrderRxQueryRequest setDelItemIds(String delItemIds) {
        this.delItemIds = delItemIds;
        return this;
    }

    public List<JSONObject> getSkus() {
        return skus;
    }

    public OrderRxQueryRequest setSkus(List<JSONObject> skus) {
        this.skus = skus;
        return this;
    }

    public String getSysSource() {
        return sysSource;
    }

    public OrderRxQueryRequest setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public OrderRxQueryRequest setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public Integer getIsTemporary() {
        return isTemporary;
    }

    public OrderRxQueryRequest setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
        return this;
    }

    public Integer getMealType() {
        return mealType;
    }

    public OrderRxQueryRequest setMealType(Integer mealType) {
        this.mealType = mealType;
        return this;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public OrderRxQueryRequest setEquipCode(String equipCode) {
        this.equipCode = equipCode;
        return this;
    }

    public Integer getFirstTemporaryOrder() {
        return firstTemporaryOrder;
    }

    public OrderRxQueryRequest setFirstTemporaryOrder(Integer firstTemporaryOrder) {
        this.firstTemporaryOrder = firstTemporaryOrder;
        return this;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public OrderRxQueryRequest setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
        return this;
    }

    public Long getLiveId() {
        return liveId;
    }

    public OrderRxQueryRequest setLiveId(Long liveId) {
        this.liveId = liveId;
        return this;
    }

    public Integer getIsSameAsReceiver() {
        return isSameAsReceiver;
    }

    public OrderRxQueryRequest setIsSameAsReceiver(Integer isSameAsReceiver) {
        this.isSameAsReceiver = isSameAsReceiver;
        return this;
    }

    public Long getYiQingId() {
        return yiQingId;
    }

    public OrderRxQueryRequest setYiQingId(Long yiQingId) {
        this.yiQingId = yiQingId;
        return this;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public OrderRxQueryRequest setInterviewId(String interviewId) {
        this.interviewId = interviewId;
        return this;
    }

    public JSONObject getOrderInvoice() {
        return orderInvoice;
    }

    public OrderRxQueryRequest setOrderInvoice(JSONObject orderInvoice) {
        this.orderInvoice = orderInvoice;
        return this;
    }

    public JSONObject getReceiver() {
        return receiver;
    }

    public OrderRxQueryRequest setReceiver(JSONObject receiver) {
        this.receiver = receiver;
        return this;
    }

    public String getDemandNo() {
        return demandNo;
    }

    public OrderRxQueryRequest setDemandNo(String demandNo) {
        this.demandNo = demandNo;
        return this;
    }

    public Integer getFromSource() {
        return fromSource;
    }

    public OrderRxQueryRequest setFromSource(Integer fromSource) {
        this.fromSource = fromSource;
        return this;
    }

    public String getExtContent() {
        return extContent;
    }

    public OrderRxQueryRequest setExtContent(String extContent) {
        this.extContent = extContent;
        return this;
    }

    public Long getInsuranceOrderId() {
        return insuranceOrderId;
    }

    public OrderRxQueryRequest setInsuranceOrderId(Long insuranceOrderId) {
        this.insuranceOrderId = insuranceOrderId;
        return this;
    }

    public String getPlatformBusinessId() {
        return platformBusinessId;
    }

    public OrderRxQueryRequest setPlatformBusinessId(String platformBusinessId) {
        this.platformBusinessId = platformBusinessId;
        return this;
    }

    public JSONObject getDeliverMode() {
        return deliverMode;
    }

    public OrderRxQueryRequest setDeliverMode(JSONObject deliverMode) {
        this.deliverMode = deliverMode;
        return this;
    }

    public JSONObject getSoOrderRxVO() {
        return soOrderRxVO;
    }

    public OrderRxQueryRequest setSoOrderRxVO(JSONObject soOrderRxVO) {
        this.soOrderRxVO = soOrderRxVO;
        return this;
    }

    public JSONObject getSoInsuranceVO() {
        return soInsuranceVO;
    }

    public OrderRxQueryRequest setSoInsuranceVO(JSONObject soInsuranceVO) {
        this.soInsuranceVO = soInsuranceVO;
        return this;
    }

    public Integer getBusinessMode() {
        return businessMode;
    }

    public OrderRxQueryRequest setBusinessMode(Integer businessMode) {
        this.businessMode = businessMode;
        return this;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public OrderRxQueryRequest setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
        return this;
    }

    public Integer getOptType() {
        return optType;
    }

    public OrderRxQueryRequest setOptType(Integer optType) {
        this.optType = optType;
        return this;
    }

    public JSONObject getDoctorTeamOrderServiceVO() {
        return doctorTeamOrderServiceVO;
    }

    public OrderRxQueryRequest setDoctorTeamOrderServiceVO(JSONObject doctorTeamOrderServiceVO) {
        this.doctorTeamOrderServiceVO = doctorTeamOrderServiceVO;
        return this;
    }

    public JSONObject getSoDistributorVO() {
        return soDistributorVO;
    }

    public OrderRxQueryRequest setSoDistributorVO(JSONObject soDistributorVO) {
        this.soDistributorVO = soDistributorVO;
        return this;
    }

    public String getPrescriptionCenterNo() {
        return prescriptionCenterNo;
    }

    public OrderRxQueryRequest setPrescriptionCenterNo(String prescriptionCenterNo) {
        this.prescriptionCenterNo = prescriptionCenterNo;
        return this;
    }

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public OrderRxQueryRequest setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
        return this;
    }

    public List<Long> getRemInvalidMpIds() {
        return remInvalidMpIds;
    }

    public OrderRxQueryRequest setRemInvalidMpIds(List<Long> remInvalidMpIds) {
        this.remInvalidMpIds = remInvalidMpIds;
        return this;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public OrderRxQueryRequest setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
        return this;
    }

    public String getDeliveryModeCode() {
        return deliveryModeCode;
    }

    public OrderRxQueryRequest setDeliveryModeCode(String deliveryModeCode) {
        this.deliveryModeCode = deliveryModeCode;
        return this;
    }

    public String getReserveName() {
        return reserveName;
    }

    public OrderRxQueryRequest setReserveName(String reserveName) {
        this.reserveName = reserveName;
        return this;
    }

    public Long getChannelId() {
        return channelId;
    }

    public OrderRxQueryRequest setChannelId(Long channelId) {
        this.channelId = channelId;
        return this;
    }

    public Long getRecommendDoctorId() {
        return recommendDoctorId;
    }

    public OrderRxQueryRequest setRecommendDoctorId(Long recommendDoctorId) {
        this.recommendDoctorId = recommendDoctorId;
        return this;
    }

    public List<JSONObject> getMerchantDeliveryModeList() {
        return merchantDeliveryModeList;
    }

    public OrderRxQueryRequest setMerchantDeliveryModeList(List<JSONObject> merchantDeliveryModeList) {
        this.merchantDeliveryModeList = merchantDeliveryModeList;
        return this;
    }

    public List<JSONObject> getParams() {
        return params;
    }

    public OrderRxQueryRequest setParams(List<JSONObject> params) {
        this.params = params;
        return this;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public OrderRxQueryRequest setPrescriptionUrl(String prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
        return this;
    }

    public Integer getPatientAge() {
        return patientAge;
    }

    public OrderRxQueryRequest setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
        return this;
    }

    public String getPatientName() {
        return patientName;
    }

    public OrderRxQueryRequest setPatientName(String patientName) {
        this.patientName = patientName;
        return this;
    }

    public Integer getPatientSex() {
        return patientSex;
    }

    public OrderRxQueryRequest setPatientSex(Integer patientSex) {
        this.patientSex = patientSex;
        return this;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public OrderRxQueryRequest setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
        return this;
    }

    public Date getBirthday() {
        return birthday;
    }

    public OrderRxQueryRequest setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public OrderRxQueryRequest setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public OrderRxQueryRequest setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public OrderRxQueryRequest setPatientId(Integer patientId) {
        this.patientId = patientId;
        return this;
    }

    public String getRelationship() {
        return relationship;
    }

    public OrderRxQueryRequest setRelationship(String relationship) {
        this.relationship = relationship;
        return this;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public OrderRxQueryRequest setGuardianName(String guardianName) {
        this.guardianName = guardianName;
        return this;
    }

    public String getGuardianidNumber() {
        return guardianidNumber;
    }

    public OrderRxQueryRequest setGuardianidNumber(String guardianidNumber) {
        this.guardianidNumber = guardianidNumber;
        return this;
    }

    public String getGuardianIdNumber() {
        return guardianIdNumber;
    }

    public OrderRxQueryRequest setGuardianIdNumber(String guardianIdNumber) {
        this.guardianIdNumber = guardianIdNumber;
        return this;
    }

    public Integer getIsPregnancy() {
        return isPregnancy;
    }

    public OrderRxQueryRequest setIsPregnancy(Integer isPregnancy) {
        this.isPregnancy = isPregnancy;
        return this;
    }

    public Integer getBloodAbo() {
        return bloodAbo;
    }

    public OrderRxQueryRequest setBloodAbo(Integer bloodAbo) {
        this.bloodAbo = bloodAbo;
        return this;
    }

    public Integer getIsMarried() {
        return isMarried;
    }

    public OrderRxQueryRequest setIsMarried(Integer isMarried) {
        this.isMarried = isMarried;
        return this;
    }

    public Integer getBloodRh() {
        return bloodRh;
    }

    public OrderRxQueryRequest setBloodRh(Integer bloodRh) {
        this.bloodRh = bloodRh;
        return this;
    }

    public Integer getIsUsedToTake() {
        return isUsedToTake;
    }

    public OrderRxQueryRequest setIsUsedToTake(Integer isUsedToTake) {
        this.isUsedToTake = isUsedToTake;
        return this;
    }

    public Integer getIsDrugAllergy() {
        return isDrugAllergy;
    }

    public OrderRxQueryRequest setIsDrugAllergy(Integer isDrugAllergy) {
        this.isDrugAllergy = isDrugAllergy;
        return this;
    }

    public Integer getIsAdverseReactions() {
        return isAdverseReactions;
    }

    public OrderRxQueryRequest setIsAdverseReactions(Integer isAdverseReactions) {
        this.isAdverseReactions = isAdverseReactions;
        return this;
    }

    public String getMedicalRecordReporturl() {
        return medicalRecordReporturl;
    }

    public OrderRxQueryRequest setMedicalRecordReporturl(String medicalRecordReporturl) {
        this.medicalRecordReporturl = medicalRecordReporturl;
        return this;
    }

    public String getSmokingStatusName() {
        return smokingStatusName;
    }

    public OrderRxQueryRequest setSmokingStatusName(String smokingStatusName) {
        this.smokingStatusName = smokingStatusName;
        return this;
    }

    public String getDrinkingFrequencyName() {
        return drinkingFrequencyName;
    }

    public OrderRxQueryRequest setDrinkingFrequencyName(String drinkingFrequencyName) {
        this.drinkingFrequencyName = drinkingFrequencyName;
        return this;
    }

    public List<JSONObject> getPatientDiseaseList() {
        return patientDiseaseList;
    }

    public OrderRxQueryRequest setPatientDiseaseList(List<JSONObject> patientDiseaseList) {
        this.patientDiseaseList = patientDiseaseList;
        return this;
    }

    public List<JSONObject> getPatientAllergenList() {
        return patientAllergenList;
    }

    public OrderRxQueryRequest setPatientAllergenList(List<JSONObject> patientAllergenList) {
        this.patientAllergenList = patientAllergenList;
        return this;
    }

    public String getDiagnoseDisease() {
        return diagnoseDisease;
    }

    public OrderRxQueryRequest setDiagnoseDisease(String diagnoseDisease) {
        this.diagnoseDisease = diagnoseDisease;
        return this;
    }

    public String getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public OrderRxQueryRequest setPrescriptionInfo(String prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
        return this;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public OrderRxQueryRequest setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
        return this;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public OrderRxQueryRequest setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
        return this;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public OrderRxQueryRequest setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        return this;
    }

    public String getRxOrderCode() {
        return rxOrderCode;
    }

    public OrderRxQueryRequest setRxOrderCode(String rxOrderCode) {
        this.rxOrderCode = rxOrderCode;
        return this;
    }

    public Integer getAgeYear() {
        return ageYear;
    }

    public OrderRxQueryRequest setAgeYear(Integer ageYear) {
        this.ageYear = ageYear;
        return this;
    }

    public String getName() {
        return name;
    }

    public OrderRxQueryRequest setName(String name) {
        this.name = name;
        return this;
    }

}
