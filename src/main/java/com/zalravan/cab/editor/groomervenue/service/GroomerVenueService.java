/*
 * Service layer for groomer venue records that passes lookup, listing, paging, save and delete to
 * CrudService backed by GroomerVenueDao. The class-level transaction is read-only, and only save
 * and delete open writable ones. getVenue reads the "id" request parameter, loads that record,
 * copies it into a RestfulGroomerVenue and wraps the result in a RESTResponse under the key
 * "data".
 */
package com.zalravan.cab.editor.groomervenue.service;

import com.zalravan.cab.editor.groomervenue.dao.GroomerVenueDao;
import com.zalravan.cab.editor.groomervenue.entity.GroomerVenue;
import com.zalravan.cab.editor.groomervenue.entity.RestfulGroomerVenue;
import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.sys.utils.BeanUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class GroomerVenueService extends CrudService<GroomerVenueDao, GroomerVenue> {

	public GroomerVenue get(String id) {
		return super.get(id);
	}
	
	public List<GroomerVenue> findList(GroomerVenue groomerVenue) {
		return super.findList(groomerVenue);
	}
	
	public Page<GroomerVenue> findPage(Page<GroomerVenue> page, GroomerVenue groomerVenue) {
		return super.findPage(page, groomerVenue);
	}
	
	/**
	 * Without readOnly = false, writes here would run inside the class-level read-only
	 * transaction.
	 */
	@Transactional(readOnly = false)
	public void save(GroomerVenue groomerVenue) {
		super.save(groomerVenue);
	}
	
	@Transactional(readOnly = false)
	public void delete(GroomerVenue groomerVenue) {
		super.delete(groomerVenue);
	}

	// 根据id查询
    public RESTResponse getVenue(HttpServletRequest request) {
        String id = request.getParameter("id");
        GroomerVenue model = super.get(id);
        RestfulGroomerVenue vo = new RestfulGroomerVenue();
        // vo is the freshly created target filled from the loaded model, and yyyy-MM-dd is the
        // date pattern passed along for the copy.
        BeanUtil.copyProperties(vo, model, "yyyy-MM-dd");
        return new RESTResponse("data", vo);
    }
}
