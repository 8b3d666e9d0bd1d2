/*
 * Base request payload for order business data, holding only the gift-insurance flag. Its Lombok
 * equality compares this class's own field, and subclasses add their own.
 */
package com.zalravan.oa.order.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 下单业务数据请求参数（businessData 按业务解析成其子类）
 */
@ApiModel
@Data
@EqualsAndHashCode
@NoArgsConstructor
public class OrderBusinessRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "是否赠险（0:否1:是）")
    private Integer insuranceFlag;

}
