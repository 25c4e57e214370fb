/*
 * Holds a logged-in user's profile: two user ids, phone, app identity and type, avatar, name,
 * registration step, upload-page flag and registration time. It is Serializable with a fixed
 * serialVersionUID, and it is nested in both OutputUniteLoginVo and TokenModel.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("用户登录返回值")
public class LoginUserResp implements Serializable {
    /**
     * The fixed value keeps the stream version stable across compatible field changes, so older
     * instances still deserialize; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4897288355949239654L;
    /**
     * loginUserId and userId are separate fields and are set independently, so one can be filled
     * while the other stays null.
     */
    @ApiModelProperty("登录用户id")
    private Long loginUserId;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("登录应用端")
    private String appId;

    @ApiModelProperty("登录应用端类型")
    private Integer appIdType;

    @ApiModelProperty("当前用户id")
    private Long userId;

    @ApiModelProperty("头像")
    private String avatar;

    @ApiModelProperty("名称")
    private String userName;

    /**
     * Boxed Integer, so null, meaning never set, is distinct from step 0.
     */
    @ApiModelProperty("注册步骤：0初始化登录信息 1填写完基础信息")
    private Integer registerStep;

    /**
     * Uses 1 and 2, not 0 and 1, per its description; because it is an Integer it can also be
     * null.
     */
    @ApiModelProperty("是否需要跳转到上传头像和姓名页,1需要，2不需要")
    private Integer isSkipToUploadPage;

    /**
     * Date is mutable, and the getter and setter pass the same reference through, so changing a
     * returned Date changes this object's registration time.
     */
    @ApiModelProperty("注册时间")
    private Date registerTime;

    /**
     * Static, so bean tools do not treat it as a property. It only exposes the serialization
     * constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(Long loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getAppIdType() {
        return appIdType;
    }

    public void setAppIdType(Integer appIdType) {
        this.appIdType = appIdType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getRegisterStep() {
        return registerStep;
    }

    public void setRegisterStep(Integer registerStep) {
        this.registerStep = registerStep;
    }

    public Integer getIsSkipToUploadPage() {
        return isSkipToUploadPage;
    }

    public void setIsSkipToUploadPage(Integer isSkipToUploadPage) {
        this.isSkipToUploadPage = isSkipToUploadPage;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }
}
