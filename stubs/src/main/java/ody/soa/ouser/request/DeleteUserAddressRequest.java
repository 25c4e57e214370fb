// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;

public class DeleteUserAddressRequest extends SoaSdkRequest<DeleteUserAddressRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object id;

    public Object getId() {
        return id;
    }

    public DeleteUserAddressRequest setId(Object id) {
        this.id = id;
        return this;
    }

}
