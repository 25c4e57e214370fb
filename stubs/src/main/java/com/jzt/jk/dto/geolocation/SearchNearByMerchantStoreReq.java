// Stand-in for the geolocation service's nearby store search request.
package com.jzt.jk.dto.geolocation;

import java.awt.geom.Point2D;
import java.io.Serializable;

public class SearchNearByMerchantStoreReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private Point2D.Double point;

    public Point2D.Double getPoint() { return point; }
    public void setPoint(Point2D.Double point) { this.point = point; }
}
