/*
 * Manages appreciation-course applications: CRUD through the inherited service, Excel export and
 * import, order-code generation, course reassignment with capacity checks, member lookup or
 * creation per mobile, SMS notice and certificate issuing. Import validates each spreadsheet row,
 * then calls createMemberWithAppreciation, getMaxApplyCode and save in that order for each valid
 * row. Member creation holds a Redisson fair lock keyed by the mobile number, so concurrent
 * applications for the same number resolve to one member. Writes run in transactions that override
 * the class-level read-only default, and a thrown ZAException rolls back the whole operation.
 */
package com.zalravan.oa.appreciation.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.appreciation.dao.AppreciationApplyDao;
import com.zalravan.oa.appreciation.entity.AppreciationApply;
import com.zalravan.oa.appreciation.entity.AppreciationCertificate;
import com.zalravan.oa.appreciation.entity.AppreciationUser;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.entity.user.CabSysUser;
import com.zalravan.oa.sys.entity.user.CabSysUserThirdRef;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.entity.user.MemberClubTypeEnum;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.ValidateUtil;
import com.zalravan.oa.sys.util.ZtSmsUtil;
import com.zalravan.restful.v1.appreciation.model.RestAppreciationApply;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.text.StrBuilder;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 鉴赏报名Service
 */
@Service
@Transactional(readOnly = true)
public class AppreciationApplyService extends CrudService<AppreciationApplyDao, AppreciationApply> {
    private static final Logger log = LoggerFactory.getLogger(AppreciationApplyService.class);

    @Autowired
    private MemberService memberService;
    @Autowired
    private RedissonClient redissonClient;


    @Override
    public AppreciationApply get(String id) {
        return super.get(id);
    }

    @Override
    public List<AppreciationApply> findList(AppreciationApply appreciationApply) {
        return super.findList(appreciationApply);
    }

    /**
     * Delegates to the DAO's paid-by-mobile query; which payment states count as paid is decided
     * in that query.
     */
    public List<AppreciationApply> findPaidByMobile(String mobile) {
        return dao.getPaidByMobile(mobile);
    }

    @Override
    public Page<AppreciationApply> findPage(Page<AppreciationApply> page, AppreciationApply appreciationApply) {
        return super.findPage(page, appreciationApply);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(AppreciationApply appreciationApply) {
        super.save(appreciationApply);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(AppreciationApply appreciationApply) {
        super.delete(appreciationApply);
    }

    @Transactional(readOnly = false)
    public void clean(AppreciationApply appreciationApply) {
        dao.clean(appreciationApply);
    }

    /**
     * Exports the same rows findList returns, with code fields replaced by display labels before
     * writing the workbook to the response.
     */
    public void export(AppreciationApply appreciationApply, HttpServletResponse response) throws IOException {
        List<AppreciationApply> list = this.findList(appreciationApply);
        //获取课程当前报名人数
        Set<String> cIds = list.stream().filter(obj -> StringUtils.isNotEmpty(obj.getCourseId())).map(AppreciationApply::getCourseId).collect(Collectors.toSet());
        List<AppreciationApply> applyNumList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(cIds)) {
            applyNumList = getCoursesApplyNum(cIds);
        }
        for (AppreciationApply temp : list) {
            temp.setPaymentState(DictUtils.getDictLabels(temp.getPaymentState(), "user_payment_state", ""));
            // Type "0" becomes the normal label and any other value becomes the trial label.
            temp.setApplyType(temp.getApplyType().equals("0") ? "正常" : "试听");
            for (AppreciationApply applyNum : applyNumList) {
                // A course whose applicant count has reached its maximum is shown with state "1",
                // e.g. max 30 with 30 applicants, overriding the stored state before translation.
                if (StringUtils.isNotEmpty(temp.getCourseId()) && temp.getCourseId().equals(applyNum.getCourseId()) && temp.getMaxNum() <= applyNum.getApplyNum()) {
                    temp.setCourseState("1");
                }
            }
            temp.setCourseState(DictUtils.getDictLabels(temp.getCourseState(), "appreciation_courses_state", ""));
        }
        new ExportExcel("报名信息", AppreciationApply.class, 1).setDataList(list).write(response, "报名信息表.xlsx").dispose();
    }

    //获取最大鉴赏报名订单编号
    @Transactional(readOnly = false)
    public synchronized String getMaxApplyCode() {
        // Next code is the stored maximum plus one, zero-padded to six digits: null gives
        // "000001", 41 gives "000042"; values past 999999 simply widen. The synchronized modifier
        // serializes callers only within this service instance.
        Integer applyCode = dao.getMaxApplyCode();
        if (applyCode == null) {
            applyCode = 1;
        } else {
            applyCode++;
        }
        return String.format("%06d", applyCode);
    }

    @Transactional(readOnly = false)
    public void updateCourseId(AppreciationApply appreciationApply) throws Exception {
        dao.updateCourseId(appreciationApply);
        AppreciationApply obj = this.getCoursesApplyNum(appreciationApply.getCourseId());
        // Rejects an ended course (state "2") or a count above the maximum; reaching the maximum
        // exactly is allowed, e.g. max 30 with 31 after the update fails.
        if (obj.getCourseState().equals("2") || obj.getMaxNum() < obj.getApplyNum()) {
            throw new ZAException(1, "该课程已结束或已达报名上限");
        }
    }

    @Transactional(readOnly = false)
    public void updateCourseIds(AppreciationApply appreciationApply) throws Exception {
        // Ids arrive as one comma-separated string, and all of them move to the target course
        // before the shared capacity check.
        List<String> ids = Arrays.asList(appreciationApply.getId().split(","));
        dao.updateCourseIds(ids, appreciationApply.getCourseId());
        AppreciationApply obj = this.getCoursesApplyNum(appreciationApply.getCourseId());
        if (obj.getCourseState().equals("2") || obj.getMaxNum() < obj.getApplyNum()) {
            throw new ZAException(1, "该课程已结束或已达报名上限");
        }
    }

    @Transactional(readOnly = false, rollbackFor = Exception.class)
    public void importMember(MultipartFile file) throws InvalidFormatException, IOException, InstantiationException, IllegalAccessException {
        ImportExcel ei = new ImportExcel(file, 0, 0);
        List<AppreciationApply> list = ei.getDataList(AppreciationApply.class);
        boolean error = false;
        StrBuilder strBuilder = new StrBuilder();
        // Row numbers in messages start at 2, the first data row under the header row.
        int i = 2;
        for (AppreciationApply apply : list) {
            // Rows with all six of these fields empty are skipped but still advance the row
            // counter.
            if (StringUtils.isEmpty(apply.getShopName()) && StringUtils.isEmpty(apply.getMobile()) && StringUtils.isEmpty(apply.getMemberName()) && StringUtils.isEmpty(apply.getProvince()) && StringUtils.isEmpty(apply.getCity()) && StringUtils.isEmpty(apply.getArea())) {
                i++;
                continue;
            }
            //数据校验
            if (StringUtils.isEmpty(apply.getShopName())) {
                error = recordError(strBuilder, "第" + i + "行，门店名称不能为空");
            }
            if (StringUtils.isEmpty(apply.getMemberName())) {
                error = recordError(strBuilder, "第" + i + "行，姓名不能为空");
            }
            if (StringUtils.isEmpty(apply.getMobile())) {
                error = recordError(strBuilder, "第" + i + "行，手机号不能为空");
            }
            if (!ValidateUtil.phoneMobile(apply.getMobile())) {
                error = recordError(strBuilder, "第" + i + "行，手机号格式错误");
            }
            if (StringUtils.isEmpty(apply.getProvince())) {
                error = recordError(strBuilder, "第" + i + "行，省不能为空");
            }
            if (StringUtils.isEmpty(apply.getCity())) {
                error = recordError(strBuilder, "第" + i + "行，市不能为空");
            }
            if (StringUtils.isEmpty(apply.getArea())) {
                error = recordError(strBuilder, "第" + i + "行，区不能为空");
            }
            if (StringUtils.isEmpty(apply.getApplyChannel())) {
                error = recordError(strBuilder, "第" + i + "行，渠道名称不能为空");
            }
            if (StringUtils.isEmpty(apply.getPaymentState())) {
                error = recordError(strBuilder, "第" + i + "行，缴费状态不能为空");
            }
            if (StringUtils.isEmpty(apply.getApplyType())) {
                error = recordError(strBuilder, "第" + i + "行，缴费类型不能为空");
            }
            // The error flag is never reset, so once any row fails, later rows are still validated
            // for messages but not saved.
            if (!error) {
                Member member = null;
                try {
                    // A failure to find or create the member is recorded against this row instead
                    // of aborting the loop.
                    member = createMemberWithAppreciation(initMember(apply));
                } catch (Exception e) {
                    error = recordError(strBuilder, "第" + i + "行，" + e.getMessage());
                    i++;
                    continue;
                }
                apply.setApplyCode(getMaxApplyCode());
                // Imported rows are always stored with payment state "2", and a type label of "正式"
                // maps to "0", anything else to "1".
                apply.setPaymentState("2");
                apply.setApplyType(apply.getApplyType().equals("正式") ? "0" : "1");
                apply.setMemberCode(member.getMemberCode());
                save(apply);
            }
            i++;
        }
        if (error) {
            throw new ZAException(1, strBuilder.toString());
        }
    }

    /**
     * Joins messages with "##" and always returns true, so callers assign the result straight to
     * the error flag.
     */
    private boolean recordError(StrBuilder strBuilder, String msg) {
        strBuilder.append(msg).append("##");
        return true;
    }

    /**
     * Copies only name, mobile and region fields; street is left unset.
     */
    private RestAppreciationApply initMember(AppreciationApply apply) {
        RestAppreciationApply restAppreciationApply = new RestAppreciationApply();
        restAppreciationApply.setRealName(apply.getMemberName());
        restAppreciationApply.setMobile(apply.getMobile());
        restAppreciationApply.setProvince(apply.getProvince());
        restAppreciationApply.setCity(apply.getCity());
        restAppreciationApply.setArea(apply.getArea());
        return restAppreciationApply;
    }

    public List<AppreciationApply> getCoursesApplyNum(Set<String> ids) {
        return dao.getCoursesApplyNum(ids);
    }

    public AppreciationApply getCoursesApplyNum(String id) {
        return dao.getCoursesApplyNumById(id);
    }


    @Transactional(readOnly = false, rollbackFor = Exception.class)
    public Member createMemberWithAppreciation(RestAppreciationApply appreciationApply) {
        if (!ValidateUtil.Mobile(appreciationApply.getMobile())) {
            throw new ZAException(1001, "手机号格式不正确");
        }

        RLock rLock = null;
        Member member = null;
        try {
            log.info("=====================创建鉴赏会员开始=====================" + DateUtils.formatDateTime(new Date()));

            //根据Redis锁处理并发问题
            rLock = redissonClient.getFairLock(appreciationApply.getMobile());
            // The lock is released after five minutes even if the finally block is never reached.
            rLock.lock(5, TimeUnit.MINUTES);

            // 首先检查系统内部是否存在该手机号注册的用户
            CabSysUser cabUser = memberService.getByLoginMobile(appreciationApply.getMobile());

            List<AppreciationUser> appreciationUserList = null;
            if (Objects.isNull(cabUser)) {
                // 然后检查该手机号是否存在鉴赏用户
                appreciationUserList = dao.getByMobileWithMember(appreciationApply.getMobile());
                if (!CollectionUtils.isEmpty(appreciationUserList)) {
                    // 一码多用会触发
                    if (appreciationUserList.stream().collect(Collectors.groupingBy(AppreciationUser::getMemberCode)).size() > 1) {
                        throw new ZAException(1001, "当前手机账号关联多个会员信息，暂无法报名，请联系客服处理，致电400-123-4567！");
                    }
                }
            }
            // 如果系统中该手机号用户存在
            if (Objects.nonNull(cabUser)) {
                // 查询系统中关联的会员编码，依次按CKU、CKUMC、CKUDC类型查找
                List<CabSysUserThirdRef> refList = memberService.findByCabUserId(cabUser.getId());
                // Club references are tried in the order CKU, CKUMC, CKUDC; findAny picks any
                // match within a type.
                CabSysUserThirdRef ckuRef = refList.stream().filter(r -> r.getThirdType().equals(MemberClubTypeEnum.CKU.code())).findAny().orElse(null);
                if (Objects.isNull(ckuRef)) {
                    ckuRef = refList.stream().filter(r -> r.getThirdType().equals(MemberClubTypeEnum.CKUMC.code())).findAny().orElse(null);
                }
                if (Objects.isNull(ckuRef)) {
                    ckuRef = refList.stream().filter(r -> r.getThirdType().equals(MemberClubTypeEnum.CKUDC.code())).findAny().orElse(null);
                }
                // A system user with none of these references falls through to creating a new
                // member.
                if (Objects.nonNull(ckuRef)) {
                    member = memberService.getByUserId(ckuRef.getThirdId());

                    return member;
                }
            } else if (!CollectionUtils.isEmpty(appreciationUserList)) {
                // 已有鉴赏用户，直接取其关联会员
                member = memberService.getByMemberCode(appreciationUserList.stream().findAny().get().getMemberCode());

                return member;
            }
            member = new Member();
            member.setName(appreciationApply.getRealName());
            member.setMobile(appreciationApply.getMobile());
            member.setProvince(appreciationApply.getProvince());
            member.setCity(appreciationApply.getCity());
            member.setArea(appreciationApply.getArea());
            member.setStreet(appreciationApply.getStreet());
            member = memberService.saveUnauthorizedMember(member);
            return member;
        } catch (ZAException e) {
            throw e;
        } catch (Exception e) {
            log.error("创建鉴赏会员失败：", e);
            throw new ZAException(1, "查询鉴赏会员失败");
        } finally {
            if (Objects.nonNull(rLock)) {
                rLock.unlock();
                log.info("=====================锁结束=====================" + DateUtils.formatDateTime(new Date()));
            }

        }

    }

    /**
     * 报名后验证 发送短信提示
     */
    public void sendAppreciationApplySMS(String businessIds) {
        // Takes a single application id despite the plural parameter name.
        AppreciationApply apply = this.get(businessIds);
        if (apply != null && !StringUtils.isBlank(apply.getMobile())) {
            // Numbers that fail the whitelist check get no message and only a debug log.
            if (ZtSmsUtil.validateSmsWhiteList(apply.getMobile())) {
                ZtSmsUtil.sendNote("报名已成功，工作人员将通过电话/短信方式为您提供开课通知，请留意接收。客服热线 400-123-4567。", apply.getMobile());
            } else {
                logger.debug("短信发送失败，开发模式不能发送短信");
            }
        } else {
            log.error("鉴赏课报名" + businessIds + "没有记录或者电话号码！");
        }
    }

    public List<AppreciationCertificate> findListByMemberCodeOrCertificateCode(String memberCode, String certificateCode) {
        return dao.getByMemberCodeOrCertificateCode(memberCode, certificateCode);
    }

    public Integer countByMemberCode(String memberCode) {
        return dao.countByMemberCode(memberCode);
    }

    /**
     * 课程结束后 生成证书号
     */
    @Transactional(readOnly = false)
    public void createCertificateCodeByCourses(String coursesId) {
        // Only applications for this course with payment state "2" get certificates.
        AppreciationApply search = new AppreciationApply();
        search.setCourseId(coursesId);
        search.setPaymentState("2");
        List<AppreciationApply> applyList = this.findList(search);
        Date now = new Date();
        // Each application gets its own generated certificate code, while all share one issue date
        // captured before the loop.
        applyList.forEach(apply -> {
            apply.setCertificateCode(SysCodeUtil.getAppreciationCertificateCode());
            apply.setIssueDate(now);
            dao.updateCertificate(apply);
        });
    }
}
