package com.zalravan.oa.sys.service;

import com.zalravan.oa.sys.dao.OrgDogTypeLimitDao;
import com.zalravan.oa.sys.entity.OrgDogTypeLimit;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 机构经营犬种Service
 * <p>
 * Rows are (orgId, dogType) pairs; OrgService saves new pairs and deletes pairs by orgId and
 * dogType through the inherited save and delete.
 */
@Service
@Transactional(readOnly = true)
public class OrgDogTypeLimitService extends CrudService<OrgDogTypeLimitDao, OrgDogTypeLimit> {

	/**
	 * 查询机构允许注册的犬种
	 * <p>
	 * Always a new modifiable list, empty when the org has none: OrgService diffs and edits it.
	 */
	public List<String> findTypeByOrgId(String orgId) {
		List<String> list = dao.findTypeByOrgId(orgId);
		return list == null ? new ArrayList<String>() : new ArrayList<String>(list);
	}

}
