/*
 * Shared request context for cart operations, extending BaseParameter with store, merchant, area,
 * receiver and channel identifiers, display flags and order-related markers. AddItemInputVO,
 * CartCountInputVO and CartExtInputVO inherit it, and areaCode and merchantId are protected and
 * therefore visible to them directly. Two members derive values instead of returning fields as
 * set: isOAddO tests modeType against MODE_TYPE_O_ADD_O, and getProducts replaces a null list with
 * an empty one. The other accessors pass values through unchanged.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class BaseCartInput extends BaseParameter {
	/**
	 * The only modeType value that makes isOAddO return true.
	 */
	public static final Integer MODE_TYPE_O_ADD_O = 1;

	@ApiModelProperty(value = "店铺id，2.4以后，O2O模式下，传入店铺id，替换以前的merchantId")
	private Long storeId;

	@ApiModelProperty(value = "商品服务门店")
	private Long serviceShopId;

	@ApiModelProperty(value = "系统模式 0是B+B+C 1是O+O,(O+O时必传)")
	private Integer modeType;

	@ApiModelProperty(value = "订单类型:扫码购传8。（扫码购必传）")
	private Integer businessType;

	@ApiModelProperty(value = "桌台编号")
	private String tableNo;

	@ApiModelProperty(value = "分享码")
	private String shareCode;

	@ApiModelProperty(value = "省份id")
	private String provinceCode;

	/**
	 * Protected, unlike most fields here, so subclasses reach it without the accessor.
	 */
	@ApiModelProperty(value = "区域code，作用：1.O2O验证起送费；2.验证销售区域，当bbc渠道需要输入这个编码")
	protected Integer areaCode;

	@ApiModelProperty(value = "收货地址id")
	private Long receiverId;

	/**
	 * Protected like areaCode; CartExtInputVO adds a separate mpMerchantId rather than reusing it.
	 */
	@ApiModelProperty(value = "商家id(O+O必传)")
	protected Long merchantId;

	/**
	 * Primitive booleans here and below default to false when not supplied.
	 */
	@ApiModelProperty(value = "是否显示赠品")
	private boolean showGiftProductFlag;

	@ApiModelProperty(value = "是否显示海购")
	private boolean showOverseaFlag;

	@ApiModelProperty(value = "是否隐藏商家")
	private boolean hideMerchantFlag;

	@ApiModelProperty(value = "允许选择赠品")
	private boolean allowSelectedGifts;

	/**
	 * Primitive int, so an unset operation type reads as 0.
	 */
	@ApiModelProperty(value = "操作类型")
	private int operationType;

	/**
	 * Hidden from the API model; read it through getProducts, which never returns null.
	 */
	@ApiModelProperty(hidden = true, value = "商品对象")
	private List<MerchantProductDTO> products;

	@Deprecated
	@ApiModelProperty(value = "是否线下模式", hidden = true)
	private boolean offline = false;

	@ApiModelProperty(value = "追溯码，多个时,拼接")
	private String traceCodes;

	/**
	 * Starts false; only setCancelCheckedFlag changes it.
	 */
	private boolean cancelCheckedFlag = false;
	/**
	 * 标记是否初始化订单
	 */
	private boolean initOrder = false;

	private String aliPayUserId;

	/**
	 * Separate from the JK_App_Id field in AddItemInputVO.
	 */
	private String jkAppId;

	/**
	 * Accessors are getSift and setSift, so bean-style binding exposes this as the property sift.
	 * Unlike the primitive flags, it can be null.
	 */
	private Boolean isSift;

	@ApiModelProperty(value = "0、购物车，1、需求清单")
	private Integer tabType;

	private String channelCode;

	@ApiModelProperty(value = "保单id")
	private Long insuranceOrderId;

	public boolean isInitOrder() {
		return initOrder;
	}

	public void setInitOrder(boolean initOrder) {
		this.initOrder = initOrder;
	}

	public String getTraceCodes() {
		return traceCodes;
	}

	public void setTraceCodes(String traceCodes) {
		this.traceCodes = traceCodes;
	}

	public boolean getOffline() {
		return offline;
	}

	public void setOffline(boolean offline) {
		this.offline = offline;
	}

	public String getShareCode() {
		return shareCode;
	}

	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}

	public Integer getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Long getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public boolean getShowGiftProductFlag() {
		return showGiftProductFlag;
	}

	public void setShowGiftProductFlag(boolean showGiftProductFlag) {
		this.showGiftProductFlag = showGiftProductFlag;
	}

	public boolean getShowOverseaFlag() {
		return showOverseaFlag;
	}

	public void setShowOverseaFlag(boolean showOverseaFlag) {
		this.showOverseaFlag = showOverseaFlag;
	}

	public boolean getHideMerchantFlag() {
		return hideMerchantFlag;
	}

	public void setHideMerchantFlag(boolean hideMerchantFlag) {
		this.hideMerchantFlag = hideMerchantFlag;
	}
	public boolean isAllowSelectedGifts() {
		return allowSelectedGifts;
	}

	public void setAllowSelectedGifts(boolean allowSelectedGifts) {
		this.allowSelectedGifts = allowSelectedGifts;
	}

	public List<MerchantProductDTO> getProducts() {
		// When the field is null, a new empty list is returned and not stored, so items added to
		// that list are lost; use setProducts to keep them.
		return null ==products?Lists.newArrayList():products;
	}

	public void setProducts(List<MerchantProductDTO> products) {
		this.products = products;
	}

	public Integer getModeType() {
		return modeType;
	}

	public void setModeType(Integer modeType) {
		this.modeType = modeType;
	}
	/**
	 * Uses MODE_TYPE_O_ADD_O.equals rather than ==, so a null modeType gives false instead of an
	 * unboxing error. For example, modeType 1 gives true, while 0 or null give false.
	 */
	@ApiModelProperty(value = "是否o2o模式", hidden = true)
	public boolean isOAddO() {
		return MODE_TYPE_O_ADD_O.equals(modeType);
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public int getOperationType() {
		return operationType;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}

	public Long getServiceShopId() {
		return serviceShopId;
	}

	public void setServiceShopId(Long serviceShopId) {
		this.serviceShopId = serviceShopId;
	}

	public boolean getCancelCheckedFlag() {
		return cancelCheckedFlag;
	}

	public void setCancelCheckedFlag(boolean cancelCheckedFlag) {
		this.cancelCheckedFlag = cancelCheckedFlag;
	}

	public String getAliPayUserId() {
		return aliPayUserId;
	}

	public void setAliPayUserId(String aliPayUserId) {
		this.aliPayUserId = aliPayUserId;
	}

	public String getJkAppId() {
		return jkAppId;
	}

	public void setJkAppId(String jkAppId) {
		this.jkAppId = jkAppId;
	}

	public Boolean getSift() {
		return isSift;
	}

	public void setSift(Boolean sift) {
		isSift = sift;
	}

	public Integer getTabType() {
		return tabType;
	}

	public void setTabType(Integer tabType) {
		this.tabType = tabType;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public Long getInsuranceOrderId() {
		return insuranceOrderId;
	}

	public void setInsuranceOrderId(Long insuranceOrderId) {
		this.insuranceOrderId = insuranceOrderId;
	}
}
