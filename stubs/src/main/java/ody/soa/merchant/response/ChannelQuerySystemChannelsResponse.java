// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class ChannelQuerySystemChannelsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object channels;

    public Object getChannels() {
        return channels;
    }

    public ChannelQuerySystemChannelsResponse setChannels(Object channels) {
        this.channels = channels;
        return this;
    }

    public static class SystemChannelDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object channelMode;
        private Object channelCode;

        public Object getChannelMode() {
            return channelMode;
        }

        public SystemChannelDTO setChannelMode(Object channelMode) {
            this.channelMode = channelMode;
            return this;
        }

        public Object getChannelCode() {
            return channelCode;
        }

        public SystemChannelDTO setChannelCode(Object channelCode) {
            this.channelCode = channelCode;
            return this;
        }

    }

}
