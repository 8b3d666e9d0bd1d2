/*
 * Carries show results for four award groups, BIS, JBIS, PBIS and BBIS, with four numbered slots
 * in each group. These are held as one serializable object whose getters, setters, equals and
 * hashCode are generated by Lombok's @Data.
 */
package com.zalravan.oa.show.vo;

import com.zalravan.oa.show.entity.ShowResults;

import java.io.Serializable;

import lombok.Data;

@SuppressWarnings("serial")
@Data
public class ShowReportInfoRequest implements Serializable {

    /**
     * BIS
     */
    private ShowResults BIS1;
    private ShowResults BIS2;
    private ShowResults BIS3;
    private ShowResults BIS4;
    /**
     * JBIS
     */
    private ShowResults JBIS1;
    private ShowResults JBIS2;
    private ShowResults JBIS3;
    private ShowResults JBIS4;
    /**
     * PBIS
     */
    private ShowResults PBIS1;
    private ShowResults PBIS2;
    private ShowResults PBIS3;
    private ShowResults PBIS4;
    /**
     * BBIS
     */
    private ShowResults BBIS1;
    private ShowResults BBIS2;
    private ShowResults BBIS3;
    private ShowResults BBIS4;

}
