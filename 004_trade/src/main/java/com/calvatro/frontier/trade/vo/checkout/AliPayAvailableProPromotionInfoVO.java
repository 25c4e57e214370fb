/*
 * Holds the promotion window, icon labels and prices for one product on the coupon-use page. The
 * three collections start empty rather than null, so readers can iterate them without null checks
 * unless a setter has replaced one with null.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import ody.soa.social.request.model.PromotionIconVO;

public class AliPayAvailableProPromotionInfoVO {

	@ApiModelProperty("促销id")
	private Long promotionId;

	@ApiModelProperty("促销结束时间")
	private Date promotionEndTime;

	@ApiModelProperty("促销开始时间")
	private Date promotionStartTime;

	/**
	 * Without a comparator, a TreeSet orders and removes duplicates through PromotionIconVO's
	 * compareTo, not equals. Two icons that compare as 0 keep only the first one added. The setter
	 * replaces the set outright, so passing in a HashSet gives up the sorting.
	 */
	@ApiModelProperty("促销标签对象, PromotionIconVO实现了排序接口，TreeSet可以自动排序和去除重复")
	private Set<PromotionIconVO> promotionIcon = new TreeSet<>();

	/**
	 * The capacity of 4 only sizes the starting backing array; this list and promotionIconUrls
	 * grow past four entries as needed.
	 */
	@ApiModelProperty("标签文字集合")
	private List<String> promotionIconTexts = new ArrayList<>(4);

	@ApiModelProperty("标签集合")
	private List<String> promotionIconUrls = new ArrayList<>(4);

	@ApiModelProperty("商品的特价价格")
	private BigDecimal promotionPrice;

	@ApiModelProperty("商品的特价价格")
	private BigDecimal price;

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public Date getPromotionEndTime() {
		return promotionEndTime;
	}

	public void setPromotionEndTime(Date promotionEndTime) {
		this.promotionEndTime = promotionEndTime;
	}

	public Date getPromotionStartTime() {
		return promotionStartTime;
	}

	public void setPromotionStartTime(Date promotionStartTime) {
		this.promotionStartTime = promotionStartTime;
	}

	public Set<PromotionIconVO> getPromotionIcon() {
		return promotionIcon;
	}

	public void setPromotionIcon(Set<PromotionIconVO> promotionIcon) {
		this.promotionIcon = promotionIcon;
	}

	public List<String> getPromotionIconTexts() {
		return promotionIconTexts;
	}

	public void setPromotionIconTexts(List<String> promotionIconTexts) {
		this.promotionIconTexts = promotionIconTexts;
	}

	public List<String> getPromotionIconUrls() {
		return promotionIconUrls;
	}

	public void setPromotionIconUrls(List<String> promotionIconUrls) {
		this.promotionIconUrls = promotionIconUrls;
	}

	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}
}
