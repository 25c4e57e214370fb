/*
 * Request for stock by mpIds and warehouse ids, each list capped at 10 entries by the constructor,
 * with the cache flags inherited from BaseRequest.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 根据ids查询商品商品库存
 */
public class SeriesWarehouseStockRequestByMpId extends  BaseRequest  implements Serializable {
    List<Long> mpIds;
    List<Long> wareHouseIds;
     /**
      * mpIds is always copied into a new list, and a null list throws a NullPointerException.
      * wareHouseIds is copied only when it has more than 10 entries; otherwise the caller's list,
      * or null, is stored as is, so later changes to that list show through.
      */
     public SeriesWarehouseStockRequestByMpId(List<Long> mpIds, List<Long> wareHouseIds){
       if(CollectionUtils.isNotEmpty(mpIds) && mpIds.size()>10){
           this.mpIds = new ArrayList<>(mpIds.subList(0,10));
       }else{
           this.mpIds = new ArrayList<>(mpIds);
       }
         if(CollectionUtils.isNotEmpty(wareHouseIds) && wareHouseIds.size()>10){
             this.wareHouseIds = new ArrayList<>(wareHouseIds.subList(0,10));
         }else{
             this.wareHouseIds = wareHouseIds;
         }
   }
    public List<Long> getMpIds() {
        return mpIds;
    }

    public List<Long> getWareHouseIds() {
         return wareHouseIds;
    }
    @Override
    public String toString(){
        return "SeriesWarehouseStockRequestByMpid{"+
            "mpIds="+mpIds+
            ", wareHouseIds="+wareHouseIds+
            '}';
    }
}
