/*
 * Declares no fields beyond serialVersionUID, so an instance carries no data of its own.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import java.io.Serializable;

/**
 * 用户账户(积分/成长值)信息(UserDTO.pointAccountInfo/growthAccountInfo); 交易侧只透传
 */
public class UserAccountVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
