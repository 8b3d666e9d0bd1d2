/*
 * Excel export row for groomer qualification certificates. It overrides nine inherited getters
 * only to attach @ExcelField, and each override returns the parent value unchanged. The sort
 * values 10 to 90 fix the column order: code, name, pinyin, gender, level, English level, take
 * date, issue date, reviewer. Every column passes align=2. The added certificateType has no
 * @ExcelField annotation.
 */
package com.zalravan.oa.groomer.vo;

import com.zalravan.oa.groomer.entity.GroomerQualificationCertificateVo;
import com.thinkgem.jeesite.common.utils.excel.annotation.ExcelField;

/**
 * 美容师资格证书导出行（GroomerQualificationCertificateDao.exportGroomerQualificationCertificates）。
 * The certificate fields are the ones of the H5 view GroomerQualificationCertificateVo; this type
 * adds the certificate type and puts the Excel columns on the inherited getters.
 */
public class GroomerQualificationCertificateVO extends GroomerQualificationCertificateVo {

    private static final long serialVersionUID = 1L;

    private String certificateType;  // 证书类型（1美容师资格证书，2国际证书，3宠物造型师证书，4国际洗护师证书）

    public GroomerQualificationCertificateVO() {
        super();
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    @Override
    @ExcelField(title="证书编号", align=2, sort=10)
    public String getCertificateCode() {
        return super.getCertificateCode();
    }

    @Override
    @ExcelField(title="姓名", align=2, sort=20)
    public String getName() {
        return super.getName();
    }

    @Override
    @ExcelField(title="姓名拼音", align=2, sort=30)
    public String getNamePinyin() {
        return super.getNamePinyin();
    }

    @Override
    @ExcelField(title="性别", align=2, sort=40)
    public String getGender() {
        return super.getGender();
    }

    @Override
    @ExcelField(title="级别", align=2, sort=50)
    public String getLevelCn() {
        return super.getLevelCn();
    }

    @Override
    @ExcelField(title="级别英文", align=2, sort=60)
    public String getLevelEn() {
        return super.getLevelEn();
    }

    /**
     * The parent already returns these dates as Strings, so the column receives preformatted text.
     */
    @Override
    @ExcelField(title="取证日期", align=2, sort=70)
    public String getTakeCertificateDate() {
        return super.getTakeCertificateDate();
    }

    @Override
    @ExcelField(title="签发日期", align=2, sort=80)
    public String getIssueDate() {
        return super.getIssueDate();
    }

    /**
     * To add a column, override another getter the same way and choose a sort value for its
     * position; for example, 95 puts it after the reviewer column.
     */
    @Override
    @ExcelField(title="审查员", align=2, sort=90)
    public String getReviewer() {
        return super.getReviewer();
    }
}
