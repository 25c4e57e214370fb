/*
 * Holds one card's state at checkout: whether it is available, whether it is selected, and its
 * remaining total, discount and used amounts, with no logic of its own. The two flags are
 * primitive ints, so a new instance reads as 0, meaning not available and not selected, while the
 * three amounts stay null until set.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderUCard implements Serializable {
    /**
     * Fixed so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 4576974919838655078L;

    /**
     * 1：时间有效且剩余额度>0
     */
    private int isAvailable;

    /**
     * 1:选中  0：未选中
     */
    private int selected;

    /**
     * 总可用额度
     */
    private BigDecimal residualAmount;

    /**
     * 优惠额度
     */
    private BigDecimal availableAmount;

    /**
     * 使用金额
     */
    private BigDecimal usageAmount;

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public BigDecimal getResidualAmount() {
        return residualAmount;
    }

    public void setResidualAmount(BigDecimal residualAmount) {
        this.residualAmount = residualAmount;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getUsageAmount() {
        return usageAmount;
    }

    public void setUsageAmount(BigDecimal usageAmount) {
        this.usageAmount = usageAmount;
    }
}
