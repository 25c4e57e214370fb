// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class OrderQueryGetOrder4Response extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object orderCode;
    private Object actualOrderAmount;
    private Object orderCreateTime;
    private Object items;

    public Object getOrderCode() {
        return orderCode;
    }

    public OrderQueryGetOrder4Response setOrderCode(Object orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Object getActualOrderAmount() {
        return actualOrderAmount;
    }

    public OrderQueryGetOrder4Response setActualOrderAmount(Object actualOrderAmount) {
        this.actualOrderAmount = actualOrderAmount;
        return this;
    }

    public Object getOrderCreateTime() {
        return orderCreateTime;
    }

    public OrderQueryGetOrder4Response setOrderCreateTime(Object orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
        return this;
    }

    public Object getItems() {
        return items;
    }

    public OrderQueryGetOrder4Response setItems(Object items) {
        this.items = items;
        return this;
    }

    public static class OrderDetailSoItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object productItemNum;
        private Object mpId;
        private Object chineseName;
        private Object productPriceSale;
        private Object productPaidInPrice;

        public Object getProductItemNum() {
            return productItemNum;
        }

        public OrderDetailSoItemDTO setProductItemNum(Object productItemNum) {
            this.productItemNum = productItemNum;
            return this;
        }

        public Object getMpId() {
            return mpId;
        }

        public OrderDetailSoItemDTO setMpId(Object mpId) {
            this.mpId = mpId;
            return this;
        }

        public Object getChineseName() {
            return chineseName;
        }

        public OrderDetailSoItemDTO setChineseName(Object chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public Object getProductPriceSale() {
            return productPriceSale;
        }

        public OrderDetailSoItemDTO setProductPriceSale(Object productPriceSale) {
            this.productPriceSale = productPriceSale;
            return this;
        }

        public Object getProductPaidInPrice() {
            return productPaidInPrice;
        }

        public OrderDetailSoItemDTO setProductPaidInPrice(Object productPaidInPrice) {
            this.productPaidInPrice = productPaidInPrice;
            return this;
        }

    }

}
