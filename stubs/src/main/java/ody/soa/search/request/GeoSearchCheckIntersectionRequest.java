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
        
        /** Equal to the point SearchService.checkIntersection answers by: Point2D.Double(latitude, longitude). */
        @Override
        public boolean equals(Object o) {
            return point().equals(o instanceof Point ? ((Point) o).point() : o);
        }
        
        @Override
        public int hashCode() {
            return point().hashCode();
        }

        private java.awt.geom.Point2D point() {
            return new java.awt.geom.Point2D.Double(latitude, longitude);
        }
    }

}
