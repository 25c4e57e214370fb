/*
 * Chooses the workbook handler for a file name by its suffix.
 */
package com.calvatro.frontier.global.utils.excel;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.validation.GlobalAssert;

public class GlobalExcelService {
	
	private GlobalExcelService() {}

	public static GlobalExcel getInstance(String fileName) {
		GlobalAssert.notNull(fileName, "文件名不能为空");
		// The suffix test is case-sensitive, so "a.XLS" matches neither branch and throws; ".xlsx"
		// never ends with ".xls", so the branches never overlap.
		if(fileName.endsWith(Excel2003.EXCEL_FILE_SUFFIX)) {
			return new Excel2003(fileName);
		}else if(fileName.endsWith(Excel2007.EXCEL_FILE_SUFFIX)) {
			return new Excel2007(fileName);
		}else {
			throw OdyExceptionFactory.businessException("040026",fileName);
		}
	}
	
}
