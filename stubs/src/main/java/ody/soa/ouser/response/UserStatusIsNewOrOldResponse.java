// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UserStatusIsNewOrOldResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Boolean isNewStatus;

    public Boolean getIsNewStatus() {
        return isNewStatus;
    }

    public UserStatusIsNewOrOldResponse setIsNewStatus(Boolean isNewStatus) {
        this.isNewStatus = isNewStatus;
        return this;
    }

}
