/*
 * Orders referees by the same first rule, with a nonzero join-minus-delegate gap first. After
 * that, level code ranks ahead of weight, so level A (code 1) precedes B (code 2) whatever their
 * weights.
 */
package com.zalravan.oa.showRefereeDelegate.comparator;

import com.zalravan.oa.showRefereeDelegate.entity.Referee;

import java.util.Comparator;

public class RefereeLevelThreeComparator implements Comparator<Referee> {
    @Override
    public int compare(Referee o1, Referee o2) {
        int o1Diff = o1.getJoinCount() - o1.getDelegateCount();
        int o2Diff = o2.getJoinCount() - o2.getDelegateCount();
        if (o1Diff != 0 && o2Diff == 0) {
            return -1;
        } else if (o1Diff == 0 && o2Diff != 0) {
            return 1;
        }
        // Starts at zero so each later step runs only while every earlier key ties.
        int compare = 0;

        if (compare == 0) {
            compare = Integer.compare(o1.getLevel().getCode(), o2.getLevel().getCode());
        }
        // Larger gap first: a gap of 3 sorts ahead of a gap of 1.
        if (compare == 0) {
            // 差值更大的优先排序
            compare = Integer.compare(o2Diff, o1Diff);
        }
        if (compare == 0) {
            // order by weight desc
            compare = Integer.compare(o2.getWeight(), o1.getWeight());
        }
        if (compare == 0) {
            // 权重相同，比较 sort
            compare = Integer.compare(o2.getSort(), o1.getSort());
        }
        return compare;
    }
}
