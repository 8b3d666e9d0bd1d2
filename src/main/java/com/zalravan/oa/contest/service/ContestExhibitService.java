/*
 * Manages contest exhibit records and turns an uploaded spreadsheet into saved exhibits. The
 * import reads rows, refuses a main show that already has exhibits, and resolves each row's show
 * code and breed code into stored identifiers through the show DAO and the breed service. It then
 * maps the class text to a numeric code and checks the required fields before saving. Some helpers
 * expose DAO queries and a grade update, and a static helper picks one entry from paired
 * comma-separated lists.
 */
package com.zalravan.oa.contest.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.contest.dao.ContestExhibitDao;
import com.zalravan.oa.contest.entity.ContestBreed;
import com.zalravan.oa.contest.entity.ContestExhibit;
import com.zalravan.oa.show.dao.ChildShowsDao;
import com.zalravan.oa.show.entity.ChildShows;
import com.google.common.collect.Lists;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 赛场犬只信息Service
 */
@Service
@Transactional(readOnly = true)
public class ContestExhibitService extends CrudService<ContestExhibitDao, ContestExhibit> {

    /**
     * Resolves spreadsheet show codes into child show records, whose own id and main show id
     * replace the codes before saving.
     */
    @Autowired
    private ChildShowsDao childShowsDao;

    /**
     * Maps the breed code from each spreadsheet row to a stored breed number.
     */
    @Autowired
    private ContestBreedService contestBreedService;

    public ContestExhibit get(String id) {
        return super.get(id);
    }

    public List<ContestExhibit> findList(ContestExhibit contestExhibit) {
        return super.findList(contestExhibit);
    }

    public Page<ContestExhibit> findPage(Page<ContestExhibit> page, ContestExhibit contestExhibit) {
        return super.findPage(page, contestExhibit);
    }

    @Transactional(readOnly = false)
    public void save(ContestExhibit contestExhibit) {
        super.save(contestExhibit);
    }

    @Transactional(readOnly = false)
    public void delete(ContestExhibit contestExhibit) {
        super.delete(contestExhibit);
    }

    @Transactional(readOnly = false)
    public int importContestDog(MultipartFile file) throws Exception {
        // Counts only rows that were actually saved, meaning rows with a non-blank exhibit number
        // that passed every check.
        int count = 0;
        try {
            // The constructor arguments select header row 1 and sheet index 0, so data is read
            // from the first sheet below the header.
            ImportExcel ei = new ImportExcel(file, 1, 0);
            List<ContestExhibit> list = ei.getDataList(ContestExhibit.class);
            // An empty or null row list stops the import at once, before any database lookup.
            if (CollectionUtils.isEmpty(list)) {
                throw new ZAException(1001, "\u672a\u627e\u5230\u6709\u6548\u8bb0\u5f55\uff01");
            }
            // 查看指定主展的数据是否已经导入，如果已导入，则返回错误
            ChildShows firstShow = this.childShowsDao.getByShowCode(list.get(0).getContestNo());
            // The duplicate check relies only on the first row's show code, through its main show
            // id and the "main" query type. A null id is passed on when that code matches no show.
            List<ContestExhibit> poList = this.getExhibitListByContest(firstShow == null ? null : firstShow.getMainShowId(), "main");
            if (!CollectionUtils.isEmpty(poList)) {
                throw new ZAException(1001, "\u6b64\u573a\u6210\u7ee9\u5df2\u7ecf\u5f55\u5165\uff0c\u5982\u9700\u518d\u6b21\u5f55\u5165\uff0c\u8bf7\u8054\u7cfb\u6280\u672f\u90e8\u5904\u7406");
            }
            // Stays true unless at least one row has a non-blank exhibit number. Rows with a blank
            // exhibit number are skipped without error, so a sheet made only of such rows ends in
            // the same error as an empty one.
            boolean flag = true;
            for (ContestExhibit contestExhibit : list) {
                if (StringUtils.isNotBlank(contestExhibit.getExhibitNo())) {
                    flag = false;
                    ChildShows childShows = this.childShowsDao.getByShowCode(contestExhibit.getContestNo());
                    if (childShows == null) {
                        throw new ZAException(1001, "\u672a\u627e\u5230\u4e3a" + contestExhibit.getContestNo() + "\u7684\u72ac\u5c55\u4fe1\u606f\uff01");
                    }
                    // The show code read from the sheet is overwritten with the child show's id,
                    // and the event number with its main show id, so saved records hold ids rather
                    // than codes.
                    contestExhibit.setContestNo(childShows.getId());
                    contestExhibit.setContestEventNo(childShows.getMainShowId());
                    List<ContestBreed> breedList = this.contestBreedService.getByBreedCode(contestExhibit.getBreedNo());
                    if (breedList == null || breedList.size() == 0) {
                        throw new ZAException(1001, "\u672a\u627e\u5230\u4e3a" + contestExhibit.getBreedNo() + "\u7684\u72ac\u79cd\u4fe1\u606f\uff01");
                    }
                    // Only the first matching breed is used when a code matches several records.
                    contestExhibit.setBreedNo(breedList.get(0).getBreedNo());
                    String classNo = contestExhibit.getClassNo();
                    // Class text that matches no known prefix becomes blank and is rejected just
                    // below. Blank input stays blank and is rejected too.
                    contestExhibit.setClassNo(this.translationAgeGroup(classNo));
                    if (StringUtils.isBlank(contestExhibit.getClassNo())) {
                        throw new ZAException(1001, "\u672a\u627e\u5230\u79e9\u5e8f\u53f7\u4e3a" + contestExhibit.getExhibitNo() + "\u7684\u5e74\u9f84\u7ec4\u522b\u4fe1\u606f\uff01");
                    }
                    if (StringUtils.isBlank(contestExhibit.getPedigreeCode())) {
                        throw new ZAException(1001, "\u672a\u627e\u5230\u79e9\u5e8f\u53f7\u4e3a" + contestExhibit.getExhibitNo() + "\u7684\u8840\u7edf\u8bc1\u4e66\u4fe1\u606f\uff01");
                    }
                    if (StringUtils.isBlank(contestExhibit.getBoh())) {
                        throw new ZAException(1001, "\u672a\u627e\u5230\u79e9\u5e8f\u53f7\u4e3a" + contestExhibit.getExhibitNo() + "\u7684BOH\u4fe1\u606f\uff01");
                    }
                    // Every imported row is saved with grade "1", whatever the sheet contains.
                    contestExhibit.setGrade("1");
                    super.save(contestExhibit);
                    count++;
                }
            }
            if (flag) {
                throw new ZAException(1001, "\u672a\u627e\u5230\u6709\u6548\u8bb0\u5f55\uff01");
            }
        } catch (ZAException e) {
            // Business errors are rethrown unchanged so that the caller sees their code and
            // message.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as a read error or a database error, is logged and wrapped
            // in a plain checked Exception.
            logger.warn("\u8d5b\u573a\u72ac\u53ea\u5bfc\u5165\u51fa\u9519\uff01", e);
            throw new Exception(e);
        }
        return count;
    }

    /**
     * Maps class text to a class code by prefix, checking the prefixes in a fixed order; the first
     * match wins. The codes are 1, 2, 3, 4, 6, 7, 8, 9 and 10, with no 5. For example, "BBE ..."
     * gives "8". Null or blank input is returned unchanged, and non-blank text with no known
     * prefix gives "".
     */
    private String translationAgeGroup(String classNo) {
        String result = classNo;

        if (StringUtils.isNotBlank(result)) {
            if (result.startsWith("\u7279\u5e7c")) {
                result = "1";
            } else if (result.startsWith("\u5e7c\u5c0f")) {
                result = "2";
            } else if (result.startsWith("\u9752\u5e74")) {
                result = "3";
            } else if (result.startsWith("\u4e2d\u95f4")) {
                result = "4";
            } else if (result.startsWith("\u51a0\u519b")) {
                result = "6";
            } else if (result.startsWith("\u5de5\u4f5c")) {
                result = "7";
            } else if (result.startsWith("BBE")) {
                result = "8";
            } else if (result.startsWith("\u516c\u5f00")) {
                result = "9";
            } else if (result.startsWith("\u8001\u5e74")) {
                result = "10";
            } else {
                result = "";
            }
        }
        return result;
    }

    /**
     * Builds a one-row sample list used as the import template, showing the expected format of
     * each column. The exhibit number "023" keeps its leading zero because it is a string.
     */
    public List<ContestExhibit> importFileTemplate() {
        List<ContestExhibit> contestExhibitList = Lists.newArrayList();
        ContestExhibit contestExhibit = new ContestExhibit();
        contestExhibit.setContestNo("202001-\u5929\u6d25-01");
        contestExhibit.setRaceLap("A");
        contestExhibit.setExhibitNo("023");
        contestExhibit.setClassNo("\u51a0\u519b\u516c\u72ac\u7ec4");
        contestExhibit.setPedigreeCode("CKU-144482480/19");
        contestExhibit.setBoh("1(1\u4e3a\u53c2\u52a00\uff0c\u4e3a\u4e0d\u53c2\u52a0)");
        contestExhibit.setBreedNo("144");
        contestExhibitList.add(contestExhibit);
        return contestExhibitList;
    }

    public List<String> getAllContestEventList() {
        return ((ContestExhibitDao) this.dao).getAllContestEventList();
    }

    public List<ContestExhibit> getExhibitListByContest(String contestId, String type) {
        return ((ContestExhibitDao) this.dao).getExhibitListByContest(contestId, type);
    }

    @Transactional(readOnly = false)
    public int updateGrade(ContestExhibit contestExhibit) {
        // preUpdate refreshes the entity's update fields before the DAO writes the grade. The
        // returned int comes straight from the DAO update.
        contestExhibit.preUpdate();
        return this.dao.updateGrade(contestExhibit);
    }

    /**
     * Treats showCodes and ageGroups as parallel comma-separated lists and returns the age group
     * at the position where showCode appears. For example, "B" with "A,B" and "3,4" gives "4". If
     * the code appears more than once, the last match wins, and no match gives null. A match
     * beyond the end of ageGroups throws ArrayIndexOutOfBoundsException, and any null argument
     * throws NullPointerException.
     */
    public static String getCurrentAgeGroup(String showCode, String showCodes, String ageGroups) {
        String ageGroup = null;
        String[] splitShowCodes = showCodes.split(",");
        String[] splitAgeGroups = ageGroups.split(",");

        for (int i = 0; i < splitShowCodes.length; i++) {
            if (showCode.equals(splitShowCodes[i])) {
                ageGroup = splitAgeGroups[i];
            }
        }
        return ageGroup;
    }
}
