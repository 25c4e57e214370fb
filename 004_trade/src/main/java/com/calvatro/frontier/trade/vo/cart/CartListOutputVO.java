/*
 * Response for the cart list: it groups valid items by store, keeps failed items and items from
 * stopped stores in their own lists, and adds a summary, whether checkout is allowed with the
 * reason if not, a global selection flag and the owner's user id. Another instance of the same
 * type can be nested as demandInfo. The Cart constructor fills only the user id; everything else
 * is set through setters.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.po.cart.Cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class CartListOutputVO implements Serializable {

    private static final long serialVersionUID = -3058961601285916377L;

    /**
     * The field name starts with a capital letter; its accessors are getStoreList and
     * setStoreList.
     */
    @ApiModelProperty("商品信息")
    private List<CartStorePackage> StoreList;

    @ApiModelProperty("购物车商品信息合计")
    private CartSummary summary;

    @ApiModelProperty("购物车失效商品合计")
    private List<CartStorePackage> failureProducts;

    @ApiModelProperty("购物车店铺失效商品合计")
    private List<CartStorePackage> stopStoreProducts;

    @ApiModelProperty("是否能付款")
    private Boolean canCheckout;

    @ApiModelProperty("不能付款的理由")
    private String cannotCheckoutReason;

    /**
     * Hidden from the generated API docs; the Cart constructor fills it from the cart's member id.
     */
    @ApiModelProperty(value = "用户id", hidden = true)
    private Long userId;

    /**
     * A primitive int, so it reads 0 until set.
     */
    @ApiModelProperty("购物车全局选择")
    private int checked;
    
    public int getChecked() {
		return checked;
	}

	public void setChecked(int checked) {
		this.checked = checked;
	}

    
    @ApiModelProperty("需求清单信息")
    private CartListOutputVO demandInfo;
    
    @ApiModelProperty("保单权益信息")
    private String insuranceEquityInfo; 

    /**
     * Carries no API annotation, unlike the other list fields.
     */
    private List<CartStorePackage> packages;

    public CartListOutputVO() {

    }

    /**
     * Copies only the member id; a null cart or a null member id leaves userId null, and all other
     * fields stay unset.
     */
    public CartListOutputVO(Cart t) {
        if (t != null) {
            if (t.getMemberId() != null) {
                this.userId = t.getMemberId();
            }
        }
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public CartSummary getSummary() {
        return summary;
    }

    public void setSummary(CartSummary summary) {
        this.summary = summary;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<CartStorePackage> getStoreList() {
        return StoreList;
    }

    public void setStoreList(List<CartStorePackage> storeList) {
        StoreList = storeList;
    }

    public List<CartStorePackage> getFailureProducts() {
        return failureProducts;
    }

    public void setFailureProducts(List<CartStorePackage> failureProducts) {
        this.failureProducts = failureProducts;
    }

    public List<CartStorePackage> getStopStoreProducts() {
        return stopStoreProducts;
    }

    public void setStopStoreProducts(List<CartStorePackage> stopStoreProducts) {
        this.stopStoreProducts = stopStoreProducts;
    }

    public Boolean getCanCheckout() {
        return canCheckout;
    }

    public void setCanCheckout(Boolean canCheckout) {
        this.canCheckout = canCheckout;
    }

    public String getCannotCheckoutReason() {
        return cannotCheckoutReason;
    }

    public void setCannotCheckoutReason(String cannotCheckoutReason) {
        this.cannotCheckoutReason = cannotCheckoutReason;
    }

    public List<CartStorePackage> getPackages() {
        return packages;
    }

    public void setPackages(List<CartStorePackage> packages) {
        this.packages = packages;
    }

    public CartListOutputVO getDemandInfo() {
        return demandInfo;
    }

    public void setDemandInfo(CartListOutputVO demandInfo) {
        this.demandInfo = demandInfo;
    }

	public String getInsuranceEquityInfo() {
		return insuranceEquityInfo;
	}

	public void setInsuranceEquityInfo(String insuranceEquityInfo) {
		this.insuranceEquityInfo = insuranceEquityInfo;
	}


}
