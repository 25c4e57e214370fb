// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class FreightFindFreightResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private BigDecimal upMoney;
    private BigDecimal postageFree;
    private BigDecimal distributionFree;
    private Long storeId;

    public BigDecimal getUpMoney() {
        return upMoney;
    }

    public FreightFindFreightResponse setUpMoney(BigDecimal upMoney) {
        this.upMoney = upMoney;
        return this;
    }

    public BigDecimal getPostageFree() {
        return postageFree;
    }

    public FreightFindFreightResponse setPostageFree(BigDecimal postageFree) {
        this.postageFree = postageFree;
        return this;
    }

    public BigDecimal getDistributionFree() {
        return distributionFree;
    }

    public FreightFindFreightResponse setDistributionFree(BigDecimal distributionFree) {
        this.distributionFree = distributionFree;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public FreightFindFreightResponse setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}
