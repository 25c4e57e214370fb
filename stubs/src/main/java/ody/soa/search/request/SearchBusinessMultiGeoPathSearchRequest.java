// Stand-in for data of the remote search service: the fields its callers set and read.
package ody.soa.search.request;

import ody.soa.SoaSdkData;

public class SearchBusinessMultiGeoPathSearchRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    public static class Point extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Double longitude;
        private Double latitude;

        public Double getLongitude() {
            return longitude;
        }

        public Point setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Point setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Point() {
        }
        
        public Point(Double longitude, Double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }
        
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Point)) {
                return false;
            }
            Point p = (Point) o;
            return java.util.Objects.equals(longitude, p.longitude) && java.util.Objects.equals(latitude, p.latitude);
        }
        
        @Override
        public int hashCode() {
            return java.util.Objects.hash(longitude, latitude);
        }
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
