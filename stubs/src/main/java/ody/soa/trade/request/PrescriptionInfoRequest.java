// Stand-in for a request to the remote trade service: the fields its callers set.
package ody.soa.trade.request;

import ody.soa.SoaSdkRequest;

public class PrescriptionInfoRequest extends SoaSdkRequest<PrescriptionInfoRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object userId;
    private Object mpId;
    private Object storeId;
    private Object channelCode;
    private Object prescriptionSerialNo;
    private Object itemId;
    private Object mpNum;
    private Object prescriptionId;
    private Object prescriptionUrl;
    private Object prescriptionExpireTime;
    private Object jztClaimNo;

    public Object getUserId() {
        return userId;
    }

    public PrescriptionInfoRequest setUserId(Object userId) {
        this.userId = userId;
        return this;
    }

    public Object getMpId() {
        return mpId;
    }

    public PrescriptionInfoRequest setMpId(Object mpId) {
        this.mpId = mpId;
        return this;
    }

    public Object getStoreId() {
        return storeId;
    }

    public PrescriptionInfoRequest setStoreId(Object storeId) {
        this.storeId = storeId;
        return this;
    }

    public Object getChannelCode() {
        return channelCode;
    }

    public PrescriptionInfoRequest setChannelCode(Object channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Object getPrescriptionSerialNo() {
        return prescriptionSerialNo;
    }

    public PrescriptionInfoRequest setPrescriptionSerialNo(Object prescriptionSerialNo) {
        this.prescriptionSerialNo = prescriptionSerialNo;
        return this;
    }

    public Object getItemId() {
        return itemId;
    }

    public PrescriptionInfoRequest setItemId(Object itemId) {
        this.itemId = itemId;
        return this;
    }

    public Object getMpNum() {
        return mpNum;
    }

    public PrescriptionInfoRequest setMpNum(Object mpNum) {
        this.mpNum = mpNum;
        return this;
    }

    public Object getPrescriptionId() {
        return prescriptionId;
    }

    public PrescriptionInfoRequest setPrescriptionId(Object prescriptionId) {
        this.prescriptionId = prescriptionId;
        return this;
    }

    public Object getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public PrescriptionInfoRequest setPrescriptionUrl(Object prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
        return this;
    }

    public Object getPrescriptionExpireTime() {
        return prescriptionExpireTime;
    }

    public PrescriptionInfoRequest setPrescriptionExpireTime(Object prescriptionExpireTime) {
        this.prescriptionExpireTime = prescriptionExpireTime;
        return this;
    }

    public Object getJztClaimNo() {
        return jztClaimNo;
    }

    public PrescriptionInfoRequest setJztClaimNo(Object jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
        return this;
    }

}
