// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.UUserBlackServiceResponse;

public class UUserBlackServiceRequest extends SoaSdkRequest<UUserBlackServiceRequest, UUserBlackServiceResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public UUserBlackServiceRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}
