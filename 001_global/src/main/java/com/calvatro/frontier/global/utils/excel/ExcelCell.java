package com.calvatro.frontier.global.utils.excel;

import org.apache.poi.ss.usermodel.CellType;

/**
 * One cell of a sheet: its position, its text and its POI cell type.
 */
public class ExcelCell {

	private int row;

	private int column;

	private String content;

	private CellType type = CellType.STRING;

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public CellType getType() {
		return type;
	}

	public void setType(CellType type) {
		this.type = type;
	}

	/**
	 * Takes the int code that POI's Cell.getCellType() returns.
	 */
	public void setType(int typeCode) {
		this.type = CellType.forInt(typeCode);
	}
}
