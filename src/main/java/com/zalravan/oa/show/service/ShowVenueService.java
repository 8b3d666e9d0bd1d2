/*
 * Looks up, pages, saves and deletes venues through the inherited CRUD service, and lists all
 * venues by passing the DAO an empty probe object. Before saving, non-blank venue info has its
 * HTML entities unescaped, so the text is stored as markup rather than entity-encoded, while blank
 * info is saved unchanged.
 */
package com.zalravan.oa.show.service;

import com.zalravan.oa.show.dao.ShowVenueDao;
import com.zalravan.oa.show.entity.ShowVenue;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class ShowVenueService extends CrudService<ShowVenueDao, ShowVenue> {

	public ShowVenue get(String id) {
		return super.get(id);
	}
	
	public List<ShowVenue> findList(ShowVenue showVenue) {
		return super.findList(showVenue);
	}
	
	public Page<ShowVenue> findPage(Page<ShowVenue> page, ShowVenue showVenue) {
		return super.findPage(page, showVenue);
	}
	
	@Transactional(readOnly = false)
	public void save(ShowVenue showVenue) {

		if(StringUtils.isNotBlank(showVenue.getVenueInfo())){
			// For example "&lt;p&gt;" is stored as "<p>".
			showVenue.setVenueInfo(StringEscapeUtils.unescapeHtml4(showVenue.getVenueInfo()));
		}

		super.save(showVenue);
	}
	
	@Transactional(readOnly = false)
	public void delete(ShowVenue showVenue) {
		super.delete(showVenue);
	}

	public List<ShowVenue> findAllList() {
		return dao.findAllList(new ShowVenue());
	}
}
