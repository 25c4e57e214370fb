// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class StoreQueryStoreOrgPageByParamsCacheResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String storeName;
    private Long merchantId;
    private String merchantName;
    private String contactsMobile;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String regionCode;
    private String regionName;
    private String detailAddress;
    private String contactName;
    private String latitude;
    private String longitude;
    private String channelCodesStr;
    private List<JSONObject> businessItemsList;
    private List<JSONObject> distributionItemsOutDTOList;
    private Integer businessState;
    private Integer pricingMode;
    private Integer storeStatus;
    private Long storeId;
    private String delivery;
    private List<List<java.awt.geom.Point2D.Double>> pointList;
    private String storeType;
    private Double distance;

    public String getStoreName() {
        return storeName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
        return this;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public String getRegionName() {
        return regionName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setRegionName(String regionName) {
        this.regionName = regionName;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public String getContactName() {
        return contactName;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setContactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getChannelCodesStr() {
        return channelCodesStr;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setChannelCodesStr(String channelCodesStr) {
        this.channelCodesStr = channelCodesStr;
        return this;
    }

    public List<JSONObject> getBusinessItemsList() {
        return businessItemsList;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setBusinessItemsList(List<JSONObject> businessItemsList) {
        this.businessItemsList = businessItemsList;
        return this;
    }

    public List<JSONObject> getDistributionItemsOutDTOList() {
        return distributionItemsOutDTOList;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDistributionItemsOutDTOList(List<JSONObject> distributionItemsOutDTOList) {
        this.distributionItemsOutDTOList = distributionItemsOutDTOList;
        return this;
    }

    public Integer getBusinessState() {
        return businessState;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setBusinessState(Integer businessState) {
        this.businessState = businessState;
        return this;
    }

    public Integer getPricingMode() {
        return pricingMode;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setPricingMode(Integer pricingMode) {
        this.pricingMode = pricingMode;
        return this;
    }

    public Integer getStoreStatus() {
        return storeStatus;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreStatus(Integer storeStatus) {
        this.storeStatus = storeStatus;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getDelivery() {
        return delivery;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDelivery(String delivery) {
        this.delivery = delivery;
        return this;
    }

    public List<List<java.awt.geom.Point2D.Double>> getPointList() {
        return pointList;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setPointList(List<List<java.awt.geom.Point2D.Double>> pointList) {
        this.pointList = pointList;
        return this;
    }

    public String getStoreType() {
        return storeType;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setStoreType(String storeType) {
        this.storeType = storeType;
        return this;
    }

    public Double getDistance() {
        return distance;
    }

    public StoreQueryStoreOrgPageByParamsCacheResponse setDistance(Double distance) {
        this.distance = distance;
        return this;
    }

}
