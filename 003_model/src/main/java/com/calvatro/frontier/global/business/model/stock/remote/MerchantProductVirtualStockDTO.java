/*
 * Carries one merchant product's virtual-stock record: support flags, real and frozen quantities,
 * warehouse and group keys, product codes, series child ids, and lock and unlock result counts. It
 * extends Pagination, so instances also carry that superclass's state. All accessors plainly read
 * or write fields. Two boolean switches default to false and two int constants name group types,
 * but nothing in the class reads or applies them, so their effect rests wholly on the code that
 * receives the object.
 */
package com.calvatro.frontier.global.business.model.stock.remote;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.List;

/**
 * 虚库存Dto
 */
public class MerchantProductVirtualStockDTO extends Pagination implements Serializable {
    /**
     * Fixed so that the serialized form stays compatible across recompiles; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7264684735354969652L;
    /**
     * These are primitive ints while groupType is a boxed Integer, so comparing a null groupType
     * to them with == unboxes it and throws NullPointerException;
     * groupType.equals(GROUP_TYPE_PRESALE) boxes the constant instead and returns false for null.
     */
    public static final int GROUP_TYPE_PRESALE = 0;
    public static final int GROUP_TYPE_ACTIVITY = 1;
    //锁定库存和解锁库存报错时，接收结果参数
    private Long unlockStock;
    private Long lockStock;

    private Long id;
    private Long merchantProductId;
    private Long productId;
    private Long merchantId;
    /**
     * Both support flags are Integer rather than boolean, so each can also be null, unlike the
     * primitive serieVitual and allowZeroStockNum fields.
     */
    private Integer isSupportVirtualstock;
    private Integer isSupportUnlimitedstock;
    private Long realStockNum;
    private Long realFrozenStockNum;
    //虚拟仓和组关联表
    private Long virtualWarehouseGroupId;
    //分组类型
    private Integer groupType;
    private Integer isAvailable;
    private Long companyId;

    private Long warehouseId;
    private String relationNo;
    private Integer type;
    /**
     * 商家商品编码
     */
    private String merchantProductCode;
    /**
     * 商品编码
     */
    private String productCode;
    private Integer isDeleted;

    /**
     * 是否为系列虚拟(系列商品)
     */
    private boolean serieVitual = false;

    /**
     * 是否允许扣减库存为0
     */
    private boolean allowZeroStockNum = false;

    /**
     * 子品列表
     */
    private List<Long> childList;

    public Long getUnlockStock() {
        return unlockStock;
    }

    public void setUnlockStock(Long unlockStock) {
        this.unlockStock = unlockStock;
    }

    public Long getLockStock() {
        return lockStock;
    }

    public void setLockStock(Long lockStock) {
        this.lockStock = lockStock;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getIsSupportVirtualstock() {
        return isSupportVirtualstock;
    }

    public void setIsSupportVirtualstock(Integer isSupportVirtualstock) {
        this.isSupportVirtualstock = isSupportVirtualstock;
    }

    public Integer getIsSupportUnlimitedstock() {
        return isSupportUnlimitedstock;
    }

    public void setIsSupportUnlimitedstock(Integer isSupportUnlimitedstock) {
        this.isSupportUnlimitedstock = isSupportUnlimitedstock;
    }

    /**
     * Accepts any Long, including null or a negative one; nothing here relates it to
     * realFrozenStockNum.
     */
    public Long getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(Long realStockNum) {
        this.realStockNum = realStockNum;
    }

    public Long getRealFrozenStockNum() {
        return realFrozenStockNum;
    }

    public Long getVirtualWarehouseGroupId() {
        return virtualWarehouseGroupId;
    }

    public void setVirtualWarehouseGroupId(Long virtualWarehouseGroupId) {
        this.virtualWarehouseGroupId = virtualWarehouseGroupId;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public void setRealFrozenStockNum(Long realFrozenStockNum) {
        this.realFrozenStockNum = realFrozenStockNum;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getRelationNo() {
        return relationNo;
    }

    public void setRelationNo(String relationNo) {
        this.relationNo = relationNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMerchantProductCode() {
        return merchantProductCode;
    }

    public void setMerchantProductCode(String merchantProductCode) {
        this.merchantProductCode = merchantProductCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Backed by a primitive boolean, so it is never null and reads false until set; bean-style
     * mappers pair this is-prefixed getter with setSerieVitual under the property name
     * serieVitual.
     */
    public boolean isSerieVitual() {
        return serieVitual;
    }

    public void setSerieVitual(boolean serieVitual) {
        this.serieVitual = serieVitual;
    }

    public List<Long> getChildList() {
        return childList;
    }

    /**
     * Stores the caller's list reference, not a copy, so edits to that list show through
     * getChildList; null is kept as given.
     */
    public void setChildList(List<Long> childList) {
        this.childList = childList;
    }

    public boolean isAllowZeroStockNum() {
        return allowZeroStockNum;
    }

    /**
     * Starts false unless set; nothing in this class reads the flag, so its effect depends wholly
     * on the stock code that receives the object.
     */
    public void setAllowZeroStockNum(boolean allowZeroStockNum) {
        this.allowZeroStockNum = allowZeroStockNum;
    }


    /**
     * Omits serieVitual, allowZeroStockNum and childList, so output built from it does not show
     * series or zero-stock settings; merchantProductCode and productCode are quoted but relationNo
     * is not, so a null relationNo prints as bare null.
     */
    @Override
    public String toString() {
        return "MerchantProductVirtualStockDTO{" +
                "unlockStock=" + unlockStock +
                ", lockStock=" + lockStock +
                ", id=" + id +
                ", merchantProductId=" + merchantProductId +
                ", productId=" + productId +
                ", merchantId=" + merchantId +
                ", isSupportVirtualstock=" + isSupportVirtualstock +
                ", isSupportUnlimitedstock=" + isSupportUnlimitedstock +
                ", realStockNum=" + realStockNum +
                ", realFrozenStockNum=" + realFrozenStockNum +
                ", virtualWarehouseGroupId=" + virtualWarehouseGroupId +
                ", groupType=" + groupType +
                ", isAvailable=" + isAvailable +
                ", companyId=" + companyId +
                ", warehouseId=" + warehouseId +
                ", relationNo=" + relationNo +
                ", type=" + type +
                ", merchantProductCode='" + merchantProductCode + '\'' +
                ", productCode='" + productCode + '\'' +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
