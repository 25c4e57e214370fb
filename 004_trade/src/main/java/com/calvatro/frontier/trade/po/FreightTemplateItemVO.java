/*
 * Carries one entry of a freight template: keys tying it to a merchant and a parent template, the
 * code fields for template kind, charge type and charge way, free-form rule and region strings
 * plus a JSONObject form of the region, and numeric pricing inputs in three shapes: threshold
 * pairs, distance steps and weight steps. Every method is a plain getter or setter with no
 * validation, defaulting or arithmetic, so each field stays null until a caller sets it, and any
 * freight figure must be computed by code that reads these values.
 */
package com.calvatro.frontier.trade.po;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.application.common.po.BaseBizPO;
import com.calvatro.db.annotation.Transient;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运费模板条目
 */
@ApiModel(value = "运费模板条目VO")
public class FreightTemplateItemVO extends BaseBizPO {

    /**
     * 临时Id
     */
    @Transient
    private Long templateTempId;


    /**
     * 运费模板条目id/主键
     */
    @Transient
    private Long freightTemplateItemId;

    /**
     * 商家id
     */
    private Long merchantId;

    /**
     * 运费模板id
     */
    private Long freightTemplateId;

    /**
     * 配送方式code
     */
    private String distributionCode;

    /**
     * 模板类型{0:基本模块类型;1:O+O模板类型;}
     */
    private Integer templateType;

    /**
     * 10:自定义运费;11:卖家承担运费;
     */
    private Integer type;

    /**
     * 计费方式
     */
    private Integer chargeWay;

    /**
     * 配送时间段
     */
    private String timeRange;

    /**
     * 运费规则
     */
    private String freightRule;

    /**
     * 配送区域ids
     */
    private String distributionRegion;

    /**
     * 正常配送地区名称(详细地址名称)
     */
    private String regionNames;

    /**
     * 是否可用:默认0否;1是
     */
    private Integer isAvailable;

    /**
     * 版本号:默认0,每次更新+1
     */
    private Integer versionNo;

    /**
     * 创建人MAC地址
     */
    private String createUsermac;

    /**
     * 最后修改人MAC
     */
    private String updateUsermac;

    /**
     * 客户端程序的版本号
     */
    private String clientVersionno;

    /**
     * 满多少
     */
    private BigDecimal underUnit;

    /**
     * 金额
     */
    private BigDecimal underUnitCost;

    /**
     * 每多少
     */
    private BigDecimal perUnit;

    /**
     * 金额
     */
    private BigDecimal perUnitCost;


    /**
     * 区域json对象
     */
    private JSONObject regionJsonObject;

    /**
     * 默认价格
     */
    private BigDecimal defaultPrice;
    /**
     * 默认距离
     */
    private BigDecimal defaultDistance;

    /**
     * 递增距离
     */
    private BigDecimal addDistance;

    /**
     * 递增距离价格
     */
    private BigDecimal addDisPrice;

    /**
     * 是否按重量
     */
    private Boolean onWeight;

    /**
     * 默认重量
     */
    private BigDecimal defaultWeight;

    /**
     * 递增重量
     */
    private BigDecimal addWeight;

    /**
     * 递增重量价格
     */
    private BigDecimal addWeightPrice;

    /**
     * 是否满减免邮
     */
    private Boolean onUpAdd;

    /**
     * 运费模板id集合
     */
    private List<Long> freightTemplateIds;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen
     * through this object too; null when never set.
     */
    public List<Long> getFreightTemplateIds() {
        return freightTemplateIds;
    }

    public void setFreightTemplateIds(List<Long> freightTemplateIds) {
        this.freightTemplateIds = freightTemplateIds;
    }

    public Long getTemplateTempId() {
        return templateTempId;
    }

    public void setTemplateTempId(Long templateTempId) {
        this.templateTempId = templateTempId;
    }

    public Long getFreightTemplateItemId() {
        return freightTemplateItemId;
    }

    public void setFreightTemplateItemId(Long freightTemplateItemId) {
        this.freightTemplateItemId = freightTemplateItemId;
    }

    /**
     * underUnit pairs with underUnitCost (a threshold and its amount, per the field comments) and
     * perUnit with perUnitCost (a step and its amount); nothing checks that both halves of a pair
     * are set, so a reader may get one value and null for the other.
     */
    public BigDecimal getUnderUnit() {
        return underUnit;
    }

    public void setUnderUnit(BigDecimal underUnit) {
        this.underUnit = underUnit;
    }

    public BigDecimal getUnderUnitCost() {
        return underUnitCost;
    }

    public void setUnderUnitCost(BigDecimal underUnitCost) {
        this.underUnitCost = underUnitCost;
    }

    public BigDecimal getPerUnit() {
        return perUnit;
    }

    public void setPerUnit(BigDecimal perUnit) {
        this.perUnit = perUnit;
    }

    public BigDecimal getPerUnitCost() {
        return perUnitCost;
    }

    public void setPerUnitCost(BigDecimal perUnitCost) {
        this.perUnitCost = perUnitCost;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    /**
     * The JSONObject is held beside the string fields distributionRegion and regionNames, and
     * nothing here derives one from another, so they can disagree if only one is updated.
     */
    public JSONObject getRegionJsonObject() {
        return regionJsonObject;
    }

    public void setRegionJsonObject(JSONObject regionJsonObject) {
        this.regionJsonObject = regionJsonObject;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public String getDistributionCode() {
        return distributionCode;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    /**
     * Per the field comment, 10 means a custom freight charge and 11 seller-borne freight; as an
     * Integer an unset value comes back null, and a test such as getType() == 10 unboxes it and
     * throws NullPointerException.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * This class lists no codes for chargeWay; the template class documents 10 to 13 for piece
     * count, weight, volume and amount, and nothing here ties this entry's value to its
     * template's.
     */
    public void setChargeWay(Integer chargeWay) {
        this.chargeWay = chargeWay;
    }

    public Integer getChargeWay() {
        return chargeWay;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setFreightRule(String freightRule) {
        this.freightRule = freightRule;
    }

    public String getFreightRule() {
        return freightRule;
    }

    public void setDistributionRegion(String distributionRegion) {
        this.distributionRegion = distributionRegion;
    }

    public String getDistributionRegion() {
        return distributionRegion;
    }

    /**
     * The field comment gives 0 as the default meaning not available, but the field itself starts
     * null, not 0, until set.
     */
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
     * defaultPrice, defaultDistance, addDistance and addDisPrice describe a base charge over a
     * base distance plus a price per added distance step; all four are independent nullable fields
     * with no range checks, so zero or negative steps pass through unchanged.
     */
    public BigDecimal getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(BigDecimal defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public BigDecimal getDefaultDistance() {
        return defaultDistance;
    }

    public void setDefaultDistance(BigDecimal defaultDistance) {
        this.defaultDistance = defaultDistance;
    }

    public BigDecimal getAddDistance() {
        return addDistance;
    }

    public void setAddDistance(BigDecimal addDistance) {
        this.addDistance = addDistance;
    }

    public BigDecimal getAddDisPrice() {
        return addDisPrice;
    }

    public void setAddDisPrice(BigDecimal addDisPrice) {
        this.addDisPrice = addDisPrice;
    }

    /**
     * onWeight is a Boolean wrapper, so this can return null; if (getOnWeight()) on an unset entry
     * throws NullPointerException, while Boolean.TRUE.equals(getOnWeight()) treats null as false.
     */
    public Boolean getOnWeight() {
        return onWeight;
    }

    public void setOnWeight(Boolean onWeight) {
        this.onWeight = onWeight;
    }

    public BigDecimal getDefaultWeight() {
        return defaultWeight;
    }

    public void setDefaultWeight(BigDecimal defaultWeight) {
        this.defaultWeight = defaultWeight;
    }

    public BigDecimal getAddWeight() {
        return addWeight;
    }

    public void setAddWeight(BigDecimal addWeight) {
        this.addWeight = addWeight;
    }

    public BigDecimal getAddWeightPrice() {
        return addWeightPrice;
    }

    public void setAddWeightPrice(BigDecimal addWeightPrice) {
        this.addWeightPrice = addWeightPrice;
    }

    public Boolean getOnUpAdd() {
        return onUpAdd;
    }

    public void setOnUpAdd(Boolean onUpAdd) {
        this.onUpAdd = onUpAdd;
    }
}
