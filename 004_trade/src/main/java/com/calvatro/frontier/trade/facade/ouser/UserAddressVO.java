/*
 * Carries one user address, with its region hierarchy, contact details, coordinates and paging
 * values, as a serializable bean; each accessor stores or returns its field as is, with no
 * validation or derivation.
 */
package com.calvatro.frontier.trade.facade.ouser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UserAddressVO implements Serializable {
    /**
     * Fixed at 1, so Java serialization keeps accepting data written by builds that added or
     * removed fields; absent ones read back as null, or 0 for the primitive currentPage.
     */
    private static final long serialVersionUID = 1L;

    /**
     * channelCode is a String here, while MerchantProductDTO keeps a field of the same name as a
     * Long, so copying between them needs an explicit conversion.
     */
    private String channelCode;
    /**
     * Each level of the region hierarchy (country, province, city, region, street) has its own
     * code, id and name fields set independently; nothing checks that a city lies inside its
     * province or that a code matches its name.
     */
    private String cityCode;
    private Long cityId;
    private String cityName;
    private Long companyId;
    /**
     * countryCode is an Integer while the other level codes are Strings, so it cannot be copied
     * into them without conversion.
     */
    private Integer countryCode;
    private Long countryId;
    private String countryName;
    /**
     * Date is mutable and the getter returns the stored instance, so calling setTime on the result
     * changes this object's createTime too.
     */
    private Date createTime;
    /**
     * currentPage is a primitive int, so it reads 0 when never set and can never be null, unlike
     * itemsPerPage, which is an Integer and reads null.
     */
    private int currentPage;
    private String detailAddress;
    /**
     * distance, latitude and longitude are BigDecimal values kept apart; no code here computes
     * distance from the coordinates, and they should be compared with compareTo rather than
     * equals.
     */
    private BigDecimal distance;
    private String exactAddress;
    private Long id;
    private String identityCardNumber;
    /**
     * isDefault and defaultIs are two separate Integer fields; setting one does not change the
     * other, so code reading the flag must use the same field that writers set.
     */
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
    /**
     * userId and userName are stored independently; no code here ties them together or checks
     * them.
     */
    private Long userId;
    private String userName;
    private String ut;
    private Integer certification;
    private Integer defaultIs;
    /**
     * A null itemsPerPage throws NullPointerException if unboxed into an int, for example in
     * itemsPerPage * currentPage.
     */
    private Integer itemsPerPage;
    /**
     * mustPoi and certification are boxed codes with no values defined here; both default to null.
     */
    private Integer mustPoi;
    private String otherContact;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Never returns null; an unset page reads 0.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    public String getExactAddress() {
        return exactAddress;
    }

    public void setExactAddress(String exactAddress) {
        this.exactAddress = exactAddress;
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

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public Long getStreetId() {
        return streetId;
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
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

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Integer getCertification() {
        return certification;
    }

    public void setCertification(Integer certification) {
        this.certification = certification;
    }

    public Integer getDefaultIs() {
        return defaultIs;
    }

    public void setDefaultIs(Integer defaultIs) {
        // Writes defaultIs only; isDefault keeps its own value.
        this.defaultIs = defaultIs;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getMustPoi() {
        return mustPoi;
    }

    public void setMustPoi(Integer mustPoi) {
        this.mustPoi = mustPoi;
    }

    public String getOtherContact() {
        return otherContact;
    }

    public void setOtherContact(String otherContact) {
        // Stores the string as given, null or empty included.
        this.otherContact = otherContact;
    }
}
