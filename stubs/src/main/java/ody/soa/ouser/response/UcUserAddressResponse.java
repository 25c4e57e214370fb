// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class UcUserAddressResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String regionCode;
    private String regionName;
    private BigDecimal longitude;
    private BigDecimal latitude;
    private String userName;
    private Long userId;
    private String channelCode;
    private String realName;
    private String mobile;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String detailAddress;
    private String exactAddress;
    private Integer isDefault;

    public Long getId() {
        return id;
    }

    public UcUserAddressResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public UcUserAddressResponse setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public String getRegionName() {
        return regionName;
    }

    public UcUserAddressResponse setRegionName(String regionName) {
        this.regionName = regionName;
        return this;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public UcUserAddressResponse setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
        return this;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public UcUserAddressResponse setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UcUserAddressResponse setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public UcUserAddressResponse setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public UcUserAddressResponse setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public UcUserAddressResponse setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public UcUserAddressResponse setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public UcUserAddressResponse setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public UcUserAddressResponse setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public UcUserAddressResponse setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public UcUserAddressResponse setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public UcUserAddressResponse setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
        return this;
    }

    public String getExactAddress() {
        return exactAddress;
    }

    public UcUserAddressResponse setExactAddress(String exactAddress) {
        this.exactAddress = exactAddress;
        return this;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public UcUserAddressResponse setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
        return this;
    }

}
