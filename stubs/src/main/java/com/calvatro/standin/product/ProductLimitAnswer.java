// Stand-in for the product server's purchase-limit answer: one product's limit (copied on by like-named properties).
package com.calvatro.standin.product;

import ody.soa.product.response.MerchantProductListProductLimitResponse;

import java.util.Date;

public class ProductLimitAnswer extends MerchantProductListProductLimitResponse {

    private static final long serialVersionUID = 1L;

    private Long mpid;
    private Integer medicalType;
    private Integer limitQuantity;
    private Integer limitOrderQuantity;
    private Date startTime;
    private Date endTime;

    public Long getMpid() {
        return mpid;
    }

    public MerchantProductListProductLimitResponse setMpid(Long mpid) {
        this.mpid = mpid;
        return this;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public MerchantProductListProductLimitResponse setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
        return this;
    }

    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public MerchantProductListProductLimitResponse setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
        return this;
    }

    public Integer getLimitOrderQuantity() {
        return limitOrderQuantity;
    }

    public MerchantProductListProductLimitResponse setLimitOrderQuantity(Integer limitOrderQuantity) {
        this.limitOrderQuantity = limitOrderQuantity;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public MerchantProductListProductLimitResponse setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public MerchantProductListProductLimitResponse setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
