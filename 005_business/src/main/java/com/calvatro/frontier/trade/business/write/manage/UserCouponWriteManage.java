package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;
import java.util.Map;

/**
 * 用户优惠券写服务
 */
public interface UserCouponWriteManage {

	/**
	 * 用户通过渠道领取优惠券
	 * @param userId 用户ID
	 * @param mobile 手机号 短信渠道用户
	 * @param channelCode 渠道编码
	 * @param couponId 优惠券Id
	 * @param nonce 12位字符串 , 作用是保证重复提交, 唯一, 可传拼接好的, 也可传流水号
	 * @return
	 */
	public Map<String, String> saveCoupon(Long userId, String mobile, Long couponId, String channelCode, String nonce);
	/**
	 * 用户领取优惠券
	 * @param couponId 优惠券Id
	 * @param nonce 12位字符串 保证接口幂等性
	 * @param drawSource 领券来源 1券列表 2活动页 3 会员领券, wxapp为2，会员领券为3, eleme为4
	 * @return
	 */
	public OutputDTO userDrawCoupon(Long userId, String mobile, String channelCode, Long couponId, String nonce, String drawSource);
	
	/**
	 * 根据优惠券Id和当前用户Id, 获取当前用户优惠券集合
	 * @param couponIds  优惠券IDS
	 * @param userId   用户ID
	 * @return
	 */
	public List<MyCouponOutputDTO> getCouponInfoList(List<Long> couponIds, Long userId);

}
