// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class OrderQueryCountOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object sumOrderAmount;
    private Object countNum;
    private Object detailList;

    public Object getSumOrderAmount() {
        return sumOrderAmount;
    }

    public OrderQueryCountOrderResponse setSumOrderAmount(Object sumOrderAmount) {
        this.sumOrderAmount = sumOrderAmount;
        return this;
    }

    public Object getCountNum() {
        return countNum;
    }

    public OrderQueryCountOrderResponse setCountNum(Object countNum) {
        this.countNum = countNum;
        return this;
    }

    public Object getDetailList() {
        return detailList;
    }

    public OrderQueryCountOrderResponse setDetailList(Object detailList) {
        this.detailList = detailList;
        return this;
    }

    public static class OrderCountDetailDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object storeMpId;
        private Object sumItemNum;

        public Object getStoreMpId() {
            return storeMpId;
        }

        public OrderCountDetailDTO setStoreMpId(Object storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public Object getSumItemNum() {
            return sumItemNum;
        }

        public OrderCountDetailDTO setSumItemNum(Object sumItemNum) {
            this.sumItemNum = sumItemNum;
            return this;
        }

    }

}
