/*
 * Assigns referees to grooming shows from an uploaded two-sheet workbook, and also serves a
 * fill-in template and exports the result. The import path runs in this order: clean the rows,
 * load earlier delegations from the log service, then run a reset-and-assign pass that is retried
 * when it throws. The assignment pass fills every show's seat count from the referees' joinCount
 * capacity. It starts with strict rules and drops them one at a time when a full pass places
 * nobody. Show and Referee objects are shared, mutable state across all these steps, so each retry
 * must first reset them in prepareData.
 */
package com.zalravan.oa.groomerRefereeDelegate.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.groomerRefereeDelegate.entity.GroomerRefereeDelegateLog;
import com.zalravan.oa.groomerRefereeDelegate.vo.GroomerRefereeVo;
import com.zalravan.oa.showRefereeDelegate.comparator.RefereeLevelOneComparator;
import com.zalravan.oa.showRefereeDelegate.comparator.RefereeLevelThreeComparator;
import com.zalravan.oa.showRefereeDelegate.comparator.RefereeLevelTwoComparator;
import com.zalravan.oa.showRefereeDelegate.entity.Referee;
import com.zalravan.oa.showRefereeDelegate.entity.RefereeLevelEnum;
import com.zalravan.oa.showRefereeDelegate.entity.Show;
import com.zalravan.oa.showRefereeDelegate.entity.ShowExport;
import com.zalravan.oa.showRefereeDelegate.entity.ShowRegionEnum;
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
 * Transactions are read-only; nothing here writes through the log service, which is only queried
 * for earlier delegations.
 */
@Service
@Transactional(readOnly = true)
public class GroomerRefereeDelegateService {

    private final Logger logger = LoggerFactory.getLogger(GroomerRefereeDelegateService.class);

    /**
     * Supplies the earlier delegations that seed each referee's busy dates, city and region counts
     * and panel-overlap history.
     */
    @Autowired
    private GroomerRefereeDelegateLogService groomerRefereeDelegateLogService;

    /**
     * 导入模板下载
     *
     * @param response
     * @throws IOException
     */
    public void importFileTemplate(HttpServletResponse response) throws IOException {
        // The template has one sample row per sheet: shows on sheet 0 and referees on sheet 1,
        // matching the sheet indexes read back in importGroomerReferee.
        String fileName = "美容活动裁判导入模板.xlsx";
        List<Show> groomerShowList = Lists.newArrayList();
        Show groomerShow = new Show();
        groomerShow.setCode("202110");
        groomerShow.setCount(6);
        groomerShow.setRegionStr("华北");
        groomerShow.setStartDate(new Date());
        groomerShow.setEndDate(new Date());
        groomerShow.setCity("石家庄");
        groomerShow.setProvince("河北");
        groomerShowList.add(groomerShow);
        List<Referee> refereeList = Lists.newArrayList();
        Referee referee = new Referee();
        referee.setName("张三");
        referee.setLevelStr("A");
        referee.setJoinCount(6);
        // Leave format parsed in prepareData: comma-separated entries, each either a single date
        // or a start and end date joined by "&", which expands to every day in that range.
        referee.setLeaveStr("2021-06-26&2021-07-11,2021-06-05&2021-06-20");
        // Only the exact value "N" marks a new referee during assignment, so this sample text must
        // be replaced or cleared by the user.
        referee.setNewFlag("如是新进审查员则填N，否则为空");
        refereeList.add(referee);
        ExportExcel exportExcel = new ExportExcel("美容活动导入模板", Show.class, 2);
        exportExcel.setDataList(groomerShowList, 0);
        exportExcel.addSheet("裁判导入模板", Referee.class);
        exportExcel.setDataList(refereeList, 1);
        exportExcel.write(response, fileName).dispose();
    }

    /**
     * 导入美容活动与裁判
     *
     * @param file
     * @param model
     */
    public void importGroomerReferee(MultipartFile file, Model model) throws InterruptedException, IOException, InvalidFormatException, IllegalAccessException, InstantiationException {
        // Both sheets come from the same upload: index 0 becomes shows and index 1 becomes
        // referees, with the same second argument of 1 passed for each.
        ImportExcel groomerShowIe = new ImportExcel(file, 1, 0);
        List<Show> groomerShowList = groomerShowIe.getDataList(Show.class);
        ImportExcel refereeIe = new ImportExcel(file, 1, 1);
        List<Referee> refereeList = refereeIe.getDataList(Referee.class);
        // 构造美容活动和装配信息
        buildGroomerShowRefereeParam(groomerShowList, refereeList);
        // 获取已经装配裁判的美容活动
        List<Show> alreadyDelegateGroomerShowList = buildAlreadyDelegateGroomerShow();
        // delegateReferee shuffles show pools, so each attempt can give a different outcome;
        // prepareData resets all state first so a failed attempt leaves nothing behind.
        int loopCount = 0;
        while (loopCount < 1000) {
            try {
                // 准备数据
                prepareData(groomerShowList, refereeList, alreadyDelegateGroomerShowList);
                // 开始委派
                delegateReferee(groomerShowList, refereeList, alreadyDelegateGroomerShowList);
                break;
            } catch (ZAException ze) {
                logger.debug("第" + (loopCount + 1) + "次执行失败：" + ze.getMessage());
                // Failures are only logged until the 1000th attempt (loopCount 999), whose
                // exception reaches the caller.
                if (loopCount == 999) {
                    throw ze;
                }
                loopCount++;
            }
        }
        // 美容活动防止相同裁判靠前
        randomChildGroomerShowReferee(groomerShowList);
        // 构造vo
        buildVo(groomerShowList, model);
        // The export rows are put into the model as JSON, and exportGroomerShowReferee receives
        // them back for download.
        List<ShowExport> exportList = buildGroomerShowExportList(groomerShowList);
        model.addAttribute("exportList", JSONUtils.toJSON(exportList));
        Thread.sleep(5000);
    }

    /**
     * 构建已委派给裁判的美容活动
     *
     * @return
     */
    private List<Show> buildAlreadyDelegateGroomerShow() {
        GroomerRefereeDelegateLog search = new GroomerRefereeDelegateLog();
        // Only log entries from a fixed start date onward count as earlier delegations.
        search.setStartDate(DateUtils.parseDate("2023-01-01"));
        List<GroomerRefereeDelegateLog> delegateLogList = groomerRefereeDelegateLogService.findList(search);
        // Each log entry becomes a Show, so it can be matched by referee name, date range, city
        // and region like the imported shows.
        return delegateLogList.stream().map(Show::new).collect(Collectors.toList());
    }

    /**
     * Runs after assignment, so it changes only the order of names on each show, not who was
     * assigned.
     */
    private void randomChildGroomerShowReferee(List<Show> groomerShowList) {
        groomerShowList.forEach(groomerShow -> Collections.shuffle(groomerShow.getRefereeList()));
    }

    private void buildVo(List<Show> groomerShowList, Model model) {
        List<GroomerRefereeVo> voList = groomerShowList.stream().map(groomerShow -> {
            GroomerRefereeVo vo = new GroomerRefereeVo(groomerShow);
            // Names are joined with commas in the order left by the shuffle.
            vo.setReferee(groomerShow.getRefereeList().stream().map(Referee::getName).collect(Collectors.joining(",")));
            return vo;
        }).collect(Collectors.toList());
        model.addAttribute("groomerShowList", voList);
    }

    /**
     * Writes a single sheet of ShowExport rows to the response and disposes the workbook
     * afterwards.
     */
    private void exportResult(List<ShowExport> resultList, HttpServletResponse response) throws IOException {
        String fileName = "美容活动裁判委派结果.xlsx";
        ExportExcel exportExcel = new ExportExcel("美容活动裁判委派结果", ShowExport.class, 2);
        exportExcel.setDataList(resultList, 0);
        exportExcel.write(response, fileName).dispose();
    }

    private List<ShowExport> buildGroomerShowExportList(List<Show> groomerShowList) {
        List<ShowExport> resultList = Lists.newArrayList();
        for (Show groomerShow : groomerShowList) {
            // One export row per show, in the order of groomerShowList.
            ShowExport export = new ShowExport(groomerShow);
            resultList.add(export);
        }
        return resultList;
    }

    /**
     * 准备数据
     *
     * @param groomerShowList
     * @param refereeList
     * @param alreadyDelegateGroomerShowList
     */
    private void prepareData(List<Show> groomerShowList, List<Referee> refereeList, List<Show> alreadyDelegateGroomerShowList) {
        // 美容活动数据初始化
        groomerShowList.forEach(groomerShow -> {
            // Clears assignments left by a failed attempt, because delegateReferee appends to
            // these lists.
            groomerShow.init();
            if (groomerShow.getRefereeList() != null) groomerShow.getRefereeList().clear();
        });
        // 裁判数据初始化
        refereeList.forEach(referee -> {
            // Shows, delegate count and busy data are rebuilt from scratch, so a retry starts from
            // only the earlier delegations and leave days.
            referee.init();
            referee.setShows(null);
            referee.setDelegateCount(0);
            // 获取已经存在日期
            // 从已经提交的美容活动中提取已存在的日期
            List<Date> existDate = alreadyDelegateGroomerShowList.stream()
                    .filter(show -> show.getRefereeList().stream().anyMatch(oldReferee -> referee.getName().equals(oldReferee.getName())))
                    .flatMap(show -> DateUtils.getDayListBetweenTwoDays(show.getStartDate(), show.getEndDate()).stream()).collect(Collectors.toList());
            // Example: "a&b,c" yields every day from a to b plus day c; these join the days of the
            // referee's earlier shows in existDate.
            if (!StringUtils.isBlank(referee.getLeaveStr())) {
                String[] leaveDateStrs = referee.getLeaveStr().split(",");
                List<Date> leaveDate = Stream.of(leaveDateStrs).flatMap((String s) -> {
                    String[] dateStrs = s.split("&");
                    if (dateStrs.length == 1) {
                        return Stream.of(DateUtils.parseDate(dateStrs[0]));
                    } else {
                        return DateUtils.getDayListBetweenTwoDays(DateUtils.parseDate(dateStrs[0]), DateUtils.parseDate(dateStrs[1])).stream();
                    }
                }).collect(Collectors.toList());
                existDate = Stream.concat(existDate.stream(), leaveDate.stream()).collect(Collectors.toList());
            }
            referee.setExistDate(existDate);
            // 从已经提交的美容活动中提取城市信息
            Map<String, Long> existCity = alreadyDelegateGroomerShowList.stream()
                    .filter(show -> show.getRefereeList().stream().anyMatch(oldReferee -> referee.getName().equals(oldReferee.getName())))
                    .map(Show::getCity).collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
            // Counts earlier shows per city for this referee, for example two earlier shows in one
            // city give that city a count of 2; regions below are counted the same way.
            referee.setExistCity(existCity);
            // 从已经提交的美容活动中提取区域信息
            Map<ShowRegionEnum, Long> existRegion = alreadyDelegateGroomerShowList.stream()
                    .filter(show -> show.getRefereeList().stream().anyMatch(oldReferee -> referee.getName().equals(oldReferee.getName())))
                    .map(Show::getRegion).collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
            referee.setExistRegion(existRegion);
            // Two referees matched by fixed names share group "1", so the group rule in
            // delegateReferee keeps them off shared dates.
            if ("陈默".equals(referee.getName()) || "孙立".equals(referee.getName())) {
                referee.setGroup("1");
            }
        });
        // 按所有裁判共有的最小次数抵减已存在的区域和城市计数
        removeDuplicateArea(refereeList);
    }

    /**
     * 按所有裁判共有的最小次数抵减已存在的区域和城市计数，计数归零的项被移除
     *
     * @param refereeList
     */
    private void removeDuplicateArea(List<Referee> refereeList) {
        // Collects every region that any referee has a count for, each region listed once.
        List<ShowRegionEnum> allAlreadyRegion = Lists.newArrayList();
        Map<ShowRegionEnum, Long> alreadyRegionMin = Maps.newHashMap();
        refereeList.forEach(r -> {
            if (r != null && r.getExistRegion() != null && r.getExistRegion().size() > 0) {
                r.getExistRegion().keySet().forEach(key -> {
                    if (!allAlreadyRegion.contains(key)) {
                        allAlreadyRegion.add(key);
                    }
                });
            }
        });
        // The minimum is 0 if any referee lacks the region. For example, counts of 3 and 2 give a
        // minimum of 2, but 3, 2 and a missing entry give 0.
        allAlreadyRegion.forEach(key -> {
            refereeList.forEach(r -> {
                if (!r.getExistRegion().containsKey(key)) {
                    alreadyRegionMin.put(key, 0L);
                } else {
                    if (!alreadyRegionMin.containsKey(key)) {
                        alreadyRegionMin.put(key, r.getExistRegion().get(key));
                    } else {
                        Long min = alreadyRegionMin.get(key);
                        // Once a region's minimum is 0 it stays 0, whatever the later referees
                        // hold.
                        if (min == 0) return;
                        Long target = r.getExistRegion().get(key);
                        if (target < min) {
                            alreadyRegionMin.put(key, target);
                        }
                    }
                }
            });
        });
        // Subtracts the shared minimum from every referee, so only counts above the common
        // baseline block a region. With a minimum of 2, counts 3 and 2 become 1 and removed.
        alreadyRegionMin.forEach((key, value) -> {
            if (value == 0) return;
            refereeList.forEach(r -> {
                // Returning null makes computeIfPresent delete the entry, so a count that reaches
                // zero disappears instead of staying as 0.
                r.getExistRegion().computeIfPresent(key, (k, v) -> v - value == 0 ? null : v - value);
            });

        });
        // The same minimum-and-subtract steps, applied to city counts.
        List<String> allAlreadyCity = Lists.newArrayList();
        Map<String, Long> alreadyCityMin = Maps.newHashMap();
        refereeList.forEach(r -> {
            if (r != null && r.getExistCity() != null && r.getExistCity().size() > 0) {
                r.getExistCity().keySet().forEach(key -> {
                    if (!allAlreadyCity.contains(key)) {
                        allAlreadyCity.add(key);
                    }
                });
            }
        });
        allAlreadyCity.forEach(key -> {
            refereeList.forEach(r -> {
                if (!r.getExistCity().containsKey(key)) {
                    alreadyCityMin.put(key, 0L);
                } else {
                    if (!alreadyCityMin.containsKey(key)) {
                        alreadyCityMin.put(key, r.getExistCity().get(key));
                    } else {
                        Long min = alreadyCityMin.get(key);
                        if (min == 0) return;
                        Long target = r.getExistCity().get(key);
                        if (target < min) {
                            alreadyCityMin.put(key, target);
                        }
                    }
                }
            });
        });
        alreadyCityMin.forEach((key, value) -> {
            if (value == 0) return;
            refereeList.forEach(r -> {
                r.getExistCity().computeIfPresent(key, (k, v) -> v - value == 0 ? null : v - value);
            });
        });
    }

    /**
     * 构造美容活动和裁判参数
     *
     * @param showList
     * @param refereeList
     */
    private void buildGroomerShowRefereeParam(List<Show> showList, List<Referee> refereeList) {
        // 构造美容活动
        Iterator<Show> showIterator = showList.iterator();
        while (showIterator.hasNext()) {
            Show show = showIterator.next();
            // Rows with a blank code are dropped, so trailing empty spreadsheet rows never become
            // shows.
            if (StringUtils.isBlank(show.getCode())) {
                showIterator.remove();
                continue;
            }
            // Converts the region text into the enum that delegateReferee groups shows by.
            show.setRegion(ShowRegionEnum.getShowRegionByNameCn(show.getRegionStr()));
            show.init();
        }
        // 构造裁判
        Iterator<Referee> refereeIterator = refereeList.iterator();
        while (refereeIterator.hasNext()) {
            Referee referee = refereeIterator.next();
            // Rows with a blank name are dropped in the same way before the level text is
            // converted.
            if (StringUtils.isBlank(referee.getName())) {
                refereeIterator.remove();
                continue;
            }
            referee.setLevel(RefereeLevelEnum.getRefereeLevelByName(referee.getLevelStr()));
            referee.init();
        }
    }

    /**
     * Fills each show up to its count in repeated passes over the referees. Every assignment
     * updates the referee's busy dates, region and city counts, so later checks in the same pass
     * see it. The method returns when the number of assignments reaches the total seats, or throws
     * ZAException if capacity is short, a region code is unknown or every relaxation level is used
     * up.
     */
    public static void delegateReferee(List<Show> showList, List<Referee> refereeList, List<Show> alreadyDelegateGroomerShowList) {
        // 对象池需求量
        int needDelegateCount = 0;
        // Example: shows needing 6 and 4 seats need 10, so three referees with joinCount 3 (9 in
        // total) fail the check below.
        for (Show show : showList) {
            needDelegateCount += show.getCount();
        }
        // 对象池数量
        int refereePoolNum = 0;
        for (Referee referee : refereeList) {
            refereePoolNum += referee.getJoinCount();
        }
        // 对象池需求量大于对象池数量
        if (refereePoolNum < needDelegateCount) {
            throw new ZAException(1, "美容活动所需人数大于申报裁判数量");
        }
        // 以区域为单位的活动
        Map<ShowRegionEnum, List<Show>> showMap = new HashMap<>(8);
        for (Show show : showList) {
            List<Show> list;
            // Shows are grouped by region code 0 to 6; any other code aborts the pass with the
            // show's code in the message.
            switch (show.getRegion().getCode()) {
                case 1:
                    list = showMap.computeIfAbsent(ShowRegionEnum.SouthChina, k1 -> new ArrayList<>());
                    break;
                case 2:
                    list = showMap.computeIfAbsent(ShowRegionEnum.NorthEast, k1 -> new ArrayList<>());
                    break;
                case 3:
                    list = showMap.computeIfAbsent(ShowRegionEnum.WestChina, k1 -> new ArrayList<>());
                    break;
                case 4:
                    list = showMap.computeIfAbsent(ShowRegionEnum.NorthChina, k1 -> new ArrayList<>());
                    break;
                case 5:
                    list = showMap.computeIfAbsent(ShowRegionEnum.EastChina, k1 -> new ArrayList<>());
                    break;
                case 6:
                    list = showMap.computeIfAbsent(ShowRegionEnum.CentralChina, k1 -> new ArrayList<>());
                    break;
                case 0:
                    list = showMap.computeIfAbsent(ShowRegionEnum.NONE, k1 -> new ArrayList<>());
                    break;
                default:
                    throw new ZAException(1, "美容活动信息有误：" + show.getCode() + "美容活动大区为空");
            }
            list.add(show);
        }
        // 按区域内活动数量从多到少排列区域
        List<ShowRegionEnum> regionList = showMap.entrySet().stream().filter(entry -> !CollectionUtils.isEmpty(entry.getValue())).sorted(Comparator.comparingInt((Map.Entry<ShowRegionEnum, List<Show>> a) -> a.getValue().size()).reversed()).map(Map.Entry::getKey).collect(Collectors.toList());
        // regionList, built just above, orders regions by how many shows they hold, largest first;
        // for example a region with 3 shows is visited before one with 1.
        int loopCount = 0;
        int delegateCount = 0;
        int currentDelegateCount = 0;
        // Never reassigned here, so the level-three comparator is always the one used.
        int sortLevel = 3;
        // loopLevel controls which referee levels are allowed: 2 allows A only, 1 allows A and B,
        // 0 allows all. conditionLevel is the number of placement rules still applied.
        int loopLevel = 2;
        int conditionLevel = 5;
        boolean regionClear = false;
        while (!(delegateCount >= needDelegateCount)) {
            // Throws only after a pass that placed nobody with every level already relaxed, so no
            // further change could help.
            if (currentDelegateCount == 0 && loopLevel == 0 && conditionLevel == 0) {
                throw new ZAException(1, "排序数据过于极端导致无法排满美容活动，请先重试。重试几次后均无法成功请联系技术部");
            }
            // After a pass that placed nobody, the next step is taken in order. First loopLevel
            // drops from 2 to 0. Then region counts are cleared once. Then one rule is dropped and
            // loopLevel goes back to 2. From 5, the city rule goes first, then region, then the
            // 7-day gap, then panel overlap, then group.
            if (loopCount != 0 && currentDelegateCount == 0) {
                if (loopLevel > 0) {
                    loopLevel--;
                } else if (!regionClear) {
                    regionList.forEach(regionEnum -> {
                        // 获取没有该地区记录的裁判
                        List<Referee> regionReferee = refereeList.stream().filter(referee -> referee.getExistRegion().keySet().stream().filter(regionEnum::equals).count() <= 0).collect(Collectors.toList());
                        if (regionReferee.size() <= 0) {
                            // 清空裁判地区活动数
                            refereeList.forEach(referee -> {
                                if (referee.getExistRegion().get(regionEnum) != null) referee.getExistRegion().remove(regionEnum);
                            });
                        }
                    });
                    regionClear = true;
                } else if (conditionLevel > 0) {
                    conditionLevel--;
                    loopLevel = 2;
                    regionClear = false;
                }
            }
            // Reset each pass; it is the counter that the relaxation ladder above checks.
            currentDelegateCount = 0;
            // 根据优先级的作用排序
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
            // Each referee's sort state is reset before the comparator orders the list.
            for (Referee referee : refereeList) {
                referee.resetSort();
            }
            refereeList.sort(comparator);
            for (int i = 0; i < refereeList.size(); i++) {
                Referee referee = refereeList.get(i);
                // 已无剩余可委派次数，跳过
                if (!(referee.getJoinCount() - referee.getDelegateCount() > 0)) {
                    continue;
                }
                // 迭代页数为2且审查员等级为B、C，跳过
                if (loopLevel == 2 && (referee.getLevel().getCode() == RefereeLevelEnum.B.getCode() || referee.getLevel().getCode() == RefereeLevelEnum.C.getCode())) {
                    continue;
                }
                // 迭代页数为1且审查员等级为C，跳过
                if (loopLevel == 1 && referee.getLevel().getCode() == RefereeLevelEnum.C.getCode()) {
                    continue;
                }

                // regions are visited in regionList order; each region can give this referee at
                // most one show per pass.
                for (int j = 0; j < showMap.size(); j++) {
                    ShowRegionEnum region = regionList.get(j);
                    List<Show> showPool = showMap.get(region);
                    // Shuffling the pool makes the choice among equal candidates random, which is
                    // why a retry from importGroomerReferee can succeed.
                    Collections.shuffle(showPool);
                    // The k loop runs over the whole pool while the referee has remaining
                    // capacity. Because of the break below, at most one show is taken per region.
                    for (int k = 0; referee.getJoinCount() - referee.getDelegateCount() > 0 && k < showPool.size(); k++) {
                        Show show = showPool.get(k);
                        if (show.getRefereeList() == null) {
                            show.setRefereeList(new ArrayList<>());
                        }
                        // 由于裁判信息已经清空，所以现在只需要判断裁判本次参加的美容活动是否在自己已存在日期中
                        List<Date> contestDateList = DateUtils.getDayListBetweenTwoDays(show.getStartDate(), show.getEndDate());
                        // An absent date list is replaced with an empty one so that later addAll
                        // works, and in that case no clash check is made.
                        if (referee.getExistDate() == null) {
                            referee.setExistDate(new ArrayList<>());
                        } else if (!Collections.disjoint(referee.getExistDate(), contestDateList)) {
                            continue;
                        }
                        // 每个活动最多分配两个新人
                        if ("N".equals(referee.getNewFlag())) {
                            long newCount = show.getRefereeList().stream().filter(r -> "N".equals(r.getNewFlag())).count();
                            if (newCount >= 2) {
                                continue;
                            }
                        }
                        // 同组裁判不安排在同一日期
                        if (conditionLevel > 0 && StringUtils.isNotBlank(referee.getGroup())) {
                            List<Referee> targetList = refereeList.stream().filter(referee1 -> referee.getGroup().equals(referee1.getGroup())).filter(referee1 -> !referee.getName().equals(referee1.getName())).collect(Collectors.toList());
                            if (targetList.size() > 0) {
                                if (contestDateList.stream().anyMatch(date1 -> targetList.stream().anyMatch(referee1 -> referee1.getExistDate().stream().anyMatch(date2 -> date2.equals(date1))))) {
                                    continue;
                                }
                            }
                        }
                        // 同台比对
                        if (conditionLevel > 1) {
                            // 本台循环临时全量台裁判数
                            List<Referee> currentRefereeList = Stream.concat(show.getRefereeList().stream(), Stream.of(referee)).collect(Collectors.toList());
                            // 当前活动中存在已出现在其他美容活动超过半数裁判，该活动不推荐
                            if (Stream.concat(alreadyDelegateGroomerShowList.stream(), showList.stream()).anyMatch(targetShow -> {
                                if (targetShow.getRefereeList() == null || targetShow.getCode().equals(show.getCode()) || !targetShow.getRefereeList().contains(referee))
                                    return false;
                                // 一个活动中已存在的裁判集
                                List<Referee> targetRefereeList = targetShow.getRefereeList().stream().filter(currentRefereeList::contains).collect(Collectors.toList());
                                return targetRefereeList.size() > Math.floor(show.getCount() / 2);
                            })) {
                                continue;
                            }
                        }
                        // 已有日期是否落在活动前后7天内
                        if (conditionLevel > 2) {
                            boolean before = false;
                            boolean after = false;
                            for (Date date : referee.getExistDate()) {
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
                        // 区域比对
                        if (conditionLevel > 3) {
                            if (referee.getExistRegion() == null) {
                                referee.setExistRegion(Maps.newHashMap());
                            } else {
                                Long value = referee.getExistRegion().get(show.getRegion());
                                if (value != null && value > 0) {
                                    continue;
                                }
                            }
                        }
                        // 城市比对
                        if (conditionLevel > 4) {
                            if (referee.getExistCity() == null) {
                                referee.setExistCity(Maps.newHashMap());
                            } else {
                                Long value = referee.getExistCity().get(show.getCity());
                                if (value != null && value > 0) {
                                    continue;
                                }
                            }
                        }
                        // The referee is recorded on the show, and the show code is appended to
                        // the referee's comma-terminated list of shows.
                        show.getRefereeList().add(referee);
                        // 添加裁判已出席展会
                        referee.setShows((referee.getShows() == null ? "" : referee.getShows()) + show.getCode() + ",");
                        // 计数
                        referee.setDelegateCount(referee.getDelegateCount() + 1);
                        // NONE shows are never counted by region, but their city still counts.
                        if (show.getRegion() != ShowRegionEnum.NONE) {
                            referee.getExistRegion().compute(show.getRegion(), (key, v) -> v == null ? 1L : v + 1);
                        }
                        referee.getExistCity().compute(show.getCity(), (key, v) -> v == null ? 1L : v + 1);
                        // 添加裁判本次参加的美容活动日期
                        referee.getExistDate().addAll(contestDateList);
                        currentDelegateCount++;
                        delegateCount++;
                        // 美容活动装配人数达标，则移除展会对象池
                        if (show.getRefereeList().size() >= show.getCount()) {
                            showPool.remove(show);
                        }
                        // The break stops after one placement, leaving this referee's other
                        // capacity for later regions and passes.
                        break;
                    }
                    // 区域内活动已全部装配完毕，则移除该区域
                    if (showPool.size() == 0) {
                        showMap.remove(region);
                        regionList.remove(region);
                        j--;
                    }
                }
            }
            // Counts passes; the relaxation ladder starts only after the first pass.
            loopCount++;
        }
    }

    /**
     * 导出美容活动与裁判信息
     *
     * @param groomerShowList
     * @param response
     */
    public void exportGroomerShowReferee(List<ShowExport> groomerShowList, HttpServletResponse response) throws IOException {
        // Receives the rows built by buildGroomerShowExportList after they were sent to the page
        // as JSON.
        exportResult(groomerShowList, response);
    }
}
