/*
 * Writes small xlsx and xls workbooks with Apache POI into a JUnit temp folder and reads them back
 * through a GlobalExcel from GlobalExcelService. The checks cover numeric cells read as plain
 * text, column reads that step over absent rows, create naming unnamed sheets and writing their
 * cells, and the service accepting only lower-case Excel extensions while update fails on a
 * missing file. The temp folder is injected per test, so files do not carry over between tests.
 */
package com.calvatro.frontier.global.utils.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.exception.model.OdyBusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GlobalExcelServiceTest {

    @TempDir
    Path dir;

    @Test
    void readsNumbersAsPlainText() throws Exception {
        File file = dir.resolve("r.xlsx").toFile();
        // try-with-resources writes and closes the workbook before GlobalExcel opens the same
        // file.
        try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Row row = wb.createSheet("s").createRow(0);
            row.createCell(0).setCellValue(12.0);
            // 1.2345E7 is a whole number stored as a double; it must read back as 12345000, not in
            // scientific notation, while its type stays NUMERIC.
            row.createCell(1).setCellValue(1.2345E7);
            row.createCell(2).setCellValue("a");
            wb.write(out);
        }
        GlobalExcel excel = GlobalExcelService.getInstance(file.getPath());
        Sheet sheet = excel.getSheet(new FileInputStream(file), 0);
        // Reads three cells of row 0, indexed by column in the list.
        List<ExcelCell> cells = excel.getRow(0, 3, sheet);
        assertEquals("12", cells.get(0).getContent());
        assertEquals("12345000", cells.get(1).getContent());
        assertEquals(CellType.NUMERIC, cells.get(1).getType());
        assertEquals("a", cells.get(2).getContent());
        assertEquals(CellType.STRING, cells.get(2).getType());
    }

    @Test
    void columnReadsRowsAfterBlankOnes() throws Exception {
        File file = dir.resolve("g.xlsx").toFile();
        try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = wb.createSheet("s");
            sheet.createRow(0).createCell(0).setCellValue("a");
            // Rows 1 and 2 are never created, so the column read steps over them and returns two
            // cells, with b second.
            sheet.createRow(3).createCell(0).setCellValue("b");
            wb.write(out);
        }
        GlobalExcel excel = GlobalExcelService.getInstance(file.getPath());
        List<ExcelCell> cells = excel.getColumn(0, excel.getSheet(new FileInputStream(file), 0));
        assertEquals(2, cells.size());
        assertEquals("b", cells.get(1).getContent());
    }

    @Test
    void createNamesUnnamedSheets() throws Exception {
        String name = dir.resolve("w").toString();
        GlobalExcel excel = GlobalExcelService.getInstance(name + ".xls");
        ExcelCell cell = new ExcelCell();
        cell.setContent("x");
        ExcelSheet sheet = new ExcelSheet();
        sheet.setCells(Collections.singletonList(cell));
        // create sets the name Sheet1 on the passed sheet object itself, so the caller sees it.
        assertTrue(excel.create(Collections.singletonList(sheet)));
        assertEquals("Sheet1", sheet.getSheetName());
        Sheet read = excel.getSheet(new FileInputStream(name + ".xls"), 0);
        // The single-cell range at 0,0 reads back the one cell that was written.
        assertEquals("x", excel.getCells(0, 0, 0, 0, read).get(0).getContent());
    }

    @Test
    void onlyExcelNamesAndExistingFiles() {
        // Upper-case XLS fails with the same coded error as csv, so the extension check is
        // case-sensitive.
        assertEquals("040026", assertThrows(OdyBusinessException.class, () -> GlobalExcelService.getInstance("r.XLS")).getCode());
        assertEquals("040026", assertThrows(OdyBusinessException.class, () -> GlobalExcelService.getInstance("r.csv")).getCode());
        // update on a file that does not exist returns false instead of throwing.
        assertFalse(GlobalExcelService.getInstance(dir.resolve("missing.xlsx").toString()).update(Collections.singletonList(new ExcelSheet())));
    }
}
