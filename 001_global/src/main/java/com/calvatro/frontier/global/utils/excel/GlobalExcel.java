/*
 * Contract for the .xls and .xlsx handlers returned by GlobalExcelService: format limits, creating
 * and updating the file named at construction, and reading sheets, rows, columns and ranges into
 * ExcelCell lists.
 */
package com.calvatro.frontier.global.utils.excel;

import java.io.InputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public interface GlobalExcel {
	
	public int getMaxRows();
	
	public int getMaxColumns();
	
	public String getExtension();
	
	public boolean create(List<ExcelSheet> sheets);
	
	public Workbook getExcelWorkBook(InputStream inputStream);
	
	public Sheet getSheet(InputStream inputStream, int sheetNo);
	
	public List<ExcelCell> getCells(int rowStart, int columnStart, int rowEnd, int columnEnd, Sheet sheet);
	
	public int getRows(Sheet sheet);
	
	public List<ExcelCell> getRow(int rowNo, Integer maxLength, Sheet sheet);
	
	public List<ExcelCell> getColumn(int columnNo, Sheet sheet);
	
	public boolean update(List<ExcelSheet> sheets);

}
