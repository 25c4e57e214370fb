/*
 * Carries up to 10 series ids for a stock query, plus the cache flags inherited from BaseRequest.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class  SeriesStockRequestBySeriesId extends BaseRequest implements Serializable {
    List<Long> seriesIds;
    /**
     * Copies the list into a new one, keeping only the first 10 entries of a longer list. Passing
     * null throws a NullPointerException from the ArrayList constructor.
     */
    public SeriesStockRequestBySeriesId(List<Long> seriesIds){
        if(CollectionUtils.isNotEmpty(seriesIds) && seriesIds.size()>10){
            this.seriesIds = new ArrayList<>(seriesIds.subList(0,10));
        }else{
            this.seriesIds = new ArrayList<>(seriesIds);
        }
    }
    public List<Long> getSeriesIds() {
        return seriesIds;
    }

}
