// Stand-in for data of the remote search service: the fields its callers set and read.
package ody.soa.search.response;

import ody.soa.SoaSdkData;

public class SearchBusinessQueryMpCanSaleResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object mpCanSaleList;

    public Object getMpCanSaleList() {
        return mpCanSaleList;
    }

    public SearchBusinessQueryMpCanSaleResponse setMpCanSaleList(Object mpCanSaleList) {
        this.mpCanSaleList = mpCanSaleList;
        return this;
    }

    public static class MerchantProductCanSale extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object mpId;
        private Object canSale;

        public Object getMpId() {
            return mpId;
        }

        public MerchantProductCanSale setMpId(Object mpId) {
            this.mpId = mpId;
            return this;
        }

        public Object getCanSale() {
            return canSale;
        }

        public MerchantProductCanSale setCanSale(Object canSale) {
            this.canSale = canSale;
            return this;
        }

    }

}
