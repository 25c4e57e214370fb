/*
 * Groups invoice constants: integer codes for invoice status, invoice type, audit state, default
 * and invoicing flags, title type and invoicing mode, plus result-code strings and a base-code key
 * pair. All are static final values, and each is compared against stored or returned fields by
 * value.
 */
package com.calvatro.frontier.trade.facade.order.costant;

public class InvoiceDict {

	/**
	 * 发票状态{ "0":"未设置", "1":"待开票", "2":"已开票", "3":"不需要开票"}
	 */
	public final static int INVOICE_STATUS_1 = 1;
	public final static int INVOICE_STATUS_2 = 2;
	public final static int INVOICE_STATUS_3 = 3;
	
	
	/**
	 * 发票类型 { "0": "普通发票", "1": "增值税普通发票", "2": "增值税专用发票"}
	 */
	public final static int INVOICE_TYPE_0 = 0;
	public final static int INVOICE_TYPE_1 = 1;
	public final static int INVOICE_TYPE_2 = 2;
	
	/**
	 * 审核状态 { "0": "未审核", "1": "审核通过", "2": "审核不通过"}
	 */
	public final static int AUDIT_STATUS_0 = 0;
	public final static int AUDIT_STATUS_1 = 1;
	public final static int AUDIT_STATUS_2 = 2;
	
	/**
	 * (是否默认发票 0:否 1:是)
	 */
	public final static int IS_DEFAUILT_INVOICE_0 = 0;
	public final static int IS_DEFAUILT_INVOICE_1 = 1;
	
	/**
	 * 是否开票
	 */
	public final static int IS_INVOICE_0 = 0;
	public final static int IS_INVOICE_1 = 1;
	public final static int IS_INVOICE_2 = 2;
	public final static int IS_INVOICE_3 = 3;
	public final static int IS_INVOICE_4 = 4;
	
	/**
	 * 发票抬头类型 0-单位抬头   1-个人抬头
	 */
	public final static int INVOICE_TITLE_TYPE_1 = 0;
	public final static int INVOICE_TITLE_TYPE_2 = 1;
	
	/**
	 * 发票方式 1-商家集中清票；2-商家单独开票；
	 */
	public final static int INVOICE_MODE_1 = 1;
	public final static int INVOICE_MODE_2 = 2;
	
	/**
	 * A string of four zeros, different from SUCCESS_CODE "0", so "0000".equals("0") is false and
	 * each result source needs its own check.
	 */
	public final static String LYF_RESULT_CODE = "0000";
	
	public final static String SUCCESS_CODE = "0";
	
	/**
     * 0：否 1：是 2：其他 
     */
    public final static Integer IS_NEED_DETAILS_0 = 0;
    public final static Integer IS_NEED_DETAILS_1 = 1;
    public final static Integer IS_NEED_DETAILS_2 = 2;
	
    /**
     * 基础代码：开票类型
     */
    public final static String BASE_CODE_MAKE_INVOICE_TYPE = "MAKE_INVOICE_TYPE";
    /**
     * Paired with BASE_CODE_MAKE_INVOICE_TYPE above as the key name within that base code.
     */
    public final static String MAKE_INVOICE_KEY = "invoiceType";
    
}
