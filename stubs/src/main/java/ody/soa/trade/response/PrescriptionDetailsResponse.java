// Stand-in for data of the remote trade service: the fields its callers set and read.
package ody.soa.trade.response;

import java.util.Date;
import java.util.List;
import ody.soa.SoaSdkData;

public class PrescriptionDetailsResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<PrescriptionDetail> prescriptionList;

    public List<PrescriptionDetail> getPrescriptionList() {
        return prescriptionList;
    }

    public PrescriptionDetailsResponse setPrescriptionList(List<PrescriptionDetail> prescriptionList) {
        this.prescriptionList = prescriptionList;
        return this;
    }

    public static class PrescriptionDetail extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;
        private Long userId;
        private Long storeId;
        private Long mpId;
        private String itemId;
        private Integer mpNum;
        private String channelCode;
        private String prescriptionSerialNo;
        private String prescriptionId;
        private String prescriptionUrl;
        private Date prescriptionExpireTime;
        private String jztClaimNo;
        private String interviewInfo;

        public Long getId() {
            return id;
        }

        public PrescriptionDetail setId(Long id) {
            this.id = id;
            return this;
        }

        public Long getUserId() {
            return userId;
        }

        public PrescriptionDetail setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public PrescriptionDetail setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Long getMpId() {
            return mpId;
        }

        public PrescriptionDetail setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public String getItemId() {
            return itemId;
        }

        public PrescriptionDetail setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Integer getMpNum() {
            return mpNum;
        }

        public PrescriptionDetail setMpNum(Integer mpNum) {
            this.mpNum = mpNum;
            return this;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public PrescriptionDetail setChannelCode(String channelCode) {
            this.channelCode = channelCode;
            return this;
        }

        public String getPrescriptionSerialNo() {
            return prescriptionSerialNo;
        }

        public PrescriptionDetail setPrescriptionSerialNo(String prescriptionSerialNo) {
            this.prescriptionSerialNo = prescriptionSerialNo;
            return this;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public PrescriptionDetail setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
            return this;
        }

        public String getPrescriptionUrl() {
            return prescriptionUrl;
        }

        public PrescriptionDetail setPrescriptionUrl(String prescriptionUrl) {
            this.prescriptionUrl = prescriptionUrl;
            return this;
        }

        public Date getPrescriptionExpireTime() {
            return prescriptionExpireTime;
        }

        public PrescriptionDetail setPrescriptionExpireTime(Date prescriptionExpireTime) {
            this.prescriptionExpireTime = prescriptionExpireTime;
            return this;
        }

        public String getJztClaimNo() {
            return jztClaimNo;
        }

        public PrescriptionDetail setJztClaimNo(String jztClaimNo) {
            this.jztClaimNo = jztClaimNo;
            return this;
        }

        public String getInterviewInfo() {
            return interviewInfo;
        }

        public PrescriptionDetail setInterviewInfo(String interviewInfo) {
            this.interviewInfo = interviewInfo;
            return this;
        }

    }

}
