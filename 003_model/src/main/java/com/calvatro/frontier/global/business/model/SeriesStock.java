/*
 * Aggregates stock for one series: available, total and frozen counts, a city name, and a map of
 * counts per product. SeriesStockResponse holds these entries keyed by a Long id. toString renders
 * every field, with the city name in quotes, for logging.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SeriesStock implements Serializable {
    /**
     * The counts are primitive longs that default to 0. Nothing here ties the three totals
     * together or keeps them in step with mpStocks.
     */
    private long seriesId;
    //可用库存
    private long totalStockNum;
    //总库存
    private long totalAllStockNum;
    //总冻结库存
    private long totalFrozenStockNum;
    //城市
    private String cityName;

    /**
     * Maps Long keys to Long counts. It starts as an empty HashMap and is returned by reference,
     * so callers can add entries through the getter instead of building a new map.
     */
    private Map<Long, Long> mpStocks = new HashMap<>();

    public long getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(long seriesId) {
        this.seriesId = seriesId;
    }

    public long getTotalStockNum() {
        return totalStockNum;
    }

    public void setTotalStockNum(long totalStockNum) {
        this.totalStockNum = totalStockNum;
    }

    public Map<Long, Long> getMpStocks() {
        return mpStocks;
    }

    public void setMpStocks(Map<Long, Long> mpStocks) {
        this.mpStocks = mpStocks;
    }

    public long getTotalAllStockNum() {
        return totalAllStockNum;
    }

    public void setTotalAllStockNum(long totalAllStockNum) {
        this.totalAllStockNum = totalAllStockNum;
    }

    public long getTotalFrozenStockNum() {
        return totalFrozenStockNum;
    }

    public void setTotalFrozenStockNum(long totalFrozenStockNum) {
        this.totalFrozenStockNum = totalFrozenStockNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SeriesStock{");
        sb.append("seriesId=").append(seriesId);
        sb.append(", totalStockNum=").append(totalStockNum);
        sb.append(", totalAllStockNum=").append(totalAllStockNum);
        sb.append(", totalFrozenStockNum=").append(totalFrozenStockNum);
        sb.append(", cityName='").append(cityName).append('\'');
        sb.append(", mpStocks=").append(mpStocks);
        sb.append('}');
        return sb.toString();
    }
}
