/*
 * Gives a slim view of one cart product: its id, name, image, quantity, price, stock and subtotal.
 * It extends ScalingImage and supplies picUrl as the source image through getSrcImgUrl. The
 * low-stock flag is not taken as stored; it is worked out again from stockNum on every read.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.utils.img.ScalingImage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * @description 购物车 - 简化商品信息
 * </p>
 */
@ApiModel
public class CartProductSimplify extends ScalingImage {

	@ApiModelProperty("商品MpId")
	private Long mpId;

	@ApiModelProperty("商品名")
	private String name;

	@ApiModelProperty("商品图片")
	private String picUrl;

	@ApiModelProperty("购物车中商品数量")
	private int num;

	@ApiModelProperty("购买价格")
	private BigDecimal price;

	@ApiModelProperty("库存")
	private int stockNum;

	@ApiModelProperty("是否库存紧张 库存小于某个数量")
	private int lackOfStock;

	@ApiModelProperty("商品小计")
	private BigDecimal totalPrice;

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public int getStockNum() {
		return stockNum;
	}

	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}

	public int getLackOfStock() {
		// Recomputes and stores the flag on each read, replacing any value passed to
		// setLackOfStock: stockNum 3 gives 1, while 0, 6 or a negative count gives 0.
		this.lackOfStock = stockNum > 0 && stockNum <= 5 ? 1 : 0;
		return this.lackOfStock;
	}

	public void setLackOfStock(int lackOfStock) {
		this.lackOfStock = lackOfStock;
	}

	/**
	 * Returns picUrl unchanged as the source image URL for the ScalingImage parent.
	 */
	@Override
	protected String getSrcImgUrl() {
		return this.picUrl;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}
}
