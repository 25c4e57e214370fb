/*
 * Holds query results as a map from Long keys to SeriesStock entries. The map starts empty so
 * callers can fill it through the getter, and toString shows its contents.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SeriesStockResponse implements Serializable {
    Map<Long, SeriesStock> seriesStockMap = new HashMap<>();

    public Map<Long, SeriesStock> getSeriesStockMap() {
        return seriesStockMap;
    }

    public void setSeriesStockMap(Map<Long, SeriesStock> seriesStockMap) {
        this.seriesStockMap = seriesStockMap;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SeriesStockResponse{");
        sb.append("seriesStockMap=").append(seriesStockMap);
        sb.append('}');
        return sb.toString();
    }
}
