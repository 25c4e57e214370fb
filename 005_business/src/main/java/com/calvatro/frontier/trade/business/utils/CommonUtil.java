package com.calvatro.frontier.trade.business.utils;

import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Amounts and geometry: money to two decimals, point in a polygon, distance on the earth.
 */
public class CommonUtil {

    /**
     * Mean earth radius in metres.
     */
    private static final double EARTH_RADIUS = 6371000D;

    private CommonUtil() {
    }

    /**
     * The amount rounded half up to two decimals; null stays null.
     */
    public static BigDecimal formatAmount(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Whether the point lies inside (or on the edge of) the polygon given by its corners in
     * order. Fewer than three corners make no polygon.
     */
    public static boolean isInPolygon(Point2D.Double point, List<Point2D.Double> polygon) {
        if (point == null || polygon == null || polygon.size() < 3) {
            return false;
        }
        Path2D.Double path = new Path2D.Double();
        Point2D.Double first = polygon.get(0);
        path.moveTo(first.getX(), first.getY());
        for (int i = 1; i < polygon.size(); i++) {
            path.lineTo(polygon.get(i).getX(), polygon.get(i).getY());
        }
        path.closePath();
        if (path.contains(point)) {
            return true;
        }
        for (int i = 0; i < polygon.size(); i++) {
            Point2D.Double a = polygon.get(i);
            Point2D.Double b = polygon.get((i + 1) % polygon.size());
            if (java.awt.geom.Line2D.ptSegDist(a.getX(), a.getY(), b.getX(), b.getY(), point.getX(), point.getY()) == 0D) {
                return true;
            }
        }
        return false;
    }

    /**
     * Great-circle distance in metres between two points given as latitude, longitude (degrees).
     */
    public static BigDecimal getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2)));
        return BigDecimal.valueOf(s * EARTH_RADIUS);
    }
}
