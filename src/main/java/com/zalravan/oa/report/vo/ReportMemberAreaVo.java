/*
 * Carries five member tallies (valid, added, lost, renewed, kept), each an ordered map from
 * card-tier label to amount, seeded with a total key and four tier keys at zero; Lombok's @Data
 * generates the accessors.
 */
package com.zalravan.oa.report.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

@Data
public class ReportMemberAreaVo implements Serializable {
    private static final long serialVersionUID = -3316210547430345975L;

    private static final Map<String,BigDecimal> DEFAULT_MAP = new LinkedHashMap<String,BigDecimal>(){
        private static final long serialVersionUID = 0L;
        {
            put("合计",BigDecimal.ZERO);
            put("银卡",BigDecimal.ZERO);
            put("金卡",BigDecimal.ZERO);
            put("铂金卡",BigDecimal.ZERO);
            put("紫金卡",BigDecimal.ZERO);
        }
    };

    /**
     * Each field copies the template, so puts on one map never reach DEFAULT_MAP or a sibling map,
     * and the key order stays as seeded.
     */
    private Map<String,BigDecimal> validTotal = new LinkedHashMap<>(DEFAULT_MAP);
    private Map<String,BigDecimal> addedTotal = new LinkedHashMap<>(DEFAULT_MAP);
    private Map<String,BigDecimal> lossTotal = new LinkedHashMap<>(DEFAULT_MAP);
    private Map<String,BigDecimal> renewalTotal = new LinkedHashMap<>(DEFAULT_MAP);
    private Map<String,BigDecimal> keepTotal = new LinkedHashMap<>(DEFAULT_MAP);

}
