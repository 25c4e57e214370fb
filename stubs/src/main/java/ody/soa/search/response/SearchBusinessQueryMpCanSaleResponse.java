// Stand-in for data of the remote search service: the fields its callers set and read.
package ody.soa.search.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class SearchBusinessQueryMpCanSaleResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<MerchantProductCanSale> mpCanSaleList;

    public List<MerchantProductCanSale> getMpCanSaleList() {
        return mpCanSaleList;
    }

    public SearchBusinessQueryMpCanSaleResponse setMpCanSaleList(List<MerchantProductCanSale> mpCanSaleList) {
        this.mpCanSaleList = mpCanSaleList;
        return this;
    }

    public static class MerchantProductCanSale extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long mpId;
        private Integer canSale;

        public Long getMpId() {
            return mpId;
        }

        public MerchantProductCanSale setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public Integer getCanSale() {
            return canSale;
        }

        public MerchantProductCanSale setCanSale(Integer canSale) {
            this.canSale = canSale;
            return this;
        }

    }

}
