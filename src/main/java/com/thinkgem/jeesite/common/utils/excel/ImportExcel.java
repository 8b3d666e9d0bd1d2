/*
 * Opens an XLS or XLSX workbook from an upload or a stream, keeps one sheet, and turns the rows
 * after the header row into beans. getDataList takes columns from ExportExcel.getColumns with type
 * 2, so sheet column i feeds the i-th annotated property in sort order. getCellValue normalises
 * each cell to a Java value, and convert coerces it to the property's type.
 */
package com.thinkgem.jeesite.common.utils.excel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.ClassUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.web.multipart.MultipartFile;

import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;

/**
 * 导入Excel文件（支持“XLS”和“XLSX”格式）
 */
public class ImportExcel {

	private final Sheet sheet;

	/** 标题行号，数据从下一行开始 */
	private final int headerNum;

	/**
	 * 构造函数
	 * @param multipartFile 导入文件对象
	 * @param headerNum 标题行号，数据行号=标题行号+1
	 * @param sheetIndex 工作表编号
	 */
	public ImportExcel(MultipartFile multipartFile, int headerNum, int sheetIndex)
			throws InvalidFormatException, IOException {
		// The whole upload is read into memory, and its original file name decides the format.
		this(multipartFile.getOriginalFilename(), new ByteArrayInputStream(multipartFile.getBytes()), headerNum, sheetIndex);
	}

	/**
	 * 构造函数，按文件扩展名选择“XLS”或“XLSX”格式
	 * @param fileName 导入文件名
	 * @param is 文件内容
	 * @param headerNum 标题行号，数据行号=标题行号+1
	 * @param sheetIndex 工作表编号
	 */
	public ImportExcel(String fileName, InputStream is, int headerNum, int sheetIndex)
			throws InvalidFormatException, IOException {
		if (StringUtils.isBlank(fileName)) {
			throw new InvalidFormatException("导入文档为空!");
		}
		Workbook wb;
		// The extension check ignores case, e.g. "DATA.XLSX" opens as XLSX. The file content is
		// not inspected, so a mislabelled file fails inside the POI constructor.
		String lowerName = fileName.toLowerCase();
		if (lowerName.endsWith(".xls")) {
			wb = new HSSFWorkbook(is);
		} else if (lowerName.endsWith(".xlsx")) {
			wb = new XSSFWorkbook(is);
		} else {
			throw new InvalidFormatException("文档格式不正确!");
		}
		// An index equal to or above the sheet count is rejected, e.g. a one-sheet file with index
		// 1.
		if (wb.getNumberOfSheets() <= sheetIndex) {
			throw new InvalidFormatException("文档中没有工作表!");
		}
		this.sheet = wb.getSheetAt(sheetIndex);
		this.headerNum = headerNum;
	}

	/**
	 * 获取行对象，行不存在时返回null
	 */
	public Row getRow(int rownum) {
		return sheet.getRow(rownum);
	}

	/**
	 * 获取最后一个数据行号之后的行号，可作为循环上界
	 */
	public int getLastDataRowNum() {
		// getLastRowNum is the 0-based index of the last row, so rows 0 to 9 give 10, an exclusive
		// loop bound.
		return sheet.getLastRowNum() + 1;
	}

	/**
	 * 获取单元格值：字符串、数值（整数为Long，否则为Double）、日期、布尔；公式取计算结果；空单元格为null
	 * @param row 行对象，可为null
	 * @param column 列号
	 */
	public Object getCellValue(Row row, int column) {
		Cell cell = row == null ? null : row.getCell(column);
		if (cell == null) {
			return null;
		}
		int cellType = cell.getCellType();
		// Formula cells use the result cached in the file; nothing is recalculated.
		if (cellType == Cell.CELL_TYPE_FORMULA) {
			cellType = cell.getCachedFormulaResultType();
		}
		switch (cellType) {
		case Cell.CELL_TYPE_STRING:
			return cell.getStringCellValue();
		case Cell.CELL_TYPE_NUMERIC:
			if (DateUtil.isCellDateFormatted(cell)) {
				return cell.getDateCellValue();
			}
			double d = cell.getNumericCellValue();
			// Whole numbers become Long, e.g. 3.0 gives 3L and 3.5 stays a Double; the magnitude
			// check keeps the cast to long in range.
			if (d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE) {
				return (long) d;
			}
			return d;
		case Cell.CELL_TYPE_BOOLEAN:
			return cell.getBooleanCellValue();
		// Blank, error and other cell types give null.
		default:
			return null;
		}
	}

	/**
	 * 获取导入数据列表，按@ExcelField（类型为0或2）的sort顺序对应各列
	 * @param cls 导入对象类型
	 * @param groups 导入分组
	 */
	public <E> List<E> getDataList(Class<E> cls, int... groups) throws InstantiationException, IllegalAccessException {
		// Columns are matched by position in sort order, not by header text.
		List<ExportExcel.Column> columns = ExportExcel.getColumns(cls, 2, groups);
		List<E> dataList = new ArrayList<E>();
		// With headerNum 1, data is read from row index 2 through the last row.
		for (int i = headerNum + 1; i < getLastDataRowNum(); i++) {
			Row row = getRow(i);
			// Rows absent from the sheet produce no bean, but a row that exists with empty cells
			// produces a bean left at its defaults.
			if (row == null) {
				continue;
			}
			E e = cls.newInstance();
			BeanWrapper wrapper = new BeanWrapperImpl(e);
			// Nested paths such as "a.b" get their intermediate objects created when they are
			// null.
			wrapper.setAutoGrowNestedPaths(true);
			for (int column = 0; column < columns.size(); column++) {
				String property = columns.get(column).property;
				Object val = getCellValue(row, column);
				// Null cells and properties that cannot be written are skipped, leaving the bean's
				// default value.
				if (val != null && wrapper.isWritableProperty(property)) {
					val = convert(val, wrapper.getPropertyType(property));
					if (val != null) {
						wrapper.setPropertyValue(property, val);
					}
				}
			}
			dataList.add(e);
		}
		return dataList;
	}

	/**
	 * 将单元格值转换为属性类型，空字符串转换为null
	 */
	private static Object convert(Object val, Class<?> propertyType) {
		// Primitive property types are mapped to wrappers, so an int property is handled as
		// Integer; a null type passes the value through unchanged.
		Class<?> type = ClassUtils.primitiveToWrapper(propertyType);
		if (type == null || type.isInstance(val)) {
			return val;
		}
		if (type == String.class) {
			if (val instanceof Date) {
				Date date = (Date) val;
				// A date at exactly midnight is written with formatDate, and any other time of day
				// with formatDateTime.
				return DateUtils.truncate(date, Calendar.DATE).equals(date)
						? DateUtils.formatDate(date) : DateUtils.formatDateTime(date);
			}
			return val.toString();
		}
		// Blank text becomes null, so the caller skips the setter.
		if (StringUtils.isBlank(val.toString())) {
			return null;
		}
		if (type == Date.class) {
			// Numbers are read as Excel serial dates, and text goes through DateUtils.parseDate.
			return val instanceof Number ? DateUtil.getJavaDate(((Number) val).doubleValue()) : DateUtils.parseDate(val);
		}
		if (type == Integer.class) {
			// Values pass through their text form, e.g. "12.9" gives 12 because intValue
			// truncates. Text that is not numeric throws NumberFormatException, which stops the
			// whole getDataList call.
			return new BigDecimal(val.toString().trim()).intValue();
		}
		if (type == Long.class) {
			return new BigDecimal(val.toString().trim()).longValue();
		}
		if (type == Double.class) {
			return new BigDecimal(val.toString().trim()).doubleValue();
		}
		if (type == Float.class) {
			return new BigDecimal(val.toString().trim()).floatValue();
		}
		// Other target types get the raw value and rely on the wrapper's own conversion in
		// setPropertyValue.
		return val;
	}

}
