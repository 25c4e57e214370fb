// Stand-in for the geolocation service's nearby store entry.
package com.jzt.jk.dto.geolocation;

import java.io.Serializable;

public class MerchantStoreInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String storeId;
    private String merchantId;
    private Double distanceMeter;

    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public Double getDistanceMeter() { return distanceMeter; }
    public void setDistanceMeter(Double distanceMeter) { this.distanceMeter = distanceMeter; }
}
