// Stand-in for the platform's config code entry: a code, its name and sub-entries.
package com.calvatro.project.support.config.code;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Code implements Serializable {
    private static final long serialVersionUID = 1L;
    private String pool;
    private String category;
    private String code;
    private String name;
    private String parentCode;
    private List<Code> children = new ArrayList<>();

    public String getPool() { return pool; }
    public void setPool(String pool) { this.pool = pool; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParentCode() { return parentCode; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
    public List<Code> getChildren() { return children; }
    public void setChildren(List<Code> children) { this.children = children; }
}
