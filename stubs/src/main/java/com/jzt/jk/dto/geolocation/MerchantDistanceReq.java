// Stand-in for the geolocation service's delivery distance request: store ids and the user's point.
package com.jzt.jk.dto.geolocation;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.List;

public class MerchantDistanceReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> ids;
    private Point2D.Double userPoint;

    public List<String> getIds() { return ids; }
    public void setIds(List<String> ids) { this.ids = ids; }
    public Point2D.Double getUserPoint() { return userPoint; }
    public void setUserPoint(Point2D.Double userPoint) { this.userPoint = userPoint; }
}
