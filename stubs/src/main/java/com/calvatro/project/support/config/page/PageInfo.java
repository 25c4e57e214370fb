// Stand-in for the platform's page configuration entry: a key and its value in a pool.
package com.calvatro.project.support.config.page;

import java.io.Serializable;

public class PageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String pool;
    private String key;
    private String value;

    public String getPool() { return pool; }
    public void setPool(String pool) { this.pool = pool; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
