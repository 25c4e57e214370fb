// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class PatchGrouponCheckGrouponCreationResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Boolean returnResult;
    private String checkResultDesc;
    private Boolean redirectFlag;
    private String orderCode;

    public Boolean getReturnResult() {
        return returnResult;
    }

    public PatchGrouponCheckGrouponCreationResponse setReturnResult(Boolean returnResult) {
        this.returnResult = returnResult;
        return this;
    }

    public String getCheckResultDesc() {
        return checkResultDesc;
    }

    public PatchGrouponCheckGrouponCreationResponse setCheckResultDesc(String checkResultDesc) {
        this.checkResultDesc = checkResultDesc;
        return this;
    }

    public Boolean getRedirectFlag() {
        return redirectFlag;
    }

    public PatchGrouponCheckGrouponCreationResponse setRedirectFlag(Boolean redirectFlag) {
        this.redirectFlag = redirectFlag;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PatchGrouponCheckGrouponCreationResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

}
