/*
 * Handles user coupon writes by delegating to a remote coupon service: saving a coupon by code,
 * drawing a coupon from an encrypted theme id, and loading coupon details for a list of ids. A
 * draw first decrypts the theme id with a configured key. It then asks whether the theme is
 * limited to new users. If it is and the caller is not a new customer, it returns a coded error
 * instead of sending. The new-customer check first resolves a missing user id from the phone
 * number, and a phone with no bound user counts as new.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.remote.CouponRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.I18nUtils;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.business.write.manage.UserCouponWriteManage;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.constant.CouponResultCodeDict;
import com.calvatro.frontier.trade.dto.promotion.CouponThemeOutputDto;
import com.calvatro.frontier.trade.dto.promotion.CouponThemeQueryInputDto;
import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.UserFilterQueryInputDto;
import com.calvatro.frontier.trade.utils.BaseRSAUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userCouponWriteManage")
public class UserCouponWriteManageImpl implements UserCouponWriteManage {
	private static final Logger logger = LoggerFactory.getLogger(UserCouponWriteManageImpl.class);

	@Resource
	private CouponRemoteService couponRemoteService;
	@Resource
	private UserRemoteService userRemoteService;
	@Resource
	private TradeConfig tradeConfig;

	@Override
	public Map<String, String> saveCoupon(Long companyId, String couponCode, Long userId, String cellNo, String pwd) {
		// The remote call takes userId first and companyId second, the reverse of this method's
		// parameter order.
		return couponRemoteService.saveCoupon(userId, companyId, couponCode, cellNo, pwd);
	}

	@Override
	public OutputDTO userDrawCoupon(Long loginUserId, String cellNo, String couponThemeIdStr, Long companyId, String deviceMac, String jkAppId) {
		// Stays null when the key is blank or when decryption or parsing fails, and the rest of
		// the method still runs with that null id.
		Long couponThemeId = null;
		OutputDTO outputDTO = new OutputDTO();
		String key = tradeConfig.getCouponCryptKey();
		if(StringUtils.isBlank(key)) {
			logger.error("", "未找到themeId密钥");
		}else {
			try {
				// Decrypts with the configured private key and parses the plaintext as a Long;
				// non-numeric plaintext throws NumberFormatException, which the catch below
				// handles.
				couponThemeId = Long.valueOf(BaseRSAUtils.decryptByPrivateKey(couponThemeIdStr, key));
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("UserCouponWriteManageImpl userDrawCoupon error ",e);
			}
		}
		// 校验是否是新用户专享
		if (checkIfNewUserOnly(couponThemeId, companyId) && !checkIfNewCustomer(loginUserId, cellNo, companyId)) {
			// The customer check runs only for new-user-only themes because && short-circuits; a
			// refusal carries the code and a localized message but no data.
			outputDTO.setCode(CouponResultCodeDict.ONLY_NEW_USER_RECEIVE.getCode());
			outputDTO.setErrorMessage(I18nUtils.getI18nValue(CouponResultCodeDict.ONLY_NEW_USER_RECEIVE.getMessage()));
		} else {
			outputDTO.setData(couponRemoteService.sendCouponToUser(loginUserId, cellNo, couponThemeId, companyId, deviceMac, jkAppId));
			// "0" marks success, and whatever the send call returns is stored as data.
			outputDTO.setCode("0");
		}
		return outputDTO;
	}


	@Override
	public List<MyCouponOutputDTO> getCouponInfoList(List<Long> couponIds, Long companyId) {
		// Empty ids or a null company return an immutable empty list without any remote call.
		if (CollectionUtils.isEmpty(couponIds) || companyId == null){
			return Collections.emptyList();
		}
		List<MyCouponOutputDTO> couponOutputDTOList = couponRemoteService.getCouponInfoOutputDTO(couponIds, companyId);
		// A null or empty remote result is turned into an empty list, so callers never receive
		// null.
		if (CollectionUtils.isNotEmpty(couponOutputDTOList)){
			return couponOutputDTOList;
		}
		return Collections.emptyList();
	}

	/**
	 * Returns true when no user can be found for the phone; otherwise the remote service decides
	 * from userId and companyId alone.
	 */
	private boolean checkIfNewCustomer(Long userId,String cellNo,Long companyId) {
		if(userId == null) {
			// Reached only when the caller is not logged in.
			userId = userRemoteService.getMobileBindUserId(cellNo, companyId);
			if(userId == null) {
				return true;
			}
		}
		InputDTO<UserFilterQueryInputDto> inputDTO = new InputDTO<>();
		UserFilterQueryInputDto ufqInput = new UserFilterQueryInputDto();
		ufqInput.setCustomerId(userId);
		inputDTO.setCompanyId(companyId);
		inputDTO.setData(ufqInput);
		return couponRemoteService.newCustomerCheck(userId, companyId);
	}
	
	private boolean checkIfNewUserOnly(Long couponThemeId, Long companyId) {
		return checkIfMatchUserLimitType(couponThemeId, companyId, CouponConstant.COUPON_THEME_USE_LIMIT_TYPE_NEW);
	}

	/**
	 * Any lookup exception or a missing theme yields false, which lets the draw go ahead without
	 * the new-user restriction.
	 */
	private boolean checkIfMatchUserLimitType(Long couponThemeId, Long companyId, Integer userLimitType) {
		if (userLimitType == null) {
			// A null requested type is compared as the no-limit type.
			userLimitType = CouponConstant.COUPON_THEME_USE_LIMIT_TYPE_NONE;
		}
		InputDTO<CouponThemeQueryInputDto> themeInputDto = new InputDTO<>();
		CouponThemeQueryInputDto ctqInput = new CouponThemeQueryInputDto();
		ctqInput.setId(couponThemeId);
		themeInputDto.setCompanyId(companyId);
		themeInputDto.setData(ctqInput);
		CouponThemeOutputDto couponThemeOutputDto = null;
		try {
			couponThemeOutputDto = couponRemoteService.getCouponThemeDetail(couponThemeId, companyId);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			return false;
		}
		if (couponThemeOutputDto == null) {
			return false;
		}
		Integer themeUserLimitType = couponThemeOutputDto.getUserTypeLimit();
		// Integer.equals compares values, so a theme with a null limit never matches; for example,
		// a theme whose limit equals COUPON_THEME_USE_LIMIT_TYPE_NEW returns true.
		return userLimitType.equals(themeUserLimitType);
	}

	private String getDrawFrequencyLimitCacheKey() {
		StringBuilder sb = new StringBuilder();
		sb.append("");
		return sb.toString();
	}

}
