/*
 * Order payload holding one registration ID and created through its builder; equality compares
 * only that ID.
 */
package com.zalravan.oa.order.vo;

import io.swagger.annotations.ApiModel;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel
@Builder
@EqualsAndHashCode(callSuper = false)
@Data
public class GroomerWrittenExamResitVo extends OrderBusinessVo {

    private String registerId;
}
