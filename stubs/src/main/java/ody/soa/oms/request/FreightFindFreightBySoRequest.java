// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.FreightFindFreightBySoResponse;

public class FreightFindFreightBySoRequest extends SoaSdkRequest<FreightFindFreightBySoRequest, List<FreightFindFreightBySoResponse>> {

    private static final long serialVersionUID = 1L;

    private Integer regionCode;
    private BigDecimal distance;
    private Long merchantId;
    private Integer cityCode;
    private Integer provinceCode;
    private Long id;
    private Long storeId;
    private List<FreightFindFreightBySoRequest> childOrderList;
    private List<OrderItemDTO> orderItemList;
    private List<Long> storeIds;
    private Long userId;
    private String detailAdr;

    public Integer getRegionCode() {
        return regionCode;
    }

    public FreightFindFreightBySoRequest setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public FreightFindFreightBySoRequest setDistance(BigDecimal distance) {
        this.distance = distance;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public FreightFindFreightBySoRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public FreightFindFreightBySoRequest setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public FreightFindFreightBySoRequest setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public Long getId() {
        return id;
    }

    public FreightFindFreightBySoRequest setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public FreightFindFreightBySoRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public List<FreightFindFreightBySoRequest> getChildOrderList() {
        return childOrderList;
    }

    public FreightFindFreightBySoRequest setChildOrderList(List<FreightFindFreightBySoRequest> childOrderList) {
        this.childOrderList = childOrderList;
        return this;
    }

    public List<OrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public FreightFindFreightBySoRequest setOrderItemList(List<OrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public FreightFindFreightBySoRequest setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public FreightFindFreightBySoRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getDetailAdr() {
        return detailAdr;
    }

    public FreightFindFreightBySoRequest setDetailAdr(String detailAdr) {
        this.detailAdr = detailAdr;
        return this;
    }

    public static class OrderItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private BigDecimal productGrossWeight;
        private Long freightTemplateId;
        private Integer freeShipping;
        private BigDecimal productItemAmount;
        private Integer buyType;
        private Integer productItemNum;
        private BigDecimal productVolume;

        public BigDecimal getProductGrossWeight() {
            return productGrossWeight;
        }

        public OrderItemDTO setProductGrossWeight(BigDecimal productGrossWeight) {
            this.productGrossWeight = productGrossWeight;
            return this;
        }

        public Long getFreightTemplateId() {
            return freightTemplateId;
        }

        public OrderItemDTO setFreightTemplateId(Long freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
            return this;
        }

        public Integer getFreeShipping() {
            return freeShipping;
        }

        public OrderItemDTO setFreeShipping(Integer freeShipping) {
            this.freeShipping = freeShipping;
            return this;
        }

        public BigDecimal getProductItemAmount() {
            return productItemAmount;
        }

        public OrderItemDTO setProductItemAmount(BigDecimal productItemAmount) {
            this.productItemAmount = productItemAmount;
            return this;
        }

        public Integer getBuyType() {
            return buyType;
        }

        public OrderItemDTO setBuyType(Integer buyType) {
            this.buyType = buyType;
            return this;
        }

        public Integer getProductItemNum() {
            return productItemNum;
        }

        public OrderItemDTO setProductItemNum(Integer productItemNum) {
            this.productItemNum = productItemNum;
            return this;
        }

        public BigDecimal getProductVolume() {
            return productVolume;
        }

        public OrderItemDTO setProductVolume(BigDecimal productVolume) {
            this.productVolume = productVolume;
            return this;
        }

    }

}
