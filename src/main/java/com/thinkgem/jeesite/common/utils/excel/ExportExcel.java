/*
 * Builds a streaming XLSX workbook whose columns come from @ExcelField annotations on a class's
 * fields and public methods, filtered by export type and groups and ordered by sort. The
 * constructor creates the shared styles and then the first sheet. Each addSheet writes an optional
 * title row, optional attached-title row and a header row, and records the next free row in a
 * SheetData. setDataList then appends one row per bean by reading each column's property path
 * through a BeanWrapper, and write streams the workbook out. getColumns is also used by
 * ImportExcel, so imported columns are matched in the same sort order.
 */
package com.thinkgem.jeesite.common.utils.excel;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

/**
 * 导出Excel文件（导出“XLSX”格式，支持大数据量导出）
 * 列由类中的@ExcelField注解定义，按sort升序排列
 */
public class ExportExcel {

	/** 内存中保留的行数，超出部分写入临时文件 */
	private static final int ROW_ACCESS_WINDOW = 500;

	/**
	 * Only the most recent 500 rows stay in memory and older rows are flushed to a temporary file,
	 * so rows must be created in ascending order; SheetData.rownum only ever increases.
	 */
	private final SXSSFWorkbook wb = new SXSSFWorkbook(ROW_ACCESS_WINDOW);

	/**
	 * Keys are "title", "header", "data0" to "data3" and "date0" to "date3". initStyles fills them
	 * once and every sheet reuses them, because cell styles belong to the workbook.
	 */
	private final Map<String, CellStyle> styles = new HashMap<String, CellStyle>();

	/** 导出类型（1：导出数据；2：导出模板） */
	private final int type;

	/** 导出的字段分组，为空时不按分组过滤 */
	private final int[] groups;

	/** 已创建的工作表，按创建顺序 */
	private final List<SheetData> sheets = new ArrayList<SheetData>();

	/**
	 * 构造函数
	 * @param title 表格标题，传空值表示无标题；同时作为第一个工作表的名称
	 * @param cls 实体对象，通过@ExcelField取得表头
	 * @param type 导出类型（1：导出数据；2：导出模板）
	 * @param groups 导入分组
	 */
	public ExportExcel(String title, Class<?> cls, int type, int... groups) {
		// Calling with no groups gives an empty array, which turns group filtering off in
		// isIncluded.
		this(title, cls, type, null, groups);
	}

	/**
	 * 构造函数，在表头上方增加一行附加标题（合并多列的分组标题）
	 * @param attachedTitles 附加标题列表
	 */
	public ExportExcel(String title, Class<?> cls, int type, List<ExportAttachedTitle> attachedTitles) {
		// An empty groups array means every column of the requested type is kept.
		this(title, cls, type, attachedTitles, new int[0]);
	}

	/**
	 * type and groups must be assigned before addSheet because it reads them for getColumns, and
	 * the styles must exist before the title and header cells look them up.
	 */
	private ExportExcel(String title, Class<?> cls, int type, List<ExportAttachedTitle> attachedTitles, int[] groups) {
		this.type = type;
		this.groups = groups;
		initStyles();
		addSheet(title, cls, attachedTitles);
	}

	/**
	 * 增加一个工作表，工作表名称同时作为标题
	 */
	public ExportExcel addSheet(String sheetName, Class<?> cls) {
		return addSheet(sheetName, cls, null);
	}

	/**
	 * 增加一个工作表并写入标题、附加标题及表头，之后的setDataList写入该工作表
	 */
	public ExportExcel addSheet(String sheetName, Class<?> cls, List<ExportAttachedTitle> attachedTitles) {
		// A blank name falls back to a numbered one, e.g. "Sheet2" for the second sheet, but no
		// title row is written for it; createSafeSheetName replaces characters Excel forbids in
		// sheet names and shortens long names.
		String name = StringUtils.isBlank(sheetName) ? "Sheet" + (sheets.size() + 1) : sheetName;
		SheetData data = new SheetData(wb.createSheet(WorkbookUtil.createSafeSheetName(name)),
				getColumns(cls, type, groups));
		sheets.add(data);
		// The column count drives both the title merge width and how many header cells are
		// created.
		int columnCount = data.columns.size();
		// 标题行
		if (StringUtils.isNotBlank(sheetName)) {
			// rownum is post-incremented, so with title, attached titles and header present they
			// land on rows 0, 1 and 2, and data starts at row 3.
			Row titleRow = data.sheet.createRow(data.rownum++);
			titleRow.setHeightInPoints(30);
			Cell titleCell = titleRow.createCell(0);
			titleCell.setCellStyle(styles.get("title"));
			titleCell.setCellValue(sheetName);
			// A one-column sheet needs no merged region.
			if (columnCount > 1) {
				data.sheet.addMergedRegion(new CellRangeAddress(titleRow.getRowNum(), titleRow.getRowNum(), 0, columnCount - 1));
			}
		}
		// 附加标题行
		if (attachedTitles != null && !attachedTitles.isEmpty()) {
			Row attachedRow = data.sheet.createRow(data.rownum++);
			attachedRow.setHeightInPoints(16);
			for (ExportAttachedTitle attachedTitle : attachedTitles) {
				// Each attached title is placed by its first column and spans columnNum columns,
				// e.g. firstCol 2 and columnNum 3 merge columns 2 to 4; columns not covered by any
				// attached title stay empty.
				Cell cell = attachedRow.createCell(attachedTitle.getFirstCol());
				cell.setCellStyle(styles.get("header"));
				cell.setCellValue(attachedTitle.getTitle());
				if (attachedTitle.getColumnNum() > 1) {
					data.sheet.addMergedRegion(new CellRangeAddress(attachedRow.getRowNum(), attachedRow.getRowNum(),
							attachedTitle.getFirstCol(), attachedTitle.getFirstCol() + attachedTitle.getColumnNum() - 1));
				}
			}
		}
		// 表头行
		Row headerRow = data.sheet.createRow(data.rownum++);
		headerRow.setHeightInPoints(16);
		for (int i = 0; i < columnCount; i++) {
			String header = data.columns.get(i).field.title();
			Cell cell = headerRow.createCell(i);
			cell.setCellStyle(styles.get("header"));
			cell.setCellValue(header);
			// Width depends only on the header text, not on the data written later.
			data.sheet.setColumnWidth(i, getColumnWidth(header));
		}
		return this;
	}

	/**
	 * 添加数据到当前（最后创建的）工作表
	 */
	public <E> ExportExcel setDataList(List<E> list) {
		// The constructor always creates one sheet, so the list is never empty and the index is at
		// least 0.
		return setDataList(list, sheets.size() - 1);
	}

	/**
	 * 添加数据到指定序号的工作表（序号从0开始，按工作表创建顺序）
	 */
	public <E> ExportExcel setDataList(List<E> list, int sheetIndex) {
		// An index outside the created sheets throws from List.get. Repeated calls continue at the
		// saved rownum, so data is appended rather than overwritten.
		SheetData data = sheets.get(sheetIndex);
		for (E e : list) {
			Row row = data.sheet.createRow(data.rownum++);
			BeanWrapper wrapper = new BeanWrapperImpl(e);
			for (int i = 0; i < data.columns.size(); i++) {
				Column column = data.columns.get(i);
				// A property the wrapper reports as unreadable gives a null value, so the row
				// still gets an empty bordered cell instead of failing.
				Object val = wrapper.isReadableProperty(column.property) ? wrapper.getPropertyValue(column.property) : null;
				addCell(row, i, val, column.field.align());
			}
		}
		return this;
	}

	/**
	 * 输出到客户端（以附件形式下载）
	 * @param fileName 输出文件名
	 */
	public ExportExcel write(HttpServletResponse response, String fileName) throws IOException {
		// URLEncoder turns spaces into "+", which is replaced by "%20"; e.g. "my report.xlsx"
		// becomes "my%20report.xlsx", and non-ASCII characters become percent-encoded UTF-8 bytes
		// for the filename* parameter.
		String encodedName = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
		// reset clears any headers and buffered output set earlier; it must run before the
		// response is committed.
		response.reset();
		response.setContentType("application/octet-stream; charset=utf-8");
		response.setHeader("Content-Disposition", "attachment; filename=" + encodedName
				+ "; filename*=UTF-8''" + encodedName);
		write(response.getOutputStream());
		return this;
	}

	/**
	 * 输出数据流
	 */
	public ExportExcel write(OutputStream os) throws IOException {
		// Writing does not remove the temporary row files; dispose does that afterwards.
		wb.write(os);
		os.flush();
		return this;
	}

	/**
	 * 清理临时文件
	 */
	public ExportExcel dispose() {
		wb.dispose();
		return this;
	}

	/**
	 * 取得类中符合导出/导入类型及分组的@ExcelField列，按sort升序
	 * @param type 1：导出；2：导入；类型为0的字段总是包含
	 */
	static List<Column> getColumns(Class<?> cls, int type, int... groups) {
		List<Column> columns = new ArrayList<Column>();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				ExcelField ef = f.getAnnotation(ExcelField.class);
				if (isIncluded(ef, type, groups)) {
					columns.add(new Column(ef, StringUtils.isNotBlank(ef.value()) ? ef.value() : f.getName()));
				}
			}
		}
		for (Method m : cls.getMethods()) {
			ExcelField ef = m.getAnnotation(ExcelField.class);
			if (isIncluded(ef, type, groups)) {
				columns.add(new Column(ef, StringUtils.isNotBlank(ef.value()) ? ef.value() : getPropertyName(m)));
			}
		}
		columns.sort(Comparator.comparingInt(column -> column.field.sort()));
		return columns;
	}

	/**
	 * Type 0 matches any requested type. With no groups requested every matching column is kept;
	 * otherwise at least one group must overlap, e.g. annotation groups {1,2} with request {2} is
	 * kept, and annotation groups {} with request {1} is dropped.
	 */
	private static boolean isIncluded(ExcelField ef, int type, int... groups) {
		if (ef == null || (ef.type() != 0 && ef.type() != type)) {
			return false;
		}
		if (groups == null || groups.length == 0) {
			return true;
		}
		for (int g : ef.groups()) {
			for (int group : groups) {
				if (g == group) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * get/is方法对应的属性名
	 */
	private static String getPropertyName(Method m) {
		// "getUserName" gives "userName" and "isActive" gives "active". A bare "get" or "is" and
		// any other name are returned unchanged, and uncapitalize lowers only the first character.
		String name = m.getName();
		if (name.startsWith("get") && name.length() > 3) {
			return StringUtils.uncapitalize(name.substring(3));
		}
		if (name.startsWith("is") && name.length() > 2) {
			return StringUtils.uncapitalize(name.substring(2));
		}
		return name;
	}

	/**
	 * 添加一个单元格，数字按数值、日期按日期格式写入
	 */
	private void addCell(Row row, int column, Object val, int align) {
		Cell cell = row.createCell(column);
		// The style key is the value kind plus the align code, e.g. a Date with align 2 uses
		// "date2". align must be 0 to 3, the range initStyles registers.
		cell.setCellStyle(styles.get((val instanceof Date ? "date" : "data") + align));
		if (val instanceof Number) {
			// Every Number subtype is stored as a double, the only numeric value an Excel cell
			// holds.
			cell.setCellValue(((Number) val).doubleValue());
		} else if (val instanceof Date) {
			cell.setCellValue((Date) val);
		} else if (val instanceof Boolean) {
			cell.setCellValue((Boolean) val);
		} else if (val != null) {
			// Any other object is written as its toString text; a null value leaves the styled
			// cell empty so its borders still show.
			cell.setCellValue(val.toString());
		}
	}

	/**
	 * 按表头字数估算列宽，中文按两个字符计
	 */
	private static int getColumnWidth(String header) {
		// Characters below 128 count 1 and others count 2. The result is clamped to 12–255
		// characters and scaled by 256 because POI widths are in 1/256 of a character. For example
		// "姓名" gives 4+4=8, raised to 12, so 3072; "Registration Date" gives 17+4=21, so 5376.
		int length = 0;
		for (char c : header.toCharArray()) {
			length += c < 128 ? 1 : 2;
		}
		return Math.min(255, Math.max(length + 4, 12)) * 256;
	}

	/**
	 * 创建表格样式：标题、表头、数据（按对齐方式）、日期（按对齐方式）
	 */
	private void initStyles() {
		// The title style has no border and a large bold font, and the header style is bordered,
		// bold and filled grey.
		Font titleFont = wb.createFont();
		titleFont.setFontName("Arial");
		titleFont.setFontHeightInPoints((short) 16);
		titleFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		CellStyle titleStyle = wb.createCellStyle();
		titleStyle.setAlignment(CellStyle.ALIGN_CENTER);
		titleStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		titleStyle.setFont(titleFont);
		styles.put("title", titleStyle);

		Font headerFont = wb.createFont();
		headerFont.setFontName("Arial");
		headerFont.setFontHeightInPoints((short) 10);
		headerFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		CellStyle headerStyle = createBorderedStyle(CellStyle.ALIGN_CENTER);
		headerStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
		headerStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
		headerStyle.setFont(headerFont);
		styles.put("header", headerStyle);

		// Array positions match ExcelField.align codes (0 auto, 1 left, 2 center, 3 right), so the
		// loop index becomes the style key suffix.
		short[] aligns = {CellStyle.ALIGN_GENERAL, CellStyle.ALIGN_LEFT, CellStyle.ALIGN_CENTER, CellStyle.ALIGN_RIGHT};
		// One yyyy-MM-dd format index is shared by all four date styles.
		short dateFormat = wb.createDataFormat().getFormat("yyyy-MM-dd");
		for (int i = 0; i < aligns.length; i++) {
			styles.put("data" + i, createBorderedStyle(aligns[i]));
			CellStyle dateStyle = createBorderedStyle(aligns[i]);
			dateStyle.setDataFormat(dateFormat);
			styles.put("date" + i, dateStyle);
		}
	}

	/**
	 * Every call creates a new workbook style, so each caller can change fill or format without
	 * affecting the others.
	 */
	private CellStyle createBorderedStyle(short align) {
		CellStyle style = wb.createCellStyle();
		style.setAlignment(align);
		style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		style.setBorderTop(CellStyle.BORDER_THIN);
		style.setBorderBottom(CellStyle.BORDER_THIN);
		style.setBorderLeft(CellStyle.BORDER_THIN);
		style.setBorderRight(CellStyle.BORDER_THIN);
		return style;
	}

	/**
	 * 一列：注解及取值的属性路径
	 */
	static class Column {

		/**
		 * Supplies the title, align and sort used for this column.
		 */
		final ExcelField field;

		/**
		 * The BeanWrapper path read on export and written on import, which may be nested such as
		 * "a.b".
		 */
		final String property;

		Column(ExcelField field, String property) {
			this.field = field;
			this.property = property;
		}
	}

	/**
	 * 一个工作表：列定义及下一个写入的行号
	 */
	private static class SheetData {

		final Sheet sheet;

		final List<Column> columns;

		/**
		 * Index of the next row to create, starting at 0 and advanced by addSheet and setDataList.
		 */
		int rownum;

		SheetData(Sheet sheet, List<Column> columns) {
			this.sheet = sheet;
			this.columns = columns;
		}
	}

}
