/*
 * Bases offered to the GlobalMathUtils conversions, each exposing its radix through getNum().
 */
package com.calvatro.frontier.global.utils.math;

public enum MathSystemEnum {
	SYSTEM_2(2), 
	SYSTEM_8(8), 
	SYSTEM_10(10), 
	SYSTEM_16(16), 
	SYSTEM_32(32);
	
	private int num;
	
	private MathSystemEnum(int num) {
		this.num = num;
	}
	
	public int getNum() {
		return num;
	}
}
