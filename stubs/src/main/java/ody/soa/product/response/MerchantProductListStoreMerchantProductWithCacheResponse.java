// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class MerchantProductListStoreMerchantProductWithCacheResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object id;
    private Object medicalType;
    private Object medicalGeneralName;
    private Object code;
    private Object yiqingFlag;
    private Object categoryCode;
    private Object specList;
    private Object merchantId;
    private Object mpCombineGroupList;
    private Object typeOfProduct;
    private Object chineseName;
    private Object brandName;
    private Object mainPictureUrl;
    private Object salePriceWithTax;
    private Object specification;
    private Object storeId;
    private Object moduleType;
    private Object canSale;

    public Object getId() {
        return id;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setId(Object id) {
        this.id = id;
        return this;
    }

    public Object getMedicalType() {
        return medicalType;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMedicalType(Object medicalType) {
        this.medicalType = medicalType;
        return this;
    }

    public Object getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMedicalGeneralName(Object medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
        return this;
    }

    public Object getCode() {
        return code;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCode(Object code) {
        this.code = code;
        return this;
    }

    public Object getYiqingFlag() {
        return yiqingFlag;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setYiqingFlag(Object yiqingFlag) {
        this.yiqingFlag = yiqingFlag;
        return this;
    }

    public Object getCategoryCode() {
        return categoryCode;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCategoryCode(Object categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public Object getSpecList() {
        return specList;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSpecList(Object specList) {
        this.specList = specList;
        return this;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Object getMpCombineGroupList() {
        return mpCombineGroupList;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMpCombineGroupList(Object mpCombineGroupList) {
        this.mpCombineGroupList = mpCombineGroupList;
        return this;
    }

    public Object getTypeOfProduct() {
        return typeOfProduct;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setTypeOfProduct(Object typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
        return this;
    }

    public Object getChineseName() {
        return chineseName;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setChineseName(Object chineseName) {
        this.chineseName = chineseName;
        return this;
    }

    public Object getBrandName() {
        return brandName;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setBrandName(Object brandName) {
        this.brandName = brandName;
        return this;
    }

    public Object getMainPictureUrl() {
        return mainPictureUrl;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMainPictureUrl(Object mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
        return this;
    }

    public Object getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSalePriceWithTax(Object salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
        return this;
    }

    public Object getSpecification() {
        return specification;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSpecification(Object specification) {
        this.specification = specification;
        return this;
    }

    public Object getStoreId() {
        return storeId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setStoreId(Object storeId) {
        this.storeId = storeId;
        return this;
    }

    public Object getModuleType() {
        return moduleType;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setModuleType(Object moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    public Object getCanSale() {
        return canSale;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCanSale(Object canSale) {
        this.canSale = canSale;
        return this;
    }

    public static class SpecVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

    public static class MpCombineGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object mpCombineList;

        public Object getMpCombineList() {
            return mpCombineList;
        }

        public MpCombineGroupOutVO setMpCombineList(Object mpCombineList) {
            this.mpCombineList = mpCombineList;
            return this;
        }

    }

    public static class MpCombineOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object subMpId;
        private Object subNum;

        public Object getSubMpId() {
            return subMpId;
        }

        public MpCombineOutVO setSubMpId(Object subMpId) {
            this.subMpId = subMpId;
            return this;
        }

        public Object getSubNum() {
            return subNum;
        }

        public MpCombineOutVO setSubNum(Object subNum) {
            this.subNum = subNum;
            return this;
        }

    }

}
