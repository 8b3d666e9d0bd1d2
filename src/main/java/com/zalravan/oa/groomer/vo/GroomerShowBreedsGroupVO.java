/*
 * Groups show breed rows under one breed group name.
 */
package com.zalravan.oa.groomer.vo;

import com.zalravan.oa.groomer.entity.GroomerShowBreeds;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GroomerShowBreedsGroupVO implements Serializable {
    private static final long serialVersionUID = 6292139392466082988L;
    /**
     * 品种分组
     */
    private String breedGroup;

    /**
     * 品种明细
     */
    private List<GroomerShowBreeds> breedList;
}
