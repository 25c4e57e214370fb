/*
 * Carries a page number and page size for paged queries, starting as page 1 with 10 rows; the
 * setters store whatever they get, null included.
 */
package com.calvatro.frontier.global.utils;

import java.io.Serializable;

/**
 * 分页参数, 默认第1页, 每页10条
 */
public class PagingDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int DEFAULT_PAGE_NUM = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * 页码
     */
    private Integer pageNum = DEFAULT_PAGE_NUM;
    /**
     * 每页条数
     */
    private Integer pageSize = DEFAULT_PAGE_SIZE;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * No range check here: 0, a negative value or null is kept as given.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
