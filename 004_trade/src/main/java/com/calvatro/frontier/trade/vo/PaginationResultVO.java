/*
 * Carries one page of results together with the total row count, the page size and a page count
 * that the three-argument constructor derives. Each setter changes only its own field and never
 * recomputes totalPage.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询结果
 */
public class PaginationResultVO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> data;
    private int totalCount;
    private int pageSize;
    private int totalPage;

    public PaginationResultVO() {
    }

    public PaginationResultVO(List<T> data, int totalCount, int pageSize) {
        this.data = data;
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        if (pageSize > 0) {
            // Ceiling division: 25 rows at size 10 give 2 + 1 = 3 pages, and 20 rows give 2. When
            // pageSize is 0 or negative the division is skipped and totalPage stays 0.
            this.totalPage = totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1);
        }
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
