/*
 * Serializable holder for a receiver's address and contact data: 25 private fields with plain
 * getters and setters and no logic. Each administrative level (province, city, area, street)
 * appears in more than one form. Since every setter stores only its own field, keeping those forms
 * consistent is the caller's job.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

public class ReceiverDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Area, city and province each have a String code, a Long id and a name; setting one does not
     * look up or fill the other two.
     */
    private String areaCode;
    private Long areaId;
    private String areaName;
    private String cityCode;
    private Long cityId;
    private String cityName;
    /**
     * detailAddress and exactAddress are separate Strings; neither is built from the other or from
     * the region names.
     */
    private String detailAddress;
    private String exactAddress;
    /**
     * Kept as a String, so leading zeros survive and no numeric overflow can occur.
     */
    private String identityCardNumber;
    /**
     * Integer flag whose values are not defined here; null is distinct from 0.
     */
    private Integer isDefault;
    /**
     * Coordinates are Strings, not numbers; any distance or map calculation has to parse them and
     * handle null or malformed text.
     */
    private String latitude;
    private String longitude;
    private String mobile;
    /**
     * name, realName and userName are three separate fields; the class does not choose between
     * them or copy one into another.
     */
    private String name;
    private String provinceCode;
    private Long provinceId;
    private String provinceName;
    private String realName;
    /**
     * Long id of this receiver record, null until set; unlike the area fields, it has no paired
     * code or name.
     */
    private Long receiverId;
    /**
     * regionCode and regionName form their own pair, separate from the province, city and area
     * fields.
     */
    private String regionCode;
    private String regionName;
    /**
     * Integer code with no values defined here.
     */
    private Integer sex;
    /**
     * Street has a code and a name but no Long id, unlike the higher levels.
     */
    private String streetCode;
    private String streetName;
    /**
     * As with all other fields, its setter accepts null and overwrites any earlier value.
     */
    private String userName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getExactAddress() {
        return exactAddress;
    }

    public void setExactAddress(String exactAddress) {
        this.exactAddress = exactAddress;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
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

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
