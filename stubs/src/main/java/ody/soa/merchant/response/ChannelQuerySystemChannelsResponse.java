// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class ChannelQuerySystemChannelsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<ChannelQuerySystemChannelsResponse.SystemChannelDTO> channels;

    public List<ChannelQuerySystemChannelsResponse.SystemChannelDTO> getChannels() {
        return channels;
    }

    public ChannelQuerySystemChannelsResponse setChannels(List<ChannelQuerySystemChannelsResponse.SystemChannelDTO> channels) {
        this.channels = channels;
        return this;
    }

    public static class SystemChannelDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String channelMode;
        private String channelCode;

        public String getChannelMode() {
            return channelMode;
        }

        public SystemChannelDTO setChannelMode(String channelMode) {
            this.channelMode = channelMode;
            return this;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public SystemChannelDTO setChannelCode(String channelCode) {
            this.channelCode = channelCode;
            return this;
        }

    }

}
