// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;

public class UpdateUserAddressRequest extends SoaSdkRequest<UpdateUserAddressRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object channelCodes;
    private Object channelCode;
    private Object id;
    private Object latitude;
    private Object longitude;

    public Object getChannelCodes() {
        return channelCodes;
    }

    public UpdateUserAddressRequest setChannelCodes(Object channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public Object getChannelCode() {
        return channelCode;
    }

    public UpdateUserAddressRequest setChannelCode(Object channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Object getId() {
        return id;
    }

    public UpdateUserAddressRequest setId(Object id) {
        this.id = id;
        return this;
    }

    public Object getLatitude() {
        return latitude;
    }

    public UpdateUserAddressRequest setLatitude(Object latitude) {
        this.latitude = latitude;
        return this;
    }

    public Object getLongitude() {
        return longitude;
    }

    public UpdateUserAddressRequest setLongitude(Object longitude) {
        this.longitude = longitude;
        return this;
    }

}
