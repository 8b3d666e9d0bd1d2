/*
 * Serializable base type for order business payloads; it declares no fields, so the generated
 * equals and hashCode compare no state.
 */
package com.zalravan.oa.order.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel
@Data
@EqualsAndHashCode
@NoArgsConstructor
public class OrderBusinessVo implements Serializable {

    private static final long serialVersionUID = 4914472922740019302L;

}
