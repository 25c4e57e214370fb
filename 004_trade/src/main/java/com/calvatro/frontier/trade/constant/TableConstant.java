package com.calvatro.frontier.trade.constant;

/**
 * 分表-多种情况使用的常量定义
 * 
 *
 */
public class TableConstant {
	
	/**
	 * 开启分表
	 */
	public static final int DEAL_TABLE_OPEN = 0;
	/**
	 * 正在编辑表
	 */
	public static final int DEAL_TABLE_EDIT = 1;
	/**
	 * 已经清洗完
	 */
	public static final int DEAL_TABLE_CLEAR = 2;

}
