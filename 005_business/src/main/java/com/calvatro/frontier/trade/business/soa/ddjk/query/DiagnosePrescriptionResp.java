/*
 * Holds one entry of DiagnoseClientImpl.getPrescriptions' answer; fastjson fills both fields by
 * matching the names orderCode and prescriptionCenterNo in the service's data.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 诊疗处方查询结果：订单号（处方流水号）与处方中心单号
 */
public class DiagnosePrescriptionResp implements Serializable {

    /**
     * Field names must stay equal to the service's JSON keys, or binding leaves them null.
     */
    private String orderCode;
    private String prescriptionCenterNo;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPrescriptionCenterNo() {
        return prescriptionCenterNo;
    }

    public void setPrescriptionCenterNo(String prescriptionCenterNo) {
        this.prescriptionCenterNo = prescriptionCenterNo;
    }
}
