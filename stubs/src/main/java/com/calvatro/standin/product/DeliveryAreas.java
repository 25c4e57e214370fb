// Stand-in for the store server's delivery areas (electronic fences): the pointList polygons of the data set's stores.
package com.calvatro.standin.product;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

/**
 * A store of collection stores may hold pointList: its delivery areas, each a polygon of corners {x: longitude,
 * y: latitude}. A store without one delivers nowhere.
 */
public final class DeliveryAreas {

    private DeliveryAreas() {
    }

    /** Whether the point lies inside (or on the edge of) one of the store's delivery areas. */
    public static boolean contains(Object storeId, double longitude, double latitude) {
        JSONObject store = storeId == null ? null : StubDataSet.first("stores", "storeId", storeId);
        JSONArray areas = store == null ? null : store.getJSONArray("pointList");
        for (int a = 0; areas != null && a < areas.size(); a++) {
            if (inPolygon(areas.getJSONArray(a), longitude, latitude)) {
                return true;
            }
        }
        return false;
    }

    /** Ray casting: the point is inside when a ray from it crosses the polygon's edges an odd number of times. */
    private static boolean inPolygon(JSONArray corners, double x, double y) {
        boolean inside = false;
        int n = corners == null ? 0 : corners.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double xi = corners.getJSONObject(i).getDoubleValue("x");
            double yi = corners.getJSONObject(i).getDoubleValue("y");
            double xj = corners.getJSONObject(j).getDoubleValue("x");
            double yj = corners.getJSONObject(j).getDoubleValue("y");
            if ((Math.min(xi, xj) <= x && x <= Math.max(xi, xj) && Math.min(yi, yj) <= y && y <= Math.max(yi, yj))
                    && (xj - xi) * (y - yi) == (yj - yi) * (x - xi)) {
                return true;
            }
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return n >= 3 && inside;
    }
}
