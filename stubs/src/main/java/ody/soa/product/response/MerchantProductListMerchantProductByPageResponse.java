// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class MerchantProductListMerchantProductByPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String accessCode;
    private String artNo;
    private List<JSONObject> attributeList;
    private List<JSONObject> attributeVOList;
    private String barcode;
    private Long brandId;
    private String brandName;
    private Integer canSale;
    private Integer canTrace;
    private String categoryCode;
    private Long categoryId;
    private String categoryName;
    private Long channelCode;
    private List<JSONObject> childProducts;
    private String chineseName;
    private String cityOfOriginCode;
    private String cityOfOriginName;
    private String code;
    private Integer combineType;
    private String countryOfOriginCode;
    private String countryOfOriginName;
    private String custCode;
    private String custDrugCode;
    private String drugStandardCode;
    private Long drugStoreId;
    private String englishName;
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    private Long firstCfdaId;
    private String firstCfdaName;
    private Long firstFrontId;
    private String firstFrontName;
    private Long freightTemplateId;
    private String fullIdPath;
    private String fullNamePath;
    private String goodsType;
    private BigDecimal grossWeight;
    private Long groupId;
    private String groupName;
    private Integer guaranteeDays;
    private Long id;
    private List<JSONObject> ingredients;
    private Integer isForceInvoice;
    private Integer isInnerSupplier;
    private Integer isInvoice;
    private Integer isShow;
    private Integer isVatInvoice;
    private Integer isVoice;
    private Integer isWeighted;
    private Integer machiningType;
    private String mainPictureUrl;
    private String mainUnitName;
    private Integer measureType;
    private Integer medicalAbortion;
    private Integer medicalAntibiotics;
    private Date medicalApprovalExpiration;
    private String medicalApprovalNumber;
    private Date medicalApproveDate;
    private String medicalCartonBarcode;
    private String medicalCenteredCode;
    private String medicalChild;
    private String medicalClinicalTrials;
    private String medicalComponents;
    private String medicalDynamics;
    private String medicalEffects;
    private Integer medicalEphedrine;
    private String medicalExceptionalPopulation;
    private String medicalExcessiveAmount;
    private String medicalExecutionStandard;
    private String medicalExpiration;
    private String medicalGeneralName;
    private String medicalManufacturer;
    private String medicalManufacturerAbbv;
    private Integer medicalMedicare;
    private String medicalMutualEffects;
    private String medicalNotes;
    private String medicalOldAge;
    private Integer medicalOtcType;
    private String medicalPackage;
    private String medicalPackageBarcode;
    private String medicalPotionType;
    private String medicalPregnant;
    private Integer medicalProductType;
    private String medicalSideEffects;
    private String medicalStandard;
    private String medicalStorage;
    private String medicalSuitPopulation;
    private String medicalTaboos;
    private String medicalTargetDisease;
    private String medicalToxicology;
    private String medicalTraits;
    private Integer medicalType;
    private String medicalUnsuitPopulation;
    private Date medicalUpdateDate;
    private String medicalUsageNote;
    private Long merchantId;
    private Long merchantMpId;
    private BigDecimal merchantProdHeight;
    private BigDecimal merchantProdLength;
    private BigDecimal merchantProdVolume;
    private BigDecimal merchantProdWidth;
    private Integer moduleType;
    private Long mpId;
    private Double netWeight;
    private String operationAreaCode;
    private Integer orderMultipleNum;
    private Integer orderNum;
    private Integer orderStartNum;
    private Long parentId;
    private BigDecimal productAddPrice;
    private Long productId;
    private Integer productNum;
    private String provinceOfOriginCode;
    private String provinceOfOriginName;
    private String regionOfOriginCode;
    private String regionOfOriginName;
    private Integer replacementDays;
    private Integer returnDays;
    private Integer saleType;
    private Long secondCfdaId;
    private String secondCfdaName;
    private Long secondFrontId;
    private String secondFrontName;
    private Integer shelflifeDays;
    private String skuId;
    private String sourceChannel;
    private List<JSONObject> specList;
    private Long spuId;
    private Integer status;
    private Long storeId;
    private String subtitle;
    private Long supplierId;
    private String supplierName;
    private String taxCode;
    private Long thirdCfdaId;
    private String thirdCfdaName;
    private Long thirdFrontId;
    private String thirdFrontName;
    private String thirdMerchantProductCode;
    private Integer type;
    private Integer typeOfProduct;
    private Integer unitType;
    private Integer versionNo;
    private Integer warehouseType;
    private Integer yiQingFlag;
    private Integer frontCanSale;
    private List<JSONObject> mpChargingGroupList;
    private List<JSONObject> mpCombineGroupList;

    public String getAccessCode() {
        return accessCode;
    }

    public MerchantProductListMerchantProductByPageResponse setAccessCode(String accessCode) {
        this.accessCode = accessCode;
        return this;
    }

    public String getArtNo() {
        return artNo;
    }

    public MerchantProductListMerchantProductByPageResponse setArtNo(String artNo) {
        this.artNo = artNo;
        return this;
    }

    public List<JSONObject> getAttributeList() {
        return attributeList;
    }

    public MerchantProductListMerchantProductByPageResponse setAttributeList(List<JSONObject> attributeList) {
        this.attributeList = attributeList;
        return this;
    }

    public List<JSONObject> getAttributeVOList() {
        return attributeVOList;
    }

    public MerchantProductListMerchantProductByPageResponse setAttributeVOList(List<JSONObject> attributeVOList) {
        this.attributeVOList = attributeVOList;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }

    public MerchantProductListMerchantProductByPageResponse setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public Long getBrandId() {
        return brandId;
    }

    public MerchantProductListMerchantProductByPageResponse setBrandId(Long brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getBrandName() {
        return brandName;
    }

    public MerchantProductListMerchantProductByPageResponse setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public MerchantProductListMerchantProductByPageResponse setCanSale(Integer canSale) {
        this.canSale = canSale;
        return this;
    }

    public Integer getCanTrace() {
        return canTrace;
    }

    public MerchantProductListMerchantProductByPageResponse setCanTrace(Integer canTrace) {
        this.canTrace = canTrace;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public MerchantProductListMerchantProductByPageResponse setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public MerchantProductListMerchantProductByPageResponse setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public MerchantProductListMerchantProductByPageResponse setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public MerchantProductListMerchantProductByPageResponse setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public List<JSONObject> getChildProducts() {
        return childProducts;
    }

    public MerchantProductListMerchantProductByPageResponse setChildProducts(List<JSONObject> childProducts) {
        this.childProducts = childProducts;
        return this;
    }

    public String getChineseName() {
        return chineseName;
    }

    public MerchantProductListMerchantProductByPageResponse setChineseName(String chineseName) {
        this.chineseName = chineseName;
        return this;
    }

    public String getCityOfOriginCode() {
        return cityOfOriginCode;
    }

    public MerchantProductListMerchantProductByPageResponse setCityOfOriginCode(String cityOfOriginCode) {
        this.cityOfOriginCode = cityOfOriginCode;
        return this;
    }

    public String getCityOfOriginName() {
        return cityOfOriginName;
    }

    public MerchantProductListMerchantProductByPageResponse setCityOfOriginName(String cityOfOriginName) {
        this.cityOfOriginName = cityOfOriginName;
        return this;
    }

    public String getCode() {
        return code;
    }

    public MerchantProductListMerchantProductByPageResponse setCode(String code) {
        this.code = code;
        return this;
    }

    public Integer getCombineType() {
        return combineType;
    }

    public MerchantProductListMerchantProductByPageResponse setCombineType(Integer combineType) {
        this.combineType = combineType;
        return this;
    }

    public String getCountryOfOriginCode() {
        return countryOfOriginCode;
    }

    public MerchantProductListMerchantProductByPageResponse setCountryOfOriginCode(String countryOfOriginCode) {
        this.countryOfOriginCode = countryOfOriginCode;
        return this;
    }

    public String getCountryOfOriginName() {
        return countryOfOriginName;
    }

    public MerchantProductListMerchantProductByPageResponse setCountryOfOriginName(String countryOfOriginName) {
        this.countryOfOriginName = countryOfOriginName;
        return this;
    }

    public String getCustCode() {
        return custCode;
    }

    public MerchantProductListMerchantProductByPageResponse setCustCode(String custCode) {
        this.custCode = custCode;
        return this;
    }

    public String getCustDrugCode() {
        return custDrugCode;
    }

    public MerchantProductListMerchantProductByPageResponse setCustDrugCode(String custDrugCode) {
        this.custDrugCode = custDrugCode;
        return this;
    }

    public String getDrugStandardCode() {
        return drugStandardCode;
    }

    public MerchantProductListMerchantProductByPageResponse setDrugStandardCode(String drugStandardCode) {
        this.drugStandardCode = drugStandardCode;
        return this;
    }

    public Long getDrugStoreId() {
        return drugStoreId;
    }

    public MerchantProductListMerchantProductByPageResponse setDrugStoreId(Long drugStoreId) {
        this.drugStoreId = drugStoreId;
        return this;
    }

    public String getEnglishName() {
        return englishName;
    }

    public MerchantProductListMerchantProductByPageResponse setEnglishName(String englishName) {
        this.englishName = englishName;
        return this;
    }

    public String getExtField1() {
        return extField1;
    }

    public MerchantProductListMerchantProductByPageResponse setExtField1(String extField1) {
        this.extField1 = extField1;
        return this;
    }

    public String getExtField2() {
        return extField2;
    }

    public MerchantProductListMerchantProductByPageResponse setExtField2(String extField2) {
        this.extField2 = extField2;
        return this;
    }

    public String getExtField3() {
        return extField3;
    }

    public MerchantProductListMerchantProductByPageResponse setExtField3(String extField3) {
        this.extField3 = extField3;
        return this;
    }

    public String getExtField4() {
        return extField4;
    }

    public MerchantProductListMerchantProductByPageResponse setExtField4(String extField4) {
        this.extField4 = extField4;
        return this;
    }

    public String getExtField5() {
        return extField5;
    }

    public MerchantProductListMerchantProductByPageResponse setExtField5(String extField5) {
        this.extField5 = extField5;
        return this;
    }

    public Long getFirstCfdaId() {
        return firstCfdaId;
    }

    public MerchantProductListMerchantProductByPageResponse setFirstCfdaId(Long firstCfdaId) {
        this.firstCfdaId = firstCfdaId;
        return this;
    }

    public String getFirstCfdaName() {
        return firstCfdaName;
    }

    public MerchantProductListMerchantProductByPageResponse setFirstCfdaName(String firstCfdaName) {
        this.firstCfdaName = firstCfdaName;
        return this;
    }

    public Long getFirstFrontId() {
        return firstFrontId;
    }

    public MerchantProductListMerchantProductByPageResponse setFirstFrontId(Long firstFrontId) {
        this.firstFrontId = firstFrontId;
        return this;
    }

    public String getFirstFrontName() {
        return firstFrontName;
    }

    public MerchantProductListMerchantProductByPageResponse setFirstFrontName(String firstFrontName) {
        this.firstFrontName = firstFrontName;
        return this;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public MerchantProductListMerchantProductByPageResponse setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
        return this;
    }

    public String getFullIdPath() {
        return fullIdPath;
    }

    public MerchantProductListMerchantProductByPageResponse setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
        return this;
    }

    public String getFullNamePath() {
        return fullNamePath;
    }

    public MerchantProductListMerchantProductByPageResponse setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
        return this;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public MerchantProductListMerchantProductByPageResponse setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public MerchantProductListMerchantProductByPageResponse setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
        return this;
    }

    public Long getGroupId() {
        return groupId;
    }

    public MerchantProductListMerchantProductByPageResponse setGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public MerchantProductListMerchantProductByPageResponse setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public MerchantProductListMerchantProductByPageResponse setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
        return this;
    }

    public Long getId() {
        return id;
    }

    public MerchantProductListMerchantProductByPageResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public List<JSONObject> getIngredients() {
        return ingredients;
    }

    public MerchantProductListMerchantProductByPageResponse setIngredients(List<JSONObject> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    public Integer getIsForceInvoice() {
        return isForceInvoice;
    }

    public MerchantProductListMerchantProductByPageResponse setIsForceInvoice(Integer isForceInvoice) {
        this.isForceInvoice = isForceInvoice;
        return this;
    }

    public Integer getIsInnerSupplier() {
        return isInnerSupplier;
    }

    public MerchantProductListMerchantProductByPageResponse setIsInnerSupplier(Integer isInnerSupplier) {
        this.isInnerSupplier = isInnerSupplier;
        return this;
    }

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public MerchantProductListMerchantProductByPageResponse setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
        return this;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public MerchantProductListMerchantProductByPageResponse setIsShow(Integer isShow) {
        this.isShow = isShow;
        return this;
    }

    public Integer getIsVatInvoice() {
        return isVatInvoice;
    }

    public MerchantProductListMerchantProductByPageResponse setIsVatInvoice(Integer isVatInvoice) {
        this.isVatInvoice = isVatInvoice;
        return this;
    }

    public Integer getIsVoice() {
        return isVoice;
    }

    public MerchantProductListMerchantProductByPageResponse setIsVoice(Integer isVoice) {
        this.isVoice = isVoice;
        return this;
    }

    public Integer getIsWeighted() {
        return isWeighted;
    }

    public MerchantProductListMerchantProductByPageResponse setIsWeighted(Integer isWeighted) {
        this.isWeighted = isWeighted;
        return this;
    }

    public Integer getMachiningType() {
        return machiningType;
    }

    public MerchantProductListMerchantProductByPageResponse setMachiningType(Integer machiningType) {
        this.machiningType = machiningType;
        return this;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public MerchantProductListMerchantProductByPageResponse setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
        return this;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public MerchantProductListMerchantProductByPageResponse setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
        return this;
    }

    public Integer getMeasureType() {
        return measureType;
    }

    public MerchantProductListMerchantProductByPageResponse setMeasureType(Integer measureType) {
        this.measureType = measureType;
        return this;
    }

    public Integer getMedicalAbortion() {
        return medicalAbortion;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalAbortion(Integer medicalAbortion) {
        this.medicalAbortion = medicalAbortion;
        return this;
    }

    public Integer getMedicalAntibiotics() {
        return medicalAntibiotics;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalAntibiotics(Integer medicalAntibiotics) {
        this.medicalAntibiotics = medicalAntibiotics;
        return this;
    }

    public Date getMedicalApprovalExpiration() {
        return medicalApprovalExpiration;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalApprovalExpiration(Date medicalApprovalExpiration) {
        this.medicalApprovalExpiration = medicalApprovalExpiration;
        return this;
    }

    public String getMedicalApprovalNumber() {
        return medicalApprovalNumber;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalApprovalNumber(String medicalApprovalNumber) {
        this.medicalApprovalNumber = medicalApprovalNumber;
        return this;
    }

    public Date getMedicalApproveDate() {
        return medicalApproveDate;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalApproveDate(Date medicalApproveDate) {
        this.medicalApproveDate = medicalApproveDate;
        return this;
    }

    public String getMedicalCartonBarcode() {
        return medicalCartonBarcode;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalCartonBarcode(String medicalCartonBarcode) {
        this.medicalCartonBarcode = medicalCartonBarcode;
        return this;
    }

    public String getMedicalCenteredCode() {
        return medicalCenteredCode;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalCenteredCode(String medicalCenteredCode) {
        this.medicalCenteredCode = medicalCenteredCode;
        return this;
    }

    public String getMedicalChild() {
        return medicalChild;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalChild(String medicalChild) {
        this.medicalChild = medicalChild;
        return this;
    }

    public String getMedicalClinicalTrials() {
        return medicalClinicalTrials;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalClinicalTrials(String medicalClinicalTrials) {
        this.medicalClinicalTrials = medicalClinicalTrials;
        return this;
    }

    public String getMedicalComponents() {
        return medicalComponents;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalComponents(String medicalComponents) {
        this.medicalComponents = medicalComponents;
        return this;
    }

    public String getMedicalDynamics() {
        return medicalDynamics;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalDynamics(String medicalDynamics) {
        this.medicalDynamics = medicalDynamics;
        return this;
    }

    public String getMedicalEffects() {
        return medicalEffects;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalEffects(String medicalEffects) {
        this.medicalEffects = medicalEffects;
        return this;
    }

    public Integer getMedicalEphedrine() {
        return medicalEphedrine;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalEphedrine(Integer medicalEphedrine) {
        this.medicalEphedrine = medicalEphedrine;
        return this;
    }

    public String getMedicalExceptionalPopulation() {
        return medicalExceptionalPopulation;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalExceptionalPopulation(String medicalExceptionalPopulation) {
        this.medicalExceptionalPopulation = medicalExceptionalPopulation;
        return this;
    }

    public String getMedicalExcessiveAmount() {
        return medicalExcessiveAmount;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalExcessiveAmount(String medicalExcessiveAmount) {
        this.medicalExcessiveAmount = medicalExcessiveAmount;
        return this;
    }

    public String getMedicalExecutionStandard() {
        return medicalExecutionStandard;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalExecutionStandard(String medicalExecutionStandard) {
        this.medicalExecutionStandard = medicalExecutionStandard;
        return this;
    }

    public String getMedicalExpiration() {
        return medicalExpiration;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalExpiration(String medicalExpiration) {
        this.medicalExpiration = medicalExpiration;
        return this;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
        return this;
    }

    public String getMedicalManufacturer() {
        return medicalManufacturer;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalManufacturer(String medicalManufacturer) {
        this.medicalManufacturer = medicalManufacturer;
        return this;
    }

    public String getMedicalManufacturerAbbv() {
        return medicalManufacturerAbbv;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalManufacturerAbbv(String medicalManufacturerAbbv) {
        this.medicalManufacturerAbbv = medicalManufacturerAbbv;
        return this;
    }

    public Integer getMedicalMedicare() {
        return medicalMedicare;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalMedicare(Integer medicalMedicare) {
        this.medicalMedicare = medicalMedicare;
        return this;
    }

    public String getMedicalMutualEffects() {
        return medicalMutualEffects;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalMutualEffects(String medicalMutualEffects) {
        this.medicalMutualEffects = medicalMutualEffects;
        return this;
    }

    public String getMedicalNotes() {
        return medicalNotes;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalNotes(String medicalNotes) {
        this.medicalNotes = medicalNotes;
        return this;
    }

    public String getMedicalOldAge() {
        return medicalOldAge;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalOldAge(String medicalOldAge) {
        this.medicalOldAge = medicalOldAge;
        return this;
    }

    public Integer getMedicalOtcType() {
        return medicalOtcType;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalOtcType(Integer medicalOtcType) {
        this.medicalOtcType = medicalOtcType;
        return this;
    }

    public String getMedicalPackage() {
        return medicalPackage;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalPackage(String medicalPackage) {
        this.medicalPackage = medicalPackage;
        return this;
    }

    public String getMedicalPackageBarcode() {
        return medicalPackageBarcode;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalPackageBarcode(String medicalPackageBarcode) {
        this.medicalPackageBarcode = medicalPackageBarcode;
        return this;
    }

    public String getMedicalPotionType() {
        return medicalPotionType;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalPotionType(String medicalPotionType) {
        this.medicalPotionType = medicalPotionType;
        return this;
    }

    public String getMedicalPregnant() {
        return medicalPregnant;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalPregnant(String medicalPregnant) {
        this.medicalPregnant = medicalPregnant;
        return this;
    }

    public Integer getMedicalProductType() {
        return medicalProductType;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalProductType(Integer medicalProductType) {
        this.medicalProductType = medicalProductType;
        return this;
    }

    public String getMedicalSideEffects() {
        return medicalSideEffects;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalSideEffects(String medicalSideEffects) {
        this.medicalSideEffects = medicalSideEffects;
        return this;
    }

    public String getMedicalStandard() {
        return medicalStandard;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalStandard(String medicalStandard) {
        this.medicalStandard = medicalStandard;
        return this;
    }

    public String getMedicalStorage() {
        return medicalStorage;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalStorage(String medicalStorage) {
        this.medicalStorage = medicalStorage;
        return this;
    }

    public String getMedicalSuitPopulation() {
        return medicalSuitPopulation;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalSuitPopulation(String medicalSuitPopulation) {
        this.medicalSuitPopulation = medicalSuitPopulation;
        return this;
    }

    public String getMedicalTaboos() {
        return medicalTaboos;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalTaboos(String medicalTaboos) {
        this.medicalTaboos = medicalTaboos;
        return this;
    }

    public String getMedicalTargetDisease() {
        return medicalTargetDisease;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalTargetDisease(String medicalTargetDisease) {
        this.medicalTargetDisease = medicalTargetDisease;
        return this;
    }

    public String getMedicalToxicology() {
        return medicalToxicology;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalToxicology(String medicalToxicology) {
        this.medicalToxicology = medicalToxicology;
        return this;
    }

    public String getMedicalTraits() {
        return medicalTraits;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalTraits(String medicalTraits) {
        this.medicalTraits = medicalTraits;
        return this;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
        return this;
    }

    public String getMedicalUnsuitPopulation() {
        return medicalUnsuitPopulation;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalUnsuitPopulation(String medicalUnsuitPopulation) {
        this.medicalUnsuitPopulation = medicalUnsuitPopulation;
        return this;
    }

    public Date getMedicalUpdateDate() {
        return medicalUpdateDate;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalUpdateDate(Date medicalUpdateDate) {
        this.medicalUpdateDate = medicalUpdateDate;
        return this;
    }

    public String getMedicalUsageNote() {
        return medicalUsageNote;
    }

    public MerchantProductListMerchantProductByPageResponse setMedicalUsageNote(String medicalUsageNote) {
        this.medicalUsageNote = medicalUsageNote;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public MerchantProductListMerchantProductByPageResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Long getMerchantMpId() {
        return merchantMpId;
    }

    public MerchantProductListMerchantProductByPageResponse setMerchantMpId(Long merchantMpId) {
        this.merchantMpId = merchantMpId;
        return this;
    }

    public BigDecimal getMerchantProdHeight() {
        return merchantProdHeight;
    }

    public MerchantProductListMerchantProductByPageResponse setMerchantProdHeight(BigDecimal merchantProdHeight) {
        this.merchantProdHeight = merchantProdHeight;
        return this;
    }

    public BigDecimal getMerchantProdLength() {
        return merchantProdLength;
    }

    public MerchantProductListMerchantProductByPageResponse setMerchantProdLength(BigDecimal merchantProdLength) {
        this.merchantProdLength = merchantProdLength;
        return this;
    }

    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public MerchantProductListMerchantProductByPageResponse setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
        return this;
    }

    public BigDecimal getMerchantProdWidth() {
        return merchantProdWidth;
    }

    public MerchantProductListMerchantProductByPageResponse setMerchantProdWidth(BigDecimal merchantProdWidth) {
        this.merchantProdWidth = merchantProdWidth;
        return this;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public MerchantProductListMerchantProductByPageResponse setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public MerchantProductListMerchantProductByPageResponse setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Double getNetWeight() {
        return netWeight;
    }

    public MerchantProductListMerchantProductByPageResponse setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
        return this;
    }

    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public MerchantProductListMerchantProductByPageResponse setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
        return this;
    }

    public Integer getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public MerchantProductListMerchantProductByPageResponse setOrderMultipleNum(Integer orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
        return this;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public MerchantProductListMerchantProductByPageResponse setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public MerchantProductListMerchantProductByPageResponse setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
        return this;
    }

    public Long getParentId() {
        return parentId;
    }

    public MerchantProductListMerchantProductByPageResponse setParentId(Long parentId) {
        this.parentId = parentId;
        return this;
    }

    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public MerchantProductListMerchantProductByPageResponse setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
        return this;
    }

    public Long getProductId() {
        return productId;
    }

    public MerchantProductListMerchantProductByPageResponse setProductId(Long productId) {
        this.productId = productId;
        return this;
    }

    public Integer getProductNum() {
        return productNum;
    }

    public MerchantProductListMerchantProductByPageResponse setProductNum(Integer productNum) {
        this.productNum = productNum;
        return this;
    }

    public String getProvinceOfOriginCode() {
        return provinceOfOriginCode;
    }

    public MerchantProductListMerchantProductByPageResponse setProvinceOfOriginCode(String provinceOfOriginCode) {
        this.provinceOfOriginCode = provinceOfOriginCode;
        return this;
    }

    public String getProvinceOfOriginName() {
        return provinceOfOriginName;
    }

    public MerchantProductListMerchantProductByPageResponse setProvinceOfOriginName(String provinceOfOriginName) {
        this.provinceOfOriginName = provinceOfOriginName;
        return this;
    }

    public String getRegionOfOriginCode() {
        return regionOfOriginCode;
    }

    public MerchantProductListMerchantProductByPageResponse setRegionOfOriginCode(String regionOfOriginCode) {
        this.regionOfOriginCode = regionOfOriginCode;
        return this;
    }

    public String getRegionOfOriginName() {
        return regionOfOriginName;
    }

    public MerchantProductListMerchantProductByPageResponse setRegionOfOriginName(String regionOfOriginName) {
        this.regionOfOriginName = regionOfOriginName;
        return this;
    }

    public Integer getReplacementDays() {
        return replacementDays;
    }

    public MerchantProductListMerchantProductByPageResponse setReplacementDays(Integer replacementDays) {
        this.replacementDays = replacementDays;
        return this;
    }

    public Integer getReturnDays() {
        return returnDays;
    }

    public MerchantProductListMerchantProductByPageResponse setReturnDays(Integer returnDays) {
        this.returnDays = returnDays;
        return this;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public MerchantProductListMerchantProductByPageResponse setSaleType(Integer saleType) {
        this.saleType = saleType;
        return this;
    }

    public Long getSecondCfdaId() {
        return secondCfdaId;
    }

    public MerchantProductListMerchantProductByPageResponse setSecondCfdaId(Long secondCfdaId) {
        this.secondCfdaId = secondCfdaId;
        return this;
    }

    public String getSecondCfdaName() {
        return secondCfdaName;
    }

    public MerchantProductListMerchantProductByPageResponse setSecondCfdaName(String secondCfdaName) {
        this.secondCfdaName = secondCfdaName;
        return this;
    }

    public Long getSecondFrontId() {
        return secondFrontId;
    }

    public MerchantProductListMerchantProductByPageResponse setSecondFrontId(Long secondFrontId) {
        this.secondFrontId = secondFrontId;
        return this;
    }

    public String getSecondFrontName() {
        return secondFrontName;
    }

    public MerchantProductListMerchantProductByPageResponse setSecondFrontName(String secondFrontName) {
        this.secondFrontName = secondFrontName;
        return this;
    }

    public Integer getShelflifeDays() {
        return shelflifeDays;
    }

    public MerchantProductListMerchantProductByPageResponse setShelflifeDays(Integer shelflifeDays) {
        this.shelflifeDays = shelflifeDays;
        return this;
    }

    public String getSkuId() {
        return skuId;
    }

    public MerchantProductListMerchantProductByPageResponse setSkuId(String skuId) {
        this.skuId = skuId;
        return this;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public MerchantProductListMerchantProductByPageResponse setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
        return this;
    }

    public List<JSONObject> getSpecList() {
        return specList;
    }

    public MerchantProductListMerchantProductByPageResponse setSpecList(List<JSONObject> specList) {
        this.specList = specList;
        return this;
    }

    public Long getSpuId() {
        return spuId;
    }

    public MerchantProductListMerchantProductByPageResponse setSpuId(Long spuId) {
        this.spuId = spuId;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public MerchantProductListMerchantProductByPageResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public MerchantProductListMerchantProductByPageResponse setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public MerchantProductListMerchantProductByPageResponse setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public MerchantProductListMerchantProductByPageResponse setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public MerchantProductListMerchantProductByPageResponse setSupplierName(String supplierName) {
        this.supplierName = supplierName;
        return this;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public MerchantProductListMerchantProductByPageResponse setTaxCode(String taxCode) {
        this.taxCode = taxCode;
        return this;
    }

    public Long getThirdCfdaId() {
        return thirdCfdaId;
    }

    public MerchantProductListMerchantProductByPageResponse setThirdCfdaId(Long thirdCfdaId) {
        this.thirdCfdaId = thirdCfdaId;
        return this;
    }

    public String getThirdCfdaName() {
        return thirdCfdaName;
    }

    public MerchantProductListMerchantProductByPageResponse setThirdCfdaName(String thirdCfdaName) {
        this.thirdCfdaName = thirdCfdaName;
        return this;
    }

    public Long getThirdFrontId() {
        return thirdFrontId;
    }

    public MerchantProductListMerchantProductByPageResponse setThirdFrontId(Long thirdFrontId) {
        this.thirdFrontId = thirdFrontId;
        return this;
    }

    public String getThirdFrontName() {
        return thirdFrontName;
    }

    public MerchantProductListMerchantProductByPageResponse setThirdFrontName(String thirdFrontName) {
        this.thirdFrontName = thirdFrontName;
        return this;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public MerchantProductListMerchantProductByPageResponse setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public MerchantProductListMerchantProductByPageResponse setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public MerchantProductListMerchantProductByPageResponse setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
        return this;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public MerchantProductListMerchantProductByPageResponse setUnitType(Integer unitType) {
        this.unitType = unitType;
        return this;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public MerchantProductListMerchantProductByPageResponse setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
        return this;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public MerchantProductListMerchantProductByPageResponse setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
        return this;
    }

    public Integer getYiQingFlag() {
        return yiQingFlag;
    }

    public MerchantProductListMerchantProductByPageResponse setYiQingFlag(Integer yiQingFlag) {
        this.yiQingFlag = yiQingFlag;
        return this;
    }

    public Integer getFrontCanSale() {
        return frontCanSale;
    }

    public MerchantProductListMerchantProductByPageResponse setFrontCanSale(Integer frontCanSale) {
        this.frontCanSale = frontCanSale;
        return this;
    }

    public List<JSONObject> getMpChargingGroupList() {
        return mpChargingGroupList;
    }

    public MerchantProductListMerchantProductByPageResponse setMpChargingGroupList(List<JSONObject> mpChargingGroupList) {
        this.mpChargingGroupList = mpChargingGroupList;
        return this;
    }

    public List<JSONObject> getMpCombineGroupList() {
        return mpCombineGroupList;
    }

    public MerchantProductListMerchantProductByPageResponse setMpCombineGroupList(List<JSONObject> mpCombineGroupList) {
        this.mpCombineGroupList = mpCombineGroupList;
        return this;
    }

    public static class MeasurementUnitOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String measurementUnit;
        private String measurementUnitCode;
        private BigDecimal conversionRate;
        private Integer isStandard;

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public MeasurementUnitOutVO setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
            return this;
        }

        public String getMeasurementUnitCode() {
            return measurementUnitCode;
        }

        public MeasurementUnitOutVO setMeasurementUnitCode(String measurementUnitCode) {
            this.measurementUnitCode = measurementUnitCode;
            return this;
        }

        public BigDecimal getConversionRate() {
            return conversionRate;
        }

        public MeasurementUnitOutVO setConversionRate(BigDecimal conversionRate) {
            this.conversionRate = conversionRate;
            return this;
        }

        public Integer getIsStandard() {
            return isStandard;
        }

        public MeasurementUnitOutVO setIsStandard(Integer isStandard) {
            this.isStandard = isStandard;
            return this;
        }

    }

    public static class MpChargingGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private List<MpChargingOutVO> mpChargingList;
        private Long id;
        private String groupName;

        public List<MpChargingOutVO> getMpChargingList() {
            return mpChargingList;
        }

        public MpChargingGroupOutVO setMpChargingList(List<MpChargingOutVO> mpChargingList) {
            this.mpChargingList = mpChargingList;
            return this;
        }

        public Long getId() {
            return id;
        }

        public MpChargingGroupOutVO setId(Long id) {
            this.id = id;
            return this;
        }

        public String getGroupName() {
            return groupName;
        }

        public MpChargingGroupOutVO setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

    }

    public static class MpChargingOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private MeasurementUnitOutVO measurementUnitOutVO;
        private Long id;
        private String chargingName;
        private Long merchantProductId;
        private String chineseName;
        private BigDecimal wastageNum;
        private Long merchantMpId;
        private Long storeId;
        private Long chargingGroupId;

        public MeasurementUnitOutVO getMeasurementUnitOutVO() {
            return measurementUnitOutVO;
        }

        public MpChargingOutVO setMeasurementUnitOutVO(MeasurementUnitOutVO measurementUnitOutVO) {
            this.measurementUnitOutVO = measurementUnitOutVO;
            return this;
        }

        public Long getId() {
            return id;
        }

        public MpChargingOutVO setId(Long id) {
            this.id = id;
            return this;
        }

        public String getChargingName() {
            return chargingName;
        }

        public MpChargingOutVO setChargingName(String chargingName) {
            this.chargingName = chargingName;
            return this;
        }

        public Long getMerchantProductId() {
            return merchantProductId;
        }

        public MpChargingOutVO setMerchantProductId(Long merchantProductId) {
            this.merchantProductId = merchantProductId;
            return this;
        }

        public String getChineseName() {
            return chineseName;
        }

        public MpChargingOutVO setChineseName(String chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public BigDecimal getWastageNum() {
            return wastageNum;
        }

        public MpChargingOutVO setWastageNum(BigDecimal wastageNum) {
            this.wastageNum = wastageNum;
            return this;
        }

        public Long getMerchantMpId() {
            return merchantMpId;
        }

        public MpChargingOutVO setMerchantMpId(Long merchantMpId) {
            this.merchantMpId = merchantMpId;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public MpChargingOutVO setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Long getChargingGroupId() {
            return chargingGroupId;
        }

        public MpChargingOutVO setChargingGroupId(Long chargingGroupId) {
            this.chargingGroupId = chargingGroupId;
            return this;
        }

    }

    public static class MpCombineGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private List<MpCombineOutVO> mpCombineList;
        private Long id;
        private String groupName;
        private Integer selectNum;

        public List<MpCombineOutVO> getMpCombineList() {
            return mpCombineList;
        }

        public MpCombineGroupOutVO setMpCombineList(List<MpCombineOutVO> mpCombineList) {
            this.mpCombineList = mpCombineList;
            return this;
        }

        public Long getId() {
            return id;
        }

        public MpCombineGroupOutVO setId(Long id) {
            this.id = id;
            return this;
        }

        public String getGroupName() {
            return groupName;
        }

        public MpCombineGroupOutVO setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Integer getSelectNum() {
            return selectNum;
        }

        public MpCombineGroupOutVO setSelectNum(Integer selectNum) {
            this.selectNum = selectNum;
            return this;
        }

    }

    public static class MpCombineOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long subMpId;
        private List<MpChargingGroupOutVO> mpChargingGroupList;
        private String chineseName;
        private Integer subNum;
        private BigDecimal subAddPrice;
        private Integer orderNum;
        private String mainPictureUrl;
        private Long combineGroupId;

        public Long getSubMpId() {
            return subMpId;
        }

        public MpCombineOutVO setSubMpId(Long subMpId) {
            this.subMpId = subMpId;
            return this;
        }

        public List<MpChargingGroupOutVO> getMpChargingGroupList() {
            return mpChargingGroupList;
        }

        public MpCombineOutVO setMpChargingGroupList(List<MpChargingGroupOutVO> mpChargingGroupList) {
            this.mpChargingGroupList = mpChargingGroupList;
            return this;
        }

        public String getChineseName() {
            return chineseName;
        }

        public MpCombineOutVO setChineseName(String chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public Integer getSubNum() {
            return subNum;
        }

        public MpCombineOutVO setSubNum(Integer subNum) {
            this.subNum = subNum;
            return this;
        }

        public BigDecimal getSubAddPrice() {
            return subAddPrice;
        }

        public MpCombineOutVO setSubAddPrice(BigDecimal subAddPrice) {
            this.subAddPrice = subAddPrice;
            return this;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public MpCombineOutVO setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public String getMainPictureUrl() {
            return mainPictureUrl;
        }

        public MpCombineOutVO setMainPictureUrl(String mainPictureUrl) {
            this.mainPictureUrl = mainPictureUrl;
            return this;
        }

        public Long getCombineGroupId() {
            return combineGroupId;
        }

        public MpCombineOutVO setCombineGroupId(Long combineGroupId) {
            this.combineGroupId = combineGroupId;
            return this;
        }

    }

}
