// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkRequest;

public class CreateSoThirdLogRequest extends SoaSdkRequest<CreateSoThirdLogRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Integer channelCode;
    private BigDecimal insuranceClaimsAmount;
    private Object disposeNote;
    private BigDecimal platformFreightReducedAmount;
    private String soError;
    private Integer soStatus;
    private Object disposeTime;

    public Integer getChannelCode() {
        return channelCode;
    }

    public CreateSoThirdLogRequest setChannelCode(Integer channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public BigDecimal getInsuranceClaimsAmount() {
        return insuranceClaimsAmount;
    }

    public CreateSoThirdLogRequest setInsuranceClaimsAmount(BigDecimal insuranceClaimsAmount) {
        this.insuranceClaimsAmount = insuranceClaimsAmount;
        return this;
    }

    public Object getDisposeNote() {
        return disposeNote;
    }

    public CreateSoThirdLogRequest setDisposeNote(Object disposeNote) {
        this.disposeNote = disposeNote;
        return this;
    }

    public BigDecimal getPlatformFreightReducedAmount() {
        return platformFreightReducedAmount;
    }

    public CreateSoThirdLogRequest setPlatformFreightReducedAmount(BigDecimal platformFreightReducedAmount) {
        this.platformFreightReducedAmount = platformFreightReducedAmount;
        return this;
    }

    public String getSoError() {
        return soError;
    }

    public CreateSoThirdLogRequest setSoError(String soError) {
        this.soError = soError;
        return this;
    }

    public Integer getSoStatus() {
        return soStatus;
    }

    public CreateSoThirdLogRequest setSoStatus(Integer soStatus) {
        this.soStatus = soStatus;
        return this;
    }

    public Object getDisposeTime() {
        return disposeTime;
    }

    public CreateSoThirdLogRequest setDisposeTime(Object disposeTime) {
        this.disposeTime = disposeTime;
        return this;
    }

}
