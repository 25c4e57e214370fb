package com.calvatro.frontier.trade.enums;

/**
 * 订单业绩来源：
 *  1）供货商主品；
 *  2）SAAS管理员配置
 * 配置为 2核心、3主要、4推荐可选、5可选、6其他
 */
public enum  PerformanceLevelEnum {

	/**
	 * 核心业绩
	 */
	CORE(2),

	/**
	 * 主要业绩
	 */
	MAIN(3),

	/**
	 * 推荐可选
	 */
	RECOMMEND(4),

	/**
	 * 可选业绩
	 */
	OPTIONAL(5),

	/**
	 * 其他业绩
	 */
	OTHER(6);

	/**
	 * Levels run from 2 to 6. No constant carries 1, and no lookup from a level back to its
	 * constant exists.
	 */
	private int level;

	/**
	 * 构造函数
	 * @param level	业绩等级
	 */
	private PerformanceLevelEnum(int level){
		this.level = level;
	}

	/**
	 * 获取业绩等级
	 * @return 业绩等级
	 */
	public int getLevel(){
		return level;
	}
}
