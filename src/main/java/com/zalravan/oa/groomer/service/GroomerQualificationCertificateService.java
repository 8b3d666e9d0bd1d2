/*
 * Manages groomer qualification certificates on top of a generic CRUD base and its DAO. Writes run
 * in read-write transactions, while the class-level default keeps reads read-only. Paged queries
 * attach the page to the filter entity, run a DAO query, log both sides and put the rows back on
 * the page. Certificate issuing is a chain of steps: saveCertificate voids same-level certificates
 * before inserting, createCode picks a numbering scheme by certificate type and level, and print
 * marks the record printed, queues an express delivery and returns a view model with formatted
 * dates and an avatar.
 */
package com.zalravan.oa.groomer.service;

import com.zalravan.core.ZAException;
import com.zalravan.logUtil.JSONObjectUtils;
import com.zalravan.oa.constant.Constants;
import com.zalravan.oa.groomer.dao.GroomerQualificationCertificateDao;
import com.zalravan.oa.groomer.dao.GroomerRegisterDao;
import com.zalravan.oa.groomer.entity.FciGroomerQualificationCertificate;
import com.zalravan.oa.groomer.entity.GroomerQualificationCertificate;
import com.zalravan.oa.groomer.entity.GroomerQualificationCertificateChange;
import com.zalravan.oa.groomer.entity.GroomerRegister;
import com.zalravan.oa.groomer.enums.QualificationCertificateLevelEnum;
import com.zalravan.oa.groomer.vo.GroomerQualificationCertificateVO;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.entity.BaseFile;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.service.FileService;
import com.zalravan.oa.sys.service.RemindService;
import com.zalravan.oa.sys.service.user.GroomerMemberService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.Img2Base64Util;
import com.zalravan.oa.sys.zalog.SysContext;
import com.zalravan.util.DateUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容师资格申请管理Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerQualificationCertificateService extends CrudService<GroomerQualificationCertificateDao, GroomerQualificationCertificate> {

	/**
	 * Collaborators injected by Spring: member updates, member reminders, registration lookup and
	 * the express queue used when printing.
	 */
	@Autowired
	public GroomerMemberService groomerMemberService;
	
	@Autowired
	public RemindService remindService;
	
	@Autowired
	public GroomerRegisterDao groomerRegisterDao;
	
	@Autowired
	public ExpressQueueService expressQueueService;
	
	@Autowired
	public MemberService memberService;

	/**
	 * File storage, used to turn a stored avatar file id into bytes for the printed certificate.
	 */
	@Autowired
	private FileService fileService;
	@Autowired
	private GroomerShowRefereeService groomerShowRefereeService;
	@Autowired
	private FciGroomerQualificationCertificateService fciGroomerQualificationCertificateService;

	/**
	 * Delegates to the base class; the class-level read-only transaction applies.
	 */
	public GroomerQualificationCertificate get(String id) {
		return super.get(id);
	}

	public List<GroomerQualificationCertificate> findList(GroomerQualificationCertificate groomerQualificationCertificate) {
		return super.findList(groomerQualificationCertificate);
	}

	/**
	 * Hands the whole member list to one DAO query rather than querying per member.
	 */
	public List<GroomerQualificationCertificate> findListByMember(List<Member> memberList) {
		return dao.findListByMember(memberList);
	}

	/**
	 * 查询美容师资格证
	 * @param groomerQualificationCertificate
	 * @return
	 */
	public Page<GroomerQualificationCertificate> findPage(Page<GroomerQualificationCertificate> page,
			GroomerQualificationCertificate groomerQualificationCertificate) {
		// The page must be set on the filter entity before the query so the DAO query can apply
		// paging; the same page object is filled and returned.
		groomerQualificationCertificate.setPage(page);

		logger.info("GroomerQualificationCertificateService findPage param : {}", JSONObjectUtils.toJsonString(groomerQualificationCertificate));

		List<GroomerQualificationCertificate> list = dao.queryGroomerQualificationCertificateAllInfo(groomerQualificationCertificate);

		logger.info("GroomerQualificationCertificateService queryGroomerQualificationCertificateAllInfo result : {}", JSONObjectUtils.toJsonString(list));

		page.setList(list);
		return page;
	}

	/**
	 * 查询审核页面
	 * @param page
	 * @param groomerQualificationCertificate
	 * @return
	 */
	public Page<GroomerQualificationCertificate> findPageByJg(Page<GroomerQualificationCertificate> page,
			GroomerQualificationCertificate groomerQualificationCertificate) {
		// Same flow as findPage but runs the audit-view DAO query.
		groomerQualificationCertificate.setPage(page);

		logger.info("GroomerQualificationCertificateService findPageByJg param : {}", JSONObjectUtils.toJsonString(groomerQualificationCertificate));

		List<GroomerQualificationCertificate> list = dao.queryGroomerQualificationCertificateAllInfoByJG(groomerQualificationCertificate);

		logger.info("GroomerQualificationCertificateService queryGroomerQualificationCertificateAllInfoByJG result : {}", JSONObjectUtils.toJsonString(list));

		page.setList(list);
		return page;
	}

	@Transactional(readOnly = false)
	public void save(GroomerQualificationCertificate groomerQualificationCertificate) {
		// getMember() must be non-null here. A blank English name skips the member update
		// entirely, and otherwise the member is reloaded by id so that only the name field is
		// changed before updateNameEn.
		String nameEn = groomerQualificationCertificate.getMember().getNameEn();
		if (StringUtils.isNotBlank(nameEn)) {
			String id = groomerQualificationCertificate.getMember().getId();
			Member byMemberCode = memberService.get(id);
			byMemberCode.setNameEn(nameEn);
			memberService.updateNameEn(byMemberCode);
		}

		//同时保存国际资格证信息
		FciGroomerQualificationCertificate fciGroomerQualificationCertificate = groomerQualificationCertificate.getFciGroomerQualificationCertificate();
		// The attached FCI certificate is saved first and in the same transaction, so a failure
		// there also aborts the main save.
		if (Objects.nonNull(fciGroomerQualificationCertificate)) {
			fciGroomerQualificationCertificateService.save(fciGroomerQualificationCertificate);
		}

		// The base save inserts or updates depending on whether the entity is new.
		super.save(groomerQualificationCertificate);
	}

	@Transactional(readOnly = false)
	public void delete(GroomerQualificationCertificate groomerQualificationCertificate) {
		super.delete(groomerQualificationCertificate);
				
	}
	
	@Transactional(readOnly = false)
	public void saveCertificate(GroomerQualificationCertificate groomerQualificationCertificate) {
		//先查询该会员下是否已存在同级别证书
		String memberCode = groomerQualificationCertificate.getMemberCode();
		String levelEn = groomerQualificationCertificate.getLevelEn();
		List<GroomerQualificationCertificate> list = dao.eqCertificate(memberCode,levelEn);
		//若证书为该会员的第一张  则直接插入
		if(list.size()<=0){
			dao.insertCertificate(groomerQualificationCertificate);
		}else{
			//如果该会员已有同等级证书，则作废原有证书
			for (GroomerQualificationCertificate groomerQualificationCertificate2 : list) {
				groomerQualificationCertificate2.setRemarks("第二次考同级别证书,本证书作废!");
				dao.deleteCertificate(groomerQualificationCertificate2);
			}
			dao.insertCertificate(groomerQualificationCertificate);
		}
	}

	public GroomerQualificationCertificate getLevel(String memberCode){
		// Row order comes from the DAO query. If the first row's trimmed level is "MASTER" that
		// row wins; otherwise the last row is returned, and an empty result gives null.
		List<GroomerQualificationCertificate> list = dao.getLevel(memberCode);
		if(list.size()>0){
			GroomerQualificationCertificate gqc = list.get(0);
			if("MASTER".equals(gqc.getLevelEn().trim())){
				return gqc;
			}
			return list.get(list.size()-1);
		}
		return null;
	}
	
	@Transactional(readOnly = false)
	public void createCode(String id) {
		// Reloads the full certificate so its type, state, level and registration show code can
		// drive the numbering scheme.
		GroomerQualificationCertificate gqc = super.get(id);

		// The "yyyy" format parses the first four characters of a show code into a date at the
		// start of that year, e.g. a show code beginning "2023" yields a date in January 2023.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy");
		Date takeCertificateDate;
		String certificateCode=null;
		try {
			sDateFormat.format(new Date());
			// Type "3" requires a claim state other than "0". The level text then picks the letter
			// passed to the domestic code builder.
			if("3".equals(gqc.getCertificateType())){
				if("0".equals(gqc.getCertificateState())){
					throw new ZAException(1, "宠物造型师申领状态必须为已申领");
				}
				if("宠物造型师".equals(gqc.getLevelEn())){
					certificateCode = getcertificateCode("S");
				}
				if("金牌宠物造型师".equals(gqc.getLevelEn())){
					certificateCode = getcertificateCode("G");
				}
			}else if("2".equals(gqc.getCertificateType())){
				if("国际高级宠物美容师".equals(gqc.getLevelEn())){
					certificateCode = getcertificateCodeI("ISPG");
				}
				if("国际宠物美容师".equals(gqc.getLevelEn())){
					certificateCode = getcertificateCodeI("IPG");
				}
			}else if("4".equals(gqc.getCertificateType())){
				certificateCode = getcertificateCodeIGA("IGA");
			}else if("6".equals(gqc.getCertificateType())){
				takeCertificateDate = sDateFormat.parse(gqc.getGroomerRegister().getShowCode().substring(0, 4)); 
				certificateCode = SysCodeUtil.getPDGGroomerQualificationCertificateCode(gqc.getLevelEn(), takeCertificateDate);
			}else if("7".equals(gqc.getCertificateType())){
				takeCertificateDate = sDateFormat.parse(gqc.getGroomerRegister().getShowCode().substring(0, 4)); 
				certificateCode = SysCodeUtil.getPDGGroomerQualificationCertificateCode(gqc.getLevelEn(), takeCertificateDate);
			}else{
				takeCertificateDate = sDateFormat.parse(gqc.getGroomerRegister().getShowCode().substring(0, 4));
				if("MASTER".equals(gqc.getLevelEn())){
					certificateCode = SysCodeUtil.getGroomerQualificationCertificateCode("M", takeCertificateDate);
				}else{
					certificateCode = SysCodeUtil.getGroomerQualificationCertificateCode(gqc.getLevelEn(), takeCertificateDate);
				}
			}
		} catch (ParseException e) {
			throw new ZAException(1,"赛事编号格式有误,请确保赛事编号前4位为年份");
		}
		
		// A fresh entity carrying only id, code, issue date, process state "1" and process time is
		// handed to dao.createCode, so the update is limited to those fields.
		GroomerQualificationCertificate qualificationCertificate = new GroomerQualificationCertificate();
		qualificationCertificate.setId(id);
		qualificationCertificate.setCertificateCode(certificateCode);
		qualificationCertificate.setIssueDate(new Date());
		qualificationCertificate.setProccessState("1");
		qualificationCertificate.setProccessTime(new Date());
		dao.createCode(qualificationCertificate);
		
		// Only type "1" certificates can update the member record, and only when checkFistApply
		// returns a positive count.
		if("1".equals(gqc.getCertificateType())){//证书类型为 标准级证书
			if(dao.checkFistApply(gqc.getMemberCode()) > 0){
				groomerMemberService.updateMember(gqc.getMemberCode());
			}
		}
		
		// Two notices go out for the same member: one through addRemind and one through
		// addMemberRemind.
		remindService.addRemind("已收到您的申请，美容师资格证书制作周期为十个工作日，完成后通过快递寄出。请您随时关注会员中心里的快递信息，感谢您的支持！", gqc.getMemberCode());
		remindService.addMemberRemind("已收到您的申请，美容师资格证书制作周期为十个工作日，完成后通过快递寄出。感谢您的支持！", gqc.getMemberCode());
	}

	/**
	 * 国内证书
	 * @param name
	 * @return
	 */
	public synchronized String getcertificateCode(String name){
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		StringBuilder certificateNumPrefix = new StringBuilder().append("CKUPCC").append("-").append(name).append("-").append(Calendar.getInstance().get(Calendar.YEAR));
		// The DAO returns the highest existing number under prefix "CKUPCC-<name>-<year>". One is
		// added, e.g. 41 becomes 42, which is formatted with pattern "000" and appended directly
		// after the year.
		Integer maxNum = dao.selectMaxCertificateNum(certificateNumPrefix.toString()) + 1;
		return "CKUPCC"+ "-" +name+"-"+yearStr+SysCodeUtil.stringFormat(Long.parseLong(maxNum.toString()), "000");
	}
	
	/**
	 * 国际证书
	 * @param name
	 * @return
	 */
	public synchronized String getcertificateCodeI(String name){
		String yearStr = DateUtils.getStringDateFormatter(new Date(), "yyyy");
		StringBuilder certificateNumPrefix = new StringBuilder().append("CKU").append("-").append(name).append("-").append(Calendar.getInstance().get(Calendar.YEAR));
		// Same scheme as the domestic builder but with prefix "CKU-<name>-<year>", its own DAO
		// query and pattern "0000".
		Integer maxNum = dao.selectMaxCertificateNumI(certificateNumPrefix.toString()) + 1;
		return "CKU"+ "-" +name+"-"+yearStr+SysCodeUtil.stringFormat(Long.parseLong(maxNum.toString()), "0000");
	}
	

	
	/**
	 * 国际证书
	 * @param name
	 * @return
	 */
	public synchronized String getcertificateCodeIGA(String name){
		LocalDate localDate = LocalDate.now();
		String year = Integer.toString(localDate.getYear());
		String month = Integer.toString(localDate.getMonthValue());
		
		// The key is "CKU-<name>-" followed by a two-digit year and two-digit month, e.g. March
		// 2024 gives "CKU-IGA-2403"; the month is zero-padded by hand.
		String key = "CKU-"+name+"-"+year.substring(2,year.length())+(month.length()<2?"0"+month:month);
		int maxNum = dao.selectMaxCertificateNum(key);
		String number = "";
		// With no existing number for the key the sequence starts at "0011". Otherwise the maximum
		// plus one is formatted with pattern "0000" and appended to the key.
		if(maxNum==0){
			number = "0011";
		}else{
			number = SysCodeUtil.stringFormat(Long.parseLong(Integer.toString(maxNum + 1)), "0000");
		}
		return key+number;
	}
	public static void main(String[] args) {
	}
	
	/**
	 * 美容师资格证书审核通过/合格证书制作   催证
	 * @param ids
	 * @throws ZAException
	 */
	@Transactional(readOnly = false)
	public void reminder(String ids) throws ZAException {
		// ids is a comma-separated list of certificate ids, each processed in turn. A certificate
		// whose registration cannot be found stops the loop with code 1001.
		String[] id=ids.split(",");
		for(int i=0;i<id.length;i++){
			GroomerQualificationCertificate gqc = dao.get(id[i]);
			String paymentState = gqc.getPaymentState();//付款状态
			String memberCode = gqc.getMemberCode();//会员号
			String registerId = gqc.getRegisterId();//报名id
			
			GroomerRegister register = groomerRegisterDao.get(registerId);
			if(register == null){//判断数据的完整性
				throw new ZAException(1001,"数据异常,请联系管理员");
			}
			Date date = new Date();
			Date gradeTime = register.getGradeTime();//成绩公布时间
			Calendar ca = Calendar.getInstance();
			ca.setTime(gradeTime);
			// The expiry date is the grade publication time plus 180 days. For example, grades
			// published 1 Jan 2024 expire 29 Jun 2024, and on 19 Jun 2024 getDay returns 10.
			ca.add(Calendar.DATE, 180);//成绩合格半年有效期
			Date date2 = ca.getTime();//到期时间
			int day = getDay(date, date2);

			String showName = register.getGroomerShow().getShowName();
			
			// Only certificates whose payment state is "1" and whose grade has not yet expired get the expiry reminder.
			if("1".equals(paymentState) && !date2.before(date)){//查询付款状态是否正常  判断是否结束流程
				remindService.addMemberRemind("您参加"+showName.trim()+"的成绩将于"+day+"天后到期，请您及时申领资格证书，逾期将不可以办理。", memberCode);
			}
		}
	}
	
	public void export(GroomerQualificationCertificate groomerQualificationCertificate,HttpServletResponse response) throws IOException{
		// Rows come from the DAO already filtered by the given entity. They are relabelled in
		// place before writing: any gender other than "male" is shown with the female label.
		List<GroomerQualificationCertificateVO> gqcList = dao.exportGroomerQualificationCertificates(groomerQualificationCertificate);
		for (GroomerQualificationCertificateVO gqc : gqcList) {
			gqc.setGender("male".equals(gqc.getGender())?"男":"女");
			//洗护证书的等级按洗护等级字典展示
			if("4".equals(gqc.getCertificateType())){
				gqc.setLevelCn(DictUtils.getDictLabel(gqc.getLevelCn(), "groomer_nurse_level", null));
			}
		}
		String fileName = "美容师资格证书.xlsx";
		//判断证书类型    2国际证书   3宠物造型师证书   4国际洗护师证书
		if("2".equals(groomerQualificationCertificate.getCertificateType())){
			fileName = "国际宠物美容师证书.xlsx";
		}
		if("3".equals(groomerQualificationCertificate.getCertificateType())){
			fileName = "宠物造型师证书.xlsx";
		}
		if("4".equals(groomerQualificationCertificate.getCertificateType())){
			fileName = "国际宠物洗护师证书.xlsx";
		}
		ExportExcel exportExcel =new ExportExcel("", GroomerQualificationCertificateVO.class,2).setDataList(gqcList);
		// Writes the workbook straight to the HTTP response and then releases it.
		exportExcel.write(response, fileName).dispose();
		
	}
 	/**
 	 * 证书打印
 	 * @param id 证书id
 	 * @return
 	 */
	@Transactional(readOnly = false)
	public GroomerQualificationCertificate print(String id){
		GroomerQualificationCertificate gqc = super.get(id);
		// Records a print operation for this certificate and member through SysContext; the
		// callback does nothing.
		SysContext sysContext = new SysContext(null, null, null);
		sysContext.noStateExecute(sysContext, 
				"美容师资格证书打印", 
				gqc.getMemberCode(),
				"groomer_qualification_certificate", gqc.getId(), gqc.getRunningNumber(), str -> {
				});
		// resetPrint is the DAO write for the print state, here setting it to "1"; the certificate
		// is then reloaded through dao.print for display.
		gqc.setPrintState("1");
		dao.resetPrint(gqc);

		GroomerQualificationCertificate groomerQualificationCertificate = dao.print(id);
		Date takeCertificateDate = groomerQualificationCertificate.getTakeCertificateDate();
		Date issueDate = groomerQualificationCertificate.getIssueDate();
		String taskDate= "";
		String issDate= "";
		if(takeCertificateDate != null){
			// Dates are shown as year, month and day without padding, e.g. 5 Mar 2024 becomes
			// "2024年3月5日"; a missing date becomes an empty string.
			taskDate = com.thinkgem.jeesite.common.utils.DateUtils.formatDate(takeCertificateDate, "yyyy年M月d日");
		}
		if(issueDate != null){
			issDate = com.thinkgem.jeesite.common.utils.DateUtils.formatDate(issueDate, "yyyy年M月d日");
		}

		groomerQualificationCertificate.setTaskDate(taskDate);
		groomerQualificationCertificate.setIssDate(issDate);
		groomerQualificationCertificate.setId(id);
		
		// Each call pushes a new express-queue item, so printing the same certificate twice queues
		// it twice. Type "4" uses a different item label.
		if("4".equals(groomerQualificationCertificate.getCertificateType())){
			//进行推送快递队列
			expressQueueService.push(gqc.getMemberCode(), gqc.getRunningNumber(), "美容师洗护证书", gqc.getCertificateCode(), null);
		}else{
			//进行推送快递队列
			expressQueueService.push(gqc.getMemberCode(), gqc.getRunningNumber(), "美容师资格证书", gqc.getCertificateCode(), null);		
		}



		ByteArrayOutputStream outPut = null;
		// An avatar starting with "http" is passed through unchanged as the image source. Anything
		// else is treated as a file id, downloaded into memory and encoded as a data URI with the
		// file's type.
		if (groomerQualificationCertificate.getMember().getAvatar() != null && groomerQualificationCertificate.getMember().getAvatar().startsWith("http")) {
			groomerQualificationCertificate.setAvatarBase64(groomerQualificationCertificate.getMember().getAvatar());
		} else {
			try {
				BaseFile file = this.fileService.get(groomerQualificationCertificate.getMember().getAvatar());
				if (Objects.nonNull(file)) {
					outPut = new ByteArrayOutputStream();
					this.fileService.fileDownload(file, outPut);
					groomerQualificationCertificate.setAvatarBase64("data:"+ file.getType() + ";base64," + Img2Base64Util.getImgStr(outPut.toByteArray()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (outPut != null) {
						outPut.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// The printed referee is the stored reviewer.
		groomerQualificationCertificate.setReferee(groomerQualificationCertificate.getReviewer());
		return groomerQualificationCertificate;
	}
	
	/**
	 * 重置打印状态
	 * @param id 证书id
	 */
	@Transactional(readOnly = false)
	public void resetPrint(String id){
		// Puts the print state back to "0" so the certificate shows as unprinted.
		GroomerQualificationCertificate gqc = super.get(id);
		gqc.setPrintState("0");
		dao.resetPrint(gqc);
	}

	
	
	public int getAuditCount() {
		return dao.getAuditCount();
	}
	
	/**
	 * Returns the number of calendar days between the two dates in either order, ignoring time of
	 * day. It starts from the day-of-year difference and then adds the full length of each year
	 * crossed, counted from the earlier date.
	 */
	public int getDay(Date beginDate,Date endDate){
		Calendar can1 = Calendar.getInstance();
		can1.setTime(beginDate);
		Calendar can2 = Calendar.getInstance();
		can2.setTime(endDate);
		int year1 = can1.get(Calendar.YEAR);
		int year2 = can2.get(Calendar.YEAR);
		int days = 0;
		Calendar can = null;
		//以较早的日期为起点，逐年累加天数
		//倒计时需要用到
		if(can1.before(can2)){
			days -= can1.get(Calendar.DAY_OF_YEAR);
			days += can2.get(Calendar.DAY_OF_YEAR);
			can = can1;
		}else{
			days -= can2.get(Calendar.DAY_OF_YEAR);
			days += can1.get(Calendar.DAY_OF_YEAR);
			can = can2;
		}
		for(int i=0;i<Math.abs(year2 - year1);i++){
			// getActualMaximum accounts for leap years, so 2024 adds 366; can points to the
			// earlier local Calendar, which is advanced one year per step.
			days += can.getActualMaximum(Calendar.DAY_OF_YEAR);
			can.add(Calendar.YEAR, 1);
		}
		System.out.println("天数差："+days);
		return days;
	}
	
	/**
	 *  删除重复的资质证书信息
	 */
	@Transactional(readOnly = false)
	public int  deleteQualificationCertificate(){
		int count = 0;
		return count;
	}
	
	/**
	 * 更新证书的角标
	 * @param certificate
	 */
	@Transactional(readOnly = false)
	public void updateCorsage(GroomerQualificationCertificate certificate) {
		dao.updateCorsage(certificate);
	}

	/**
	 * 获取原证书的报名信息
	 * @param id 原证书id
	 * @return
	 */
	public GroomerQualificationCertificate getRegister(String id){
		return dao.getRegister(id);
	}
	
	/**
	 * 查询注水高级美容师/高级美容师证书的已通过报名
	 * @param memberCode 会员MemberCode
	 * @return
	 */
	public List<GroomerRegister> findNurseRegisterList(String memberCode){
		return dao.findNurseRegisterList(memberCode);
	}

	/**
	 * 根据会员号查询对应级别的资格证书
	 * @param memberCode 会员号
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<GroomerRegister> queryCertificateList(String memberCode, Integer pageNum, Integer pageSize) {
		logger.info("根据会员号查询资格证书 APP 使用 queryCertificateList param : {}, pageNum : {}, pageSize : {}", memberCode, pageNum, pageSize);

		List<GroomerRegister> groomerRegisters = dao.queryCertificateList(memberCode, pageNum, pageSize);

		logger.info("根据会员号查询资格证书 APP 使用 queryCertificateList result : {}", JSONObjectUtils.toJsonString(groomerRegisters));

		return groomerRegisters;
	}

	/**
	 * 判断会员号、级别对应的证书在数据库中是否已存在
	 * @param memberCode
	 * @param levelEn
	 * @return
	 */
	public Boolean repeatValidateByMemberAndLevel(String memberCode, String levelEn) {

		// True when the DAO count for this member and level exceeds Constants.NUM_ZERO.
		return dao.findCountByMemberAndLevel(memberCode, levelEn) > Constants.NUM_ZERO;
	}

	/**
	 * 根据证书变更信息生成赠送的资格证书，已有同级别证书时作废原有证书
	 * @param groomerQCC
	 */
	@Transactional(readOnly = false)
	public void generateQualificationCertificate(GroomerQualificationCertificateChange groomerQCC) {

		final Date now = new Date();
		GroomerQualificationCertificate gqc = new GroomerQualificationCertificate();
		// preInsert prepares the new entity for insertion before the fields are filled from the
		// change record.
		gqc.preInsert();
		gqc.setCertificateSource(String.valueOf(groomerQCC.getCertificateSource()));
		// The gift certificate is fixed as type "1", free, payment state "2", review state "0",
		// unprinted and already processed. Its issue and process times are now, while its take
		// date is the change's payment time.
		gqc.setCertificateType("1");
		gqc.setCertificateCode(null);
		gqc.setRegisterId(null);
		gqc.setMemberCode(groomerQCC.getMemberCode());
		gqc.setCorsage(null);
		gqc.setPrintState("0");
		gqc.setRunningNumber(groomerQCC.getRunningNumber());
		gqc.setPaymentState("2");
		gqc.setPaymentTime(groomerQCC.getPaymentTime());
		gqc.setReviewState("0");
		gqc.setIssueDate(now);
		gqc.setProccessState("1");
		gqc.setProccessTime(now);
		gqc.setTakeCertificateDate(groomerQCC.getPaymentTime());
		gqc.setReviewer(groomerQCC.getReviewer());
		gqc.setIsFree("1");
		gqc.setLevelEn(groomerQCC.getCkuCertificateLevel());
		gqc.setLevelCn(DictUtils.getDictLabel(groomerQCC.getCkuCertificateLevel(), "groomer_qualification_level", null));

		String certificateCode;
		// The code uses the payment time rather than a show year; MASTER is shortened to "M" as in
		// createCode.
		if(QualificationCertificateLevelEnum.MASTER.code().equals(gqc.getLevelEn())){
			certificateCode = SysCodeUtil.getGroomerQualificationCertificateCode("M", groomerQCC.getPaymentTime());
		}else{
			certificateCode = SysCodeUtil.getGroomerQualificationCertificateCode(gqc.getLevelEn(), groomerQCC.getPaymentTime());
		}
		gqc.setCertificateCode(certificateCode);

		// The call goes through this, not the Spring proxy, so saveCertificate runs inside this
		// method's transaction, voiding same-level certificates before inserting.
		this.saveCertificate(gqc);
	}

	/**
	 * 根据主键查询资格证书
	 * @param id 证书主键id
	 * @return
	 */
	public GroomerQualificationCertificate getGroomerQualificationCertificateById(String id) {
		logger.info("GroomerQualificationCertificateService getGroomerQualificationCertificateById id : {}", id);

		GroomerQualificationCertificate groomerQualificationCertificate = dao.getGroomerQualificationCertificateById(id);

		logger.info("GroomerQualificationCertificateService getGroomerQualificationCertificateById result : {}", JSONObjectUtils.toJsonString(groomerQualificationCertificate));

		return groomerQualificationCertificate;
	}

	/**
	 * 根据会员号查询对应级别的资格证书
	 * @param memberCode 会员号
	 * @param showLevel 证书级别
	 * @return GroomerQualificationCertificate
	 */
	public GroomerQualificationCertificate getByMemberCodeAndLevel(String memberCode, String showLevel) {
		logger.info("根据会员号查询资格证书 APP 使用 getByMemberCodeAndLevel param : {}", memberCode);

		// The DAO takes the level first and the member code second, the reverse of this method's
		// parameters.
		GroomerQualificationCertificate groomerQualificationCertificate = dao.getByMemberCodeAndLevel(showLevel, memberCode);

		logger.info("根据会员号查询资格证书 APP 使用 getByMemberCodeAndLevel result : {}", JSONObjectUtils.toJsonString(groomerQualificationCertificate));

		return groomerQualificationCertificate;
	}

	/**
	 * 根据赛事编号和会员号查询资格证书
	 * @param showCode 赛事编号
	 * @param memberCode 会员号
	 * @return
	 */
	public List<GroomerQualificationCertificate> getPdgByShowCodeAndMemberCode(String showCode, String memberCode) {

		logger.info("根据赛事编号和级别 查询 getPdgByShowCodeAndMemberCode param memberCode : {}, showCode : {}", memberCode, showCode);

		// The show code and member code are passed in the same order as this method's parameters.
		List<GroomerQualificationCertificate> groomerQualificationCertificateList = dao.getPdgByShowCodeAndMemberCode(showCode, memberCode);

		logger.info("根据赛事编号和级别 getPdgByShowCodeAndMemberCode result : {}", JSONObjectUtils.toJsonString(groomerQualificationCertificateList));

		return groomerQualificationCertificateList;
	}

	/**
	 * 直接插入证书
	 * @param qualificationCertificate 证书信息
	 */
	@Transactional(readOnly = false)
	public void insertCertificate(GroomerQualificationCertificate qualificationCertificate) {
		// Inserts as given, without the same-level voiding that saveCertificate performs.
		dao.insertCertificate(qualificationCertificate);
	}

}
