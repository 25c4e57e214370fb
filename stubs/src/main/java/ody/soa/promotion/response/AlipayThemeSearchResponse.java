// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import java.math.BigDecimal;
import com.alibaba.fastjson.JSONObject;
import ody.soa.SoaSdkData;

public class AlipayThemeSearchResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String mpId;
    private String storeId;
    private BigDecimal price;
    private BigDecimal predictPrice;
    private List<JSONObject> coupons;

    public String getMpId() {
        return mpId;
    }

    public AlipayThemeSearchResponse setMpId(String mpId) {
        this.mpId = mpId;
        return this;
    }

    public String getStoreId() {
        return storeId;
    }

    public AlipayThemeSearchResponse setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public AlipayThemeSearchResponse setPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

    public BigDecimal getPredictPrice() {
        return predictPrice;
    }

    public AlipayThemeSearchResponse setPredictPrice(BigDecimal predictPrice) {
        this.predictPrice = predictPrice;
        return this;
    }

    public List<JSONObject> getCoupons() {
        return coupons;
    }

    public AlipayThemeSearchResponse setCoupons(List<JSONObject> coupons) {
        this.coupons = coupons;
        return this;
    }
}
