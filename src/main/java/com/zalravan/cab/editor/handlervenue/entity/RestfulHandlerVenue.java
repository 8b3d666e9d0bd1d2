package com.zalravan.cab.editor.handlervenue.entity;

import com.zalravan.cab.editor.groomervenue.entity.RestfulGroomerVenue;

/**
 * 承办方联系场地接口返回对象：与美容活动场地的接口对象相同，由 HandlerVenueService.getVenue 从 HandlerVenue
 * 按同名属性复制，日期按 "yyyy-MM-dd" 转成文本。
 */
public class RestfulHandlerVenue extends RestfulGroomerVenue {

}
