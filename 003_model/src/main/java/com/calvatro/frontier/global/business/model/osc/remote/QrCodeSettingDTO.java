/*
 * One QR code entry in OtherSettingDTO's qRcodes list, holding an image value, a file name and a
 * title as strings; unknown JSON properties are skipped when binding.
 */
package com.calvatro.frontier.global.business.model.osc.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class QrCodeSettingDTO implements Serializable{

	private String qrImg;
	
	private String qrFilename;
	
	private String qrTitle;

	public String getQrImg() {
		return qrImg;
	}

	public void setQrImg(String qrImg) {
		this.qrImg = qrImg;
	}

	public String getQrFilename() {
		return qrFilename;
	}

	public void setQrFilename(String qrFilename) {
		this.qrFilename = qrFilename;
	}

	public String getQrTitle() {
		return qrTitle;
	}

	public void setQrTitle(String qrTitle) {
		this.qrTitle = qrTitle;
	}

	/**
	 * OtherSettingDTO.toString embeds this output once for each entry in its list.
	 */
	@Override
	public String toString() {
		return "QrCodeSettingDTO [qrImg=" + qrImg + ", qrFilename=" + qrFilename + ", qrTitle=" + qrTitle + "]";
	}
}
