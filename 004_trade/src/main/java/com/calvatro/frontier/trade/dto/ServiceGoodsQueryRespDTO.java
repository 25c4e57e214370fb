/*
 * Holds the service goods details returned by a lookup: frontCategoryId and frontCategoryName, org
 * id and name, department id and name, an icon address and purchase notes. Each field is a plain
 * value with a getter and setter and no checks, and all start null. toString renders the whole
 * object as JSON.
 */
package com.calvatro.frontier.trade.dto;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/***
 * 查询服务商品信息返回实体
 */
public class ServiceGoodsQueryRespDTO implements Serializable {

    /**
     * 主商品ID【DTS】
     */
    private Long frontCategoryId;

    /**
     * 主商品名【DTS】
     */
    private String frontCategoryName;
    /**
     * orgId【DTS】
     */
    private String orgId;

    /**
     * orgName【DTS】
     */
    private String orgName;

    /**
     * 科室id【DTS】
     */
    private String orgHeadId;

    /**
     * 科室名称【DTS】
     */
    private String orgHeadName;

    /**
     * 图标
     */
    private String picUrl;
    /**
     * 购买须知
     */
    private String buyNotice;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBuyNotice() {
        return buyNotice;
    }

    public void setBuyNotice(String buyNotice) {
        this.buyNotice = buyNotice;
    }

    public String getOrgHeadName() {
        return orgHeadName;
    }

    public void setOrgHeadName(String orgHeadName) {
        this.orgHeadName = orgHeadName;
    }

    /**
     * frontCategoryId is a Long while the org and department ids are Strings, so callers must not
     * compare them as the same type.
     */
    public Long getFrontCategoryId() {
        return frontCategoryId;
    }

    public void setFrontCategoryId(Long frontCategoryId) {
        this.frontCategoryId = frontCategoryId;
    }

    public String getFrontCategoryName() {
        return frontCategoryName;
    }

    public void setFrontCategoryName(String frontCategoryName) {
        this.frontCategoryName = frontCategoryName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgHeadId() {
        return orgHeadId;
    }

    public void setOrgHeadId(String orgHeadId) {
        this.orgHeadId = orgHeadId;
    }

    /**
     * Serializes through fastjson, which reads the public getters, so each field appears under its
     * bean name; fastjson omits null fields by default, so an object with only orgId set to "7"
     * prints as {"orgId":"7"}.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
