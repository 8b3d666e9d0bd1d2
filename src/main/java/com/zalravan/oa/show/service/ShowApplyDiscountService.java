/*
 * Decides whether a show application qualifies for the discounted entry fee within its main show,
 * and keeps per-member cycle records that track when discounts fall due. An application qualifies
 * when several checks all pass. First, its main show must have at least one child show whose
 * discount flag is "0". Second, the application must cover every such child show. Third, its age
 * groups must be 5 or more. Fourth, the dog must have no owner change counted since a fixed
 * cutoff. The member's last cycle record in that main show then decides the result. saveNewRecord
 * calls isDiscount before appending a record to a cycle of at most 8, and initialize applies this
 * to a main show's applications inside one transaction.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.service.DogOwnerChangeService;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.show.dao.ShowApplyDao;
import com.zalravan.oa.show.dao.ShowApplyDiscountDao;
import com.zalravan.oa.show.entity.ApplyDiscountListVo;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.ShowApply;
import com.zalravan.oa.show.entity.ShowApplyDiscount;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import edu.emory.mathcs.backport.java.util.Collections;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 基本处理思路
 *
 * 1.2、上传数据所属主犬展是否设置了满减优惠，如果没有直接收费。
 *
 * 1.2.1、获取所属主犬展的子犬展设置了减免优惠的所有子犬展。
 *
 * 1.2.2、上传数据所属主犬展设置了减免优惠，看参赛报名犬只所参加的子犬展是否包含所有设置减免优惠的子犬展。
 *
 * 1.3、看此次参赛犬只是否满5（包含5）个月生日，
 *
 * 1.4、看此次的犬只，犬主是否所有正在运转情况。（就是有没有转让）
 *
 * 1.5、看参赛犬主会员在此主犬展中是否可以享受优惠。（最后一条循环记录的记录数为3且未优惠、为6且优惠不超过1次、为7且优惠不超过2次时可以优惠）
 */



/**
 * 犬展满减优惠记录表Service
 * 优惠参赛
 */
@Service
@Transactional(readOnly = true)
public class ShowApplyDiscountService extends CrudService<ShowApplyDiscountDao, ShowApplyDiscount> {

    /**
     * Collaborators used by the checks: owner-change counting, dog lookup by pedigree certificate
     * code, and child-show lists per main show.
     */
    @Autowired
    private DogOwnerChangeService dogOwnerChangeService;
    @Autowired
    private DogService dogService;
    @Autowired
    private ChildShowsService childShowsService;
    @Autowired
    private ShowApplyDao showApplyDao;

    public ShowApplyDiscount get(String id) {
        return super.get(id);
    }

    public List<ShowApplyDiscount> findList(ShowApplyDiscount showApplyDiscount) {
        return super.findList(showApplyDiscount);
    }

    public Page<ShowApplyDiscount> findPage(Page<ShowApplyDiscount> page, ShowApplyDiscount showApplyDiscount) {
        return super.findPage(page, showApplyDiscount);
    }

    @Transactional(readOnly = false)
    public void save(ShowApplyDiscount showApplyDiscount) {
        super.save(showApplyDiscount);
    }

    @Transactional(readOnly = false)
    public void delete(ShowApplyDiscount showApplyDiscount) {
        super.delete(showApplyDiscount);
    }

    public ShowApplyDiscount getByShowApplyId(String showApplyId) { return dao.getByShowApplyId(showApplyId); }

    /**
     * * 1.2.1、获取所属主犬展的子犬展设置了减免优惠的所有子犬展ID。
     * 得到明细表主键的key集合
     */
    public Set<String> getDiscountChildShowsId(String mainShowId) {
        List<ChildShows> childShowsList = childShowsService.findListByMainShowId(mainShowId);
        // 拿出设置了减免优惠的子犬展
        Set<String> set = childShowsList.stream().filter(childShows -> Objects.equals("0",childShows.getIsDiscount())).map(childShows -> childShows.getId()).collect(Collectors.toSet());
        // The set holds child show IDs, unlike getDiscountChildShowCode, which collects show
        // codes; an empty set means the main show offers no discount.
        return set;
    }

    /**
     * 根据子犬展ID得到所属主展ID
     */
    public String getMainShowId(String childShowsId) throws Exception {
        ChildShows childShows = childShowsService.get(childShowsId);
        // An unknown child show ID fails with ZAException code 1001 instead of returning null, so
        // isDiscount and isCycleSign stop with this exception.
        if(childShows == null){
            throw new ZAException(1001, "所提交的犬展ID没有查到！");
        }
        return childShows.getMainShowId();
    }


    /**
     * 满足优惠参赛条件时，询问参赛犬主会员在此主犬展中是否可以享受优惠。
     *
     * @param pedigreeCertified 犬只血统证证书编号
     * @param showIdAgeGroups  <参赛子展览ID, 该犬只在该子犬展所属的组别> ，即：该犬只报名的子犬展ID集合及该犬只在对应子犬展所属的组别集合
     * @return true：可以优惠
     */
    public boolean isDiscount(String pedigreeCertified, Map<String, String> showIdAgeGroups) throws Exception {

        // 1、此次参赛犬只是否满足优惠参赛条件（报名了所有设置减免优惠的子犬展、组别>4、犬只没有转让）
        if(!isCycleSign(pedigreeCertified, showIdAgeGroups)){
            return false;
        }

        // 2、参赛犬主会员在此主犬展中是否可以享受优惠。
        String showId = showIdAgeGroups.keySet().iterator().next();
        // Only the first key's main show is looked up, so all child shows in the map are treated
        // as belonging to that one main show.
        String mainShowId = getMainShowId(showId);
        // 2.1、根据该犬主会员在当前主犬展中的最后一个循环记录判断
        Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
        // The member code is read from the dog record, not passed in by the caller, so the cycle
        // lookup follows the member stored on the dog.
        return checkCycleSignNo(mainShowId, dog.getMemberCode());
    }

    /**
     * 判断此次参赛犬只是否满足优惠参赛条件（报名了所有设置减免优惠的子犬展、犬只报名的组别>4、犬主的犬只没有转让）
     * @param pedigreeCertified 犬只血统证证书编号
     * @param showIdAgeGroups <参与的子犬展ID, 犬只在此子犬展中的组别编号>
     * @return true:是
     */
    public boolean isCycleSign(String pedigreeCertified, Map<String, String> showIdAgeGroups) throws Exception {
        // 获取犬只报名的任意一个子犬展ID
        String showId = showIdAgeGroups.keySet().iterator().next();
        // An empty map makes iterator().next() throw NoSuchElementException before any lookup
        // happens.
        String mainShowId = getMainShowId(showId);
        // 获取本主犬展下设置了减免优惠的子犬展ID
        Set<String> set = getDiscountChildShowsId(mainShowId);
        // 所有的子犬展不都设置减免优惠，则都无优惠可言
        if(set.size() == 0){ return false; }

        // 2、此次报名的犬只是否参赛所有设置了减免优惠的子犬展
        if(!showIdAgeGroups.keySet().containsAll(set)){
            // Extra child shows are allowed; only missing discount shows reject, e.g. discount set
            // {A,B} with keys {A,B,C} passes, but keys {A,C} fail.
            return false;
        }

        // Only the groups of discount child shows are checked, unlike isDiscount(ShowApply), which
        // checks every group; group 4 rejects, group 5 passes, and a non-numeric group throws
        // NumberFormatException.
        for (String discountShowId: set) {
            // 此犬只在所有设置了减免优惠的子犬展中的组别必须>4
            if( Integer.valueOf(showIdAgeGroups.get(discountShowId)).intValue() < 5 ){
                return false;
            }
        }

        // 3、参赛犬主的犬只没有转让（在22-8-15日后）
        Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
        // Any counted owner change since the cutoff removes eligibility.
        if(!checkDogOwnerChange(dog.getId())){
            return false;
        }

        return true;
    }

    /**
     * 1.6、此次报名的犬只是否参赛所有设置了减免优惠的子犬展
     * 2、犬只在所有设置了减免优惠的子犬展中的组别必须>4
     * 3、参赛犬主的犬只没有转让（在22-8-15日后）
     * @param pedigreeCertified 犬只血统证书编号
     * @param showIdAgeGroupString 子犬展ID=犬只在此子犬展中的组别编号，多个以逗号分隔
     * @return true:是
     */
    public boolean isCycleSignForStringParam(String pedigreeCertified, String showIdAgeGroupString) throws Exception {
        // Map<子犬展ID, 犬只在此子犬展中的组别编号>
        String[] array = showIdAgeGroupString.split(",");
        // Input "a=5,b=6" becomes {a=5, b=6}; a pair without "=" throws
        // ArrayIndexOutOfBoundsException at index 1, and a repeated child show ID keeps its last
        // group.
        Map<String, String> showIdAgeGroups = new HashMap<>();
        for (int i = 0; i < array.length; i++) {
            String[] showIdAgeGroupArray = array[i].split("=");
            showIdAgeGroups.put(showIdAgeGroupArray[0], showIdAgeGroupArray[1]);
        }
        return isCycleSign(pedigreeCertified, showIdAgeGroups);
    }


    /**
     * 检查犬只在22-8-15日后是否有所有权变更
     * @param dogId 犬只主键ID
     * @return true:没有转让
     */
    public boolean checkDogOwnerChange(String dogId) throws Exception {
        // Owner changes are counted by review time after the fixed cutoff; a count above zero
        // returns false.
        Integer changeCount = dogOwnerChangeService.countDogOwnerChangeByReviewTime(new SimpleDateFormat("yyyy-MM-dd").parse("2022-08-15"), dogId);
        if(changeCount>0){ return false; }
        return true;
    }


    /**
     * 本主犬展，每个参赛犬主的报名都会记录循环记录，在当前主犬展中获取该参赛犬主的最后一条循环记录判断：
     * 记录数为3且未优惠、为6且优惠不超过1次、为7且优惠不超过2次时可以优惠
     * @param mainShowId 主犬展ID
     * @param discountSign 参赛犬主的会员标识（参赛犬主报名的会员编码）
     * @return 返回true：可以优惠
     */
    public boolean checkCycleSignNo(String mainShowId, String discountSign){
        // 1、本主犬展，该参赛犬主的最后一个循环记录
        String cycleSign = dao.getLastCycleSign(mainShowId, discountSign);
        // A member with no cycle record gets count 0, which matches none of the branches below, so
        // the result is false.
        int count = Objects.isNull(cycleSign) ? 0 : dao.countByCycleSign(cycleSign);
        int countDiscount = dao.countDiscountByCycleSign(cycleSign);

        // isDiscount runs in saveNewRecord before the insert, so count is the number of records
        // already in the cycle. For example, count 3 with no discount yet lets the new fourth
        // record be discounted. Count 6 passes with one earlier discount but fails with two.
        // Counts 4, 5 and 8 always give false.
        if(count == 3 && countDiscount == 0){
            return true;
        }
        else if(count == 6 && countDiscount <= 1){
            return true;
        }
        else if(count == 7 && countDiscount <= 2){
            return true;
        }
        return false;
    }


    /**
     * 为参赛报名保存一条该犬主在本主犬展中的循环记录
     *
     * @return 插入行数
     */
    public int saveNewRecord(ShowApply showApply) throws Exception {

        ShowApplyDiscount discount = new ShowApplyDiscount();
        // IDs are random UUIDs with the dashes removed (32 hex characters), the same format used
        // for new cycle signs.
        String uuid = UUID.randomUUID().toString().replaceAll("-","");
        discount.setId(uuid);
        discount.setShowApplyId(showApply.getId());
        discount.setShowMainId(showApply.getMainShowId());
        discount.setRunningNumber(showApply.getRunningNumber());
        discount.setDiscountSign(showApply.getDogOwnerMemberCode());
        // This must run before the insert and before getNextCycleSign, so both judge the cycle as
        // it stood before this application; "0" marks a discounted record.
        discount.setIsDiscount(isDiscount(showApply)? "0" : "1");

        CycleSignInfo info = getNextCycleSign(showApply.getMainShowId(), showApply.getDogOwnerMemberCode());

        discount.setCycleSign(info.getCycleSign());
        discount.setCycleSignNo(info.getCycleSignNo());

        discount.setDelFlag("0");
        discount.preInsert();

        return dao.insert(discount);
    }

    /**
     * 获取下一个循环记录
     * @param mainShowId 主展览id
     * @param discountSign 会员编码
     * @return CycleSignInfo
     */
    private CycleSignInfo getNextCycleSign(String mainShowId, String discountSign) {
        // 1、根据该犬主会员，在该犬展中有没有其他循环记录
        String lastCycleSign = dao.getLastCycleSign(mainShowId, discountSign);

        // A member with no earlier record in this main show starts a new cycle at number 1 under a
        // fresh sign.
        if(StringUtils.isBlank(lastCycleSign)){
            return  new CycleSignInfo(1, UUID.randomUUID().toString().replaceAll("-",""));
        }else{
            // 该犬主会员，在该犬展中的循环记录条数；满8条时开始新的循环
            int count = dao.countByCycleSign(lastCycleSign);
            // Below 8 records the new record joins the last cycle as number count+1; at 8 a new
            // cycle starts. For example, count 7 gives number 8 under the same sign, and count 8
            // gives number 1 under a new sign.
            return  new CycleSignInfo(( count < 8 ? count + 1 :1), (count < 8 ?lastCycleSign : UUID.randomUUID().toString().replaceAll("-","")));
        }
    }

    /**
     * Pair returned by getNextCycleSign: the record's position within its cycle and the sign
     * shared by all records of that cycle.
     */
    private class  CycleSignInfo{
        private int cycleSignNo;
        private String cycleSign;

        public CycleSignInfo(int cycleSignNo, String cycleSign) {
            this.cycleSign = cycleSign;
            this.cycleSignNo = cycleSignNo;
        }

        public int getCycleSignNo() {
            return cycleSignNo;
        }

        public void setCycleSignNo(int cycleSignNo) {
            this.cycleSignNo = cycleSignNo;
        }

        public String getCycleSign() {
            return cycleSign;
        }

        public void setCycleSign(String cycleSign) {
            this.cycleSign = cycleSign;
        }
    }

    /**
     * 当参赛犬只报名成功后，在主犬展中查询该参赛犬主是否可以享受优惠。
     * 1.2、上传数据所属主犬展是否设置了满减优惠，如果没有直接收费。
     * 1.2.1、获取所属主犬展的子犬展设置了减免优惠的所有子犬展。
     * 1.2.2、上传数据所属主犬展设置了减免优惠，看参赛报名犬只所参加的子犬展是否包含所有设置减免优惠的子犬展。
     * 1.3、看此次参赛犬只是否满5（包含5）个月生日，
     * 1.4、看此次的犬只，犬主是否所有正在运转情况。（就是有没有转让）
     * 1.5、看参赛犬主会员在此主犬展中是否可以享受优惠
     *
     * @param showApply 该参赛犬只的参赛报名
     */
    public boolean isDiscount(ShowApply showApply) throws Exception {

        // This overload compares show codes from the comma-separated showCode field, whereas
        // isDiscount(String, Map) compares child show IDs.
        String mainShowId = showApply.getMainShowId();
        // 1.2.1、获取所属主犬展的子犬展设置了减免优惠的所有子犬展
        Set<String> set = getDiscountChildShowCode(mainShowId);

        // 1.6、所有的子犬展不都设置减免优惠，则都无优惠可言
        if(set.size() == 0){
            return false;
        }

        // 1.7、参赛的子犬展必须覆盖可以减免优惠的所有子犬展
        // 该参赛犬只报名的子犬展
        Set<String> showApplySet = new HashSet<>(Arrays.asList(showApply.getShowCode().split(",")));
        if(!showApplySet.containsAll(set)){
            return false;
        }

        // 1.3、此次参赛犬只报名的组别必须>4（满5个月的犬只）
        Set<String> ageGroupSet = new HashSet<>(Arrays.asList(showApply.getAgeGroup().split(",")));
        // Every listed age group must be at least 5, not only those of discount shows; a blank
        // ageGroup splits into one empty string, and Integer.valueOf then throws
        // NumberFormatException.
        for (String ageGroup: ageGroupSet) {
            if( Integer.valueOf(ageGroup).intValue() < 5 ){
                return false;
            }
        }

        // 1.4、看此次的犬只，犬主是否有正在运转情况。（就是有没有转让）
        Dog dog = dogService.getByPedigreeCertifiedCode(showApply.getPedigreeCertified());
        if(!checkDogOwnerChange(dog.getId())){
            return false;
        }

        // 1.5、根据该犬主在本主犬展中的最后一个循环记录判断是否可以优惠
        return checkCycleSignNo(mainShowId, showApply.getDogOwnerMemberCode());
    }


    /**
     * 获取 所属主犬展的 【子犬展设置了减免优惠的所有子犬展编号】
     * @return Set<String>
     */
    public Set<String> getDiscountChildShowCode(String mainShowId) {
        List<ChildShows> childShowsList = childShowsService.findListByMainShowId(mainShowId);
        // 拿出设置了减免优惠的子犬展
        Set<String> set = childShowsList.stream().filter(childShows -> Objects.equals("0",childShows.getIsDiscount())).map(childShows -> childShows.getShowCode()).collect(Collectors.toSet());
        // Same filter as getDiscountChildShowsId, but it yields show codes, the form stored in
        // ShowApply.showCode.
        return set;
    }


    public List<ApplyDiscountListVo> findApplyDiscountList(String discountSign, String showMainId) {
        List<ApplyDiscountListVo> list = dao.findApplyDiscountList(discountSign, showMainId);
        for (ApplyDiscountListVo vo: list) {
                // Replaces each row's raw paymentState with a display label derived from the
                // refund and payment codes.
                vo.setPaymentState(getPaymentStateDecs(vo));
        }
        return  list;

    }

    private String getPaymentStateDecs(ApplyDiscountListVo vo) {
        // A non-empty refund state takes precedence: codes "1", "2" and "3" give the refunding,
        // refund-refused and refunded labels, and any other code gives an empty string. Otherwise
        // a payment state of "1" gives the unpaid label and any other value gives the paid label.
        if (StringUtils.isNotEmpty(vo.getBusinessRefundState())) {
            switch (vo.getBusinessRefundState()) {
                case "1":
                    return "退款中";
                case "2":
                    return "退款已拒绝";
                case "3":
                    return "已退款";
                default:
                    return "";
            }
        }
        return vo.getPaymentState().equals("1")?"未付款":"已付款";

    }


    /**
     * 依据主犬展id 初始化数据
     * @param mainShowId 主犬展id
     * @return 初始化数据行数
     */
    @Transactional(readOnly = false, rollbackFor = Exception.class)
    public int initialize(String mainShowId) throws Exception {
        Set<String> set = getDiscountChildShowCode(mainShowId);
        // 所有的子犬展不都设置减免优惠，则都无优惠可言
        if(set.size() == 0){
            // Refusing here means no records are written for a main show without discount child
            // shows.
            throw new ZAException(1001, "该主犬展下子犬展没有设置满减优惠！");
        }

        List<ShowApply> list = dao.findInitializeList(mainShowId);
        int count = 0;
        for (ShowApply showApply: list) {
            // Only eligible applications get a record, and saveNewRecord still decides each
            // record's discount from its cycle position; any exception rolls back every insert
            // because of rollbackFor.
            boolean isCycleSign = isCycleSign(showApply);
            if(isCycleSign){
                saveNewRecord(showApply);
                count++;
            }
        }

        // The count covers inserted records only; skipped applications are not counted.
        return count;
    }

    /**
     * Same eligibility checks as isDiscount(ShowApply) without the cycle-position rule; initialize
     * uses it to choose which applications to record.
     */
    public boolean isCycleSign(ShowApply showApply) throws  Exception{

        String[] showCodes = showApply.getShowCode().split(",");
        Set<String> showCodeSet = new HashSet<>();
        Collections.addAll(showCodeSet, showCodes);


        String[] ageGroups = showApply.getAgeGroup().split(",");

        Set<String> set = getDiscountChildShowCode(showApply.getMainShowId());

        // 所有的子犬展不都设置减免优惠，则都无优惠可言
        if(set.size() == 0){
            return false;
        }

        // 此次报名的犬只是否参赛所有设置了减免优惠的子犬展
        if(!showCodeSet.containsAll(set)){
            return false;
        }

        for (String ageGroup: ageGroups) {
            // 此犬只报名的组别必须>4(满5个月）
            if( Integer.valueOf(ageGroup).intValue() < 5 ){
                return false;
            }
        }

        // 参赛犬主的犬只没有转让（在22-8-15日后）
        Dog dog = dogService.getByPedigreeCertifiedCode(showApply.getPedigreeCertified());
        if(!checkDogOwnerChange(dog.getId())){
            return false;
        }

        return true;

    }
}
