package com.calvatro.frontier.global.utils.excel;

import java.util.List;

/**
 * A named sheet and the cells to write into it.
 */
public class ExcelSheet {

	private String sheetName;

	private List<ExcelCell> cells;

	public String getSheetName() {
		return sheetName;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public List<ExcelCell> getCells() {
		return cells;
	}

	public void setCells(List<ExcelCell> cells) {
		this.cells = cells;
	}
}
