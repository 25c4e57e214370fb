/*
 * Carries one freight template keyed by merchantId: its name, the code fields for template kind,
 * charge type and charge way, a channel mode string, default and availability flags, and a list of
 * FreightTemplateItemVO entries that hold the pricing inputs. Further fields hold shop and store
 * identifiers, postageFree and upMoney as Long values, and id lists for stores and merchants.
 * Every method is a getter or setter with no validation, so the object holds only what callers put
 * in it.
 */
package com.calvatro.frontier.trade.po;

import com.calvatro.application.common.po.BaseBizPO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 运费模板
 */
@ApiModel(value = "运费模板VO")
public class FreightTemplateVO extends BaseBizPO {

    /**
     * 商家Id
     */
    @ApiModelProperty("商家Id")
    private Long merchantId;

    /**
     * 运费模板名称
     */
    @ApiModelProperty("运费模板名称")
    private String name;

    /**
     * 模板类型 {0: 基本模板类型; 1:O+O模板类型; }
     */
    @ApiModelProperty("模板类型 {0: 基本模板类型; 1:O+O模板类型; }")
    private Integer templateType;

    /**
     * 10:自定义运费; 11:卖家承担运费;
     */
    @ApiModelProperty("10:自定义运费; 11:卖家承担运费;")
    private Integer type;

    /**
     * 计费方式 	10:按件数; 11:按重量; 12:按体积; 13:按金额;
     */
    @ApiModelProperty("计费方式  10:按件数; 11:按重量; 12:按体积; 13:按金额;")
    private Integer chargeWay;

    /**
     * 渠道模式：BBC,S2B,POS,B2B,O+O;
     */
    @ApiModelProperty("渠道模式：BBC,S2B,POS,B2B,O+O;")
    private String channelMode;

    /**
     * 是否默认   1:默认;  0:非默认;
     */
    @ApiModelProperty("是否默认   1:默认;  0:非默认;")
    private Integer isDft;

    /**
     * 是否可用:默认0否;1是
     */
    @ApiModelProperty("是否可用:默认0否;1是")
    private Integer isAvailable;

    /**
     * 版本号:默认0,每次更新+1
     */
    @ApiModelProperty("版本号:默认0,每次更新+1")
    private Integer versionNo;

    /**
     * 创建人MAC地址
     */
    @ApiModelProperty("创建人MAC地址")
    private String createUsermac;

    /**
     * 最后修改人MAC
     */
    @ApiModelProperty("最后修改人MAC")
    private String updateUsermac;

    /**
     * 客户端程序的版本号
     */
    @ApiModelProperty("客户端程序的版本号")
    private String clientVersionno;

    /**
     * 平台默认模板
     */
    private boolean platformDft = false;

    /**
     * 运费模板条目
     */
    List<FreightTemplateItemVO> freightTemplateItemVOS;

    /**
     * storeIds and merchantIds are returned and stored by reference with no copy, so a caller that
     * mutates a list after setting it changes this object's content; both are null until set.
     */
    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    /**
     * shopId, shopName and storeOrgInfoId sit between methods but are ordinary instance fields;
     * Java allows any field order, so moving them changes nothing.
     */
    private Long shopId;

    /**
     * postageFree and upMoney are Long, not BigDecimal like the entry prices, so they hold whole
     * numbers only; this class states no unit or scale for them.
     */
    public Long getPostageFree() {
        return postageFree;
    }

    public void setPostageFree(Long postageFree) {
        this.postageFree = postageFree;
    }

    public Long getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(Long upMoney) {
        this.upMoney = upMoney;
    }

    private Long postageFree;

    private Long upMoney;

    private String shopName;

    private List<Long> storeIds;

    private List<Long> merchantIds;

    public Long getStoreOrgInfoId() {
        return storeOrgInfoId;
    }

    public void setStoreOrgInfoId(Long storeOrgInfoId) {
        this.storeOrgInfoId = storeOrgInfoId;
    }

    private Long storeOrgInfoId;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * platformDft is a primitive boolean initialised to false, so unlike isDft it can never be
     * null; a new template reads as not the platform default until setPlatformDft(true) is called.
     */
    public boolean isPlatformDft() {
        return platformDft;
    }

    public void setPlatformDft(boolean platformDft) {
        this.platformDft = platformDft;
    }

    /**
     * The entry list field has no access modifier, so classes in the same package can read or
     * replace it without this getter; the getter returns the list itself, or null when unset.
     */
    public List<FreightTemplateItemVO> getFreightTemplateItemVOS() {
        return freightTemplateItemVOS;
    }

    public void setFreightTemplateItemVOS(List<FreightTemplateItemVO> freightTemplateItemVOS) {
        this.freightTemplateItemVOS = freightTemplateItemVOS;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setChargeWay(Integer chargeWay) {
        this.chargeWay = chargeWay;
    }

    public Integer getChargeWay() {
        return chargeWay;
    }

    /**
     * Per its comment 1 means default and 0 non-default, but as an Integer it starts null, so
     * comparing getIsDft() with an int literal unboxes it and throws NullPointerException on an
     * unset template.
     */
    public void setIsDft(Integer isDft) {
        this.isDft = isDft;
    }

    public Integer getIsDft() {
        return isDft;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setCreateUsermac(String createUsermac) {
        this.createUsermac = createUsermac;
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac;
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    public void setClientVersionno(String clientVersionno) {
        this.clientVersionno = clientVersionno;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    /**
     * channelMode holds one of the names listed in its comment, such as BBC or O+O, as free text;
     * the setter stores any string, including ones outside that list, without checking.
     */
    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }


}
