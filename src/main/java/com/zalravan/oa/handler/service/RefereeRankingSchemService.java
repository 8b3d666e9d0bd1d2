/*
 * Manages scoring schemes that rank handlers by show results over a year, quarter, month or
 * half-year. saveSchem derives a serial number and remark from the period, deletes any scheme and
 * ranking rows already stored under that serial number, then saves the scheme with status "0";
 * schemCheck uses the same derivation to report whether the serial number is already taken. create
 * later loads a scheme, fetches the show results in its date range, scores each counted result
 * with getMax and credits it to the first handler code on the matching application. For yearly
 * schemes it adds baseScore, then batch-inserts one ranking per handler with a positive total and
 * sets the scheme status to "2". getSerialNumAndDesc and getQuarter are the shared helpers that
 * turn year, quarter, month and half into serial numbers and date ranges.
 */
package com.zalravan.oa.handler.service;

import com.zalravan.oa.handler.dao.HandlerDiplomaDao;
import com.zalravan.oa.handler.dao.HandlerQualificationCertificateDao;
import com.zalravan.oa.handler.dao.RefereeRankingDao;
import com.zalravan.oa.handler.dao.RefereeRankingSchemDao;
import com.zalravan.oa.handler.entity.HandlerQualificationCertificate;
import com.zalravan.oa.handler.entity.RefereeRanking;
import com.zalravan.oa.handler.entity.RefereeRankingSchem;
import com.zalravan.oa.show.dao.ShowApplyDao;
import com.zalravan.oa.show.dao.ShowResultsDao;
import com.zalravan.oa.show.entity.ShowApply;
import com.zalravan.oa.show.entity.ShowResults;
import com.zalravan.oa.trainschool.dao.TrainingInstitutionDao;
import com.zalravan.oa.trainschool.entity.TrainingInstitution;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 积分方案Service
 */
@Service
@Transactional(readOnly = true)
public class RefereeRankingSchemService extends CrudService<RefereeRankingSchemDao, RefereeRankingSchem> {
	
	/**
	 * Show results and applications supply the scores, rankings are written to refereeRankingDao,
	 * and the certificate, training-institution and diploma DAOs feed baseScore.
	 */
	@Autowired
	private ShowResultsDao showResultsDao;
	
	@Autowired
	private ShowApplyDao showApplyDao;
	
	@Autowired
	private RefereeRankingDao refereeRankingDao;
	
	@Autowired
	private HandlerQualificationCertificateDao handlerQualificationCertificateDao;
	
	@Autowired
	private TrainingInstitutionDao trainingInstitutionDao;
	
	@Autowired
	private HandlerDiplomaDao handlerDiplomaDao;
	
	@Override
	public RefereeRankingSchem get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<RefereeRankingSchem> findList(RefereeRankingSchem refereeRankingSchem) {
		return super.findList(refereeRankingSchem);
	}
	
	@Override
	public Page<RefereeRankingSchem> findPage(Page<RefereeRankingSchem> page, RefereeRankingSchem refereeRankingSchem) {
		return super.findPage(page, refereeRankingSchem);
	}
	
	/**
	 * Writable override; saveSchem and create both persist the scheme through it.
	 */
	@Override
	@Transactional(readOnly = false)
	public void save(RefereeRankingSchem refereeRankingSchem) {
		super.save(refereeRankingSchem);
	}
	
	@Override
	@Transactional(readOnly = false)
	public void delete(RefereeRankingSchem refereeRankingSchem) {
		super.delete(refereeRankingSchem);
	}
	
	/**
	 * Order matters: the serial number must be set before the two deletes because both are keyed
	 * on it. Clearing old schemes and rankings for the same period makes a repeat save replace
	 * them instead of adding a second copy, and the status is reset to "0" until create sets "2".
	 */
	@Transactional(readOnly = false)
	public void saveSchem(RefereeRankingSchem refereeRankingSchem) {
		getSerialNumAndDesc(refereeRankingSchem);
		refereeRankingSchem.setStatus("0");
		dao.deleteBySerialNum(refereeRankingSchem.getSerialNum());
		refereeRankingDao.deleteBySerialNum(refereeRankingSchem.getSerialNum());
		save(refereeRankingSchem);
	}
	
	/**
	 * Mutates and returns the same object. For example, type "2" with quarter 3 gives serial
	 * "<year>-Q3" and a matching quarterly remark.
	 */
	public RefereeRankingSchem getSerialNumAndDesc(RefereeRankingSchem refereeRankingSchem) {
		// Type must be non-null, since a string switch on null throws NullPointerException.
		switch (refereeRankingSchem.getType()) {
	        case "1"://年
	        	refereeRankingSchem.setSerialNum(refereeRankingSchem.getYear());
	        	refereeRankingSchem.setRemarks(refereeRankingSchem.getYear()+"年年度积分方案");
	            break;
	        case "2"://季度
	        	refereeRankingSchem.setSerialNum(refereeRankingSchem.getYear()+"-Q"+refereeRankingSchem.getQuarter());
	        	refereeRankingSchem.setRemarks(refereeRankingSchem.getYear()+"年"+refereeRankingSchem.getQuarter()+"季度积分方案");
	            break;
	        case "3"://月度
	        	refereeRankingSchem.setSerialNum(refereeRankingSchem.getYear()+"-M"+refereeRankingSchem.getMonth());
	        	refereeRankingSchem.setRemarks(refereeRankingSchem.getYear()+"年"+refereeRankingSchem.getMonth()+"月度积分方案");
	            break;
	        case "4"://半年
	        	// Any half value other than "1", null included, is treated as the second half.
	        	if("1".equals(refereeRankingSchem.getHalf())) {
	        		refereeRankingSchem.setSerialNum(refereeRankingSchem.getYear()+"-First");
	        		refereeRankingSchem.setRemarks(refereeRankingSchem.getYear()+"年上半年积分方案");
	        	}else {
	        		refereeRankingSchem.setSerialNum(refereeRankingSchem.getYear()+"-Second");
	        		refereeRankingSchem.setRemarks(refereeRankingSchem.getYear()+"年下半年积分方案");
	        	}
	            break;
	        // Unknown types leave the serial number and remarks as they were.
	        default:
	            // 其他类型
	    }	
	   return refereeRankingSchem;	
	}

	public List<String> getAllMonth(){
		return dao.getAllMonth();
	}
	
	public List<String> getAllYear(){
		return dao.getAllYear();
	}
	
	@Transactional(readOnly = false)
	@Async
	public void create(String id) {
		RefereeRankingSchem schem=get(id);
		List<ShowResults> results = new ArrayList<>();
		String type = schem.getType();
		// Each type picks a yyyy-MM-dd range for the query. An unrecognised type keeps the empty
		// list, so no rankings are made but the status is still set to "2".
		if(type.equals("1")) {//按年度查找比赛数据
			results = showResultsDao.getRangeResultList(schem.getYear()+"-01-01", schem.getYear()+"-12-31");
		}else if (type.equals("2")){//按季度查找比赛数据
			Map<String, String> quarterMap = getQuarter(schem);
			results = showResultsDao.getRangeResultList(quarterMap.get("firstDay"), quarterMap.get("lastDay"));
		}else if (type.equals("3")){//按月度查找比赛数据
			// Month scheme: from the 1st to the month's last day, e.g. month 2 of a leap year ends
			// on the 29th; LocalDate.toString gives ISO yyyy-MM-dd.
			LocalDate localDate = LocalDate.of(Integer.parseInt(schem.getYear()), Integer.parseInt(schem.getMonth()), 1);
			LocalDate lastDay = localDate.with(TemporalAdjusters.lastDayOfMonth());
			results = showResultsDao.getRangeResultList(localDate.toString(), lastDay.toString());
		}else if (type.equals("4")){//按半年查找比赛数据
			if("1".equals(schem.getHalf())) {
				results = showResultsDao.getRangeResultList(schem.getYear()+"-01-01", schem.getYear()+"-06-30");
			}else {
				results = showResultsDao.getRangeResultList(schem.getYear()+"-07-01", schem.getYear()+"-12-31");
			}
			
		}
		// Running points per handler member code across all results in the range.
		Map<String,Integer> tempMap = new HashMap<String,Integer>();
		for(ShowResults result:results) {
			boolean flag = true;
			ShowApply showApply = showApplyDao.findByQusInfo(result.getShowCode(),result.getPedigreeCertified());
			// A result with no matching application is skipped entirely and scores nobody.
			if(showApply == null) {
				continue;
			}
			String isOwner = showApply.getIsOwner();
			// The result counts when isOwner is empty or contains no "1".
			if(!StringUtils.isNotEmpty(isOwner) || !isOwner.contains("1")) {
				flag = true;
			}else {
				// showCode and isOwner are parallel comma lists, so index i pairs an owner flag
				// with a show. If the pair for this result's show has flag "1", the result is
				// excluded. E.g. showCode "S1,S2" with isOwner "0,1": a result for S2 is excluded,
				// one for S1 counts.
				String[] showCodeArray = showApply.getShowCode().split(",");
				String[] isOwnerArray = isOwner.split(",");
				for(int i=0;i<isOwnerArray.length;i++) {
					if(isOwnerArray[i].equals("1") && showCodeArray[i].equals(result.getShowCode())) {
						flag = false;
						break;
					}
				}
			}
			if(flag) {
				if(StringUtils.isNotEmpty(showApply.getHandlerMemberCode())) {
					//获取初审或主审信息
					String code = showApply.getHandlerMemberCode().split(",")[0];
					// Only the first comma-separated handler code gets the points; the score and
					// that code are also written back onto the result row.
					String max = getMax(result);
					result.setQusResult(max);
					result.setQusCode(code);
					showResultsDao.updateQusResult(result);
					// Sums per code, e.g. two results worth 100 and 50 for the same handler give
					// 150.
					Integer score = tempMap.get(code);
					if(score != null) {
						tempMap.put(code, Integer.parseInt(max)+score);
					}else {
						tempMap.put(code, Integer.parseInt(max));
					}
				}
			}
		}
		List<RefereeRanking> resultList = new ArrayList<>();
		for(String key:tempMap.keySet()) {
			Integer score = tempMap.get(key);
			// Only yearly schemes add the certificate and training base score.
			if(type.equals("1")) {//年度方案加上基础积分
				score += this.baseScore(key, schem);
			}
			// Totals of 0 produce no ranking row, e.g. a handler whose results all scored "0"
			// under a non-yearly scheme.
			if(score>0) {
				// Each ranking copies the scheme's period fields and serial number, which
				// saveSchem later uses to delete them.
				RefereeRanking refereeRanking = new RefereeRanking();
				refereeRanking.setCreateDate(new Date());
				refereeRanking.setDelFlag("0");
				refereeRanking.setMemberCode(key);
				refereeRanking.setSerialNum(schem.getSerialNum());
				refereeRanking.setRankingScore(score.toString());
				refereeRanking.setYear(schem.getYear());
				refereeRanking.setType(schem.getType());
				refereeRanking.setQuarter(schem.getQuarter());
				refereeRanking.setMonth(schem.getMonth());
				refereeRanking.setRemarks(schem.getRemarks());
				refereeRanking.setHalf(schem.getHalf());
				resultList.add(refereeRanking);
			}
		}
		//插入裁判积分表
		if(CollectionUtils.isNotEmpty(resultList)) {
			// Skipped when empty, so insertBatch is never called with an empty list.
			refereeRankingDao.insertBatch(resultList);
		}
		schem.setStatus("2");
		save(schem);
	}
	
	/**
	 * 最高赛绩
	 * @param results
	 * @return
	 */
	private String getMax(ShowResults results) {
		// Fields are checked in the order BIS, JBIS, BIG, BOB, and the first field holding a
		// recognised code decides the score, so a BIS1 result scores 100 even if it also has BIG1.
		// A non-empty but unrecognised code falls through to the next field. The score is returned
		// as a numeric string because create parses it with Integer.parseInt.
		String bis = results.getResultBis();
		if(StringUtils.isNotEmpty(bis)) {
			switch (bis) {
	        case "BIS1":
	            return "100";
	        case "BIS2":
	        	return "90";
	        case "BIS3":
	        	return "80";
	        case "BIS4":
	        // JBIS codes found in the BIS field score the same as in the JBIS field.
	        case "JBIS1":
	        	return "70";
	        case "JBIS2":
	        	return "60";
	        case "PBIS1":
	        case "JBIS3":
	        case "BPBIS1":
	        	return "50";
	        case "PBIS2":
	        case "JBIS4":
	        case "BPBIS2":
	        	return "40";
	        case "PBIS3":
	        case "BPBIS3":
	        	return "30";
	        case "PBIS4":
	        case "BPBIS4":
	        	return "20";
	        case "BBIS1":
	        	return "50";
	        case "BBIS2":
	        	return "40";
	        case "BBIS3":
	        	return "30";
	        case "BBIS4":
	        	return "20";
	        default:
	            // 其他类型
	    }	
		}

		String jbis = results.getResultJbis();
		if(StringUtils.isNotEmpty(jbis)) {
		switch (jbis) {
        case "JBIS1":
            return "70";
        case "JBIS2":
        	return "60";
        case "JBIS3":
        	return "50";
        case "JBIS4":
        	return "40";
        default:
            // 其他类型
    }	
		}	
		String big = results.getResultBig();
		if(StringUtils.isNotEmpty(big)) {
		switch (big) {
        case "BIG1":
            return "60";
        case "BIG2":
        	return "50";
        case "BIG3":
        	return "40";
        case "BIG4":
        	return "30";
        default:
            // 其他类型
    }	
		}
		String bob = results.getResultBob();
		if(StringUtils.isNotEmpty(bob)) {
		switch (bob) {
        case "BOB":
            return "20";
        case "PBOB":
        case "BPBOB":
        case "BOS":
        	return "10";
        case "PBOS":
        case "BPBOS":
        	return "5";
        default:
            // 其他类型
    }
		}
		// No recognised code in any field scores 0.
		return "0";
	}
	
	
	/**
	 * Base score = highest certificate value held plus, when the handler has a training
	 * institution, the diploma count and points for certificates tied to that school.
	 */
	private int baseScore(String memberCode,RefereeRankingSchem schem) {
		//积分=基础积分+教练积分
		int score = 0;
		//1.基础积分：取证书等级对应的最高分
		List<HandlerQualificationCertificate> certificateList = handlerQualificationCertificateDao.getByMemberCode(memberCode);
		List<Integer> maxList = new ArrayList<Integer>();
		for(HandlerQualificationCertificate handlerQualificationCertificate:certificateList) {
			switch (handlerQualificationCertificate.getCertificateLevelEn()) {
	        case "MASTER":
	            maxList.add(500);
	            break;
	        case "A":
	        	maxList.add(400);
	            break;
	        case "B":
	        	maxList.add(300);
	            break;
	        case "C":
	        	maxList.add(200);
	            break;
	        default:
	            // 其他类型
	    }	
		}
		// Only the maximum counts, not the sum: certificates A and C give 400, not 600.
		if(CollectionUtils.isNotEmpty(maxList)) {
			score += Collections.max(maxList);
		}
		//2.教练积分——以当年度的12月31日与任期结束日期中较早者为基础节点，累计毕业积分
		TrainingInstitution trainingInstitution = trainingInstitutionDao.getQusByMemberCode(memberCode);
		// Without a training institution, only the certificate part is returned.
		if(trainingInstitution != null) {
			//获取当年12月31日或者任期结束日期为基础节点
			List<HandlerQualificationCertificate> qualificationCertificateList = new ArrayList<HandlerQualificationCertificate>();
			Date yearDate = DateUtils.parseDate(schem.getYear()+"-12-31");
			// The cutoff is the earlier of the scheme year's 31 December and the term end date;
			// when they are equal, the else branch uses the end date, which is the same day.
			if(yearDate.before(trainingInstitution.getEndDate())) {
				//以当年度的12月31日为基础节点统计毕业生数量及资格证书
				score += handlerDiplomaDao.countBySchoolId(trainingInstitution.getId(),DateUtils.formatDate(yearDate));
				qualificationCertificateList = handlerQualificationCertificateDao.getBySchoolId(trainingInstitution.getSchoolNameCn(),DateUtils.formatDate(yearDate));
			}else {
				//以任期结束日期为基础节点统计毕业生数量及资格证书
				score += handlerDiplomaDao.countBySchoolId(trainingInstitution.getId(),DateUtils.formatDate(trainingInstitution.getEndDate()));
				qualificationCertificateList = handlerQualificationCertificateDao.getBySchoolId(trainingInstitution.getSchoolNameCn(),DateUtils.formatDate(trainingInstitution.getEndDate()));
			}
			//按资格证书等级累加积分
			for(HandlerQualificationCertificate obj:qualificationCertificateList) {
				if("A".equals(obj.getCertificateLevelEn())) {
					score += 300;
				}else if("B".equals(obj.getCertificateLevelEn())) {
					score += 200;
				}else if("C".equals(obj.getCertificateLevelEn())) {
					score += 100;
				}
			}
		}
		return score;
	}
	
	/**
	 * Only quarters "1" to "4" set the bounds; create reads the map by the keys firstDay and
	 * lastDay.
	 */
	public Map<String, String> getQuarter(RefereeRankingSchem schem){
		Map<String, String> map = new HashMap<>();
		String firstDay="";
		String lastDay="";
		if(schem.getQuarter().equals("1")) {
			firstDay = schem.getYear()+"-01-01";
			lastDay = schem.getYear()+"-03-31";
		}else if(schem.getQuarter().equals("2")) {
			firstDay = schem.getYear()+"-04-01";
			lastDay = schem.getYear()+"-06-30";
		}else if(schem.getQuarter().equals("3")) {
			firstDay = schem.getYear()+"-07-01";
			lastDay = schem.getYear()+"-09-30";
		}else if(schem.getQuarter().equals("4")) {
			firstDay = schem.getYear()+"-10-01";
			lastDay = schem.getYear()+"-12-31";
		}	
		map.put("firstDay", firstDay);
		map.put("lastDay", lastDay);
		return map;
	}

	@Transactional(readOnly = false)
	public int updateStatus(String id,String status) {
		return dao.updateStatus(id, status);
	}
	
	public RefereeRankingSchem getBySerialNum(String serialNum) {
		return dao.getBySerialNum(serialNum);
	}
	
	/**
	 * 数据重复性检查
	 * @param refereeRankingSchem
	 * @return
	 */
	public Map<String, String> schemCheck(RefereeRankingSchem refereeRankingSchem) {
		//组装方案编号
		refereeRankingSchem = this.getSerialNumAndDesc(refereeRankingSchem);
		// Uses the same derivation as saveSchem, so "ERROR" means saving would replace an existing
		// scheme for that period. The argument's serial number and remarks are overwritten as a
		// side effect.
		RefereeRankingSchem temp = dao.getBySerialNum(refereeRankingSchem.getSerialNum());
		Map<String, String> resultMap = new HashMap<>();
		resultMap.put("data", "OK");
		if(temp != null) {
			resultMap.put("data", "ERROR");
		}
		return resultMap;
	}
	
}
