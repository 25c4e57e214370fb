/*
 * Describes one member type for display: its name, numeric type code and description, plus the
 * card id and background image tied to a WeChat card package. Three further fields carry the
 * Transient annotation from the db package: two counts and a fastjson JSON object. All accessors
 * only read or write a field, with no validation or defaults.
 */
package com.calvatro.frontier.trade.dto.ouser.vo;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员信息
 */
@ApiModel(value = "会员信息表VO")
public class UserMemberTypeVO extends BaseVO {
    @ApiModelProperty(value = "会员类型名称")
    private String name;
    /**
     * The type code is a nullable Integer. The annotation names only the value 1, for the ordinary
     * member type, and the class does not check what is stored.
     */
    @ApiModelProperty(value = "会员类型 1-普通会员")
    private Integer type;
    @ApiModelProperty(value = "描述")
    private String description;
    /**微信卡包对应的卡id*/
    @ApiModelProperty(value = "微信卡包对应的卡id")
    private String wechatCardId;

    /**微信卡包对应的背景图片*/
    @ApiModelProperty(value = "微信卡包对应的背景图片")
    private String wechatCardBackgroundPicUrl;

    /**
     * countUser and countLevel are nullable Integers with no default, so readers must handle null
     * when they have not been filled in.
     */
    @Transient
    private Integer countUser;
    @Transient
    private Integer countLevel;
    /**
     * Held as a fastjson JSONObject, so callers read its keys directly. The bean neither builds
     * nor checks its contents, and it stays null until set.
     */
    @Transient
    private JSONObject wechatCardJson;

    public String getWechatCardId() {
        return wechatCardId;
    }
    public void setWechatCardId(String wechatCardId) {
        this.wechatCardId = wechatCardId;
    }

    public Integer getCountUser() {
        return countUser;
    }
    public void setCountUser(Integer countUser) {
        this.countUser = countUser;
    }

    public Integer getCountLevel() {
        return countLevel;
    }
    public void setCountLevel(Integer countLevel) {
        this.countLevel = countLevel;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public Integer getType() {
        return type;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }

    public void setWechatCardJson(JSONObject wechatCardJson) {
        this.wechatCardJson = wechatCardJson;
    }

    public JSONObject getWechatCardJson() {
        return wechatCardJson;
    }

    public String getWechatCardBackgroundPicUrl() {
        return wechatCardBackgroundPicUrl;
    }

    public void setWechatCardBackgroundPicUrl(String wechatCardBackgroundPicUrl) {
        this.wechatCardBackgroundPicUrl = wechatCardBackgroundPicUrl;
    }
}
