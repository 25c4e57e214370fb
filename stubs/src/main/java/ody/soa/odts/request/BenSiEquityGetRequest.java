// Stand-in for a request to the remote odts service: the fields its callers set.
package ody.soa.odts.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.odts.response.PopResponse;
import com.alibaba.fastjson.JSONObject;

public class BenSiEquityGetRequest extends SoaSdkRequest<BenSiEquityGetRequest, PopResponse> {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private Integer orderType;
    private Long serviceId;
    private List<JSONObject> merchantSkuList;
    private String userPhone;
    private String userCertNo;
    private String productCode;
    private String planCode;
    private String cardNo;

    public String getChannelCode() {
        return channelCode;
    }

    public BenSiEquityGetRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public BenSiEquityGetRequest setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public BenSiEquityGetRequest setServiceId(Long serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public List<JSONObject> getMerchantSkuList() {
        return merchantSkuList;
    }

    public BenSiEquityGetRequest setMerchantSkuList(List<JSONObject> merchantSkuList) {
        this.merchantSkuList = merchantSkuList;
        return this;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public BenSiEquityGetRequest setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        return this;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public BenSiEquityGetRequest setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public BenSiEquityGetRequest setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public BenSiEquityGetRequest setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public BenSiEquityGetRequest setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

}
