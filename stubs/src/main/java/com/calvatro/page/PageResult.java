// Stand-in for the platform's paged result: one page of rows and the total count.
package com.calvatro.page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<T> listObj = new ArrayList<>();
    private int total;

    public PageResult() {
    }

    public PageResult(List<T> listObj, int total) {
        this.listObj = listObj;
        this.total = total;
    }

    public List<T> getListObj() { return listObj; }
    public void setListObj(List<T> listObj) { this.listObj = listObj; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
