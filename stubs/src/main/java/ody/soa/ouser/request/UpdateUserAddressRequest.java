// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class UpdateUserAddressRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<String> channelCodes;
    private String channelCode;
    private Long id;
    private String latitude;
    private String longitude;

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public UpdateUserAddressRequest setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public UpdateUserAddressRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getId() {
        return id;
    }

    public UpdateUserAddressRequest setId(Long id) {
        this.id = id;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public UpdateUserAddressRequest setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public UpdateUserAddressRequest setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

}
