/*
 * Wraps the list of store standard goods ids to look up; the list is null until set and is stored
 * as given.
 */
package com.calvatro.frontier.trade.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 查询服务商品入参
 */
public class ServiceGoodsQueryReqDTO implements Serializable {

    /**
     * 门店标准商品ID
     */
    private List<Long> storeMpIds;

    public List<Long> getStoreMpIds() {
        return storeMpIds;
    }

    public void setStoreMpIds(List<Long> storeMpIds) {
        this.storeMpIds = storeMpIds;
    }
}
