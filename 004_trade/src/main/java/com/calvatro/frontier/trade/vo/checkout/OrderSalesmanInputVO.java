/*
 * Adds a salesman id and name to the inherited BaseOrderInputVO fields.
 */
package com.calvatro.frontier.trade.vo.checkout;

public class OrderSalesmanInputVO extends BaseOrderInputVO {
    private static final long serialVersionUID = 1L;

    /**
     * The id and name are set separately, and nothing here keeps them consistent.
     */
    private Long salesmanId;
    private String salesmanName;

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }
}
