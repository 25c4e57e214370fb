// Stand-in for the geolocation service's fence check request: points and the store id.
package com.jzt.jk.dto.geolocation;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.List;

public class CheckPointsByFenderReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private List<Point2D.Double> points;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public List<Point2D.Double> getPoints() { return points; }
    public void setPoints(List<Point2D.Double> points) { this.points = points; }
}
