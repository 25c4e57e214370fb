/*
 * Carries a prescription's progress for one order: the order code, a progress code with its
 * description and update time, any rejection reason, the prescription file address and the
 * prescription ids used by outside systems. Each field is private and exposed through a plain
 * getter and setter with no checks. Fields start null, and where they are declared among the
 * methods has no effect on behaviour.
 */
package com.calvatro.frontier.trade.dto;

import java.io.Serializable;

public class PrescriptionInfoTransferDTO implements Serializable {
    /**
     * 订单号
     */
    private String orderCode;
    /**
     * 处方进度描述
     */
    private String prescriptionProgressDesc;
    /**
     * 处方进度码
     */
    private Integer prescriptionProgressCode;
    /**
     * 处方驳回描述
     */
    private String rejectReason;
    /**
     * 处方进度更新时间
     */
    private String prescriptionProgressTime;

    /**
     * 第三方中心处方id（购药中心）
     */
    private String thirdPrescriptionId;
    /**
     * The order code is the only key in this object linking the progress back to an order; it is
     * stored as given, null included.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * 处方文件地址
     */
    private String prescriptionUrl;
    /**
     * 处方单号(第三方处方单号)
     */
    private String cfzxPrescriptionCode;

    public String getPrescriptionProgressDesc() {
        return prescriptionProgressDesc;
    }

    public void setPrescriptionProgressDesc(String prescriptionProgressDesc) {
        this.prescriptionProgressDesc = prescriptionProgressDesc;
    }

    /**
     * The code and its description are set separately, so a caller that changes one has to change
     * the other to keep them matching.
     */
    public Integer getPrescriptionProgressCode() {
        return prescriptionProgressCode;
    }

    public void setPrescriptionProgressCode(Integer prescriptionProgressCode) {
        this.prescriptionProgressCode = prescriptionProgressCode;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * The reason is stored as given and is not cleared when the progress code changes.
     */
    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * The time is kept as a String, so its format is whatever the sender used; nothing here parses
     * or validates it.
     */
    public String getPrescriptionProgressTime() {
        return prescriptionProgressTime;
    }

    public void setPrescriptionProgressTime(String prescriptionProgressTime) {
        this.prescriptionProgressTime = prescriptionProgressTime;
    }

    public String getThirdPrescriptionId() {
        return thirdPrescriptionId;
    }

    public void setThirdPrescriptionId(String thirdPrescriptionId) {
        this.thirdPrescriptionId = thirdPrescriptionId;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public void setPrescriptionUrl(String prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
    }

    public String getCfzxPrescriptionCode() {
        return cfzxPrescriptionCode;
    }

    public void setCfzxPrescriptionCode(String cfzxPrescriptionCode) {
        this.cfzxPrescriptionCode = cfzxPrescriptionCode;
    }
}
