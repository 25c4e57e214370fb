// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class MerchantDeliveryRuleResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<MerchantDeliveryChannelResponse> merchantDeliveryChannelResponses;
    private Integer isStoreDelivery;

    public List<MerchantDeliveryChannelResponse> getMerchantDeliveryChannelResponses() {
        return merchantDeliveryChannelResponses;
    }

    public MerchantDeliveryRuleResponse setMerchantDeliveryChannelResponses(List<MerchantDeliveryChannelResponse> merchantDeliveryChannelResponses) {
        this.merchantDeliveryChannelResponses = merchantDeliveryChannelResponses;
        return this;
    }

    public Integer getIsStoreDelivery() {
        return isStoreDelivery;
    }

    public MerchantDeliveryRuleResponse setIsStoreDelivery(Integer isStoreDelivery) {
        this.isStoreDelivery = isStoreDelivery;
        return this;
    }

    public static class MerchantDeliveryChannelResponse extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public MerchantDeliveryChannelResponse setStatus(Integer status) {
            this.status = status;
            return this;
        }

    }

}
