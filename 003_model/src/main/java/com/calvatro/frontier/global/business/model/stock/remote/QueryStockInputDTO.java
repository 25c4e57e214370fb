/*
 * Holds the parameters of a stock query: merchant product ids, the merchant, an optional warehouse
 * filter, an optional priority flag, and two booleans for cached data and off-shelf products. The
 * class only stores these values. Fields documented as required are not enforced, so a null mpIds
 * or merchantId passes through unchanged, and the list setters keep the caller's list reference
 * rather than a copy.
 */
package com.calvatro.frontier.global.business.model.stock.remote;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 库存查询业务结构体
 */
public class QueryStockInputDTO implements Serializable {

    private static final long serialVersionUID = -5291648078838260135L;

    /**
     * 商家商品 必填，同商家的商品
     */
    private List<Long> mpIds;

    /** 商家 ，必填*/
    private Long merchantId;

    /** 仓库 可空*/
    private List<Long> warehouseIdList;

    /** 是否仓库优先级，可空 */
    private Integer isPriorLevel;

    /** 是否走缓存，默认走真实库存*/
    private boolean withCache;

    /**
     * The explicit false is the same as the primitive default, so only setContainOffShelf(true)
     * changes it.
     */
    private boolean containOffShelf = false;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public List<Long> getWarehouseIdList() {
        return warehouseIdList;
    }

    public void setWarehouseIdList(List<Long> warehouseIdList) {
        this.warehouseIdList = warehouseIdList;
    }

    public Integer getIsPriorLevel() {
        return isPriorLevel;
    }

    public void setIsPriorLevel(Integer isPriorLevel) {
        this.isPriorLevel = isPriorLevel;
    }

    /**
     * A primitive boolean with no initializer, so a new instance returns false here until
     * setWithCache(true) is called.
     */
    public boolean isWithCache() {
        return withCache;
    }

    public void setWithCache(boolean withCache) {
        this.withCache = withCache;
    }

    public boolean isContainOffShelf() {
        return containOffShelf;
    }

    public void setContainOffShelf(boolean containOffShelf) {
        this.containOffShelf = containOffShelf;
    }

    @Override
    public String toString() {
        // Prints containOffShelf under the key isContainOffShelf, not under the field's own name.
        return "QueryStockInputDTO{" +
                "mpIds=" + mpIds +
                ", merchantId=" + merchantId +
                ", warehouseIdList=" + warehouseIdList +
                ", isPriorLevel=" + isPriorLevel +
                ", withCache=" + withCache +
                ", isContainOffShelf=" + containOffShelf +
                '}';
    }
}
