/*
 * Masks a non-blank string with the ShadowUtils routine chosen by the MaskType, and returns null,
 * empty or whitespace-only input unchanged; main prints a sample phone number before and after
 * masking.
 */
package com.calvatro.frontier.global.utils.text;

import com.calvatro.common.utils.secure.cover.ShadowUtils;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 脱敏处理
 */
public class MaskUtils {

	/**
	 * 脱敏处理
	 * @param input
	 * @param type
	 * @return
	 */
	public static String maskString(final String input,final MaskType type) {
		if (!StringUtils.isNotBlank(input) || input.length() <= 0) {
			return input;
		}else{
			String output = null;
			// A null type makes this switch throw NullPointerException, but only for non-blank
			// input, because blank input returned above.
			switch (type) {
				case PHONE:
					output = ShadowUtils.shadowShow(input,4,4,"*");
					break;
				case NUMBERS:
					output = ShadowUtils.coverCertiCode(input);
					break;
				case NAME:
					output = ShadowUtils.coverName(input);
					break;
				case EMAIL:
					output = ShadowUtils.coverMail(input);
					break;
				default:
					output = input;
					break;
			}
			return output;
		}
	}

	public static void main(String []args){
		String num="13900001234";
		String out = MaskUtils.maskString(num,MaskType.PHONE);
		System.out.println(out);
		System.out.println(num);
	}
}
