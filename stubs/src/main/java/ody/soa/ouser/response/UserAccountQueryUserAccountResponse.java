// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UserAccountQueryUserAccountResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object balanceAmount;
    private Object freezenAmount;
    private Object status;

    public Object getBalanceAmount() {
        return balanceAmount;
    }

    public UserAccountQueryUserAccountResponse setBalanceAmount(Object balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    public Object getFreezenAmount() {
        return freezenAmount;
    }

    public UserAccountQueryUserAccountResponse setFreezenAmount(Object freezenAmount) {
        this.freezenAmount = freezenAmount;
        return this;
    }

    public Object getStatus() {
        return status;
    }

    public UserAccountQueryUserAccountResponse setStatus(Object status) {
        this.status = status;
        return this;
    }

}
