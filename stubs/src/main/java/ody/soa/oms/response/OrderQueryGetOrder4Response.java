// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;

public class OrderQueryGetOrder4Response extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private BigDecimal actualOrderAmount;
    private Date orderCreateTime;
    private List<OrderDetailSoItemDTO> items;

    public String getOrderCode() {
        return orderCode;
    }

    public OrderQueryGetOrder4Response setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public BigDecimal getActualOrderAmount() {
        return actualOrderAmount;
    }

    public OrderQueryGetOrder4Response setActualOrderAmount(BigDecimal actualOrderAmount) {
        this.actualOrderAmount = actualOrderAmount;
        return this;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public OrderQueryGetOrder4Response setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
        return this;
    }

    public List<OrderDetailSoItemDTO> getItems() {
        return items;
    }

    public OrderQueryGetOrder4Response setItems(List<OrderDetailSoItemDTO> items) {
        this.items = items;
        return this;
    }

    public static class OrderDetailSoItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private BigDecimal productItemNum;
        private Long mpId;
        private String chineseName;
        private BigDecimal productPriceSale;
        private BigDecimal productPaidInPrice;

        public BigDecimal getProductItemNum() {
            return productItemNum;
        }

        public OrderDetailSoItemDTO setProductItemNum(BigDecimal productItemNum) {
            this.productItemNum = productItemNum;
            return this;
        }

        public Long getMpId() {
            return mpId;
        }

        public OrderDetailSoItemDTO setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public String getChineseName() {
            return chineseName;
        }

        public OrderDetailSoItemDTO setChineseName(String chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public BigDecimal getProductPriceSale() {
            return productPriceSale;
        }

        public OrderDetailSoItemDTO setProductPriceSale(BigDecimal productPriceSale) {
            this.productPriceSale = productPriceSale;
            return this;
        }

        public BigDecimal getProductPaidInPrice() {
            return productPaidInPrice;
        }

        public OrderDetailSoItemDTO setProductPaidInPrice(BigDecimal productPaidInPrice) {
            this.productPaidInPrice = productPaidInPrice;
            return this;
        }

    }

}
