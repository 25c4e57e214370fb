// Stand-in for a request to the remote search service: the fields its callers set.
package ody.soa.search.request;

import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class SearchBusinessMultiGeoPathSearchRequest extends SoaSdkRequest<SearchBusinessMultiGeoPathSearchRequest, Object> {

    private static final long serialVersionUID = 1L;

    public static class Point extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

    public static class GeoPathRequest extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String address;
        private Point point;
        private Long merchantId;
        private Long companyId;

        public String getAddress() {
            return address;
        }

        public GeoPathRequest setAddress(String address) {
            this.address = address;
            return this;
        }

        public Point getPoint() {
            return point;
        }

        public GeoPathRequest setPoint(Point point) {
            this.point = point;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public GeoPathRequest setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Long getCompanyId() {
            return companyId;
        }

        public GeoPathRequest setCompanyId(Long companyId) {
            this.companyId = companyId;
            return this;
        }

    }

}
