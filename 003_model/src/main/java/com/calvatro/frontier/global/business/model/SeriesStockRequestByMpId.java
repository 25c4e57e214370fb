/*
 * Request for series stock by a list of mpIds, inheriting the cache flags from BaseRequest. The
 * constructor copies the id list and caps it at 10 entries. The status, off-shelf and warehouse
 * options are set afterwards through setters.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SeriesStockRequestByMpId extends  BaseRequest  implements Serializable {
    List<Long> mpIds;
    /**
     * Defaults to true, while the off-shelf flag starts false and the warehouse list starts null.
     */
    private boolean productWithStatus = true;
    //true:包含下架
    private boolean isContainOffShelf;

    public List<Long> getWarehouseIdList() {
        return warehouseIdList;
    }

    public void setWarehouseIdList(List<Long> warehouseIdList) {
        this.warehouseIdList = warehouseIdList;
    }

    private List<Long> warehouseIdList;


   /**
    * Keeps at most the first 10 ids in a new list, so 15 ids leave 10 and 4 ids leave all 4. A
    * null list reaches new ArrayList<>(null) and throws a NullPointerException.
    */
   public SeriesStockRequestByMpId(List<Long> mpIds){
       if(CollectionUtils.isNotEmpty(mpIds) && mpIds.size()>10){
           this.mpIds = new ArrayList<>(mpIds.subList(0,10));
       }else{
           this.mpIds = new ArrayList<>(mpIds);
       }
   }
    public List<Long> getMpIds() {
        return mpIds;
    }

    public boolean isProductWithStatus() {
        return productWithStatus;
    }

    public void setProductWithStatus(boolean productWithStatus) {
        this.productWithStatus = productWithStatus;
    }

    public boolean isContainOffShelf() {
        return isContainOffShelf;
    }

    public void setContainOffShelf(boolean containOffShelf) {
        isContainOffShelf = containOffShelf;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SeriesStockRequestByMpId{");
        sb.append("mpIds=").append(mpIds);
        sb.append(", productWithStatus=").append(productWithStatus);
        sb.append(", warehouseIdList=").append(warehouseIdList);
        sb.append('}');
        return sb.toString();
    }
}
