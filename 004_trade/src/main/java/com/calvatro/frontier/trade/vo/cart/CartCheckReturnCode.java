/*
 * Pairs a CartReturnCode with a code and message copied from it at construction. Callers can keep
 * the code but substitute their own message.
 */
package com.calvatro.frontier.trade.vo.cart;

public class CartCheckReturnCode implements CartResultCode{
	private CartReturnCode returnCode;
	private String code;
	private String msg;
	public CartCheckReturnCode(CartReturnCode returnCode){
		this.returnCode = returnCode;
		this.code = returnCode.getCode();
		this.msg = returnCode.getMsg();
	}
	public CartCheckReturnCode(CartReturnCode returnCode, String msg) {
		this.returnCode = returnCode;
		this.code = returnCode.getCode();
		this.msg = msg;
	}
	
	public CartReturnCode getReturnCode() {
		return returnCode;
	}
	
	/**
	 * Replaces only the stored CartReturnCode; code and msg keep the values copied in the
	 * constructor.
	 */
	public void setReturnCode(CartReturnCode returnCode) {
		this.returnCode = returnCode;
	}
	
	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String getCode() {
		return code;
	}


}
