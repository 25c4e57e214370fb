// Stand-in for the platform's query of a province/city/region triple by names.
package com.calvatro.project.support.config.area;

import java.io.Serializable;

public class AreaUnitQuery implements Serializable {
    private static final long serialVersionUID = 1L;
    private String provinceName;
    private String cityName;
    private String regionName;

    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
}
