package com.calvatro.frontier.global.cache;

/**
 * @desc 缓存类的输入参数
 */
public interface CacheableInput {
	/**
	 * 子类通过覆写,完成canche Key的拼装
	 * @return
	 */
	public String getCacheKey();
}
