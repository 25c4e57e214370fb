// Stand-in for the geolocation service's rider distance to one store.
package com.jzt.jk.dto.geolocation;

import java.io.Serializable;

public class DistanceInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private Double distanceMeter;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public Double getDistanceMeter() { return distanceMeter; }
    public void setDistanceMeter(Double distanceMeter) { this.distanceMeter = distanceMeter; }
}
