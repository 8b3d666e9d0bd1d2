/*
 * Builds a statistics page that totals count and money per accounting subject over a date range,
 * at one of three drill-down depths picked by the request's subject value. For each Caiwu row
 * matched by the filter, it calls QueryMemberDao.getSum with that row's sijiId and the date range.
 * It then folds the returned counts and summ into two maps: Tongji totals keyed by the child
 * level, and double totals keyed by the parent level. A second, ordered query lists every child
 * under its parent, so children with no sums still appear, grouped into mapz for the sidebar. The
 * static date helpers supply the default range and extra model values.
 */
package com.zalravan.oa.tongji.web;

import com.zalravan.oa.tongji.dao.QueryMemberDao;
import com.zalravan.oa.tongji.entity.Tongji;
import com.zalravan.oa.tongjis.dao.CaiwuDao;
import com.zalravan.oa.tongjis.entity.Caiwu;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.web.BaseController;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "${adminPath}/sys/tongji")
public class TongJiController extends BaseController {
	@Autowired
	private QueryMemberDao queryMemberDao;
	@Autowired
	private CaiwuDao caiwuDao;
	
	@RequestMapping(value = {"get", ""})
	public String list(Tongji tongji, HttpServletRequest request, HttpServletResponse response, Model model) {
		// The query starts empty; only the type and one level name are set on it below, so
		// findList receives just those values.
		Caiwu query=new Caiwu();
		//侧边栏数据
		Map<String,List<Tongji>> mapz = new LinkedHashMap<String,List<Tongji>>();
		//已有的tongji值
		Map<String,Tongji> map = new HashMap<String,Tongji>();
		//已有的tongji金额
		Map<String,Double> mapYiji = new HashMap<String,Double>();
		List<Caiwu> list = new ArrayList<Caiwu>();
		// Only a blank start time triggers the default, and then both ends are reset to the
		// current month; a supplied start keeps the supplied end, even if that end is blank.
		if(StringUtils.isBlank(tongji.getStartTime())) {
			tongji.setStartTime(fisrtDay());
			tongji.setEndTime(lastDay());
		}
		
		//判断不是全部 不是全国 设置Type
		if(null!=tongji.getType() && !tongji.getType().equals("0")) {
			query.setType(tongji.getType());
		}

		// A null subject, "1" and "2" all show the second-level view; "3" shows the third level;
		// any other value shows the fourth level.
		if(null==tongji.getSubject() || tongji.getSubject().equals("1") || tongji.getSubject().equals("2")) {
			//点击一级或二级科目  暂时传空值查询
			list = caiwuDao.findList(query);
			// "1" stands for no group started yet, so the first row opens a list without storing
			// an empty one.
			String erji = "1";
			List<Tongji> tongjilist1 = null;
			for (Caiwu caiwu : list) {
				// 根据sijiId查询sum
				Map sum = queryMemberDao.getSum(caiwu.getSijiId(), tongji.getStartTime(), tongji.getEndTime());
				// Children are totalled by erji and parents by yiji; getSum must return non-null
				// counts and summ, or toString throws NullPointerException.
				map.put(caiwu.getErji(),addErji(caiwu, map, sum));
				//传caiwu获取key，再查表，累加tongji值
				mapYiji.put(caiwu.getYiji(), addYiji(caiwu,mapYiji,sum));
			}
			List<Caiwu> list1 = caiwuDao.findByYiji();
			
			// Rows with the same yiji must arrive next to each other: each change of yiji stores
			// the finished list and starts a new one, and mapz.put replaces any earlier list under
			// the same key. Example: yiji A, A, B gives A with two items, then B with one.
			for (Caiwu caiwu : list1) {
				if (!erji.equals(caiwu.getYiji())) {
					if (!erji.equals("1")) {
						mapz.put(erji, tongjilist1);
					}
					tongjilist1 = new ArrayList<Tongji>();
					erji = caiwu.getYiji();
				}
				Tongji item = new Tongji();
				item.setName2(caiwu.getErji());
				// Children with no sum are still listed, but without money or count set.
				if(null != map.get(caiwu.getErji())) {
					item.setMoney(map.get(caiwu.getErji()).getMoney());
					item.setCount(map.get(caiwu.getErji()).getCount());
				}
				tongjilist1.add(item);
			}
			
			// Stores the last group; with no rows, this puts null under "1".
			mapz.put(erji, tongjilist1);
			model.addAttribute("type", "2");
		} else if(tongji.getSubject().equals("3")) {
			//点击三级科目
			if(null!=tongji.getName()) {
				// The clicked second-level name is used both on the sums query and in findByerji.
				query.setErji(tongji.getName());
			}
			list = caiwuDao.findList(query);
			String erji = "1";
			List<Tongji> tongjilist1 = null;
			for (Caiwu caiwu : list) {
				// 根据sijiId查询sum
				Map sum = queryMemberDao.getSum(caiwu.getSijiId(), tongji.getStartTime(), tongji.getEndTime());
				// The same folding one level down: sanji keys the child totals and erji keys the
				// parent totals.
				map.put(caiwu.getSanji(),addSanji(caiwu, map, sum));
				//传caiwu获取key，再查表，累加tongji值
				mapYiji.put(caiwu.getErji(), addErjis(caiwu,mapYiji,sum));
			}
			List<Caiwu> list1 = caiwuDao.findByerji(tongji.getName());
			for (Caiwu caiwu : list1) {
				if (!erji.equals(caiwu.getErji())) {
					if (!erji.equals("1")) {
						mapz.put(erji, tongjilist1);
					}
					tongjilist1 = new ArrayList<Tongji>();
					erji = caiwu.getErji();
				}
				Tongji item = new Tongji();
				item.setName2(caiwu.getSanji());
				if(null != map.get(caiwu.getSanji())) {
					item.setMoney(map.get(caiwu.getSanji()).getMoney());
					item.setCount(map.get(caiwu.getSanji()).getCount());
				}
				tongjilist1.add(item);
			}
			mapz.put(erji, tongjilist1);
			model.addAttribute("type", "2");
		} else {
			//点击四级 按名称设置sanji 展示下级科目
			if(null!=tongji.getName()) {
				query.setSanji(tongji.getName());
			}
			list = caiwuDao.findList(query);
			String sanji = "1";
			List<Tongji> tongjilist1 = null;
			for (Caiwu caiwu : list) {
				// 根据sijiId查询sum
				Map sum = queryMemberDao.getSum(caiwu.getSijiId(), tongji.getStartTime(), tongji.getEndTime());
				// addSiji keeps only the latest row for each siji, while addSijis still
				// accumulates per sanji.
				map.put(caiwu.getSiji(),addSiji(caiwu, map, sum));
				//传caiwu获取key，再查表，累加tongji值
				mapYiji.put(caiwu.getSanji(), addSijis(caiwu,mapYiji,sum));
			}
			List<Caiwu> list1 = caiwuDao.findBySanji(tongji.getName());
			for (Caiwu caiwu : list1) {
				if (!sanji.equals(caiwu.getSanji())) {
					if (!sanji.equals("1")) {
						mapz.put(sanji, tongjilist1);
					}
					tongjilist1 = new ArrayList<Tongji>();
					sanji = caiwu.getSanji();
				}
				Tongji item = new Tongji();
				item.setName2(caiwu.getSiji());
				if(null != map.get(caiwu.getSiji())) {
					item.setMoney(map.get(caiwu.getSiji()).getMoney());
					item.setCount(map.get(caiwu.getSiji()).getCount());
					// The charge is copied only when the fourth-level item has a sum.
					item.setSijicharge(caiwu.getSijicharge());
				}
				tongjilist1.add(item);
				// Because "4" is set inside the loop, it is set only when findBySanji returns at
				// least one row.
				model.addAttribute("type", "4");
			}
			mapz.put(sanji, tongjilist1);
		}
		model.addAttribute("mapz", mapz);
		// msgs holds the child-level Tongji map and mapYiji the parent-level double totals,
		// whichever level was shown.
		model.addAttribute("msgs", map);
		model.addAttribute("tongji", tongji);
		model.addAttribute("mapYiji", mapYiji);
		// These defaults are recomputed here, separately from the start and end times used for the
		// query.
		model.addAttribute("firstDay", fisrtDay());
		model.addAttribute("lastDay", lastDay());
		model.addAttribute("firstYear", getCurrYearFirst());
		return "oa/tongji/tongji1";
	}
	
	/**
	 * Adds one row's sum to the running total for its erji. Example: stored count "3" and money
	 * "10.5", plus counts 2 and summ 4.5, gives "5" and "15.0". Counts must parse as int and money
	 * as a decimal number.
	 */
	public Tongji addErji(Caiwu caiwu,Map<String,Tongji> totals,Map sum ){
		Tongji result = new Tongji();
		result.setName(caiwu.getErji());
		Tongji tong=totals.get(caiwu.getErji());
		if(tong !=null){
			int oldCount=Integer.valueOf(tong.getCount());
			int newCount=Integer.valueOf(sum.get("counts").toString());
			result.setCount(String.valueOf(oldCount+newCount));
			BigDecimal oldmoney=new BigDecimal(tong.getMoney());
			BigDecimal newMoney=new BigDecimal(sum.get("summ").toString());
			result.setMoney(oldmoney.add(newMoney).toPlainString());
		}else{
			result.setCount(sum.get("counts").toString());
			result.setMoney(sum.get("summ").toString());
		}
		return result;
	}
	
	/**
	 * Accumulates exactly as addErji does, but keyed by sanji.
	 */
	public Tongji addSanji(Caiwu caiwu,Map<String,Tongji> totals,Map sum ){
		Tongji result = new Tongji();
		result.setName(caiwu.getSanji());
		Tongji tong=totals.get(caiwu.getSanji());
		if(tong !=null){
			int oldCount=Integer.valueOf(tong.getCount());
			int newCount=Integer.valueOf(sum.get("counts").toString());
			result.setCount(String.valueOf(oldCount+newCount));
			BigDecimal oldmoney=new BigDecimal(tong.getMoney());
			BigDecimal newMoney=new BigDecimal(sum.get("summ").toString());
			result.setMoney(oldmoney.add(newMoney).toPlainString());
		}else{
			result.setCount(sum.get("counts").toString());
			result.setMoney(sum.get("summ").toString());
		}
		return result;
	}
	
	/**
	 * Ignores totals and returns only this row's sum, so a repeated siji replaces its earlier
	 * entry instead of adding to it.
	 */
	public Tongji addSiji(Caiwu caiwu,Map<String,Tongji> totals,Map sum ){
		Tongji result = new Tongji();
		result.setName(caiwu.getSiji());

		result.setCount(sum.get("counts").toString());
		result.setMoney(sum.get("summ").toString());

		return result;
	}
	//一级科目对应的金额累加
	public double addYiji(Caiwu caiwu,Map<String,Double> totals,Map sum )
	{
		// Money is added as double, unlike the BigDecimal child totals; example: a stored 10.5
		// plus summ 4.5 returns 15.0.
		Double money=totals.get(caiwu.getYiji());
		if(null!=money) {
			return Double.valueOf(sum.get("summ").toString())+money;
		}
		else {
			return Double.valueOf(sum.get("summ").toString());
		}
	}
	
	/**
	 * The same parent total as addYiji, keyed by erji for the third-level view.
	 */
	public double addErjis(Caiwu caiwu,Map<String,Double> totals,Map sum )
	{
		Double money=totals.get(caiwu.getErji());
		if(null!=money) {
			return Double.valueOf(sum.get("summ").toString())+money;
		}
		else {
			return Double.valueOf(sum.get("summ").toString());
		}
	}
	
	/**
	 * The same parent total as addYiji, keyed by sanji for the fourth-level view.
	 */
	public double addSijis(Caiwu caiwu,Map<String,Double> totals,Map sum )
	{
		Double money=totals.get(caiwu.getSanji());
		if(null!=money) {
			return Double.valueOf(sum.get("summ").toString())+money;
		}
		else {
			return Double.valueOf(sum.get("summ").toString());
		}
	}
	/**
	 * 获取当月第一天
	 * @return
	 */
	public static String fisrtDay() {  
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");  
        Calendar ca = Calendar.getInstance();
        // The time fields keep the current time, but only the yyyy-MM-dd date part is formatted.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMinimum(Calendar.DAY_OF_MONTH));  
        String lastDay = format.format(ca.getTime());
        return lastDay;
    } 
    /**
     * 获取当月最后一天
     * @return
     */
    public static String lastDay() {  
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");  
        Calendar ca = Calendar.getInstance();  
        // getActualMaximum depends on the current month and year, so February gives 28 or 29.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));  
        String lastDay = format.format(ca.getTime());
        return lastDay;
    }     
    
	/**
	 * 获取今年第一天日期
	 * @return
	 */
	public static String getCurrYearFirst() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar currCal = Calendar.getInstance();
		int currentYear = currCal.get(Calendar.YEAR);
		// Formats midnight on the first day of the current year.
		return sdf.format(getYearFirst(currentYear));
	}
	/**
	 * 获取某年第一天日期
	 * @param year 年份
	 * @return Date
	 */
	public static Date getYearFirst(int year) {
		Calendar calendar = Calendar.getInstance();
		// clear resets every field, so only the year is set and the result falls on the first day
		// at midnight in the default time zone; without it, the current month, day and time would
		// remain.
		calendar.clear();
		calendar.set(Calendar.YEAR, year);
		Date currYearFirst = calendar.getTime();
		return currYearFirst;
	}
	 
}
