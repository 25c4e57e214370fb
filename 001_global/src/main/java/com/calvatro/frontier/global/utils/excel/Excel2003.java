/*
 * Creates, updates and reads .xls workbooks through POI's HSSF classes for the inherited fileName.
 * create builds a new workbook from ExcelSheet lists and writes it. update loads the existing
 * file, overwrites or adds cells and writes it back. getExcelWorkBook and getCells turn a stream
 * into ExcelCell lists, clamping the range to the format limits and the sheet's last row. Null
 * arguments raise business exceptions; later failures are logged and returned as false or null.
 */
package com.calvatro.frontier.global.utils.excel;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Excel2003 extends ExcelCommon implements GlobalExcel {
	
	private static Logger logger = LoggerFactory.getLogger(Excel2003.class);
	
	public static final String EXCEL_FILE_SUFFIX = ".xls";
	
	private static final String DEFAULT_SHEET_NAME = "Sheet";
	
	/**
	 * Format limits that getCells uses to cap rowEnd and columnEnd.
	 */
	public static final int MAX_ROWS = 65535;
	
	public static final int MAX_COLUMN = 256;
	
	public Excel2003(String fileName) {
		this.fileName = fileName;
	}
	
	@Override
	public int getMaxRows() {
		return MAX_ROWS;
	}

	@Override
	public int getMaxColumns() {
		return MAX_COLUMN;
	}

	@Override
	public String getExtension() {
		return EXCEL_FILE_SUFFIX;
	}

	@Override
	public boolean create(List<ExcelSheet> sheets) {
		// These checks sit outside the try, so they reach the caller as exceptions rather than a
		// false return.
		if(sheets==null) {
			throw OdyExceptionFactory.businessException("040023");
		}
		if(fileName==null || "".equals(fileName)) {
			throw OdyExceptionFactory.businessException("040024");
		}
		try {
			// Appends .xls unless already present, ignoring case, and stores the result in
			// fileName, e.g. "report" becomes "report.xls" while "A.XLS" stays.
			fileName = fileName.toLowerCase().endsWith(EXCEL_FILE_SUFFIX) ? fileName : fileName + EXCEL_FILE_SUFFIX;
			File file = new File(fileName);
			HSSFWorkbook wbook = new HSSFWorkbook();
			// i counts every sheet, named or not, so an unnamed second sheet becomes "Sheet2" even
			// when the first is named; the name is written back onto the caller's ExcelSheet.
			int i = 1;
			for(ExcelSheet sheet : sheets) {
				if(sheet.getSheetName()==null || "".equals(sheet.getSheetName())) {
					sheet.setSheetName(DEFAULT_SHEET_NAME+i);
				}
				i++;
				HSSFSheet hSheet = wbook.createSheet(sheet.getSheetName());
				// A sheet with null cells is still created, only left empty.
				if(sheet.getCells()==null) {
					continue;
				}
				for(ExcelCell cell : sheet.getCells()) {
					HSSFRow hRow = hSheet.getRow(cell.getRow());
					if(hRow==null) {
						hRow = hSheet.createRow(cell.getRow());
					}
					HSSFCell hCell = hRow.createCell(cell.getColumn());
					hCell.setCellType(cell.getType().getCode());
					hCell.setCellValue(cell.getContent());
				}
			}
			try (FileOutputStream fos = new FileOutputStream(file)) {
				wbook.write(fos);
				fos.flush();
			}
		}catch(Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("error create excel file {}", fileName, e);
			return false;
		}
		return true;
	}

	@Override
	public Workbook getExcelWorkBook(InputStream inputStream) {
		try {
			return new HSSFWorkbook(inputStream);
		} catch (IOException e) {
			OdyExceptionFactory.log(e);
			logger.error("error read stream from file {}", fileName, e);
			return null;
		}finally {
			try {
				inputStream.close();
			}catch(Exception e) {
				OdyExceptionFactory.log(e);
				logger.error("error close inputStream for file {}", fileName, e);
			}
		}
	}

	@Override
	public List<ExcelCell> getCells(int rowStart, int columnStart, int rowEnd, int columnEnd, Sheet sheet) {
		List<ExcelCell> cells = null;
		try {
			if(sheet==null) {
				return null;
			}
			// Negative starts are raised to 0; the end bounds stay inclusive in the loops below.
			rowStart = rowStart<0 ? 0 : rowStart;
			columnStart = columnStart<0 ? 0 : columnStart;
			if(rowEnd>MAX_ROWS) {
				logger.warn("reading excel large than max rows {} for file {} set to {}", rowEnd, fileName, MAX_ROWS);
				rowEnd = MAX_ROWS;
			}
			// Example: a sheet whose last row index is 9 and rowEnd 100 reads up to row 9.
			if(rowEnd>sheet.getLastRowNum()) {
				rowEnd = sheet.getLastRowNum();
				logger.info("update reading end row to {} for file {}", rowEnd, fileName);
			}
			if(columnEnd>MAX_COLUMN) {
				logger.warn("reading excel large than max column {} for file {} set to {}", columnEnd, fileName, MAX_COLUMN);
				columnEnd = MAX_COLUMN;
			}
			cells = new ArrayList<>();
			// Missing rows are skipped with a warning; any exception discards the cells gathered
			// so far and returns null.
			for(int i=rowStart;i<=rowEnd;i++) {
				HSSFRow row = (HSSFRow) sheet.getRow(i);
				if(row==null) {
					logger.warn("blank row {} at file {}", i, fileName);
					continue;
				}
				for(int j=columnStart;j<=columnEnd;j++) {
					HSSFCell cell = row.getCell(j);
                    CellHandler.addNewCell(cell,cells,i,j);
				}
			}
		}catch(Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("error read excel file {}", fileName, e);
			return null;
		}
		return cells;
	}

	@Override
	public boolean update(List<ExcelSheet> sheets) {
		if(sheets==null) {
			throw OdyExceptionFactory.businessException("040023");
		}
		try {
			File file = new File(fileName);
			if(!file.exists()) {
				throw OdyExceptionFactory.businessException("040025", fileName);
			}
			// The file must already exist; that check throws inside the try, so a missing file
			// returns false.
			HSSFWorkbook wbook = new HSSFWorkbook(new FileInputStream(file));
			for(ExcelSheet sheet : sheets) {
				HSSFSheet hSheet = wbook.getSheet(sheet.getSheetName());
				if(hSheet==null) {
					hSheet = wbook.createSheet(sheet.getSheetName());
				}
				// Sheets, rows and cells are reused by name and index or else created, and each
				// cell gets type code 1 instead of its ExcelCell type; a sheet with null cells
				// throws here and ends in a false return.
				for(ExcelCell cell : sheet.getCells()) {
					HSSFRow hRow = hSheet.getRow(cell.getRow());
					if(hRow==null) {
						hRow = hSheet.createRow(cell.getRow());
					}
					HSSFCell hCell = hRow.getCell(cell.getColumn());
					if(hCell==null) {
						hCell = hRow.createCell(cell.getColumn());
					}
					hCell.setCellType(1);
					hCell.setCellValue(cell.getContent());
				}
			}
			try (FileOutputStream fos = new FileOutputStream(file)) {
				wbook.write(fos);
				fos.flush();
			}
		}catch(Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("error update excel file {}", fileName, e);
			return false;
		}
		return true;
	}

}
