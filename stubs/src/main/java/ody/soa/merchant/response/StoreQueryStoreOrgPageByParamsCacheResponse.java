// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class StoreQueryStoreOrgPageByParamsCacheResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object storeName;
    private Object merchantId;
    private Object merchantName;
    private Object contactsMobile;
    private Object provinceCode;
    private Object provinceName;
    private Object cityCode;
    private Object cityName;
    private Object regionCode;
    private Object regionName;
    private Object detailAddress;
    private Object contactName;
    private Object latitude;
    private Object longitude;
    private Object channelCodesStr;
    private Object businessItemsList;
    private Object distributionItemsOutDTOList;
    private Object businessState;
    private Object pricingMode;
    private Object storeStatus;
    private Object storeId;
    private Object delivery;
    private Object pointList;
    private Object storeType;

    public Object getStoreName() {
        return storeName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreName(Object storeName) {
        this.storeName = storeName;
        return this;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Object getMerchantName() {
        return merchantName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setMerchantName(Object merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public Object getContactsMobile() {
        return contactsMobile;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setContactsMobile(Object contactsMobile) {
        this.contactsMobile = contactsMobile;
        return this;
    }

    public Object getProvinceCode() {
        return provinceCode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setProvinceCode(Object provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public Object getProvinceName() {
        return provinceName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setProvinceName(Object provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public Object getCityCode() {
        return cityCode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setCityCode(Object cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public Object getCityName() {
        return cityName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setCityName(Object cityName) {
        this.cityName = cityName;
        return this;
    }

    public Object getRegionCode() {
        return regionCode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setRegionCode(Object regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public Object getRegionName() {
        return regionName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setRegionName(Object regionName) {
        this.regionName = regionName;
        return this;
    }

    public Object getDetailAddress() {
        return detailAddress;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDetailAddress(Object detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public Object getContactName() {
        return contactName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setContactName(Object contactName) {
        this.contactName = contactName;
        return this;
    }

    public Object getLatitude() {
        return latitude;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setLatitude(Object latitude) {
        this.latitude = latitude;
        return this;
    }

    public Object getLongitude() {
        return longitude;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setLongitude(Object longitude) {
        this.longitude = longitude;
        return this;
    }

    public Object getChannelCodesStr() {
        return channelCodesStr;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setChannelCodesStr(Object channelCodesStr) {
        this.channelCodesStr = channelCodesStr;
        return this;
    }

    public Object getBusinessItemsList() {
        return businessItemsList;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setBusinessItemsList(Object businessItemsList) {
        this.businessItemsList = businessItemsList;
        return this;
    }

    public Object getDistributionItemsOutDTOList() {
        return distributionItemsOutDTOList;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDistributionItemsOutDTOList(Object distributionItemsOutDTOList) {
        this.distributionItemsOutDTOList = distributionItemsOutDTOList;
        return this;
    }

    public Object getBusinessState() {
        return businessState;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setBusinessState(Object businessState) {
        this.businessState = businessState;
        return this;
    }

    public Object getPricingMode() {
        return pricingMode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setPricingMode(Object pricingMode) {
        this.pricingMode = pricingMode;
        return this;
    }

    public Object getStoreStatus() {
        return storeStatus;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreStatus(Object storeStatus) {
        this.storeStatus = storeStatus;
        return this;
    }

    public Object getStoreId() {
        return storeId;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreId(Object storeId) {
        this.storeId = storeId;
        return this;
    }

    public Object getDelivery() {
        return delivery;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDelivery(Object delivery) {
        this.delivery = delivery;
        return this;
    }

    public Object getPointList() {
        return pointList;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setPointList(Object pointList) {
        this.pointList = pointList;
        return this;
    }

    public Object getStoreType() {
        return storeType;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreType(Object storeType) {
        this.storeType = storeType;
        return this;
    }

}
