// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;

public class GetReturnOrderDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private ReturnOrderDetailDTO data;

    public ReturnOrderDetailDTO getData() {
        return data;
    }

    public GetReturnOrderDetailResponse setData(ReturnOrderDetailDTO data) {
        this.data = data;
        return this;
    }

    public static class SoReturnItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer commodityNum;
        private Long commoditySKUId;
        private Long commodityChannelId;
        private String commodityName;
        private String commodityCommonName;

        public Integer getCommodityNum() {
            return commodityNum;
        }

        public SoReturnItemDTO setCommodityNum(Integer commodityNum) {
            this.commodityNum = commodityNum;
            return this;
        }

        public Long getCommoditySKUId() {
            return commoditySKUId;
        }

        public SoReturnItemDTO setCommoditySKUId(Long commoditySKUId) {
            this.commoditySKUId = commoditySKUId;
            return this;
        }

        public Long getCommodityChannelId() {
            return commodityChannelId;
        }

        public SoReturnItemDTO setCommodityChannelId(Long commodityChannelId) {
            this.commodityChannelId = commodityChannelId;
            return this;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public SoReturnItemDTO setCommodityName(String commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        public String getCommodityCommonName() {
            return commodityCommonName;
        }

        public SoReturnItemDTO setCommodityCommonName(String commodityCommonName) {
            this.commodityCommonName = commodityCommonName;
            return this;
        }

    }

    public static class ReturnOrderDetailDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long userID;
        private String orderId;
        private BigDecimal orderAmount;
        private Date orderTime;
        private List<SoReturnItemDTO> soReturnItemDTOList;

        public Long getUserID() {
            return userID;
        }

        public ReturnOrderDetailDTO setUserID(Long userID) {
            this.userID = userID;
            return this;
        }

        public String getOrderId() {
            return orderId;
        }

        public ReturnOrderDetailDTO setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public BigDecimal getOrderAmount() {
            return orderAmount;
        }

        public ReturnOrderDetailDTO setOrderAmount(BigDecimal orderAmount) {
            this.orderAmount = orderAmount;
            return this;
        }

        public Date getOrderTime() {
            return orderTime;
        }

        public ReturnOrderDetailDTO setOrderTime(Date orderTime) {
            this.orderTime = orderTime;
            return this;
        }

        public List<SoReturnItemDTO> getSoReturnItemDTOList() {
            return soReturnItemDTOList;
        }

        public ReturnOrderDetailDTO setSoReturnItemDTOList(List<SoReturnItemDTO> soReturnItemDTOList) {
            this.soReturnItemDTOList = soReturnItemDTOList;
            return this;
        }

    }

}
