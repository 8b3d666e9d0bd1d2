/*
 * Handler contact venue whose fields all come from VenueEntity, with DataEntity bound to this
 * class.
 */
package com.zalravan.cab.editor.handlervenue.entity;

import com.zalravan.cab.editor.groomervenue.entity.VenueEntity;

/**
 * 承办方联系场地Entity
 * 属性名与 RestfulHandlerVenue 一致，HandlerVenueService.getVenue 按同名属性复制给接口。
 */
public class HandlerVenue extends VenueEntity<HandlerVenue> {

	private static final long serialVersionUID = 1L;

}
