/*
 * Describes one merchant product, with its catalog, origin, logistics, medical, sales and grouping
 * data and optionally its child products, as a serializable bean in which each getter returns and
 * each setter stores its field directly, with no derived values or checks.
 */
package com.calvatro.frontier.trade.facade.product;

import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.product.SpecVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO;

public class MerchantProductDTO implements Serializable {
    /**
     * Fixed at 1, so Java serialization accepts streams from builds that added or removed fields,
     * with missing ones read back as null; serializing an instance also serializes the elements of
     * every list field, so those element types must be serializable too.
     */
    private static final long serialVersionUID = 1L;

    /**
     * accessCode, artNo, barcode, code and custCode are independent strings with no format checks;
     * none is derived from another.
     */
    private String accessCode;
    private String artNo;
    /**
     * attributeList and attributeVOList hold attributes in two different element types and are set
     * separately; no code keeps them in step, so updating one leaves the other stale.
     */
    private List<MerchantProductAttrDTO> attributeList;
    private List<PropertyTagsVO> attributeVOList;
    private String barcode;
    /**
     * brandId and brandName are stored independently; setting the id does not look up or change
     * the name.
     */
    private Long brandId;
    private String brandName;
    /**
     * canSale and frontCanSale are two separate boxed flags; no code combines them, so a reader
     * must decide which one it checks.
     */
    private Integer canSale;
    private Integer canTrace;
    /**
     * The category is kept as three independent fields (code, id, name); nothing checks that they
     * describe the same category.
     */
    private String categoryCode;
    private Long categoryId;
    private String categoryName;
    /**
     * channelCode is a Long here, while UserAddressVO stores a field of the same name as a String.
     */
    private Long channelCode;
    /**
     * childProducts makes this type recursive: each child is a full MerchantProductDTO that may
     * have its own children. Code that walks the tree by recursion keeps going until the stack
     * overflows if a product appears among its own descendants, and both a null list and an empty
     * list are possible and must be handled.
     */
    private List<MerchantProductDTO> childProducts;
    /**
     * chineseName and englishName are separate strings; either may be null while the other is set.
     */
    private String chineseName;
    /**
     * Origin is stored per level (country, province, city, region), each as a separate code and
     * name; nothing checks that codes and names agree or that the levels nest.
     */
    private String cityOfOriginCode;
    private String cityOfOriginName;
    private String code;
    /**
     * combineType is a boxed code kept apart from mpCombineGroupList; setting the list does not
     * set the type, nor the reverse.
     */
    private Integer combineType;
    private String countryOfOriginCode;
    private String countryOfOriginName;
    private String custCode;
    /**
     * custDrugCode and drugStandardCode are plain strings with no format rule here.
     */
    private String custDrugCode;
    private String drugStandardCode;
    /**
     * drugStoreId, storeId, merchantId and supplierId are separate Long keys, each null until set;
     * none is inferred from another.
     */
    private Long drugStoreId;
    private String englishName;
    /**
     * These five extension strings share their names with those of SoItemExtDTO, but the classes
     * are unrelated, so moving values between them means copying each field.
     */
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    /**
     * The first, second and third Cfda levels are each an id and name pair set independently;
     * nothing ensures that one level sits under another or that a name matches its id.
     */
    private Long firstCfdaId;
    private String firstCfdaName;
    /**
     * The first, second and third front levels follow the same pattern: separate id and name
     * fields with no check that they agree.
     */
    private Long firstFrontId;
    private String firstFrontName;
    /**
     * freightTemplateId also appears in OrderItemSplitVO; the two are separate fields and no code
     * here copies between them.
     */
    private Long freightTemplateId;
    private String fullIdPath;
    /**
     * fullIdPath and fullNamePath are stored as given; no code here parses them or keeps them
     * consistent with the category fields.
     */
    private String fullNamePath;
    private String goodsType;
    /**
     * grossWeight is a BigDecimal while netWeight is a Double, so comparing or subtracting them
     * needs a conversion such as BigDecimal.valueOf(netWeight); compare BigDecimal values with
     * compareTo, since equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal grossWeight;
    /**
     * groupId and groupName are independent; setting one leaves the other unchanged.
     */
    private Long groupId;
    private String groupName;
    /**
     * guaranteeDays, replacementDays, returnDays and shelflifeDays are boxed Integers; an unset
     * one is null and throws NullPointerException if unboxed, for example in returnDays > 0.
     */
    private Integer guaranteeDays;
    /**
     * id, mpId, merchantMpId, productId and spuId are distinct Long keys, while skuId is a String,
     * so it cannot be compared with them without conversion.
     */
    private Long id;
    /**
     * The ingredient list is stored by reference and the getter hands back that same list, so
     * changes a caller makes through it show up in this object.
     */
    private List<OrderIngredient> ingredients;
    /**
     * The is* fields are boxed Integer flags with no values defined here. Compare them with equals
     * or after unboxing, because == between two boxed Integers compares identity, which only
     * matches reliably for the values from -128 to 127 that autoboxing caches.
     */
    private Integer isForceInvoice;
    private Integer isInnerSupplier;
    private Integer isInvoice;
    private Integer isShow;
    private Integer isVatInvoice;
    private Integer isVoice;
    private Integer isWeighted;
    /**
     * machiningType, measureType, moduleType, saleType, unitType, type, typeOfProduct and
     * warehouseType are separate boxed codes; none of their values is defined here, and all
     * default to null.
     */
    private Integer machiningType;
    /**
     * mainPictureUrl and mainUnitName are stored as given, with no format check.
     */
    private String mainPictureUrl;
    private String mainUnitName;
    private Integer measureType;
    /**
     * The medical fields form a block of free text, boxed codes and dates; none is required, and
     * the bean does not check that they fit together.
     */
    private Integer medicalAbortion;
    private Integer medicalAntibiotics;
    /**
     * This Date is returned as the stored instance; since Date is mutable, calling setTime on the
     * result changes this object, and the same holds for medicalApproveDate and medicalUpdateDate.
     */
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
    /**
     * medicalExpiration is a String, unlike the Date-typed medicalApprovalExpiration, so the two
     * cannot be compared without parsing.
     */
    private String medicalExpiration;
    private String medicalGeneralName;
    private String medicalManufacturer;
    private String medicalManufacturerAbbv;
    /**
     * medicalMedicare, medicalOtcType, medicalProductType and medicalType are boxed codes whose
     * meanings are not defined here; like the other boxed fields they are null until set.
     */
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
    /**
     * Height, length, width and volume are four independent BigDecimal fields; volume is not
     * computed from the others, so setting the dimensions to 2, 3 and 4 leaves volume as it was
     * rather than making it 24.
     */
    private BigDecimal merchantProdHeight;
    private BigDecimal merchantProdLength;
    private BigDecimal merchantProdVolume;
    private BigDecimal merchantProdWidth;
    private Integer moduleType;
    private Long mpId;
    private Double netWeight;
    /**
     * operationAreaCode is stored as given, with no format rule.
     */
    private String operationAreaCode;
    /**
     * orderMultipleNum, orderNum and orderStartNum are boxed counts with no relationship enforced
     * here; a caller that needs one to be a multiple of, or at least, another must check it
     * itself.
     */
    private Integer orderMultipleNum;
    private Integer orderNum;
    private Integer orderStartNum;
    /**
     * parentId is a separate field; setting childProducts does not set parentId on the children,
     * and setting parentId does not add this product to any parent's list.
     */
    private Long parentId;
    /**
     * productAddPrice is a BigDecimal stored as given, with no sign or scale rule.
     */
    private BigDecimal productAddPrice;
    private Long productId;
    /**
     * productNum is a boxed count, null until set.
     */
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
    /**
     * sourceChannel is a String while channelCode is a Long; they are separate fields and neither
     * is derived from the other.
     */
    private String sourceChannel;
    /**
     * specList is kept by reference like the other lists; the getter returns that same list, and
     * null means it was never set.
     */
    private List<SpecVO> specList;
    private Long spuId;
    /**
     * status is a boxed code with no values defined here.
     */
    private Integer status;
    private Long storeId;
    private String subtitle;
    /**
     * supplierId and supplierName are kept independently, like the other id and name pairs in this
     * class.
     */
    private Long supplierId;
    private String supplierName;
    /**
     * taxCode and thirdMerchantProductCode are plain strings with no format check.
     */
    private String taxCode;
    private Long thirdCfdaId;
    private String thirdCfdaName;
    private Long thirdFrontId;
    private String thirdFrontName;
    private String thirdMerchantProductCode;
    private Integer type;
    private Integer typeOfProduct;
    private Integer unitType;
    /**
     * versionNo is stored as given; no code here increments or compares it.
     */
    private Integer versionNo;
    /**
     * warehouseType here and in OrderItemSplitVO are separate fields of the same boxed type;
     * nothing copies one to the other.
     */
    private Integer warehouseType;
    /**
     * yiQingFlag is a boxed Integer flag like the others, null until set.
     */
    private Integer yiQingFlag;
    private Integer frontCanSale;
    /**
     * The charging and combine group lists hold nested types of imported response classes;
     * serializing this bean also requires those element types to be serializable.
     */
    private List<MpChargingGroupOutVO> mpChargingGroupList;
    private List<MpCombineGroupOutVO> mpCombineGroupList;

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    /**
     * Returns the stored list itself; attributeVOList is neither consulted nor updated.
     */
    public List<MerchantProductAttrDTO> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<MerchantProductAttrDTO> attributeList) {
        this.attributeList = attributeList;
    }

    public List<PropertyTagsVO> getAttributeVOList() {
        return attributeVOList;
    }

    public void setAttributeVOList(List<PropertyTagsVO> attributeVOList) {
        this.attributeVOList = attributeVOList;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public Integer getCanTrace() {
        return canTrace;
    }

    public void setCanTrace(Integer canTrace) {
        this.canTrace = canTrace;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller appending a child changes this
     * product's tree.
     */
    public List<MerchantProductDTO> getChildProducts() {
        return childProducts;
    }

    public void setChildProducts(List<MerchantProductDTO> childProducts) {
        this.childProducts = childProducts;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getCityOfOriginCode() {
        return cityOfOriginCode;
    }

    public void setCityOfOriginCode(String cityOfOriginCode) {
        this.cityOfOriginCode = cityOfOriginCode;
    }

    public String getCityOfOriginName() {
        return cityOfOriginName;
    }

    public void setCityOfOriginName(String cityOfOriginName) {
        this.cityOfOriginName = cityOfOriginName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getCombineType() {
        return combineType;
    }

    public void setCombineType(Integer combineType) {
        this.combineType = combineType;
    }

    public String getCountryOfOriginCode() {
        return countryOfOriginCode;
    }

    public void setCountryOfOriginCode(String countryOfOriginCode) {
        this.countryOfOriginCode = countryOfOriginCode;
    }

    public String getCountryOfOriginName() {
        return countryOfOriginName;
    }

    public void setCountryOfOriginName(String countryOfOriginName) {
        this.countryOfOriginName = countryOfOriginName;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustDrugCode() {
        return custDrugCode;
    }

    public void setCustDrugCode(String custDrugCode) {
        this.custDrugCode = custDrugCode;
    }

    public String getDrugStandardCode() {
        return drugStandardCode;
    }

    public void setDrugStandardCode(String drugStandardCode) {
        this.drugStandardCode = drugStandardCode;
    }

    public Long getDrugStoreId() {
        return drugStoreId;
    }

    public void setDrugStoreId(Long drugStoreId) {
        this.drugStoreId = drugStoreId;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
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

    public Long getFirstCfdaId() {
        return firstCfdaId;
    }

    public void setFirstCfdaId(Long firstCfdaId) {
        this.firstCfdaId = firstCfdaId;
    }

    public String getFirstCfdaName() {
        return firstCfdaName;
    }

    public void setFirstCfdaName(String firstCfdaName) {
        this.firstCfdaName = firstCfdaName;
    }

    public Long getFirstFrontId() {
        return firstFrontId;
    }

    public void setFirstFrontId(Long firstFrontId) {
        this.firstFrontId = firstFrontId;
    }

    public String getFirstFrontName() {
        return firstFrontName;
    }

    public void setFirstFrontName(String firstFrontName) {
        this.firstFrontName = firstFrontName;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }

    public String getFullNamePath() {
        return fullNamePath;
    }

    public void setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<OrderIngredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<OrderIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    public Integer getIsForceInvoice() {
        return isForceInvoice;
    }

    public void setIsForceInvoice(Integer isForceInvoice) {
        this.isForceInvoice = isForceInvoice;
    }

    public Integer getIsInnerSupplier() {
        return isInnerSupplier;
    }

    public void setIsInnerSupplier(Integer isInnerSupplier) {
        this.isInnerSupplier = isInnerSupplier;
    }

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public Integer getIsVatInvoice() {
        return isVatInvoice;
    }

    public void setIsVatInvoice(Integer isVatInvoice) {
        this.isVatInvoice = isVatInvoice;
    }

    public Integer getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(Integer isVoice) {
        this.isVoice = isVoice;
    }

    public Integer getIsWeighted() {
        return isWeighted;
    }

    public void setIsWeighted(Integer isWeighted) {
        this.isWeighted = isWeighted;
    }

    public Integer getMachiningType() {
        return machiningType;
    }

    public void setMachiningType(Integer machiningType) {
        this.machiningType = machiningType;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public Integer getMeasureType() {
        return measureType;
    }

    public void setMeasureType(Integer measureType) {
        this.measureType = measureType;
    }

    public Integer getMedicalAbortion() {
        return medicalAbortion;
    }

    public void setMedicalAbortion(Integer medicalAbortion) {
        this.medicalAbortion = medicalAbortion;
    }

    public Integer getMedicalAntibiotics() {
        return medicalAntibiotics;
    }

    public void setMedicalAntibiotics(Integer medicalAntibiotics) {
        this.medicalAntibiotics = medicalAntibiotics;
    }

    /**
     * Hands out the mutable Date itself, so any change to it is a change to this object.
     */
    public Date getMedicalApprovalExpiration() {
        return medicalApprovalExpiration;
    }

    public void setMedicalApprovalExpiration(Date medicalApprovalExpiration) {
        this.medicalApprovalExpiration = medicalApprovalExpiration;
    }

    public String getMedicalApprovalNumber() {
        return medicalApprovalNumber;
    }

    public void setMedicalApprovalNumber(String medicalApprovalNumber) {
        this.medicalApprovalNumber = medicalApprovalNumber;
    }

    public Date getMedicalApproveDate() {
        return medicalApproveDate;
    }

    public void setMedicalApproveDate(Date medicalApproveDate) {
        this.medicalApproveDate = medicalApproveDate;
    }

    public String getMedicalCartonBarcode() {
        return medicalCartonBarcode;
    }

    public void setMedicalCartonBarcode(String medicalCartonBarcode) {
        this.medicalCartonBarcode = medicalCartonBarcode;
    }

    public String getMedicalCenteredCode() {
        return medicalCenteredCode;
    }

    public void setMedicalCenteredCode(String medicalCenteredCode) {
        this.medicalCenteredCode = medicalCenteredCode;
    }

    public String getMedicalChild() {
        return medicalChild;
    }

    public void setMedicalChild(String medicalChild) {
        this.medicalChild = medicalChild;
    }

    public String getMedicalClinicalTrials() {
        return medicalClinicalTrials;
    }

    public void setMedicalClinicalTrials(String medicalClinicalTrials) {
        this.medicalClinicalTrials = medicalClinicalTrials;
    }

    public String getMedicalComponents() {
        return medicalComponents;
    }

    public void setMedicalComponents(String medicalComponents) {
        this.medicalComponents = medicalComponents;
    }

    public String getMedicalDynamics() {
        return medicalDynamics;
    }

    public void setMedicalDynamics(String medicalDynamics) {
        this.medicalDynamics = medicalDynamics;
    }

    public String getMedicalEffects() {
        return medicalEffects;
    }

    public void setMedicalEffects(String medicalEffects) {
        this.medicalEffects = medicalEffects;
    }

    public Integer getMedicalEphedrine() {
        return medicalEphedrine;
    }

    public void setMedicalEphedrine(Integer medicalEphedrine) {
        this.medicalEphedrine = medicalEphedrine;
    }

    public String getMedicalExceptionalPopulation() {
        return medicalExceptionalPopulation;
    }

    public void setMedicalExceptionalPopulation(String medicalExceptionalPopulation) {
        this.medicalExceptionalPopulation = medicalExceptionalPopulation;
    }

    public String getMedicalExcessiveAmount() {
        return medicalExcessiveAmount;
    }

    public void setMedicalExcessiveAmount(String medicalExcessiveAmount) {
        this.medicalExcessiveAmount = medicalExcessiveAmount;
    }

    public String getMedicalExecutionStandard() {
        return medicalExecutionStandard;
    }

    public void setMedicalExecutionStandard(String medicalExecutionStandard) {
        this.medicalExecutionStandard = medicalExecutionStandard;
    }

    public String getMedicalExpiration() {
        return medicalExpiration;
    }

    public void setMedicalExpiration(String medicalExpiration) {
        this.medicalExpiration = medicalExpiration;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    public String getMedicalManufacturer() {
        return medicalManufacturer;
    }

    public void setMedicalManufacturer(String medicalManufacturer) {
        this.medicalManufacturer = medicalManufacturer;
    }

    public String getMedicalManufacturerAbbv() {
        return medicalManufacturerAbbv;
    }

    public void setMedicalManufacturerAbbv(String medicalManufacturerAbbv) {
        this.medicalManufacturerAbbv = medicalManufacturerAbbv;
    }

    public Integer getMedicalMedicare() {
        return medicalMedicare;
    }

    public void setMedicalMedicare(Integer medicalMedicare) {
        this.medicalMedicare = medicalMedicare;
    }

    public String getMedicalMutualEffects() {
        return medicalMutualEffects;
    }

    public void setMedicalMutualEffects(String medicalMutualEffects) {
        this.medicalMutualEffects = medicalMutualEffects;
    }

    public String getMedicalNotes() {
        return medicalNotes;
    }

    public void setMedicalNotes(String medicalNotes) {
        this.medicalNotes = medicalNotes;
    }

    public String getMedicalOldAge() {
        return medicalOldAge;
    }

    public void setMedicalOldAge(String medicalOldAge) {
        this.medicalOldAge = medicalOldAge;
    }

    public Integer getMedicalOtcType() {
        return medicalOtcType;
    }

    public void setMedicalOtcType(Integer medicalOtcType) {
        this.medicalOtcType = medicalOtcType;
    }

    public String getMedicalPackage() {
        return medicalPackage;
    }

    public void setMedicalPackage(String medicalPackage) {
        this.medicalPackage = medicalPackage;
    }

    public String getMedicalPackageBarcode() {
        return medicalPackageBarcode;
    }

    public void setMedicalPackageBarcode(String medicalPackageBarcode) {
        this.medicalPackageBarcode = medicalPackageBarcode;
    }

    public String getMedicalPotionType() {
        return medicalPotionType;
    }

    public void setMedicalPotionType(String medicalPotionType) {
        this.medicalPotionType = medicalPotionType;
    }

    public String getMedicalPregnant() {
        return medicalPregnant;
    }

    public void setMedicalPregnant(String medicalPregnant) {
        this.medicalPregnant = medicalPregnant;
    }

    public Integer getMedicalProductType() {
        return medicalProductType;
    }

    public void setMedicalProductType(Integer medicalProductType) {
        this.medicalProductType = medicalProductType;
    }

    public String getMedicalSideEffects() {
        return medicalSideEffects;
    }

    public void setMedicalSideEffects(String medicalSideEffects) {
        this.medicalSideEffects = medicalSideEffects;
    }

    public String getMedicalStandard() {
        return medicalStandard;
    }

    public void setMedicalStandard(String medicalStandard) {
        this.medicalStandard = medicalStandard;
    }

    public String getMedicalStorage() {
        return medicalStorage;
    }

    public void setMedicalStorage(String medicalStorage) {
        this.medicalStorage = medicalStorage;
    }

    public String getMedicalSuitPopulation() {
        return medicalSuitPopulation;
    }

    public void setMedicalSuitPopulation(String medicalSuitPopulation) {
        this.medicalSuitPopulation = medicalSuitPopulation;
    }

    public String getMedicalTaboos() {
        return medicalTaboos;
    }

    public void setMedicalTaboos(String medicalTaboos) {
        this.medicalTaboos = medicalTaboos;
    }

    public String getMedicalTargetDisease() {
        return medicalTargetDisease;
    }

    public void setMedicalTargetDisease(String medicalTargetDisease) {
        this.medicalTargetDisease = medicalTargetDisease;
    }

    public String getMedicalToxicology() {
        return medicalToxicology;
    }

    public void setMedicalToxicology(String medicalToxicology) {
        this.medicalToxicology = medicalToxicology;
    }

    public String getMedicalTraits() {
        return medicalTraits;
    }

    public void setMedicalTraits(String medicalTraits) {
        this.medicalTraits = medicalTraits;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    public String getMedicalUnsuitPopulation() {
        return medicalUnsuitPopulation;
    }

    public void setMedicalUnsuitPopulation(String medicalUnsuitPopulation) {
        this.medicalUnsuitPopulation = medicalUnsuitPopulation;
    }

    public Date getMedicalUpdateDate() {
        return medicalUpdateDate;
    }

    public void setMedicalUpdateDate(Date medicalUpdateDate) {
        this.medicalUpdateDate = medicalUpdateDate;
    }

    public String getMedicalUsageNote() {
        return medicalUsageNote;
    }

    public void setMedicalUsageNote(String medicalUsageNote) {
        this.medicalUsageNote = medicalUsageNote;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantMpId() {
        return merchantMpId;
    }

    public void setMerchantMpId(Long merchantMpId) {
        this.merchantMpId = merchantMpId;
    }

    public BigDecimal getMerchantProdHeight() {
        return merchantProdHeight;
    }

    public void setMerchantProdHeight(BigDecimal merchantProdHeight) {
        this.merchantProdHeight = merchantProdHeight;
    }

    public BigDecimal getMerchantProdLength() {
        return merchantProdLength;
    }

    public void setMerchantProdLength(BigDecimal merchantProdLength) {
        this.merchantProdLength = merchantProdLength;
    }

    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public BigDecimal getMerchantProdWidth() {
        return merchantProdWidth;
    }

    public void setMerchantProdWidth(BigDecimal merchantProdWidth) {
        this.merchantProdWidth = merchantProdWidth;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    /**
     * A null netWeight throws NullPointerException if unboxed into a double, for example in a sum
     * of weights.
     */
    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public void setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
    }

    public Integer getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public void setOrderMultipleNum(Integer orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public void setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getProductNum() {
        return productNum;
    }

    public void setProductNum(Integer productNum) {
        this.productNum = productNum;
    }

    public String getProvinceOfOriginCode() {
        return provinceOfOriginCode;
    }

    public void setProvinceOfOriginCode(String provinceOfOriginCode) {
        this.provinceOfOriginCode = provinceOfOriginCode;
    }

    public String getProvinceOfOriginName() {
        return provinceOfOriginName;
    }

    public void setProvinceOfOriginName(String provinceOfOriginName) {
        this.provinceOfOriginName = provinceOfOriginName;
    }

    public String getRegionOfOriginCode() {
        return regionOfOriginCode;
    }

    public void setRegionOfOriginCode(String regionOfOriginCode) {
        this.regionOfOriginCode = regionOfOriginCode;
    }

    public String getRegionOfOriginName() {
        return regionOfOriginName;
    }

    public void setRegionOfOriginName(String regionOfOriginName) {
        this.regionOfOriginName = regionOfOriginName;
    }

    public Integer getReplacementDays() {
        return replacementDays;
    }

    public void setReplacementDays(Integer replacementDays) {
        this.replacementDays = replacementDays;
    }

    /**
     * Can return null, so unbox only after a null check.
     */
    public Integer getReturnDays() {
        return returnDays;
    }

    public void setReturnDays(Integer returnDays) {
        this.returnDays = returnDays;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Long getSecondCfdaId() {
        return secondCfdaId;
    }

    public void setSecondCfdaId(Long secondCfdaId) {
        this.secondCfdaId = secondCfdaId;
    }

    public String getSecondCfdaName() {
        return secondCfdaName;
    }

    public void setSecondCfdaName(String secondCfdaName) {
        this.secondCfdaName = secondCfdaName;
    }

    public Long getSecondFrontId() {
        return secondFrontId;
    }

    public void setSecondFrontId(Long secondFrontId) {
        this.secondFrontId = secondFrontId;
    }

    public String getSecondFrontName() {
        return secondFrontName;
    }

    public void setSecondFrontName(String secondFrontName) {
        this.secondFrontName = secondFrontName;
    }

    public Integer getShelflifeDays() {
        return shelflifeDays;
    }

    public void setShelflifeDays(Integer shelflifeDays) {
        this.shelflifeDays = shelflifeDays;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public List<SpecVO> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecVO> specList) {
        this.specList = specList;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public Long getThirdCfdaId() {
        return thirdCfdaId;
    }

    public void setThirdCfdaId(Long thirdCfdaId) {
        this.thirdCfdaId = thirdCfdaId;
    }

    public String getThirdCfdaName() {
        return thirdCfdaName;
    }

    public void setThirdCfdaName(String thirdCfdaName) {
        this.thirdCfdaName = thirdCfdaName;
    }

    public Long getThirdFrontId() {
        return thirdFrontId;
    }

    public void setThirdFrontId(Long thirdFrontId) {
        this.thirdFrontId = thirdFrontId;
    }

    public String getThirdFrontName() {
        return thirdFrontName;
    }

    public void setThirdFrontName(String thirdFrontName) {
        this.thirdFrontName = thirdFrontName;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    /**
     * type and typeOfProduct are separate fields; setting one leaves the other unchanged.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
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

    public Integer getYiQingFlag() {
        return yiQingFlag;
    }

    public void setYiQingFlag(Integer yiQingFlag) {
        this.yiQingFlag = yiQingFlag;
    }

    /**
     * Independent of getCanSale; the two flags are never reconciled here.
     */
    public Integer getFrontCanSale() {
        return frontCanSale;
    }

    public void setFrontCanSale(Integer frontCanSale) {
        this.frontCanSale = frontCanSale;
    }

    /**
     * Returns the stored list reference; a null result means the list was never set.
     */
    public List<MpChargingGroupOutVO> getMpChargingGroupList() {
        return mpChargingGroupList;
    }

    public void setMpChargingGroupList(List<MpChargingGroupOutVO> mpChargingGroupList) {
        this.mpChargingGroupList = mpChargingGroupList;
    }

    public List<MpCombineGroupOutVO> getMpCombineGroupList() {
        return mpCombineGroupList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to it show up
     * here.
     */
    public void setMpCombineGroupList(List<MpCombineGroupOutVO> mpCombineGroupList) {
        this.mpCombineGroupList = mpCombineGroupList;
    }
}
