// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import java.util.*;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class FreightFindFreightBySoRequest extends SoaSdkRequest<FreightFindFreightBySoRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Integer regionCode;
    private BigDecimal distance;
    private Long merchantId;
    private Integer cityCode;
    private Integer provinceCode;
    private Long id;
    private Long storeId;
    private List<FreightFindFreightBySoRequest> childOrderList;
    private Object orderItemList;
    private Object storeIds;
    private Object userId;
    private Object detailAdr;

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

    public Object getOrderItemList() {
        return orderItemList;
    }

    public FreightFindFreightBySoRequest setOrderItemList(Object orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

    public Object getStoreIds() {
        return storeIds;
    }

    public FreightFindFreightBySoRequest setStoreIds(Object storeIds) {
        this.storeIds = storeIds;
        return this;
    }

    public Object getUserId() {
        return userId;
    }

    public FreightFindFreightBySoRequest setUserId(Object userId) {
        this.userId = userId;
        return this;
    }

    public Object getDetailAdr() {
        return detailAdr;
    }

    public FreightFindFreightBySoRequest setDetailAdr(Object detailAdr) {
        this.detailAdr = detailAdr;
        return this;
    }

    public static class OrderItemDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}
