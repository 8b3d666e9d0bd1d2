/*
 * Runs the member-app flow that moves frozen semen from its original owner to the logged-in
 * member. post checks the chosen semen and writes a change record with both review states "0" and
 * payment state "1", then puts the charge into the cart. Once the record's payment state is "2",
 * put lets the original owner approve or refuse it once. get and getList show records to either
 * party and derive a display state from the payment, owner-review and centre-review fields.
 * getDogSemenByPedigreeCertifiedAndMemberCode lists candidate semen, and post and getPrice share
 * the charging item found by SHORT_NAME.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogSemenChangeDao;
import com.zalravan.oa.dog.dao.DogSemenDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogSemen;
import com.zalravan.oa.dog.entity.DogSemenChange;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentCartService;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员APP精子（冻精）变更Service
 * <p>
 * The new owner submits and pays; the original owner then agrees or refuses, and the business
 * centre makes the final review.
 */
@Service
@Transactional(readOnly = true)
public class RestDogSemenChangeService {

    /**
     * 精子变更收费项简称
     */
    public static final String SHORT_NAME = "dog_semen_change@change";

    /**
     * 列表类型：我的申请
     */
    public static final String TYPE_NEW = "new";
    /**
     * 列表类型：我的审核（原主人）
     */
    public static final String TYPE_ORIGIN = "origin";

    /**
     * Passed to addCart with the new record's id, so the cart entry points back at this table and
     * row.
     */
    private static final String BUSINESS_TABLE = "dog_semen_change";

    @Autowired
    private DogSemenChangeDao dogSemenChangeDao;
    @Autowired
    private DogSemenDao dogSemenDao;
    @Autowired
    private DogService dogService;
    @Autowired
    private DogTypeService dogTypeService;
    @Autowired
    private MemberDao memberDao;
    @Autowired
    private PaymentChargingItemService paymentChargingItemService;
    @Autowired
    private PaymentCartService paymentCartService;

    /**
     * 申请/审核详情：新主人或原主人可查看
     */
    public RESTResponse get(String id) {
        // A blank id is rejected before any lookup or login-member access.
        if (StringUtils.isBlank(id)) {
            throw new ZAException(1001, "id不能为空");
        }
        DogSemenChange po = dogSemenChangeDao.get(id);
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        // A missing record and a record where the caller is neither new nor original owner give
        // the same message, so a caller cannot tell whether another member's id exists.
        if (po == null || (!StringUtils.equals(memberCode, po.getNewMemberCode())
                && !StringUtils.equals(memberCode, po.getOriginMemberCode()))) {
            throw new ZAException(1001, "精子变更记录不存在");
        }
        Map<String, Object> data = toMap(po);
        data.put("reviewState", StringUtils.defaultString(po.getReviewState()));
        List<Map<String, String>> semenList = new ArrayList<>();
        // post stores the ids comma-joined. Ids that no longer resolve are skipped, so semenNumber
        // counts only semen still found, not the stored ids.
        if (StringUtils.isNotBlank(po.getDogSemenIds())) {
            for (String semenId : po.getDogSemenIds().split(",")) {
                DogSemen dogSemen = dogSemenDao.get(semenId);
                if (dogSemen != null) {
                    semenList.add(toSemenMap(dogSemen));
                }
            }
        }
        data.put("dogSemenList", semenList);
        data.put("semenNumber", semenList.size());
        return new RESTResponse("data", data);
    }

    /**
     * 我的申请/我的审核，参数 type（new/origin）、pedigreeCertified、originMemberCode、semenCode、
     * pageNo、pageSize
     */
    public RESTResponse getList(HttpServletRequest request) {
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        DogSemenChange example = new DogSemenChange();
        // Any type other than "origin", including none, gives the applicant's own list.
        if (TYPE_ORIGIN.equals(ServletUtils.getParameter(request, "type"))) {
            example.setOriginMemberCode(memberCode);
            // 原主人只审核已缴费的申请
            example.setPaymentState("2");
        } else {
            example.setNewMemberCode(memberCode);
            // Only the applicant view takes an originMemberCode filter; the owner view is always
            // fixed to the caller.
            example.setOriginMemberCode(ServletUtils.getParameter(request, "originMemberCode"));
        }
        example.setPedigreeCertified(ServletUtils.getParameter(request, "pedigreeCertified"));
        example.setSemenCode(ServletUtils.getParameter(request, "semenCode"));
        // The Page is built from the request and put on the example, and page.getCount() is read
        // only after findList has run with it.
        Page<DogSemenChange> page = new Page<>(request, (HttpServletResponse) null);
        example.setPage(page);
        List<Map<String, Object>> list = new ArrayList<>();
        for (DogSemenChange po : dogSemenChangeDao.findList(example)) {
            list.add(toMap(po));
        }
        return new RESTResponse("list", new PageBeanResult(list, page.getCount()));
    }

    /**
     * 提交变更：把原主人名下的冻精变更到当前会员名下，生成未缴费记录并加入购物车，返回购物车条目id
     * <p>
     * Body: {"dogSemenId": [...]}. All semen must belong to one dog and one original owner other
     * than the applicant, and none may be in an unfinished change.
     */
    @Transactional(readOnly = false)
    public RESTResponse post(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        JSONArray ids = vo.optJSONArray("dogSemenId");
        if (ids == null || ids.isEmpty()) {
            throw new ZAException(1001, "请选择要变更的冻精");
        }
        Member member = UserUtils.getLoginMember();
        if (!MemberUtil.isActiveMember(member)) {
            throw new ZAException(1001, "该业务仅限有效会员办理");
        }
        // The LinkedHashSet drops blank entries and duplicate ids but keeps the submitted order.
        // For example, ["a", "a", " "] becomes just "a", so one semen cannot be charged twice.
        Set<String> semenIds = new LinkedHashSet<>();
        for (int i = 0; i < ids.size(); i++) {
            if (StringUtils.isNotBlank(ids.optString(i))) {
                semenIds.add(ids.optString(i).trim());
            }
        }
        String dogId = null;
        String originMemberCode = null;
        List<String> semenCodes = new ArrayList<>();
        for (String semenId : semenIds) {
            DogSemen dogSemen = dogSemenDao.get(semenId);
            if (dogSemen == null) {
                throw new ZAException(1001, "冻精不存在");
            }
            // The first semen fixes the dog and original owner, and each later one must match
            // both. A mix of two dogs fails on the first semen that differs.
            if (dogId == null) {
                dogId = dogSemen.getDogId();
                originMemberCode = dogSemen.getMemberCode();
            } else if (!StringUtils.equals(dogId, dogSemen.getDogId())
                    || !StringUtils.equals(originMemberCode, dogSemen.getMemberCode())) {
                throw new ZAException(1001, "一次只能变更同一犬只、同一主人的冻精");
            }
            // A non-blank breed certificate code means the semen was already used for a breeding.
            if (StringUtils.isNotBlank(dogSemen.getBreedCertifiedCode())) {
                throw new ZAException(1001, "冻精" + dogSemen.getSemenCode() + "已使用，不能变更");
            }
            // This is the same unfinished-change count that the candidate lookup uses to hide
            // semen.
            if (dogSemenChangeDao.countUnFinishBySemenCode(dogSemen.getSemenCode()) > 0) {
                throw new ZAException(1001, "冻精" + dogSemen.getSemenCode() + "已有未完成的变更申请");
            }
            semenCodes.add(dogSemen.getSemenCode());
        }
        // Checked after the loop because only then is the single shared owner known.
        if (StringUtils.equals(member.getMemberCode(), originMemberCode)) {
            throw new ZAException(1001, "冻精已在本人名下");
        }
        Dog dog = dogService.get(dogId);
        if (dog == null) {
            throw new ZAException(1001, "犬只不存在");
        }
        // A missing member record is tolerated; the stored original owner name is then "".
        Member origin = memberDao.getByMemberCode(originMemberCode);

        // The charging item is fetched before the insert, so a missing item throws before any row
        // is written.
        PaymentChargingItem item = getChargingItem();
        DogSemenChange po = new DogSemenChange();
        po.setDogId(dog.getId());
        // Dog details are copied onto the record, so list and detail views read them from the
        // record, not the current dog.
        po.setPedigreeCertified(dog.getPedigreeCertifiedCode());
        po.setDogChip(dog.getIdentificationFlag());
        po.setDogBreed(dog.getDogBreed());
        po.setDogName(dog.getNameEn());
        po.setDogOwner(dog.getDogOwner());
        po.setOriginMemberCode(originMemberCode);
        po.setOriginMemberName(origin == null ? "" : origin.getName());
        po.setNewMemberCode(member.getMemberCode());
        po.setNewMemberName(member.getName());
        // Both lists are built in the same loop order, so the ids and semen codes line up position
        // by position.
        po.setDogSemenIds(StringUtils.join(semenIds, ","));
        po.setSemenCode(StringUtils.join(semenCodes, ","));
        // New records start with both reviews at "0" and payment at "1". getBusinessState shows
        // this as 待缴费 until payment becomes "2".
        po.setReviewState("0");
        po.setCenterReviewState("0");
        po.setPaymentState("1");
        po.setPaymentMemberCode(member.getMemberCode());
        po.setChargingItemId(item.getId());
        // The price is stored on the record at submission time.
        po.setPrice(item.getPrice());
        // preInsert runs before the insert, and po.getId() below reads the id the record has by
        // this point.
        po.preInsert();
        dogSemenChangeDao.insert(po);

        return new RESTResponse("data", paymentCartService.addCart(member, item, BUSINESS_TABLE, po.getId()));
    }

    /**
     * 原主人审核：reviewState 1 同意、2 不同意，只能审核一次已缴费的申请
     * <p>
     * Body: {"id", "reviewState", "reviewRemarks"}.
     */
    @Transactional(readOnly = false)
    public RESTResponse put(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        String reviewState = vo.optString("reviewState");
        // The requested state is validated before the record is loaded, so a bad value fails
        // without any database access.
        if (!"1".equals(reviewState) && !"2".equals(reviewState)) {
            throw new ZAException(1001, "审核状态有误");
        }
        String id = vo.optString("id");
        // A blank id skips the lookup and gets the same not-found error as a foreign or missing
        // record.
        DogSemenChange po = StringUtils.isBlank(id) ? null : dogSemenChangeDao.get(id);
        if (po == null || !StringUtils.equals(UserUtils.getLoginMember().getMemberCode(), po.getOriginMemberCode())) {
            throw new ZAException(1001, "精子变更记录不存在");
        }
        // Only the original owner of a paid record gets past these checks. A record whose review
        // is no longer "0" is rejected, so each record can be reviewed once.
        if (!"2".equals(po.getPaymentState())) {
            throw new ZAException(1001, "该申请尚未缴费");
        }
        if (!"0".equals(po.getReviewState())) {
            throw new ZAException(1001, "该申请已审核");
        }
        String reviewRemarks = vo.optString("reviewRemarks");
        // Refusing ("2") needs remarks; approving accepts empty remarks.
        if ("2".equals(reviewState) && StringUtils.isBlank(reviewRemarks)) {
            throw new ZAException(1001, "不同意时请填写审核意见");
        }
        po.setReviewState(reviewState);
        po.setReviewRemarks(reviewRemarks);
        po.setReviewTime(new Date());
        po.preUpdate();
        // The owner's verdict is written through originMemberAudit rather than a general update.
        dogSemenChangeDao.originMemberAudit(po);
        return new RESTResponse();
    }

    /**
     * 精子变更费用
     */
    public RESTResponse getPrice() {
        PaymentChargingItem item = getChargingItem();
        Map<String, String> data = new LinkedHashMap<>();
        // The price is shown with exactly two decimals, rounding half up; for example, a price of
        // 300 is returned as "300.00".
        data.put("price", new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return new RESTResponse("data", data);
    }

    /**
     * 查询原主人名下某犬只可变更的冻精，参数 pedigreeCertified、memberCode（原主人会员号）
     * <p>
     * Semen already used for a breeding or in an unfinished change is left out; msg tells why the
     * list is empty.
     */
    public RESTResponse getDogSemenByPedigreeCertifiedAndMemberCode(HttpServletRequest request) {
        String pedigreeCertified = ServletUtils.getParameter(request, "pedigreeCertified");
        String memberCode = ServletUtils.getParameter(request, "memberCode");
        // Both parameters are required, and a request naming the caller as the original owner is
        // rejected.
        if (StringUtils.isBlank(pedigreeCertified) || StringUtils.isBlank(memberCode)) {
            throw new ZAException(1001, "请输入血统证书号和原主人会员号");
        }
        if (StringUtils.equals(memberCode, UserUtils.getLoginMember().getMemberCode())) {
            throw new ZAException(1001, "原主人不能是本人");
        }
        Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertified);
        if (dog == null) {
            throw new ZAException(1001, "血统证书号不正确");
        }
        List<Map<String, String>> semenList = new ArrayList<>();
        // Of the semen the DAO returns for this dog and owner, any with an unfinished change is
        // left out, matching the check post makes.
        for (DogSemen dogSemen : dogSemenDao.getAvailableDogSemenByDogIdAndMemberCode(dog.getId(), memberCode)) {
            if (dogSemenChangeDao.countUnFinishBySemenCode(dogSemen.getSemenCode()) == 0) {
                semenList.add(toSemenMap(dogSemen));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dogId", dog.getId());
        data.put("pedigreeCertified", dog.getPedigreeCertifiedCode());
        data.put("dogChip", StringUtils.defaultString(dog.getIdentificationFlag()));
        data.put("dogBreed", dogTypeService.getBreedCnNameOrCode(dog.getDogBreed()));
        data.put("dogName", StringUtils.defaultString(dog.getNameEn()));
        data.put("dogOwner", StringUtils.defaultString(dog.getDogOwner()));
        data.put("dogSemenList", semenList);
        data.put("dogSemenListCount", semenList.size());
        // An empty list still returns the dog details, with msg set; otherwise msg is "".
        data.put("msg", semenList.isEmpty() ? "该会员名下没有该犬只可变更的冻精" : "");
        return new RESTResponse("data", data);
    }

    /**
     * Shared by get and getList. Null text fields become "", the creation date is formatted as
     * yyyy-MM-dd or left "", and the breed goes through dogTypeService.getBreedCnNameOrCode.
     */
    private Map<String, Object> toMap(DogSemenChange po) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", po.getId());
        data.put("dogId", po.getDogId());
        data.put("pedigreeCertified", StringUtils.defaultString(po.getPedigreeCertified()));
        data.put("dogChip", StringUtils.defaultString(po.getDogChip()));
        data.put("dogBreed", dogTypeService.getBreedCnNameOrCode(po.getDogBreed()));
        data.put("dogName", StringUtils.defaultString(po.getDogName()));
        data.put("dogOwner", StringUtils.defaultString(po.getDogOwner()));
        data.put("originMemberCode", StringUtils.defaultString(po.getOriginMemberCode()));
        data.put("originMemberName", StringUtils.defaultString(po.getOriginMemberName()));
        data.put("newMemberCode", StringUtils.defaultString(po.getNewMemberCode()));
        data.put("newMemberName", StringUtils.defaultString(po.getNewMemberName()));
        data.put("createDate", po.getCreateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(po.getCreateDate()));
        data.put("businessState", getBusinessState(po));
        data.put("reviewRemarks", StringUtils.defaultString(po.getReviewRemarks()));
        return data;
    }

    private Map<String, String> toSemenMap(DogSemen dogSemen) {
        Map<String, String> semen = new LinkedHashMap<>();
        semen.put("id", dogSemen.getId());
        semen.put("originalSemenCode", StringUtils.defaultString(dogSemen.getOriginalSemenCode()));
        semen.put("semenCode", StringUtils.defaultString(dogSemen.getSemenCode()));
        return semen;
    }

    /**
     * 业务状态：待缴费、待审核（原主人）、原主人不同意、待业务中心审核、已完成、未通过
     */
    private String getBusinessState(DogSemenChange po) {
        // The checks run in a fixed order: payment first, then owner refusal, then owner pending,
        // then the centre's decision. The centre state is read only after the owner approved. For
        // example, payment "2", review "1" and centre "0" give 待业务中心审核, while payment "1" gives
        // 待缴费 whatever the review states are.
        if (!"2".equals(po.getPaymentState())) {
            return "待缴费";
        }
        if ("2".equals(po.getReviewState())) {
            return "原主人不同意";
        }
        if (!"1".equals(po.getReviewState())) {
            return "待审核";
        }
        if ("1".equals(po.getCenterReviewState())) {
            return "已完成";
        }
        if ("2".equals(po.getCenterReviewState())) {
            return "未通过";
        }
        return "待业务中心审核";
    }

    /**
     * Both post and getPrice go through this method, so a missing charging item fails both with
     * the same error.
     */
    private PaymentChargingItem getChargingItem() {
        PaymentChargingItem item = paymentChargingItemService.getByShortName(SHORT_NAME);
        if (item == null) {
            throw new ZAException(1001, "收费项没有找到！");
        }
        return item;
    }

}
