/*
 * Creates, updates and reads .xlsx workbooks through POI's XSSF classes, using the fileName
 * inherited from ExcelCommon. create writes a fresh workbook from ExcelSheet data. update merges
 * cells into an existing file and rewrites it. getCells turns a clamped sheet region into
 * ExcelCell entries through CellHandler. Missing arguments raise business exceptions; failures
 * after that are logged and come back as false or null.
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

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Excel2007 extends ExcelCommon implements GlobalExcel {
	
	private static Logger logger = LoggerFactory.getLogger(Excel2007.class);
	
	public static final String EXCEL_FILE_SUFFIX = ".xlsx";
	
	private static final String DEFAULT_SHEET_NAME = "Sheet";
	
	/**
	 * Row and column limits returned by getMaxRows and getMaxColumns and used by getCells to cap
	 * read ranges.
	 */
	public static final int MAX_ROWS = 1048576;
	
	public static final int MAX_COLUMN = 16384;
	
	public Excel2007(String fileName) {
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
		// Thrown before the try, so these reach the caller instead of producing false.
		if(sheets==null) {
			throw OdyExceptionFactory.businessException("040023");
		}
		if(fileName==null || "".equals(fileName)) {
			throw OdyExceptionFactory.businessException("040024");
		}
		try {
			// Adds .xlsx unless the name already ends with it in any case, e.g. "data" becomes
			// "data.xlsx" and "Data.XLSX" is kept; the result replaces fileName.
			fileName = fileName.toLowerCase().endsWith(EXCEL_FILE_SUFFIX) ? fileName : fileName + EXCEL_FILE_SUFFIX;
			File file = new File(fileName);
			XSSFWorkbook wbook = new XSSFWorkbook();
			// Default names follow the sheet's position in the list, not a count of unnamed
			// sheets, and are set on the caller's ExcelSheet objects.
			int i = 1;
			for(ExcelSheet sheet : sheets) {
				if(sheet.getSheetName()==null || "".equals(sheet.getSheetName())) {
					sheet.setSheetName(DEFAULT_SHEET_NAME+i);
				}
				i++;
				XSSFSheet hSheet = wbook.createSheet(sheet.getSheetName());
				// Sheets without cells still appear in the file, empty.
				if(sheet.getCells()==null) {
					continue;
				}
				for(ExcelCell cell : sheet.getCells()) {
					XSSFRow hRow = hSheet.getRow(cell.getRow());
					if(hRow==null) {
						hRow = hSheet.createRow(cell.getRow());
					}
					XSSFCell hCell = hRow.createCell(cell.getColumn());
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
			return new XSSFWorkbook(inputStream);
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
			// Starts below zero become 0, and ends are inclusive, so rowEnd 5 reads row 5.
			rowStart = rowStart<0 ? 0 : rowStart;
			columnStart = columnStart<0 ? 0 : columnStart;
			if(rowEnd>MAX_ROWS) {
				logger.warn("reading excel large than max rows {} for file {} set to {}", rowEnd, fileName, MAX_ROWS);
				rowEnd = MAX_ROWS;
			}
			// Caps rowEnd at the last row index, e.g. rows up to index 9 mean the last index read
			// is 9, even when rows between are blank.
			if(rowEnd>sheet.getLastRowNum()) {
				rowEnd = sheet.getLastRowNum();
				logger.info("update reading end row to {} for file {}", rowEnd, fileName);
			}
			if(columnEnd>MAX_COLUMN) {
				logger.warn("reading excel large than max column {} for file {} set to {}", columnEnd, fileName, MAX_COLUMN);
				columnEnd = MAX_COLUMN;
			}
			cells = new ArrayList<>();
			// Null rows are skipped; an exception anywhere returns null, not a partial list.
			for(int i=rowStart;i<=rowEnd;i++) {
				XSSFRow row = (XSSFRow) sheet.getRow(i);
				if(row==null) {
					logger.warn("blank row {} at file {}", i, fileName);
					continue;
				}
				for(int j=columnStart;j<=columnEnd;j++) {
					XSSFCell cell = row.getCell(j);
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
			XSSFWorkbook wbook;
			// The workbook is fully read and its stream closed before the same file is opened for
			// writing, which truncates it.
			try (FileInputStream fis = new FileInputStream(file)) {
				wbook = new XSSFWorkbook(fis);
			}
			for(ExcelSheet sheet : sheets) {
				XSSFSheet hSheet = wbook.getSheet(sheet.getSheetName());
				if(hSheet==null) {
					hSheet = wbook.createSheet(sheet.getSheetName());
				}
				// Existing sheets, rows and cells are reused or created as needed; each written
				// cell gets type code 1 regardless of ExcelCell.getType, and null cells on a sheet
				// throw here, caught as a false return.
				for(ExcelCell cell : sheet.getCells()) {
					XSSFRow hRow = hSheet.getRow(cell.getRow());
					if(hRow==null) {
						hRow = hSheet.createRow(cell.getRow());
					}
					XSSFCell hCell = hRow.getCell(cell.getColumn());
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
