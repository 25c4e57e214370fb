/*
 * Wraps a map from Long keys to lists of MerchantProductWareHouseStock rows, so a warehouse stock
 * query returns one serializable result object with a readable toString.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantProductWareHouseStockResponse  implements Serializable {
   //契约1个仓库对应1个商品, 返回多个仓库的库存列表
   private Map<Long, List<MerchantProductWareHouseStock>> merchantProductWareHouseStockMap = new HashMap<>();

   public Map<Long, List<MerchantProductWareHouseStock>> getMerchantProductWareHouseStockMap() {
      return merchantProductWareHouseStockMap;
   }

   public void setMerchantProductWareHouseStockMap(Map<Long, List<MerchantProductWareHouseStock>> merchantProductWareHouseStockMap) {
      this.merchantProductWareHouseStockMap = merchantProductWareHouseStockMap;
   }

   @Override
   public String toString(){
      return "MerchantProductWareHouseStockResponse{"+
              "merchantProductWareHouseStockMap="+merchantProductWareHouseStockMap+
              '}';
   }


}
