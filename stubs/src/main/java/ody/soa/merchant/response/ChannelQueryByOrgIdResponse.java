// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class ChannelQueryByOrgIdResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String channelCode;

    public String getChannelCode() {
        return channelCode;
    }

    public ChannelQueryByOrgIdResponse setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

}
