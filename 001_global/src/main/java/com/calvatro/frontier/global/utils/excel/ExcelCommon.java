/*
 * Holds the file name and the reading helpers shared by the .xls and .xlsx implementations.
 * getSheet opens a workbook through the subclass's getExcelWorkBook, which consumes the stream,
 * while getRow, getColumn and getRows work on a Sheet that is already open.
 */
package com.calvatro.frontier.global.utils.excel;

import java.io.InputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public abstract class ExcelCommon {
	
	protected String fileName;
	
	public abstract Workbook getExcelWorkBook(InputStream inputStream);
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Sheet getSheet(InputStream inputStream, int sheetNo) {
		Workbook workbook = getExcelWorkBook(inputStream);
		if(workbook!=null) {
			return workbook.getSheetAt(sheetNo);
		}else {
			return null;
		}
	}
	
	public abstract int getMaxRows();
	
	public abstract int getMaxColumns();
	
	public abstract List<ExcelCell> getCells(int rowStart, int columnStart, int rowEnd, int columnEnd, Sheet sheet);
	
	public List<ExcelCell> getRow(int rowNo, Integer maxLength, Sheet sheet) {
		if(maxLength==null) {
			maxLength = getMaxColumns();
		}
		// maxLength counts columns, so 10 reads columns 0 to 9; null means the full format width.
		return getCells(rowNo, 0, rowNo, maxLength-1, sheet);
	}
	
	public List<ExcelCell> getColumn(int columnNo, Sheet sheet) {
		if(sheet==null) {
			return null;
		}
		// Reads from row 0 up to the last row index of the sheet.
		return getCells(0, columnNo, sheet.getLastRowNum(), columnNo, sheet);
	}
	
	public int getRows(Sheet sheet) {
		if(sheet==null) {
			return 0;
		}
		// Counts only rows that exist, e.g. rows at indexes 0 and 9 give 2.
		return sheet.getPhysicalNumberOfRows();
	}

}
