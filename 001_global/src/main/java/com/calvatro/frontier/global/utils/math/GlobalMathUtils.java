/*
 * Static helpers for null-tolerant BigDecimal addition and subtraction, fixed-scale division,
 * percent formatting, and conversion between longs and short strings in bases 2 to 32.
 * numericToString and stringToNumeric reverse each other when given the same base and the same
 * isSta flag, which picks the ordered or the shuffled digit table.
 */
package com.calvatro.frontier.global.utils.math;

import com.google.common.base.Optional;

import java.math.BigDecimal;

/**
 * 数学计算工具类
 *
 */
public class GlobalMathUtils {
	
	public static BigDecimal safeAdd(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
		// A null operand counts as zero, so safeAdd(null, null) is 0.
		return Optional.fromNullable(bigDecimal1).or(BigDecimal.ZERO).add(Optional.fromNullable(bigDecimal2).or(BigDecimal.ZERO));
	}
	
	public static BigDecimal safeSubtract(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
		return Optional.fromNullable(bigDecimal1).or(BigDecimal.ZERO).subtract(Optional.fromNullable(bigDecimal2).or(BigDecimal.ZERO));
	}
	
	//固定写死6位小数
	public static BigDecimal divide6(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
		// Nulls are not replaced here, and a zero divisor throws ArithmeticException; 1 divided by
		// 3 gives 0.333333.
		return bigDecimal1.divide(bigDecimal2, 6, BigDecimal.ROUND_HALF_UP);
	}
	
	//固定写死2位小数
	public static BigDecimal divide2(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
		return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 计算出百分比
	 * 
	 * @param bigDecimal
	 * @param digits
	 * @return
	 */
	public static String convertToPercentValue(BigDecimal bigDecimal, int digits) {
		if (digits < 0) {
			digits = 2;
		}
		
		// Scaled by 100, then formatted with digits decimals: 0.12345 with 2 gives "12.35".
		BigDecimal percent = bigDecimal.multiply(new BigDecimal(100));
		return String.format("%." + digits + "f", percent);
	}
	
	static final char[] DIGITS = new char[] { 
			'0','1','2','3','4','5','6','7','8','9',
			'A','B','C','D','E','F','G','H','J','K',
			'L','M','N','P','R','S','T','U','W','X',
			'Y','Z'
	};
	
	/**
	 * Holds the same 32 characters as DIGITS in a different order, giving a different encoding of
	 * the same value.
	 */
	static final char[] DIGITS_RANDOM = new char[] { 
			'S','P','8','Z','9','F','6','K','4','3',
			'R','G','M','X','E','Y','H','J','B','C',
			'A','7','L','D','1','U','W','5','2','0',
			'T','N'
	};
	
	/**
	 * 4G以内的数转换成字符串
	 * 
	 * @param i
	 * @param systemEnum
	 * @param isSta
	 *            true:有序，false：随机
	 * @return
	 */
	public static String numericToString(long i, MathSystemEnum systemEnum, boolean isSta) {
		
		if (systemEnum == null) {
			systemEnum = MathSystemEnum.SYSTEM_10;
		}
		
		char[] DIGITS = GlobalMathUtils.DIGITS;
		
		if (!isSta) {
			DIGITS = DIGITS_RANDOM;
		}
		
		int system = systemEnum.getNum();
		
		long num = 0;
		
		if (i < 0) {
			// Negative values are shifted by 2*0x7fffffff+2, which is 2^32, so -1 becomes
			// 4294967295.
			num = ((long) 2 * 0x7fffffff) + i + 2;
		} else {
			num = i;
		}
		
		char[] buf = new char[32];
		int charPos = 32;
		
		// Digits fill buf from the right; the last digit is written after the loop so that 0 still
		// yields "0".
		while ((num / system) > 0) {
			buf[--charPos] = DIGITS[(int) (num % system)];
			num /= system;
		}
		buf[--charPos] = DIGITS[(int) (num % system)];
		
		return new String(buf, charPos, (32 - charPos));
	}
	
	/**
	 * 字符串转数字
	 * 
	 * @param s
	 * @param systemEnum
	 * @param isSta
	 *            true:有序，false：随机
	 * @return
	 */
	public static long stringToNumeric(String s, MathSystemEnum systemEnum, boolean isSta) {
		
		if (systemEnum == null) {
			systemEnum = MathSystemEnum.SYSTEM_10;
		}
		
		char[] DIGITS = GlobalMathUtils.DIGITS;
		
		if (!isSta) {
			DIGITS = DIGITS_RANDOM;
		}
		
		int system = systemEnum.getNum();
		
		char[] buf = new char[s.length()];
		s.getChars(0, s.length(), buf, 0);
		
		long num = 0;
		for (int i = 0; i < buf.length; i++) {
			for (int j = 0; j < DIGITS.length; j++) {
				if (DIGITS[j] == buf[i]) {
					// Each character adds its table index times system to the power of its
					// position; a character not in the table adds nothing but keeps its position.
					// "1A" in base 16, ordered, is 1*16+10=26.
					num += j * (Math.pow(system, buf.length - i - 1));
					break;
				}
			}
		}
		return num;
	}
	
}
