// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;

public class OrderQueryCountOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal sumOrderAmount;
    private Long countNum;
    private List<OrderCountDetailDTO> detailList;

    public BigDecimal getSumOrderAmount() {
        return sumOrderAmount;
    }

    public OrderQueryCountOrderResponse setSumOrderAmount(BigDecimal sumOrderAmount) {
        this.sumOrderAmount = sumOrderAmount;
        return this;
    }

    public Long getCountNum() {
        return countNum;
    }

    public OrderQueryCountOrderResponse setCountNum(Long countNum) {
        this.countNum = countNum;
        return this;
    }

    public List<OrderCountDetailDTO> getDetailList() {
        return detailList;
    }

    public OrderQueryCountOrderResponse setDetailList(List<OrderCountDetailDTO> detailList) {
        this.detailList = detailList;
        return this;
    }

    public static class OrderCountDetailDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long storeMpId;
        private Integer sumItemNum;

        public Long getStoreMpId() {
            return storeMpId;
        }

        public OrderCountDetailDTO setStoreMpId(Long storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public Integer getSumItemNum() {
            return sumItemNum;
        }

        public OrderCountDetailDTO setSumItemNum(Integer sumItemNum) {
            this.sumItemNum = sumItemNum;
            return this;
        }

    }

}
