// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class MerchantProductListProductLimitResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object relationMpidList;

    public Object getRelationMpidList() {
        return relationMpidList;
    }

    public MerchantProductListProductLimitResponse setRelationMpidList(Object relationMpidList) {
        this.relationMpidList = relationMpidList;
        return this;
    }

    public static class ProductInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}
