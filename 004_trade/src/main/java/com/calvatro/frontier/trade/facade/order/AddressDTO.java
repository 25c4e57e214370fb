/*
 * Carries a delivery address for an order between services: the orderer's phone, the receiver's
 * identity and contact numbers, and a region hierarchy held as ids, names and code strings. It
 * also holds a street, free-text address lines and coordinates. Every field has a plain getter and
 * setter with no validation, so any field may be null and callers must fill the parts they read.
 * It is Serializable with a fixed version id, and toString prints most fields for logging.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;

public class AddressDTO implements Serializable {
    /**
     * Fixed version id so serialized forms stay readable across builds; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7310726752219872287L;

    /**
     * Id of the stored address, held apart from goodReceiverId; neither is derived from the other.
     */
    private Long addressId;
    private String addressName;
    //下单人。
    private String orderMessagePhone;

    private Long goodReceiverId;
    /**
     * One of three address text fields, with exactAddress and goodReceiverExactAddress; the class
     * links none of them, so a reader must use the one its producer filled.
     */
    private String goodReceiverAddress;
    private String goodReceiverPostcode;
    /**
     * The full name is stored apart from the last and first name, and nothing here joins or splits
     * them, so setting the parts leaves goodReceiverName unchanged.
     */
    private String goodReceiverName;
    private String goodReceiverLastName;
    private String goodReceiverFirstName;
    /**
     * Mobile, landline and the other contact phone are separate strings with no format check.
     */
    private String goodReceiverMobile;
    private String goodReceiverPhone;
    /**
     * Each region level keeps its id, display name and, for some levels, a code in separate
     * fields. Each setter changes only its own field, so the caller must keep a level's id, name
     * and code consistent.
     */
    private Long goodReceiverCountryId;
    private String goodReceiverCountry;
    private Long goodReceiverProvinceId;
    private String goodReceiverProvince;
    private Long goodReceiverCityId;
    private String goodReceiverCity;
    /**
     * The county level has an id and a name but no code field, unlike country, province, city and
     * area.
     */
    private Long goodReceiverCountyId;
    private String goodReceiverCounty;
    private Long goodReceiverAreaId;
    private String goodReceiverArea;
    /**
     * Held as plain text, and toString prints it in full, so logging this object writes the number
     * out.
     */
    private String identityCardNumber;
    /**
     * Integer code with no mapping defined in this class; null when unset.
     */
    private Integer sex;
    /**
     * The exact-address text that toString prints; goodReceiverExactAddress is a separate field
     * and is left out of toString.
     */
    private String exactAddress;
    //国家行政区域编码
    private String goodReceiverCountryCode;
    /**
     * Region codes are strings rather than numbers, so any leading zeros are kept as given.
     */
    private String goodReceiverProvinceCode;
    private String goodReceiverCityCode;
    private String goodReceiverAreaCode;
    // 其它收货人联系方式
    private String goodOtherContactPhone;
    //收件人详细地址,不套进goodReceiverAddress
    private String goodReceiverExactAddress;

    //街道
    private String goodReceiverStreetCode;

    /**
     * The street has a code and a name but no numeric id, unlike the levels above it.
     */
    private String goodReceiverStreetName;

    /**
     * Latitude and longitude are strings, so no numeric range or format is checked; parsing is
     * left to whoever reads them.
     */
    private String goodReceiverLat;

    private String goodReceiverLng;

    public String getGoodReceiverLat() {
        return goodReceiverLat;
    }

    public void setGoodReceiverLat(String goodReceiverLat) {
        this.goodReceiverLat = goodReceiverLat;
    }

    public String getGoodReceiverLng() {
        return goodReceiverLng;
    }

    public void setGoodReceiverLng(String goodReceiverLng) {
        this.goodReceiverLng = goodReceiverLng;
    }

    public String getGoodReceiverStreetCode() {
        return goodReceiverStreetCode;
    }

    public void setGoodReceiverStreetCode(String goodReceiverStreetCode) {
        this.goodReceiverStreetCode = goodReceiverStreetCode;
    }

    public String getGoodReceiverStreetName() {
        return goodReceiverStreetName;
    }

    public void setGoodReceiverStreetName(String goodReceiverStreetName) {
        this.goodReceiverStreetName = goodReceiverStreetName;
    }

    public String getGoodReceiverExactAddress() {
        return goodReceiverExactAddress;
    }

    public void setGoodReceiverExactAddress(String goodReceiverExactAddress) {
        this.goodReceiverExactAddress = goodReceiverExactAddress;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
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

    public String getOrderMessagePhone() {
        return orderMessagePhone;
    }

    public void setOrderMessagePhone(String orderMessagePhone) {
        this.orderMessagePhone = orderMessagePhone;
    }

    public Long getGoodReceiverId() {
        return goodReceiverId;
    }

    public void setGoodReceiverId(Long goodReceiverId) {
        this.goodReceiverId = goodReceiverId;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public void setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
    }

    public String getGoodReceiverPostcode() {
        return goodReceiverPostcode;
    }

    public void setGoodReceiverPostcode(String goodReceiverPostcode) {
        this.goodReceiverPostcode = goodReceiverPostcode;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public void setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
    }

    public String getGoodReceiverPhone() {
        return goodReceiverPhone;
    }

    public void setGoodReceiverPhone(String goodReceiverPhone) {
        this.goodReceiverPhone = goodReceiverPhone;
    }

    public Long getGoodReceiverCountryId() {
        return goodReceiverCountryId;
    }

    public void setGoodReceiverCountryId(Long goodReceiverCountryId) {
        this.goodReceiverCountryId = goodReceiverCountryId;
    }

    public String getGoodReceiverCountry() {
        return goodReceiverCountry;
    }

    public void setGoodReceiverCountry(String goodReceiverCountry) {
        this.goodReceiverCountry = goodReceiverCountry;
    }

    public Long getGoodReceiverProvinceId() {
        return goodReceiverProvinceId;
    }

    public void setGoodReceiverProvinceId(Long goodReceiverProvinceId) {
        this.goodReceiverProvinceId = goodReceiverProvinceId;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public void setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
    }

    public Long getGoodReceiverCityId() {
        return goodReceiverCityId;
    }

    public void setGoodReceiverCityId(Long goodReceiverCityId) {
        this.goodReceiverCityId = goodReceiverCityId;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public void setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
    }

    public Long getGoodReceiverCountyId() {
        return goodReceiverCountyId;
    }

    public void setGoodReceiverCountyId(Long goodReceiverCountyId) {
        this.goodReceiverCountyId = goodReceiverCountyId;
    }

    public String getGoodReceiverCounty() {
        return goodReceiverCounty;
    }

    public void setGoodReceiverCounty(String goodReceiverCounty) {
        this.goodReceiverCounty = goodReceiverCounty;
    }

    public Long getGoodReceiverAreaId() {
        return goodReceiverAreaId;
    }

    public void setGoodReceiverAreaId(Long goodReceiverAreaId) {
        this.goodReceiverAreaId = goodReceiverAreaId;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public void setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
    }

    public String getGoodReceiverLastName() {
        return goodReceiverLastName;
    }

    public void setGoodReceiverLastName(String goodReceiverLastName) {
        this.goodReceiverLastName = goodReceiverLastName;
    }

    public String getGoodReceiverFirstName() {
        return goodReceiverFirstName;
    }

    public void setGoodReceiverFirstName(String goodReceiverFirstName) {
        this.goodReceiverFirstName = goodReceiverFirstName;
    }

    public String getGoodReceiverCountryCode() {
        return goodReceiverCountryCode;
    }

    public void setGoodReceiverCountryCode(String goodReceiverCountryCode) {
        this.goodReceiverCountryCode = goodReceiverCountryCode;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public void setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public void setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public void setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
    }

    public String getGoodOtherContactPhone() {
        return goodOtherContactPhone;
    }

    public void setGoodOtherContactPhone(String goodOtherContactPhone) {
        this.goodOtherContactPhone = goodOtherContactPhone;
    }

    /**
     * Builds one line by string concatenation: strings are quoted, numbers are not, and null
     * fields print as null. goodReceiverExactAddress, the street code and name, and the
     * coordinates are left out, so two objects that differ only in those print the same text.
     */
    @Override
    public String toString() {
        return "AddressDTO{" +
                "addressId=" + addressId +
                ", addressName='" + addressName + '\'' +
                ", orderMessagePhone='" + orderMessagePhone + '\'' +
                ", goodReceiverId=" + goodReceiverId +
                ", goodReceiverAddress='" + goodReceiverAddress + '\'' +
                ", goodReceiverPostcode='" + goodReceiverPostcode + '\'' +
                ", goodReceiverName='" + goodReceiverName + '\'' +
                ", goodReceiverLastName='" + goodReceiverLastName + '\'' +
                ", goodReceiverFirstName='" + goodReceiverFirstName + '\'' +
                ", goodReceiverMobile='" + goodReceiverMobile + '\'' +
                ", goodReceiverPhone='" + goodReceiverPhone + '\'' +
                ", goodReceiverCountryId=" + goodReceiverCountryId +
                ", goodReceiverCountry='" + goodReceiverCountry + '\'' +
                ", goodReceiverProvinceId=" + goodReceiverProvinceId +
                ", goodReceiverProvince='" + goodReceiverProvince + '\'' +
                ", goodReceiverCityId=" + goodReceiverCityId +
                ", goodReceiverCity='" + goodReceiverCity + '\'' +
                ", goodReceiverCountyId=" + goodReceiverCountyId +
                ", goodReceiverCounty='" + goodReceiverCounty + '\'' +
                ", goodReceiverAreaId=" + goodReceiverAreaId +
                ", goodReceiverArea='" + goodReceiverArea + '\'' +
                ", identityCardNumber='" + identityCardNumber + '\'' +
                ", sex=" + sex +
                ", exactAddress='" + exactAddress + '\'' +
                ", goodReceiverCountryCode='" + goodReceiverCountryCode + '\'' +
                ", goodReceiverProvinceCode='" + goodReceiverProvinceCode + '\'' +
                ", goodReceiverCityCode='" + goodReceiverCityCode + '\'' +
                ", goodReceiverAreaCode='" + goodReceiverAreaCode + '\'' +
                ", goodOtherContactPhone='" + goodOtherContactPhone + '\'' +
                '}';
    }
}
