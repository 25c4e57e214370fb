// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.util.PageResponse;

public class MerchantProductListMerchantProductByPageRequest extends SoaSdkRequest<MerchantProductListMerchantProductByPageRequest, PageResponse<MerchantProductListMerchantProductByPageResponse>> {

    private static final long serialVersionUID = 1L;

    private Long merchantId;
    private List<String> codes;
    private String channelCode;
    private Integer dataType;

    public Long getMerchantId() {
        return merchantId;
    }

    public MerchantProductListMerchantProductByPageRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public List<String> getCodes() {
        return codes;
    }

    public MerchantProductListMerchantProductByPageRequest setCodes(List<String> codes) {
        this.codes = codes;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public MerchantProductListMerchantProductByPageRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getDataType() {
        return dataType;
    }

    public MerchantProductListMerchantProductByPageRequest setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }

}
