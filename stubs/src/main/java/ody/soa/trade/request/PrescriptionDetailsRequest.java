// Stand-in for a request to the remote trade service: the fields its callers set.
package ody.soa.trade.request;

import ody.soa.SoaSdkRequest;

public class PrescriptionDetailsRequest extends SoaSdkRequest<PrescriptionDetailsRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object userId;
    private Object storeId;
    private Object mpId;
    private Object channelCode;
    private Object prescriptionSerialNo;
    private Object jztClaimNo;

    public Object getUserId() {
        return userId;
    }

    public PrescriptionDetailsRequest setUserId(Object userId) {
        this.userId = userId;
        return this;
    }

    public Object getStoreId() {
        return storeId;
    }

    public PrescriptionDetailsRequest setStoreId(Object storeId) {
        this.storeId = storeId;
        return this;
    }

    public Object getMpId() {
        return mpId;
    }

    public PrescriptionDetailsRequest setMpId(Object mpId) {
        this.mpId = mpId;
        return this;
    }

    public Object getChannelCode() {
        return channelCode;
    }

    public PrescriptionDetailsRequest setChannelCode(Object channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Object getPrescriptionSerialNo() {
        return prescriptionSerialNo;
    }

    public PrescriptionDetailsRequest setPrescriptionSerialNo(Object prescriptionSerialNo) {
        this.prescriptionSerialNo = prescriptionSerialNo;
        return this;
    }

    public Object getJztClaimNo() {
        return jztClaimNo;
    }

    public PrescriptionDetailsRequest setJztClaimNo(Object jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
        return this;
    }

}
