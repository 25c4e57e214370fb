// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class FreightFindFreightResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object upMoney;
    private Object postageFree;
    private Object distributionFree;

    public Object getUpMoney() {
        return upMoney;
    }

    public FreightFindFreightResponse setUpMoney(Object upMoney) {
        this.upMoney = upMoney;
        return this;
    }

    public Object getPostageFree() {
        return postageFree;
    }

    public FreightFindFreightResponse setPostageFree(Object postageFree) {
        this.postageFree = postageFree;
        return this;
    }

    public Object getDistributionFree() {
        return distributionFree;
    }

    public FreightFindFreightResponse setDistributionFree(Object distributionFree) {
        this.distributionFree = distributionFree;
        return this;
    }

}
