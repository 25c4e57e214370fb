/*
 * Request body for adding goods to the cart, built on the store, merchant and mode context
 * inherited from BaseCartInput. A caller describes either one item through mpId, num, itemType and
 * objectId, or several items through skus. getPerfectSkus folds both shapes into one list of
 * CartOperationVO for downstream handling. Unknown JSON properties are ignored, so extra client
 * fields do not fail binding.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@ApiModel
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddItemInputVO extends BaseCartInput {
	@ApiModelProperty(value = "商品id", required = true)
	private long mpId;
	@ApiModelProperty(value = "商品数量", required = true)
	private int num;
	@ApiModelProperty(value = "商品类型, 普通商品:0,奖品:3,赠品:4,换购:5,积分商品:6,称重商品:7,套餐商品:1025。不传默认为0")
	private int itemType;
	@ApiModelProperty(value = "itemType对应的活动或促销id(目前itemType为3时必传)")
	private long objectId;

	@ApiModelProperty(value = "支持批量加车(套餐商品用这个字段传入),拼接JSON数组字符串,例如:[{“mpId”:0,”num”:0,”itemType”:0（套餐商品为1025）,”objectId”:0,”isMain”:0（套餐主品传入1，其他传入0）," +
			"”additionalItems”:[{“mpId”:0,”num”:1,”itemType”:0,”objectId”:0}],\"ingredients\":[{\"ingredientId\":0,\"ingredientType\":0,\"floatPrice\":0.01}]}]")
	private List<CartOperationVO> skus;

	@Deprecated
	@ApiModelProperty(value = "服务商品列表,拼接JSON数组字符串,例如:[{“mpId”:0,”num”:1,”itemType”:0,”objectId”:0}。跟mpId字段搭配使用，建议都换成skus字段]", hidden = true)
	private String additionalItems;

	@ApiModelProperty(value = "是否替换在购物车已经存在的套餐，1:替换，0：不替换。（套餐商品必传）")
	private Integer isReplace = 0;

	@ApiModelProperty(value = "商品包装方式id ")
	private Long productPackageId;

	@ApiModelProperty(value = "餐饮行业就餐类型： 1 堂吃 2 外带", required = true)
	private Integer mealType;

	@ApiModelProperty(value = "重量 ， 18位条码有重量，13位条码无重量")
	private BigDecimal weight;

	@ApiModelProperty(value = "金额")
	private BigDecimal amount;

	@ApiModelProperty(value = "直播ID")
	private Long liveId;

	@ApiModelProperty(value = "0:直接加购物车 1:再次购买")
	private Integer source;

	@ApiModelProperty(value = "终端")
	private String JK_App_Id;

	/**
	 * Only reaches the cart entry that getPerfectSkus builds from the single-item fields; entries
	 * supplied in skus do not receive it here.
	 */
	private ProPrescriptionInfoVO prescriptionInfoVO;

	public BigDecimal getWeight() {
		return weight;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public long getMpId() {
		return mpId;
	}

	public void setMpId(long mpId) {
		this.mpId = mpId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public List<CartOperationVO> getSkus() {
		return skus;
	}

	public void setSkus(List<CartOperationVO> skus) {
		this.skus = skus;
	}

	public String getAdditionalItems() {
		return additionalItems;
	}

	public void setAdditionalItems(String additionalItems) {
		this.additionalItems = additionalItems;
	}

	public Integer getIsReplace() {
		return isReplace;
	}

	public void setIsReplace(Integer isReplace) {
		this.isReplace = isReplace;
	}

	public Long getProductPackageId() {
		return productPackageId;
	}

	public void setProductPackageId(Long productPackageId) {
		this.productPackageId = productPackageId;
	}

	public Integer getMealType() {
		return mealType;
	}

	public void setMealType(Integer mealType) {
		this.mealType = mealType;
	}

	public Long getLiveId() {
		return liveId;
	}

	public void setLiveId(Long liveId) {
		this.liveId = liveId;
	}

	/**
	 * With skus null or empty, builds one entry from mpId, num, itemType, objectId and
	 * prescriptionInfoVO. For example, mpId 100, num 2 and no itemType give a one-element list
	 * with itemType 0.
	 */
	public List<CartOperationVO> getPerfectSkus() {
		if (CollectionUtils.isNotEmpty(getSkus())) {
			return getSkus();
		}
		CartOperationVO cartOperationVO = new CartOperationVO(getMpId(), getNum(), getItemType(), getObjectId(),this.prescriptionInfoVO);
		// liveId and serviceShopId are copied only when non-null, so absent values leave the
		// entry's own fields untouched; on the skus path neither is applied.
		if(liveId != null) {
			cartOperationVO.setLiveId(liveId);
		}
		if(getServiceShopId() != null){
			cartOperationVO.setServiceShopId(getServiceShopId());
		}
		// Returns a new mutable list on each call along this path.
		return Lists.newArrayList(cartOperationVO);
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public String getJK_App_Id() {
		return JK_App_Id;
	}

	public void setJK_App_Id(String JK_App_Id) {
		this.JK_App_Id = JK_App_Id;
	}

	public ProPrescriptionInfoVO getPrescriptionInfoVO() {
		return prescriptionInfoVO;
	}

	public void setPrescriptionInfoVO(ProPrescriptionInfoVO prescriptionInfoVO) {
		this.prescriptionInfoVO = prescriptionInfoVO;
	}
}
