// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class MerchantGetOrgInfoByCodeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String orgCode;
    private Long id;

    public String getOrgCode() {
        return orgCode;
    }

    public MerchantGetOrgInfoByCodeResponse setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public Long getId() {
        return id;
    }

    public MerchantGetOrgInfoByCodeResponse setId(Long id) {
        this.id = id;
        return this;
    }

}
