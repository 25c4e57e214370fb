// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class ShopQueryShopListResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String shopName;
    private Long id;

    public String getShopName() {
        return shopName;
    }

    public ShopQueryShopListResponse setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public Long getId() {
        return id;
    }

    public ShopQueryShopListResponse setId(Long id) {
        this.id = id;
        return this;
    }

}
