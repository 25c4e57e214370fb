// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class StockListMulStoreAvailableStockNumByParamResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long itemId;
    private Long merchantId;
    private Integer virtualAvailableStockNum;
    private Long warehouseId;
    private String warehouseName;

    public Long getItemId() {
        return itemId;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setItemId(Long itemId) {
        this.itemId = itemId;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Integer getVirtualAvailableStockNum() {
        return virtualAvailableStockNum;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setVirtualAvailableStockNum(Integer virtualAvailableStockNum) {
        this.virtualAvailableStockNum = virtualAvailableStockNum;
        return this;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

}
