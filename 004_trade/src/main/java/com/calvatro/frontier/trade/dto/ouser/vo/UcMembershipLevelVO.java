/*
 * Carries one membership level as a plain bean: the member type it belongs to, its display name,
 * the URL of its icon and the growth value needed to reach it. Each field is a nullable wrapper
 * that is set and read through its own accessor, with no checks or defaults, so any field left
 * unset stays null.
 */
package com.calvatro.frontier.trade.dto.ouser.vo;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "会员等级表VO")
public class UcMembershipLevelVO extends BaseVO {

    @ApiModelProperty(value = "会员类型")
    private Integer memberType;
    @ApiModelProperty(value = "等级名称")
    private String levelName;
    @ApiModelProperty(value = "显示图片url")
    private String iconUrl;
    @ApiModelProperty(value = "所需成长值")
    private Long growthValue;

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }
    public Integer getMemberType() {
        return memberType;
    }
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
    public String getLevelName() {
        return levelName;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    public String getIconUrl() {
        return iconUrl;
    }

    public Long getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Long growthValue) {
        this.growthValue = growthValue;
    }

}
