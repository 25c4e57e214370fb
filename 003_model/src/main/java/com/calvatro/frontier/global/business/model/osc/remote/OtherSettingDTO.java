/*
 * Carries a company's display settings: a default picture for PC and one for app, each with a
 * stored value and a file name, plus a list of QrCodeSettingDTO entries and the owning companyId.
 * Jackson skips unknown JSON properties while binding, so extra fields in incoming data do not
 * cause a failure.
 */
package com.calvatro.frontier.global.business.model.osc.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OtherSettingDTO implements Serializable{

	private String pcDefaultPic;
	
	private String pcDefaultPicFileName;
	
	private String appDefaultPic;

	private String appDefaultPicFileName;
	
	/**
	 * The accessors are getqRcodes and setqRcodes, so Jackson maps this list to a property named
	 * qRcodes; renaming the methods changes the JSON name.
	 */
	private List<QrCodeSettingDTO> qRcodes;
	
	private Long companyId;

	public String getPcDefaultPic() {
		return pcDefaultPic;
	}

	public void setPcDefaultPic(String pcDefaultPic) {
		this.pcDefaultPic = pcDefaultPic;
	}

	public String getPcDefaultPicFileName() {
		return pcDefaultPicFileName;
	}

	public void setPcDefaultPicFileName(String pcDefaultPicFileName) {
		this.pcDefaultPicFileName = pcDefaultPicFileName;
	}

	public String getAppDefaultPic() {
		return appDefaultPic;
	}

	public void setAppDefaultPic(String appDefaultPic) {
		this.appDefaultPic = appDefaultPic;
	}

	public String getAppDefaultPicFileName() {
		return appDefaultPicFileName;
	}

	public void setAppDefaultPicFileName(String appDefaultPicFileName) {
		this.appDefaultPicFileName = appDefaultPicFileName;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public List<QrCodeSettingDTO> getqRcodes() {
		return qRcodes;
	}

	public void setqRcodes(List<QrCodeSettingDTO> qRcodes) {
		this.qRcodes = qRcodes;
	}

	/**
	 * Embeds each list entry's own toString output; unset fields print as null.
	 */
	@Override
	public String toString() {
		return "OtherSettingDTO [pcDefaultPic=" + pcDefaultPic + ", pcDefaultPicFileName=" + pcDefaultPicFileName
				+ ", appDefaultPic=" + appDefaultPic + ", appDefaultPicFileName=" + appDefaultPicFileName + ", qRcodes="
				+ qRcodes + ", companyId=" + companyId + "]";
	}	
}
