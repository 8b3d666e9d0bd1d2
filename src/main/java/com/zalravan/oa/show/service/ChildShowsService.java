/*
 * Imports show data from a spreadsheet and saves it as main shows, each holding child shows, and
 * also serves single-record lookups and updates. An import reads rows with ImportExcel and checks
 * and translates them in groupingChildShows. Rows are grouped by the first seven characters of the
 * show code, each group becomes one MainShows, and every group then goes through
 * saveMainShows(MainShows). That method sets the top-of-page time and the date range, saves the
 * main show and its child shows, and for professional shows syncs the judge list.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.show.dao.ChildShowsDao;
import com.zalravan.oa.show.dao.ShowApplyDao;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.show.entity.ShowMainJudgeInfo;
import com.zalravan.util.DateUtils;
import com.thinkgem.jeesite.common.beanvalidator.BeanValidators;
import com.thinkgem.jeesite.common.persistence.BaseEntity;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.validation.Validator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
@Transactional(readOnly = true)
public class ChildShowsService extends CrudService<ChildShowsDao, ChildShows> {
	
	/**
	 * Used by groupingChildShows to run bean validation on each imported row before any dictionary
	 * lookups.
	 */
	@Autowired
	protected Validator validator;
	
	@Autowired
    private MainShowsService mainShowsService;
	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	@Autowired
	private ShowApplyDao showApplyDao;
	@Autowired
	private ShowMainJudgeInfoService showMainJudgeInfoService;
	
	public ChildShows get(String id) {
		ChildShows childShows = super.get(id);
		return childShows;
	}
	
	
	public ChildShows getByShowCode(String showCode) {
		return dao.getByShowCode(showCode);
	}
	
	public List<ChildShows> findList(ChildShows childShows) {
		return super.findList(childShows);
	}
	
	public Page<ChildShows> findPage(Page<ChildShows> page, ChildShows childShows) {
		return super.findPage(page, childShows);
	}
	
	@Transactional(readOnly = false)
	public void save(ChildShows childShows) {
		super.save(childShows);
	}
	
	@Transactional(readOnly = false)
	public void delete(ChildShows childShows) {
		super.delete(childShows);
	}

	public List<String> findShowCodeList(String showRules) {
		return dao.findShowCodeList(showRules);
	}
	
	@Transactional(readOnly = false, rollbackFor = {Exception.class})
	public void saveMainShows(MainShows mainShows) throws Exception {
		//判定是否显示首页
	    Date isTopTime = null;
	    // isTopTime is stamped with the current time only when the show becomes top: it is new, or
	    // its stored copy was not yet "1". Every other case, including re-saving a show that is
	    // already top, leaves it null before it is set on the entity.
	    if("1".equals(mainShows.getIsTop())){
	    	if(StringUtils.isNotBlank(mainShows.getId())){
	    		MainShows mainShowsOld = mainShowsService.get(mainShows.getId());
	    		if(!Objects.isNull(mainShowsOld) && !"1".equals(mainShowsOld.getIsTop())){
	    			isTopTime = DateUtils.getNow();
	    		}
	    	}else{
	    		isTopTime = DateUtils.getNow();
	    	}
	    }
	    // The date range must be computed before the main show is saved so the stored main show
	    // carries it.
	    mainShows.setIsTopTime(isTopTime);
		//从子犬展中获取开始时间和结束时间
	    setMainShowStartEndTime(mainShows);
	    //保存主犬展
	    mainShowsService.save(mainShows);
	    //保存子犬展信息
	    for(ChildShows childShows : mainShows.getChildShowsList()) {
	        	// Each child gets the main show id only after mainShowsService.save, so a new main
	        	// show already has its id here. A blank statistics state defaults to "0".
	        	childShows.setMainShowId(mainShows.getId());//设置主犬展
		    	if(StringUtils.isBlank(childShows.getStatisticsState())){
		    		childShows.setStatisticsState("0");//统计状态默认为0（正常）
		    	}
		        // A child for which the DAO finds a record matching its show code and id is
		        // refused as a duplicate. A child flagged for deletion is refused while
		        // applications exist under its main show id and code.
		        ChildShows temp = dao.getByShowCodeAndId(childShows);
		        if(temp == null) {
		        }else {
		        	throw new ZAException(1001, "已有犬展编号为" + childShows.getShowCode() + "的犬展信息，请勿重复添加！");
		        }
		        //若为删除，判定是否可以删除
		        if("1".equals(childShows.getDelFlag()) && showApplyDao.countByShowMainIdAndShowCode(childShows.getMainShowId(), childShows.getShowCode()) > 0){
		        	throw new ZAException(1001, "无法删除犬展编号为" + childShows.getShowCode() +"的子犬展，已存在报名信息！");
		        }
		        //判定是否可以修改犬展编号
		        if(StringUtils.isNotBlank(childShows.getId())){
		            // Changing the show code of an existing child is blocked once any application
		            // is stored under the old code.
		            ChildShows old = super.get(childShows.getId());
		            if(old != null){ 
		            	if(!Objects.equals(old.getShowCode(),childShows.getShowCode()) && showApplyDao.getListByShowCode(old.getShowCode()).size() > 0){
		            		throw new ZAException(1001, "犬展编号"+old.getShowCode()+"存在有效报名记录，如需修改请联系技术！");
		            	}
		            }
		        }
		        // Each child is saved only after all its checks pass; a later failing child
		        // throws, and rollbackFor rolls back the earlier writes.
		        super.save(childShows);
	    }
	    
	    if("2".equals(mainShows.getIsShowType())) {//专业展
	    	//以下为专业展评委信息保存
	    	List<ShowMainJudgeInfo> oldList = showMainJudgeInfoService.findListByShowMainId(mainShows.getId());
	    	// Judges whose ids are absent from the submitted list are deleted. A submitted entry
	    	// with an id but a blank showJudgeId is kept in newIds, so it is not deleted, yet it
	    	// is not saved either.
	    	List<String> newIds = mainShows.getJudgeInfoList().stream().filter(a -> StringUtils.isNotBlank(a.getId())).map(BaseEntity::getId).collect(Collectors.toList());
	    	oldList.stream().filter(a -> !newIds.contains(a.getId())).forEach(a -> showMainJudgeInfoService.delete(a));
	    	for(ShowMainJudgeInfo judgeInfo : mainShows.getJudgeInfoList()) {
	    		if(StringUtils.isNotBlank(judgeInfo.getShowJudgeId())) {
	    			judgeInfo.setShowMainId(mainShows.getId());
	    			showMainJudgeInfoService.save(judgeInfo);
	    		}
	    	}
	    }
	}
	
	/**
	 * 通过子犬展信息，设置主犬展的开始时间和结束时间
	 * @param mainShows
	 */
	private void setMainShowStartEndTime(MainShows mainShows) throws ZAException {
		Date startTime = null;
		Date endTime = null;
		ChildShows childShows = null;
		List<ChildShows> childShowsList = mainShows.getChildShowsList();
		for(int i = 0; i < childShowsList.size(); i++) {
			childShows = childShowsList.get(i);
			// Each child must start no later than it ends, or the whole save is refused with its
			// show code.
			if(childShows.getStartTime().after(childShows.getEndTime())) {
				throw new ZAException(1001, "犬展代码为" + childShows.getShowCode() + "的活动开始时间大于结束时间");
			}
			
			// The first child seeds the range; later ones widen it. Children 1–3 and 2–5 give a
			// main range of 1–5. An empty list leaves both times null.
			if(i == 0) {
				startTime = childShows.getStartTime();
				endTime = childShows.getEndTime();
			}else {
				if(startTime.after(childShows.getStartTime())) {
					startTime = childShows.getStartTime();
				}
				if(endTime.before(childShows.getEndTime())) {
					endTime = childShows.getEndTime();
				}
			}
		}
		
		mainShows.setStartTime(startTime);
		mainShows.setEndTime(endTime);
	}
	
	
	
	public List<ChildShows> findChildShowsByMainShowId(String mainShowId) {
		ChildShows childShows = new ChildShows();
		childShows.setMainShowId(mainShowId);
		List<ChildShows> list = super.findList(childShows);
	    // Sorts by show code in ascending string order, so codes compare character by character,
	    // not numerically.
	    Collections.sort(list, new Comparator<ChildShows>() {
	        public int compare(ChildShows o1, ChildShows o2) {
	            return o1.getShowCode().compareTo(o2.getShowCode());
	        }
	    });
		return list;
	}
	
	/**
	 * 给抽取出来的子犬展分组
	 * @param list
	 * @return
	 */
	private Map<String, List<ChildShows>> groupingChildShows(List<ChildShows> list) throws Exception{
		Map<String, List<ChildShows>> map = new HashMap<String, List<ChildShows>>();
		ChildShows childShows = null;
		String mainShowCode = null;
		List<ChildShows> childShowsList = null;
		for(int i = 0; i < list.size(); i++) {
			childShows = list.get(i);
			// Null rows, blank codes and codes shorter than seven characters are skipped silently
			// rather than rejected.
			if(childShows == null || StringUtils.isBlank(childShows.getShowCode())
					|| childShows.getShowCode().length() < 7){
				continue;
			}
			// The grouping key is the code's first seven characters, so codes "ABCDEFG01" and
			// "ABCDEFG02" land under one main show.
			mainShowCode = childShows.getShowCode().substring(0, 7);
			//数据基本检验
			try{
				// Any validation failure is logged and replaced by one generic message, so the
				// caller does not see which field failed.
				BeanValidators.validateWithException(validator, childShows);
			}catch(Exception e){
				logger.info("参数校验出错", e);
				throw new ZAException(1001, "参数有误，请修改后再导入！");
			}
			//设置犬展的主办单位
			String organizer = DictUtils.getDictValue(childShows.getOrganizer(), "show_organizer_2023", "");
			if(StringUtils.isBlank(organizer)){
				throw new ZAException(1001, "第" + i + "行主办单位有误，请修改后再导入！");
			}else{
				childShows.setOrganizer(organizer);
			}
			//设置犬展的类型
			String orgnizeType = childShows.getOrgnizeType();
			// Only these three labels are accepted as the organize type; anything else stops the
			// whole import.
			if("自办".equals(orgnizeType)
					|| "合办新模式".equals(orgnizeType)
					|| "合办新模式2025".equals(orgnizeType)) {
			}else{
				throw new ZAException(1001, "第" + i + "行举办方式有误，请修改后再导入！");
			}
			//合办新模式2025限制
			if("合办新模式2025".equals(orgnizeType) && "1".equals(organizer)) {
				throw new ZAException(1001, "第" + i + "行主办单位有误，合办新模式2025不支持主办单位为CKU犬展，请修改后再导入！");
			}
			if("合办新模式2025".equals(orgnizeType)){
				childShows.setOrgnizeType("3");
				// substring(2, 5) of "合办新模式2025" is "新模式", the same key that substring(2) gives
				// for "合办新模式", so both joint modes look up one business_model_flag entry but store
				// different organize types ("3" versus "0"). "自办" becomes "1".
				childShows.setBusinessModelFlag(DictUtils.getDictValue(orgnizeType.substring(2, 5), "business_model_flag", ""));
			}else if(orgnizeType.contains("合办")){
				childShows.setOrgnizeType("0");
				childShows.setBusinessModelFlag(DictUtils.getDictValue(orgnizeType.substring(2, orgnizeType.length()), "business_model_flag", ""));
			}else{
				childShows.setOrgnizeType("1");
			}
			//设置犬展的规则
			childShows.setShowRules(DictUtils.getDictValue(childShows.getShowRules(), "show_rules", ""));
			if(StringUtils.isBlank(childShows.getShowRules())){
				throw new ZAException(1001, "第" + i + "行规则有误，请修改后再导入！");
			}
			// The CAC type must be exactly "CAC" or "CACIB", stored as "0" or "1".
			if("CAC".equals(childShows.getCacType())) {
				childShows.setCacType("0");
			}else if("CACIB".equals(childShows.getCacType())) {
				childShows.setCacType("1");
			}else {
				throw new ZAException(1001, "第" + i + "行CAC类型(BBE相关)有误，请修改后再导入！");
			}
			//分组
			childShowsList = map.get(mainShowCode);
			if(childShowsList == null){
				childShowsList = new ArrayList<ChildShows>();
				childShowsList.add(childShows);
				map.put(mainShowCode, childShowsList);
			}else{
				childShowsList.add(childShows);
			}
			// A coupon value containing "是" maps to "0", anything else to "1". Every imported row
			// is marked with discount flag "1".
			String useCoupon = childShows.getUseCoupon();
			if(useCoupon.contains("是")){
				childShows.setUseCoupon("0");
			}else{
				childShows.setUseCoupon("1");
			}
			childShows.setIsDiscount("1");
			
		}
		return map;
	}
	
	
	/**
	 * 根据分的组信息将犬展保存到数据库
	 * @param map
	 */
	@Transactional(readOnly = false, rollbackFor = {Exception.class})
	public void saveMainShows(Map<String, List<ChildShows>> map) throws Exception {
		try{
			List<ChildShows> childShowsList = null;
			ChildShows childShows = null;
			MainShows mainShows = null;
			for(Map.Entry<String, List<ChildShows>> entry : map.entrySet()){
				childShowsList = entry.getValue();
				// The main show's shared fields are copied from the first row of each group, so
				// later rows' values for these fields are ignored.
				childShows = childShowsList.get(0);
				//设置主犬展的基本信息
				mainShows = new MainShows();
				mainShows.setShowLocation(childShows.getShowLocation());
				mainShows.setMainShowName(childShows.getMainShowName());
				mainShows.setClosingTime(childShows.getClosingTime());
				mainShows.setOrganizer(childShows.getOrganizer());
				mainShows.setOrgnizeType(childShows.getOrgnizeType());
				mainShows.setBusinessModelFlag(childShows.getBusinessModelFlag());
				mainShows.setDogNumMax(childShows.getDogNumMax());
                mainShows.setBranchShowDetail(childShows.getBranchShowDetail());
                mainShows.setAttention(childShows.getAttention());
                mainShows.setRegister(childShows.getRegister());
                mainShows.setYear(childShows.getYear());
                mainShows.setChildShowsList(childShowsList);
                //保存犬展
                saveMainShows(mainShows);
			}
		}catch(Exception e){
			// Any failure, including the duplicate and date checks from the single-show save, is
			// rethrown as a ZAException with the cause's message appended.
			logger.warn("导入犬展信息出错", e);
			throw new ZAException(1001, "导入犬展信息出错:" + e.getMessage());
		}
	}
	
	/**
	 * 导入子犬展
	 * @param file
	 */
	@Transactional(readOnly = false, rollbackFor = {Exception.class})
	public void importShows(MultipartFile file) throws Exception {
		//获取数据
		ImportExcel ei =new ImportExcel(file,0,0);
		// The sheet is read from sheet 0 with header row 0 into ChildShows objects; grouping
		// validates everything before any database write.
		List<ChildShows> list = ei.getDataList(ChildShows.class);
		//分组整理数据
		Map<String, List<ChildShows>> map = groupingChildShows(list);
		//保存
		saveMainShows(map);
	}
	
	/**
	 * 根据前缀获取报名费用模板
	 * @return
	 */
	public String getShowFeeTemplate() {
		// Returns HTML option tags for charging items whose short name starts with show_apply@fee.
		// Each label is the price followed by the name, and an empty "请选择" option comes first.
		List<PaymentChargingItem> list = paymentChargingItemService.getByShortNamePrefix("show_apply@fee");
		StringBuilder sb = new StringBuilder("<option value=''>请选择</option>");
		for(PaymentChargingItem item : list) {
			sb.append("<option value='" + item.getId() + "'>" + item.getPrice() + item.getName() + "</option>");
		}
		return sb.toString();
	}


    @Transactional(readOnly = false, rollbackFor = {Exception.class})
    public int setSerialNumber() {
       // The current maximum serial number is read first and handed to the DAO, which performs the
       // update and returns its row count.
       Integer maxSerialNumber = dao.getMaxSerialNumber();
       return dao.setSerialNumber(maxSerialNumber);
    }

    @Transactional(readOnly = false)
    public int updateWinnerState(ChildShows childShows) {
        // preUpdate runs before the DAO call so the entity carries its update audit fields.
        childShows.preUpdate();
        return dao.updateWinnerState(childShows);
    }


    public List<ChildShows> find51List() {
        return dao.find51List();
    }

    @Transactional(readOnly = false)
    public void updateUnStatisticsState(String showCode) {
        ChildShows childShows = dao.getByShowCode(showCode);
        String statisticsState = null;
        // A state of "0" stays "0"; any other state, including null, becomes "2". A show code with
        // no record fails here before any update.
        if ("0".equals(childShows.getStatisticsState())) {
            statisticsState = "0";
        } else if (!"0".equals(childShows.getStatisticsState())) {
            statisticsState = "2";
        }
        childShows.setStatisticsState(statisticsState);
        dao.update(childShows);
    }

	public List<ChildShows> findListByMainShowId(String mainShowId) { return dao.getByMainShowId(mainShowId);}
}
