/*
 * Lombok @Data generates the accessors, toString, equals and hashCode for the single chipNos list,
 * which holds one MatchChipNoResponseVo per chip; the list is null until set.
 */
package com.zalravan.oa.dog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 芯片号是否会被占用返回
 * @File: MatchChipNoListResponseVo.java
 */
@Data
@EqualsAndHashCode
@ApiModel
public class MatchChipNoListResponseVo  implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "chipNos")
    private List<MatchChipNoResponseVo> chipNos;
}
