/*
 * Turns one POI cell into an ExcelCell holding its row, column, text and type, and appends it to
 * the list; a null cell adds nothing, so blank positions leave gaps.
 */
package com.calvatro.frontier.global.utils.excel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;

public class CellHandler {

    public static void addNewCell(Cell cell, List<ExcelCell> cells, int row, int column) {
        if (cell != null) {
            ExcelCell eCell = new ExcelCell();
            eCell.setRow(row);
            eCell.setColumn(column);
            if (cell.getCellType() == CellType.NUMERIC.getCode() && !DateUtil.isCellDateFormatted(cell)) {
                String cellStr = cell.toString();
                // Whole numbers drop their zero fraction, e.g. "5.0" becomes "5", and
                // toPlainString writes exponent forms such as 1.0E7 as 10000000; date-formatted
                // numerics skip this and keep toString.
                if (cellStr.matches("-?\\d+\\.0+$")) {
                    cellStr = cellStr.replaceAll(".(0)+$", "");
                }
                BigDecimal bigDecimal = new BigDecimal(cellStr);
                eCell.setContent(bigDecimal.toPlainString());

                eCell.setType(CellType.NUMERIC);
            } else {
                eCell.setContent(cell.toString());
                eCell.setType(cell.getCellType());
            }
            cells.add(eCell);
        }
    }
}
