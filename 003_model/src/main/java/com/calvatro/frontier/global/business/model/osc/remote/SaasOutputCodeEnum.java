/*
 * Pairs each outcome with an int response code read through getResponseCode; the codes skip 4, and
 * EXCEPTION uses -1.
 */
package com.calvatro.frontier.global.business.model.osc.remote;

public enum SaasOutputCodeEnum {
	SUCCESS(0),
	NOT_FOUND(1),
	NULL_PARAM(2),
	ILLEGAL_PARAM(3),
	PRINT(5),
	FILE_SIZE_LIMIT(6),
	EXCEPTION(-1);
	
	private int responseCode;
	
	private SaasOutputCodeEnum(int responseCode){
		this.responseCode= responseCode;
	}
	
	public int getResponseCode(){
		return responseCode;
	}
}
