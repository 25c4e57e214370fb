// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.UpdateOrderUpdateOrderResponse;

public class UpdateOrderUpdateOrderRequest extends SoaSdkRequest<UpdateOrderUpdateOrderRequest, UpdateOrderUpdateOrderResponse> {

    private static final long serialVersionUID = 1L;

    private String goodReceiverMobile;
    private String goodReceiverName;
    private String goodReceiverCityCode;
    private String goodReceiverCountryCode;
    private String goodReceiverPostcode;
    private String goodReceiverProvince;
    private String goodReceiverAddress;
    private String goodReceiverAreaCode;
    private String goodReceiverArea;
    private String goodReceiverCity;
    private String goodReceiverProvinceCode;
    private String goodReceiverCountry;
    private String orderDeliveryMethodId;
    private Integer orderSource;
    private String orderRemarkUser;
    private BigDecimal orderGivePoints;
    private BigDecimal orderDeliveryFee;
    private Long userId;
    private String orderCode;
    private Long id;
    private List<SoItemUpdateDTO> soItemUpdateList;

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
        return this;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
        return this;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
        return this;
    }

    public String getGoodReceiverCountryCode() {
        return goodReceiverCountryCode;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverCountryCode(String goodReceiverCountryCode) {
        this.goodReceiverCountryCode = goodReceiverCountryCode;
        return this;
    }

    public String getGoodReceiverPostcode() {
        return goodReceiverPostcode;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverPostcode(String goodReceiverPostcode) {
        this.goodReceiverPostcode = goodReceiverPostcode;
        return this;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
        return this;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
        return this;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
        return this;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
        return this;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
        return this;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        return this;
    }

    public String getGoodReceiverCountry() {
        return goodReceiverCountry;
    }

    public UpdateOrderUpdateOrderRequest setGoodReceiverCountry(String goodReceiverCountry) {
        this.goodReceiverCountry = goodReceiverCountry;
        return this;
    }

    public String getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public UpdateOrderUpdateOrderRequest setOrderDeliveryMethodId(String orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
        return this;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public UpdateOrderUpdateOrderRequest setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public String getOrderRemarkUser() {
        return orderRemarkUser;
    }

    public UpdateOrderUpdateOrderRequest setOrderRemarkUser(String orderRemarkUser) {
        this.orderRemarkUser = orderRemarkUser;
        return this;
    }

    public BigDecimal getOrderGivePoints() {
        return orderGivePoints;
    }

    public UpdateOrderUpdateOrderRequest setOrderGivePoints(BigDecimal orderGivePoints) {
        this.orderGivePoints = orderGivePoints;
        return this;
    }

    public BigDecimal getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public UpdateOrderUpdateOrderRequest setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public UpdateOrderUpdateOrderRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public UpdateOrderUpdateOrderRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Long getId() {
        return id;
    }

    public UpdateOrderUpdateOrderRequest setId(Long id) {
        this.id = id;
        return this;
    }

    public List<SoItemUpdateDTO> getSoItemUpdateList() {
        return soItemUpdateList;
    }

    public UpdateOrderUpdateOrderRequest setSoItemUpdateList(List<SoItemUpdateDTO> soItemUpdateList) {
        this.soItemUpdateList = soItemUpdateList;
        return this;
    }

    public static class SoItemUpdateDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;
        private Long storeMpId;
        private String orderCode;
        private BigDecimal pmGivePoints;

        public Long getId() {
            return id;
        }

        public SoItemUpdateDTO setId(Long id) {
            this.id = id;
            return this;
        }

        public Long getStoreMpId() {
            return storeMpId;
        }

        public SoItemUpdateDTO setStoreMpId(Long storeMpId) {
            this.storeMpId = storeMpId;
            return this;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public SoItemUpdateDTO setOrderCode(String orderCode) {
            this.orderCode = orderCode;
            return this;
        }

        public BigDecimal getPmGivePoints() {
            return pmGivePoints;
        }

        public SoItemUpdateDTO setPmGivePoints(BigDecimal pmGivePoints) {
            this.pmGivePoints = pmGivePoints;
            return this;
        }

    }

}
