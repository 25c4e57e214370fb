/*
 * Bundles one user's id and mobile with point and growth account views, member level and member
 * type, plus a list of user ids, as a serializable bean with pass-through accessors. Only userId
 * and memberTypeInfo carry Swagger ApiModelProperty labels for API documentation.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import com.calvatro.frontier.trade.dto.ouser.vo.UcMembershipLevelVO;
import com.calvatro.frontier.trade.dto.ouser.vo.UserMemberTypeVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class UserDTO implements Serializable {
    /**
     * 用户id
     */
    @ApiModelProperty(value = "用户id")
    private Long userId;
    /**
     * 积分账户信息
     */
    private UserAccountVO pointAccountInfo;
    /**
     * 成长值账户信息
     */
    private UserAccountVO growthAccountInfo;
    /**
     * 用户会员等级
     */
    private UcMembershipLevelVO memberLevelInfo;
    /**
     * 会员类型
     */
    @ApiModelProperty(value = "用户类型")
    private UserMemberTypeVO memberTypeInfo;

    /**
     * Kept separate from userId; nothing here relates the two, so a caller may fill either or
     * both.
     */
    private List<Long> userIdList;

	/**
	 * 用户手机号
	 */
	private String mobile;

	public UserMemberTypeVO getMemberTypeInfo() {
		return memberTypeInfo;
	}

	public void setMemberTypeInfo(UserMemberTypeVO memberTypeInfo) {
		this.memberTypeInfo = memberTypeInfo;
	}

	public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The point and growth accounts share the UserAccountVO type, so swapping the two setters
     * still compiles but mixes up the accounts.
     */
    public void setPointAccountInfo(UserAccountVO pointAccountInfo) {
        this.pointAccountInfo = pointAccountInfo;
    }

    public UserAccountVO getPointAccountInfo() {
        return pointAccountInfo;
    }

    public void setGrowthAccountInfo(UserAccountVO growthAccountInfo) {
        this.growthAccountInfo = growthAccountInfo;
    }

    public UserAccountVO getGrowthAccountInfo() {
        return growthAccountInfo;
    }

    public void setMemberLevelInfo(UcMembershipLevelVO memberLevelInfo) {
        this.memberLevelInfo = memberLevelInfo;
    }

    public UcMembershipLevelVO getMemberLevelInfo() {
        return memberLevelInfo;
    }

    public void setUserIdList(List<Long> userIdList) {
        this.userIdList = userIdList;
    }

    /**
     * Returns the stored list itself; changes a caller makes to it show up in this DTO.
     */
    public List<Long> getUserIdList() {
        return userIdList;
    }

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
