package com.calvatro.frontier.trade.business.constant;

/**
 * 
 * @description 接入统一登录常量类
 *
 */
public class UnionLoginConstant {
	
	/**
	 * 接入方调用统一登录接口时的systemCode
	 */
	public static final String SYS_CODE = "YW08";
	
	/**
	 * 统一登录平台提供申请的应用ID，用于接入方调用渠道用户登录接口
	 */
	public static final String APP_ID = "YOUR_APP_ID";
	
	/**
	 * 预登录Topic
	 */
	public static final String TOPIC_FLAG = "102";
	/**
	 * topic地址
	 */
	public static final String TOPIC_ADDRESS = "";
	/**
	 * index地址
	 */
	public static final String INDEX_ADDRESS = "";
}
