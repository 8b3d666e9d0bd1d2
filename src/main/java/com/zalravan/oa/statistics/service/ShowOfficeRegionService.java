/*
 * Serves display-region records. The CRUD calls pass through to the CrudService base.
 * findRegionList looks up the logged-in user and asks the DAO for the display regions tied to that
 * user and the provinces under them. findProvince lists province strings for an office id straight
 * from the DAO. Reads run in the class-level read-only transaction, while save and delete open
 * writable ones.
 */
package com.zalravan.oa.statistics.service;

import com.zalravan.oa.statistics.dao.ShowOfficeRegionDao;
import com.zalravan.oa.statistics.entity.ShowOfficeRegion;
import com.zalravan.oa.statistics.vo.RegionVo;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 展现层 区域菜单Service
 *
 */
@Service
@Transactional(readOnly = true)
public class ShowOfficeRegionService extends CrudService<ShowOfficeRegionDao, ShowOfficeRegion> {

	@Override
	public ShowOfficeRegion get(String id) {
		return super.get(id);
	}

	@Override
	public List<ShowOfficeRegion> findList(ShowOfficeRegion showOfficeRegion) {
		return super.findList(showOfficeRegion);
	}

	@Override
	public Page<ShowOfficeRegion> findPage(Page<ShowOfficeRegion> page, ShowOfficeRegion showOfficeRegion) {
		return super.findPage(page, showOfficeRegion);
	}

	@Override
	@Transactional(readOnly = false)
	public void save(ShowOfficeRegion showOfficeRegion) {
		super.save(showOfficeRegion);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(ShowOfficeRegion showOfficeRegion) {
		super.delete(showOfficeRegion);
	}


	/**
	 *  根据用户获取展现区域、展现区域下的省份列表
	 */
	public List<RegionVo> findRegionList() {
		// Needs a logged-in user context, because the user's id is the only filter put on the
		// query entity.
		User user = UserUtils.getUser();

		// A fresh ShowOfficeRegion only carries the query parameter, and every other field stays
		// unset.
		ShowOfficeRegion showOfficeRegion = new ShowOfficeRegion();
		showOfficeRegion.setRegionUserId(user.getId());
		return dao.findRegionList(showOfficeRegion);
	}

	/**
	 * Passes the office id to the DAO unchecked, so a null or empty id reaches the query as given.
	 */
	public List<String> findProvince(String officeId){
		return dao.findProvince(officeId);
	}
	
}
