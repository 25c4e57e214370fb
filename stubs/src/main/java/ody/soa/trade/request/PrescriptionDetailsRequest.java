// Stand-in for data of the remote trade service: the fields its callers set and read.
package ody.soa.trade.request;

import ody.soa.SoaSdkData;

public class PrescriptionDetailsRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long storeId;
    private Long mpId;
    private String channelCode;
    private String prescriptionSerialNo;
    private String jztClaimNo;

    public Long getUserId() {
        return userId;
    }

    public PrescriptionDetailsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PrescriptionDetailsRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PrescriptionDetailsRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PrescriptionDetailsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getPrescriptionSerialNo() {
        return prescriptionSerialNo;
    }

    public PrescriptionDetailsRequest setPrescriptionSerialNo(String prescriptionSerialNo) {
        this.prescriptionSerialNo = prescriptionSerialNo;
        return this;
    }

    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public PrescriptionDetailsRequest setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
        return this;
    }

}
