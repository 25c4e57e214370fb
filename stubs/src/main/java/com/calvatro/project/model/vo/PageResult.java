// Stand-in for the platform's web answer with one page: code, message, the page's list, the total and the page count.
package com.calvatro.project.model.vo;

import java.util.List;

public class PageResult<T> extends Result {

    private List<T> listObj;

    private long total;

    private long totalPages;

    public PageResult() {
    }

    public PageResult(String code, String message, List<T> listObj) {
        super(code, message);
        this.listObj = listObj;
    }

    public static <T> PageResult<T> ok(List<T> listObj) {
        return new PageResult<>(SUCCESS_CODE, "success", listObj);
    }

    public PageResult<T> withTotal(long total) {
        this.total = total;
        return this;
    }

    public PageResult<T> withTotalPages(long totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    public List<T> getListObj() {
        return listObj;
    }

    public void setListObj(List<T> listObj) {
        this.listObj = listObj;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }
}
