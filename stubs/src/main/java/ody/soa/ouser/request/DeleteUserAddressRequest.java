// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.request;

import ody.soa.SoaSdkData;

public class DeleteUserAddressRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public DeleteUserAddressRequest setId(Long id) {
        this.id = id;
        return this;
    }

}
