// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class StockListMulStoreAvailableStockNumByParamResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object itemId;
    private Object merchantId;
    private Object virtualAvailableStockNum;
    private Object warehouseId;
    private Object warehouseName;

    public Object getItemId() {
        return itemId;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setItemId(Object itemId) {
        this.itemId = itemId;
        return this;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Object getVirtualAvailableStockNum() {
        return virtualAvailableStockNum;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setVirtualAvailableStockNum(Object virtualAvailableStockNum) {
        this.virtualAvailableStockNum = virtualAvailableStockNum;
        return this;
    }

    public Object getWarehouseId() {
        return warehouseId;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setWarehouseId(Object warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public Object getWarehouseName() {
        return warehouseName;
    }

    public StockListMulStoreAvailableStockNumByParamResponse setWarehouseName(Object warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

}
