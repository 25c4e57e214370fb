// Stand-in for data of the remote search service: the fields its callers set and read.
package ody.soa.search.request;

import ody.soa.SoaSdkData;

public class GeoSearchCheckIntersectionRequest extends SoaSdkData {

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

}
