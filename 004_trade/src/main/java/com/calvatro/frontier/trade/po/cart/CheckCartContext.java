/*
 * Carries the inputs of a cart validity check between steps that share one GeneralContext-based
 * object. The two argument-taking constructors copy session, user, store, area, table, merchant,
 * operation type, business type and app id from a BaseCartInput. They take the company id from
 * SystemContext, store the cart and the SKU operations, and derive mpIds from those SKUs.
 * theMainSkus, productMap and priceMap stay null until later steps set them, so they must be set
 * before they are read.
 */
package com.calvatro.frontier.trade.po.cart;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 校验购物车有效性上下文
 */
public class CheckCartContext extends GeneralContext {

    private Cart cart;

    /**
     * SKU operations this check works on; mpIds is computed from it once in the constructor, so
     * replacing it through setTheSkus does not refresh mpIds.
     */
    private List<CartOperationVO> theSkus;

    private List<CartOperationVO> theMainSkus;

    private List<Long> mpIds;

    private int operationType;

    /**
     * Lookup maps keyed by a Long id; no constructor fills them, so readers get null until
     * setProductMap or setPriceMap is called.
     */
    private Map<Long, MerchantProductDTO> productMap;

    private Map<Long, MerchantProductPriceChannelVO> priceMap;


    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public List<CartOperationVO> getTheSkus() {
        return theSkus;
    }

    public void setTheSkus(List<CartOperationVO> theSkus) {
        this.theSkus = theSkus;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public List<CartOperationVO> getTheMainSkus() {
        return theMainSkus;
    }

    public void setTheMainSkus(List<CartOperationVO> theMainSkus) {
        this.theMainSkus = theMainSkus;
    }

    public Map<Long, MerchantProductDTO> getProductMap() {
        return productMap;
    }

    public void setProductMap(Map<Long, MerchantProductDTO> productMap) {
        this.productMap = productMap;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Map<Long, MerchantProductPriceChannelVO> getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(Map<Long, MerchantProductPriceChannelVO> priceMap) {
        this.priceMap = priceMap;
    }


    /**
     * Leaves every field, including the inherited ones, at its default.
     */
    public CheckCartContext() {}

    public CheckCartContext(Cart cart, BaseCartInput input, List<CartOperationVO> theSkus) {
        setSessionId(input.getSessionId());
        setUserInfo(input.getUser());
        setStoreId(input.getStoreId());
        setAreaCode(input.getAreaCode());
        setTableNo(input.getTableNo());
        setMerchantId(input.getMerchantId());
        setCompanyId(SystemContext.getCompanyId());
        setOperationType(input.getOperationType());
        //订单业务类型
        setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
        setTheSkus(theSkus);
        setCart(cart);
        // Keeps order and duplicates: SKUs with mpIds 101, 101 and 205 give [101, 101, 205];
        // theSkus must not be null or the stream call throws.
        setMpIds(theSkus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList()));
        setJkAppId(input.getJkAppId());
    }

    /**
     * Same as the three-argument constructor, plus the edit flag passed to setEdit.
     */
    public CheckCartContext(Cart cart, BaseCartInput input, List<CartOperationVO> theSkus, boolean isEdit) {
        setSessionId(input.getSessionId());
        setUserInfo(input.getUser());
        setStoreId(input.getStoreId());
        setAreaCode(input.getAreaCode());
        setTableNo(input.getTableNo());
        setMerchantId(input.getMerchantId());
        setCompanyId(SystemContext.getCompanyId());
        setOperationType(input.getOperationType());
        //订单业务类型
        setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
        setTheSkus(theSkus);
        setCart(cart);
        setMpIds(theSkus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList()));
        setEdit(isEdit);
        setJkAppId(input.getJkAppId());
    }
}
