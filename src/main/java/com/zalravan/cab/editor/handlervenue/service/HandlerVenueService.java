/*
 * Wraps the generic jeesite CRUD service for HandlerVenue records and adds getVenue for the REST
 * layer. The get, list, page, save and delete methods hand straight to the base class. Reads run
 * under the class-level read-only transaction, while save and delete override it to allow writes.
 */
package com.zalravan.cab.editor.handlervenue.service;

import com.zalravan.cab.editor.handlervenue.dao.HandlerVenueDao;
import com.zalravan.cab.editor.handlervenue.entity.HandlerVenue;
import com.zalravan.cab.editor.handlervenue.entity.RestfulHandlerVenue;
import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.sys.utils.BeanUtil;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 承办方联系场地Service
 */
@Service
@Transactional(readOnly = true)
public class HandlerVenueService extends CrudService<HandlerVenueDao, HandlerVenue> {
	
	public HandlerVenue get(String id) {
		return super.get(id);
	}
	
	public List<HandlerVenue> findList(HandlerVenue handlerVenue) {
		return super.findList(handlerVenue);
	}
	
	public Page<HandlerVenue> findPage(Page<HandlerVenue> page, HandlerVenue handlerVenue) {
		return super.findPage(page, handlerVenue);
	}
	
	@Transactional(readOnly = false)
	public void save(HandlerVenue handlerVenue) {
		super.save(handlerVenue);
	}
	
	@Transactional(readOnly = false)
	public void delete(HandlerVenue handlerVenue) {
		super.delete(handlerVenue);
	}
	
	/**
	 * Reads the id request parameter, loads that record, fills a new RestfulHandlerVenue from it
	 * through BeanUtil (view object first, entity second, yyyy-MM-dd as the date pattern) and
	 * wraps the result under the key data.
	 */
	public RESTResponse getVenue(HttpServletRequest request){
		String id=request.getParameter("id");
		HandlerVenue model=super.get(id);
		RestfulHandlerVenue vo=new RestfulHandlerVenue();
		BeanUtil.copyProperties(vo, model,"yyyy-MM-dd");
		return new RESTResponse("data",vo);
	}
}
