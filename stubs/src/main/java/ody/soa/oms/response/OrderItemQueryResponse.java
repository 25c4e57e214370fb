// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class OrderItemQueryResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long soItemId;
    private Long storeMpId;
    private String code;
    private String chineseName;
    private Integer productItemNum;
    private BigDecimal productPriceSale;

    public Long getSoItemId() {
        return soItemId;
    }

    public OrderItemQueryResponse setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
        return this;
    }

    public Long getStoreMpId() {
        return storeMpId;
    }

    public OrderItemQueryResponse setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public OrderItemQueryResponse setCode(String code) {
        this.code = code;
        return this;
    }

    public String getChineseName() {
        return chineseName;
    }

    public OrderItemQueryResponse setChineseName(String chineseName) {
        this.chineseName = chineseName;
        return this;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public OrderItemQueryResponse setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
        return this;
    }

    public BigDecimal getProductPriceSale() {
        return productPriceSale;
    }

    public OrderItemQueryResponse setProductPriceSale(BigDecimal productPriceSale) {
        this.productPriceSale = productPriceSale;
        return this;
    }

}
