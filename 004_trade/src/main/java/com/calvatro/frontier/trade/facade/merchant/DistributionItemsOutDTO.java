/*
 * Groups a list of DistributionDayItemsOutDTO date ranges with an integer type and an integer
 * week, all nullable, in a serializable bean.
 */
package com.calvatro.frontier.trade.facade.merchant;

import java.io.Serializable;
import java.util.List;

public class DistributionItemsOutDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer type;
    /**
     * The getter returns this same list and the setter keeps the caller's list, so edits through
     * either side are shared.
     */
    private List<DistributionDayItemsOutDTO> distributionDayItemsOutDTO;
    private Integer week;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<DistributionDayItemsOutDTO> getDistributionDayItemsOutDTO() {
        return distributionDayItemsOutDTO;
    }

    public void setDistributionDayItemsOutDTO(List<DistributionDayItemsOutDTO> distributionDayItemsOutDTO) {
        this.distributionDayItemsOutDTO = distributionDayItemsOutDTO;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }
}
