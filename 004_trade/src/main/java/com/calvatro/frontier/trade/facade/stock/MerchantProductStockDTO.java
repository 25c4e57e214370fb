/*
 * Holds merchant product stock figures (real, frozen and on-sale counts per warehouse) together
 * with filter values such as id lists, real stock bounds, sort flags and status codes. One object
 * can therefore describe a stock row or a set of conditions for finding rows. Paging state comes
 * from the Pagination parent. Every field is a plain value with no validation, and boxed types
 * leave null for anything not set.
 */
package com.calvatro.frontier.trade.facade.stock;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.List;

/**
 * Paging values come from Pagination, and toString below leaves them out.
 */
public class MerchantProductStockDTO extends Pagination implements Serializable {

	/**
	 * A fixed version id lets serialized copies of this class load across builds while the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 2402185260698471185L;

	/**
	 * Merchant product, warehouse, product and merchant ids each exist here as a single Long and
	 * again as a List<Long> further down; nothing ties the single value to its list.
	 */
	private Long merchantProductId;

	private Long warehouseId;

	private Long productId;

	/**
	 * The three stock counts are boxed Long, so null means not set and is distinct from a count of
	 * zero.
	 */
	private Long realStockNum;

	private Long realFrozenStockNum;

	private Long onSalesStockNum;

	private Long merchantId;

	private Long companyId;


	/**
	 * List setters keep the caller's reference and getters hand the same reference back. Edits to
	 * the list on either side therefore show in this object and in what it later serializes or
	 * prints.
	 */
	private List<Long> merchantProductIdList;

	private List<Long> warehouseIdList;

	private List<Long> merchantIdList;

	private List<Long> productIdList;

	/**
	 * 是否可用
	 */
	private Integer isAvailable;

	/**
	 * 是否删除
	 */
	private Integer isDeleted;

	/**
	 * This single group id sits beside the virtualWarehouseGroupIds list; either, both or neither
	 * may be set.
	 */
	private Long virtualWarehouseGroupId;

	private List<Long> virtualWarehouseGroupIds;

	/**
	 * These are Integer codes whose allowed values this class does not restrict; any Integer, or
	 * null, is stored.
	 */
	private Integer groupType;

	private Integer isPageQuery;

	private String relationNo;

	/**
	 * The bounds on realStockNum are Integer while the count itself is Long, and nothing here
	 * checks that the start is at most the end.
	 */
	private Integer realStockNumStart;

	private Integer realStockNumEnd;

	/**
	 * Sort switches are kept as Integer and are null when unset; whatever reads them decides their
	 * meaning.
	 */
	private Integer orderByRealStockNum;

	private Integer orderByRealFrozenStockNum;

	/**
	 * 库存可购买的状态
	 */
	public Integer stockNumCanUseStatus;

	/**
	 * 可用状态
	 */
	public Integer isAvailable2;

	/**
	 * Like stockNumCanUseStatus, isAvailable2 and virtualWarehouseName, this field is public, so
	 * code can skip the accessors and read or write it directly.
	 */
	public Long virtualWarehouseId;

	public String virtualWarehouseName;

	/**
	 * isAvailable2 is stored and printed apart from isAvailable, and nothing keeps the two flags
	 * in step.
	 */
	public Integer getIsAvailable2() {
		return isAvailable2;
	}

	public void setIsAvailable2(Integer isAvailable2) {
		this.isAvailable2 = isAvailable2;
	}

	public Integer getStockNumCanUseStatus() {
		return stockNumCanUseStatus;
	}

	public void setStockNumCanUseStatus(Integer stockNumCanUseStatus) {
		this.stockNumCanUseStatus = stockNumCanUseStatus;
	}

	public Integer getOrderByRealStockNum() {
		return orderByRealStockNum;
	}

	public void setOrderByRealStockNum(Integer orderByRealStockNum) {
		this.orderByRealStockNum = orderByRealStockNum;
	}

	public Integer getOrderByRealFrozenStockNum() {
		return orderByRealFrozenStockNum;
	}

	public void setOrderByRealFrozenStockNum(Integer orderByRealFrozenStockNum) {
		this.orderByRealFrozenStockNum = orderByRealFrozenStockNum;
	}

	public Long getOnSalesStockNum() {
		return onSalesStockNum;
	}

	public void setOnSalesStockNum(Long onSalesStockNum) {
		this.onSalesStockNum = onSalesStockNum;
	}

	public Integer getRealStockNumStart() {
		return realStockNumStart;
	}

	public void setRealStockNumStart(Integer realStockNumStart) {
		this.realStockNumStart = realStockNumStart;
	}

	public Integer getRealStockNumEnd() {
		return realStockNumEnd;
	}

	public void setRealStockNumEnd(Integer realStockNumEnd) {
		this.realStockNumEnd = realStockNumEnd;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getMerchantProductId() {
		return merchantProductId;
	}

	public void setMerchantProductId(Long merchantProductId) {
		this.merchantProductId = merchantProductId;
	}

	public Long getRealStockNum() {
		return realStockNum;
	}

	public void setRealStockNum(Long realStockNum) {
		this.realStockNum = realStockNum;
	}

	public Long getRealFrozenStockNum() {
		return realFrozenStockNum;
	}

	public void setRealFrozenStockNum(Long realFrozenStockNum) {
		this.realFrozenStockNum = realFrozenStockNum;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public List<Long> getMerchantProductIdList() {
		return merchantProductIdList;
	}

	public void setMerchantProductIdList(List<Long> merchantProductIdList) {
		this.merchantProductIdList = merchantProductIdList;
	}

	/**
	 * Returns the stored list itself, or null when no list was ever set.
	 */
	public List<Long> getVirtualWarehouseGroupIds() {
		return virtualWarehouseGroupIds;
	}

	public void setVirtualWarehouseGroupIds(List<Long> virtualWarehouseGroupIds) {
		this.virtualWarehouseGroupIds = virtualWarehouseGroupIds;
	}

	public List<Long> getWarehouseIdList() {
		return warehouseIdList;
	}

	public void setWarehouseIdList(List<Long> warehouseIdList) {
		this.warehouseIdList = warehouseIdList;
	}

	public List<Long> getMerchantIdList() {
		return merchantIdList;
	}

	public void setMerchantIdList(List<Long> merchantIdList) {
		this.merchantIdList = merchantIdList;
	}

	public List<Long> getProductIdList() {
		return productIdList;
	}

	public void setProductIdList(List<Long> productIdList) {
		this.productIdList = productIdList;
	}

	public Integer getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(Integer isAvailable) {
		this.isAvailable = isAvailable;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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

	public Integer getIsPageQuery() {
		return isPageQuery;
	}

	public void setIsPageQuery(Integer isPageQuery) {
		this.isPageQuery = isPageQuery;
	}

	public String getRelationNo() {
		return relationNo;
	}

	public void setRelationNo(String relationNo) {
		this.relationNo = relationNo;
	}

	public Long getVirtualWarehouseId() {
		return virtualWarehouseId;
	}

	public void setVirtualWarehouseId(Long virtualWarehouseId) {
		this.virtualWarehouseId = virtualWarehouseId;
	}

	public String getVirtualWarehouseName() {
		return virtualWarehouseName;
	}

	public void setVirtualWarehouseName(String virtualWarehouseName) {
		this.virtualWarehouseName = virtualWarehouseName;
	}

	@Override
	public String toString() {
		// Prints only the fields declared in this class, not the inherited paging state.
		// relationNo alone is wrapped in single quotes, and null fields appear as the text null.
		return "MerchantProductStockDTO{" +
				"merchantProductId=" + merchantProductId +
				", warehouseId=" + warehouseId +
				", productId=" + productId +
				", realStockNum=" + realStockNum +
				", realFrozenStockNum=" + realFrozenStockNum +
				", onSalesStockNum=" + onSalesStockNum +
				", merchantId=" + merchantId +
				", companyId=" + companyId +
				", merchantProductIdList=" + merchantProductIdList +
				", warehouseIdList=" + warehouseIdList +
				", merchantIdList=" + merchantIdList +
				", productIdList=" + productIdList +
				", isAvailable=" + isAvailable +
				", isDeleted=" + isDeleted +
				", virtualWarehouseGroupId=" + virtualWarehouseGroupId +
				", virtualWarehouseGroupIds=" + virtualWarehouseGroupIds +
				", groupType=" + groupType +
				", isPageQuery=" + isPageQuery +
				", relationNo='" + relationNo + '\'' +
				", realStockNumStart=" + realStockNumStart +
				", realStockNumEnd=" + realStockNumEnd +
				", orderByRealStockNum=" + orderByRealStockNum +
				", orderByRealFrozenStockNum=" + orderByRealFrozenStockNum +
				", stockNumCanUseStatus=" + stockNumCanUseStatus +
				", isAvailable2=" + isAvailable2 +
				", virtualWarehouseId=" + virtualWarehouseId +
				", virtualWarehouseName=" + virtualWarehouseName +
				'}';
	}
}
