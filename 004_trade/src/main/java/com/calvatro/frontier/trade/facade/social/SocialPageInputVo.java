/*
 * Turns a one-based page number and a page size into a zero-based start offset for paged queries.
 */
package com.calvatro.frontier.trade.facade.social;

import java.io.Serializable;

public class SocialPageInputVo implements Serializable {
    private static final long serialVersionUID = 1118504551653299810L;


    private static final int DEFAULT_PAGE_SIZE = 10;

    private int pageNum;

    private int pageSize;

    public int getStartItem() {
        // Page 3 at size 10 gives 20, and pages 0 or 1 give 0. Calling getPageSize first writes 10
        // into a size below 1.
        int start = (pageNum - 1) * getPageSize();
        return start < 0 ? 0 : start;
    }

    /**
     * This form applies no default, so a size of 0 always gives 0.
     */
    public static int getStartItem(int pageNum, int pageSize) {
        int start = (pageNum - 1) * pageSize;
        return start < 0 ? 0 : start;
    }

    public int getPageSize() {
        if(pageSize < 1){
            pageSize = DEFAULT_PAGE_SIZE;
        }
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


}
