/*
 * Collects the inputs for starting a group-buy checkout: merchant, store, company and platform
 * ids, the ut field, the group activity id and its code, receiver and region data, the items to
 * buy, client-device details, a share code and a UserInfo object. It is a plain bean with no
 * validation. setClientVersionno is the one accessor that writes a field under another property
 * name.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class InitGroupVO {

    /**
     * required=true only affects the generated API docs. Nothing here rejects a null merchantId,
     * storeId, platformId, ut, grouponId or items, so callers must check them.
     */
    @ApiModelProperty(value = "商家Id", required = true)
    private Long merchantId;

    @ApiModelProperty(value = "店铺id", required = true)
    private Long storeId;

    @ApiModelProperty("公司Id")
    private Long companyId;

    @ApiModelProperty(value = "平台Id", required = true)
    private Integer platformId;

    @ApiModelProperty(value = "用户登录信息", required = true)
    private String ut;

    @ApiModelProperty(value = "团活动Id", required = true)
    private Long grouponId;

    @ApiModelProperty("收货地址Id")
    private Long receiverId;

    @ApiModelProperty("省份Id")
    private Long provinceId;

    @ApiModelProperty("团单号")
    private String grouponCode;
    /**
     * The documentation gives two uses for areaCode: checking the O2O minimum order amount and
     * checking the sales region. The class itself only stores the value.
     */
    @ApiModelProperty("区域code，作用：1.O2O验证起送费；2.验证销售区域")
    private Integer areaCode;

    /**
     * items is not linked to itemsStr: setting one leaves the other unchanged, so code that reads
     * both must fill both.
     */
    @ApiModelProperty(value="拼团商品对象", required = true)
    private List<GroupBuyItem> items;

    /**
     * Has no API description. It is a plain String that nothing in this class parses or derives
     * from items.
     */
    private String itemsStr;

    @ApiModelProperty("链路凭证")
    private String trackerId;
    @ApiModelProperty("手机型号")
    private String model;
    @ApiModelProperty("客服端版本号")
    private String clientVersion;
    @ApiModelProperty("屏幕大小")
    private String screen;
    @ApiModelProperty("分享码")
    private String shareCode;

    /**
     * Holds a UserInfo from the user client with no API description; it stays null until setUser
     * is called.
     */
    private UserInfo user;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getGrouponCode() {
        return grouponCode;
    }

    public void setGrouponCode(String grouponCode) {
        this.grouponCode = grouponCode;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Returns the stored list itself, so changing it changes this request.
     */
    public List<GroupBuyItem> getItems() {
        return items;
    }

    public void setItems(List<GroupBuyItem> items) {
        this.items = items;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public void setTrackerId(String trackerId) {
        this.trackerId = trackerId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * Writes to the same clientVersion field as setClientVersion, so a JavaBeans binder that sees
     * a clientVersionno property also fills clientVersion. If both setters run, the later call
     * wins: setClientVersion("a") followed by setClientVersionno("b") leaves "b".
     */
    @Deprecated
    public void setClientVersionno(String clientVersionno) {
        this.clientVersion = clientVersionno;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getItemsStr() {
        return itemsStr;
    }

    public void setItemsStr(String itemsStr) {
        this.itemsStr = itemsStr;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
