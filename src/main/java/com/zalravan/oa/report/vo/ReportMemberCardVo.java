/*
 * Holds member figures per card tier plus foreign and other buckets, all starting at zero;
 * Lombok's @Data adds the setters, equals and toString, while the hand-written getters replace its
 * generated ones.
 */
package com.zalravan.oa.report.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReportMemberCardVo implements Serializable {
    private static final long serialVersionUID = -3316210547430345975L;


    /**
     * A set total is not the reported total; getTotal adds the four tier fields on top of it.
     */
    private BigDecimal total = BigDecimal.ZERO;
    private BigDecimal silverCard = BigDecimal.ZERO;
    private BigDecimal goldenCard = BigDecimal.ZERO;
    private BigDecimal platinumCard = BigDecimal.ZERO;
    private BigDecimal purpleCard = BigDecimal.ZERO;
    private BigDecimal foreign = BigDecimal.ZERO;
    private BigDecimal other = BigDecimal.ZERO;

    /**
     * Sums total with the four tier fields but leaves out foreign and other; e.g. total 0, silver
     * 3, gold 2, platinum 1, purple 0 gives 6. A null in any summed field throws
     * NullPointerException.
     */
    public BigDecimal getTotal() {
        return total.add(silverCard).add(goldenCard).add(platinumCard).add(purpleCard);
    }

    public BigDecimal getSilverCard() {
        return silverCard;
    }

    public BigDecimal getGoldenCard() {
        return goldenCard;
    }

    public BigDecimal getPlatinumCard() {
        return platinumCard;
    }

    public BigDecimal getPurpleCard() {
        return purpleCard;
    }

    public BigDecimal getForeign() {
        return foreign;
    }

    public BigDecimal getOther() {
        return other;
    }
}
