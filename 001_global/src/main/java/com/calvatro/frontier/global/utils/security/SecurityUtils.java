/*
 * Signs a string by hashing it with the seed, then sampling characters of the hash with a Random
 * seeded the same way, so equal input and seed always give the same signature.
 */
package com.calvatro.frontier.global.utils.security;

import com.calvatro.common.MD5Support;
import com.calvatro.frontier.global.utils.GlobalDateUtils;

import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class SecurityUtils {
	
	/**
	 * 通过字符串 计算签名
	 * @param input
	 * @return
	 */
	public static String getSignForStr(String input,Long seed,int length){
		
		if(StringUtils.isEmpty(input)){
			return "";
		}
		
		if(length>32){
			length = 32;
		}else if(length <1){
			length = 1;
		}
		
		String sign = MD5Support.MD5(input+(seed==null?"":seed.toString()));
		
		// A null seed falls back to GlobalDateUtils.getInitDate(); characters are drawn with
		// replacement and may repeat.
		Random r = new Random(seed==null?GlobalDateUtils.getInitDate().getTime():seed);
		
		StringBuilder sb = new StringBuilder();
		
		while(sb.length()<length){
			sb.append(sign.charAt(r.nextInt(sign.length())));
		}
		
		return sb.toString().toUpperCase();
	}
	
	/**
	 * 验证签名结果
	 * @param input
	 * @param seed
	 * @param length
	 * @return
	 */
	public static boolean validateSignForStr(String input,Long seed,int length){
		if(StringUtils.isEmpty(input)){
			return false;
		}
		
		if(length>32){
			length = 32;
		}else if(length <1){
			length = 1;
		}
		
		// 输入比签名还短时不可能通过验证
		if(input.length()<length){
			return false;
		}
		
		// The last length characters are the signature; input of exactly length characters leaves
		// an empty prefix, which signs to "" and fails.
		String sign = input.substring(input.length()-length,input.length());
		
		String originContent = input.substring(0, input.length()-length);
		
		String originSign = getSignForStr(originContent, seed, length);
		
		return sign.equals(originSign);
	}
}
