/*
 * Reports a purchase-limit check result: a numeric code, a title and the list of affected
 * products, with the title derived from the code whenever a code is set.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;

import java.io.Serializable;
import java.util.List;

public class PurchaseCheckVO implements Serializable {

    private Integer purchaseCode;//限购编码
    private String purchaseTitle;//限购标题
    private List<PurchaseDetailVO> productList;//提交订单页提示转结算页 的商品列表

    public Integer getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(Integer purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public List<PurchaseDetailVO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseDetailVO> productList) {
        this.productList = productList;
    }

    public String getPurchaseTitle() {
        // A non-null code overrides any title stored through the setter. The stored title is
        // returned only while the code is null.
        if(null != this.purchaseCode){
            return SubmitOrderVerificationEnum.getVerificatStr(this.purchaseCode);
        }
        return purchaseTitle;
    }

    public void setPurchaseTitle(String purchaseTitle) {
        this.purchaseTitle = purchaseTitle;
    }
}
