// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UserGetUserInfoListByUserAPIResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public UserGetUserInfoListByUserAPIResponse setId(Long id) {
        this.id = id;
        return this;
    }

}
