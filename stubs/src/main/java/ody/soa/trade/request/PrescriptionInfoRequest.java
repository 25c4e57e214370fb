// Stand-in for data of the remote trade service: the fields its callers set and read.
package ody.soa.trade.request;

import java.util.Date;
import ody.soa.SoaSdkData;

public class PrescriptionInfoRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long mpId;
    private Long storeId;
    private String channelCode;
    private String prescriptionSerialNo;
    private String itemId;
    private Integer mpNum;
    private String prescriptionId;
    private String prescriptionUrl;
    private Date prescriptionExpireTime;
    private String jztClaimNo;

    public Long getUserId() {
        return userId;
    }

    public PrescriptionInfoRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PrescriptionInfoRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PrescriptionInfoRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PrescriptionInfoRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getPrescriptionSerialNo() {
        return prescriptionSerialNo;
    }

    public PrescriptionInfoRequest setPrescriptionSerialNo(String prescriptionSerialNo) {
        this.prescriptionSerialNo = prescriptionSerialNo;
        return this;
    }

    public String getItemId() {
        return itemId;
    }

    public PrescriptionInfoRequest setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public Integer getMpNum() {
        return mpNum;
    }

    public PrescriptionInfoRequest setMpNum(Integer mpNum) {
        this.mpNum = mpNum;
        return this;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public PrescriptionInfoRequest setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
        return this;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public PrescriptionInfoRequest setPrescriptionUrl(String prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
        return this;
    }

    public Date getPrescriptionExpireTime() {
        return prescriptionExpireTime;
    }

    public PrescriptionInfoRequest setPrescriptionExpireTime(Date prescriptionExpireTime) {
        this.prescriptionExpireTime = prescriptionExpireTime;
        return this;
    }

    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public PrescriptionInfoRequest setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
        return this;
    }

}
