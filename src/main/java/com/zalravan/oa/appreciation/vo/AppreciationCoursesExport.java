package com.zalravan.oa.appreciation.vo;

import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

import java.util.Date;

/**
 * Row bean for the course Excel export. Each annotated field becomes one column: title is the
 * header, and sort sets the column order from 1 to 11 whatever the field order.
 */
public class AppreciationCoursesExport {

    /**
     * A new column needs its own sort value. Every column here uses the same align value, so keep
     * that for a uniform sheet.
     */
    @ExcelField(title="课程编号",align=2,sort=1)
    private String courseCode;

    @ExcelField(title="课程名称",align=2,sort=2)
    private String courseName;

    /**
     * Start and end are exported as Date values with no formatting in this class.
     */
    @ExcelField(title="课程开始时间",align=2,sort=3)
    private Date startDate;

    @ExcelField(title="课程结束时间",align=2,sort=4)
    private Date endDate;

    @ExcelField(title="讲师",align=2,sort=5)
    private String teacher;

    @ExcelField(title="合作方",align=2,sort=6)
    private String coursePartner;

    /**
     * states is a plain String with no code-to-label mapping here, so set it to the text that
     * should appear in the sheet.
     */
    @ExcelField(title="课程状态",align=2,sort=7)
    private String states;

    /**
     * maxNum and courseApplyCount are boxed Integers, so they can be null. Callers must check
     * before unboxing or comparing them.
     */
    @ExcelField(title="报名上限",align=2,sort=8)
    private Integer maxNum;

    @ExcelField(title="报名人数",align=2,sort=9)
    private Integer courseApplyCount;

    @ExcelField(title="课程地点",align=2,sort=10)
    private String courseLocation;

    /**
     * Course material is exported as a single String cell.
     */
    @ExcelField(title="课程资料",align=2,sort=11)
    private String courseCourseware;

    /**
     * 获取 课程编号
     * return courseCode String
     **/
    public String getCourseCode() {
        return courseCode;
    }

    /**
     * 设置 课程编号
     * param courseCode String
     **/
    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    /**
     * 获取 课程名
     * return courseName String
     **/
    public String getCourseName() {
        return courseName;
    }

    /**
     * 设置 课程名
     * param courseName String
     **/
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * 获取 课程开始时间
     * return startDate Date
     **/
    public Date getStartDate() {
        return startDate;
    }

    /**
     * 设置 课程开始时间
     * param startDate Date
     **/
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * 获取 课程结束时间
     * return endDate Date
     **/
    public Date getEndDate() {
        return endDate;
    }

    /**
     * 设置 课程结束时间
     * param endDate Date
     **/
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * 获取 讲师
     * return teacher String
     **/
    public String getTeacher() {
        return teacher;
    }

    /**
     * 设置 讲师
     * param teacher String
     **/
    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * 获取 课程合作方
     * return coursePartner String
     **/
    public String getCoursePartner() {
        return coursePartner;
    }

    /**
     * 设置 课程合作方
     * param coursePartner String
     **/
    public void setCoursePartner(String coursePartner) {
        this.coursePartner = coursePartner;
    }

    /**
     * 获取 课程状态
     * return states String
     **/
    public String getStates() {
        return states;
    }

    /**
     * 设置 课程状态
     * param states String
     **/
    public void setStates(String states) {
        this.states = states;
    }

    /**
     * 获取 课程人数上限
     * return maxNum Integer
     **/
    public Integer getMaxNum() {
        return maxNum;
    }

    /**
     * 设置 课程人数上限
     * param maxNum Integer
     **/
    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * 获取 报名人数
     * return courseApplyCount Integer
     **/
    public Integer getCourseApplyCount() {
        return courseApplyCount;
    }

    /**
     * 设置 报名人数
     * param courseApplyCount Integer
     **/
    public void setCourseApplyCount(Integer courseApplyCount) {
        this.courseApplyCount = courseApplyCount;
    }

    /**
     * 获取 课程地点
     * return courseLocation String
     **/
    public String getCourseLocation() {
        return courseLocation;
    }

    /**
     * 设置 课程地点
     * param courseLocation String
     **/
    public void setCourseLocation(String courseLocation) {
        this.courseLocation = courseLocation;
    }

    /**
     * 获取 课程资料
     * return courseCourseware String
     **/
    public String getCourseCourseware() {
        return courseCourseware;
    }

    /**
     * 设置 课程资料
     * param courseCourseware String
     **/
    public void setCourseCourseware(String courseCourseware) {
        this.courseCourseware = courseCourseware;
    }
}
