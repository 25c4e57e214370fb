/*
 * Money formatting helpers: formatMoney renders a BigDecimal as Chinese-locale text with exactly
 * two decimals, and formatToMoney rounds the BigDecimal itself to scale 2.
 */
package com.calvatro.frontier.global.utils.text;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 
 * 数字格式化工具类
 */
public class NumberFormatUtils {

	/**
	 * One NumberFormat instance is shared across calls, and NumberFormat is not thread-safe, which
	 * is why formatMoney is synchronized.
	 */
	private static NumberFormat format = NumberFormat.getNumberInstance(Locale.CHINA);
	  
	static
	{
		//设置最大小数点位数
		format.setMaximumFractionDigits(2);
		//设置最小小数点位数,目的是将数字123补全123.00
		format.setMinimumFractionDigits(2);
	}
	/**
	 * 格式化编号,限定2位小数点
	 * @param money
	 * @return
	 */
	public static synchronized String formatMoney(BigDecimal money)
	{
		if(money == null){
			return "";
		}else{
			// The value goes through double, so very long values can lose precision. With Chinese
			// grouping, 1252452828.3398 prints as "1,252,452,828.34".
			return format.format(money.doubleValue());
		}
	}
	
	/**
	 * 格式化编号,限定2位小数点
	 * @param money
	 * @return
	 */
	public static BigDecimal formatToMoney(BigDecimal money)
	{
		if(money == null){
			return null;
		}else{
			// HALF_EVEN rounds ties to the even digit, so 2.345 becomes 2.34 and 1252452828.3488
			// becomes 1252452828.35.
			return money.setScale(2, RoundingMode.HALF_EVEN);
		}
	}
	  public static void main(String args [])
	  {
		  System.out.println(NumberFormatUtils.formatMoney(new BigDecimal("1252452828.3398")));
		  System.out.println(NumberFormatUtils.formatMoney(new BigDecimal("1252452828.3488")));
		  System.out.println(NumberFormatUtils.formatToMoney(new BigDecimal("1252452828.3488")));
		  
	  }

 
}
