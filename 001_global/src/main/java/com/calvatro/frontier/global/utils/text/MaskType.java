package com.calvatro.frontier.global.utils.text;

/**
 * 
 * 脱敏处理枚举
 */
public enum MaskType {
	/**
	 * 手机号码
	 */
	PHONE,
	/**
	 * 姓名
	 */
	NAME,
	/**
	 * 邮箱
	 */		
	EMAIL,
	/**
	 * 证件号码
	 */
	NUMBERS;
}
