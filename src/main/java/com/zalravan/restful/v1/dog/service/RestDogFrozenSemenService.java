/*
 * Handles the member app's frozen-semen declarations (type "0") and filings (type "1") for stud
 * dogs. post checks the type, an active member, the dog (own, male, certified) and its DNA or
 * blood record, and that the dog has no unpaid record. It then inserts an unpaid DogFrozenSemen
 * with a new batch code, saves one DogSemen per original code, and adds the record to the cart.
 * put lets the owner edit a record that is unpaid or rejected and sends it back to pending review.
 * get and getList read records back, with a state label derived from the payment and review state
 * strings.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.breeder.dao.StudDogDao;
import com.zalravan.oa.breeder.entity.StudDog;
import com.zalravan.oa.breeder.service.StudDogService;
import com.zalravan.oa.dog.dao.DogBloodSaveDao;
import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.dao.DogFrozenSemenDao;
import com.zalravan.oa.dog.dao.DogSemenDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogFrozenSemen;
import com.zalravan.oa.dog.entity.DogSemen;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentCartService;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.math.BigDecimal;
import java.text.ParseException;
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
 * 会员APP种犬申报/报备（冷冻精子）Service
 * <p>
 * Declaring (businessType 0) asks for semen to be collected later; filing (businessType 1)
 * registers semen already collected, each original number getting its own semen code under one
 * batch code. A submission is an unpaid record put in the cart.
 */
@Service
@Transactional(readOnly = true)
public class RestDogFrozenSemenService {

    /**
     * 业务类型：种犬申报
     */
    public static final String BUSINESS_TYPE_DECLARE = "0";
    /**
     * 业务类型：种犬报备
     */
    public static final String BUSINESS_TYPE_FILE = "1";
    /**
     * 种犬申报收费项简称
     */
    public static final String DECLARE_SHORT_NAME = "dog_frozen_semen@declare";
    /**
     * 种犬报备收费项简称
     */
    public static final String FILE_SHORT_NAME = "dog_frozen_semen@file";

    /**
     * Passed to addCart together with the record id, so the cart entry refers to a row of this
     * table.
     */
    private static final String BUSINESS_TABLE = "dog_frozen_semen";

    @Autowired
    private DogFrozenSemenDao dogFrozenSemenDao;
    @Autowired
    private DogSemenDao dogSemenDao;
    @Autowired
    private DogService dogService;
    @Autowired
    private DogTypeService dogTypeService;
    @Autowired
    private DogDnaArchiveDao dogDnaArchiveDao;
    @Autowired
    private DogBloodSaveDao dogBloodSaveDao;
    @Autowired
    private StudDogDao studDogDao;
    @Autowired
    private StudDogService studDogService;
    @Autowired
    private PaymentChargingItemService paymentChargingItemService;
    @Autowired
    private PaymentCartService paymentCartService;

    /**
     * 已申报详情（本人的申请）
     */
    public RESTResponse get(String id) {
        // getMine throws unless the record exists and the login member is its owner or its payer.
        DogFrozenSemen po = getMine(id);
        Map<String, Object> data = toMap(po);
        List<Map<String, String>> semenList = new ArrayList<>();
        // A blank batch code skips the query and returns an empty dogSemenList.
        if (StringUtils.isNotBlank(po.getSemenBatchCode())) {
            for (DogSemen dogSemen : dogSemenDao.getBySemenBatchCode(po.getSemenBatchCode())) {
                Map<String, String> semen = new LinkedHashMap<>();
                semen.put("id", dogSemen.getId());
                semen.put("originalSemenCode", StringUtils.defaultString(dogSemen.getOriginalSemenCode()));
                semen.put("semenCode", StringUtils.defaultString(dogSemen.getSemenCode()));
                semenList.add(semen);
            }
        }
        data.put("dogSemenList", semenList);
        return new RESTResponse("data", data);
    }

    /**
     * 已申报列表，参数 pedigreeCertified、businessType、pageNo、pageSize
     */
    public RESTResponse getList(HttpServletRequest request) {
        DogFrozenSemen example = new DogFrozenSemen();
        // The list is filtered by owner code only; records the member merely paid for do not
        // appear here.
        example.setMemberCode(UserUtils.getLoginMember().getMemberCode());
        example.setPedigreeCertified(ServletUtils.getParameter(request, "pedigreeCertified"));
        example.setBusinessType(ServletUtils.getParameter(request, "businessType"));
        // The page takes pageNo and pageSize from the request; its count is read only after
        // findList has run with the page attached.
        Page<DogFrozenSemen> page = new Page<>(request, (HttpServletResponse) null);
        example.setPage(page);
        List<DogFrozenSemen> rows = dogFrozenSemenDao.findList(example);
        List<Map<String, Object>> list = new ArrayList<>();
        for (DogFrozenSemen po : rows) {
            Map<String, Object> item = toMap(po);
            item.put("memberName", StringUtils.defaultString(po.getDogOwner()));
            // Any business type other than "1" is labelled as a declaration.
            item.put("businessType", BUSINESS_TYPE_FILE.equals(po.getBusinessType()) ? "报备" : "申报");
            item.put("acquisitionTime", StringUtils.defaultString(po.getAcquisitionTime()));
            item.put("createDate", po.getCreateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(po.getCreateDate()));
            item.put("businessState", getBusinessState(po));
            item.put("reviewRemarks", StringUtils.defaultString(po.getReviewRemarks()));
            list.add(item);
        }
        return new RESTResponse("list", new PageBeanResult(list, page.getCount()));
    }

    /**
     * 提交申报/报备，生成未缴费记录并加入购物车，返回购物车条目id
     * <p>
     * Body: {"dogId", "businessType", "originalSemenCode": [...] (filing only), "acquisitionTime"}.
     */
    @Transactional(readOnly = false)
    public RESTResponse post(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        String businessType = vo.optString("businessType");
        // The type is validated first, so getOriginalSemenCodes and getChargingItem only ever see
        // "0" or "1".
        checkBusinessType(businessType);
        Member member = UserUtils.getLoginMember();
        if (!MemberUtil.isActiveMember(member)) {
            throw new ZAException(1001, "该业务仅限有效会员办理");
        }
        Dog dog = dogService.get(vo.optString("dogId"));
        checkDog(dog, member);
        if (!hasDna(dog)) {
            throw new ZAException(1001, "该犬只没有DNA留存记录，请先办理DNA留存");
        }
        // Example record with a dog id and payment state "1": any unpaid record for this dog
        // blocks a new one, whatever its business type.
        DogFrozenSemen unpaid = new DogFrozenSemen();
        unpaid.setDogId(dog.getId());
        unpaid.setPaymentState("1");
        if (!dogFrozenSemenDao.findList(unpaid).isEmpty()) {
            throw new ZAException(1001, "该犬只已有未缴费的申报/报备，请先处理");
        }
        // There is no batch yet, so null is passed and any original code already registered
        // elsewhere is rejected.
        List<String> originalCodes = getOriginalSemenCodes(vo, businessType, null);
        String acquisitionTime = getAcquisitionTime(vo, businessType);

        PaymentChargingItem item = getChargingItem(businessType);
        DogFrozenSemen po = new DogFrozenSemen();
        po.setDogId(dog.getId());
        // The dog's current data is copied onto the record; later changes to the dog do not alter
        // it.
        po.setPedigreeCertified(dog.getPedigreeCertifiedCode());
        po.setDogChip(dog.getIdentificationFlag());
        po.setDogBreed(dog.getDogBreed());
        po.setDogName(dog.getNameEn());
        po.setDogOwner(dog.getDogOwner());
        // checkDog has already required this to equal the login member's code.
        po.setMemberCode(dog.getMemberCode());
        po.setBusinessType(businessType);
        po.setAcquisitionTime(acquisitionTime);
        po.setSemenBatchCode(SysCodeUtil.getSemenBatchCode());
        // A declaration has no codes, so semenNumber stays blank, and getBusinessState then shows
        // it as awaiting collection once paid. A filing with 3 codes stores "3".
        po.setSemenNumber(originalCodes.isEmpty() ? "" : String.valueOf(originalCodes.size()));
        po.setReviewState("0");
        po.setPaymentState("1");
        // The payer is stored separately from the owner; getMine accepts either one.
        po.setPaymentMemberCode(member.getMemberCode());
        po.setChargingItemId(item.getId());
        po.setPrice(item.getPrice());
        po.preInsert();
        dogFrozenSemenDao.insert(po);
        // This runs after the insert and reuses the record's batch code, dog and member on each
        // DogSemen row. Declarations insert nothing.
        saveSemen(po, originalCodes);

        // The returned data is whatever addCart returns for the new record id.
        return new RESTResponse("data", paymentCartService.addCart(member, item, BUSINESS_TABLE, po.getId()));
    }

    /**
     * 修改申报/报备：未缴费或审核未通过的本人申请可改采集日期和原精子编号，改后重新待审核
     * <p>
     * Body: {"id", "acquisitionTime", "originalSemenCode": [...]}.
     */
    @Transactional(readOnly = false)
    public RESTResponse put(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        DogFrozenSemen po = getMine(vo.optString("id"));
        // Paid records are locked unless rejected. Paid and pending ("0") throws; paid and
        // rejected ("2") passes; unpaid passes whatever its review state.
        if ("2".equals(po.getPaymentState()) && !"2".equals(po.getReviewState())) {
            throw new ZAException(1001, "当前状态不允许修改");
        }
        // The record's own batch code is passed so that codes already in this batch are not
        // reported as registered.
        List<String> originalCodes = getOriginalSemenCodes(vo, po.getBusinessType(), po.getSemenBatchCode());
        // The business type cannot be changed here, so a declaration may clear its date to blank.
        po.setAcquisitionTime(getAcquisitionTime(vo, po.getBusinessType()));
        if (BUSINESS_TYPE_FILE.equals(po.getBusinessType())) {
            // Old rows are deleted and every code is re-inserted, so each edit also gives the
            // semen rows new semen codes.
            dogSemenDao.deleteBySemenBatchCode(po.getSemenBatchCode());
            saveSemen(po, originalCodes);
            // Declarations keep their existing semenNumber.
            po.setSemenNumber(String.valueOf(originalCodes.size()));
        }
        // Any edit resets the record to pending review and clears the reviewer's remarks.
        po.setReviewState("0");
        po.setReviewRemarks("");
        po.preUpdate();
        dogFrozenSemenDao.update(po);
        return new RESTResponse();
    }

    /**
     * 价格，参数 businessType
     */
    public RESTResponse getPrice(HttpServletRequest request) {
        String businessType = ServletUtils.getParameter(request, "businessType");
        checkBusinessType(businessType);
        PaymentChargingItem item = getChargingItem(businessType);
        Map<String, String> data = new LinkedHashMap<>();
        // Rounded half-up to two places, so a price of 150 is returned as "150.00".
        data.put("price", new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return new RESTResponse("data", data);
    }

    /**
     * 申报/报备前查询犬只，参数 pedigreeCertifiedCode、businessType
     */
    public RESTResponse checkByPedigreeCertifiedCode(HttpServletRequest request) {
        String pedigreeCertifiedCode = ServletUtils.getParameter(request, "pedigreeCertifiedCode");
        // The type is only validated here; the response does not depend on it.
        checkBusinessType(ServletUtils.getParameter(request, "businessType"));
        if (StringUtils.isBlank(pedigreeCertifiedCode)) {
            throw new ZAException(1001, "血统证书号不能为空");
        }
        Dog dog = dogService.getByPedigreeCertifiedCode(pedigreeCertifiedCode);
        // This throws for a missing dog, which also covers an unknown certificate number.
        checkDog(dog, UserUtils.getLoginMember());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dogId", dog.getId());
        data.put("pedigreeCertified", dog.getPedigreeCertifiedCode());
        data.put("dogChip", StringUtils.defaultString(dog.getIdentificationFlag()));
        data.put("dogBreed", dogTypeService.getBreedCnNameOrCode(dog.getDogBreed()));
        data.put("dogName", StringUtils.defaultString(dog.getNameEn()));
        data.put("dogOwner", StringUtils.defaultString(dog.getDogOwner()));
        // DNA presence is only reported here; post is where a missing record is rejected.
        data.put("isHaveDogDna", hasDna(dog));
        StudDog studDog = studDogDao.getByDogId(dog.getId());
        // The cover image is "" when the dog has no stud-dog record.
        data.put("studDogCoverImg", studDog == null ? "" : StringUtils.defaultString(studDog.getCoverImg()));
        data.put("age", studDogService.getAge(dog.getBirthdate()));
        data.put("gender", StringUtils.defaultString(dog.getGender()));
        return new RESTResponse("data", data);
    }

    /**
     * 业务状态：待缴费、待采集（申报已缴费尚未采集）、待审核、已通过、未通过
     */
    private String getBusinessState(DogFrozenSemen po) {
        // The order of checks sets priority. A paid declaration with blank semenNumber and review
        // state "0" shows 待采集, but with review state "2" it shows 未通过, because rejection is
        // checked first.
        if (!"2".equals(po.getPaymentState())) {
            return "待缴费";
        }
        if ("2".equals(po.getReviewState())) {
            return "未通过";
        }
        if (BUSINESS_TYPE_DECLARE.equals(po.getBusinessType()) && StringUtils.isBlank(po.getSemenNumber())) {
            return "待采集";
        }
        return "1".equals(po.getReviewState()) ? "已通过" : "待审核";
    }

    /**
     * Builds the fields shared by get and getList; null strings become "" except the two ids, and
     * the breed code is turned into a display name.
     */
    private Map<String, Object> toMap(DogFrozenSemen po) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", po.getId());
        data.put("semenBatchCode", StringUtils.defaultString(po.getSemenBatchCode()));
        data.put("dogId", po.getDogId());
        data.put("pedigreeCertified", StringUtils.defaultString(po.getPedigreeCertified()));
        data.put("dogChip", StringUtils.defaultString(po.getDogChip()));
        data.put("dogBreed", dogTypeService.getBreedCnNameOrCode(po.getDogBreed()));
        data.put("dogName", StringUtils.defaultString(po.getDogName()));
        data.put("dogOwner", StringUtils.defaultString(po.getDogOwner()));
        data.put("semenNumber", StringUtils.defaultString(po.getSemenNumber()));
        return data;
    }

    /**
     * 报备时为每个原精子编号登记一份冻精，申报时采集后再登记
     */
    private void saveSemen(DogFrozenSemen po, List<String> originalCodes) {
        // An empty list inserts nothing; each code gets a fresh semen code from SysCodeUtil.
        for (String originalCode : originalCodes) {
            DogSemen dogSemen = new DogSemen();
            dogSemen.setDogId(po.getDogId());
            dogSemen.setMemberCode(po.getMemberCode());
            dogSemen.setSemenBatchCode(po.getSemenBatchCode());
            dogSemen.setOriginalSemenCode(originalCode);
            dogSemen.setSemenCode(SysCodeUtil.getSemenCode());
            dogSemen.preInsert();
            dogSemenDao.insert(dogSemen);
        }
    }

    /**
     * 报备必填原精子编号：不能为空、不能重复、不能已被登记（本批次的除外）；申报不填
     */
    private List<String> getOriginalSemenCodes(JSONObject vo, String businessType, String ownBatchCode) {
        List<String> codes = new ArrayList<>();
        // Declarations return an empty list and ignore any codes sent.
        if (!BUSINESS_TYPE_FILE.equals(businessType)) {
            return codes;
        }
        JSONArray array = vo.optJSONArray("originalSemenCode");
        if (array == null || array.isEmpty()) {
            throw new ZAException(1001, "请填写原精子编号");
        }
        // Codes are trimmed before comparison, so " A1" and "A1" count as duplicates. The
        // LinkedHashSet keeps the input order, which is also the insert order.
        Set<String> unique = new LinkedHashSet<>();
        for (int i = 0; i < array.size(); i++) {
            String code = StringUtils.trim(array.optString(i));
            if (StringUtils.isBlank(code)) {
                throw new ZAException(1001, "原精子编号不能为空");
            }
            if (!unique.add(code)) {
                throw new ZAException(1001, "原精子编号" + code + "重复");
            }
        }
        // For an edit, this holds the codes already in the record's batch. Example: the batch
        // holds A1 and the edit sends A1, B2; A1 is skipped and only B2 is counted.
        Set<String> own = new LinkedHashSet<>();
        if (StringUtils.isNotBlank(ownBatchCode)) {
            for (DogSemen dogSemen : dogSemenDao.getBySemenBatchCode(ownBatchCode)) {
                own.add(dogSemen.getOriginalSemenCode());
            }
        }
        for (String code : unique) {
            if (!own.contains(code) && dogSemenDao.countByOriginalSemenCode(code, null) > 0) {
                throw new ZAException(1001, "原精子编号" + code + "已登记");
            }
        }
        codes.addAll(unique);
        return codes;
    }

    /**
     * 采集日期（yyyy-MM-dd），报备必填，不能晚于今天
     */
    private String getAcquisitionTime(JSONObject vo, String businessType) {
        // The date stays a string; it is parsed only for validation.
        String acquisitionTime = StringUtils.trim(vo.optString("acquisitionTime"));
        if (StringUtils.isBlank(acquisitionTime)) {
            if (BUSINESS_TYPE_FILE.equals(businessType)) {
                throw new ZAException(1001, "请填写采集日期");
            }
            // A declaration without a date is stored as "".
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Strict parsing rejects values such as month 13 instead of rolling them into the next
        // year.
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(acquisitionTime);
            // Only filings are checked against now. A date parsed at midnight today is not after
            // now, so today is accepted; declarations may carry a future date.
            if (BUSINESS_TYPE_FILE.equals(businessType) && date.after(new Date())) {
                throw new ZAException(1001, "采集日期不能晚于今天");
            }
        } catch (ParseException e) {
            throw new ZAException(1001, "采集日期格式不正确");
        }
        return acquisitionTime;
    }

    /**
     * 申报/报备的犬只：本人名下、公犬、有血统证书号
     */
    private void checkDog(Dog dog, Member member) {
        if (dog == null) {
            throw new ZAException(1001, "犬只不存在");
        }
        // The member code must match exactly; a dog owned by someone else fails before its gender
        // or certificate is checked.
        if (!StringUtils.equals(member.getMemberCode(), dog.getMemberCode())) {
            throw new ZAException(1001, "该犬只不属于当前会员");
        }
        // Only gender code "1" passes.
        if (!"1".equals(dog.getGender())) {
            throw new ZAException(1001, "只有公犬可以申报/报备冷冻精子");
        }
        if (StringUtils.isBlank(dog.getPedigreeCertifiedCode())) {
            throw new ZAException(1001, "该犬只没有血统证书号");
        }
    }

    /**
     * 是否有DNA存档或血样留存
     */
    private boolean hasDna(Dog dog) {
        // The DNA archive is looked up by dog id first, then the blood sample by pedigree code.
        if (dogDnaArchiveDao.getByDogId(dog.getId()) != null) {
            return true;
        }
        return dogBloodSaveDao.getByPedigreeCertifiedCode(dog.getPedigreeCertifiedCode()) != null;
    }

    private DogFrozenSemen getMine(String id) {
        if (StringUtils.isBlank(id)) {
            throw new ZAException(1001, "id不能为空");
        }
        DogFrozenSemen po = dogFrozenSemenDao.get(id);
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        // A missing record and someone else's record throw the same message, so callers cannot
        // tell the two apart.
        if (po == null || (!StringUtils.equals(memberCode, po.getMemberCode())
                && !StringUtils.equals(memberCode, po.getPaymentMemberCode()))) {
            throw new ZAException(1001, "申报/报备记录不存在");
        }
        return po;
    }

    private void checkBusinessType(String businessType) {
        // Anything other than "0" or "1" is rejected, including null or blank.
        if (!BUSINESS_TYPE_DECLARE.equals(businessType) && !BUSINESS_TYPE_FILE.equals(businessType)) {
            throw new ZAException(1001, "业务类型有误");
        }
    }

    private PaymentChargingItem getChargingItem(String businessType) {
        // Every type other than "1" maps to the declaration item; callers validate the type
        // beforehand.
        PaymentChargingItem item = paymentChargingItemService.getByShortName(
                BUSINESS_TYPE_FILE.equals(businessType) ? FILE_SHORT_NAME : DECLARE_SHORT_NAME);
        if (item == null) {
            throw new ZAException(1001, "收费项没有找到！");
        }
        return item;
    }

}
