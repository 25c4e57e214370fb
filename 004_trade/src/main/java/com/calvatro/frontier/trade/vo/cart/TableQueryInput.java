package com.calvatro.frontier.trade.vo.cart;

/**
 * Plain lookup key for a table: store id, business type and table number, with a no-arg
 * constructor for frameworks and a full one for direct use.
 */
public class TableQueryInput {
    private Long storeId;
    private Integer businessType;
    private String tableNo;

    public TableQueryInput() {
    }

    /**
     * Argument order is storeId, tableNo, businessType, which differs from the field declaration
     * order. Mixing up the last two fails to compile because their types differ.
     */
    public TableQueryInput(Long storeId, String tableNo, Integer businessType) {
        this.storeId = storeId;
        this.tableNo = tableNo;
        this.businessType = businessType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }
}
