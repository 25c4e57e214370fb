/*
 * Holds the working state of cart completion for two carts side by side: the main cart and a
 * demand cart, each with its packages, summary, unpayable products and failed package list. Steps
 * that build the result read and fill these fields in turn, along with the member fee purchase
 * info and the items about to be updated. The update and failure lists start empty so callers can
 * add to them directly. The cart, packages, summaries and member fee info start null until set.
 */
package com.calvatro.frontier.trade.po.cart;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.CartSummary;

import java.util.ArrayList;
import java.util.List;

import ody.soa.oms.response.PurchaseMemberFeeResponse;

/**
 * 购物车完善上下文
 */
public class PerfectCartContext extends GeneralContext {

    /**
     * Main cart being completed; null until setCart is called.
     */
    private Cart cart;

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    /**
     * 即将被更新的购物车项
     */
    private List<CartItem> updating = Lists.newArrayList();

    /**
     * Starts null, unlike the failure lists, so readers must check for null before iterating.
     */
    private List<CartStorePackage> packages;

    private CartSummary summary;

    /**
     * Returns the live list, so items added by a caller are seen by every later reader of this
     * context.
     */
    public List<CartItem> getUpdating() {
        return updating;
    }

    /**
     * Replaces the list rather than copying it; passing null makes later getUpdating calls return
     * null.
     */
    public void setUpdating(List<CartItem> updating) {
        this.updating = updating;
    }

    /**
     * 无法正常支付商品集合
     */
    private List<GeneralProduct> failureProducts = Lists.newArrayList();

    /**
     * Packages of products that cannot be paid, kept beside the flat failureProducts list.
     */
    private List<CartStorePackage> failureProductLists = Lists.newArrayList();

    /**
     * Member fee purchase response; stays null unless a step sets it.
     */
    private PurchaseMemberFeeResponse purchaseMemberFeeInfo;

    // 联合购物车信息
    private Cart demandCart;

    // 选中的SKU
    private List<CartStorePackage> demandPackages;

    // 失效SKU
    private List<GeneralProduct> demandFailureProducts = new ArrayList<>();

    // 失效包裹列表
    private List<CartStorePackage> demandFailureProductLists = new ArrayList<>();

    // 联合购物车购物车价格信息
    private CartSummary demandSummary;

    public PurchaseMemberFeeResponse getPurchaseMemberFeeInfo() {
        return purchaseMemberFeeInfo;
    }

    public void setPurchaseMemberFeeInfo(PurchaseMemberFeeResponse purchaseMemberFeeInfo) {
        this.purchaseMemberFeeInfo = purchaseMemberFeeInfo;
    }

    public CartSummary getSummary() {
        return summary;
    }

    public void setSummary(CartSummary summary) {
        this.summary = summary;
    }

    public List<CartStorePackage> getPackages() {
        return packages;
    }

    public void setPackages(List<CartStorePackage> packages) {
        this.packages = packages;
    }

    public List<GeneralProduct> getFailureProducts() {
        return failureProducts;
    }

    /**
     * Replaces the initial empty list; a null here undoes the non-null default.
     */
    public void setFailureProducts(List<GeneralProduct> failureProducts) {
        this.failureProducts = failureProducts;
    }

    public List<CartStorePackage> getFailureProductLists() {
        return failureProductLists;
    }

    public void setFailureProductLists(List<CartStorePackage> failureProductLists) {
        this.failureProductLists = failureProductLists;
    }

    public Cart getDemandCart() {
        return demandCart;
    }

    public void setDemandCart(Cart demandCart) {
        this.demandCart = demandCart;
    }

    public List<CartStorePackage> getDemandPackages() {
        return demandPackages;
    }

    public void setDemandPackages(List<CartStorePackage> demandPackages) {
        this.demandPackages = demandPackages;
    }

    public List<GeneralProduct> getDemandFailureProducts() {
        return demandFailureProducts;
    }

    public void setDemandFailureProducts(List<GeneralProduct> demandFailureProducts) {
        this.demandFailureProducts = demandFailureProducts;
    }

    public List<CartStorePackage> getDemandFailureProductLists() {
        return demandFailureProductLists;
    }

    public void setDemandFailureProductLists(List<CartStorePackage> demandFailureProductLists) {
        this.demandFailureProductLists = demandFailureProductLists;
    }

    public CartSummary getDemandSummary() {
        return demandSummary;
    }

    public void setDemandSummary(CartSummary demandSummary) {
        this.demandSummary = demandSummary;
    }
}
