// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UcUserAddressResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object id;
    private Object regionCode;
    private Object regionName;
    private Object longitude;
    private Object latitude;
    private Object userName;

    public Object getId() {
        return id;
    }

    public UcUserAddressResponse setId(Object id) {
        this.id = id;
        return this;
    }

    public Object getRegionCode() {
        return regionCode;
    }

    public UcUserAddressResponse setRegionCode(Object regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public Object getRegionName() {
        return regionName;
    }

    public UcUserAddressResponse setRegionName(Object regionName) {
        this.regionName = regionName;
        return this;
    }

    public Object getLongitude() {
        return longitude;
    }

    public UcUserAddressResponse setLongitude(Object longitude) {
        this.longitude = longitude;
        return this;
    }

    public Object getLatitude() {
        return latitude;
    }

    public UcUserAddressResponse setLatitude(Object latitude) {
        this.latitude = latitude;
        return this;
    }

    public Object getUserName() {
        return userName;
    }

    public UcUserAddressResponse setUserName(Object userName) {
        this.userName = userName;
        return this;
    }

}
