// Stand-in for the platform's paging parameters of a query (1-based page, page size, first row).
package com.calvatro.page;

import java.io.Serializable;

public class Pagination implements Serializable {
    private static final long serialVersionUID = 1L;
    private int currentPage = 1;
    private int itemsPerPage = 10;

    public int getCurrentPage() { return currentPage; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    public int getItemsPerPage() { return itemsPerPage; }
    public void setItemsPerPage(int itemsPerPage) { this.itemsPerPage = itemsPerPage; }

    /** Zero-based index of the first row of the page. */
    public int getStartItem() {
        return Math.max(0, (currentPage - 1) * itemsPerPage);
    }
}
