// Stand-in for the SOA client's page answer: one page of rows and the total count.
package ody.soa.util;

import ody.soa.SoaSdkData;

import java.util.List;

public class PageResponse<T> extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<T> listObj;
    private int total;

    public List<T> getListObj() {
        return listObj;
    }

    public PageResponse<T> setListObj(List<T> listObj) {
        this.listObj = listObj;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public PageResponse<T> setTotal(int total) {
        this.total = total;
        return this;
    }
}
