/*
 * Stores show results, bulk-imports them from an uploaded Excel file and builds yearly rankings.
 * save and each imported row go through preSave, which fills in the year from the start time and
 * the Chinese and English breed names from fciCode. rankingByYear turns the year's results from
 * the DAO into ShowScoreRanking rows of score type "HK" through ShowScoreRankingService, in the
 * order: logical delete, insert, trend, physical delete.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.DogTypeShow;
import com.zalravan.oa.dog.service.DogTypeShowService;
import com.zalravan.oa.show.dao.ShowResultsHkDao;
import com.zalravan.oa.show.entity.ShowResultsHk;
import com.zalravan.oa.show.entity.ShowScoreRanking;
import com.thinkgem.jeesite.common.beanvalidator.BeanValidators;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.validation.Validator;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 香港犬展成绩Service
 */
@Service
@Transactional(readOnly = true)
public class ShowResultsHkService extends CrudService<ShowResultsHkDao, ShowResultsHk> {

	@Autowired
	private DogTypeShowService dogTypeShowService;

	@Autowired
	private ShowScoreRankingService showScoreRankingService;

	/**
	 * Bean validator that checks each imported row after preSave has filled it in.
	 */
	@Autowired
	private Validator validator;
	
	public ShowResultsHk get(String id) {
		return super.get(id);
	}

	public List<ShowResultsHk> findList(ShowResultsHk showResultsHk) {
		return super.findList(showResultsHk);
	}

	public Page<ShowResultsHk> findPage(Page<ShowResultsHk> page, ShowResultsHk showResultsHk) {
		return super.findPage(page, showResultsHk);
	}
	
	@Transactional(readOnly = false)
	public void save(ShowResultsHk showResultsHk) {
		preSave(showResultsHk);
		super.save(showResultsHk);
	}

	@Transactional(readOnly = false)
	public void delete(ShowResultsHk showResultsHk) {
		super.delete(showResultsHk);
	}

	/**
	 * A null start time leaves year as the empty string, not null. A blank fciCode skips the
	 * lookup and leaves the breed names as they are; a non-blank code with no DogTypeShow match
	 * throws a ZAException naming the code.
	 */
	public void preSave(ShowResultsHk showResultsHk){
		String year = "";
		if(!Objects.isNull(showResultsHk.getStartTime())){
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(showResultsHk.getStartTime());
			year = calendar.get(Calendar.YEAR)+"";
		}
		showResultsHk.setYear(year);
		//犬种(FIC编码)
		if(StringUtils.isNotBlank(showResultsHk.getFciCode())) {
			DogTypeShow dogType = dogTypeShowService.getByDogShowCode(showResultsHk.getFciCode());
			if(Objects.isNull(dogType)){
				throw new ZAException(1001,"fic编码"+showResultsHk.getFciCode()+"没有查到！请确认是否正确！");
			}
			//中文
			showResultsHk.setDogBreedCn(dogType.getShowCnName());
			//英文
			showResultsHk.setDogBreedEn(dogType.getShowEnName());
		}
	}

	/**
	 * 导入成绩
	 * @param file
	 * @return
	 * @throws Exception
	 */
	@Transactional(readOnly = false,rollbackFor = Exception.class)
	public int importShowResults(MultipartFile file) throws Exception {
		int count = 0;
		try{
			ImportExcel ei = new ImportExcel(file, 0, 0);
			List<ShowResultsHk> list = ei.getDataList(ShowResultsHk.class);
			// flag stays true only while every row so far has a blank show code. If the first
			// three rows are all blank and there are no others, the loop ends with count 0 and the
			// "no valid records" error.
			boolean flag = true;
			for (int i=0;i<list.size();i++) {
				ShowResultsHk showResultsHK = list.get(i);
				//跳过犬展编号为空的行
				if (StringUtils.isBlank(showResultsHK.getShowCode())) {
					continue;
				}
				flag=false;
				//补全年份和犬种信息
				preSave(showResultsHK);
				try{
					// Any validation failure is logged and replaced by one generic message, so the
					// caller does not learn which field failed.
					BeanValidators.validateWithException(validator, showResultsHK);
				}catch(Exception e){
					logger.warn("校验参数出错",e);
					throw new ZAException(1001,"参数有误，请修改后再导入！");
				}
				//判断血统证书号、犬展编号的成绩是否存在
				if(checkResultByShowCodeAndPedigreeCertified(showResultsHK.getShowCode(),showResultsHK.getPedigreeCertified())){
					throw new ZAException(1001,"已有血统证书号为"+showResultsHK.getPedigreeCertified()+",犬展编号为"+showResultsHK.getShowCode()+"的成绩记录");
				}
				try {
					showResultsHK.preInsert();
					showResultsHK.setIsNewRecord(true);
					super.save(showResultsHK);
					count ++;
				} catch (Exception e) {
					// i+1 is a 1-based position in the parsed list, and it counts skipped blank
					// rows too.
					logger.error("第"+(i+1)+"行数据库保存犬展成绩出错：",e);
					throw new ZAException(1001,"第"+(i+1)+"行参数有误，无法入库，请修改后再导入！");
				}
			}
			if(flag){
				throw new ZAException(1001,"未找到有效记录！");
			}
		}catch (ZAException e) {
			throw e;
		}catch (Exception e) {
			logger.warn("犬展成绩导入出错！",e);
			throw new Exception(e);
		}
		return count;
	}

	/**
	 * 根据展览编码、血统登记证号判断数据存不存在
	 * @param showCode 展览编码
	 * @param pedigreeCertified 血统登记证号
	 * @return
	 */
	public boolean checkResultByShowCodeAndPedigreeCertified(String showCode,String pedigreeCertified){
		return dao.countByShowCodeAndPedigreeCertified(showCode,pedigreeCertified)>0;
	}

	public List<ShowResultsHk> findAllYear(String yearLike) {
		return dao.findAllYear(yearLike);
	}

	/**
	 * 按年度排名
	 * @param year
	 */
	@Transactional(readOnly = false,rollbackFor = Exception.class)
	public void rankingByYear(String year){
		String scoreType = "HK";
		//逻辑删除
		showScoreRankingService.delLogical(year,scoreType);

		//版本
		String newShowCode =dao.getNewShowCode(year);
		//总有效积分
		dao.countShowResultByYear(year);
		//原始积分排名数据
		List<ShowResultsHk> list = dao.rankingByYear(year);
		// Dense ranking: newRanking grows only when the next row's showResult string differs, so
		// scores "30", "30", "25" get ranks 1, 1, 2. Ties are found by exact string equality
		// between neighbours, so equal scores must come back next to each other.
		int newRanking = 1;
		for(int i=0;i<list.size();i++){
			ShowResultsHk showResultsHk = list.get(i);
			//最新的单条数据
			ShowResultsHk showResultsHk2 = dao.getNewOne(showResultsHk.getPedigreeCertified());
			//添加到新记录中
			ShowScoreRanking showScoreRanking = new ShowScoreRanking();
			showScoreRanking.setPedigreeCertified(showResultsHk.getPedigreeCertified());
			showScoreRanking.setDogOwner(showResultsHk2.getDogOwnerName());
			showScoreRanking.setDogBreedNameCn(showResultsHk2.getDogBreedCn());
			showScoreRanking.setDogBreedNameEn(showResultsHk2.getDogBreedEn());
			showScoreRanking.setDogBreed(showResultsHk2.getFciCode());
			showScoreRanking.setDogName(showResultsHk2.getDogName());
			showScoreRanking.setYear(year);
			showScoreRanking.setScoreType(scoreType);
			// showResult is parsed with Double.valueOf, so a non-numeric value throws
			// NumberFormatException and rolls back the whole run.
			showScoreRanking.setScore(Double.valueOf(showResultsHk.getShowResult()));
			showScoreRanking.setRanking(newRanking);
			showScoreRanking.setVersion(newShowCode);
			showScoreRanking.preInsert();
			showScoreRanking.setIsNewRecord(true);
			showScoreRankingService.save(showScoreRanking);

			if(i < (list.size()-1)){
				ShowResultsHk showResultsHk3 = list.get(i+1);
				if(!StringUtils.equals(showResultsHk.getShowResult(),showResultsHk3.getShowResult())){
					newRanking++;
				}
			}

		}
		//计算趋势
		showScoreRankingService.saveTrend(year,scoreType);
		//物理删除
		showScoreRankingService.delPhysical(year, newShowCode, scoreType);
	}
}
