/*
 * Boxed Integer mode codes, so callers should compare them with equals rather than ==.
 */
package com.calvatro.frontier.trade.business.utils;

/**
 * 模式：默认  --- 0 ；O2O ---1
 * 
 */

public class ModeTypes {

	public static final Integer DEFAULT = 0;
	public static final Integer O2O = 1;

}
