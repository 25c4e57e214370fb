/*
 * Holds a latitude and longitude as nullable Doubles. Equality is field by field when a coordinate
 * is missing, and otherwise goes through a java.awt Point2D built from the pair, with hashCode
 * split the same way so that equal points hash alike.
 */
package com.calvatro.frontier.trade.dto;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.Objects;

public class PointDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public PointDTO() {
    }

    /**
     * Takes longitude first, the reverse of point(); new PointDTO(120.0, 30.0) sets longitude 120
     * and latitude 30, which gives Point2D(30, 120).
     */
    public PointDTO(Double longitude, Double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /** Equal to the point SearchService.checkIntersection answers by: Point2D.Double(latitude, longitude). */
    @Override
    public boolean equals(Object o) {
        // A null coordinate on either side falls back to comparing fields, and in that branch an
        // argument that is not a PointDTO is never equal.
        if (latitude == null || longitude == null
                || (o instanceof PointDTO && (((PointDTO) o).latitude == null || ((PointDTO) o).longitude == null))) {
            return o instanceof PointDTO && Objects.equals(latitude, ((PointDTO) o).latitude)
                    && Objects.equals(longitude, ((PointDTO) o).longitude);
        }
        // With both points complete, a plain Point2D argument is compared directly.
        return point().equals(o instanceof PointDTO ? ((PointDTO) o).point() : o);
    }

    @Override
    public int hashCode() {
        if (latitude == null || longitude == null) {
            return Objects.hash(latitude, longitude);
        }
        return point().hashCode();
    }

    private Point2D point() {
        return new Point2D.Double(latitude, longitude);
    }
}
