// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse;

public class SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest extends SoaSdkRequest<SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest, SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long storeMpId;

    public Long getUserId() {
        return userId;
    }

    public SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getStoreMpId() {
        return storeMpId;
    }

    public SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdRequest setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
        return this;
    }

}
