/*
 * Manages international groomer certificate records on top of the generic CRUD service: paged
 * listing, printing, code numbering and self-service application by the logged-in member. Applying
 * runs through getApplyList to show the options, then applyCertificate, which calls isQualified,
 * rejects a second record of the same type, generates a code with getcertificateCode, saves a
 * record already marked reviewed and paid, and returns the convertI18nResultVo summary. Printing
 * needs review state "1" and payment state "2", which applyCertificate sets at creation. A
 * successful print sets print state "1", and restPrint sets it back to "0". The class-level
 * transaction is read-only, so every writing method declares its own writable transaction.
 */
package com.zalravan.oa.groomer.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.groomer.dao.GroomerQualificationCertificateDao;
import com.zalravan.oa.groomer.dao.InternationalGroomerCertificateDao;
import com.zalravan.oa.groomer.entity.ApplyCertificateVo;
import com.zalravan.oa.groomer.entity.GroomerDiploma;
import com.zalravan.oa.groomer.entity.GroomerQualificationCertificate;
import com.zalravan.oa.groomer.entity.I18nApplyListVo;
import com.zalravan.oa.groomer.entity.InternationalGroomerCertificate;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.oa.sys.zalog.SysContext;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.entity.Dict;
import com.thinkgem.jeesite.modules.sys.service.DictService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.restlet.engine.util.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;

/**
 * 国际宠物美容师证书Service
 */
@Service
@Transactional(readOnly = true)
public class InternationalGroomerCertificateService extends CrudService<InternationalGroomerCertificateDao, InternationalGroomerCertificate> {

	@Autowired
	private MemberDao memberDao;
	@Autowired
	private ExpressQueueService expressQueueService;
	@Autowired
	private DictService dictService;
	@Autowired
	private GroomerQualificationCertificateDao groomerQualificationCertificateDao;
	@Autowired
	private GroomerDiplomaService groomerDiplomaService;
	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	
	@Override
	public InternationalGroomerCertificate get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<InternationalGroomerCertificate> findList(InternationalGroomerCertificate internationalGroomerCertificate) {
		return super.findList(internationalGroomerCertificate);
	}
	
	/**
	 * The page is attached to the filter before findList so the query comes back paged. Each row's
	 * end date is then replaced from its member record: ISPG rows take the groomer end date and
	 * every other type takes the member end date.
	 */
	@Override
	public Page<InternationalGroomerCertificate> findPage(Page<InternationalGroomerCertificate> page, InternationalGroomerCertificate internationalGroomerCertificate) {
		internationalGroomerCertificate.setPage(page);
		List<InternationalGroomerCertificate> list = findList(internationalGroomerCertificate);
		for(InternationalGroomerCertificate data : list){
			Member member = memberDao.getByMemberCode(data.getMemberCode());
			if("ISPG".equals(data.getCertificateType())){
				data.setEndDate(member.getGroomerEndDate());
			} else {
				data.setEndDate(member.getMemberEndDate());
			}
		}
		page.setList(list);
		return page;
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(InternationalGroomerCertificate internationalGroomerCertificate) {
		super.save(internationalGroomerCertificate);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(InternationalGroomerCertificate internationalGroomerCertificate) {
		super.delete(internationalGroomerCertificate);
	}

	/**
	 * 打印
	 */
	@Transactional(readOnly = false)
	public String print(String id, Model model) {
		// Checks run in this order and the first failure throws ZAException code 1001 with its own
		// message, so nothing is written unless every check passes.
		InternationalGroomerCertificate groomerCertificate = this.get(id);
		if (groomerCertificate == null) {
			throw new ZAException(1001, "查询不到证书，无法打印");
		}
		if (StringUtils.isBlank(groomerCertificate.getCertificateCode())) {
			throw new ZAException(1001, "证书号为空，无法打印");
		}
		if (StringUtils.isBlank(groomerCertificate.getCnName())) {
			throw new ZAException(1001, "中文名为空，无法打印");
		}
		if (groomerCertificate.getIssueDate() == null) {
			throw new ZAException(1001, "签发日期为空，无法打印");
		}

		// Review state must be exactly "1" and payment state exactly "2"; a blank value fails the
		// same way as any other value.
		if (StringUtils.isBlank(groomerCertificate.getReviewState()) || !"1".equals(groomerCertificate.getReviewState())) {
			throw new ZAException(1001, "审核未通过，无法打印");
		}
		if (StringUtils.isBlank(groomerCertificate.getPaymentState()) || !"2".equals(groomerCertificate.getPaymentState())) {
			throw new ZAException(1001, "证书未交费，无法打印");
		}

		Member member = memberDao.getByMemberCode(groomerCertificate.getMemberCode());
		if (member == null) {
			throw new ZAException(1001, "会员不存在，无法打印");
		}
		if (member == null) {
			throw new ZAException(1001, "会员不存在，无法打印");
		}
		if (StringUtils.isBlank(member.getAvatar())) {
			throw new ZAException(1001, "会员照片不存在，无法打印");
		}

		// The English name is taken from the member record and overwrites whatever the certificate
		// held; only then is it checked.
		groomerCertificate.setEnName(member.getNameEn());
		if (StringUtils.isBlank(groomerCertificate.getEnName())) {
			throw new ZAException(1001, "英文名为空，无法打印");
		}

		// A blank reviewer, or the placeholder "系统审核" that applyCertificate stores, is replaced by
		// the first non-blank reviewer in the member's qualification certificate list. If the list
		// is empty this throws at once; if no entry has a reviewer, the check below throws.
		if (StringUtils.isBlank(groomerCertificate.getReviewer()) || "系统审核".equals(groomerCertificate.getReviewer())) {
			groomerCertificate.setReviewer("");
			List<GroomerQualificationCertificate> groomerQualificationCertificateList = groomerQualificationCertificateDao.getByMemberCode(groomerCertificate.getMemberCode());
			if (Collections3.isEmpty(groomerQualificationCertificateList)) {
				throw new ZAException(1001, "审核人为空，无法打印");
			}
			for (GroomerQualificationCertificate data : groomerQualificationCertificateList) {
				if (StringUtils.isNotBlank(data.getReviewer())) {
					groomerCertificate.setReviewer(data.getReviewer());
					break;
				}
			}
		}
		if (StringUtils.isBlank(groomerCertificate.getReviewer())) {
			throw new ZAException(1001, "审核人为空，无法打印");
		}
		// State changes start only here: the member avatar becomes the print image, print state
		// becomes "1" through updatePrintType, then an operation log is written and an express
		// queue entry is pushed under the certificate's running number.
		groomerCertificate.setImg(member.getAvatar());
		groomerCertificate.setPrintState("1");
		dao.updatePrintType(groomerCertificate);
		SysContext sysContext = new SysContext(null, null, null);
		// The callback is empty, so only the log record itself is produced.
		sysContext.noStateExecute(sysContext, "国际宠物美容师证书打印", groomerCertificate.getMemberCode(), "international_groomer_certificate", groomerCertificate.getId(), groomerCertificate.getRunningNumber(), logId -> {
		});
		expressQueueService.push(groomerCertificate.getMemberCode(), groomerCertificate.getRunningNumber(), "国际宠物美容师证书", groomerCertificate.getCertificateCode(), null);
		// 设置回显信息
		model.addAttribute("groomerCertificate", groomerCertificate);

		// ISPG selects the ISPG print template; every other type, IPG included, gets the IPG
		// template.
		if (groomerCertificate.getCertificateType().equals("ISPG")) { // 国际高级美容师-资格证
			return "oa/groomer/ISPGPrint";
		}
		return "oa/groomer/IPGPrint"; // 国际美容师-资格认证书

	}

	/**
	 * Builds the prefix "CKU-<name>-<current year>", asks the dao for the highest number already
	 * used under that prefix, adds one and appends it padded to four digits. If the highest is 41,
	 * the code ends in "0042"; %04d only pads, so a number past 9999 keeps all its digits. The
	 * method is synchronized so that two callers on this service instance never read the same
	 * maximum.
	 */
	public synchronized String getcertificateCode(String name) {
		StringBuilder certificateNumPrefix = new StringBuilder();
		certificateNumPrefix.append("CKU-").append(name).append("-").append(Calendar.getInstance().get(Calendar.YEAR));
		Integer maxNum = dao.selectMaxCertificateNum(certificateNumPrefix.toString()) + 1;
		certificateNumPrefix.append(String.format("%04d", maxNum));
		return certificateNumPrefix.toString();
	}

	@Transactional(readOnly = false)
	public void updateDict(Integer num, String name){
		Dict dict = new Dict();
		dict.setType("certificate_code_default");
		if("国际高级宠物美容师资格证书".equals(name)){
			dict.setDescription("CKU-ISPG-");
		}
		if ("国际宠物美容师资格认证书".equals(name)) {
			dict.setDescription("CKU-IPG-");
		}
		List<Dict> lst = dictService.findList(dict);
		if (lst != null && lst.size() == 1) {
			dict = (Dict) lst.get(0);
		}
		dict.setValue(num.toString());
		dictService.save(dict);
	}

	/**
	 * 按会员号物理删除证书
	 * @param memberCode
	 */
	@Transactional(readOnly = false)
	public void physicsDelete(String memberCode){
		// Deletes the member's rows through the dao's physicsDelete query rather than through
		// CrudService delete.
		dao.physicsDelete(memberCode);
	}


	/**
	 * 获取证书申领列表
	 * @param request
	 * @return
	 */

	public RESTResponse getApplyList(HttpServletRequest request){
		// A member holding either an IPG or ISPG record gets exactly two entries, IPG first and
		// then ISPG, with an empty key and value for the type not held. A member holding neither
		// gets one entry per groomer_certificate_type dict item instead, using the value as key,
		// remarks as image URL and label as text, each marked show.
		Member member = UserUtils.getLoginMember();

		InternationalGroomerCertificate ipg = dao.getEntityByMemberCode(member.getMemberCode(),"IPG");
		InternationalGroomerCertificate ispg = dao.getEntityByMemberCode(member.getMemberCode(),"ISPG");
		List<I18nApplyListVo> resultList = new ArrayList<>();
		if (ipg != null || ispg != null){
			I18nApplyListVo i18nApplyListVo = new I18nApplyListVo();
			i18nApplyListVo.setKey(ipg!=null?ipg.getCertificateType():"");
			i18nApplyListVo.setUrl("/static/images/WechatIMG89.jpeg");
			i18nApplyListVo.setValue(ipg!=null?ipg.getCertificateCode():"");
			resultList.add(i18nApplyListVo);

			I18nApplyListVo i18nApplyListVo2 = new I18nApplyListVo();
			i18nApplyListVo2.setKey(ispg!=null?ispg.getCertificateType():"");
			i18nApplyListVo2.setUrl("/static/images/WechatIMG88.jpeg");
			i18nApplyListVo2.setValue(ispg!=null?ispg.getCertificateCode():"");
			resultList.add(i18nApplyListVo2);
		}

		else{
			Dict entity = new Dict();
			entity.setType("groomer_certificate_type");
			List<Dict> typeList = dictService.findList(entity);
			for(Dict dict: typeList){
				I18nApplyListVo i18nApplyListVo = new I18nApplyListVo();
				i18nApplyListVo.setKey(dict.getValue());
				i18nApplyListVo.setUrl(dict.getRemarks());
				i18nApplyListVo.setValue(dict.getLabel());
				i18nApplyListVo.setShow(true);
				resultList.add(i18nApplyListVo);
			}
		}


		return new RESTResponse( "data",resultList);
	}


	@Transactional(readOnly = false)
	public RESTResponse applyCertificate(HttpServletRequest request) {
		String certificateType = request.getParameter("certificateType");
		Member member = UserUtils.getLoginMember();
		// A failed qualification is returned as data with rc "-1" rather than thrown, so the
		// caller reads the message from the map.
		Map<String,String> map =  isQualified(certificateType,member);
		if(map.get("rc").equals("-1")){
			return new RESTResponse( "data",map);
		}

		InternationalGroomerCertificate temp = dao.getEntityByMemberCode(member.getMemberCode(),certificateType);
		if(temp != null){
			throw new ZAException(-2010, "证书已申领");
		}

		// The new record approves itself: review "1", payment "2" and a zero total price let print
		// accept it, and the reviewer placeholder is swapped for a real reviewer at print time.
		InternationalGroomerCertificate entity = new InternationalGroomerCertificate();
		entity.setCertificateType(certificateType);
		String certificateCode = this.getcertificateCode(certificateType);
		entity.setCertificateCode(certificateCode);
		entity.setMemberCode(member.getMemberCode());
		entity.setCnName(member.getName());
		entity.setPaymentState("2");
		entity.setReviewState("1");
		entity.setReviewer("系统审核");
		entity.setReviewTime(new Date());
		entity.setPaymentTime(new Date());
		entity.setPrintState("0");

		entity.setCreateBy(member.getUser());
		entity.setCreateDate(new Date());
		entity.setDelFlag("0");
		entity.setApplyTime(new Date());
		entity.setTotalPrice("0");
		entity.setPaymentWay("25");
		save(entity);
		return new RESTResponse( "data",convertI18nResultVo(member,entity));
	}


	/**
	 * The end date is formatted as yyyy-MM-dd. Price and charging item id come from the charging
	 * item whose short name equals the certificate type, and its price string is turned into a
	 * BigDecimal.
	 */
	public ApplyCertificateVo convertI18nResultVo(Member member,InternationalGroomerCertificate entity){
		ApplyCertificateVo vo = new ApplyCertificateVo();
		vo.setMemberCode(entity.getMemberCode());
		vo.setCnName(entity.getCnName());
		vo.setMemberType(member.getMemberType());
		// ISPG uses the groomer end date, and other types use the general member end date.
		vo.setEndDate(DateUtils.format("ISPG".equals(entity.getCertificateType())?member.getGroomerEndDate():member.getMemberEndDate(),"yyyy-MM-dd"));
		vo.setCertificateType(entity.getCertificateType());
		vo.setCertificateCode(entity.getCertificateCode());
		vo.setApplyCertificate("ISPG".equals(entity.getCertificateType())?"国际高级宠物美容师资格证":"国际宠物美容师资格证");
		PaymentChargingItem paymentChargingItem = paymentChargingItemService.getByShortName(entity.getCertificateType());
		vo.setChargingItemId(paymentChargingItem.getId());
		vo.setPrice(new BigDecimal(paymentChargingItem.getPrice()));
		return vo;
	}


	/**
	 * The result starts as rc "0" and msg "OK". The type is uppercased first, so "ispg" matches
	 * ISPG. IPG is always refused. ISPG needs an active groomer membership and then a diploma,
	 * checked in that order. Any other type passes with rc "0".
	 */
	public Map<String,String>  isQualified(String certificateType, Member member){
		Map<String,String> map = new HashMap<>();
		map.put("rc","0");
		map.put("msg","OK");
		switch(certificateType.toUpperCase()){
			case "IPG":
			{//判断IPG证书，暂无
				map.put("rc","-1");
				map.put("msg","暂不支持申领");
				return map;
			}

			case "ISPG":
			{
				if(!MemberUtil.isActiveGroomer(member)){
					map.put("rc","-1");
					map.put("msg","申请国际高级美容师资格证书须为CKUGC有效会员,请先完成CKUGC会员续费后再次申请!");
					return map;
				}
				GroomerDiploma diploma =  groomerDiplomaService.getDiplomaByMemberCode(member.getMemberCode());
				if(diploma == null){
					map.put("rc","-1");
					map.put("msg","您暂不具备申领《国际高级美容师资格证书》资格，如有疑问致电协会客服咨询!");
					return map;
				}
				break;
			}


		}
		return map;
	}


	@Transactional(readOnly = false)
	public Map customSelectMemberEndDate(String sql) {
		return dao.customSelectMemberEndDate(sql);
	}

	/**
	 * 重置打印状态
	 * @param id
	 * @param model
	 */
	@Transactional(readOnly = false)
	public void restPrint(String id, Model model) {
		// Puts print state back to "0" so the certificate can be printed again; an unknown id
		// throws code 1001.
		InternationalGroomerCertificate groomerCertificate = this.get(id);
		if (groomerCertificate == null) {
			throw new ZAException(1001, "id错误，无法充值");
		}
		groomerCertificate.setPrintState("0");
		dao.updatePrintType(groomerCertificate);
	}


		public Integer countMemberCertificate(String memberCode, String certificateType){
			return dao.countMemberCertificate(memberCode,certificateType);
		}


		@Transactional(readOnly = false)
		public void saveCertificate(InternationalGroomerCertificate internationalGroomerCertificate) {
			if(StringUtils.isNotBlank(internationalGroomerCertificate.getCertificateCode())){
				super.save(internationalGroomerCertificate);
			}
			else{
				internationalGroomerCertificate.preInsert();
				dao.insertCertificate(internationalGroomerCertificate);
			}

		}
}
