/*
 * Assigns referees to shows from an uploaded two-sheet spreadsheet, and also writes a blank import
 * template and an export of the result. importShowReferee reads the show and referee sheets and
 * drops blank rows. It loads earlier delegations from the log service and uses them to seed each
 * referee's busy dates and city and region counts. The randomized delegateReferee pass changes
 * shows and referees in place, so prepareData resets that state before each of up to 1000
 * attempts. The final assignment is shuffled per show, then placed on the Model both as view
 * objects and as JSON export rows.
 */
package com.zalravan.oa.showRefereeDelegate.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.showRefereeDelegate.comparator.RefereeLevelOneComparator;
import com.zalravan.oa.showRefereeDelegate.comparator.RefereeLevelThreeComparator;
import com.zalravan.oa.showRefereeDelegate.comparator.RefereeLevelTwoComparator;
import com.zalravan.oa.showRefereeDelegate.entity.Referee;
import com.zalravan.oa.showRefereeDelegate.entity.RefereeLevelEnum;
import com.zalravan.oa.showRefereeDelegate.entity.Show;
import com.zalravan.oa.showRefereeDelegate.entity.ShowExport;
import com.zalravan.oa.showRefereeDelegate.entity.ShowRefereeDelegateLog;
import com.zalravan.oa.showRefereeDelegate.entity.ShowRegionEnum;
import com.zalravan.oa.showRefereeDelegate.vo.ShowRefereeVo;
import com.zalravan.util.JSONUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Public methods run in read-only transactions; the shown code reads the delegation log through
 * ShowRefereeDelegateLogService and writes nothing back to it.
 */
@Service
@Transactional(readOnly = true)
public class ShowRefereeDelegateService {

    private final Logger logger = LoggerFactory.getLogger(ShowRefereeDelegateService.class);

    @Autowired
    private ShowRefereeDelegateLogService showRefereeDelegateLogService;

    /**
     * Writes a workbook with one sample row per sheet: sheet 0 holds show columns and sheet 1
     * holds referee columns, the same sheet indexes importShowReferee reads back.
     */
    public void importFileTemplate(HttpServletResponse response) throws IOException {
        String fileName="犬展裁判导入模板.xlsx";

        List<Show> showList= Lists.newArrayList();
        Show show=new Show();
        show.setCode("202110");
        show.setCount(6);
        show.setRegionStr("华北");
        show.setStartDate(new Date());
        show.setEndDate(new Date());
        show.setCity("石家庄");
        show.setProvince("河北");
        showList.add(show);


        List<Referee> refereeList=Lists.newArrayList();
        Referee referee=new Referee();
        referee.setName("张三");
        referee.setLevelStr("A");
        referee.setJoinCount(6);
        // Leave periods are comma-separated entries; an entry is either one day or a start and end
        // day joined by "&", as prepareData parses them.
        referee.setLeaveStr("2021-06-26&2021-07-11,2021-06-05&2021-06-20");
        referee.setNewFlag("如是新进审查员则填N，否则为空");
        refereeList.add(referee);

        ExportExcel exportExcel = new ExportExcel("犬展导入模板", Show.class,2);

        exportExcel.setDataList(showList,0);
        // addSheet appends the referee sheet, so the data index 1 in the next call targets it
        // rather than the show sheet.
        exportExcel.addSheet("裁判导入模板",Referee.class);
        exportExcel.setDataList(refereeList,1);
        exportExcel.write(response,fileName).dispose();
    }


    public void importShowReferee(MultipartFile file, Model model) throws InterruptedException, IOException, InvalidFormatException, IllegalAccessException, InstantiationException {
        //sheet番号
        ImportExcel showIe = new ImportExcel(file, 1, 0);
        //取得Sheet分のデータ
        List<Show> showList = showIe.getDataList(Show.class);

        // Second ImportExcel on the same upload reads sheet index 1, the referee sheet of the
        // template.
        ImportExcel refereeIe = new ImportExcel(file, 1, 1);
        List<Referee> refereeList = refereeIe.getDataList(Referee.class);

        // Must run before any attempt: it removes blank rows and sets the region and level enums
        // that delegateReferee switches on.
        buildShowRefereeParam(showList, refereeList);

        // History is loaded once and shared by every attempt; prepareData only reads it.
        List<Show> alreadyDelegateShowList = buildAlreadyDelegateShow();

        //委派带随机性，失败时重试
        for (int i = 0;i < 1000;i ++) {
            // prepareData must precede each attempt because a failed delegateReferee leaves
            // partial referee lists, counts and busy dates behind. Only ZAException triggers a
            // retry; when the attempt with i equal to 999 fails, that exception is rethrown to the
            // caller.
            try {
                prepareData(showList, refereeList, alreadyDelegateShowList);

                delegateReferee(showList,refereeList, alreadyDelegateShowList);

                break;
            } catch (ZAException e) {
                logger.debug("第" + (i + 1) + "次执行失败：" + e.getMessage());
                if(i == 999) {
                    throw e;
                }
            }
        }

        // Assignment order reflects the sort and pass order, so each show's referee list is
        // shuffled before display.
        randomChildShowReferee(showList);

        buildVo(showList,model);

        List<ShowExport> exportList = buildShowExportList(showList);
        // Export rows go to the model as JSON text next to the display list built by buildVo.
        model.addAttribute("exportList", JSONUtils.toJSON(exportList));

        // Blocks the request thread for five seconds before returning.
        Thread.sleep(5000);
    }

    /**
     * Each log entry is turned into a Show through its constructor; prepareData matches referees
     * by name against these shows' referee lists to derive busy dates, cities and regions. The
     * query is limited by a fixed start date set on the search object.
     */
    private List<Show> buildAlreadyDelegateShow() {
        ShowRefereeDelegateLog search = new ShowRefereeDelegateLog();
        search.setStartDate(DateUtils.parseDate("2025-01-01"));
        List<ShowRefereeDelegateLog> delegateLogList = showRefereeDelegateLogService.findList(search);

        return delegateLogList.stream().map(Show::new).collect(Collectors.toList());
    }

    private void randomChildShowReferee(List<Show> showList) {
        //随机裁判顺序
        showList.forEach(show -> Collections.shuffle(show.getRefereeList()));
    }

    /**
     * Each view object carries its show's referee names joined by commas, e.g. referees A and B
     * give "A,B".
     */
    private void buildVo(List<Show> showList, Model model) {
        List<ShowRefereeVo> voList = showList.stream().map(show -> {
            ShowRefereeVo vo = new ShowRefereeVo(show);
            vo.setReferee(show.getRefereeList().stream().map(Referee::getName).collect(Collectors.joining(",")));
            return vo;
        }).collect(Collectors.toList());

        model.addAttribute("showList", voList);
    }


    /**
     * Writes the given rows to a single-sheet workbook laid out by ShowExport and streams it to
     * the response.
     */
    private void exportResult(List<ShowExport> resultList,HttpServletResponse response) throws IOException {
        String fileName="犬展裁判委派结果.xlsx";

        ExportExcel exportExcel = new ExportExcel("犬展裁判委派结果", ShowExport.class,2);
        exportExcel.setDataList(resultList,0);
        exportExcel.write(response,fileName).dispose();
    }

    private List<ShowExport> buildShowExportList(List<Show> showList) {
        List<ShowExport> resultList = Lists.newArrayList();
        for(Show show : showList) {
            ShowExport export = new ShowExport(show);
            resultList.add(export);
        }
        return resultList;
    }

    /**
     * Rebuilds all per-attempt state. Show referee lists are emptied and referee delegation counts
     * and show strings are cleared, so a retry starts from the imported data plus history only.
     */
    private void prepareData(List<Show> showList, List<Referee> refereeList, List<Show> alreadyDelegateShowList) {
        showList.forEach(show -> {
            show.init();
            if(show.getRefereeList() != null) {
                show.getRefereeList().clear();
            }
        });

        refereeList.forEach(referee -> {
            referee.init();
            referee.setShows(null);
            referee.setDelegateCount(0);

            // Busy days are the days of every historical show whose referee list holds a referee
            // with the same name.
            List<Date> existDate = alreadyDelegateShowList.stream().filter(show -> show.getRefereeList().stream().anyMatch(oldReferee -> referee.getName().equals(oldReferee.getName()))).flatMap(show -> DateUtils.getDayListBetweenTwoDays(show.getStartDate(), show.getEndDate()).stream()).collect(Collectors.toList());
            if(! StringUtils.isBlank(referee.getLeaveStr())) {
                String[] leaveDateStrs = referee.getLeaveStr().split(",");
                // Each comma-separated leave entry becomes days: one part gives that single day,
                // and a "start&end" pair gives the day list DateUtils returns between the two
                // dates. These days are appended to the historical busy days.
                List<Date> leaveDate = Stream.of(leaveDateStrs).flatMap(s -> {
                    String[] dateStrs = s.split("&");
                    if(dateStrs.length == 1) {
                        return Stream.of(DateUtils.parseDate(dateStrs[0]));
                    }
                    return DateUtils.getDayListBetweenTwoDays(DateUtils.parseDate(dateStrs[0]),DateUtils.parseDate(dateStrs[1])).stream();
                }).collect(Collectors.toList());
                existDate = Stream.concat(existDate.stream(), leaveDate.stream()).collect(Collectors.toList());
            }

            referee.setExistDate(existDate);

            // Counts past shows per city for this referee, e.g. two earlier shows in the same city
            // give that city a count of 2. The region map below is built the same way.
            Map<String, Long> existCity = alreadyDelegateShowList.stream().filter(show -> show.getRefereeList().stream().anyMatch(oldReferee -> referee.getName().equals(oldReferee.getName()))).map(Show::getCity).collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
            referee.setExistCity(existCity);

            Map<ShowRegionEnum, Long> existRegion = alreadyDelegateShowList.stream().filter(show -> show.getRefereeList().stream().anyMatch(oldReferee -> referee.getName().equals(oldReferee.getName()))).map(Show::getRegion).collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
            referee.setExistRegion(existRegion);

            // Two referees matched by exact name are placed in group "1"; rule 3 in
            // delegateReferee keeps members of one group off overlapping dates.
            if("赵甲".equals(referee.getName()) || "钱乙".equals(referee.getName())) {
                referee.setGroup("1");
            }
        });

        // Runs only after every referee's city and region counts exist, since it compares them
        // across all referees.
        removeDuplicateArea(refereeList);
    }

    /**
     * Subtracts from every referee the smallest past count any referee has for each region, then
     * does the same for each city, dropping entries that reach zero. For example, region counts 2,
     * 1 and 3 become 1, none and 2. If any referee has no entry for a key, the minimum is 0 and
     * nothing changes. Rules 7 and 8 then block only history above this shared baseline.
     */
    private void removeDuplicateArea(List<Referee> refereeList) {
        List<ShowRegionEnum> allAlreadyRegion = Lists.newArrayList();
        Map<ShowRegionEnum,Long> alreadyRegionMin = Maps.newHashMap();
        refereeList.forEach(r -> {
            if(r != null && r.getExistRegion() != null && r.getExistRegion().size() > 0) {
                r.getExistRegion().keySet().forEach(key -> {
                    if (!allAlreadyRegion.contains(key)) {
                        allAlreadyRegion.add(key);
                    }
                });
            }
        });

        allAlreadyRegion.forEach(key -> {
            refereeList.forEach(r -> {
                // A referee without the key forces the minimum to 0; every referee has a non-null
                // map here because prepareData sets one for each.
                if (! r.getExistRegion().containsKey(key)) {
                    alreadyRegionMin.put(key, 0L);
                } else if (! alreadyRegionMin.containsKey(key)) {
                    alreadyRegionMin.put(key, r.getExistRegion().get(key));
                } else {
                    Long min = alreadyRegionMin.get(key);
                    // Once a key's minimum is 0 it can't rise, so the remaining referees are
                    // skipped for that key.
                    if (min == 0) {
                        return;
                    }
                    Long target = r.getExistRegion().get(key);
                    if (target < min) {
                        alreadyRegionMin.put(key, target);
                    }
                }
            });
        });
        alreadyRegionMin.forEach((key, value) -> {
            if (value == 0) {
                return;
            }

            refereeList.forEach(r -> {
                // Returning null from computeIfPresent removes the key, so a count reduced to zero
                // disappears instead of staying as 0.
                r.getExistRegion().computeIfPresent(key, (k, v) -> v - value == 0 ? null: v - value);
            });
        });

        List<String> allAlreadyCity = Lists.newArrayList();
        Map<String,Long> alreadyCityMin = Maps.newHashMap();
        refereeList.forEach(r -> {
            if(r != null && r.getExistCity() != null && r.getExistCity().size() > 0) {
                r.getExistCity().keySet().forEach(key -> {
                    if (!allAlreadyCity.contains(key)) {
                        allAlreadyCity.add(key);
                    }
                });
            }
        });

        allAlreadyCity.forEach(key -> {
            refereeList.forEach(r -> {
                if (! r.getExistCity().containsKey(key)) {
                    alreadyCityMin.put(key, 0L);
                } else if (! alreadyCityMin.containsKey(key)) {
                    alreadyCityMin.put(key, r.getExistCity().get(key));
                } else {
                    Long min = alreadyCityMin.get(key);
                    if (min == 0) {
                        return;
                    }
                    Long target = r.getExistCity().get(key);
                    if (target < min) {
                        alreadyCityMin.put(key, target);
                    }
                }
            });
        });
        alreadyCityMin.forEach((key, value) -> {
            if (value == 0) {
                return;
            }

            refereeList.forEach(r -> {
                r.getExistCity().computeIfPresent(key, (k, v) -> v - value == 0 ? null: v - value);
            });
        });
    }

    /**
     * Removes shows with a blank code and referees with a blank name, such as empty spreadsheet
     * rows. It maps the region and level text to enums and calls init on each kept row.
     */
    private void buildShowRefereeParam(List<Show> showList, List<Referee> refereeList) {
        Iterator<Show> showIterator = showList.iterator();
        while(showIterator.hasNext()) {
            Show show = showIterator.next();
            if(StringUtils.isBlank(show.getCode())) {
                showIterator.remove();
                continue;
            }
            show.setRegion(ShowRegionEnum.getShowRegionByNameCn(show.getRegionStr()));
            show.init();
        }

        Iterator<Referee> refereeIterator = refereeList.iterator();
        while(refereeIterator.hasNext()) {
            Referee referee = refereeIterator.next();
            if(StringUtils.isBlank(referee.getName())) {
                refereeIterator.remove();
                continue;
            }
            referee.setLevel(RefereeLevelEnum.getRefereeLevelByName(referee.getLevelStr()));
            referee.init();
        }
    }

    /**
     * Greedy, randomized assignment that relaxes its rules step by step when a pass makes no
     * progress. It first checks total capacity: shows needing 6 and 6 referees against referees
     * offering 5 and 5 slots gives 10 < 12 and throws. It then groups shows by region code, where
     * any code outside 0 to 6 throws.
     */
    public static void delegateReferee(List<Show> showList, List<Referee> refereeList, List<Show> alreadyDelegateShowList) {
        int needDelegateCount = 0;
        for(Show show : showList) {
            needDelegateCount += show.getCount();
        }

        int refereePoolNum = 0;
        for(Referee referee : refereeList) {
            refereePoolNum += referee.getJoinCount();
        }

        if(refereePoolNum < needDelegateCount) {
            throw new ZAException(1, "犬展所需人数大于申报裁判数量");
        }

        Map<ShowRegionEnum, List<Show>> showMap = new HashMap<>(8);

        for(Show show : showList) {
            List<Show> list;
            switch (show.getRegion().getCode()) {
                case 0:
                    list = showMap.computeIfAbsent(ShowRegionEnum.NONE, k -> new ArrayList<>());
                    break;
                case 1:
                    list = showMap.computeIfAbsent(ShowRegionEnum.SouthChina, k -> new ArrayList<>());
                    break;
                case 2:
                    list = showMap.computeIfAbsent(ShowRegionEnum.NorthEast, k -> new ArrayList<>());
                    break;
                case 3:
                    list = showMap.computeIfAbsent(ShowRegionEnum.WestChina, k -> new ArrayList<>());
                    break;
                case 4:
                    list = showMap.computeIfAbsent(ShowRegionEnum.NorthChina, k -> new ArrayList<>());
                    break;
                case 5:
                    list = showMap.computeIfAbsent(ShowRegionEnum.EastChina, k -> new ArrayList<>());
                    break;
                case 6:
                    list = showMap.computeIfAbsent(ShowRegionEnum.CentralChina, k -> new ArrayList<>());
                    break;
                default:
                    throw new ZAException(1, "犬展信息有误：" + show.getCode() + "犬展大区为空");
            }
            list.add(show);
        }

        // Regions with shows are visited in descending order of show count, so the region with the
        // most shows is tried first for each referee.
        List<ShowRegionEnum>  regionList = showMap.entrySet().stream().filter(entry -> !CollectionUtils.isEmpty(entry.getValue())).sorted(Comparator.comparingInt((Map.Entry<ShowRegionEnum, List<Show>> a) -> a.getValue().size()).reversed()).map(Map.Entry::getKey).collect(Collectors.toList());

        int loopCount = 0;
        int delegateCount = 0;
        int currentDelegateCount = 0;

        // sortLevel picks the comparator. loopLevel 2 admits only A-level referees, 1 admits A and
        // B, and 0 admits all. conditionLevel 5 enforces every rule; each step down drops the city
        // rule, then region, seven-day, batch and group rules in turn.
        int sortLevel = 3;
        int loopLevel = 2;
        int conditionLevel = 5;

        boolean regionClear = false;

        while(delegateCount < needDelegateCount) {
            // Fails when the previous pass assigned nothing and both levels are already at 0,
            // meaning no further relaxation is possible.
            if(currentDelegateCount == 0 && loopLevel == 0 && conditionLevel == 0) {
                throw new ZAException(1, "排序数据过于极端导致无法排满犬展，请先重试。重试几次后均无法成功请联系技术部");
            }
            //本轮未委派成功时逐步放宽条件
            if(loopCount != 0 && currentDelegateCount == 0) {
                if(loopLevel > 0) {
                    loopLevel --;
                } else if(! regionClear) {
                    regionList.forEach(regionEnum -> {
                        // A region is removed from every referee's history only when no referee
                        // lacks it, i.e. when all of them have already worked there.
                        if(refereeList.stream().filter(referee -> referee.getExistRegion().keySet().stream().filter(regionEnum::equals).count() <= 0).count() <= 0) {
                            refereeList.forEach(referee -> {
                                if(referee.getExistRegion().get(regionEnum) != null) {
                                    referee.getExistRegion().remove(regionEnum);
                                }
                            });
                        }
                    });
                    regionClear = true;
                } else if(conditionLevel > 0) {
                    conditionLevel --;
                    loopLevel = 2;
                    regionClear = false;
                }
            }
            currentDelegateCount = 0;

            Comparator<Referee> comparator = null;
            switch (sortLevel) {
                case 1:
                    comparator = new RefereeLevelOneComparator();
                    break;
                case 2:
                    comparator = new RefereeLevelTwoComparator();
                    break;
                case 3:
                    comparator = new RefereeLevelThreeComparator();
                    break;
                default:
                    break;
            }

            for(Referee referee : refereeList) {
                referee.resetSort();
            }

            // Each referee's sort state is reset before sorting, and the list is re-sorted at the
            // start of every pass.
            refereeList.sort(comparator);

            for(int i = 0; i < refereeList.size(); i ++) {
                Referee referee = refereeList.get(i);
                // Skips referees with no remaining capacity, and those whose level is not yet
                // admitted by loopLevel.
                if(referee.getJoinCount() - referee.getDelegateCount() > 0) {
                    if(loopLevel == 2 && (referee.getLevel().getCode() == RefereeLevelEnum.B.getCode() || referee.getLevel().getCode() == RefereeLevelEnum.C.getCode())) {
                        continue;
                    } else if (loopLevel == 1 && (referee.getLevel().getCode() == RefereeLevelEnum.C.getCode())) {
                        continue;
                    }
                } else {
                    continue;
                }

                for(int j = 0; j < showMap.size(); j ++) {
                    ShowRegionEnum region = regionList.get(j);
                    List<Show> showPool = showMap.get(region);
                    // Shuffling each pool on every visit is the source of randomness that makes
                    // retries useful.
                    Collections.shuffle(showPool);
                    // The shuffled pool is tried while the referee has remaining capacity. The break
                    // after an assignment limits each referee to one show per region in each pass.
                    for(int k = 0; referee.getJoinCount() - referee.getDelegateCount() > 0 && k < showPool.size(); k ++) {
                        Show show = showPool.get(k);
                        //1、参加的犬展不冲突
                        if(show.getRefereeList() == null) {
                            show.setRefereeList(new ArrayList<>());
                        }
                        // Rule 1 is always enforced: the referee is skipped if any contest day is
                        // already among their busy days.
                        List<Date> contestDateList = DateUtils.getDayListBetweenTwoDays(show.getStartDate(), show.getEndDate());
                        if(referee.getExistDate() == null) {
                            referee.setExistDate(new ArrayList<>());
                        } else if(! Collections.disjoint(referee.getExistDate(), contestDateList)){
                            continue;
                        }

                        //2、新裁判不能超过2个
                        if("N".equals(referee.getNewFlag())) {
                            // Rule 2 is always enforced: once a show has two referees flagged "N",
                            // a third flagged referee is skipped.
                            long newCount = show.getRefereeList().stream().filter(r -> "N".equals(r.getNewFlag())).count();
                            if(newCount >= 2) {
                                continue;
                            }
                        }

                        //3、同组裁判不能同时出勤
                        if(conditionLevel > 0 && StringUtils.isNotBlank(referee.getGroup())) {
                            // Group members' busy days include the shows assigned to them earlier
                            // in this run, because each assignment adds its days below.
                            List<Referee> targetList = refereeList.stream().filter(target -> referee.getGroup().equals(target.getGroup())).filter(target -> !referee.getName().equals(target.getName())).collect(Collectors.toList());
                            if(targetList.size() > 0) {
                                if(contestDateList.stream().anyMatch(contestDate -> targetList.stream().anyMatch(target -> target.getExistDate().stream().anyMatch(targetDate -> targetDate.equals(contestDate))))) {
                                    continue;
                                }
                            }
                        }

                        //4、不能重复同一批次
                        if(conditionLevel > 1) {
                            // For every other show, from history or this import, that already
                            // holds this referee, this step counts how many of this show's
                            // referees plus the candidate are also there; Referee.equals decides
                            // the match. The candidate is skipped when that count exceeds half the
                            // required count using integer division: for a count of 6 the limit is
                            // 3, and for a count of 5 it is 2.
                            List<Referee> currentRefereeList = Stream.concat(show.getRefereeList().stream(), Stream.of(referee)).collect(Collectors.toList());
                            if(Stream.concat(alreadyDelegateShowList.stream(),showList.stream()).anyMatch(targetShow -> {
                                if(targetShow.getRefereeList() == null || targetShow.getCode().equals(show.getCode())
                                        || !targetShow.getRefereeList().contains(referee)) {
                                    return false;
                                }

                                List<Referee> targetRefereeList = targetShow.getRefereeList().stream().filter(currentRefereeList::contains).collect(Collectors.toList());
                                return targetRefereeList.size() > Math.floor(show.getCount() / 2);
                            })) {
                                continue;
                            }

                        }

                        //5、近七天不能出犬展
                        if(conditionLevel > 2) {
                            // Skips the referee if any busy day passes DateUtils.isBelongDayOffset
                            // against the start date with -7 or the end date with +7.
                            boolean before = false;
                            boolean after = false;
                            for(Date date : referee.getExistDate()) {
                                if (!before && DateUtils.isBelongDayOffset(date, show.getStartDate(), -7)) {
                                    before = true;
                                    continue;
                                }
                                if (!after && DateUtils.isBelongDayOffset(date, show.getEndDate(), 7)) {
                                    after = true;
                                }
                            }
                            if (before || after) {
                                continue;
                            }
                        }

                        //7、同区域不能多出
                        if(conditionLevel > 3) {
                            // A null map is replaced so the compute calls after assignment always
                            // have a map. Otherwise, any positive count left for this region
                            // blocks the referee.
                            if(referee.getExistRegion() == null) {
                                referee.setExistRegion(Maps.newHashMap());
                            } else {
                                Long value = referee.getExistRegion().get(show.getRegion());
                                if(value != null && value > 0) {
                                    continue;
                                }
                            }
                        }

                        //8、同城市不能多出
                        if(conditionLevel > 4) {
                            if(referee.getExistCity() == null) {
                                referee.setExistCity(Maps.newHashMap());
                            } else {
                                Long value = referee.getExistCity().get(show.getCity());
                                if(value != null && value > 0) {
                                    continue;
                                }
                            }
                        }

                        // Records the assignment. The show code is appended with a trailing comma,
                        // e.g. "S1," then "S1,S2,". The NONE region is never counted, and the
                        // contest days become busy days so later checks in this run see them.
                        show.getRefereeList().add(referee);
                        referee.setShows((referee.getShows() == null ? "" : referee.getShows()) + show.getCode() + ",");
                        referee.setDelegateCount(referee.getDelegateCount() + 1);
                        if(show.getRegion() != ShowRegionEnum.NONE) {
                            referee.getExistRegion().compute(show.getRegion(), (key, v) -> v == null ? 1 : v + 1);
                        }
                        referee.getExistCity().compute(show.getCity(), (key, v) -> v == null ? 1 : v + 1);
                        referee.getExistDate().addAll(contestDateList);
                        currentDelegateCount ++;
                        delegateCount ++;

                        // A full show leaves its pool, so it is never offered again in this
                        // attempt.
                        if(show.getRefereeList().size() >= show.getCount()) {
                            showPool.remove(show);
                        }
                        break;
                    }

                    // An empty region is dropped from both the map and the ordered list; j is
                    // decremented so the loop stays on the index that now holds the next region.
                    if(showPool.size() == 0) {
                        showMap.remove(region);
                        regionList.remove(region);
                        j --;
                    }
                }
            }
            // Relaxation only starts after the first pass, so the strictest pass always runs
            // first.
            loopCount ++;
        }
    }

    /**
     * Writes the given export rows as an Excel download through exportResult.
     */
    public void exportShowReferee(List<ShowExport> showList, HttpServletResponse response) throws IOException {
        exportResult(showList,response);
    }

}
