/*
 * Holds one user's invoice profile as a serializable bean: title and content settings, company tax
 * and bank details, a receiver address split into region ids and names, the audit outcome and
 * uploaded document paths. Nearly all accessors pass values through. The two mobile-number pairs
 * differ: each setter stores the given value and also stores AESUtil.encrypt of it in a matching
 * cipher field, while each plain getter returns AESUtil.decrypt of the stored value. Among these
 * methods, only the plain setters write the cipher fields.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import com.calvatro.frontier.trade.facade.ouser.AESUtil;

import java.io.Serializable;

public class InvoiceResultDTO implements Serializable {

	/**
	 * Fixed serial version; changing it makes copies serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 883428933343097819L;

	private Long id;
	/**
	 * 用户id
	 */
	private Long userId;


	/**
	 * 发票类型
	 */
	private Integer invoiceType;


	/**
	 * 发票抬头类型
	 */
	private Integer invoiceTitleType;


	/**
	 * 发票抬头内容
	 */
	private String invoiceTitleContent;

	/**
	 * 是否需要明细
	 */
	private Integer isNeedDetails;


	/**
	 * 发票内容ID
	 */
	private Integer invoiceContentId;


	/**
	 * 发票内容
	 */
	private String invoiceContent;

	/**
	 * 是否是默认发票信息
	 */
	private Integer isDefauiltInvoiceInformation;


	/**
	 * 公司名称
	 */
	private String unitName;

	/**
	 * 纳税人识别码
	 */
	private String taxpayerIdentificationCode;

	/**
	 * 注册地址
	 */
	private String registerAddress;


	/**
	 * 开户银行
	 */
	private String bankDeposit;


	/**
	 * 银行账号
	 */
	private String bankAccount;


	/**
	 * 排序
	 */
	private Integer invoiceSort;


	/**
	 * 收货人地址
	 */
	private String goodReceiverAddress;


	/**
	 * 收货人邮编
	 */
	private String goodReceiverPostcode;


	/**
	 * 收货人姓名
	 */
	private String goodReceiverName;



	/**
	 * 收货人固定电话
	 */
	private String goodReceiverPhone;



	/**
	 * 地区列表ID-国家
	 */
	private Long goodReceiverCountryId;

	/**
	 * 国家
	 */
	private String goodReceiverCountry;


	/**
	 * 地区列表id-省
	 */
	private Long goodReceiverProvinceId;


	/**
	 * 省
	 */
	private String goodReceiverProvince;


	/**
	 * 地区列表id-市
	 */
	private Long goodReceiverCityId;


	/**
	 * 市
	 */
	private String goodReceiverCity;


	/**
	 * 地区列表id-区
	 */
	private Long goodReceiverAreaId;

	/**
	 * 区
	 */
	private String goodReceiverArea;


	/**
	 * Free-text reason stored with the audit outcome; its accessors sit beside the
	 * certificate-path accessors rather than next to auditStatus.
	 */
	private String auditFailureReason;



	/**
	 * 审核状态
	 */
	private Integer auditStatus;



	/**
	 * 审核人id
	 */
	private Long auditUserid;



	/**
	 * 审核人
	 */
	private String auditUsername;



	/**
	 * 营业执照
	 */
	private String registrationCertificatePath;



	/**
	 * 一般纳税人资格证明
	 */
	private String generalTaxpayerCertificatePath;



	/**
	 * 增票授权文件
	 */
	private String increaseTicketAuthorizePath;



	/**
	 * 收票人手机号
	 */
	private String invoiceRecevierMobile;



	/**
	 * 收票人邮箱
	 */
	private String invoiceRecevierEmail;
	/**
	 * 银行开户资格证明
	 */
	private String bankQualification;

    /**
     * 收货人手机号
     */
    private String goodReceiverMobile;

    /**
     * 收货人手机号-已加密
     */
    private String cipherGoodReceiverMobile;

    /**
     * 注册手机号
     */
    private String registerPhone;

    /**
     * 注册手机号-已加密
     */
    private String cipherRegisterPhone;

    /**
     * Returns the value computed by AESUtil.encrypt when setRegisterPhone last ran; it stays null
     * if that setter was never called.
     */
    public String getCipherRegisterPhone() {
        return cipherRegisterPhone;
    }

    /**
     * Does not return the field as stored: it passes registerPhone through AESUtil.decrypt, so the
     * result depends on what that utility does with the stored text, including when it is null.
     */
    public String getRegisterPhone() {
        return AESUtil.decrypt(registerPhone);
    }

    /**
     * Updates two fields together so the plain and cipher copies stay paired; setting
     * registerPhone any other way leaves cipherRegisterPhone holding the old encryption.
     */
    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
        // Both lines read the argument rather than each other, so the encryption is of the
        // caller's value and the order of the two assignments does not change the result.
        this.cipherRegisterPhone = AESUtil.encrypt(registerPhone);
    }

    /**
     * There is no setCipherGoodReceiverMobile, so this value changes only through
     * setGoodReceiverMobile.
     */
    public String getCipherGoodReceiverMobile() {
        return cipherGoodReceiverMobile;
    }

    /**
     * Follows the same pattern as getRegisterPhone: the stored goodReceiverMobile is passed
     * through AESUtil.decrypt on every read, so repeated calls redo the decryption.
     */
    public String getGoodReceiverMobile() {
        return AESUtil.decrypt(goodReceiverMobile);
    }

    /**
     * Keeps goodReceiverMobile and cipherGoodReceiverMobile in step; for example, calling it with
     * a value m leaves goodReceiverMobile equal to m and cipherGoodReceiverMobile equal to
     * AESUtil.encrypt(m).
     */
    public void setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
        this.cipherGoodReceiverMobile = AESUtil.encrypt(goodReceiverMobile);
    }

    public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Integer getInvoiceType() {
		return invoiceType;
	}
	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}
	public Integer getInvoiceTitleType() {
		return invoiceTitleType;
	}
	public void setInvoiceTitleType(Integer invoiceTitleType) {
		this.invoiceTitleType = invoiceTitleType;
	}
	public String getInvoiceTitleContent() {
		return invoiceTitleContent;
	}
	public void setInvoiceTitleContent(String invoiceTitleContent) {
		this.invoiceTitleContent = invoiceTitleContent;
	}
	public Integer getIsNeedDetails() {
		return isNeedDetails;
	}
	public void setIsNeedDetails(Integer isNeedDetails) {
		this.isNeedDetails = isNeedDetails;
	}
	public Integer getInvoiceContentId() {
		return invoiceContentId;
	}
	public void setInvoiceContentId(Integer invoiceContentId) {
		this.invoiceContentId = invoiceContentId;
	}
	public String getInvoiceContent() {
		return invoiceContent;
	}
	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}
	/**
	 * Accessor names follow the field spelling isDefauiltInvoiceInformation, so bean-property
	 * tools that derive names from getters see that spelling too.
	 */
	public Integer getIsDefauiltInvoiceInformation() {
		return isDefauiltInvoiceInformation;
	}
	public void setIsDefauiltInvoiceInformation(Integer isDefauiltInvoiceInformation) {
		this.isDefauiltInvoiceInformation = isDefauiltInvoiceInformation;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getTaxpayerIdentificationCode() {
		return taxpayerIdentificationCode;
	}
	public void setTaxpayerIdentificationCode(String taxpayerIdentificationCode) {
		this.taxpayerIdentificationCode = taxpayerIdentificationCode;
	}
	public String getRegisterAddress() {
		return registerAddress;
	}
	public void setRegisterAddress(String registerAddress) {
		this.registerAddress = registerAddress;
	}
	public String getBankDeposit() {
		return bankDeposit;
	}
	public void setBankDeposit(String bankDeposit) {
		this.bankDeposit = bankDeposit;
	}
	public String getBankAccount() {
		return bankAccount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	public Integer getInvoiceSort() {
		return invoiceSort;
	}
	public void setInvoiceSort(Integer invoiceSort) {
		this.invoiceSort = invoiceSort;
	}
	public String getGoodReceiverAddress() {
		return goodReceiverAddress;
	}
	public void setGoodReceiverAddress(String goodReceiverAddress) {
		this.goodReceiverAddress = goodReceiverAddress;
	}
	public String getGoodReceiverPostcode() {
		return goodReceiverPostcode;
	}
	public void setGoodReceiverPostcode(String goodReceiverPostcode) {
		this.goodReceiverPostcode = goodReceiverPostcode;
	}
	public String getGoodReceiverName() {
		return goodReceiverName;
	}
	public void setGoodReceiverName(String goodReceiverName) {
		this.goodReceiverName = goodReceiverName;
	}
	/**
	 * The fixed-line phone is kept as plain text with no cipher companion, unlike
	 * goodReceiverMobile.
	 */
	public String getGoodReceiverPhone() {
		return goodReceiverPhone;
	}
	public void setGoodReceiverPhone(String goodReceiverPhone) {
		this.goodReceiverPhone = goodReceiverPhone;
	}
	/**
	 * Each region level is kept twice, as a Long id and as a display name. The setters do not tie
	 * the two together, so updating one without the other leaves them out of step.
	 */
	public Long getGoodReceiverCountryId() {
		return goodReceiverCountryId;
	}
	public void setGoodReceiverCountryId(Long goodReceiverCountryId) {
		this.goodReceiverCountryId = goodReceiverCountryId;
	}
	public String getGoodReceiverCountry() {
		return goodReceiverCountry;
	}
	public void setGoodReceiverCountry(String goodReceiverCountry) {
		this.goodReceiverCountry = goodReceiverCountry;
	}
	public Long getGoodReceiverProvinceId() {
		return goodReceiverProvinceId;
	}
	public void setGoodReceiverProvinceId(Long goodReceiverProvinceId) {
		this.goodReceiverProvinceId = goodReceiverProvinceId;
	}
	public String getGoodReceiverProvince() {
		return goodReceiverProvince;
	}
	public void setGoodReceiverProvince(String goodReceiverProvince) {
		this.goodReceiverProvince = goodReceiverProvince;
	}
	public Long getGoodReceiverCityId() {
		return goodReceiverCityId;
	}
	public void setGoodReceiverCityId(Long goodReceiverCityId) {
		this.goodReceiverCityId = goodReceiverCityId;
	}
	public String getGoodReceiverCity() {
		return goodReceiverCity;
	}
	public void setGoodReceiverCity(String goodReceiverCity) {
		this.goodReceiverCity = goodReceiverCity;
	}
	public Long getGoodReceiverAreaId() {
		return goodReceiverAreaId;
	}
	public void setGoodReceiverAreaId(Long goodReceiverAreaId) {
		this.goodReceiverAreaId = goodReceiverAreaId;
	}
	public String getGoodReceiverArea() {
		return goodReceiverArea;
	}
	public void setGoodReceiverArea(String goodReceiverArea) {
		this.goodReceiverArea = goodReceiverArea;
	}
	/**
	 * Holds the audit state as a raw Integer code; no enum is applied here, so any value,
	 * including null, is accepted.
	 */
	public Integer getAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
	public Long getAuditUserid() {
		return auditUserid;
	}
	public void setAuditUserid(Long auditUserid) {
		this.auditUserid = auditUserid;
	}
	public String getAuditUsername() {
		return auditUsername;
	}
	public void setAuditUsername(String auditUsername) {
		this.auditUsername = auditUsername;
	}
	/**
	 * The three certificate fields hold path strings only; no file content passes through this
	 * bean.
	 */
	public String getRegistrationCertificatePath() {
		return registrationCertificatePath;
	}
	public void setRegistrationCertificatePath(String registrationCertificatePath) {
		this.registrationCertificatePath = registrationCertificatePath;
	}
	public String getGeneralTaxpayerCertificatePath() {
		return generalTaxpayerCertificatePath;
	}
	public void setGeneralTaxpayerCertificatePath(String generalTaxpayerCertificatePath) {
		this.generalTaxpayerCertificatePath = generalTaxpayerCertificatePath;
	}
	public String getIncreaseTicketAuthorizePath() {
		return increaseTicketAuthorizePath;
	}
	public void setIncreaseTicketAuthorizePath(String increaseTicketAuthorizePath) {
		this.increaseTicketAuthorizePath = increaseTicketAuthorizePath;
	}
	public String getAuditFailureReason() {
		return auditFailureReason;
	}
	public void setAuditFailureReason(String auditFailureReason) {
		this.auditFailureReason = auditFailureReason;
	}
	/**
	 * The invoice receiver's mobile is stored and returned as plain text, unlike the two mobile
	 * fields that have cipher copies.
	 */
	public String getInvoiceRecevierMobile() {
		return invoiceRecevierMobile;
	}
	public void setInvoiceRecevierMobile(String invoiceRecevierMobile) {
		this.invoiceRecevierMobile = invoiceRecevierMobile;
	}
	public String getInvoiceRecevierEmail() {
		return invoiceRecevierEmail;
	}
	public void setInvoiceRecevierEmail(String invoiceRecevierEmail) {
		this.invoiceRecevierEmail = invoiceRecevierEmail;
	}
	/**
	 * bankQualification is a plain string like the path fields above, and its setter stores it
	 * without checking.
	 */
	public String getBankQualification() {
		return bankQualification;
	}
	public void setBankQualification(String bankQualification) {
		this.bankQualification = bankQualification;
	}
}
