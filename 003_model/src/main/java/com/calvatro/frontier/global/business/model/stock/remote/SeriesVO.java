/*
 * Holds a list of merchant product ids and two integer codes through setters that keep the
 * caller's list reference and accept any code, including null.
 */
package com.calvatro.frontier.global.business.model.stock.remote;

import java.io.Serializable;
import java.util.List;

/**
 * 系列
 */
public class SeriesVO implements Serializable {

	/**
	 * No serialVersionUID is declared, so Java derives one from the class shape and it changes
	 * when the fields change.
	 */
	private List<Long> mpIds;

	private Integer status;

	private Integer managementState;

	public List<Long> getMpIds() {
		return mpIds;
	}

	public void setMpIds(List<Long> mpIds) {
		this.mpIds = mpIds;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getManagementState() {
		return managementState;
	}

	public void setManagementState(Integer managementState) {
		this.managementState = managementState;
	}
}
