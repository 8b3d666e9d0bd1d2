package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.entity.ExpressQueue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 邮寄队列公用处理Service
 */
@Service
@Transactional(readOnly = true)
public class ExpressQueueCommonService {

	/**
	 * 过滤重复的邮寄项
	 * <p>
	 * A reprint pushes the same item again, so the queue can hold several entries for one item.
	 * Entries with the same member, content, content number, business table and business id are
	 * one item; the first in list order is kept. Order is preserved. A null list gives an empty
	 * one.
	 */
	public List<ExpressQueue> filterList(List<ExpressQueue> list) {
		List<ExpressQueue> result = new ArrayList<ExpressQueue>();
		if (list == null) {
			return result;
		}
		Set<List<String>> seen = new LinkedHashSet<List<String>>();
		for (ExpressQueue queue : list) {
			if (queue == null) {
				continue;
			}
			List<String> key = new ArrayList<String>();
			key.add(queue.getMemberCode());
			key.add(queue.getContent());
			key.add(queue.getContentValue());
			key.add(queue.getBusinessTable());
			key.add(queue.getBusinessId());
			// items pushed without content or business are never merged
			boolean identifiable = key.subList(1, key.size()).stream().anyMatch(Objects::nonNull);
			if (!identifiable || seen.add(key)) {
				result.add(queue);
			}
		}
		return result;
	}

}
