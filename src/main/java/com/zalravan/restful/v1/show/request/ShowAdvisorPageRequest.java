/*
 * Advisor list query parameters that add no fields of their own, so paging comes from
 * BasePageRequest, and equals and hashCode also compare the inherited fields.
 */
package com.zalravan.restful.v1.show.request;

import com.zalravan.core.BasePageRequest;

import io.swagger.annotations.ApiModel;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 顾问列表查询参数
 */
@Data
@ApiModel
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
public class ShowAdvisorPageRequest extends BasePageRequest {

    /**
     * Keep this value unchanged so that earlier serialized forms still deserialize.
     */
    private static final long serialVersionUID = 4226936222243753941L;

}
