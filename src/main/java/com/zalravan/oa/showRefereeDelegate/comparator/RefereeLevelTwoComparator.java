package com.zalravan.oa.showRefereeDelegate.comparator;

import com.zalravan.oa.showRefereeDelegate.entity.Referee;

import java.util.Comparator;

/**
 * Orders referees for level-two delegation, between the other two: any gap between joins and
 * delegations first, then weight descending, larger gap, lower level code, sort descending.
 * Level one puts weight and sort before level and gap; level three puts level and gap first.
 */
public class RefereeLevelTwoComparator implements Comparator<Referee> {
    @Override
    public int compare(Referee o1, Referee o2) {
        int o1Diff = o1.getJoinCount() - o1.getDelegateCount();
        int o2Diff = o2.getJoinCount() - o2.getDelegateCount();
        // A referee who can still be delegated sorts before one who cannot.
        if (o1Diff != 0 && o2Diff == 0) {
            return -1;
        } else if (o1Diff == 0 && o2Diff != 0) {
            return 1;
        }
        // order by weight desc
        int compare = Integer.compare(o2.getWeight(), o1.getWeight());
        if (compare == 0) {
            // 差值更大的优先排序
            compare = Integer.compare(o2Diff, o1Diff);
        }
        if (compare == 0) {
            // Level must be non-null; A (1) comes before C (3).
            compare = Integer.compare(o1.getLevel().getCode(), o2.getLevel().getCode());
        }
        if (compare == 0) {
            // 以上都相同，比较 sort
            compare = Integer.compare(o2.getSort(), o1.getSort());
        }
        return compare;
    }
}
