/*
 * Holds one DNA archive re-sampling record: the archive id, the new and old sampling codes, the
 * operator, the payment details and the linked DogDnaArchive. Lombok @Data generates the
 * accessors, equals, hashCode and toString. By default its equals and hashCode ignore fields
 * inherited from DataEntity, such as the id.
 */
package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 档案补采样Entity
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DogDnaArchiveReissueSampling extends DataEntity<DogDnaArchiveReissueSampling> {

    /**
     * Being static, this field is left out of the Lombok all-arguments constructor, which takes
     * only the instance fields declared here, in declaration order.
     */
    private static final long serialVersionUID = 1L;

    /**
     * DNA档案ID
     */
    private String dnaArchiveId;

    /**
     * 采样编码
     */
    private String samplingCode;

    /**
     * 旧采样编码
     */
    private String oldSamplingCode;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 流水号
     */
    private String runningNumber;

    /**
     * 来源
     */
    private Integer source;

    /**
     * 付款金额
     */
    private Double price;

    /**
     * 付款人编码
     */
    private String paymentMemberCode;

    /**
     * 付款会员名称
     */
    private String paymentMemberName;

    /**
     * 付款状态
     */
    private String paymentState;

    /**
     * 付款时间
     */
    private Date paymentTime;

    /**
     * 业务id
     */
    private String businessIds;

    /**
     * 收费编码
     */
    private String chargingItemId;

    /**
     * DNA档案信息
     */
    private DogDnaArchive dogDnaArchive;
}
