/*
 * Serializable input holder of three Integer flags and a list of Long ids; every field starts null
 * and each getter returns exactly what its setter last stored, with no checks or defaults.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;
import java.util.List;

public class MpCalcUnitInVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer dataType;
    private Integer isStandard;
    /**
     * The list reference is kept as given, so later changes by the caller show through.
     */
    private List<Long> mpIds;
    private Integer type;

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(Integer isStandard) {
        this.isStandard = isStandard;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
