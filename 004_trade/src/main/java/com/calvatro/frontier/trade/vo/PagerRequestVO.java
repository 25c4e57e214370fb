/*
 * Holds a paging request that defaults to page 1 with 10 items, and derives the zero-based offset
 * of the page's first item from those two values.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;

/**
 * 分页查询请求: 查询条件 obj, 当前页(从1开始), 每页条数
 */
public class PagerRequestVO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T obj;
    private Integer currentPage = 1;
    private Integer itemsPerPage = 10;

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    /**
     * 当前页第一条的下标(从0开始); 第0页和第1页都从0开始.
     */
    public int getStartItem() {
        // Null fields fall back to page 1 and size 0, so a null size gives offset 0. Example: page
        // 3 with size 10 gives (3-1)*10 = 20, and page 0 gives max(-1,0)*10 = 0.
        int page = currentPage == null ? 1 : currentPage;
        int size = itemsPerPage == null ? 0 : itemsPerPage;
        return Math.max(page - 1, 0) * size;
    }
}
