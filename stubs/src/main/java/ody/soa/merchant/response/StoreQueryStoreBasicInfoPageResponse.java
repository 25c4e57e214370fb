// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class StoreQueryStoreBasicInfoPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object provinceCode;
    private Object channelMode;
    private Object prescriptionOrgCode;

    public Object getProvinceCode() {
        return provinceCode;
    }

    public StoreQueryStoreBasicInfoPageResponse setProvinceCode(Object provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public Object getChannelMode() {
        return channelMode;
    }

    public StoreQueryStoreBasicInfoPageResponse setChannelMode(Object channelMode) {
        this.channelMode = channelMode;
        return this;
    }

    public Object getPrescriptionOrgCode() {
        return prescriptionOrgCode;
    }

    public StoreQueryStoreBasicInfoPageResponse setPrescriptionOrgCode(Object prescriptionOrgCode) {
        this.prescriptionOrgCode = prescriptionOrgCode;
        return this;
    }

}
