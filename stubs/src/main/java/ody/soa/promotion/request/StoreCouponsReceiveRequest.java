// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class StoreCouponsReceiveRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<Long> storeIdList;
    private Long userId;
    private List<Long> mpList;
    private String channelCode;
    private UserInfoDTO userInfoDTO;
    private List<ProductInfoDTO> productInfoList;
    private Integer platformId;

    public List<Long> getStoreIdList() {
        return storeIdList;
    }

    public StoreCouponsReceiveRequest setStoreIdList(List<Long> storeIdList) {
        this.storeIdList = storeIdList;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public StoreCouponsReceiveRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<Long> getMpList() {
        return mpList;
    }

    public StoreCouponsReceiveRequest setMpList(List<Long> mpList) {
        this.mpList = mpList;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public StoreCouponsReceiveRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public StoreCouponsReceiveRequest setUserInfoDTO(UserInfoDTO userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
        return this;
    }

    public List<ProductInfoDTO> getProductInfoList() {
        return productInfoList;
    }

    public StoreCouponsReceiveRequest setProductInfoList(List<ProductInfoDTO> productInfoList) {
        this.productInfoList = productInfoList;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public StoreCouponsReceiveRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

}
