/*
 * Resolves order-handling beans at runtime. A business id or SKU id is looked up in its
 * configuration record, and the service name stored there is used to fetch a Spring bean through
 * SpringContextHolder. The ByName variants skip the lookup and use the given name directly. Every
 * failure raises ZAException with code 1001 and a message saying whether the input was blank,
 * unknown or not yet configured.
 */
package com.zalravan.oa.order.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.goods.entity.Sku;
import com.zalravan.oa.goods.entity.SysBusinessService;
import com.zalravan.oa.goods.service.SkuService;
import com.zalravan.oa.goods.service.SysBusinessServiceService;
import com.zalravan.oa.order.vo.OrderBusinessVo;
import com.zalravan.oa.order.vo.request.OrderBusinessRequest;
import com.thinkgem.jeesite.common.utils.SpringContextHolder;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderServiceFactory {

    @Autowired
    private SysBusinessServiceService sysBusinessServiceService;

    @Autowired
    private SkuService skuService;

    /**
     * Checks run in a fixed order: a blank id, then an id with no business record, then a record
     * with no service name, so the caller sees only the first problem.
     */
    public IOrderBusinessService<OrderBusinessRequest> getBusinessService(String businessId) {
        if(StringUtils.isBlank(businessId)) {
            throw new ZAException(1001, "业务ID为空");
        }
        SysBusinessService businessService = sysBusinessServiceService.get(businessId);
        if(Objects.isNull(businessService)) {
            throw new ZAException(1001, "业务ID有误");
        }

        if(StringUtils.isBlank(businessService.getServiceName())) {
            throw new ZAException(1001, "该业务尚未完成配置，无法下单");
        }

        // The bean is cast without checking which request type it handles, so any bean registered
        // under that name must implement IOrderBusinessService.
        return (IOrderBusinessService<OrderBusinessRequest>)
                SpringContextHolder.getBean(businessService.getServiceName());
    }

    public IOrderBusinessService<OrderBusinessRequest> getBusinessServiceByName(String serviceName) {
        if(StringUtils.isBlank(serviceName)) {
            throw new ZAException(1001, "服务名称为空");
        }

        return (IOrderBusinessService<OrderBusinessRequest>)
                SpringContextHolder.getBean(serviceName);
    }

    /**
     * Uses the same three checks as getBusinessService, but takes the service name from the SKU
     * record.
     */
    public ISkuBusinessService<OrderBusinessVo> getSkuService(String skuId) {
        if(StringUtils.isBlank(skuId)) {
            throw new ZAException(1001, "商品ID为空");
        }

        Sku sku = skuService.get(skuId);
        if(Objects.isNull(sku)) {
            throw new ZAException(1001, "商品ID有误");
        }

        if(StringUtils.isBlank(sku.getServiceName())) {
            throw new ZAException(1001, "该业务尚未完成配置，无法下单");
        }

        return (ISkuBusinessService<OrderBusinessVo>)
                SpringContextHolder.getBean(sku.getServiceName());
    }

    public ISkuBusinessService<OrderBusinessVo> getSkuServiceByName(String serviceName) {
        if(StringUtils.isBlank(serviceName)) {
            throw new ZAException(1001, "服务名称为空");
        }

        return (ISkuBusinessService<OrderBusinessVo>)
                SpringContextHolder.getBean(serviceName);
    }
}
