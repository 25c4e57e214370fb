/*
 * Single-constant enum that gives a marker value which can never equal any string.
 */
package com.calvatro.frontier.trade.business.utils;

/**
 * memCached 返回空(不存在),不能空字符串参与。
 */

public enum MemcacheEmpty {
	INSTANCE;
}
