/*
 * Groups products under a purchase-limit code and title. It is a plain holder whose fields are
 * returned exactly as set, and the title is not derived from the code.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel("质管限购视图层")
public class PurchaseLimitVO implements Serializable {

    /**
     * Each entry pairs a limit quantity with its own list of affected store products.
     */
    List<PurchaseProductVO> productList;     //商品列表

    private Integer purchaseCode;
    private String purchaseTitle;

    public List<PurchaseProductVO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseProductVO> productList) {
        this.productList = productList;
    }

    public Integer getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(Integer purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getPurchaseTitle() {
        return purchaseTitle;
    }

    public void setPurchaseTitle(String purchaseTitle) {
        this.purchaseTitle = purchaseTitle;
    }


}
