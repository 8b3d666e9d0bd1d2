/*
 * CRUD service for training-school teachers that adds a uniqueness check on teacher numbers and a
 * name lookup limited to the training institution held in the current session.
 */
package com.zalravan.schools.mrschool.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.trainschool.dao.SchoolsTeacherDao;
import com.zalravan.oa.trainschool.entity.TeacherLecturer;
import com.zalravan.oa.trainschool.entity.TrainingInstitution;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 培训机构教师管理Service
 */
@Service
@Transactional
public class SchoolsTeacherService extends CrudService<SchoolsTeacherDao, TeacherLecturer> {

    @Autowired
    private SchoolsTeacherDao schoolsTeacherDao;
    //判断教师编号是否重复
    public void ISrepeat(TeacherLecturer teacherLecturer) {
        // Loads every teacher through an empty filter and throws 1001 at the first whose
        // teacherIndex equals the given one; with no match it returns normally.
        List<TeacherLecturer> list = this.findList(new TeacherLecturer());
        list.stream().filter(e -> e.getTeacherIndex().equals(teacherLecturer.getTeacherIndex())).forEach(e -> {
            if (e != null) {
                throw new ZAException(1001, "教师编号不允许重复！");
            }
        });
    }
    //按姓名查找当前会话培训机构下的教师
    public TeacherLecturer findTeacher(String teacherName){
        // The session must hold a trainingInstitution attribute, whose id limits the name lookup
        // done through the inherited dao.
        TrainingInstitution trainingInstitution = (TrainingInstitution) UserUtils.getSession().getAttribute("trainingInstitution");
        TeacherLecturer teacherLecturer = dao.findTeacher(teacherName,trainingInstitution.getId());
        return teacherLecturer;
    }
}
