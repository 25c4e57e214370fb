/*
 * Parses a string to a Long and returns null instead of throwing on null or unparsable input.
 */
package com.calvatro.frontier.trade.business.utils;

public class LongUtil {

	public static Long valueOf(String str) {
		Long ret = null;
		try {
			ret = Long.valueOf(str);
		} catch (RuntimeException e) {
		}
		return ret;
	}
}
