// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import java.math.BigDecimal;
import java.util.Date;
import ody.soa.SoaSdkData;

public class ShippingAddressGetAddressByUserIdAreaIdBatchResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private String cityCode;
    private Long cityId;
    private String cityName;
    private Long companyId;
    private Integer countryCode;
    private Long countryId;
    private String countryName;
    private Date createTime;
    private Integer currentPage;
    private String detailAddress;
    private BigDecimal distance;
    private String exactAddress;
    private Long id;
    private String identityCardNumber;
    private Integer isDefault;
    private BigDecimal latitude;
    private BigDecimal longitude;
    private String mobile;
    private String provinceCode;
    private Long provinceId;
    private String provinceName;
    private String realName;
    private String regionCode;
    private Long regionId;
    private String regionName;
    private Integer sex;
    private String streetCode;
    private Long streetId;
    private String streetName;
    private Long userId;
    private String userName;
    private String ut;
    private Integer certification;
    private Integer defaultIs;
    private Integer itemsPerPage;
    private Integer mustPoi;
    private String otherContact;

    public String getChannelCode() {
        return channelCode;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public Long getCityId() {
        return cityId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCityId(Long cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public Long getCountryId() {
        return countryId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCountryId(Long countryId) {
        this.countryId = countryId;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setDistance(BigDecimal distance) {
        this.distance = distance;
        return this;
    }

    public String getExactAddress() {
        return exactAddress;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setExactAddress(String exactAddress) {
        this.exactAddress = exactAddress;
        return this;
    }

    public Long getId() {
        return id;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
        return this;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
        return this;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public Long getRegionId() {
        return regionId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setRegionId(Long regionId) {
        this.regionId = regionId;
        return this;
    }

    public String getRegionName() {
        return regionName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setRegionName(String regionName) {
        this.regionName = regionName;
        return this;
    }

    public Integer getSex() {
        return sex;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setStreetCode(String streetCode) {
        this.streetCode = streetCode;
        return this;
    }

    public Long getStreetId() {
        return streetId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setStreetId(Long streetId) {
        this.streetId = streetId;
        return this;
    }

    public String getStreetName() {
        return streetName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setStreetName(String streetName) {
        this.streetName = streetName;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUt() {
        return ut;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setUt(String ut) {
        this.ut = ut;
        return this;
    }

    public Integer getCertification() {
        return certification;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setCertification(Integer certification) {
        this.certification = certification;
        return this;
    }

    public Integer getDefaultIs() {
        return defaultIs;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setDefaultIs(Integer defaultIs) {
        this.defaultIs = defaultIs;
        return this;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
        return this;
    }

    public Integer getMustPoi() {
        return mustPoi;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setMustPoi(Integer mustPoi) {
        this.mustPoi = mustPoi;
        return this;
    }

    public String getOtherContact() {
        return otherContact;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchResponse setOtherContact(String otherContact) {
        this.otherContact = otherContact;
        return this;
    }

}
