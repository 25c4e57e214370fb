/*
 * A serializable snapshot of a held cart. The of factory fills the key, the time and the cart
 * contents, while callers set the store and merchant ids through the setters afterwards. The
 * Swagger annotations only describe the fields for API docs.
 */
package com.calvatro.frontier.trade.web.write.action.cart;

import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 挂单：一个设备在一个门店挂起的购物车快照
 */
@ApiModel
public class HistoryCart implements Serializable {

    /**
     * Fixed at 1 so Java serialization still reads snapshots written before compatible field
     * changes. Changing it makes earlier serialized snapshots unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("挂单标识")
    private String identityKey;

    @ApiModelProperty("挂单时间")
    private Date createAt;

    @ApiModelProperty("挂单时的购物车")
    private CartListOutputVO cartList;

    @ApiModelProperty("门店id")
    private Long storeId;

    @ApiModelProperty("商家id")
    private Long merchantId;

    /**
     * createAt is stamped with the time of this call. The given cart list is stored by reference,
     * and storeId and merchantId stay null until they are set.
     */
    public static HistoryCart of(String identityKey, CartListOutputVO cartList) {
        HistoryCart historyCart = new HistoryCart();
        historyCart.setIdentityKey(identityKey);
        historyCart.setCreateAt(new Date());
        historyCart.setCartList(cartList);
        return historyCart;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public CartListOutputVO getCartList() {
        return cartList;
    }

    public void setCartList(CartListOutputVO cartList) {
        this.cartList = cartList;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
