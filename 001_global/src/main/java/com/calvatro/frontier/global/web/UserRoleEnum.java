/*
 * Enumerates four user roles, each with a platform number, a description and a front-end flag; the
 * flag is true only for FRONT_ROLE.
 */
package com.calvatro.frontier.global.web;

import com.calvatro.user.client.model.dto.UserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户角色定义枚举
 */
public enum UserRoleEnum {
    OPERATOR_ROLE(1, "平台/自营角色", false),
    MERCHANT_ROLE(2, "商家角色", false),
    SHOP_ROLE(3, "门店角色", false),
    FRONT_ROLE(4, "前台用户角色", true);

    private int platform;
    private String desc;
    private boolean isFront;
    private static Logger logger = LoggerFactory.getLogger(UserRoleEnum.class);


    private UserRoleEnum(int platform, String desc, boolean isFront) {
        this.platform = platform;
        this.desc = desc;
        this.isFront = isFront;
    }

    public int getPlatform() {
        return platform;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getFront() {
        return isFront;
    }

    public static UserRoleEnum getUserRole(UserInfo userCache) {
        if (null == userCache) {
            return null;
        }
        // Every non-null user reaches this error log and then gets OPERATOR_ROLE. Only the user id
        // is read, so the result never depends on the user's other data.
        logger.error("user operatePlatForm is null for userId:{}", userCache.getUserId());
        return OPERATOR_ROLE;
    }
}
