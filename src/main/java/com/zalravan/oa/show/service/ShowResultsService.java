/*
 * Imports show results from an Excel sheet and later turns a show's stored results into placing
 * subtotals, BBE and OHC points and breed placings within age groups, then marks the child show as
 * counted and rebuilds score rankings. importShowResults saves rows and then passes each distinct
 * show code once to childShowsService.updateUnStatisticsState, the same call a single save makes.
 * updateStatisticsState runs updateShowResult, a fixed sequence of DAO updates that begins with
 * dao.initShowResult, then sets the show's statistics state and fixes the year on its rows.
 * countShowResult does this for one show; refreshHm does it for several and rebuilds rankings only
 * once, at the end.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogPedigreeCertifiedRedoDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedRedo;
import com.zalravan.oa.handler.dao.HandlerQualificationCertificateDao;
import com.zalravan.oa.show.dao.ChampionLoginDao;
import com.zalravan.oa.show.dao.ChildShowsDao;
import com.zalravan.oa.show.dao.MainShowsDao;
import com.zalravan.oa.show.dao.ShowResultsDao;
import com.zalravan.oa.show.dao.ShowResultsDdzDao;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.show.entity.ShowResults;
import com.thinkgem.jeesite.common.beanvalidator.BeanValidators;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Validator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 犬展成绩Service
 */
@Service
@Transactional(readOnly = true)
public class ShowResultsService extends CrudService<ShowResultsDao, ShowResults> {
    /**
     * Used by BeanValidators during import to check each row's constraints before it is saved.
     */
    @Autowired
    protected Validator validator;
    @Autowired
    private ShowApplyService showApplyService;
    @Autowired
    private ChildShowsDao childShowsDao;
    /**
     * Separate from the inherited dao field; used here only to read all rows of a show and rewrite
     * their year.
     */
    @Autowired
    private ShowResultsDao showResultsDao;
    /**
     * Holds the breed placings within age groups, which are reset and filled in the last part of
     * updateShowResult.
     */
    @Autowired
    private ShowResultsDdzDao showResultsDdzDao;
    @Autowired
    private DogDao dogDao;
    @Autowired
    private DogBirthCertificateDao dogBirthCertificateDao;
    @Autowired
    private MainShowsDao mainShowsDao;
    @Autowired
    private ChampionLoginDao championLoginDao;
    @Autowired
    private HandlerQualificationCertificateDao handlerQualificationCertificateDao;
    @Autowired
    private DogPedigreeCertifiedRedoDao dogPedigreeCertifiedRedoDao;
    @Autowired
    private ShowScoreRankingService showScoreRankingService;
    @Autowired
    private ChildShowsService childShowsService;

    @Override
    public ShowResults get(String id) {
        return super.get(id);
    }

    @Override
    public List<ShowResults> findList(ShowResults showResults) {
        return super.findList(showResults);
    }

    @Override
    public Page<ShowResults> findPage(Page<ShowResults> page, ShowResults showResults) {
        return super.findPage(page, showResults);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(ShowResults showResults) {
        super.save(showResults);
        // The row's show code goes to updateUnStatisticsState on every save, so a show is handled
        // the same whether a row is edited singly or imported.
        childShowsService.updateUnStatisticsState(showResults.getShowCode());
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(ShowResults showResults) {
        super.delete(showResults);
    }

    @Transactional(readOnly = false, rollbackFor = Exception.class)
    public int importShowResults(MultipartFile file) throws Exception {

        // Gathers distinct show codes so that each show's state is updated only once, after every
        // row has been saved.
        HashSet<String> showCodeSet = new HashSet<>();
        int count = 0;
        try {

            // Reads the first sheet (index 0), with the header at row index 1, and maps the data
            // rows onto ShowResults.
            ImportExcel ei = new ImportExcel(file, 1, 0);
            List<ShowResults> list = ei.getDataList(ShowResults.class);

            // Stays true only when no row has a show code. Rows with a blank show code are skipped
            // without error, so a sheet made only of such rows is rejected after the loop.
            boolean flag = true;
            for (int i = 0; i < list.size(); i++) {
                ShowResults showResults = list.get(i);
                if (!StringUtils.isBlank(showResults.getShowCode())) {
                    flag = false;
                    // Replaces the dictionary labels in the sheet with stored values; a label not
                    // found in the dictionary becomes an empty string.
                    showResults.setAgeGroup(DictUtils.getDictValue(showResults.getAgeGroup(), "show_age_group", ""));
                    showResults.setDogGender(DictUtils.getDictValue(showResults.getDogGender(), "dog_gender", ""));

                    // The show code must resolve to a child show, that child show to a main show,
                    // and the main show must have a year, which is then copied onto the row; any
                    // gap stops the whole import.
                    ChildShows childShows = childShowsDao.getByShowCode(showResults.getShowCode());
                    if (childShows == null) {
                        throw new ZAException(1001, "未找到child" + showResults.getShowCode() + "犬展信息！");
                    }
                    MainShows mainShows = mainShowsDao.get(childShows.getMainShowId());
                    if (mainShows == null) {
                        throw new ZAException(1001, "未找到main" + showResults.getShowCode() + "犬展信息！");
                    }
                    if (StringUtils.isBlank(mainShows.getYear())) {
                        throw new ZAException(1001, "请前往该场" + showResults.getShowCode() + "的主犬展 “" + mainShows.getMainShowName() + "”中设置犬展年份");
                    }
                    showResults.setYear(mainShows.getYear());

                    // 校验参数
                    try {
                        // The validator's details go only to the log; the caller gets a generic
                        // message.
                        BeanValidators.validateWithException(validator, showResults);
                    } catch (Exception e) {
                        logger.warn("校验参数出错", e);
                        throw new ZAException(1001, "参数有误，请修改后再导入！");
                    }

                    // A row that matches an existing result on show code and pedigree certificate
                    // aborts the import instead of being skipped. With rollbackFor =
                    // Exception.class, rows already saved in this call roll back as well.
                    if (!checkResultByShowCodeAndPedigreeCertified(showResults.getShowCode(), showResults.getPedigreeCertified())) {
                        try {
                            super.save(showResults);
                        } catch (Exception e) {
                            // The reported number is the 1-based position in the data list, not
                            // the sheet row number, because header rows are not counted.
                            logger.error("第" + (i + 1) + "行数据库保存犬展成绩出错：", e);
                            throw new ZAException(1001, "第" + (i + 1) + "行参数有误，无法入库，请修改后再导入！");
                        }
                        count++;
                        showCodeSet.add(showResults.getShowCode());
                    } else {
                        throw new ZAException(1001, "已有血统证书号为" + showResults.getPedigreeCertified() + ",犬展编号为" + showResults.getShowCode() + "的成绩记录");
                    }
                }
            }
            if (flag) {
                throw new ZAException(1001, "未找到有效记录！");
            }
        } catch (ZAException e) {
            throw e;
        } catch (Exception e) {
            logger.warn("犬展成绩导入出错！", e);
            throw new Exception(e);
        }

        // Reached only when every row was saved, so no show's state is changed by a failed import.
        for (String showCode : showCodeSet) {
            childShowsService.updateUnStatisticsState(showCode);
        }

        return count;
    }

    /**
     * 判断是否存在相同血统证书号和犬展编号的成绩记录
     *
     * @param showCode
     * @param pedigreeCertified
     * @return：是，否
     */
    public boolean checkResultByShowCodeAndPedigreeCertified(String showCode, String pedigreeCertified) {
        // True when at least one stored row has the same show code and pedigree certificate.
        return dao.countByShowCodeAndPedigreeCertified(showCode, pedigreeCertified) > 0;
    }

    /**
     * 犬展结束后统计成绩的小计
     *
     * @param showCode
     */
    @Transactional(readOnly = false)
    private void updateShowResult(String showCode) {
        //初始化成绩
        dao.initShowResult(showCode);
        // The show is first reset by initShowResult, then overall placings are filled in (BOB,
        // BIG, BIS, BBE, OHC, breed BOB, BISS) before amendShowResult and updateCancelResult run.
        // The breed placings kept by showResultsDdzDao come after their own reset.
        updateResutlBOB(showCode);

        //更新BIG结果
        updateResultBIG(showCode);

        //更新BIS结果
        updateResultBIS(showCode);

        //更新BBE成绩
        updateResultBBE(showCode);

        //更新OHC成绩
        updateResultOHC(showCode);

        //月龄犬内总名次参数
        updateBreedResutlBOB(showCode);
        // BISS comes after the breed BOB step, with and without BOV.
        updateResultBISS(showCode);
        // Runs only after all overall placing subtotals have been written for the show.
        dao.amendShowResult(showCode);
        dao.updateCancelResult(showCode);

        //月龄犬内犬种名次参数
        showResultsDdzDao.initShowBreedResult(showCode);
        // BISS first, then BOV, then the same BPBOB or PBOB DAO call made with each result code.
        updateBreedResutlBISS(showCode);
        updateBreedResutlDdzBOV(showCode);
        updateBreedResutlDdzBPPBOB(showCode, "BPBOB");
        updateBreedResutlDdzBPPBOB(showCode, "PBOB");
    }

    /**
     * 统计BOB,BPBOB,PBOB
     *
     * @param showCode
     */
    private void updateResutlBOB(String showCode) {
        // Order is BPBOB, PBOB, then BOB, all scoped to the one show code.
        dao.updateResultBPBOB(showCode);
        dao.updateResultPBOB(showCode);
        dao.updateResultBOB(showCode);
    }

    /**
     * 统计月龄犬内的BOB
     *
     * @param showCode
     */
    private void updateBreedResutlBOB(String showCode) {
        dao.updateBreedResutlBOB(showCode);
    }

    /**
     * 更新BIG结果
     *
     * @param showCode
     */
    private void updateResultBIG(String showCode) {
        // 更新BIG成绩的FCI的小计
        initResultBIG(showCode, "BIG");
        // The same per-FCI subtotal routine is reused for the puppy and baby-puppy group results
        // by passing their result codes.
        initResultBIG(showCode, "PBIG");
        initResultBIG(showCode, "BPBIG");
    }


    /**
     * 更新BBE结果
     *
     * @param showCode
     */
    @Transactional(readOnly = false)
    private void updateResultBBE(String showCode) {
        // Scores each result row of the show separately; rows skipped below are never updated by
        // this method.
        List<ShowResults> resultsList = dao.getByShowCode(showCode);
        for (ShowResults data : resultsList) {
            // Looked up again for each row; only its start time is used, as the date for the age
            // check.
            ChildShows childShows = childShowsDao.getByShowCode(showCode);
            // 按血统证书号查犬，查不到时按重做后的证书号再查
            Dog dog = dogDao.getByPedigreeCertifiedCode(data.getPedigreeCertified());
            // Fallback: finds a reissued certificate through the redo table with the original
            // number, then looks the dog up by its current number.
            if (dog == null) {
                DogPedigreeCertifiedRedo pedigreeCertifiedRedo = dogPedigreeCertifiedRedoDao.getByOriginalPedigreeCertified(data.getPedigreeCertified());
                if (pedigreeCertifiedRedo != null) {
                    Dog dog1 = dogDao.getByPedigreeCertifiedCode(pedigreeCertifiedRedo.getCurrentPedigreeCertified());
                    if (dog1 != null) {
                        dog = dog1;
                    }
                }
            }
            // 只有犬展开始时满15个月的犬计BBE积分
            if (dog == null
                    || getMonthAge(childShows.getStartTime(), dog.getBirthdate()) < 15) {
                // Skips rows whose dog can't be found and dogs younger than 15 whole months on the
                // show's start date, as getMonthAge computes it.
                continue;
            }

            // Points add across categories: BIS1 80, BIS2 50, BIG1 to BIG4 30/20/15/10, BISS 10,
            // WINNER 5. Each field matches one value at most, so a row with BBE-BIG1 and BBE-BISS
            // gets 40, and the most possible is 125.
            Integer bbeScore = 0;
            if ("BBE-BIS1".equals(data.getResultBbeBis())) {
                bbeScore += 80;
            }
            if ("BBE-BIS2".equals(data.getResultBbeBis())) {
                bbeScore += 50;
            }
            if ("BBE-BIG1".equals(data.getResultBbeBig())) {
                bbeScore += 30;
            }
            if ("BBE-BIG2".equals(data.getResultBbeBig())) {
                bbeScore += 20;
            }
            if ("BBE-BIG3".equals(data.getResultBbeBig())) {
                bbeScore += 15;
            }
            if ("BBE-BIG4".equals(data.getResultBbeBig())) {
                bbeScore += 10;
            }
            if ("BBE-BISS".equals(data.getResultBbeBiss())) {
                bbeScore += 10;
            }
            if ("BBE-WINNER".equals(data.getResultBbeWinner())) {
                bbeScore += 5;
            }
            // A zero total leaves the row untouched rather than writing "0".
            if (bbeScore != 0) {
                data.setBbeScore(bbeScore.toString());
                dao.update(data);
            }
        }
    }

    /**
     * 更新OHC成绩
     *
     * @param showCode
     */
    @Transactional(readOnly = false)
    public void updateResultOHC(String showCode) {
        // Same lookup and age pattern as BBE, with a 9-month minimum and an extra
        // handler-certificate filter.
        List<ShowResults> resultsList = dao.getByShowCode(showCode);
        for (ShowResults data : resultsList) {
            ChildShows childShows = childShowsDao.getByShowCode(showCode);
            // 按血统证书号查犬，查不到时按重做后的证书号再查
            Dog dog = dogDao.getByPedigreeCertifiedCode(data.getPedigreeCertified());
            if (dog == null) {
                DogPedigreeCertifiedRedo pedigreeCertifiedRedo = dogPedigreeCertifiedRedoDao.getByOriginalPedigreeCertified(data.getPedigreeCertified());
                if (pedigreeCertifiedRedo != null) {
                    Dog dog1 = dogDao.getByPedigreeCertifiedCode(pedigreeCertifiedRedo.getCurrentPedigreeCertified());
                    if (dog1 != null) {
                        dog = dog1;
                    }
                }
            }
            // 只有犬展开始时满9个月的犬计OHC积分
            if (dog == null
                    || getMonthAge(childShows.getStartTime(), dog.getBirthdate()) < 9) {
                continue;
            }

            // 犬主有A、B、C级资格证时，再查第二犬主
            List<String> levelList = handlerQualificationCertificateDao.getABC(dog.getMemberCode());
            if (!Collections3.isEmpty(levelList) && (levelList.contains("A") || levelList.contains("B") || levelList.contains("C"))) {
                if (!StringUtils.isBlank(dog.getSecondOwnerMemberNum())) {
                    levelList = handlerQualificationCertificateDao.getABC(dog.getSecondOwnerMemberNum());
                }
            }

            if (!Collections3.isEmpty(levelList)) {
                // 最后查到的犬主有A、B、C级资格证的，不计OHC积分
                if (levelList.contains("A") || levelList.contains("B") || levelList.contains("C")) {
                    continue;
                }
            }

            // Same scale as BBE, with BOH worth 5; for example OHC-BIS2 plus BOH gives 55.
            int ohcScore = 0;
            if ("OHC-BIS1".equals(data.getResultOhcBis())) {
                ohcScore += 80;
            }
            if ("OHC-BIS2".equals(data.getResultOhcBis())) {
                ohcScore += 50;
            }
            if ("OHC-BIG1".equals(data.getResultOhcBig())) {
                ohcScore += 30;
            }
            if ("OHC-BIG2".equals(data.getResultOhcBig())) {
                ohcScore += 20;
            }
            if ("OHC-BIG3".equals(data.getResultOhcBig())) {
                ohcScore += 15;
            }
            if ("OHC-BIG4".equals(data.getResultOhcBig())) {
                ohcScore += 10;
            }
            if ("OHC-BISS".equals(data.getResultOhcBiss())) {
                ohcScore += 10;
            }
            if ("BOH".equals(data.getResultOhcBoh())) {
                ohcScore += 5;
            }
            if (ohcScore != 0) {
                data.setOhcScore(Integer.toString(ohcScore));
                dao.update(data);
            }
        }
    }

    /**
     * 更新BIS-小计
     *
     * @param showCode
     */
    private void updateResultBIS(String showCode) {
        // BPBIS counts come grouped by breed group when the show has any BPBIG result, and grouped
        // by FCI code otherwise; PBIS follows the same rule with PBIG.
        List<Long> bpbisCountList;
        if (dao.countBIG(showCode, "BPBIG") > 0) {
            bpbisCountList = dao.countByDogBreedGroupForBIS(showCode, "BPBIS");
        } else {
            bpbisCountList = dao.countByFciCodeForBIS(showCode, "BPBIS");
        }

        List<Long> pbisCountList;
        if (dao.countBIG(showCode, "PBIG") > 0) {
            pbisCountList = dao.countByDogBreedGroupForBIS(showCode, "PBIS");
        } else {
            pbisCountList = dao.countByFciCodeForBIS(showCode, "PBIS");
        }

        // BIS counts are always grouped by breed group.
        List<Long> bisCountList = dao.countByDogBreedGroupForBIS(showCode, "BIS");
        Long bisSum = dao.countSumBIS(showCode);
        Long bpbisSum = dao.countSumBPBIS(showCode);
        Long pbisSum = dao.countSumPBIS(showCode);

        // Placing i gets the total minus the counts of the first i-1 groups, and a missing group
        // counts as 0. With bisSum 100 and counts [30, 25, 20], BIS1 to BIS4 get 100, 70, 45 and
        // 25. The counts are not advanced after BIS4 because no placing follows it.
        long bisCount = 0;
        long bpbisCount = 0;
        long pbisCount = 0;
        for (int i = 1; i < 5; i++) {
            dao.updateResultBIS(showCode, (bisSum - bisCount) + "", "BIS" + i);
            dao.updateResultBIS(showCode, (bpbisSum - bpbisCount) + "", "BPBIS" + i);
            dao.updateResultBIS(showCode, (pbisSum - pbisCount) + "", "PBIS" + i);
            if (i < 4) {
                bisCount += bisCountList.size() > (i - 1) ? bisCountList.get(i - 1) : 0;
                bpbisCount += bpbisCountList.size() > (i - 1) ? bpbisCountList.get(i - 1) : 0;
                pbisCount += pbisCountList.size() > (i - 1) ? pbisCountList.get(i - 1) : 0;
            }
        }
    }

    /**
     * 获取两个时间间隔的月份
     *
     * @param date
     * @param birthdate
     * @return
     */
    private int getMonthAge(Date date, Date birthdate) {
        // Counts whole months of age. It first takes the month and year difference, then removes
        // one if adding that many months to the birthdate passes the date. Born on the 20th of
        // month 3, shown on the 10th of month 6 a year later: 3 + 12 = 15, and the birthdate plus
        // 15 months falls on the 20th, after the show, so the result is 14.
        Calendar dateCalendar = Calendar.getInstance();
        Calendar birthdateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        birthdateCalendar.setTime(birthdate);
        int monthAge = dateCalendar.get(Calendar.MONTH) - birthdateCalendar.get(Calendar.MONTH);
        if (dateCalendar.get(Calendar.YEAR) != birthdateCalendar.get(Calendar.YEAR)) {
            monthAge += (dateCalendar.get(Calendar.YEAR) - birthdateCalendar.get(Calendar.YEAR)) * 12;
        }
        birthdateCalendar.add(Calendar.MONTH, monthAge);
        if (birthdateCalendar.getTime().after(dateCalendar.getTime())) {
            monthAge--;
        }
        return monthAge;
    }


    /**
     * 更新BIG的FCI的小计
     *
     * @param showCode
     * @param resultBig
     */
    private void initResultBIG(String showCode, String resultBig) {
        // For each breed group with this BIG result, the group's total count is assigned to the
        // FCI rows in the order findFciCode returns them, reduced by each FCI code's own count
        // after it is written. With a total of 50 and FCI counts 20, 15 and 15, the rows get 50,
        // 30 and 15. The one query object is reused, with its fields overwritten for each group.
        List<String> dogBreedGroupList = dao.findBIGDogBreedGroup(showCode, resultBig);
        ShowResults showResults = new ShowResults();
        showResults.setShowCode(showCode);
        for (String dogBreedGroup : dogBreedGroupList) {
            showResults.setDogBreedGroup(dogBreedGroup);
            showResults.setResultBig(resultBig);
            Long show_result = dao.countByDogBreedGroup(showResults);
            List<ShowResults> showResultsList = dao.findFciCode(showResults);
            for (ShowResults show : showResultsList) {
                show.setShowCode(showCode);
                show.setShowResult(show_result.toString());
                show.setResultBig(resultBig);
                dao.updateShowResultBIG(show);
                Long fciCount = dao.countByFciCode(show);
                show_result = show_result - fciCount;
            }
        }
    }


    /**
     * 统计犬展成绩结果 【统计】调用
     *
     * @param showCode
     */
    @Transactional(readOnly = false)
    public void countShowResult(String showCode) {
        // Rankings are rebuilt with false here; refreshHm passes true after counting several
        // shows.
        updateStatisticsState(showCode);
        // 刷新积分排行榜
        showScoreRankingService.createRankings(showCode, false);
    }

    /**
     * 犬展成绩 统计
     *
     * @param showCode 犬展编号
     */
    @Transactional(readOnly = false)
    public void updateStatisticsState(String showCode) {
        // Counts the show and marks it as counted before the year check. ZAException is thrown
        // below without a throws clause, so it is unchecked, and the transaction rolls back these
        // writes when the main show has no year.
        updateShowResult(showCode);

        // 计算完成绩后，将犬展标记为已统计
        ChildShows childShows = childShowsDao.getByShowCode(showCode);
        childShows.setStatisticsState("1");
        childShowsDao.update(childShows);

        MainShows mainShows = mainShowsDao.get(childShows.getMainShowId());
        if (mainShows != null && !StringUtils.isBlank(mainShows.getYear())) {

            // 年份为2019的成绩改为主犬展的年份
            List<ShowResults> showResultsList = showResultsDao.findAllListByCode(showCode);
            for (ShowResults showResult : showResultsList) {
                // Only rows whose year is exactly "2019" are rewritten; rows with any other year
                // are left as they are.
                if (showResult.getYear().equals("2019")) {
                    showResult.setYear(mainShows.getYear());
                    showResultsDao.updateShowResultYear(showResult);
                }
            }
        } else {
            throw new ZAException(1001, "请前往主犬展中设置该犬展年份");
        }
    }

    /**
     * 获取犬展所有BIS成绩
     *
     * @param showCode
     * @return
     */
    public List<ShowResults> findAllBISByShowCode(String showCode) {
        return dao.findAllBISByShowCode(showCode);
    }

    /**
     * 按年龄组查询犬展成绩
     *
     * @param showCode
     * @param groupType
     * @return
     */
    public List<ShowResults> findAllResultByAgeGroup(String showCode, String groupType) {
        return dao.findAllResultByAgeGroup(showCode, groupType);
    }

    /**
     * 统计BISS
     *
     * @param showCode
     */
    private void updateResultBISS(String showCode) {
        // BISS is set first for rows with BOV, then for rows without.
        dao.updateResultBISSWithBOV(showCode);
        dao.updateResultBISSWithoutBOV(showCode);
    }

    /**
     * 月龄犬内犬种名次，统计犬种BISS
     *
     * @param showCode
     */
    private void updateBreedResutlBISS(String showCode) {
        // Mirrors updateResultBISS on the breed placings table.
        showResultsDdzDao.updateBreedResutlBISSWithBOV(showCode);
        showResultsDdzDao.updateBreedResutlBISSWithoutBOV(showCode);
    }

    /**
     * 月龄犬内犬种名次，统计犬种BOB
     *
     * @param showCode
     */
    private void updateBreedResutlDdzBOB(String showCode) {
        showResultsDdzDao.updateBreedResutlDdzBOB(showCode);
    }

    /**
     * 月龄犬内犬种名次，统计犬种BOV
     *
     * @param showCode
     */
    private void updateBreedResutlDdzBOV(String showCode) {
        showResultsDdzDao.updateBreedResutlDdzBOV(showCode);
    }

    /**
     * 月龄犬内犬种名次，统计犬种BPBOB,PBOB
     *
     * @param showCode
     */
    private void updateBreedResutlDdzBPPBOB(String showCode, String resultBob) {
        showResultsDdzDao.updateBreedResutlDdzBPPBOB(showCode, resultBob);
    }

    /**
     * 月龄犬内犬种名次，统计犬种BIG
     *
     * @param showCode
     */
    private void updateBreedResutlDdzBIG(String showCode) {
        showResultsDdzDao.updateBreedResutlDdzBIG(showCode);
    }

    /**
     * 重新统计多场犬展成绩并刷新积分排行榜
     *
     * @param showCodes
     * @return 最后一场犬展编号
     */
    @Transactional(readOnly = false)
    public String refreshHm(List<String> showCodes) {
        // 查出的场次数必须与传入的编号数一致，且只能处理去年和今年的犬展
        List<ChildShows> sclist = dao.refreshHm(showCodes);
        // Every given show code must resolve to a child show; any count mismatch stops before
        // anything is changed.
        if (showCodes.size() != sclist.size()) {
            throw new ZAException(1001, "有犬展编号错误，只查出" + sclist.size() + "场！");
        }
        // Shows from years before last year are rejected. If the current year is Y, years Y-1 and
        // later pass. The year string is parsed with Integer.valueOf.
        int lastyear = LocalDate.now().getYear() - 1;
        List<ChildShows> errList = sclist.stream().filter(a -> (Integer.valueOf(a.getYear()) < lastyear)).collect(Collectors.toList());
        if (errList.size() > 0) {
            throw new ZAException(1001, "只能处理去年和今年的！");
        }
        // Shows are counted in the order the DAO returned them, and the last of that list is both
        // used for the rankings and returned.
        List<String> list = sclist.stream().map(a -> a.getShowCode()).collect(Collectors.toList());
        for (String showCode : list) {
            updateStatisticsState(showCode);
        }
        String showCodeLast = list.get(list.size() - 1);
        // Rankings are rebuilt only once, after every listed show has been counted.
        showScoreRankingService.createRankings(showCodeLast, true);
        return showCodeLast;
    }
}
