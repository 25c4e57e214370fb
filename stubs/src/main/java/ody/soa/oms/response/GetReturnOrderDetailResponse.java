// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class GetReturnOrderDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object data;

    public Object getData() {
        return data;
    }

    public GetReturnOrderDetailResponse setData(Object data) {
        this.data = data;
        return this;
    }

    public static class SoReturnItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object commodityNum;
        private Object commoditySKUId;
        private Object commodityChannelId;
        private Object commodityName;
        private Object commodityCommonName;

        public Object getCommodityNum() {
            return commodityNum;
        }

        public SoReturnItemDTO setCommodityNum(Object commodityNum) {
            this.commodityNum = commodityNum;
            return this;
        }

        public Object getCommoditySKUId() {
            return commoditySKUId;
        }

        public SoReturnItemDTO setCommoditySKUId(Object commoditySKUId) {
            this.commoditySKUId = commoditySKUId;
            return this;
        }

        public Object getCommodityChannelId() {
            return commodityChannelId;
        }

        public SoReturnItemDTO setCommodityChannelId(Object commodityChannelId) {
            this.commodityChannelId = commodityChannelId;
            return this;
        }

        public Object getCommodityName() {
            return commodityName;
        }

        public SoReturnItemDTO setCommodityName(Object commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        public Object getCommodityCommonName() {
            return commodityCommonName;
        }

        public SoReturnItemDTO setCommodityCommonName(Object commodityCommonName) {
            this.commodityCommonName = commodityCommonName;
            return this;
        }

    }

}
