// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class UserAccountQueryUserAccountResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal balanceAmount;
    private BigDecimal freezenAmount;
    private Integer status;

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public UserAccountQueryUserAccountResponse setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    public BigDecimal getFreezenAmount() {
        return freezenAmount;
    }

    public UserAccountQueryUserAccountResponse setFreezenAmount(BigDecimal freezenAmount) {
        this.freezenAmount = freezenAmount;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public UserAccountQueryUserAccountResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

}
