/*
 * Computes paging values from a total row count, a page size and a requested page number, and
 * carries the page's result list. Each constructor sets total and pageSize, derives totalPages,
 * then derives lastStart from totalPages, then clamps the page number and sets start and hasNext.
 * Each step relies on the ones before it. start is the row offset for a query, and the offset
 * getters are left out of Jackson output.
 */
package com.calvatro.frontier.global.utils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.calvatro.frontier.global.utils.validation.GlobalAssert;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * 分页工具类
 * 主要方法,getStart()传递给DB层,getListObj()返回给前台
 *
 * 用到的其他分页方法说明
 * getTotalPages  共几页
 * getHasNext     是否有下一页
 *
 * @param <T>
 */
public class PagingTool<T>  implements Serializable{
    private static final long serialVersionUID = -7388090697098463965L;
    /**
     * 总页数
     */
    private Integer totalPages;
    /**
     * 总条数
     */
    private Integer total;
    /**
     * 起始参数,用于sql查询
     */
    private Integer start;
    /**
     * 最后一页起始参数
     */
    private Integer lastStart;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 页码
     */
    private Integer pageNum;
    /**
     * 是否有下一页
     */
    private Integer hasNext;
    /**
     * 结果集
     */
    private List<T> listObj = Collections.emptyList();





    /**
     * 便捷分页构造函数
     *
     * @param total    总条数
     * @param pageSize 每页条数
     * @param pageNum  页码
     */
    public PagingTool(Integer total, Integer pageSize, Integer pageNum) {
        // All three values are unboxed in the arithmetic below, hence the null check. A zero
        // pageSize makes setTotalPages throw ArithmeticException.
        GlobalAssert.allNotNull("分页参数不全", total, pageSize, pageNum);
        this.pageSize = pageSize;
        this.total = total;
        setTotalPages(total, pageSize);
        setLastStart(totalPages, pageSize);
        setPageNum(pageNum);
    }

    /**
     * 便捷分页构造函数
     *
     * @param total   总条数
     * @param dto     分页dto
     * @param listObj 结果集
     */
    public PagingTool(Integer total, PagingDTO dto, List<T> listObj) {
        if (dto == null) {
            dto = new PagingDTO();
        }
        GlobalAssert.allNotNull("分页参数不全", total);
        // Only total is checked, so dto.getPageSize() must be non-null for setTotalPages. A null
        // page number is accepted and means page 1.
        this.pageSize = dto.getPageSize();
        this.total = total;
        setTotalPages(total, pageSize);
        setLastStart(totalPages, pageSize);
        setPageNum(dto.getPageNum());
        // A null list keeps the empty default, so getListObj does not return null after this
        // constructor.
        if (listObj != null) {
            this.listObj = listObj;
        }
    }

    public Integer getPageNum() {
        return pageNum;
    }

    private void setPageNum(Integer pageNum) {
        if (pageNum == null) {
            this.start = 0;
            this.pageNum = 1;
        } else {
            if (pageNum < 1) {
                pageNum = 1;
            }
            this.pageNum = pageNum;
            // A page past the end moves to the last page: with size 10, asking for page 5 of 3
            // gives page 3 and start 20. An in-range page 2 gives start 10.
            if (this.pageNum > this.totalPages) {
                this.pageNum = this.totalPages;
                this.start = getLastStart();
            } else if (this.pageNum < 1) {
                this.start = 0;
                this.pageNum = 1;
            } else {
                this.start = (this.pageNum - 1) * this.pageSize;
            }
        }
        // hasNext is 1 only before the last page, so a single page or a clamped last page gives 0.
        if (this.pageNum < this.getTotalPages()) {
            this.hasNext = 1;
        } else {
            this.hasNext = 0;
        }
    }

    public Integer getTotalPages() {
        setTotalPages(total, pageSize);
        return totalPages;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    private void setTotalPages(Integer total, Integer pageSize) {
        // Integer division truncates toward zero. Total 25 by 10 gives 24 / 10 + 1 = 3 pages, and
        // total 0 gives 0 + 1 = 1, so an empty result still has one page.
        this.totalPages = (total - 1) / pageSize + 1;
    }

    public Integer getTotal() {
        return total;
    }

    @JsonIgnore
    public Integer getStart() {
        return start;
    }
    @JsonIgnore
    public Integer getLastStart() {
        setLastStart(totalPages, pageSize);
        return lastStart;
    }

    private void setLastStart(Integer lastPage, Integer pageSize) {
        // With 3 pages of 10, the last page starts at row 20.
        this.lastStart = (lastPage - 1) * pageSize;
    }

    @JsonIgnore
    public int getSafeLastStart() {
        // When the last page is partial, this moves back so a full page is read: total 25 by 10
        // gives 15 instead of 20. A total below pageSize is held at 0, e.g. 5 by 10
        // gives 0.
        if (getLastStart() + getPageSize() > getTotal()) {
            return Math.max(0, getTotal() - getPageSize());
        }
        return getLastStart();
    }

    public Integer getHasNext() {
        return hasNext;
    }

    /**
     * Overwrites the computed flag, and nothing recomputes it afterwards.
     */
    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public List<T> getListObj() {
        return listObj;
    }

    public void setListObj(List<T> listObj) {
        this.listObj = listObj;
    }
}
