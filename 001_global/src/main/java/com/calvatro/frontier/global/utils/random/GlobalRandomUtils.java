/*
 * Random helpers backed by one java.util.Random per thread, for array picks, bounded numbers,
 * two-decimal amounts and weighted booleans.
 */
package com.calvatro.frontier.global.utils.random;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public class GlobalRandomUtils {

	
	private static ThreadLocal<Random> threadLocal = new ThreadLocal<Random>() {
		@Override
		protected Random initialValue() {
			return new Random();
		}
	};

	public static Integer getRandomNumberFromArray(Integer[] n) {
		// An empty array makes nextInt(0) throw IllegalArgumentException.
		int index = threadLocal.get().nextInt(n.length);
		return n[index];
	}

	public static Long getRandomNumberFromArray(Long[] n) {
		int index = threadLocal.get().nextInt(n.length);
		return n[index];
	}
	
	public static BigDecimal getRandomDecimal(int max) {
		BigDecimal decimal = new BigDecimal(threadLocal.get().nextDouble() * max);
		// Rounding to two places can lift a draw just below max up to max.
		decimal = decimal.setScale(2, RoundingMode.HALF_EVEN);
		return decimal;
	}
	
	/**
	 * 返回true百分比
	 * 
	 * @param truePercent
	 * @return
	 */
	public static boolean getRandomBoolean(double truePercent) {
		
	    // 1 stays 1 (always true); other values keep only their fractional part with the sign
	    // dropped, so 1.25 and -0.25 both mean 25% and 2 means never.
	    truePercent = truePercent == 1 ? truePercent : truePercent % 1;
	    
	    if (truePercent < 0) {
	        truePercent = truePercent * -1;
	    }
	    
	    return threadLocal.get().nextDouble() < truePercent;
	}
	
	/**
	 * 随机返回一个指定的数字段
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	public static int getRandomNumber(int min, int max) {
		// Both bounds are inclusive: 3 and 5 give 3, 4 or 5.
		return threadLocal.get().nextInt(max - min + 1) + min;
	}
	
	public static long getRandomLong(){
		return threadLocal.get().nextLong();
	}
	
	public static void main(String[] args) {
		System.out.println(getRandomDecimal(9999).toPlainString());
	}
}
