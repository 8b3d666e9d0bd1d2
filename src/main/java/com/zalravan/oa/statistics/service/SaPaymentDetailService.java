/*
 * Turns fee payments into SaPaymentDetail rows for income statistics, and offers read-only queries
 * and Excel exports over those rows. initSplit first runs the annual-fee splitters for members,
 * kennels, groomers and partner organisations. Each gathers payment records and order lines for
 * one charge item, groups them by member code, and lets splitYearToMonth write twelve monthly cab
 * rows per payment. initOther then maps the remaining orders and records, through a relationship
 * table, to cab and cku items using OriginalToSaDetail, splitShow and getChargeInfo. Every row
 * passes through save into the static batchRecord buffer, which initSplit flushes at the end.
 */
package com.zalravan.oa.statistics.service;

import com.zalravan.oa.finance.cab.dao.CABFinanceStatisticsDao;
import com.zalravan.oa.finance.dao.PaymentChargingItemDao;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.dao.PaymentRecordDao;
import com.zalravan.oa.finance.dao.statistics.FinanceStatisticsDao;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.entity.PaymentRecord;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.kennel.service.KennelService;
import com.zalravan.oa.statistics.dao.SaPaymentDetailDao;
import com.zalravan.oa.statistics.entity.SaPaymentDetail;
import com.zalravan.oa.sys.dao.OrgDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.user.MemberService;
import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;
import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.modules.sys.service.DictService;

import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.util.DateUtil;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 缴费收入数据拆分Service
 */
@Service
@Transactional(readOnly = true,propagation = Propagation.NEVER)
public class SaPaymentDetailService extends CrudService<SaPaymentDetailDao, SaPaymentDetail> {

	@Autowired
	private PaymentOrderService paymentOrderService;
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	@Autowired
	private PaymentRecordDao paymentRecordDao;
	@Autowired
	private MemberService memberService;
	@Autowired
	private OrgDao orgDao;
	@Autowired
	private KennelService kennelService;
	@Autowired
	private FinanceStatisticsDao financeStatisticsDao;
	@Autowired
	private CABFinanceStatisticsDao cabFinanceStatisticsDao;
	@Autowired
	private DictService dictService;
	@Autowired
	private PaymentChargingItemDao paymentChargingItemDao;

	//会员基础年费
	private static String MEMBER_BASIC_CHARGE_ID = "1";
	//会员专业年费
	private static String MEMBER_PRO_CHARGE_ID = "3";
	//犬舍年费
	private static String KENNEL_CHARGE_ID = "6";
	//十年犬舍年费
	private static String KENNEL_TEN_CHARGE_ID = "7";
	//五星犬舍年费
	private static String KENNEL_STAR_CHARGE_ID = "63";
	//2017五星犬舍年费
	private static String KENNEL_STAR_CHARGE_2017_ID = "1111";
	//美容师预约会员费
	private static String GROOMER_RESERVE_CHARGE_ID = "105";
	//美容师正式会员费
	private static String GROOMER_FORMAL_CHARGE_ID = "106";
	//美容合作机构
	private static String ORG_GROOMER_ID = "27";
	//培训合作单位-单项合作
	private static String ORG_TRAIN_SINGLE_ID = "102";
	//培训合作单位
	private static String ORG_TRAIN_ID = "103";
	//俱乐部费用 
	private static String ORG_CLUB_ID = "200";
	
	//北京猫展
	private static String SHOW_BJ_ZB = "45";
	//中国重庆赛区套装
	private static String SHOW_CQ_HB = "220";
	//中国西湖杭州赛区套装
	private static String SHOW_HZ_HB = "142";
	
	
	// 会员基础年费ID
	private static String CAB_MEMBER_BASIC_CHARGE_ID = "cab4";
	/**
	 * Each CAB_*_PRICE is a full-year amount, passed to splitYearToMonth together with the cab id
	 * above it. A payment of at least this amount is spread as exactly this amount, and a smaller
	 * payment is spread as what was paid. The monthly price column is always this amount divided
	 * over twelve months.
	 */
	private static BigDecimal CAB_MEMBER_BASIC_CHARGE_PRICE = new BigDecimal("90");
	// 会员专业年费ID
	private static String CAB_MEMBER_PRO_CHARGE_ID = "cab7";
	/**
	 * getChargeInfo refuses to save rows for the nine cab ids in this block; the annual-fee
	 * splitters write those items month by month instead.
	 */
	private static BigDecimal CAB_MEMBER_PRO_CHARGE_PRICE = new BigDecimal("330");
	// 犬舍年费ID
	private static String CAB_KENNEL_CHARGE_ID = "cab9";
	private static BigDecimal CAB_KENNEL_CHARGE_PRICE = new BigDecimal("480");
	// 十年犬舍年费ID
	private static String CAB_KENNEL_TEN_CHARGE_ID = "cab10";
	private static BigDecimal CAB_KENNEL_TEN_CHARGE_PRICE = new BigDecimal("3300");
	// 美容师预约会员费ID
	private static String CAB_GROOMER_RESERVE_CHARGE_ID = "cab74";
	private static BigDecimal CAB_GROOMER_RESERVE_CHARGE_PRICE = new BigDecimal("120");
	// 美容师正式会员费ID
	private static String CAB_GROOMER_FORMAL_CHARGE_ID = "cab75";
	private static BigDecimal CAB_GROOMER_FORMAL_CHARGE_PRICE = new BigDecimal("360");
	// 美容合作机构ID
	private static String CAB_ORG_GROOMER_ID = "cab80";
	private static BigDecimal CAB_ORG_GROOMER_PRICE = new BigDecimal("2400");
	// 培训合作单位-单项合作ID
	private static String CAB_ORG_TRAIN_SINGLE_ID = "cab97";
	private static BigDecimal CAB_ORG_TRAIN_SINGLE_PRICE = new BigDecimal("1200");
	// 培训合作单位ID
	private static String CAB_ORG_TRAIN_ID = "cab98";
	private static BigDecimal CAB_ORG_TRAIN_PRICE = new BigDecimal("2000"); 
	
	
	/**
	 * The initial capacity of 1000 matches the threshold in save. After a flush in save or
	 * initSplit, this field points to a new list with default capacity.
	 */
	private static List<SaPaymentDetail> batchRecord = new ArrayList<SaPaymentDetail>(1000);
	/**
	 * Type tags written to SaPaymentDetail.type. cab and cku mark split rows. cab_fine and
	 * cku_fine mark the surplus that getChargeInfo books when a payment exceeds the listed price.
	 * original marks a target whose id getChargeInfo could not find in its price list. statistics
	 * queries only the four tags other than original.
	 */
	private static String PAYMENT_TYPE_CAB = "cab";
	private static String PAYMENT_TYPE_CKU = "cku";
	private static String PAYMENT_TYPE_ORIGINAL = "original";
	private static String PAYMENT_TYPE_FINE_CAB = "cab_fine";
	private static String PAYMENT_TYPE_FINE_CKU = "cku_fine";
	


	public SaPaymentDetail get(String id) {
		return super.get(id);
	}
	
	public List<SaPaymentDetail> findList(SaPaymentDetail saPaymentDetail) {
		return super.findList(saPaymentDetail);
	}
	
	public Page<SaPaymentDetail> findPage(Page<SaPaymentDetail> page, SaPaymentDetail saPaymentDetail) {
		return super.findPage(page, saPaymentDetail);
	}
	
	/**
	 * Unlike findPage, the page is attached to the filter entity before the dao call, so it
	 * travels to findCsvList inside the filter; the returned list is stored on the same page
	 * object, which is then returned.
	 */
	public Page<SaPaymentDetail> findCsvPage(Page<SaPaymentDetail> page, SaPaymentDetail saPaymentDetail) {
		saPaymentDetail.setPage(page);
        page.setList(dao.findCsvList(saPaymentDetail));
		return page;
	}
	
	/**
	 * Buffers records in a static list shared by every caller; save, lastSave and initSplit hold
	 * this service's lock, so one split run at a time fills and flushes it. Nothing reaches the
	 * database until the list holds 1000 and one more arrives; then all 1001 are inserted in one
	 * batch. Callers must finish with lastSave, or with the flush in initSplit, or the tail is
	 * never written.
	 */
	@Override
	public synchronized void save(SaPaymentDetail saPaymentDetail) {
		// The entity is prepared here, at buffering time, because batchInsert later receives the
		// buffered entities as they stand.
		saPaymentDetail.preInsert();
		// 批量插入
		if (batchRecord.size() == 1000) {
			batchRecord.add(saPaymentDetail);
			dao.batchInsert(batchRecord);
			// A new list replaces the flushed one, as initSplit also does, whereas lastSave clears
			// in place; either way the buffer is empty after a flush.
			batchRecord = new ArrayList<SaPaymentDetail>();
		} else {
			batchRecord.add(saPaymentDetail);
		}
	}
	
	/**
	 * Flushes any remainder smaller than a full batch. initSplit has its own final flush, so this
	 * method serves callers that feed save directly.
	 */
	public synchronized void lastSave() {
		if (batchRecord.size() > 0) {
			dao.batchInsert(batchRecord);
			batchRecord.clear();
		}
	}
	
	
	@Override
	public void delete(SaPaymentDetail saPaymentDetail) {
		super.delete(saPaymentDetail);
	}
	
	/**
	 * Runs the same dao aggregation once per type tag and returns the four lists keyed by that
	 * tag. Rows still tagged original fall under none of the four keys.
	 */
	public Map<String,List<Map>> statistics(String startDate,String endDate) {
		Map<String, List<Map>> result = new HashMap<>();
		List<Map> cku = dao.statisticsByType(startDate,endDate,"cku");
		List<Map> cab = dao.statisticsByType(startDate,endDate,"cab");
		List<Map> cku_fine = dao.statisticsByType(startDate,endDate,"cku_fine");
		List<Map> cab_fine = dao.statisticsByType(startDate,endDate,"cab_fine");
		result.put("cku", cku);
		result.put("cab", cab);
		result.put("cku_fine", cku_fine);
		result.put("cab_fine", cab_fine);
		
		return result;
	}
	
	/**
	 * Same shape as statistics, but it goes through statisticsCsvByType and returns lists keyed
	 * csv and cab.
	 */
	public Map<String,List<Map>> statisticsCsv(String startDate,String endDate) {
		Map<String, List<Map>> result = new HashMap<>();
		List<Map> csv = dao.statisticsCsvByType(startDate,endDate,"csv");
		List<Map> cab = dao.statisticsCsvByType(startDate,endDate,"cab");
		result.put("csv", csv);
		result.put("cab", cab);
		return result;
	}
	
	/**
	 * The steps run in a fixed order: the six annual-fee splitters, then initOther, then a flush
	 * of whatever is left in batchRecord. A ParseException from initOther is printed and
	 * swallowed, so the flush still happens. Any other exception leaves the method before the
	 * flush, and rows buffered so far stay in the static list. Only the member, kennel and groomer
	 * splitters receive the year argument.
	 */
	public synchronized void initSplit(String startDate, String endDate, int year) {
			
		initMemberAnnualFee(startDate,endDate, year);
		System.out.println("会员费拆分完毕");
		initKennelAnnualFee(startDate, endDate, year);
		System.out.println("犬舍年费拆分完毕");
		initGroomerFee(startDate, endDate, year);
		System.out.println("美容师会员费拆分完毕");
		initOrgGroomer(startDate, endDate);
		System.out.println("美容合作机构的年费拆分完毕");
		initOrgTrainSingle(startDate, endDate);
		System.out.println("培训合作单位 单项合作年费拆分完毕");
		initOrgTrain(startDate, endDate);
		System.out.println("培训合作单位多项拆分完毕");
		
		
		try {
			initOther(startDate, endDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println("拆分其他费用完成");
		// Writes the tail that save left below its threshold; without this step, up to 1000 rows
		// of this run would never reach the database.
		if (batchRecord.size() > 0) {
			dao.batchInsert(batchRecord);
			batchRecord = new ArrayList<SaPaymentDetail>();
		}
		System.out.println("全部拆分结束");
		
		
	}
	
	
	/**
	 * Builds a per-member sheet of balance, recharge total and consumption total. Payments are
	 * read directly from payment_record, over a JDBC connection opened with the jdbc.url,
	 * jdbc.username and jdbc.password settings, from a fixed start time onward. Consumption sums
	 * rows paid through payment way cku.org or 25. Recharge sums rows whose charging item is 0.
	 * One row can count toward both totals.
	 */
	public void exportBalance() throws SQLException {
		
		List<Member> members = memberService.findList(new Member());
		String driver = "com.mysql.jdbc.Driver";
		String url = Global.getConfig("jdbc.url");
		String username = Global.getConfig("jdbc.username");
		String password = Global.getConfig("jdbc.password");
		Connection conn= null;
		try {
			Class.forName(driver);
			conn = (Connection) DriverManager.getConnection(url, username, password);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		Map<String, BigDecimal> xiaofei = new HashMap<>();
		Map<String, BigDecimal> chongzhi = new HashMap<>();
		String sql = "select * from payment_record where payment_time >= '2017-01-01 00:00:00' ";
		PreparedStatement pstmt = (PreparedStatement) conn.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		while (rs.next()) {
			String memberCode = rs.getString("member_code");
			String amount = rs.getString("payment_amount");
			String paymentWay = rs.getString("payment_way");
			String chargingItemId = rs.getString("charging_item_id");
			if (paymentWay != null && (paymentWay.equals("cku.org") || paymentWay.equals("25"))) {
				BigDecimal big = new BigDecimal("0");
				// Keeps a running sum per member code: the first payment starts from zero and
				// later ones add to it, so payments of 100 and then 50 give 150.
				if (xiaofei.containsKey(memberCode)) {
					big = xiaofei.get(memberCode);
				}
				big = big.add(new BigDecimal(amount));
				xiaofei.put(memberCode, big);
			}
			if (chargingItemId.equals("0")) {
				BigDecimal big = new BigDecimal("0");
				if (chongzhi.containsKey(memberCode)) {
					big = chongzhi.get(memberCode);
				}
				big = big.add(new BigDecimal(amount));
				chongzhi.put(memberCode, big);
			}
		}
		
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet uc = wb.createSheet("用户消费充值统计");
		HSSFCellStyle style = wb.createCellStyle();  
        style.setAlignment(HSSFCellStyle.ALIGN_CENTER); 
        
		HSSFRow row = null;
		HSSFCell cell = null;
		row = uc.createRow(0);
		cell = row.createCell((short) 0);
		cell.setCellValue("会员号");
		cell.setCellStyle(style);

		cell = row.createCell((short) 1);
		cell.setCellValue("余额");
		cell.setCellStyle(style);

		cell = row.createCell((short) 2);
		cell.setCellValue("充值");
		cell.setCellStyle(style);

		cell = row.createCell((short) 3);
		cell.setCellValue("消费");
		cell.setCellStyle(style);
		// j counts the member rows written so far; using row j + 1 keeps row 0 free for the
		// header.
		int j = 0;
		for (Member member : members) {
			// A member is listed if either map holds their code or their balance string parses to
			// more than zero; members with none of these are left out.
			if (chongzhi.containsKey(member.getMemberCode()) || xiaofei.containsKey(member.getMemberCode())  || Double.valueOf(member.getAccountBalance()) > 0) {
				row = uc.createRow(j + 1);
				row.createCell((short) 0).setCellValue(member.getMemberCode());
				row.createCell((short) 1).setCellValue(member.getAccountBalance());
				// Totals are written as BigDecimal strings, and a member with no entry in a map
				// shows 0.
				row.createCell((short) 2).setCellValue(chongzhi.get(member.getMemberCode()) == null ? "0" : chongzhi.get(member.getMemberCode()).toString());
				row.createCell((short) 3).setCellValue(xiaofei.get(member.getMemberCode()) == null ? "0" : xiaofei.get(member.getMemberCode()).toString());
				j ++;
			}
		}
		
		try {
            // The workbook goes to a fixed local file; any write error is printed and not
            // rethrown.
            FileOutputStream fout = new FileOutputStream("E:/会员余额计算.xls");
            wb.write(fout);
            fout.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * Exports one workbook with one sheet per calendar month. Three sources are read once: orders
	 * from orderAllList (called with the same arguments initOther uses), payment records for
	 * charging item 0, and records from findRecordByOaCharge. The charging items supply each row's
	 * name and unit price. Every sheet rescans all three lists and keeps the rows whose month
	 * matches, so a range spanning several years puts months with the same number into one sheet.
	 */
	public void exportExcel(String startDate, String endDate) throws ParseException {
		List<Map> orderList = financeStatisticsDao.orderAllList(null, null, null, null, null, null, null, null, "2",  startDate, endDate);
		List<PaymentRecord> insertRecord = paymentRecordDao.findRecordByChargeItem("0", startDate, endDate);
		List<PaymentRecord> recordList = paymentRecordDao.findRecordByOaCharge(startDate, endDate);
		PaymentChargingItem p = new PaymentChargingItem();
		List<PaymentChargingItem> items = paymentChargingItemDao.findAllList(p);
		
		HSSFWorkbook wb = new HSSFWorkbook();
		// k runs from 0 to 11; sheet k is named k+1 followed by the month character, and it
		// collects the rows whose MM field equals k+1.
		for (int k = 0; k < 12; k++ ) {
			HSSFSheet uc = wb.createSheet((k+1) + "月");
			 HSSFCellStyle style = wb.createCellStyle();  
		        style.setAlignment(HSSFCellStyle.ALIGN_CENTER); 
			HSSFRow row = null;
			HSSFCell cell = null;
			row = uc.createRow(0);
			cell = row.createCell((short) 0);
			cell.setCellValue("会员号");
			cell.setCellStyle(style);

			cell = row.createCell((short) 1);
			cell.setCellValue("收费项");
			cell.setCellStyle(style);

			cell = row.createCell((short) 2);
			cell.setCellValue("单价");
			cell.setCellStyle(style);

			cell = row.createCell((short) 3);
			cell.setCellValue("数量");
			cell.setCellStyle(style);
			
			cell = row.createCell((short) 4);
			cell.setCellValue("金额");
			cell.setCellStyle(style);
			
			cell = row.createCell((short) 5);
			cell.setCellValue("时间");
			cell.setCellStyle(style);
			
			cell = row.createCell((short) 6);
			cell.setCellValue("流水号");
			cell.setCellStyle(style);
			// Only the month is compared. A time in March formats as 03, Integer.valueOf turns
			// that into 3, and the row lands on the sheet with index 2.
			SimpleDateFormat format = new SimpleDateFormat("MM");
			// j is this sheet's row counter, shared by the three loops so that their rows follow
			// one another after the header: orders first, then OA records, then item-0 records.
			int j = 0;
			for (int i = 0; i < orderList.size(); i++) {
				Map order = orderList.get(i);
				String chargingItemId = (String) order.get("charging_item_id");
				BigDecimal countNum = new BigDecimal("1");
				// A missing num counts as 1; when present, num must be an Integer for the cast to
				// succeed.
				if (order.get("num") != null) {
					countNum = new BigDecimal((Integer) order.get("num"));
				}
				BigDecimal countFee = (BigDecimal) order.get("total_price");
				String memberCode = (String) order.get("member_code");
				Date addTime = (Timestamp)order.get("add_time");
				String runningNum = (String) order.get("order_code");
				
				String chargingItemName = "";
				String price = "";
				// A linear lookup by id; an id with no matching charging item leaves the name and
				// price cells empty.
				for (PaymentChargingItem item : items) {
					if (item.getId().equals(chargingItemId)) {
						chargingItemName = item.getName();
						price = item.getPrice();
						break;
					}
				}
				if (Integer.valueOf(format.format(addTime)) == k+1) {
					row = uc.createRow(j + 1);
					row.createCell((short) 0).setCellValue(memberCode);
					row.createCell((short) 1).setCellValue(chargingItemName);
					row.createCell((short) 2).setCellValue(price);
					row.createCell((short) 3).setCellValue(String.valueOf(countNum));
					cell = row.createCell((short) 4);
					cell.setCellValue(countFee.toString());
					row.createCell(5).setCellValue(DateUtils.formatDate(addTime, "yyyy-MM-dd HH:mm:ss"));
					row.createCell(6).setCellValue(runningNum);
					j++;
				}
			}
			for (int i = 0; i < recordList.size(); i++) {
				PaymentRecord record = recordList.get(i);
				String chargingItemName = "";
				String price = "";
				for (PaymentChargingItem item : items) {
					if (item.getId().equals(record.getChargingItemId())) {
						chargingItemName = item.getName();
						price = item.getPrice();
						break;
					}
				}
				if (Integer.valueOf(format.format(record.getPaymentTime())) == k+1) {
					row = uc.createRow(j + 1);
					row.createCell((short) 0).setCellValue(record.getMemberCode());
					row.createCell((short) 1).setCellValue(chargingItemName);
					row.createCell((short) 2).setCellValue(price);
					// A null item count is written as 1.
					row.createCell((short) 3).setCellValue((record.getChargingItemNum() == null ? 1 : record.getChargingItemNum()));
					cell = row.createCell((short) 4);
					cell.setCellValue(record.getPaymentAmount());
					row.createCell(5).setCellValue(DateUtil.formatDate(record.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
					row.createCell(6).setCellValue(record.getRunningNumber());
					j++;
				}
			}
			for (int i = 0; i < insertRecord.size(); i++) {
				PaymentRecord pay = insertRecord.get(i);
				String chargingItemName = "";
				String price = "";
				for (PaymentChargingItem item : items) {
					if (item.getId().equals(pay.getChargingItemId())) {
						chargingItemName = item.getName();
						price = item.getPrice();
						break;
					}
				}
				if (Integer.valueOf(format.format(pay.getPaymentTime())) == k+1) {
					row = uc.createRow(j + 1);
					row.createCell((short) 0).setCellValue(pay.getMemberCode());
					row.createCell((short) 1).setCellValue(chargingItemName);
					row.createCell((short) 2).setCellValue(price);
					row.createCell((short) 3).setCellValue((pay.getChargingItemNum() == null ? 1 : pay.getChargingItemNum()));
					cell = row.createCell((short) 4);
					cell.setCellValue(pay.getPaymentAmount());
					row.createCell(5).setCellValue(DateUtils.formatDate(pay.getPaymentTime(),"yyyy-MM-dd HH:mm:ss"));
					row.createCell(6).setCellValue(pay.getRunningNumber());
					// Payment way 10 adds an eighth cell, labelled as a transfer in from another
					// member's balance; the header has only seven columns.
					if (pay.getPaymentWay().equals("10")) {
						row.createCell(7).setCellValue("别人余额转入");
					}
					j++;
				}
			}
		}
		
		try {
			// The file is named after the yyyy-MM of startDate, which must parse as yyyy-MM-dd
			// HH:mm:ss; a parse failure lands in the catch and nothing is written.
			Date start = DateUtils.parseDate(startDate, new String[]{"yyyy-MM-dd HH:mm:ss"});
            FileOutputStream fout = new FileOutputStream("E:/" + DateUtils.formatDate(start, "yyyy-MM")+ ".xls");
            wb.write(fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * Splits the general orders and the OA-charged records. Each is reduced to item id, count,
	 * amount, member code, time and running number. These are passed to OriginalToSaDetail
	 * together with the cab and cku price lists and the relationship rows, which are loaded once
	 * per run.
	 */
	private void initOther(String startDate, String endDate) throws ParseException {
		List<Map> chargeCABs = cabFinanceStatisticsDao.cabChargeItem();
		List<Map> chargeCKUs = cabFinanceStatisticsDao.ckuChargeItem();
		List<Map> relationShips = cabFinanceStatisticsDao.relationShip();
		List<Map> orderList = financeStatisticsDao.orderAllList(null, null, null, null, null, null, null, null, "2",  startDate, endDate);
		List<PaymentRecord> recordList = paymentRecordDao.findRecordByOaCharge(startDate, endDate);
		for (Map order : orderList) {
			String chargingItemId = (String) order.get("charging_item_id");
			BigDecimal countNum = new BigDecimal("1");
			if (order.get("num") != null) {
				// When present, num must be an Integer; a missing num counts as one unit.
				countNum = new BigDecimal((Integer) order.get("num"));
			}
			BigDecimal countFee = (BigDecimal) order.get("total_price");
			String memberCode = (String) order.get("member_code");
			// Each order's rows are dated by add_time, not by a payment time.
			Date addTime = (Timestamp)order.get("add_time");
			String runningNum = (String) order.get("order_code");
			OriginalToSaDetail(chargeCABs, chargeCKUs, relationShips, chargingItemId, countNum, countFee, memberCode, addTime, runningNum);
		}
		for (PaymentRecord record : recordList) {
			// Each record is guarded on its own, so a failure such as an unparsable payment amount
			// is printed and the loop moves on to the next record.
			try {
				int num = (record.getChargingItemNum() == null ? 1 : record.getChargingItemNum());
				OriginalToSaDetail(chargeCABs, chargeCKUs, relationShips, record.getChargingItemId(), new BigDecimal(num),
						new BigDecimal(record.getPaymentAmount()), record.getMemberCode(), record.getPaymentTime(), record.getRunningNumber());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	
	/**
	 * Finds the relationship row whose id equals the payment's charging item and writes the
	 * payment's share rows; a payment with no matching relationship row writes nothing. Show items
	 * 45, 141, 219 and 221 first try splitShow. Items 177, 189 and 234 go whole into one cab row.
	 * All other items spread the fee across the row's cku and cab targets through getChargeInfo.
	 */
	private void OriginalToSaDetail(List<Map> chargeCABs, List<Map> chargeCKUs, List<Map> relationShips,
			String chargingItemId, BigDecimal countNum, BigDecimal countFee, String memberCode, Date addTime, String runningNum) {
		for (Map relation : relationShips) {
			String id = (String) relation.get("id");
			String cab = (String) relation.get("CAB");
			String cku = (String) relation.get("CKU");
			String dept = (String) relation.get("dept");
			if (!id.equals(chargingItemId)) {
				continue;
			}

			// Targets are built cku first, then cab, each in the comma order of its column. For
			// example, CKU a,b and CAB c give [cku a, cku b, cab c], and the last entry is the one
			// that absorbs any remainder below. Ids are not trimmed.
			List<Map> list = new ArrayList<>();
			if (StringUtils.isNotEmpty(cku)) {
				if (cku.contains(",")) {
					String[] ckuArray = cku.split(",");
					for (String ckuCharge : ckuArray) {
						Map map = new HashMap<String, String>();
						map.put("type", "cku");
						map.put("id", ckuCharge);
						map.put("dept", dept);
						list.add(map);
					}
				} else {
					Map map = new HashMap<String, String>();
					map.put("type", "cku");
					map.put("id", cku);
					map.put("dept", dept);
					list.add(map);
				}
			}
			
			if (StringUtils.isNotEmpty(cab)) {
				if (cab.contains(",")) {
					String[] cabArray = cab.split(",");
					for (String cabCharge: cabArray) {
						Map map = new HashMap<String, String>();
						map.put("type", "cab");
						map.put("id", cabCharge);
						map.put("dept", dept);
						list.add(map);
					}
				} else {
					Map map = new HashMap<String, String>();
					map.put("type", "cab");
					map.put("id", cab);
					map.put("dept", dept);
					list.add(map);
				}
			}
			
			// 展会费用按缴费金额拆分为280、360及代收20的组合
			if ((id.equals(SHOW_BJ_ZB) && splitShow(countFee,memberCode,addTime,runningNum,"cab105","cab106","cku109")) || (id.equals("141") && splitShow(countFee,memberCode,addTime,runningNum,"cab107","cab108","cku109")) || (id.equals("219") && splitShow(countFee,memberCode,addTime,runningNum,"cab109","cab110","cku109")) || (id.equals("221") && splitShow(countFee,memberCode,addTime,runningNum,"cab118","cab119","cku109"))) {
				// This is continue, not break, so scanning goes on over the remaining relationship
				// rows, and a second row with the same id would be handled again. The generic path
				// below stops at its first match.
				continue;
			}
			
			// Items 177, 189 and 234 each map to a fixed cab item (cab65, cab66 and cab67). The
			// whole fee becomes both price and money, the count is kept as paid, and the
			// relationship's targets are ignored.
			if (id.equals("177")) {
				SaPaymentDetail saDetail = new SaPaymentDetail();
				// countNum comes from an int or an Integer, so its string always parses back as an
				// Integer.
				saDetail.setPaymentNum(Integer.valueOf(countNum.toString()));
				saDetail.setMemberCode(memberCode);
				saDetail.setChargeDate(addTime);
				saDetail.setChargeItemId("cab65");
				saDetail.setRunningNumber(runningNum);
				saDetail.setPrice(countFee.toString());
				saDetail.setPaymentMoney(countFee.toString());
				saDetail.setType(PAYMENT_TYPE_CAB);
				save(saDetail);
				continue;
			}
			
			if (id.equals("189")) {
				SaPaymentDetail saDetail = new SaPaymentDetail();
				saDetail.setPaymentNum(Integer.valueOf(countNum.toString()));
				saDetail.setMemberCode(memberCode);
				saDetail.setChargeDate(addTime);
				saDetail.setChargeItemId("cab66");
				saDetail.setPrice(countFee.toString());
				saDetail.setRunningNumber(runningNum);
				saDetail.setPaymentMoney(countFee.toString());
				saDetail.setType(PAYMENT_TYPE_CAB);
				save(saDetail);
				continue;
			}
			
			if (id.equals("234")) {
				SaPaymentDetail saDetail = new SaPaymentDetail();
				saDetail.setPaymentNum(Integer.valueOf(countNum.toString()));
				saDetail.setMemberCode(memberCode);
				saDetail.setChargeDate(addTime);
				saDetail.setChargeItemId("cab67");
				saDetail.setPrice(countFee.toString());
				saDetail.setRunningNumber(runningNum);
				saDetail.setPaymentMoney(countFee.toString());
				saDetail.setType(PAYMENT_TYPE_CAB);
				save(saDetail);
				continue;
			}
			
			// totalMoney is the amount already given to earlier targets, so remaining is what the
			// current target may take. Trace with fee 500, count 1, and targets cku A at 100 and
			// cab B at 300: A gets 100. B is last, with remaining 400 and list total 300, so B
			// gets 300 and a cab_fine row of 100 is saved, making 500 in all. With a fee of 80, A
			// takes 80 and B gets a zero row.
			BigDecimal totalMoney = new BigDecimal(0);
			for (int i = 0; i < list.size(); i++) {
				Map map = list.get(i);
				String type = (String) map.get("type");
				String chargeId = (String) map.get("id");
				SaPaymentDetail saDetail = new SaPaymentDetail();
				saDetail.setType(PAYMENT_TYPE_ORIGINAL);
				saDetail.setPaymentNum(Integer.valueOf(countNum.toString()));
				saDetail.setMemberCode(memberCode);
				saDetail.setChargeDate(addTime);
				saDetail.setChargeItemId(chargeId);
				saDetail.setRunningNumber(runningNum);
				// With a single target, the whole fee goes to it as the last target, so no running
				// total is needed.
				if (list.size() == 1) {
					if (type.equals(PAYMENT_TYPE_CKU)) {
						getChargeInfo(saDetail, countNum, countFee, dept, chargeCKUs,countFee, true, false);
					} else if (type.equals(PAYMENT_TYPE_CAB)) {
						getChargeInfo(saDetail, countNum, countFee, dept, chargeCABs,countFee, true, true);
					}
				} else {
					BigDecimal remaining = countFee.subtract(totalMoney);
					if (i + 1 == list.size()) {
						if (type.equals(PAYMENT_TYPE_CKU)) {
							totalMoney = totalMoney.add(getChargeInfo(saDetail, countNum, countFee, dept, chargeCKUs,remaining, true, false));
						} else if (type.equals(PAYMENT_TYPE_CAB)) {
							totalMoney = totalMoney.add(getChargeInfo(saDetail, countNum, countFee, dept, chargeCABs,remaining, true, true));
						}
					} else {
						if (type.equals(PAYMENT_TYPE_CKU)) {
							totalMoney = totalMoney.add(getChargeInfo(saDetail, countNum, countFee, dept, chargeCKUs,remaining, false, false));
						} else if (type.equals(PAYMENT_TYPE_CAB)) {
							totalMoney = totalMoney.add(getChargeInfo(saDetail, countNum, countFee, dept, chargeCABs,remaining, false, true));
						}
					}
				}
			}
			
			// Stops after the first relationship row that reaches the generic split.
			break;
		}
	}

	/**
	 * Tries bundle totals in a fixed order and takes the first that divides the fee. The bundles
	 * are: 280 (one 280), 380 (360 + 20), 660 (280 + 360 + 20), 940 (two 280, one 380), 1040 (one
	 * 280, two 380), 1220 (three 280, one 380), 1420 (one 280, three 380), 1500 (four 280, one
	 * 380) and 1800 (one 280, four 380). rate is the number of bundles. The order decides ties:
	 * 1140 matches 380 first, giving a 360 row and a 20 row, each with count 3.
	 */
	private boolean splitShow(BigDecimal countFee, String memberCode, Date addTime, String runningNumber , String charge280Id, String charge360Id, String chargeDaishouId) {
		boolean isSplitSucc = false;
		// longValue drops any fraction, so 280.50 is tested as 280; a fee of zero fails every test
		// and returns false.
		long feeLong = countFee.longValue();
		SaPaymentDetail sa280 = new SaPaymentDetail();
		sa280.setChargeDate(addTime);
		sa280.setChargeItemId(charge280Id);
		sa280.setMemberCode(memberCode);
		sa280.setPrice("280");
		sa280.setType(PAYMENT_TYPE_CAB);
		sa280.setRunningNumber(runningNumber);
		
		SaPaymentDetail sa360 = new SaPaymentDetail();
		sa360.setChargeDate(addTime);
		sa360.setChargeItemId(charge360Id);
		sa360.setMemberCode(memberCode);
		sa360.setPrice("360");
		sa360.setType(PAYMENT_TYPE_CAB);
		sa360.setRunningNumber(runningNumber);
		
		SaPaymentDetail chargeDaishou = new SaPaymentDetail();
		chargeDaishou.setChargeDate(addTime);
		chargeDaishou.setChargeItemId(chargeDaishouId);
		chargeDaishou.setMemberCode(memberCode);
		chargeDaishou.setPrice("20");
		chargeDaishou.setType(PAYMENT_TYPE_CKU);
		chargeDaishou.setRunningNumber(runningNumber);
		
		// Example: 840 % 280 is 0, so rate is 3; one 280 row is written with count 3 and money
		// 840, and nothing else.
		if (feeLong != 0 && feeLong % 280 == 0) {
			int rate  = (int)(feeLong / 280);
			sa280.setPaymentMoney(""+rate*280);
			sa280.setPaymentMoney(""+rate*280);
			sa280.setPaymentNum(rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 380 == 0) {
			int rate  = (int)(feeLong / 380);
			sa360.setPaymentMoney(""+rate*360);
			sa360.setPaymentNum(rate);
			chargeDaishou.setPaymentMoney(""+rate*20);
			chargeDaishou.setPaymentNum(rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 660 == 0) {
			int rate  = (int)(feeLong / 660);
			sa280.setPaymentMoney(""+rate*280);
			sa280.setPaymentNum(rate);
			sa360.setPaymentMoney(""+rate*360);
			sa360.setPaymentNum(rate);
			chargeDaishou.setPaymentMoney(""+rate*20);
			chargeDaishou.setPaymentNum(rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 940 == 0) {
			int rate  = (int)(feeLong / 940);
			sa280.setPaymentMoney(""+2*rate*280);
			sa280.setPaymentNum(2*rate);
			sa360.setPaymentMoney(""+rate*360);
			sa360.setPaymentNum(rate);
			chargeDaishou.setPaymentMoney(""+rate*20);
			chargeDaishou.setPaymentNum(rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 1040 == 0 ) {
			int rate  = (int)(feeLong / 1040);
			sa280.setPaymentMoney(""+rate*280);
			sa280.setPaymentNum(rate);
			sa360.setPaymentMoney(""+2*rate*360);
			sa360.setPaymentNum(2*rate);
			chargeDaishou.setPaymentMoney(""+2*rate*20);
			chargeDaishou.setPaymentNum(2*rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 1220 == 0) {
			int rate  = (int)(feeLong / 1220);
			sa280.setPaymentMoney(""+3*rate*280);
			sa280.setPaymentNum(3*rate);
			sa360.setPaymentMoney(""+rate*360);
			sa360.setPaymentNum(rate);
			chargeDaishou.setPaymentMoney(""+rate*20);
			chargeDaishou.setPaymentNum(rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 1420 == 0 ) {
			int rate  = (int)(feeLong / 1420);
			sa280.setPaymentMoney(""+rate*280);
			sa280.setPaymentNum(rate);
			sa360.setPaymentMoney(""+3*rate*360);
			sa360.setPaymentNum(3*rate);
			chargeDaishou.setPaymentMoney(""+3*rate*20);
			chargeDaishou.setPaymentNum(3*rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 1500 == 0) {
			int rate  = (int)(feeLong / 1500);
			sa280.setPaymentMoney(""+4*rate*280);
			sa280.setPaymentNum(4*rate);
			sa360.setPaymentMoney(""+rate*360);
			sa360.setPaymentNum(rate);
			chargeDaishou.setPaymentMoney(""+rate*20);
			chargeDaishou.setPaymentNum(rate);
			isSplitSucc = true;
		} else if (feeLong != 0 && feeLong % 1800 == 0) {
			int rate  = (int)(feeLong / 1800);
			sa280.setPaymentMoney(""+rate*280);
			sa280.setPaymentNum(rate);
			sa360.setPaymentMoney(""+4*rate*360);
			sa360.setPaymentNum(4*rate);
			chargeDaishou.setPaymentMoney(""+4*rate*20);
			chargeDaishou.setPaymentNum(4*rate);
			isSplitSucc = true;
		}
		
		// Only rows whose count was set above are saved; price stays the single-unit amount, while
		// money carries the total.
		if (isSplitSucc) {
			if (sa280.getPaymentNum() > 0) {
				save(sa280);
			}
			if (sa360.getPaymentNum() > 0) {
				save(sa360);
			}
			if (chargeDaishou.getPaymentNum() > 0) {
				save(chargeDaishou);
			}
		}
		return isSplitSucc;
	}

	/**
	 * Sets saDetail's price and type from the matching entry of the cab or cku list, then decides
	 * its money. Without a match, the price stays 0 for the arithmetic and the type stays
	 * original. A non-last target takes the smaller of count × price and remaining. The last
	 * target takes remaining, unless count × price is lower; it then takes that amount and books
	 * the difference as a fine row. The return value is the money given, which the caller adds to
	 * its running total.
	 */
	private BigDecimal getChargeInfo(SaPaymentDetail saDetail, BigDecimal oldCountNum, BigDecimal oldCountFee,String dept,List<Map> chargeInfoMap, BigDecimal remaining, boolean isLast, boolean isCab) {
		BigDecimal totalFee = new BigDecimal(0);
		BigDecimal fee = new BigDecimal(0);
		for (Map infoMap : chargeInfoMap) {
			String infoId = (String) infoMap.get("id");
			// The loop continues after a match, so if an id occurs twice, the last entry's price
			// wins.
			if (infoId.equals(saDetail.getChargeItemId())) {
				saDetail.setPrice(((String)infoMap.get("price")));
				fee = new BigDecimal((String)infoMap.get("price"));
				if (isCab) {
					saDetail.setType(PAYMENT_TYPE_CAB);
				} else {
					saDetail.setType(PAYMENT_TYPE_CKU);
				}
				continue;
			}
		}
		totalFee = oldCountNum.multiply(fee);
		BigDecimal realFee = new BigDecimal(0);
		if (!isLast) {
			// Example: count 2, price 100 and remaining 150 give a total of 200, which is at least
			// 150, so the row gets 150; with remaining 300, it gets 200.
			if (totalFee.compareTo(remaining) >= 0) {
				realFee = remaining;
			} else {
				realFee = totalFee;
			}
		} else {
			// The fine row carries the surplus with price 0 and count 1, is typed cab_fine or
			// cku_fine, and is saved only when the surplus is non-zero.
			if (totalFee.compareTo(remaining) < 0) {
				realFee = totalFee;
				BigDecimal reduceFee = remaining.subtract(totalFee);
				SaPaymentDetail extreaFee = new SaPaymentDetail();
				extreaFee.setChargeItemId(saDetail.getChargeItemId());
				extreaFee.setChargeDate(saDetail.getChargeDate());
				extreaFee.setMemberCode(saDetail.getMemberCode());
				extreaFee.setRunningNumber(saDetail.getRunningNumber());
				extreaFee.setPaymentNum(1);
				extreaFee.setPaymentMoney(reduceFee.toString());
				extreaFee.setPaymentTime(saDetail.getPaymentTime());
				extreaFee.setPrice("0");
				if (isCab) {
					extreaFee.setType(PAYMENT_TYPE_FINE_CAB);
				} else {
					extreaFee.setType(PAYMENT_TYPE_FINE_CKU);
				}
				if (reduceFee.compareTo(new BigDecimal(0)) != 0) {
					save(extreaFee);
				}
			} else {
				realFee = remaining;
			}
		}
		saDetail.setPaymentMoney(realFee.toString());
		
		
		
		// Both branches save the same row, including a zero amount, unless its id is one of the
		// nine annual-fee cab ids written by splitYearToMonth. An excluded id still returns its
		// realFee, so its share is subtracted from what later targets receive.
		if (realFee.compareTo(new BigDecimal(0)) != 0) {
			String chargeItem = saDetail.getChargeItemId();
			if (!chargeItem.equals(CAB_GROOMER_FORMAL_CHARGE_ID) && !chargeItem.equals(CAB_GROOMER_RESERVE_CHARGE_ID) &&
					!chargeItem.equals(CAB_KENNEL_CHARGE_ID) && !chargeItem.equals(CAB_MEMBER_BASIC_CHARGE_ID) &&
					!chargeItem.equals(CAB_MEMBER_PRO_CHARGE_ID) && !chargeItem.equals(CAB_KENNEL_TEN_CHARGE_ID) 
					&& !chargeItem.equals(CAB_ORG_GROOMER_ID) && !chargeItem.equals(CAB_ORG_TRAIN_ID) && 
					!chargeItem.equals(CAB_ORG_TRAIN_SINGLE_ID)) {
				save(saDetail);
			}
		} else {
			String chargeItem = saDetail.getChargeItemId();
			if (!chargeItem.equals(CAB_GROOMER_FORMAL_CHARGE_ID) && !chargeItem.equals(CAB_GROOMER_RESERVE_CHARGE_ID) &&
					!chargeItem.equals(CAB_KENNEL_CHARGE_ID) && !chargeItem.equals(CAB_MEMBER_BASIC_CHARGE_ID) &&
					!chargeItem.equals(CAB_MEMBER_PRO_CHARGE_ID) && !chargeItem.equals(CAB_KENNEL_TEN_CHARGE_ID) 
					&& !chargeItem.equals(CAB_ORG_GROOMER_ID) && !chargeItem.equals(CAB_ORG_TRAIN_ID) && 
					!chargeItem.equals(CAB_ORG_TRAIN_SINGLE_ID)) {
				saDetail.setPaymentMoney(realFee.toString());
				save(saDetail);
			}
		}
		return realFee;
	}

	/**
	 * Gathers payments and order lines for ORG_GROOMER_ID and splits each member's list into
	 * monthly CAB_ORG_GROOMER_ID rows, the same work initOrgGroomer does.
	 */
	private void initOrgClub(String startDate, String endDate) {
		List<PaymentRecord> orgClubRecord = paymentRecordDao.findRecordByChargeItem(ORG_GROOMER_ID, startDate, endDate);
		List<PaymentOrderDetail> orgClubDetail = paymentOrderDetailDao.findDetailByChargeItem(ORG_GROOMER_ID, startDate, endDate);
		
		System.out.println("拆分前总记录数："+ (orgClubRecord.size() + orgClubDetail.size()));
		
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : orgClubRecord) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : orgClubDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		for (String s : maps.keySet()) {
			splitOnPaymentTime(maps.get(s),CAB_ORG_GROOMER_ID,CAB_ORG_GROOMER_PRICE);
		}
	}
	
	/**
	 * Splits partner grooming organisation fees: payments and order lines for ORG_GROOMER_ID are
	 * grouped by member code, and each list is written as monthly CAB_ORG_GROOMER_ID rows at 2400
	 * a year.
	 */
	private void initOrgGroomer(String startDate, String endDate) {
		
		List<PaymentRecord> orgGroomerRecord = paymentRecordDao.findRecordByChargeItem(ORG_GROOMER_ID, startDate, endDate);
		List<PaymentOrderDetail> orgGroomerDetail = paymentOrderDetailDao.findDetailByChargeItem(ORG_GROOMER_ID, startDate, endDate);
		
		System.out.println("拆分前总记录数："+ (orgGroomerRecord.size() + orgGroomerDetail.size()));
		
		// Records go into per-member lists first, followed by order lines converted to records. A
		// list is created only when its first entry arrives, so every list is non-empty;
		// splitOnPaymentTime relies on this when it reads element 0.
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : orgGroomerRecord) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		// Each order line becomes a record: a null count becomes 0, the line's price becomes the
		// amount, the order code becomes the running number, and the order's payment time becomes
		// the time. The line must therefore have a payment order.
		for (PaymentOrderDetail d : orgGroomerDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		for (String s : maps.keySet()) {
			splitOnPaymentTime(maps.get(s),CAB_ORG_GROOMER_ID,CAB_ORG_GROOMER_PRICE);
		}
	}
	
	/**
	 * The same grouping, applied to ORG_TRAIN_ID and written as monthly CAB_ORG_TRAIN_ID rows at
	 * 2000 a year.
	 */
	private void initOrgTrain(String startDate, String endDate) {
		
		List<PaymentRecord> orgTrainRecord = paymentRecordDao.findRecordByChargeItem(ORG_TRAIN_ID, startDate, endDate);
		List<PaymentOrderDetail> orgTrainDetail = paymentOrderDetailDao.findDetailByChargeItem(ORG_TRAIN_ID, startDate, endDate);
		
		System.out.println("拆分前总记录数："+ (orgTrainRecord.size() + orgTrainDetail.size()));
		
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : orgTrainRecord) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : orgTrainDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		for (String s : maps.keySet()) {
			splitOnPaymentTime(maps.get(s),CAB_ORG_TRAIN_ID,CAB_ORG_TRAIN_PRICE);
		}
	}
	
	/**
	 * The same grouping, applied to ORG_TRAIN_SINGLE_ID and written as monthly
	 * CAB_ORG_TRAIN_SINGLE_ID rows at 1200 a year.
	 */
	private void initOrgTrainSingle(String startDate, String endDate) {
		
		List<PaymentRecord> orgTrainSingleRecord = paymentRecordDao.findRecordByChargeItem(ORG_TRAIN_SINGLE_ID, startDate, endDate);
		List<PaymentOrderDetail> orgTrainSingleDetail = paymentOrderDetailDao.findDetailByChargeItem(ORG_TRAIN_SINGLE_ID, startDate, endDate);
		
		System.out.println("拆分前总记录数："+ (orgTrainSingleRecord.size() + orgTrainSingleDetail.size()));
		
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : orgTrainSingleRecord) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : orgTrainSingleDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		for (String s : maps.keySet()) {
			splitOnPaymentTime(maps.get(s),CAB_ORG_TRAIN_SINGLE_ID,CAB_ORG_TRAIN_SINGLE_PRICE);
		}
	}
	
	
	/**
	 * Groups reserve and formal groomer payments, from records and order lines, by member code and
	 * splits each member's list into monthly rows. splitGroomerFeeOnPaymentTime picks cab74 at 120
	 * or cab75 at 360 for each record.
	 */
	private void initGroomerFee(String startDate, String endDate, int year) {
		
		List<PaymentRecord> reserveFee = paymentRecordDao.findRecordByChargeItem(GROOMER_RESERVE_CHARGE_ID, startDate, endDate);
		List<PaymentOrderDetail> reserveDetail = paymentOrderDetailDao.findDetailByChargeItem(GROOMER_RESERVE_CHARGE_ID, startDate, endDate);
		List<PaymentRecord> formalFee = paymentRecordDao.findRecordByChargeItem(GROOMER_FORMAL_CHARGE_ID, startDate, endDate);
		List<PaymentOrderDetail> formalDetail = paymentOrderDetailDao.findDetailByChargeItem(GROOMER_FORMAL_CHARGE_ID, startDate, endDate);
		
		System.out.println("拆分前总记录数："+ (reserveFee.size() + reserveDetail.size() + formalFee.size() + formalDetail.size()));
		
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : reserveFee) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : reserveDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentRecord paymentRecord : formalFee) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : formalDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		// A member whose records all share one item takes the single-fee path. Whichever branch
		// applies there, the member's whole list is passed to splitGroomerFeeOnPaymentTime; the
		// branches differ only in the dates they compute first.
		for (String s : maps.keySet()) {
			boolean isSingleFee =  true;
			String firstChargeId = maps.get(s).get(0).getChargingItemId();
			List<PaymentRecord> paymentRecords = maps.get(s);
			for (PaymentRecord p : maps.get(s)) {
				if (!firstChargeId.equals(p.getChargingItemId())) {
					isSingleFee = false;
				}
			}
			if (isSingleFee) {
				// 判断美容师是否有结束时间
						Date groomerEndDate = null;
						try {
							// A missing member or any lookup error leaves the end date null, which
							// takes the first branch.
							groomerEndDate = memberService.getByMemberCode(s).getGroomerEndDate();
						} catch (Exception e) {
						}
						Calendar c = Calendar.getInstance();
						c.setTime(new Date());
						int currentYear = c.get(Calendar.YEAR);
						if (groomerEndDate == null) {
							splitGroomerFeeOnPaymentTime(maps.get(s));
							continue;
						} else if (groomerEndDate.getTime() > DateUtils.parseDate((currentYear + 10) + "-01-01").getTime() || groomerEndDate.getTime() < DateUtils.parseDate("2015-01-01").getTime()) {
							splitGroomerFeeOnPaymentTime(maps.get(s));
							continue;
						} else {
							Calendar beginC = Calendar.getInstance();
							beginC.setTime(groomerEndDate);
							beginC.add(Calendar.YEAR,  -(maps.get(s).size()));
							if (beginC.get(Calendar.YEAR) < year) {
								beginC.set(Calendar.YEAR, year);
								beginC.set(Calendar.MONTH, 1);
							}
							Date begin = beginC.getTime();
							splitGroomerFeeOnPaymentTime(maps.get(s));
						}
				continue;
			} else {
				// A mixed list means both groomer items occur, so neither sublist is empty; this
				// matters because the split methods read element 0 of their list.
				List<PaymentRecord> reserve = new ArrayList<PaymentRecord>();
				List<PaymentRecord> formal = new ArrayList<PaymentRecord>();

				List<PaymentRecord> Fee = maps.get(s);
				Date upgradeToProDate = new Date();
				for (PaymentRecord p : Fee) {
					if (p.getChargingItemId().equals(GROOMER_RESERVE_CHARGE_ID)) {
						reserve.add(p);
					}
					if (p.getChargingItemId().equals(GROOMER_FORMAL_CHARGE_ID)) {
						if (p.getPaymentTime().getTime() < upgradeToProDate.getTime()) {
							upgradeToProDate = p.getPaymentTime();
						}
						formal.add(p);
					}
				}
				splitGroomerFeeOnPaymentTime(reserve);
				splitGroomerFeeOnPaymentTime(formal);
				continue;
			}

		}
	}
	/**
	 * Splits kennel annual fees: payments and order lines for KENNEL_CHARGE_ID are grouped by
	 * member code, and each list is written as monthly CAB_KENNEL_CHARGE_ID rows at 480 a year.
	 */
	private void initKennelAnnualFee(String startDate, String endDate,int year) {
		List<PaymentRecord> kennelRecord = paymentRecordDao.findRecordByChargeItem(KENNEL_CHARGE_ID, startDate, endDate);
		List<PaymentOrderDetail> kennelDetail = paymentOrderDetailDao.findDetailByChargeItem(KENNEL_CHARGE_ID, startDate, endDate);
		
		System.out.println("拆分前总记录数："+ (kennelRecord.size() + kennelDetail.size()));
		
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : kennelRecord) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : kennelDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		// All four branches below make the same call, so every member's list is split the same way
		// whatever the kennel end date; an HZ code is reassigned inside splitOnPaymentTime.
		for (String s : maps.keySet()) {
			Date kennelEndDate = null;
			try {
				kennelEndDate = kennelService.getKennelByMemberCode(s).getEndTime();
			} catch (Exception e) {
			
			}
			
			Calendar c = Calendar.getInstance();
			c.setTime(new Date());
			int currentYear  = c.get(Calendar.YEAR);
			if (kennelEndDate == null) {
				splitOnPaymentTime(maps.get(s),CAB_KENNEL_CHARGE_ID,CAB_KENNEL_CHARGE_PRICE);
			} else if (s.contains("HZ")) {
				splitOnPaymentTime(maps.get(s),CAB_KENNEL_CHARGE_ID,CAB_KENNEL_CHARGE_PRICE);
			} else if (kennelEndDate.getTime() > DateUtils.parseDate((currentYear + 10) + "-01-01").getTime() || kennelEndDate.getTime() < DateUtils.parseDate("2015-01-01").getTime()) {
				splitOnPaymentTime(maps.get(s),CAB_KENNEL_CHARGE_ID,CAB_KENNEL_CHARGE_PRICE);
			} else {
				splitOnPaymentTime(maps.get(s),CAB_KENNEL_CHARGE_ID,CAB_KENNEL_CHARGE_PRICE);
			}	
		}
	}
	
	/**
	 * The list must be non-empty. If its first record's member code contains HZ, changeHZToMember
	 * first moves the records onto individual members and their derived payment dates. Each record
	 * then becomes twelve monthly rows for chargeItemId at the given yearly price.
	 */
	private void splitOnPaymentTime(List<PaymentRecord> list, String chargeItemId,BigDecimal price) {
		String memberCode = list.get(0).getMemberCode();
		if (memberCode.contains("HZ")) {
			try {
				changeHZToMember(list);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		for (PaymentRecord pr : list) {
			splitYearToMonth(pr,pr.getPaymentTime(),chargeItemId,price);
		}
	}

	/**
	 * Splits member annual fees: basic and professional payments, from records and order lines,
	 * are grouped by member code. splitMemberFeeOnPaymentTime then splits each list into monthly
	 * cab4 rows at 90 or cab7 rows at 330.
	 */
	private void initMemberAnnualFee(String startDate, String endDate,int year) {
		List<PaymentRecord> normals = paymentRecordDao.findRecordByChargeItem(MEMBER_BASIC_CHARGE_ID, startDate, endDate);
		List<PaymentRecord> professional = paymentRecordDao.findRecordByChargeItem(MEMBER_PRO_CHARGE_ID, startDate, endDate);
		List<PaymentOrderDetail> normalDetail = paymentOrderDetailDao.findDetailByChargeItem(MEMBER_BASIC_CHARGE_ID, startDate, endDate);
		List<PaymentOrderDetail> professionalDetail = paymentOrderDetailDao.findDetailByChargeItem(MEMBER_PRO_CHARGE_ID, startDate, endDate);
		
		System.out.println("年费拆分前总记录数："+ (normals.size() + professional.size() + professionalDetail.size() + normalDetail.size()));
		
		
		Map<String,List<PaymentRecord>> maps = new HashMap<>();
		for (PaymentRecord paymentRecord : normals) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentRecord paymentRecord : professional) {
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : normalDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			if (d.getPaymentOrder() == null) {
				int i = 0 ;
			}
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		for (PaymentOrderDetail d : professionalDetail) {
			PaymentRecord paymentRecord = new PaymentRecord();
			paymentRecord.setChargingItemId(d.getChargingItemId());
			String count = d.getChargingItemCount() == null ? "0" : d.getChargingItemCount();
			paymentRecord.setChargingItemNum(Integer.valueOf(count));
			paymentRecord.setPaymentAmount(d.getPrice());
			paymentRecord.setMemberCode(d.getMemberCode());
			paymentRecord.setRunningNumber(d.getOrderCode());
			paymentRecord.setPaymentTime(d.getPaymentOrder().getPaymentTime());
			List<PaymentRecord> list = new ArrayList<>();
			if (maps.containsKey(paymentRecord.getMemberCode())) {
				list = maps.get(paymentRecord.getMemberCode());
			} else {
				maps.put(paymentRecord.getMemberCode(), list);
			}
			list.add(paymentRecord);
		}
		
		// As in initGroomerFee, every single-fee branch passes the member's whole list to
		// splitMemberFeeOnPaymentTime. A mixed list is divided into basic and professional
		// sublists, both of which are non-empty.
		for (String s : maps.keySet()) {
			boolean isSingleFee =  true;
			String firstChargeId = maps.get(s).get(0).getChargingItemId();
			List<PaymentRecord> paymentRecords = maps.get(s);
			for (PaymentRecord p : maps.get(s)) {
				if (!firstChargeId.equals(p.getChargingItemId())) {
					isSingleFee = false;
				}
			}
			if (isSingleFee) {
				// 判断会员是否有结束时间
				Date memberEndDate = null;
				try {
					// Lookup errors leave the end date null.
					memberEndDate = memberService.getByMemberCode(s).getMemberEndDate();
				
				} catch (Exception e) {

				}
				Calendar c = Calendar.getInstance();
				c.setTime(new Date());
				int currentYear  = c.get(Calendar.YEAR);
				if (memberEndDate == null) {
					splitMemberFeeOnPaymentTime(maps.get(s));
					continue;
				} else if (s.contains("HZ")) {
					splitMemberFeeOnPaymentTime(maps.get(s));
					continue;
				} else if (memberEndDate.getTime() > DateUtils.parseDate((currentYear + 10) + "-01-01").getTime() || memberEndDate.getTime() < DateUtils.parseDate("2015-01-01").getTime()) {
					splitMemberFeeOnPaymentTime(maps.get(s));
					continue;
				} else {
					Calendar beginC = Calendar.getInstance();
					beginC.setTime(memberEndDate);
					beginC.add(Calendar.YEAR,  -(maps.get(s).size()));
					if (beginC.get(Calendar.YEAR) < year) {
						beginC.set(Calendar.YEAR, year);
						beginC.set(Calendar.MONTH, 1);
					}
					Date begin = beginC.getTime();
					splitMemberFeeOnPaymentTime(maps.get(s));
				}
			} else {
				List<PaymentRecord> basicFee = new ArrayList<PaymentRecord>();
				List<PaymentRecord> professionalFee = new ArrayList<PaymentRecord>();
				
				List<PaymentRecord> Fee = maps.get(s);
				Date upgradeToProDate = new Date();
				for (PaymentRecord p : Fee) {
					if (p.getChargingItemId().equals(MEMBER_BASIC_CHARGE_ID)) {
						basicFee.add(p);
					}
					if (p.getChargingItemId().equals(MEMBER_PRO_CHARGE_ID)) {
						if (p.getPaymentTime().getTime() < upgradeToProDate.getTime()) {
							upgradeToProDate = p.getPaymentTime();
						}
						professionalFee.add(p);
					}
				}
				splitMemberFeeOnPaymentTime(basicFee);
				splitMemberFeeOnPaymentTime(professionalFee);
			}
		}
	}
	
	/**
	 * Reassigns payments made under an HZ organisation code to the organisation's members. Each
	 * member registered by the org user's login name gets synthetic yearly dates, counted back
	 * from their end date. Each real payment, with its time cut to midnight, takes the date and
	 * member code of an unused synthetic entry, trying ever wider forward windows. An unmatched
	 * payment is printed and keeps its HZ code and midnight time.
	 */
	private void changeHZToMember(List<PaymentRecord> list) throws ParseException {
		String hzMemberCode = list.get(0).getMemberCode();
		Org org = new Org();
		org = orgDao.getALLOrgByMemberCode(hzMemberCode);
		Member member = new Member();
		try {
			// If the org or its user is missing, the exception is printed and the payments stay
			// with the HZ code.
			member.setRegistrant(org.getUser().getLoginName());
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		List<Member> members = memberService.findList(member);
		List<PaymentRecord> virtuals = new ArrayList<>();
		// From an end date E, the loop steps back one year at a time while the current date is
		// after the fixed bound, adding E−1y, E−2y and so on; the last entry added is the first
		// one at or before the bound. Members without an end date add nothing. delFlag 0 marks an
		// entry as unused.
		for (int i = 0; i < members.size(); i++) {
			Date endDate = members.get(i).getMemberEndDate();
			Calendar calendar = Calendar.getInstance();
			if (endDate == null) {
			} else {
				calendar.setTime(endDate);
				while (calendar.getTime().getTime() > DateUtils.parseDate("2016-01-01", new String[]{"yyyy-MM-dd"}).getTime()) {
					calendar.add(Calendar.YEAR, -1);
					PaymentRecord payment = new PaymentRecord();
					payment.setMemberCode(members.get(i).getMemberCode());
					payment.setPaymentTime(calendar.getTime());
					payment.setDelFlag("0");
					virtuals.add(payment);
				}
			}
		}
		
		// 依次按同一天、10天、30天、100天、365天内及之后任意时间匹配一条未使用的会员缴费记录，匹配到即停止
		for (int i = 0; i < list.size(); i ++) {
			PaymentRecord real = list.get(i);
			Date paymentTime = real.getPaymentTime();
			// The time of day is zeroed on the payment's Date before comparing. Synthetic dates
			// keep the end date's time of day, so an exact match needs an end date at midnight.
			paymentTime.setHours(0);
			paymentTime.setMinutes(0);
			paymentTime.setSeconds(0);
			long realTime = paymentTime.getTime();
			boolean matched = false;
			// Each window takes the first unused entry in list order, not the nearest date:
			// members in query order, and each member's years from newest back. A matched entry
			// gets delFlag 1, so no second payment can claim it.
			for (PaymentRecord virtual : virtuals) {
				long virtualTime = virtual.getPaymentTime().getTime();
				if (virtualTime == realTime && virtual.getDelFlag().equals("0")) {
					real.setPaymentTime(virtual.getPaymentTime());
					real.setMemberCode(virtual.getMemberCode());
					virtual.setDelFlag("1");
					matched = true;
					break;
				}
			}
			
			if (!matched) {
				for (PaymentRecord virtual : virtuals) {
					long virtualTime = virtual.getPaymentTime().getTime();
					// The windows look forward only. Here the synthetic date may be up to 10 days
					// after the payment, since 864000000 ms is ten days of 86400000 ms each; the
					// following windows use 30, 100 and 365 days.
					if (virtualTime >= realTime && virtualTime - realTime <= 864000000L  && virtual.getDelFlag().equals("0")) {
						real.setPaymentTime(virtual.getPaymentTime());
						real.setMemberCode(virtual.getMemberCode());
						virtual.setDelFlag("1");
						matched = true;
						break;
					}
				}
			}
			
			if (!matched) {
				for (PaymentRecord virtual : virtuals) {
					long virtualTime = virtual.getPaymentTime().getTime();
					if (virtualTime >= realTime && virtualTime - realTime <= 2592000000L  && virtual.getDelFlag().equals("0")) {
						real.setPaymentTime(virtual.getPaymentTime());
						real.setMemberCode(virtual.getMemberCode());
						virtual.setDelFlag("1");
						matched = true;
						break;
					}
				}
			}
			
			if (!matched) {
				for (PaymentRecord virtual : virtuals) {
					long virtualTime = virtual.getPaymentTime().getTime();
					if (virtualTime >= realTime && virtualTime - realTime <= 8640000000L  && virtual.getDelFlag().equals("0")) {
						real.setPaymentTime(virtual.getPaymentTime());
						real.setMemberCode(virtual.getMemberCode());
						virtual.setDelFlag("1");
						matched = true;
						break;
					}
				}
			}
			
			if (!matched) {
				for (PaymentRecord virtual : virtuals) {
					long virtualTime = virtual.getPaymentTime().getTime();
					if (virtualTime >= realTime && virtualTime - realTime <= 31536000000L  && virtual.getDelFlag().equals("0")) {
						real.setPaymentTime(virtual.getPaymentTime());
						real.setMemberCode(virtual.getMemberCode());
						virtual.setDelFlag("1");
						matched = true;
						break;
					}
				}
			}
			
			if (!matched) {
				for (PaymentRecord virtual : virtuals) {
					long virtualTime = virtual.getPaymentTime().getTime();
					// Last resort: any unused synthetic date on or after the payment.
					if (virtualTime >= realTime && virtual.getDelFlag().equals("0")) {
						real.setPaymentTime(virtual.getPaymentTime());
						real.setMemberCode(virtual.getMemberCode());
						virtual.setDelFlag("1");
						matched = true;
						break;
					}
				}
			}
			if (!matched) {
				System.out.println(real.getRunningNumber() + "数据处理不完善，有些数据还是无法处理");
			}
		}
		
	}

	// 会员费拆分代码 
	private void splitMemberFeeOnPaymentTime(List<PaymentRecord> list) {
		String memberCode = list.get(0).getMemberCode();
		if (memberCode.contains("HZ")) {
			try {
				changeHZToMember(list);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		for (PaymentRecord pr : list) {
			if (pr.getChargingItemId().equals(MEMBER_BASIC_CHARGE_ID)) {
				splitYearToMonth(pr,pr.getPaymentTime(),CAB_MEMBER_BASIC_CHARGE_ID,CAB_MEMBER_BASIC_CHARGE_PRICE);
			} else {
				splitYearToMonth(pr,pr.getPaymentTime(),CAB_MEMBER_PRO_CHARGE_ID,CAB_MEMBER_PRO_CHARGE_PRICE);
			}
		}
	} 
	
	// 美容师费用拆分代码
	private void splitGroomerFeeOnPaymentTime(List<PaymentRecord> list) {
		String memberCode = list.get(0).getMemberCode();
		for (PaymentRecord pr : list) {
			if (pr.getChargingItemId().equals(GROOMER_RESERVE_CHARGE_ID)) {
				splitYearToMonth(pr,pr.getPaymentTime(),CAB_GROOMER_RESERVE_CHARGE_ID,CAB_GROOMER_RESERVE_CHARGE_PRICE);
			} else {
				splitYearToMonth(pr,pr.getPaymentTime(),CAB_GROOMER_FORMAL_CHARGE_ID,CAB_GROOMER_FORMAL_CHARGE_PRICE);
			}
		}
		
	}
	
	
	
	/**
	 * Writes twelve cab rows for a one-year payment, one per month end, starting with the
	 * payment's month; a payment amount of exactly the string 0 writes nothing. If the payment
	 * reaches the full price, money is the full price. Otherwise money is the paid amount, while
	 * price still comes from the full price. Each monthly share is rounded to cents and the
	 * twelfth row takes the rest; for example, 2000 gives eleven rows of 166.67 and one of 166.63.
	 */
	private void splitYearToMonth(PaymentRecord paymentRecord, Date beginDate, String chargeItemId, BigDecimal money) {
		String paymentAmount = paymentRecord.getPaymentAmount();
		BigDecimal moneyPerMonth = new BigDecimal(0);
		BigDecimal moneyLastMonth = new BigDecimal(0);
		BigDecimal pricePerMonth = new BigDecimal(0);
		BigDecimal priceLastMonth = new BigDecimal(0);
		if (!paymentAmount.equals("0")) {
			BigDecimal realMoney = new BigDecimal(paymentAmount);
			// Anything paid above the full price is not carried into these rows. For example, 50
			// paid against 90 gives money of 4.17 for eleven months and 4.13 for the last, with a
			// price of 7.50 every month.
			if (realMoney.compareTo(money) >= 0) {
				moneyPerMonth = money.divide(new BigDecimal(12),2, BigDecimal.ROUND_HALF_UP);
				moneyLastMonth = money.subtract(new BigDecimal(11).multiply(moneyPerMonth));
				pricePerMonth = moneyPerMonth;
				priceLastMonth = moneyLastMonth;
			} else {
				moneyPerMonth = realMoney.divide(new BigDecimal(12), 2 ,BigDecimal.ROUND_HALF_UP);
				moneyLastMonth = realMoney.subtract(new BigDecimal(11).multiply(moneyPerMonth));
				pricePerMonth = money.divide(new BigDecimal(12), 2 ,BigDecimal.ROUND_HALF_UP);
				priceLastMonth = money.subtract(new BigDecimal(11).multiply(pricePerMonth));
			}
			
			// The clone keeps the original payment time for setPaymentTime, because the next lines
			// move beginDate itself to 23:00:00.
			Date paymentDate = (Date) beginDate.clone();
			beginDate.setHours(23);
			beginDate.setMinutes(0);
			beginDate.setSeconds(0);
			Calendar ca = Calendar.getInstance();
			ca.setTime(beginDate);

			Calendar tempCal = Calendar.getInstance();
			tempCal.setTime(beginDate);
			// The installment begins on the last day of the payment month at 23:00. The end adds
			// 11 months with Calendar.add, which keeps the day number when the target month has
			// it. So a start on the 28th of February ends on the 28th of January, not the 31st.
			tempCal.set(Calendar.DATE, ca.getActualMaximum(Calendar.DATE));
			// 生效起始时间，为此次缴费时间当月的月底 eg:2017-02-28 23:00:00，之后全部拆分记录的起始时间都用这个。
			Date installmentBeginDate = tempCal.getTime();
			tempCal.add(Calendar.MONTH, 11);
			// 生效截止时间，为生效起始时间往后推11个月，之后全部拆分记录的截止时间都用这个。
			Date installmentEndDate = tempCal.getTime();
			// Each month after the first adds one month and then snaps to that month's last day.
			// From January 31, adding a month gives February 28 or 29, where the snap keeps it;
			// from there, March 28 snaps to March 31. So every row is dated at a month end.
			for (int i = 0; i < 12; i++) {
				SaPaymentDetail sa = new SaPaymentDetail();
				sa.setChargeItemId(chargeItemId);
				if (i != 0) {
					ca.add(Calendar.MONTH, 1);
				}
				ca.set(Calendar.DATE, ca.getActualMaximum(Calendar.DATE));
				sa.setChargeDate(ca.getTime());
				if (i == 11) {
					sa.setPaymentMoney(moneyLastMonth.toString());
					sa.setPrice(priceLastMonth.toString());
				} else {
					sa.setPaymentMoney(moneyPerMonth.toString());
					sa.setPrice(pricePerMonth.toString());
				}
				sa.setType(PAYMENT_TYPE_CAB);
				sa.setMemberCode(paymentRecord.getMemberCode());
				sa.setRunningNumber(paymentRecord.getRunningNumber());
				sa.setPaymentNum(1);
				sa.setPaymentTime(paymentDate);
				sa.setInstallmentBeginDate(installmentBeginDate);
				sa.setInstallmentEndDate(installmentEndDate);
				save(sa);
			}
		}
	} 
	
	
}
