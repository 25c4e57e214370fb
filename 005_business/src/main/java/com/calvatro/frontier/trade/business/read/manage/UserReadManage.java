/*
 * Looks up user info for a company id and channel code.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.vo.user.UserInfoVO;

public interface UserReadManage {

    UserInfoVO getUserInfo(Long companyId, String channelCode);

}
