/*
 * Handles the member app's export-certificate applications. post validates the form fields and
 * country, then an active member and an eligible dog (own, certified, with no application yet). It
 * inserts an unpaid application and adds it to the cart. getList turns the member's applications
 * into response models carrying status labels, a DNA flag, an edit flag and the refund state.
 * editvod attaches a recorded video to an application, while getPrice, countryList and
 * validateBusiness answer the app's checks before it applies.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.core.PageBeanResult;
import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.dao.DogPedigreeCertifiedExportDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedExport;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentCartService;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.restful.v1.dog.model.RestDogPedigreeCertifiedExport;
import com.zalravan.restful.v1.dog.model.SysCountry;
import com.zalravan.restful.v1.dog.vo.VodVo;
import com.zalravan.util.ServletUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员APP出口证书Service
 */
@Service
@Transactional(readOnly = true)
public class RestDogPedigreeCertifiedExportService {

    /**
     * 出口证书收费项简称
     */
    public static final String SHORT_NAME = "dog_pedigree_certified_export@export";

    /**
     * Passed to addCart with the new application id, so the cart entry refers to this table.
     */
    private static final String BUSINESS_TABLE = "dog_pedigree_certified_export";

    @Autowired
    private DogPedigreeCertifiedExportDao dogPedigreeCertifiedExportDao;
    @Autowired
    private DogDnaArchiveDao dogDnaArchiveDao;
    @Autowired
    private DogService dogService;
    @Autowired
    private PaymentChargingItemService paymentChargingItemService;
    @Autowired
    private PaymentCartService paymentCartService;
    @Autowired
    private PaymentOrderService paymentOrderService;

    /**
     * 我的出口证书申请，参数 pedigreeCertified、pageNo、pageSize
     */
    public RESTResponse getList(HttpServletRequest request) {
        DogPedigreeCertifiedExport example = new DogPedigreeCertifiedExport();
        // Only applications whose owner code is the login member's are listed.
        example.setMemberCode(UserUtils.getLoginMember().getMemberCode());
        example.setPedigreeCertified(ServletUtils.getParameter(request, "pedigreeCertified"));
        // pageNo and pageSize come from the request; the count is read after findList has run with
        // this page.
        Page<DogPedigreeCertifiedExport> page = new Page<>(request, (HttpServletResponse) null);
        example.setPage(page);
        List<RestDogPedigreeCertifiedExport> list = new ArrayList<>();
        for (DogPedigreeCertifiedExport po : dogPedigreeCertifiedExportDao.findList(example)) {
            list.add(toRest(po));
        }
        return new RESTResponse("list", new PageBeanResult(list, page.getCount()));
    }

    /**
     * 提交出口证书申请，生成未缴费记录并加入购物车，返回购物车条目id
     * <p>
     * Body: {"dogId", "exportCountry", "exporter", "exportDestination"}. One application per dog.
     */
    @Transactional(readOnly = false)
    public RESTResponse post(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        // Values are trimmed first, so input made only of spaces fails the blank checks below.
        String exportCountry = StringUtils.trim(vo.optString("exportCountry"));
        String exporter = StringUtils.trim(vo.optString("exporter"));
        String exportDestination = StringUtils.trim(vo.optString("exportDestination"));
        if (StringUtils.isBlank(exportCountry)) {
            throw new ZAException(1001, "请选择出口国家");
        }
        if (StringUtils.isBlank(exporter)) {
            throw new ZAException(1001, "请填写接收人");
        }
        if (StringUtils.isBlank(exportDestination)) {
            throw new ZAException(1001, "请填写出口地址");
        }
        // The country value must match a record found by getCountry, the same lookup toRest uses
        // to show its Chinese name.
        if (dogPedigreeCertifiedExportDao.getCountry(exportCountry) == null) {
            throw new ZAException(1001, "出口国家有误");
        }
        // The form is validated before the member and the dog, so a bad form fails without any dog
        // lookup.
        Member member = checkMember();
        Dog dog = checkDog(vo.optString("dogId"), member);

        PaymentChargingItem item = getChargingItem();
        DogPedigreeCertifiedExport po = new DogPedigreeCertifiedExport();
        po.setDogId(dog.getId());
        po.setPedigreeCertified(dog.getPedigreeCertifiedCode());
        po.setDogOwner(dog.getDogOwner());
        // checkDog has already required the dog's member code to equal the login member's.
        po.setMemberCode(dog.getMemberCode());
        po.setExportCountry(exportCountry);
        po.setExporter(exporter);
        po.setExportDestination(exportDestination);
        po.setReviewState("0");
        po.setPaymentState("1");
        po.setPaymentMemberCode(member.getMemberCode());
        po.setChargingItemId(item.getId());
        po.setPrice(item.getPrice());
        // The member's login type is stored as the channel the application came from.
        po.setApplyChannel(member.getLoginType());
        po.preInsert();
        dogPedigreeCertifiedExportDao.insert(po);

        // The returned data is whatever addCart returns for the new application id.
        return new RESTResponse("data", paymentCartService.addCart(member, item, BUSINESS_TABLE, po.getId()));
    }

    /**
     * 出口证书价格，参数 dogId（本人的犬只）
     */
    public RESTResponse getPrice(HttpServletRequest request) {
        String dogId = ServletUtils.getParameter(request, "dogId");
        // dogId is optional. When it is present only ownership is checked, and the price is the
        // same either way.
        if (StringUtils.isNotBlank(dogId)) {
            Dog dog = dogService.get(dogId);
            if (dog == null || !StringUtils.equals(UserUtils.getLoginMember().getMemberCode(), dog.getMemberCode())) {
                throw new ZAException(1001, "该犬只不属于当前会员");
            }
        }
        PaymentChargingItem item = getChargingItem();
        Map<String, String> data = new LinkedHashMap<>();
        // Rounded half-up to two places, so a price of 150 is returned as "150.00".
        data.put("price", new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return new RESTResponse("data", data);
    }

    /**
     * 出口国家列表
     */
    public RESTResponse countryList(HttpServletRequest request) {
        List<Map<String, String>> countryList = new ArrayList<>();
        // Countries keep the DAO's order, each reduced to countryEn, id and countryCn.
        for (SysCountry country : dogPedigreeCertifiedExportDao.getCountryList()) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("countryEn", country.getCountryEn());
            item.put("id", country.getId());
            item.put("countryCn", country.getCountryCn());
            countryList.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("countryList", countryList);
        return new RESTResponse("data", data);
    }

    /**
     * 保存录制的视频：businessCode 为出口证书申请id，vodName 为视频地址；审核通过后不能再改
     */
    @Transactional(readOnly = false)
    public RESTResponse editvod(String json) {
        JSONObject object = JSONObject.fromObject(json);
        VodVo vo = new VodVo();
        vo.setVodName(object.optString("vodName"));
        vo.setBusinessCode(object.optString("businessCode"));
        if (StringUtils.isBlank(vo.getVodName()) || StringUtils.isBlank(vo.getBusinessCode())) {
            throw new ZAException(1001, "视频和业务编号不能为空");
        }
        // businessCode is the application id.
        DogPedigreeCertifiedExport po = dogPedigreeCertifiedExportDao.get(vo.getBusinessCode());
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        // Either the owner or the payer may attach a video; otherwise the result reads as not
        // found.
        if (po == null || (!StringUtils.equals(memberCode, po.getMemberCode())
                && !StringUtils.equals(memberCode, po.getPaymentMemberCode()))) {
            throw new ZAException(1001, "出口证书申请不存在");
        }
        // Only review state "1" locks the video. Pending or rejected applications, paid or not,
        // may replace it.
        if ("1".equals(po.getReviewState())) {
            throw new ZAException(1001, "出口证书申请已审核通过，不能修改视频");
        }
        // The submitted vodName is stored as the video URL, replacing any earlier one.
        po.setVodUrl(vo.getVodName());
        po.preUpdate();
        dogPedigreeCertifiedExportDao.update(po);
        return new RESTResponse();
    }

    /**
     * 申请前验证：有效会员；带 dogId 时验证犬只可申请
     */
    public RESTResponse validateBusiness(HttpServletRequest request) {
        Member member = checkMember();
        String dogId = ServletUtils.getParameter(request, "dogId");
        // Without dogId only the member is checked, so the app can validate before a dog is
        // chosen.
        if (StringUtils.isNotBlank(dogId)) {
            checkDog(dogId, member);
        }
        return new RESTResponse();
    }

    private Member checkMember() {
        Member member = UserUtils.getLoginMember();
        if (!MemberUtil.isActiveMember(member)) {
            throw new ZAException(1001, "该业务仅限有效会员办理");
        }
        return member;
    }

    /**
     * 可申请出口证书的犬只：本人名下、有血统证书号、尚无出口证书申请
     */
    private Dog checkDog(String dogId, Member member) {
        // A blank id is treated as a missing dog without a lookup.
        Dog dog = StringUtils.isBlank(dogId) ? null : dogService.get(dogId);
        if (dog == null) {
            throw new ZAException(1001, "犬只不存在");
        }
        if (!StringUtils.equals(member.getMemberCode(), dog.getMemberCode())) {
            throw new ZAException(1001, "该犬只不属于当前会员");
        }
        if (StringUtils.isBlank(dog.getPedigreeCertifiedCode())) {
            throw new ZAException(1001, "该犬只没有血统证书号");
        }
        // Any existing application for the dog blocks a new one, whatever its payment or review
        // state.
        if (dogPedigreeCertifiedExportDao.getByDogId(dog.getId()) != null) {
            throw new ZAException(1001, "该犬只已申请出口证书");
        }
        return dog;
    }

    private RestDogPedigreeCertifiedExport toRest(DogPedigreeCertifiedExport po) {
        RestDogPedigreeCertifiedExport vo = new RestDogPedigreeCertifiedExport();
        vo.setId(po.getId());
        vo.setPedigreeCertified(po.getPedigreeCertified());
        vo.setExportCountry(po.getExportCountry());
        // The country name is looked up for each row; a blank or unknown country gives "".
        SysCountry country = StringUtils.isBlank(po.getExportCountry()) ? null
                : dogPedigreeCertifiedExportDao.getCountry(po.getExportCountry());
        vo.setExportCountryCn(country == null ? "" : country.getCountryCn());
        vo.setExporter(po.getExporter());
        vo.setExportDestination(po.getExportDestination());
        vo.setDogOwner(po.getDogOwner());
        vo.setCreateDate(po.getCreateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(po.getCreateDate()));
        vo.setReviewState(getReviewStateLabel(po));
        vo.setReviewRemarks(StringUtils.defaultString(po.getReviewRemarks()));
        vo.setState(po.getState());
        vo.setVodUrl(po.getVodUrl());
        vo.setApplyChannel(po.getApplyChannel());
        // One DNA-archive lookup per row, by the application's dog id.
        vo.setDogDnaArchiveFlag(dogDnaArchiveDao.getByDogId(po.getDogId()) != null);
        // 待缴费或未通过的申请可修改
        vo.setEditFlag(!"2".equals(po.getPaymentState()) || "2".equals(po.getReviewState()));
        // 退费状态
        String refundState = StringUtils.isBlank(po.getRunningNumber()) ? null
                : paymentOrderService.getRefundStateByBusinessIdAOrderCode(po.getId(), po.getRunningNumber());
        // The refund state goes into reviewStateCode, or "" when there is none.
        vo.setReviewStateCode(StringUtils.defaultString(refundState));
        return vo;
    }

    private String getReviewStateLabel(DogPedigreeCertifiedExport po) {
        // Same order as the frozen-semen labels but without an awaiting-collection state. Unpaid
        // wins, then approved, then rejected, otherwise pending.
        if (!"2".equals(po.getPaymentState())) {
            return "待缴费";
        }
        if ("1".equals(po.getReviewState())) {
            return "已通过";
        }
        if ("2".equals(po.getReviewState())) {
            return "未通过";
        }
        return "待审核";
    }

    private PaymentChargingItem getChargingItem() {
        // A missing charging item stops both post and getPrice with the same error.
        PaymentChargingItem item = paymentChargingItemService.getByShortName(SHORT_NAME);
        if (item == null) {
            throw new ZAException(1001, "收费项没有找到！");
        }
        return item;
    }

}
