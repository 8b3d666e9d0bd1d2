/*
 * View object for an FCI groomer qualification certificate, with the holder's details, level,
 * dates, referee signatures and a QR code. Lombok supplies accessors and both constructors, and
 * toBuilder lets callers copy an instance with some fields changed without touching the original.
 */
package com.zalravan.oa.groomer.entity;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class FciGroomerQualificationCertificateVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("级别")
    private String levelCn;

    @ApiModelProperty("级别英文")
    private String levelEn;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("裁判")
    private String referee;

    @ApiModelProperty("照片")
    private String avatar;

    @ApiModelProperty("性别 male男 female女\u00df")
    private String gender;

    /**
     * This date and the issue date are plain strings with no format enforced.
     */
    @ApiModelProperty("取证日期")
    private String takeCertificateDate;

    @ApiModelProperty("犬种类别")
    private String dogCategorys;

    /**
     * Each entry holds one referee signature image as Base64 text, not as a file path.
     */
    @ApiModelProperty("裁判签名集合")
    private List<String> refereeSignaturePhotoBase64List;

    @ApiModelProperty("国家")
    private String country;

    @ApiModelProperty("签发日期")
    private String issueDate;

    @ApiModelProperty("二维码")
    private String qrCode;
}
