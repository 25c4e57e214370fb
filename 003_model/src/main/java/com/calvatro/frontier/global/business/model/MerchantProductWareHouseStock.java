/*
 * Holds one stock row for a product at a merchant's warehouse, as listed in
 * MerchantProductWareHouseStockResponse: three ids plus total, frozen and available counts. All
 * fields are primitive longs, so an unset field reads as 0 rather than null. toString prints every
 * field for logging.
 */
package com.calvatro.frontier.global.business.model;

import java.io.Serializable;

public class MerchantProductWareHouseStock implements Serializable {
   /**
    * The ids are primitive longs, so a missing id cannot be told apart from 0.
    */
   private long mpId;
   private long merchantId;
   private long wareHouseId;
   /**
    * Counts are stored exactly as given; nothing here checks that available equals total minus
    * frozen, or that any count is non-negative.
    */
   private long realStockNum;
   private long realFrozenStockNum;
   private long realAvaliableStockNum;
   public long getMpId() {
      return mpId;
   }

   public void setMpId(long mpId) {
      this.mpId = mpId;
   }

   public long getMerchantId() {
      return merchantId;
   }

   public void setMerchantId(long merchantId) {
      this.merchantId = merchantId;
   }

   public long getWareHouseId() {
      return wareHouseId;
   }

   public void setWareHouseId(long wareHouseId) {
      this.wareHouseId = wareHouseId;
   }

   public long getRealStockNum() {
      return realStockNum;
   }

   public void setRealStockNum(long realStockNum) {
      this.realStockNum = realStockNum;
   }

   public long getRealFrozenStockNum() {
      return realFrozenStockNum;
   }

   public void setRealFrozenStockNum(long realFrozenStockNum) {
      this.realFrozenStockNum = realFrozenStockNum;
   }

   public long getRealAvaliableStockNum() {
      return realAvaliableStockNum;
   }

   public void setRealAvaliableStockNum(long realAvaliableStockNum) {
      this.realAvaliableStockNum = realAvaliableStockNum;
   }
   @Override
   public String toString(){
      return "MerchantProductWareHouseStock{"+
              "mpId="+mpId+
              ", merchantId="+merchantId+
              ", wareHouseId="+wareHouseId+
              ", realStockNum="+realStockNum+
              ", realFrozenStockNum="+realFrozenStockNum+
              ", realAvaliableStockNum="+realAvaliableStockNum+
              '}';
   }
}
