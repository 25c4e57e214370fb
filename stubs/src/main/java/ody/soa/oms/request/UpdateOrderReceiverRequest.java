// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class UpdateOrderReceiverRequest extends SoaSdkRequest<UpdateOrderReceiverRequest, Void> {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private String goodReceiverAddress;
    private String goodReceiverExactAddress;
    private String goodReceiverStreetName;
    private String goodReceiverStreetCode;
    private String goodReceiverArea;
    private String goodReceiverAreaCode;
    private String goodReceiverCity;
    private String goodReceiverCityCode;
    private String goodReceiverProvince;
    private String goodReceiverProvinceCode;
    private String goodReceiverName;
    private String goodReceiverMobile;

    public String getOrderCode() {
        return orderCode;
    }

    public UpdateOrderReceiverRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public UpdateOrderReceiverRequest setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
        return this;
    }

    public String getGoodReceiverExactAddress() {
        return goodReceiverExactAddress;
    }

    public UpdateOrderReceiverRequest setGoodReceiverExactAddress(String goodReceiverExactAddress) {
        this.goodReceiverExactAddress = goodReceiverExactAddress;
        return this;
    }

    public String getGoodReceiverStreetName() {
        return goodReceiverStreetName;
    }

    public UpdateOrderReceiverRequest setGoodReceiverStreetName(String goodReceiverStreetName) {
        this.goodReceiverStreetName = goodReceiverStreetName;
        return this;
    }

    public String getGoodReceiverStreetCode() {
        return goodReceiverStreetCode;
    }

    public UpdateOrderReceiverRequest setGoodReceiverStreetCode(String goodReceiverStreetCode) {
        this.goodReceiverStreetCode = goodReceiverStreetCode;
        return this;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public UpdateOrderReceiverRequest setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
        return this;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public UpdateOrderReceiverRequest setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
        return this;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public UpdateOrderReceiverRequest setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
        return this;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public UpdateOrderReceiverRequest setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
        return this;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public UpdateOrderReceiverRequest setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
        return this;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public UpdateOrderReceiverRequest setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        return this;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public UpdateOrderReceiverRequest setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
        return this;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public UpdateOrderReceiverRequest setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
        return this;
    }

}
