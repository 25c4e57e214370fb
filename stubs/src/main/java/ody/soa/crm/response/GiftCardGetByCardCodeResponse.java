// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class GiftCardGetByCardCodeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private Long bindUserId;
    private Integer status;
    private Long giftMpId;
    private Long giftStoreId;

    public Integer getType() {
        return type;
    }

    public GiftCardGetByCardCodeResponse setType(Integer type) {
        this.type = type;
        return this;
    }

    public Long getBindUserId() {
        return bindUserId;
    }

    public GiftCardGetByCardCodeResponse setBindUserId(Long bindUserId) {
        this.bindUserId = bindUserId;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public GiftCardGetByCardCodeResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Long getGiftMpId() {
        return giftMpId;
    }

    public GiftCardGetByCardCodeResponse setGiftMpId(Long giftMpId) {
        this.giftMpId = giftMpId;
        return this;
    }

    public Long getGiftStoreId() {
        return giftStoreId;
    }

    public GiftCardGetByCardCodeResponse setGiftStoreId(Long giftStoreId) {
        this.giftStoreId = giftStoreId;
        return this;
    }

}
