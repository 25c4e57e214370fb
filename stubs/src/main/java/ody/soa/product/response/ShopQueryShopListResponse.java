// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class ShopQueryShopListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object shopName;

    public Object getShopName() {
        return shopName;
    }

    public ShopQueryShopListResponse setShopName(Object shopName) {
        this.shopName = shopName;
        return this;
    }

}
