// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.response;

import ody.soa.SoaSdkData;

public class MerchantDeliveryRuleResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object merchantDeliveryChannelResponses;
    private Object isStoreDelivery;

    public Object getMerchantDeliveryChannelResponses() {
        return merchantDeliveryChannelResponses;
    }

    public MerchantDeliveryRuleResponse setMerchantDeliveryChannelResponses(Object merchantDeliveryChannelResponses) {
        this.merchantDeliveryChannelResponses = merchantDeliveryChannelResponses;
        return this;
    }

    public Object getIsStoreDelivery() {
        return isStoreDelivery;
    }

    public MerchantDeliveryRuleResponse setIsStoreDelivery(Object isStoreDelivery) {
        this.isStoreDelivery = isStoreDelivery;
        return this;
    }

    public static class MerchantDeliveryChannelResponse extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object status;

        public Object getStatus() {
            return status;
        }

        public MerchantDeliveryChannelResponse setStatus(Object status) {
            this.status = status;
            return this;
        }

    }

}
