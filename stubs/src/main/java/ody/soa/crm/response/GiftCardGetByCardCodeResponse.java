// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class GiftCardGetByCardCodeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object type;
    private Object bindUserId;
    private Object status;
    private Object giftMpId;
    private Object giftStoreId;

    public Object getType() {
        return type;
    }

    public GiftCardGetByCardCodeResponse setType(Object type) {
        this.type = type;
        return this;
    }

    public Object getBindUserId() {
        return bindUserId;
    }

    public GiftCardGetByCardCodeResponse setBindUserId(Object bindUserId) {
        this.bindUserId = bindUserId;
        return this;
    }

    public Object getStatus() {
        return status;
    }

    public GiftCardGetByCardCodeResponse setStatus(Object status) {
        this.status = status;
        return this;
    }

    public Object getGiftMpId() {
        return giftMpId;
    }

    public GiftCardGetByCardCodeResponse setGiftMpId(Object giftMpId) {
        this.giftMpId = giftMpId;
        return this;
    }

    public Object getGiftStoreId() {
        return giftStoreId;
    }

    public GiftCardGetByCardCodeResponse setGiftStoreId(Object giftStoreId) {
        this.giftStoreId = giftStoreId;
        return this;
    }

}
