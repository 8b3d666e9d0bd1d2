/*
 * Orders referees for selection: any referee whose join count differs from their delegate count
 * comes first. Ties are then broken by higher weight, then higher sort, then lower level code, and
 * finally the larger difference.
 */
package com.zalravan.oa.showRefereeDelegate.comparator;

import com.zalravan.oa.showRefereeDelegate.entity.Referee;

import java.util.Comparator;

public class RefereeLevelOneComparator implements Comparator<Referee> {
    @Override
    public int compare(Referee o1, Referee o2) {
        int o1Diff = o1.getJoinCount() - o1.getDelegateCount();
        int o2Diff = o2.getJoinCount() - o2.getDelegateCount();
        // A nonzero gap beats a zero gap outright, so every referee with a gap sorts ahead of
        // every referee without one.
        if (o1Diff != 0 && o2Diff == 0) {
            return -1;
        } else if (o1Diff == 0 && o2Diff != 0) {
            return 1;
        }
        // Arguments are swapped to sort descending, so weight 5 comes before weight 3.
        int compare = Integer.compare(o2.getWeight(), o1.getWeight());
        if (compare == 0) {
            // 权重相同，比较 sort
            compare = Integer.compare(o2.getSort(), o1.getSort());
        }

        if (compare == 0) {
            compare = Integer.compare(o1.getLevel().getCode(), o2.getLevel().getCode());
        }
        if (compare == 0) {
            // 差值更大的优先排序
            compare = Integer.compare(o2Diff, o1Diff);
        }
        return compare;
    }
}
