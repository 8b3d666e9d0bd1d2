/*
 * Builds and serves dog show points leaderboards stored as ShowScoreRanking rows. A show code
 * drives createRankings, which logically deletes a year's or month's rows, rebuilds each board
 * type from aggregated show scores or show results with dense ranks, saves trend data, then
 * physically purges rows, tagging each new row with the show code as its version. The read methods
 * query rows through the inherited dao and turn them into REST models, joining a second owner's
 * name and adding a BIS photo URL resolved from file records through the OSS client. export writes
 * five boards of the current year into one Excel workbook, and clearShowScoreRanking marks out
 * rows flagged by a generation check and renumbers what remains of each affected board.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ListResultDto;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ResultDto;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogTypeDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.show.dao.ChildShowsDao;
import com.zalravan.oa.show.dao.MainShowsDao;
import com.zalravan.oa.show.dao.ShowReportInfoDao;
import com.zalravan.oa.show.dao.ShowResultsDao;
import com.zalravan.oa.show.dao.ShowScoreDao;
import com.zalravan.oa.show.dao.ShowScoreRankingDao;
import com.zalravan.oa.show.dao.ShowScoreTitleDao;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.show.entity.ShowReportInfo;
import com.zalravan.oa.show.entity.ShowResults;
import com.zalravan.oa.show.entity.ShowScore;
import com.zalravan.oa.show.entity.ShowScoreRanking;
import com.zalravan.oa.show.entity.ShowScoreTitle;
import com.zalravan.oa.show.vo.ShowScoreRankingBBEExportVO;
import com.zalravan.oa.show.vo.ShowScoreRankingDQZExportVO;
import com.zalravan.oa.sys.dao.FciDogDao;
import com.zalravan.oa.sys.entity.BaseFile;
import com.zalravan.oa.sys.service.FileService;
import com.zalravan.restful.v1.show.model.CkuShowScore;
import com.zalravan.restful.v1.show.model.CkuShowScoreDetail;
import com.zalravan.restful.v1.show.model.CkuShowScoreRankingAbstractVO;
import com.zalravan.restful.v1.show.model.CkuShowScoreRankingDqzAbstract;
import com.zalravan.restful.v1.show.model.CkuShowScoreRankingGroupAbstract;
import com.zalravan.restful.v1.show.model.CkuShowScoreRankingMaxMonth;
import com.zalravan.restful.v1.show.model.CkuShowScoreRankingMonths;
import com.zalravan.restful.v1.show.model.CkuShowScoreRankingSearchVO;
import com.zalravan.thirdparty.oss.OssApiClient;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬只排行榜Service
 */
@Service
@Transactional(readOnly = true)
public class ShowScoreRankingService extends CrudService<ShowScoreRankingDao, ShowScoreRanking> {

	/**
	 * The DAOs below supply the aggregated scores and results that feed the boards, the dog and
	 * breed records that fill breed code and group, and the show, report and title records used
	 * for years, photos and headings.
	 */
	@Autowired
	private ShowScoreDao showScoreDao;
	@Autowired
	private ShowResultsDao showResultsDao;
	@Autowired
	private FciDogDao fciDogDao;
	@Autowired
	private DogDao dogDao;
	@Autowired
	private DogTypeDao dogTypeDao;
	@Autowired
	private MainShowsDao mainShowsDao;
	@Autowired
	private ChildShowsDao childShowsDao;
	@Autowired
	private ShowReportInfoDao showReportInfoDao;
	@Autowired
	private ShowScoreTitleDao showScoreTitleDao;

	/**
	 * Together with fileService, turns a stored photo file id into a public OSS URL; every photo
	 * URL built in this class goes through this pair.
	 */
	@Autowired
	private OssApiClient ossApiClient;

	@Autowired
	private FileService fileService;

	public ShowScoreRanking get(String id) {
		return super.get(id);
	}
	
	public List<ShowScoreRanking> findList(ShowScoreRanking showScoreRanking) {
		return super.findList(showScoreRanking);
	}
	
	public Page<ShowScoreRanking> findPage(Page<ShowScoreRanking> page, ShowScoreRanking showScoreRanking) {
		return super.findPage(page, showScoreRanking);
	}
	
	/**
	 * Write methods override the class-level read-only transaction so their inserts, updates and
	 * deletes can run; the same override sits on the other writing methods below.
	 */
	@Transactional(readOnly = false)
	public void save(ShowScoreRanking showScoreRanking) {
		super.save(showScoreRanking);
	}
	
	@Transactional(readOnly = false)
	public void delete(ShowScoreRanking showScoreRanking) {
		super.delete(showScoreRanking);
	}

	/**
	 * Looks up a single ranking row by year, board type and pedigree certificate through getOne;
	 * getScoreDetail calls it once for the requested board and once for the single-breed board
	 * "dqz".
	 */
	@Transactional(readOnly = false)
	public ShowScoreRanking get(String year, String scoreType, String pedigreeCertified) {
		ShowScoreRanking entity = new ShowScoreRanking();
		entity.setYear(year);
		entity.setScoreType(scoreType);
		entity.setPedigreeCertified(pedigreeCertified);
		return dao.getOne(entity);
	}

	//根据赛事编号生成积分排行
	@Transactional(readOnly = false)
	public void createRankings(String showCode,Boolean isUpdateLastYear) {
		// The main show found by the code prefix supplies the year string that decides which
		// year's boards are rebuilt.
		MainShows mainShows = mainShowsDao.getByShowCodePrefix(showCode);
		//根据赛事生成的年份进行积分表的生成重新，如果是去年的数据
		int year = LocalDate.now().getYear();
		// With isUpdateLastYear set, the show's own year is used; otherwise the run continues only
		// when the show exists, has a year and that year equals the current one, so a show of an
		// earlier year called without the flag changes nothing. A null flag throws
		// NullPointerException on unboxing.
		if(isUpdateLastYear){
			year = Integer.valueOf(mainShows.getYear());
		}else{
			//非去年的数据只能执行生成当年的积分表，其他数据不允许执行
			if(mainShows == null || !StringUtils.isNotBlank(mainShows.getYear()) || year != Integer.valueOf(mainShows.getYear())){
				return ;
			}
		}
		//删除原始数据
		dao.delLogical(year+"",null,null);

		//生成积分榜
		createRankings(year+"",null,"3",showCode);
		// Every year board, including the adult board "3" just above, is written with month null
		// and version showCode after the logical delete, so the trend save and the physical purge
		// that follow act on the complete new set.
		createRankings(year+"",null,"20",showCode);
		createRankings(year+"",null,"ohc",showCode);
		createRankings(year+"",null,"bbe",showCode);
		createRankings(year+"",null,"dqz",showCode);
		createRankings(year+"",null,"group",showCode);
		//统计保存分析数据
		dao.saveTrendByYearAndMonth(year+"",null,null);

		//清理积分榜的物理表数据
		dao.delPhysicalByYearAndMonth(year+"",null,showCode,null);

		//生成月份榜
		ChildShows childShows = childShowsDao.getByShowCode(showCode);
		// The month board uses the calendar month of the child show's start time in the server's
		// default zone, which need not match the main show year used above; a start in March gives
		// month "3", not "03".
		LocalDate localDate = childShows.getStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		String year1 = String.valueOf(localDate.getYear());
		String month = String.valueOf(localDate.getMonthValue());
		// Only the month board types "1" and "2" are rebuilt for that month, following the same
		// delete, insert, trend and purge order as the year boards.
		dao.delLogical(year1,month,null);
		//生成积分榜
		createRankings(year1,month,"1",showCode);
		createRankings(year1,month,"2",showCode);
		//统计保存分析数据
		dao.saveTrendByYearAndMonth(year1,month,null);
		//清理积分榜的物理表数据
		dao.delPhysicalByYearAndMonth(year1,month,showCode,null);

	}

	//根据年份生成积分表 scoreType: 1特幼，2幼小，3成年，20本土繁殖，ohc 犬主人榜，bbe 繁殖人榜，dqz 单犬种，group 组别
	// version：记录生成数据的赛事编号，物理删除时以此区分
	@Transactional(readOnly = false)
	private void createRankings(String year,String month,String scoreType,String showCode){
		// One source list is filled per board type: ShowScore aggregates for "1", "2", "3", "20",
		// "dqz" and "group", ShowResults for "ohc" and "bbe"; an unknown type fills neither and
		// inserts nothing.
		List<ShowScore> showScoreList=null;
		List<ShowResults> resultsList=null;
		List<String> pedigreeCertifiedList=new ArrayList<>();
		// The age-group filter list stays empty except for the one year the code singles out,
		// where it is loaded from getDogAgeGroups and passed to the "3", "20" and "group" queries.
		if("2020".equals(year)){
			pedigreeCertifiedList=showResultsDao.getDogAgeGroups();
		}
		// Types "1" and "2" are the only month-aware queries; for the year boards month arrives as
		// null.
		if("2".equals(scoreType)||"1".equals(scoreType)){
			showScoreList=showScoreDao.getScoreRank12(year,month,scoreType);
		}else if("3".equals(scoreType)){
			showScoreList=showScoreDao.getScoreRank3(year,pedigreeCertifiedList);
		}else if("20".equals(scoreType)){
			showScoreList=showScoreDao.getScoreRank20(year,scoreType,null,null,pedigreeCertifiedList);
		}else if("ohc".equals(scoreType)){
			resultsList=showResultsDao.getOHCScore(year,null,null);
		}else if("bbe".equals(scoreType)){
			resultsList=showResultsDao.getBBEScore(year,null,null,null);
		}else if("dqz".equals(scoreType)){
			showScoreList=showScoreDao.getScoreRankDZQ(year);
		}else if("group".equals(scoreType)||"1".equals(scoreType)){
			showScoreList=showScoreDao.getScoreRankGroup(year,pedigreeCertifiedList);
		}
		// Ranks are dense and rely on the query's order: a rank is kept while the next row's score
		// is equal and grows by one when it differs, so scores 90, 90, 80 get ranks 1, 1, 2.
		if(showScoreList!=null && showScoreList.size()>0){
			int ranking=1;
			for(int i=0; i<showScoreList.size();i++){
				ShowScore showScore=showScoreList.get(i);
				ShowScoreRanking entity=new ShowScoreRanking();
				entity.setPedigreeCertified(showScore.getPedigreeCertified());
				entity.setDogOwner(showScore.getDogOwner());
				entity.setDogBreedNameCn(showScore.getDogBreedNameCn());
				entity.setDogBreedNameEn(showScore.getDogBreedNameEn());
				entity.setDogName(showScore.getDogName());
				entity.setDogBreedGroup(showScore.getDogBreedGroup());
				entity.setYear(year);
				entity.setMonth(month);
				entity.setScoreType(scoreType);
				// The score is converted to Double for storage, while the rank comparison below
				// uses equals on the values as returned by the query.
				entity.setScore(Double.valueOf(showScore.getScore()));

				// When the pedigree certificate matches a dog, the breed code comes from the dog
				// and the group from its DogType replaces the group copied from the score row;
				// without a dog, the copied group stays and the breed code is left unset.
				Dog dog = dogDao.getByPedigreeCertifiedCode(showScore.getPedigreeCertified());
				if(dog!=null){
					entity.setDogBreed(dog.getDogBreed());
					DogType dogType= dogTypeDao.getByDogBreedCode(dog.getDogBreed());
					if(dogType!=null){
						entity.setDogBreedGroup(dogType.getTypeGroup());
					}
				}
				entity.setRanking(ranking);
				// version holds the show code that produced the row, so the later physical purge
				// can tell this run's rows apart.
				entity.setVersion(showCode);
				entity.preInsert();
				dao.insert(entity);
				// The look-ahead runs for every row but the last; the increment happens first and
				// the reset second, so at a breed change in "dqz" or a group change in "group" the
				// next row starts at 1 whatever its score, e.g. breed A with 90, 80 then breed B
				// with 70 gives 1, 2, 1.
				if(i<showScoreList.size()-1){
					ShowScore showScore2=showScoreList.get(i+1);
					if(!showScore2.getScore().equals(showScore.getScore())){
						ranking++;
					}
					if("dqz".equals(scoreType)&&!showScore2.getDogBreedNameEn().equals(showScore.getDogBreedNameEn())){
						ranking=1;
					}else if("group".equals(scoreType)&&!showScore2.getDogBreedGroup().equals(showScore.getDogBreedGroup())){
						ranking=1;
					}
				}
			}
		}
		// The result-based boards "ohc" and "bbe" use the same dense ranking without any reset,
		// leave month unset and take the breed group only from the dog's DogType.
		if(resultsList!=null && resultsList.size()>0){
			int ranking=1;
			for(int i=0; i<resultsList.size();i++){
				ShowResults data=resultsList.get(i);
				ShowScoreRanking entity=new ShowScoreRanking();
				entity.setPedigreeCertified(data.getPedigreeCertified());
				entity.setDogOwner(data.getDogOwnerNameCn());
				entity.setDogBreedNameCn(data.getBreedCnName());
				entity.setDogBreedNameEn(data.getBreedEnName());
				entity.setDogName(data.getDogName());
				entity.setYear(year);
				entity.setScoreType(scoreType);
				entity.setScore(Double.valueOf(data.getScore()));

				Dog dog = dogDao.getByPedigreeCertifiedCode(data.getPedigreeCertified());
				if(dog!=null){
					entity.setDogBreed(dog.getDogBreed());
					DogType dogType= dogTypeDao.getByDogBreedCode(dog.getDogBreed());
					if(dogType!=null){
						entity.setDogBreedGroup(dogType.getTypeGroup());
					}
				}
				entity.setRanking(ranking);
				entity.setVersion(showCode);
				entity.preInsert();
				dao.insert(entity);
				if(i<resultsList.size()-1){
					ShowResults showScore2=resultsList.get(i+1);
					if(!data.getScore().equals(showScore2.getScore())){
						ranking++;
					}
				}
			}
		}
	}

	//根据年龄段转化成获取积分榜的条件
	private String getAgeGroup(String year,String scoreType){
		String result="";
		
		if("2013".equals(year)
			|| "2014".equals(year)
			|| "2015".equals(year)
			|| "2016".equals(year)
			|| "2017".equals(year)
			|| "2018".equals(year)
			|| "2019".equals(year)
			|| "2020".equals(year)
			|| "2021".equals(year)){
			if("1".equals(scoreType)||"8".equals(scoreType)){
				result="AND age_group IN (1,2)";
			}
			if("2".equals(scoreType)||"7".equals(scoreType)){
				result="AND age_group IN (3,4)";
			}
			if("6".equals(scoreType)||"30".equals(scoreType)){
				result="AND age_group > 4";
			}
			if("3".equals(scoreType)||"20".equals(scoreType)){
				// 2020年按比赛开始时间区分条件
				if("2020".equals(year)){
					result="AND (\n" +
								"\t\t\t(\n" +
								"\t\t\t\tsr.age_group IN ('12', '13', '14')\n" +
								"\t\t\t\tAND scd.start_time >= '2020-05-01 00:00:00'\n" +
								"\t\t\t)\n" +
								"\t\t\tOR scd.start_time < '2020-05-01 00:00:00'\n" +
								"\t\t)";
				}else{
					result="AND age_group IN ('12','13','14')";
				}
			}
			
		}else{
			if("1".equals(scoreType)){
				result="AND age_group < 5";
			}
			if("2".equals(scoreType)){
				result="AND age_group >4";
			}
		}

		return result;
	}

	//数据转化
	public List<CkuShowScore>  findListFCKU(ShowScoreRanking showScoreRanking){
		// Runs the base query with whatever filters, limit and key the caller set on
		// showScoreRanking, then converts each row into a CkuShowScore in the query's order.
		List<CkuShowScore> resultList=new ArrayList<>();
		List<ShowScoreRanking> list = super.findList(showScoreRanking);

		// An empty result skips the photo lookup, so no report or file query runs.
		if(list.size()>0){
			List<String> pedigreeCertifiedList = list.stream().map(a -> a.getPedigreeCertified()).collect(Collectors.toList());
			Map<String,String> infoMap = getBis1PicMap(pedigreeCertifiedList);
			for(ShowScoreRanking ssr: list){
				CkuShowScore css = new CkuShowScore(ssr);
				css.setRanking(ssr.getRanking());
				// 犬主人显示名字可能是两个，单独处理
				if(!"bbe".equals(showScoreRanking.getScoreType())){
					// For every board except "bbe", a second owner is appended with "/", so owners
					// A and B show as "A/B"; the check reads the requested type, not each row's
					// type, so a query without a type joins owners on every row.
					if(!StringUtils.isBlank(ssr.getSecondDogOwner())){
						css.setDogOwner(css.getDogOwner() + "/" + ssr.getSecondDogOwner());
					}
				}
				// A photo is set only when the map holds a non-null URL for the row's pedigree
				// certificate.
				if(infoMap.get(ssr.getPedigreeCertified())!=null){
					css.setDogPhoto(infoMap.get(ssr.getPedigreeCertified()));
				}

				resultList.add(css);
			}
		}
		return  resultList;
	}

	/**
	 * Maps each pedigree certificate to the OSS URL of its BIS1 photo; an empty input list returns
	 * an empty map without touching the DAOs.
	 */
	@Transactional(readOnly = false)
	public  Map<String, String> getBis1PicMap(List<String> pedigreeCertifiedList){
		Map<String,String> infoMap = new HashMap<>();
		if(pedigreeCertifiedList.size()>0){
			List<ShowReportInfo> infosT = showReportInfoDao.getBisPics(pedigreeCertifiedList);
			List<ShowReportInfo> infos = new ArrayList<>();
			Set<String> set = new HashSet<>();
			// Report rows are deduplicated by BIS1 pedigree certificate, keeping the first one
			// returned, so each dog maps to a single photo.
			for(ShowReportInfo info:infosT){
				//有的数据重复，只取一条就行
				if(!set.contains(info.getBis1PedigreeCertified())){
					set.add(info.getBis1PedigreeCertified());
					infos.add(info);
				}

			}

			if(infos!=null && infos.size()>0){
				// File records for all kept photo ids are loaded in one call, and bfilesMap keys
				// each file id to its OSS URL built from location and name.
				List<BaseFile> bfiles = fileService.getByIds(infos.stream().map(a -> a.getBis1Pic()).collect(Collectors.toList()));
				Map<String, String> bfilesMap =
						// 图片使用OSS地址
						bfiles.stream().collect(HashMap::new,(m, v) -> {
									String s = m.put(v.getId(), ossApiClient.getOssUrl(v.getLocation(),v.getName()));
								},
								HashMap::putAll);

				// A dog whose photo id has no file record still gets an entry with a null value,
				// which is why callers check the value before using it.
				infoMap = infos.stream().collect(HashMap::new,(m, v) -> {
					m.put(v.getBis1PedigreeCertified(), bfilesMap.get(v.getBis1Pic()));
				},
						HashMap::putAll);
			}
		}
		return infoMap;
	}

	@Transactional(readOnly = false)
	public ListResultDto<CkuShowScoreRankingAbstractVO> getQqzAbstract(String year) {
		// Collects the summary boards for the overview page: the top 10 of the adult board and the
		// top 3 of the other year boards, then extra boards chosen by year.
		List<CkuShowScoreRankingAbstractVO> listResult = new ArrayList<>();
		// 成年犬榜
		listResult.add(buildCkuShowScoreRankingAbstractVO("3", year, 10));
		// 本土繁殖积分榜
		listResult.add(buildCkuShowScoreRankingAbstractVO("20", year, 3));
		// 犬主人榜
		listResult.add(buildCkuShowScoreRankingAbstractVO("ohc", year, 3));
		// 繁殖人榜
		listResult.add(buildCkuShowScoreRankingAbstractVO("bbe", year, 3));

		// For the one singled-out year, boards "2" and "1" are also added as whole-year lists;
		// from the cutoff year in the next check on, they come as their latest-month boards, and
		// Integer.valueOf throws NumberFormatException for a non-numeric year.
		if("2020".equals(year)){
			// 幼小犬
			listResult.add(buildCkuShowScoreRankingAbstractVO("2", year, 3));
			// 特幼犬
			listResult.add(buildCkuShowScoreRankingAbstractVO("1", year, 3));
		}
		//2023年起增加月份榜
		if(Integer.valueOf(year)>=2023){
			// 幼小犬
			listResult.add(buildCkuShowScoreRankingMonthAbstractVO("2", year, 3));
			// 特幼犬
			listResult.add(buildCkuShowScoreRankingMonthAbstractVO("1", year, 3));
		}
		return ListResultDto.success(listResult);
	}


	/**
	 * Works like the plain summary but restricted to the latest month found for the type and year,
	 * which is also returned in the month field.
	 */
	private CkuShowScoreRankingAbstractVO buildCkuShowScoreRankingMonthAbstractVO(String scoreType, String year,Integer limit){

		ShowScoreRanking showScoreRanking = new ShowScoreRanking();
		// A given limit is passed on as is; null leaves the query without a limit.
		showScoreRanking.setLimit(limit != null ? Integer.valueOf(limit) : null);
		showScoreRanking.setScoreType(scoreType);
		showScoreRanking.setYear(year);
		//获取最大月份
		String maxMonth = dao.findMaxMonth(year,scoreType);
		showScoreRanking.setMonth(maxMonth);
		List<CkuShowScore> resultList = findListFCKU(showScoreRanking);
		return CkuShowScoreRankingAbstractVO.builder()
				.scoreType(scoreType)
				.scoreTitle(getScoreTitle(scoreType))
				.month(maxMonth)
				.list(resultList)
				.build();
	}


	/**
	 * Builds one summary entry from findListFCKU under the given limit, titled through the fixed
	 * type-to-title switch.
	 */
	private CkuShowScoreRankingAbstractVO buildCkuShowScoreRankingAbstractVO(String scoreType, String year,Integer limit){

		ShowScoreRanking showScoreRanking = new ShowScoreRanking();
		showScoreRanking.setLimit(limit != null ? Integer.valueOf(limit) : null);
		showScoreRanking.setScoreType(scoreType);
		showScoreRanking.setYear(year);
		List<CkuShowScore> resultList = findListFCKU(showScoreRanking);
		return CkuShowScoreRankingAbstractVO.builder()
				.scoreType(scoreType)
				.scoreTitle(getScoreTitle(scoreType))
				.list(resultList)
				.build();
	}

	// 积分榜类型对应的标题
	private String getScoreTitle(String scoreType){
		// Unknown types return an empty string; getHKAbstract passes "HK", which has no case, so
		// its title is "". A null type throws NullPointerException in the switch.
		String scoreTitle ="";
		switch (scoreType) {
			case "3":
				scoreTitle = "成年犬榜";
				break;
			case "2":
				scoreTitle = "幼小犬榜";
				break;
			case "1":
				scoreTitle = "特幼犬榜";
				break;
			case "20":
				scoreTitle = "本土繁殖积分榜";
				break;
			case "ohc":
				scoreTitle = "犬主人榜";
				break;
			case "bbe":
				scoreTitle = "繁殖人榜";
				break;
			case "dqz":
				scoreTitle = "单犬种积分榜";
				break;
			case "group":
				scoreTitle = "全犬种组别榜";
				break;
			case "Eukanuba":
				scoreTitle = "优卡杯积分榜";
				break;
			case "sdAdult":
				scoreTitle = "顺德成年犬组";
				break;
			case "sdPuppy":
				scoreTitle = "顺德幼小犬组";
				break;
			case "sdBaby":
				scoreTitle = "顺德特幼犬组";
				break;
		}
		return scoreTitle;
	}

	@Transactional(readOnly = false)
	public ListResultDto<CkuShowScoreRankingDqzAbstract> getDqzAbstract(String year, Integer limit) {
		// For each FCI group from getFciGroup, lists its single-breed boards, one per Chinese
		// breed name, each cut to the top limit rows, or 3 when limit is null.
		List<CkuShowScoreRankingDqzAbstract> listResult = new ArrayList<>();
		List<HashMap<String, Object>> list = fciDogDao.getFciGroup();
		list.stream().forEach(a -> {
			CkuShowScoreRankingDqzAbstract dqzAbstract = CkuShowScoreRankingDqzAbstract.builder()
					.dogBreedGroupCode(a.get("group_no").toString())
					.dogBreedGroup(a.get("chinese_group_name").toString())
					.build();
			List<CkuShowScoreRankingAbstractVO> list1 = new ArrayList<>();
			// 根据FCI组别查询此组别下的单犬种积分
			ShowScoreRanking showScoreRanking = new ShowScoreRanking();
			showScoreRanking.setScoreType("dqz");
			showScoreRanking.setYear(year);
			// Leading zeros are stripped before filtering, so "01" filters on "1"; a group of "0"
			// or "00" becomes an empty string.
			showScoreRanking.setDogBreedGroup(a.get("group_no").toString().replaceFirst("^0*", ""));
			List<CkuShowScore> resultList = findListFCKU(showScoreRanking);
			// 根据品种中文名称分组，然后取前limit个排名

			Map<String, List<CkuShowScore>> map = resultList.stream().collect(Collectors.groupingBy(CkuShowScore::getDogBreedNameCn));
			// groupingBy collects into a HashMap, so the order of breeds in the output follows
			// neither ranking nor name.
			for(String key : map.keySet()){
				// Sorting by ranking inside each breed restores board order before the limit cuts
				// the list.
				List<CkuShowScore> groupList = map.get(key).stream().sorted(Comparator.comparing(CkuShowScore::getRanking)).limit((limit != null ? limit : 3)).collect(Collectors.toList());
				// The Chinese breed name serves as title, and the breed code of the first row is
				// carried in the scoreType field.
				CkuShowScoreRankingAbstractVO vo = CkuShowScoreRankingAbstractVO.builder()
						.scoreTitle(key)
						.scoreType(groupList.size()>0?groupList.get(0).getDogBreed() : null)
						.build();
				vo.setList(groupList);
				list1.add(vo);
			}
			dqzAbstract.setList(list1);
			listResult.add(dqzAbstract);
		});
		return ListResultDto.success(listResult);
	}

	@Transactional(readOnly = false)
	public RESTResponse getFciDogByGroupId(String groupId, String year, String scoreType) {
		// Leading zeros are stripped from the group id, as in the other group filters, before
		// listing the ranked FCI breeds of that group for the year and type.
		if(StringUtils.isNotBlank(groupId)){
			groupId = groupId.replaceFirst("^0*", "");
		}
		List<HashMap<String, Object>> list = fciDogDao.getRankingFciDogByGroupId(groupId, year, scoreType);
		for(HashMap<String, Object> map: list){
			// Rows whose Chinese breed name equals the first literal are given the second name;
			// only the returned maps are changed.
			if("澳大利亚卡尔比犬".equals(map.get("chinese_breed_name"))){
				map.put("chinese_breed_name", "澳大利亚牧羊犬");
			}
		}
		return new RESTResponse("0", list);
	}

	@Transactional(readOnly = false)
	public RESTResponse getScore(String groupNo, String year, String month, String scoreType, String fciStandardNo, String rankLimit) {
		// 去除FCI组别编号前面所有的0，例如：01 → 1
		if(StringUtils.isNotBlank(groupNo)){
			groupNo = groupNo.replaceFirst("^0*", "");
		}
		ShowScoreRanking showScoreRanking = new ShowScoreRanking();
		// A breed number takes precedence: when fciStandardNo is given, the group filter is not
		// set even if groupNo is present.
		if(StringUtils.isNotBlank(fciStandardNo)){
			showScoreRanking.setDogBreed(fciStandardNo);
		}else if(StringUtils.isNotBlank(groupNo)){
			showScoreRanking.setDogBreedGroup(groupNo);
		}
		// Validation runs after the filters are built; "dqz" needs a breed number and "group"
		// needs a group number, otherwise ZAException with code 1001 is thrown.
		if(StringUtils.isBlank(fciStandardNo) && "dqz".equals(scoreType)){
			throw new ZAException(1001,"单犬种积分榜必传犬种编号！");
		}
		if(StringUtils.isBlank(groupNo) && "group".equals(scoreType)){
			throw new ZAException(1001,"组别榜必传犬种组编号！");
		}
		// A non-numeric rankLimit throws NumberFormatException; without one the query is capped at
		// 100 ranks.
		if(StringUtils.isNotBlank(rankLimit)){
			showScoreRanking.setRankLimit(Integer.valueOf(rankLimit));
		}else{
			// 默认限制100条数据
			showScoreRanking.setRankLimit(100);
		}
		showScoreRanking.setScoreType(scoreType);
		showScoreRanking.setYear(year);
		showScoreRanking.setMonth(month);

		HashMap<String,Object> result = new HashMap<>();
		// For types "1" and "2" from the cutoff year on, a blank month yields an empty list while
		// the title is still filled; the year is parsed only when the first two checks pass.
		List<CkuShowScore>  resultList=new ArrayList<>();
		//2023年起的特幼、幼小月份榜未指定月份时返回空列表
		if(StringUtils.isBlank(month) && ("1".equals(scoreType) || "2".equals(scoreType)) && Integer.valueOf(year)>=2023){
		}else{
			List<ShowScoreRanking> list = findList(showScoreRanking);
			List<String> pedigreeCertifiedList = list.stream().map(a -> a.getPedigreeCertified()).collect(Collectors.toList());
			// BIS1照片
			Map<String,String> infoMap = getBis1PicMap(pedigreeCertifiedList);

			// Unlike findListFCKU, a photo is set only for a non-blank URL, and the second owner
			// is joined with "/" for every type, "bbe" included.
			for(ShowScoreRanking ssr: list){
				 CkuShowScore css = new CkuShowScore(ssr);
				 css.setRanking(ssr.getRanking());
				 // 犬只照片
				if(StringUtils.isNotBlank(infoMap.get(ssr.getPedigreeCertified()))){
					css.setDogPhoto(infoMap.get(ssr.getPedigreeCertified()));
				}
				// 犬主人显示名字可能是两个，单独处理
				css.setDogOwner(StringUtils.isNotBlank(ssr.getSecondDogOwner()) ? ssr.getDogOwner() + "/" + ssr.getSecondDogOwner() : ssr.getDogOwner());
				resultList.add(css);
			}
		}
		// The title here comes from the ShowScoreTitle record for year and type, not from the
		// fixed switch used by the summary methods.
		result.put("list",resultList);
		// 标题，从积分表名称中获取
		result.put("scoreTitle", getScoreTitle(year,scoreType));
		return new RESTResponse("data", result);
	}
	/**
	 * Overload of the switch-based getScoreTitle; reads the title record for the year and group
	 * and returns "" when none exists.
	 */
	private String getScoreTitle(String year,String group){
		ShowScoreTitle scoreTitle = showScoreTitleDao.getByYearAndGroup(year,group);
		if(scoreTitle!=null){
			return scoreTitle.getTitle();
		}
		return "";
	}

	@Transactional(readOnly = false)
	public RESTResponse getScoreDetail(String year, String scoreType, String pedigreeCertified) {
		// All three parameters are required; any blank one throws ZAException 1001.
		if(StringUtils.isBlank(year) || StringUtils.isBlank(scoreType) || StringUtils.isBlank(pedigreeCertified)){
			throw new ZAException(1001,"缺少必要参数");
		}
		CkuShowScoreDetail detail = new CkuShowScoreDetail();
		Dog dog = dogDao.getByPedigreeCertifiedCode(pedigreeCertified);

		// Dog fields are filled only when the pedigree certificate matches a dog, and the picture
		// is exposed only when its review state is "1".
		if(dog != null){
			detail.setPedigreeCertified(dog.getPedigreeCertifiedCode());
			detail.setPicture("1".equals(dog.getPictureReviewState()) ? dog.getPicture() : null);
			detail.setGender(dog.getGender());
			detail.setDogName(dog.getNameEn());
			detail.setNickname(dog.getCallName());
			detail.setBirthdate(DateUtils.formatDate(dog.getBirthdate()));
			detail.setDogOwner(StringUtils.isNotBlank(dog.getSecondDogOwner()) ? dog.getDogOwner() + "/" + dog.getSecondDogOwner() : dog.getDogOwner());
			detail.setBreeder(dog.getBreeder());
		}
		// The board score is cut at the decimal point of its Double text, so 85.0 and 85.5 both
		// show as "85"; the rank is copied as stored.
		ShowScoreRanking data = get(year,scoreType,pedigreeCertified);
		if(data != null){
			detail.setDogBreedNameCn(data.getDogBreedNameCn());
			detail.setScore(data.getScore().toString().split("\\.")[0]);
			detail.setRanking(data.getRanking());
		}
		// The single-breed score keeps its decimal text, e.g. "85.0"; a dog absent from that board
		// gets "0" and no breed rank.
		ShowScoreRanking data2 = get(year,"dqz",pedigreeCertified);
		if(data2 != null){
			detail.setDqzScore(data2.getScore().toString());
			detail.setDogBreedRanking(data2.getRanking());
		}else {
			detail.setDqzScore("0");
		}
		// 犬只照片
		ShowReportInfo info = showReportInfoDao.getBisPic(pedigreeCertified);
		// The photo comes from one report row via getBisPic and becomes an OSS URL only when its
		// file record exists.
		if(info != null){
			BaseFile bfile = fileService.get(info.getBis1Pic());
			if(bfile != null){
				detail.setDogPhoto(ossApiClient.getOssUrl(bfile.getLocation(),bfile.getName()));
			}
		}
		return new RESTResponse("data", detail);
	}

	@Transactional(readOnly = false)
	public ListResultDto<CkuShowScoreRankingSearchVO> searchScoreOpen(String year, String scoreType, String key) {
		// Year and key are required; scoreType may be blank and is handed to the query as given.
		if(StringUtils.isBlank(year) || StringUtils.isBlank(key)){
			throw new ZAException(1001,"缺少必要参数");
		}
		List<CkuShowScoreRankingSearchVO> listSearchVO = new ArrayList<>();
		ShowScoreRanking showScoreRanking = new ShowScoreRanking();
		showScoreRanking.setScoreType(scoreType);
		showScoreRanking.setYear(year);
		showScoreRanking.setKey(key);
		//查询按关键字搜索的犬只
		List<CkuShowScore> resultList = findListFCKU(showScoreRanking);
		if(resultList != null && resultList.size() > 0){
			// Rows are grouped by their own scoreType, each group sorted by ranking and titled
			// through the switch; the HashMap grouping leaves the order of board types undefined.
			Map<String,List<CkuShowScore>> map = resultList.stream().collect(Collectors.groupingBy(CkuShowScore::getScoreType));
			//按积分榜类型分为两组数据，第一组为单犬种以外的所有榜，第二组为单犬种榜
			List<CkuShowScoreRankingAbstractVO> listResult1 = new ArrayList<>();
			List<CkuShowScoreRankingAbstractVO> listResult2 = new ArrayList<>();
			for(String type : map.keySet()){
				List<CkuShowScore> ss = map.get(type).stream().sorted(Comparator.comparing(CkuShowScore::getRanking)).collect(Collectors.toList());
				CkuShowScoreRankingAbstractVO vo = CkuShowScoreRankingAbstractVO.builder()
						.scoreType(type)
						.scoreTitle(getScoreTitle(type))
						.list(ss)
						.build();
				// "dqz" boards go to the single-breed bucket and every other type to the all-breed
				// bucket.
				if("dqz".equals(type)){
					listResult2.add(vo);
				}else{
					listResult1.add(vo);
				}
			}
			// Empty buckets are left out, so the result has zero, one or two entries, with the
			// all-breed bucket first when both exist.
			if(listResult1.size() > 0){
				CkuShowScoreRankingSearchVO searchVO1 = CkuShowScoreRankingSearchVO.builder()
						.group("全犬种积分榜").build();
				searchVO1.setList(listResult1);
				listSearchVO.add(searchVO1);
			}
			if(listResult2.size() > 0){
				CkuShowScoreRankingSearchVO searchVO2 = CkuShowScoreRankingSearchVO.builder()
						.group("单犬种积分榜").build();
				searchVO2.setList(listResult2);
				listSearchVO.add(searchVO2);
			}
		}
		return ListResultDto.success(listSearchVO);
	}


	// 导出公示排行榜到excel
	public void export(HttpServletResponse response) throws IOException {
		// Always exports the current calendar year, whatever years hold rows.
		int year = LocalDate.now().getYear();
		List<ShowScoreTitle> titles = showScoreTitleDao.getByYear(year+"");
		// Sheet titles are keyed by age group; toMap throws IllegalStateException if two title
		// rows of the year share an age group, and a missing key leaves a row's title null.
		Map<String,String> titlesMap = titles.stream().collect(Collectors.toMap(ShowScoreTitle::getAgeGroup,ShowScoreTitle::getTitle));

		// 导出成年犬榜
		ShowScoreRanking showScoreRanking = new ShowScoreRanking();
		// One filter object is reused for all five sheets: year and the cap of 100 ranks stay, and
		// only scoreType changes before each findList.
		showScoreRanking.setRankLimit(100);
		showScoreRanking.setScoreType("3");
		showScoreRanking.setYear(year+"");
		List<ShowScoreRanking> list1 = findList(showScoreRanking);
		// 犬主人显示名字可能是两个，单独处理
		list1.forEach(a -> {
			// The export joins owners with a backslash, unlike the "/" used by the API methods.
			// The HTML entity "&middot;" becomes "·".
			a.setDogOwner(StringUtils.isNotBlank(a.getSecondDogOwner()) ? a.getDogOwner() + "\\" + a.getSecondDogOwner() : a.getDogOwner());
			a.setTitle(titlesMap.get("3"));
			// The middot replacement runs after the owner join, so it also covers the appended
			// second owner.
			if(StringUtils.isNoneBlank(a.getDogOwner())){
				a.setDogOwner(a.getDogOwner().replace("&middot;","·"));
			}
		});
		// The adult sheet is index 0 and each addSheet that follows creates the next index, so the
		// addSheet calls must stay in the order of the setDataList indexes 1 to 4.
		ExportExcel excel = new ExportExcel("成年犬榜", ShowScoreRanking.class, 5);
		excel.setDataList(list1,0);

		// 导出本土榜
		showScoreRanking.setScoreType("20");
		List<ShowScoreRanking> list2 = findList(showScoreRanking);
		excel.addSheet("本土繁殖榜",ShowScoreRanking.class);
		list2.forEach(a -> {
			a.setDogOwner(StringUtils.isNotBlank(a.getSecondDogOwner()) ? a.getDogOwner() + "\\" + a.getSecondDogOwner() : a.getDogOwner());
			a.setTitle(titlesMap.get("20"));
			if(StringUtils.isNoneBlank(a.getDogOwner())){
				a.setDogOwner(a.getDogOwner().replace("&middot;","·"));
			}
		});
		excel.setDataList(list2,1);

		// 导出犬主人榜
		showScoreRanking.setScoreType("ohc");
		List<ShowScoreRanking> list3 = findList(showScoreRanking);
		excel.addSheet("犬主人榜",ShowScoreRanking.class);
		list3.forEach(a -> {
			a.setDogOwner(StringUtils.isNotBlank(a.getSecondDogOwner()) ? a.getDogOwner() + "\\" + a.getSecondDogOwner() : a.getDogOwner());
			a.setTitle(titlesMap.get("ohc"));
			if(StringUtils.isNoneBlank(a.getDogOwner())){
				a.setDogOwner(a.getDogOwner().replace("&middot;","·"));
			}
		});
		excel.setDataList(list3,2);

		// 导出繁殖人组榜
		showScoreRanking.setScoreType("bbe");
		List<ShowScoreRanking> list4 = findList(showScoreRanking);
		// The breeder sheet uses its own export class and, unlike the others, does not join a
		// second owner.
		excel.addSheet("繁殖人组榜",ShowScoreRankingBBEExportVO.class);
		list4.forEach(a -> {
			a.setTitle(titlesMap.get("bbe"));
			if(StringUtils.isNoneBlank(a.getDogOwner())){
				a.setDogOwner(a.getDogOwner().replace("&middot;","·"));
			}
		});
		excel.setDataList(list4,3);

		// 导出单犬种榜
		showScoreRanking.setScoreType("dqz");
		List<ShowScoreRanking> list5 = findList(showScoreRanking);
		excel.addSheet("单犬种榜",ShowScoreRankingDQZExportVO.class);
		list5.forEach(a -> {
			a.setDogOwner(StringUtils.isNotBlank(a.getSecondDogOwner()) ? a.getDogOwner() + "\\" + a.getSecondDogOwner() : a.getDogOwner());
			a.setTitle(titlesMap.get("dqz"));
			if(StringUtils.isNoneBlank(a.getDogOwner())){
				a.setDogOwner(a.getDogOwner().replace("&middot;","·"));
			}
		});
		// Single-breed rows are re-sorted by breed code then rank, nulls last, so each breed's
		// board appears as one block in rank order.
		list5 = list5.stream()
				.sorted(Comparator.comparing(ShowScoreRanking::getDogBreed, Comparator.nullsLast(String::compareTo))
						.thenComparing(ShowScoreRanking::getRanking, Comparator.nullsLast(Integer::compareTo)))
				.collect(Collectors.toList());

		excel.setDataList(list5,4);

		String fileName = "当前积分榜-"+DateUtils.formatDate(new Date())+".xlsx";

		// write streams the workbook into the HTTP response under the dated file name, and dispose
		// then releases the workbook.
		excel.write(response, fileName).dispose();
	}

	@Transactional(readOnly = false)
	public void clearShowScoreRanking(String year) throws Exception {
		// Rows flagged by findErrorGenerationList for the year are marked through updateForDel
		// with a remark; when none are found, ZAException 1001 is thrown and nothing changes.
		List<ShowScoreRanking> errorGenerationList = dao.findErrorGenerationList(year);
		if(errorGenerationList.size() == 0){
			throw new ZAException(1001,year+"当前没有代数错误的犬只！");
		}
		for (ShowScoreRanking r:errorGenerationList){
			r.setRemarks("ID1005000犬只代数排除");
			r.preUpdate();
			dao.updateForDel(r);
		}
		// Each board type that lost at least one row is renumbered once, taken from the set of the
		// flagged rows' types.
		Set<String> scoreTypeSet = errorGenerationList.stream().map(a -> a.getScoreType()).collect(Collectors.toSet());
		for (String scoreType : scoreTypeSet){
			ShowScoreRanking entry = new ShowScoreRanking();
			entry.setYear(year);
			entry.setScoreType(scoreType);
			// Ranking order, within each breed (dqz) or breed group (group), is the input order for
			// the dense renumbering below. Each old row is marked removed after its copy is inserted.
			entry.getPage().setOrderBy("ranking");
			// The list is read before any insert in this loop, so the copies made below are not
			// renumbered again.
			List<ShowScoreRanking> list = dao.findList(entry);
			if("dqz".equals(scoreType)){
				// For "dqz" and "group", sorting by breed name or group with nulls last, then by
				// rank, puts each breed or group into one block so the reset below starts each
				// block at 1.
				list = list.stream().sorted(Comparator.comparing(ShowScoreRanking::getDogBreedNameEn, Comparator.nullsLast(String::compareTo))
						.thenComparing(ShowScoreRanking::getRanking, Comparator.nullsLast(Integer::compareTo))).collect(Collectors.toList());
			}else if("group".equals(scoreType)){
				list = list.stream().sorted(Comparator.comparing(ShowScoreRanking::getDogBreedGroup, Comparator.nullsLast(String::compareTo))
						.thenComparing(ShowScoreRanking::getRanking, Comparator.nullsLast(Integer::compareTo))).collect(Collectors.toList());
			}
			// 重新生成排名，version 标识本次操作
			String version = "20221110-ID1005000";
			// Same dense ranking as createRankings, e.g. remaining scores 90, 80, 80 get ranks 1,
			// 2, 2; here StringUtils.equals treats two null names or groups as the same block.
			int ranking=1;
			for(int i=0; i<list.size();i++){
				ShowScoreRanking r = list.get(i);
				ShowScoreRanking entity=new ShowScoreRanking();
				entity.setPedigreeCertified(r.getPedigreeCertified());
				entity.setDogOwner(r.getDogOwner());
				entity.setDogBreedNameCn(r.getDogBreedNameCn());
				entity.setDogBreedNameEn(r.getDogBreedNameEn());
				entity.setDogName(r.getDogName());
				entity.setYear(year);
				entity.setScoreType(scoreType);
				// The copy keeps the old row's score, breed and group; only rank and version are
				// new.
				entity.setScore(r.getScore());
				entity.setDogBreed(r.getDogBreed());
				entity.setDogBreedGroup(r.getDogBreedGroup());
				entity.setRanking(ranking);
				entity.setVersion(version);
				entity.preInsert();
				dao.insert(entity);
				if(i<list.size()-1){
					ShowScoreRanking r2=list.get(i+1);
					if(!r2.getScore().equals(r.getScore())){
						ranking++;
					}
					if("dqz".equals(scoreType)&&!StringUtils.equals(r2.getDogBreedNameEn(),r.getDogBreedNameEn())){
						ranking=1;
					}else if("group".equals(scoreType)&&!StringUtils.equals(r2.getDogBreedGroup(),r.getDogBreedGroup())){
						ranking=1;
					}
				}
				r.setRemarks("ID1005000重排名次");
				r.preUpdate();
				dao.updateForDel(r);
			}
		}
	}


	@Transactional(readOnly = false)
	public ResultDto<CkuShowScoreRankingMonths> getMonths(String year) {
		// Lists the months holding rows for type "1" and type "2" in the year, returned as
		// tyMonths and yxMonths respectively.
		List<String> list = dao.getMonths(year,"1");
		List<String> list2 = dao.getMonths(year,"2");
		return ResultDto.success(
			CkuShowScoreRankingMonths.builder()
			.tyMonths(list)
			.yxMonths(list2)
			.build()
		);
	}

	@Transactional(readOnly = false)
	public ResultDto<CkuShowScoreRankingMaxMonth> getMaxMonth(String year) {
		// The latest month per type, the same value the month summaries use.
		String tyMaxMonth = dao.findMaxMonth(year,"1");
		String yxMaxMonth = dao.findMaxMonth(year,"2");
		return ResultDto.success(
			CkuShowScoreRankingMaxMonth.builder()
			.tyMaxMonth(tyMaxMonth)
			.yxMaxMonth(yxMaxMonth)
			.build()
		);
	}

	@Transactional(readOnly = false)
	public ListResultDto<CkuShowScoreRankingGroupAbstract> getGroupAbstract(String year, Integer limit) {
		// For each FCI group, lists the "group" board filtered by the group number without leading
		// zeros, with limit passed as given, null included.
		List<CkuShowScoreRankingGroupAbstract> listResult = new ArrayList<>();
		List<HashMap<String, Object>> list = fciDogDao.getFciGroup();
		list.stream().forEach(a -> {
			CkuShowScoreRankingGroupAbstract groupAbstract = CkuShowScoreRankingGroupAbstract.builder()
					.dogBreedGroupCode(a.get("group_no").toString())
					.dogBreedGroup(a.get("chinese_group_name").toString())
					.build();
			ShowScoreRanking showScoreRanking = new ShowScoreRanking();
			showScoreRanking.setScoreType("group");
			showScoreRanking.setYear(year);
			showScoreRanking.setDogBreedGroup(a.get("group_no").toString().replaceFirst("^0*", ""));
			showScoreRanking.setLimit(limit);
			List<CkuShowScore> resultList = findListFCKU(showScoreRanking);
			groupAbstract.setList(resultList);
			listResult.add(groupAbstract);
		});
		return ListResultDto.success(listResult);
	}

	/**
	 * These three wrappers work on the whole year with month null, and scoreType narrows them to
	 * one board; createRankings calls the same DAO methods in the order delete, insert, trend,
	 * purge.
	 */
	@Transactional(readOnly = false)
	public void delLogical(String year, String scoreType) {
		dao.delLogical(year,null,scoreType);
	}

	@Transactional(readOnly = false)
	public void saveTrend(String year, String scoreType) {
		dao.saveTrendByYearAndMonth(year,null,scoreType);
	}

	@Transactional(readOnly = false)
	public void delPhysical(String year, String showCode, String scoreType) {
		// Physical purge for one show code and board type, month null.
		dao.delPhysicalByYearAndMonth(year,null,showCode,scoreType);
	}

	@Transactional(readOnly = false)
	public ListResultDto<CkuShowScoreRankingAbstractVO> getHKAbstract(String year) {
		// Returns the top 8 rows of the "HK" board as one summary entry, clearing kennel names on
		// each row; its title is "" because the switch has no case for this type.
		String scoreType = "HK";
		List<CkuShowScoreRankingAbstractVO> listResult = new ArrayList<>();
		List<CkuShowScore>  resultList = new ArrayList<>();
		ShowScoreRanking showScoreRanking = new ShowScoreRanking();
		showScoreRanking.setLimit(8);
		showScoreRanking.setScoreType(scoreType);
		showScoreRanking.setYear(year);
		List<ShowScoreRanking> list = super.findList(showScoreRanking);

        for (ShowScoreRanking ssr : list) {
            CkuShowScore css = new CkuShowScore(ssr);
            css.setRanking(ssr.getRanking());
			css.setKennlCnName(null);
			css.setKennlEnName(null);
            resultList.add(css);
        }
        listResult.add(CkuShowScoreRankingAbstractVO.builder()
				.scoreType(scoreType)
				.scoreTitle(getScoreTitle(scoreType))
				.list(resultList).build());
		return ListResultDto.success(listResult);
	}
}
