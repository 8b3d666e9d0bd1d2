package com.zalravan.oa.sfexpress.entity;

/**
 * 路由查询应答报文 <RouteResponse> 标签
 */
public class RoutesResponse {

}
