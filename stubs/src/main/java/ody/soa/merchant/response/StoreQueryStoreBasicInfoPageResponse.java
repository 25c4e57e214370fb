// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class StoreQueryStoreBasicInfoPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String provinceCode;
    private String channelMode;
    private String prescriptionOrgCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public StoreQueryStoreBasicInfoPageResponse setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public StoreQueryStoreBasicInfoPageResponse setChannelMode(String channelMode) {
        this.channelMode = channelMode;
        return this;
    }

    public String getPrescriptionOrgCode() {
        return prescriptionOrgCode;
    }

    public StoreQueryStoreBasicInfoPageResponse setPrescriptionOrgCode(String prescriptionOrgCode) {
        this.prescriptionOrgCode = prescriptionOrgCode;
        return this;
    }

}
