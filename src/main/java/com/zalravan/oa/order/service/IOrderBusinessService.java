package com.zalravan.oa.order.service;

import com.zalravan.oa.order.vo.OrderSkuVo;
import com.zalravan.oa.order.vo.request.OrderBusinessRequest;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v2.order.vo.request.OrderApplyRequest;

import java.util.List;

/**
 * 订单业务接口
 */
public interface IOrderBusinessService<T extends OrderBusinessRequest> {

    /**
     * 业务校验
     * @param orderRequest 订单请求
     * @param businessRequest 请求参数
     * @param member 下单用户
     */
    void businessValidate(OrderApplyRequest orderRequest, T businessRequest, Member member);

    /**
     * 下单前业务处理
     * @param orderRequest 下单请求参数
     * @param businessRequest 业务数据请求参数
     * @param member  下单用户
     * @return 商品id与参数
     */
    List<OrderSkuVo> preOrder(OrderApplyRequest orderRequest, T businessRequest, Member member);
}
