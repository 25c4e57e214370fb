/*
 * Common request parameters shared by API inputs: credentials, paging, client details and the
 * current user. Several getters fill an unset field from the request context on first read and
 * store the result. sessionId falls back to ut, companyId comes from SystemContext, and user and
 * userId come from MemberContainer. Because of this caching, the first read fixes the value unless
 * a setter overwrites it, and the order of calls to ut, the setters and the getters affects what
 * later reads return.
 */
package com.calvatro.frontier.trade.vo;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class BaseParameter implements Serializable {

    @ApiModelProperty(value = "版本号")
    private String v;
    @ApiModelProperty(value = "登录凭证")
    private String ut;
    @ApiModelProperty(value = "匿名凭证")
    private String sessionId;
    @ApiModelProperty(value = "公司id")
    private Long companyId;
    @ApiModelProperty(value = "平台id")
    private Integer platformId;
    @ApiModelProperty(value = "CPS凭证", hidden = true)
    private String cpsId;
    @ApiModelProperty(value = "链路凭证", hidden = true)
    private String trackerId;
    @ApiModelProperty(value = "手机型号")
    private String model;
    @ApiModelProperty(value = "客户端版本号", hidden = true)
    private String clientVersion;
    @ApiModelProperty(value = "屏幕大小", hidden = true)
    private String screen;
    @ApiModelProperty(value = "分页大小")
    private Integer pageSize;
    @ApiModelProperty(value = "当前页")
    private Integer pageNo;
    /**
     * Defaults to true, so getUser() loads the logged-in member unless a caller turns this off.
     */
    @ApiModelProperty(value = "是否自动装配", hidden = true)
    private boolean autowired = true;
    @ApiModelProperty(value = "用户信息", hidden = true)
    private UserInfo user;
    @ApiModelProperty(value = "用户id", hidden = true)
    private Long userId;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getSessionId() {
        // A blank sessionId is replaced by ut and stored, so a later setUt does not change it.
        if (StringUtil.isBlank(sessionId)) {
            sessionId = ut;
        }
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getCompanyId() {
        // Read from SystemContext only while the field is null, then kept for later calls.
        if (null == companyId) {
            companyId = SystemContext.getCompanyId();
        }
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

    public String getCpsId() {
        return cpsId;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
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

    @Deprecated
    @ApiModelProperty(value = "为了兼容安卓传错参数", hidden = true)
    public void setClientVersionno(String clientVersionno) {
        this.clientVersion = clientVersionno;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public Integer getPageSize() {
        // Null, zero, negative and values of 500 or more all give 500. For example, 20 stays 20,
        // 499 stays 499, and 0 or 500 both give 500.
        return (null != pageSize && pageSize > 0 && pageSize < 500) ? pageSize : 500;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNo() {
        // Only null is defaulted, to page 1. Zero and negative page numbers pass through
        // unchanged.
        return null == pageNo ? 1 : pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isAutowired() {
        return autowired;
    }

    public void setAutowired(boolean autowired) {
        this.autowired = autowired;
    }

    public UserInfo getUser() {
        // Nothing is loaded when a user is already set or autowiring is off. If no one is logged
        // in, the field stays null, so the login check runs again on the next call.
        if (null == user && autowired) {
            user = MemberContainer.isLogin() ? MemberContainer.getUserInfo() : null;
        }
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Resolution order: the id of an already-set user, then the logged-in member's id (which
     * overwrites any stored userId), then a stored userId, then whatever MemberContainer returns,
     * which is stored. This reads the user field directly and does not trigger getUser()'s
     * autowiring.
     */
    public Long getUserId() {
        if (user != null) {
            return user.getUserId();
        } else {
            if (MemberContainer.isLogin()) {
                return this.userId = MemberContainer.getUserId();
            }
            if (this.userId != null) {
                return userId;
            }
            return this.userId = MemberContainer.getUserId();
        }
    }

    public void setUserId(Long userid) {
        this.userId = userid;
    }
}
