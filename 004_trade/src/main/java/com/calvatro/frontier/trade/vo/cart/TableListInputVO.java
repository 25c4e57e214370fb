/*
 * Adds to the shared cart input one string of table numbers. The class keeps it as a single String
 * and does not parse it.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModelProperty;

public class TableListInputVO extends BaseCartInput{
    @ApiModelProperty("桌台编号列表")
    private String tableNos;

    public String getTableNos() {
        return tableNos;
    }

    public void setTableNos(String tableNos) {
        this.tableNos = tableNos;
    }
}
