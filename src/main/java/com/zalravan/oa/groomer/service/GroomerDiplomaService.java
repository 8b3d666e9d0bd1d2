package com.zalravan.oa.groomer.service;

import com.zalravan.oa.groomer.dao.GroomerDiplomaDao;
import com.zalravan.oa.groomer.entity.GroomerDiploma;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 美容师教育学历Service
 */
@Service
@Transactional(readOnly = true)
public class GroomerDiplomaService extends CrudService<GroomerDiplomaDao, GroomerDiploma> {

	/**
	 * 会员的教育学历
	 * <p>
	 * A member may hold several diplomas (one per course), so the list query is used and its first
	 * row returned; getByMemberCode would throw on more than one row. Null when the member has
	 * none or the code is blank.
	 * 
	 * @param memberCode 会员号
	 * @return 学历，没有时为 null
	 */
	public GroomerDiploma getDiplomaByMemberCode(String memberCode) {
		if (StringUtils.isBlank(memberCode)) {
			return null;
		}
		List<GroomerDiploma> list = dao.findByMemberCode(memberCode);
		return list == null || list.isEmpty() ? null : list.get(0);
	}

}
