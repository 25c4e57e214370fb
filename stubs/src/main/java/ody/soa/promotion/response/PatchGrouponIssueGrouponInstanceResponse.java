// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class PatchGrouponIssueGrouponInstanceResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer patchGrouponCreationStatus;
    private List<String> orderCodes;
    private Long patchGrouponInstID;

    public Integer getPatchGrouponCreationStatus() {
        return patchGrouponCreationStatus;
    }

    public PatchGrouponIssueGrouponInstanceResponse setPatchGrouponCreationStatus(Integer patchGrouponCreationStatus) {
        this.patchGrouponCreationStatus = patchGrouponCreationStatus;
        return this;
    }

    public List<String> getOrderCodes() {
        return orderCodes;
    }

    public PatchGrouponIssueGrouponInstanceResponse setOrderCodes(List<String> orderCodes) {
        this.orderCodes = orderCodes;
        return this;
    }

    public Long getPatchGrouponInstID() {
        return patchGrouponInstID;
    }

    public PatchGrouponIssueGrouponInstanceResponse setPatchGrouponInstID(Long patchGrouponInstID) {
        this.patchGrouponInstID = patchGrouponInstID;
        return this;
    }

}
