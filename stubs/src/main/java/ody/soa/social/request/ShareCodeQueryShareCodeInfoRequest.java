// Stand-in for a request to the remote social service: the fields its callers set.
package ody.soa.social.request;

import ody.soa.SoaSdkRequest;

public class ShareCodeQueryShareCodeInfoRequest extends SoaSdkRequest<ShareCodeQueryShareCodeInfoRequest, Object> {

    private static final long serialVersionUID = 1L;

}
