/*
 * Adds nothing to ShowRefereeVo; the constructor passes the Show straight to the parent, which
 * builds the whole result.
 */
package com.zalravan.oa.groomerRefereeDelegate.vo;

import com.zalravan.oa.showRefereeDelegate.entity.Show;
import com.zalravan.oa.showRefereeDelegate.vo.ShowRefereeVo;

/**
 * 美容活动裁判委派结果（页面展示）：与犬展的委派结果相同。
 */
public class GroomerRefereeVo extends ShowRefereeVo {

    public GroomerRefereeVo(Show show) {
        super(show);
    }

}
