// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class PromotionGiftGetSelectionGiftListRequest extends SoaSdkRequest<PromotionGiftGetSelectionGiftListRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String channelCode;

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionGiftGetSelectionGiftListRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

}
