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

}
