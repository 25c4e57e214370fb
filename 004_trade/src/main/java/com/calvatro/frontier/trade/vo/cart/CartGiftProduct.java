/*
 * Describes one gift offer shown in the cart: how gifts are picked, how many may be chosen, the
 * gift products and coupons on offer, and the ids of the main products the offer belongs to.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@ApiModel("购物车赠品对象")
public class CartGiftProduct implements Serializable {

    @ApiModelProperty(value = "选品方式 1:SPU,2:SKU")
    private int giftShowType;
    /**
     * Zero means every listed gift is given; a positive value is how many the shopper may pick,
     * e.g. 2 with five giftProducts allows two of the five.
     */
    @ApiModelProperty(value = "可选赠品数量,等于0代表赠送所有的赠品,大于0代表可选赠品的数量")
    private int canSelectedGiftsNum;
    @ApiModelProperty(value = "商品信息")
    private List<GiftProduct> giftProducts= Collections.emptyList();
    @ApiModelProperty(value = "券信息")
    private List<CouponThemeOutDTO> giftCoupons= Collections.emptyList();
    @ApiModelProperty(value = "主品Id信息")
    private List<Long> mainMpIdList= Collections.emptyList();


    public int getGiftShowType() {
        return giftShowType;
    }

    public void setGiftShowType(int giftShowType) {
        this.giftShowType = giftShowType;
    }

    public int getCanSelectedGiftsNum() {
        return canSelectedGiftsNum;
    }

    public void setCanSelectedGiftsNum(int canSelectedGiftsNum) {
        this.canSelectedGiftsNum = canSelectedGiftsNum;
    }

    public List<GiftProduct> getGiftProducts() {
        return giftProducts;
    }

    public void setGiftProducts(List<GiftProduct> giftProducts) {
        this.giftProducts = giftProducts;
    }

    public List<Long> getMainMpIdList() {
        return mainMpIdList;
    }

    public void setMainMpIdList(List<Long> mainMpIdList) {
        this.mainMpIdList = mainMpIdList;
    }

    public List<CouponThemeOutDTO> getGiftCoupons() {
        return giftCoupons;
    }

    public void setGiftCoupons(List<CouponThemeOutDTO> giftCoupons) {
        this.giftCoupons = giftCoupons;
    }
}
