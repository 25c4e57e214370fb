// Stand-in for the platform's area (province, city, region or street) of the area dictionary.
package com.calvatro.project.support.config.area;

import java.io.Serializable;

public class Area implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer code;
    private String name;
    private Integer parentCode;
    /** 1 province, 2 city, 3 region, 4 street. */
    private Integer level;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getParentCode() { return parentCode; }
    public void setParentCode(Integer parentCode) { this.parentCode = parentCode; }
    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
}
