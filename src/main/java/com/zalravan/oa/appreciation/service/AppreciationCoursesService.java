/*
 * Maintains appreciation courses: inherited CRUD, creation in state "0", ending a course, input
 * and business validation, Excel export and guarded deletion. endCourses calls
 * AppreciationApplyService.createCertificateCodeByCourses before marking the course ended, so both
 * writes share one transaction and roll back together. Applicant counts are read from the passed
 * entity's getCourseApplyCount, not queried here.
 */
package com.zalravan.oa.appreciation.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.appreciation.dao.AppreciationCoursesDao;
import com.zalravan.oa.appreciation.entity.AppreciationCourses;
import com.zalravan.oa.appreciation.vo.AppreciationCoursesExport;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 鉴赏课程Service
 */
@Service
@Transactional(readOnly = true)
public class AppreciationCoursesService extends CrudService<AppreciationCoursesDao, AppreciationCourses> {
    @Autowired
    private AppreciationApplyService appreciationApplyService;

    @Override
    public AppreciationCourses get(String id) {
        return super.get(id);
    }

    @Override
    public List<AppreciationCourses> findList(AppreciationCourses appreciationCourses) {
        return super.findList(appreciationCourses);
    }

    /**
     * 查询报名表中手机号所报名的课程信息
     */
    public List<AppreciationCourses> findListByApplyMobile(String mobile) {
        return dao.findListByApplyMobile(mobile);
    }

    @Override
    public Page<AppreciationCourses> findPage(Page<AppreciationCourses> page, AppreciationCourses appreciationCourses) {
        return super.findPage(page, appreciationCourses);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(AppreciationCourses appreciationCourses) {
        super.save(appreciationCourses);
    }

    @Override
    @Transactional(readOnly = false)
    public void delete(AppreciationCourses appreciationCourses) {
        super.delete(appreciationCourses);
    }

    /**
     * 新增课程
     */
    @Transactional(readOnly = false)
    public void addCourses(AppreciationCourses courses) {
        // New courses always start in state "0" regardless of the submitted value.
        courses.setStates("0");
        this.save(courses);
    }

    /**
     * 结束课程 生成报名表证书ID
     */
    @Transactional(readOnly = false)
    public void endCourses(AppreciationCourses courses) {
        // A course with a null or zero applicant count cannot be ended.
        if (Objects.isNull(courses.getCourseApplyCount()) || 0 == courses.getCourseApplyCount()) {
            throw new ZAException(1, "课程没有报名信息，不可结束课程");
        }
        //若大于当前时间，不予结束
        if (courses.getEndDate().compareTo(new Date()) >= 0) {
            throw new ZAException(1, "未到结课日期，不可结束课程");
        }
        // Certificates are issued first; if marking the course ended then fails, the certificate
        // updates roll back with it.
        appreciationApplyService.createCertificateCodeByCourses(courses.getId());
        dao.endCourses(courses);
    }

    /**
     * 数据格式校验
     */
    public void validateParam(AppreciationCourses courses) {
        // The code must be exactly eight ASCII letters or digits, e.g. "AB12CD34" passes and
        // "AB12-34" fails.
        if (!courses.getCourseCode().matches("^[0-9A-Za-z]{8}$")) {
            throw new ZAException(1001, "编号只能为8位数字或字母");
        }
        // Equal start and end dates are accepted; only a start after the end is rejected.
        if (courses.getStartDate().compareTo(courses.getEndDate()) > 0) {
            throw new ZAException(1001, "结束日期不可小于开始日期");
        }
    }

    /**
     * 业务校验
     */
    public void validateBusiness(AppreciationCourses courses) {
        // Lowering the maximum below the current applicant count is refused, e.g. max 20 with 25
        // applicants; a null count skips the check.
        if (Objects.nonNull(courses.getCourseApplyCount()) && courses.getMaxNum() < courses.getCourseApplyCount()) {
            throw new ZAException(1001, "报名上限不可低于已报名人数");
        }
        if ("2".equals(courses.getStates())) {
            throw new ZAException(1001, "课程结束后不可编辑");
        }
    }

    public void export(AppreciationCourses courses, HttpServletResponse response) throws IOException {
        List<AppreciationCourses> list = dao.findList(courses);
        List<AppreciationCoursesExport> voList = list.stream().map(o -> {
            AppreciationCoursesExport vo = new AppreciationCoursesExport();
            BeanUtils.copyProperties(o, vo);
            vo.setStates(DictUtils.getDictLabel(vo.getStates(), "appreciation_courses_state", null));
            return vo;
        }).collect(Collectors.toList());
        // dispose runs in finally so the workbook's resources are released even when writing to
        // the response fails.
        ExportExcel exportExcel = new ExportExcel("鉴赏课程", AppreciationCoursesExport.class, 2);
        try {
            exportExcel.setDataList(voList).write(response, "鉴赏课程.xlsx");
        } finally {
            exportExcel.dispose();
        }
    }

    @Transactional(readOnly = false)
    public void deleteCourses(AppreciationCourses courses) {
        // Deletion is allowed only when the applicant count is null or zero.
        if (Objects.nonNull(courses.getCourseApplyCount()) && courses.getCourseApplyCount() > 0) {
            throw new ZAException(1001, "已报名课程无法删除");
        }
        this.delete(courses);
    }
}
