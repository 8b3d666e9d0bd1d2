/*
 * Handles payment orders for pet groomer qualification certificates identified by a single id.
 * businessValidate checks that the certificate exists, has type "3" and has payment state "1".
 * preOrder maps its level to one of two fixed SKU ids and returns one order line carrying the
 * certificate id. findChargingItemBusinessTableId later reads that id back and stamps it on the
 * charging items. Each step fetches the certificate afresh rather than keeping it as state.
 */
package com.zalravan.oa.order.service.impl;

import com.zalravan.core.ZAException;
import com.zalravan.oa.groomer.entity.GroomerQualificationCertificate;
import com.zalravan.oa.groomer.service.GroomerQualificationCertificateService;
import com.zalravan.oa.order.service.BaseSkuBusinessService;
import com.zalravan.oa.order.service.IOrderBusinessService;
import com.zalravan.oa.order.vo.ChargingItemVo;
import com.zalravan.oa.order.vo.OrderSkuVo;
import com.zalravan.oa.order.vo.SingleIdOrderBusinessVo;
import com.zalravan.oa.order.vo.request.SingleIdRequest;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v2.order.vo.request.OrderApplyRequest;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 宠物造型师证书 缴费
 *
 */
@Service
public class GroomerQualificationCertificatePetServiceImpl extends BaseSkuBusinessService<SingleIdOrderBusinessVo> implements IOrderBusinessService<SingleIdRequest> {
    @Autowired
    private GroomerQualificationCertificateService groomerQualificationCertificateService;

    @Override
    public void businessValidate(OrderApplyRequest orderRequest, SingleIdRequest businessRequest, Member member) {
        // Null, empty or whitespace-only ids are rejected here, before the certificate lookup.
        if (StringUtils.isBlank(businessRequest.getId())) {
            throw new ZAException(1001, "参数为空");
        }

        GroomerQualificationCertificate gqc = groomerQualificationCertificateService.get(businessRequest.getId());
        if (Objects.isNull(gqc)) {
            throw new ZAException(1001, "查询不到资格证书信息");
        }
        if (!"3".equals(gqc.getCertificateType())) {
            throw new ZAException(1001, "该证书类型不是宠物造型师资格证书");
        }
        // Only payment state "1" may proceed; any other value, null included, is reported as
        // already paid.
        if (!"1".equals(gqc.getPaymentState())) {
            throw new ZAException(1001, "该资格证书信息已经缴费");
        }
    }

    @Override
    public List<OrderSkuVo> preOrder(
            OrderApplyRequest orderRequest, SingleIdRequest businessRequest, Member member) {

        //按证书级别确定收费SKU
        GroomerQualificationCertificate gqc = groomerQualificationCertificateService.get(businessRequest.getId());
        // The certificate is not null-checked here, so preOrder relies on the same id having
        // passed businessValidate. Only the two named levels map to a SKU; any other level, null
        // included, aborts the order.
        String skuId;
        if ("宠物造型师".equals(gqc.getLevelEn())) {
            skuId = "e5d2522b15a14897bfe9247a73422202";
        } else if ("金牌宠物造型师".equals(gqc.getLevelEn())) {
            skuId = "8099adf752f44db3a9c8ccaa99662edf";
        } else {
            throw new ZAException(1001, "只有宠物造型师、金牌宠物造型师级别证书可以缴费");
        }
        List<OrderSkuVo> skuVoList = Lists.newArrayList();
        // Builds exactly one line with quantity one, whose business list holds a single entry with
        // the certificate id; findChargingItemBusinessTableId reads index 0 of that list.
        skuVoList.add(OrderSkuVo.builder().skuId(skuId)
                .num(1)
                .businessList(Stream.of((SingleIdOrderBusinessVo.builder().id(businessRequest.getId()).build())).collect(Collectors.toList()))
                .build()
        );
        return skuVoList;
    }

    @Override
    public void processBusinessPrePay(
            OrderApplyRequest orderRequest, SingleIdOrderBusinessVo businessData, OrderSkuVo skuVo) {

    }

    @Override
    @Transactional(readOnly = false)
    public void findChargingItemBusinessTableId(
            OrderApplyRequest orderRequest, OrderSkuVo skuVo, List<ChargingItemVo> itemList) {
        // Reads only the first business entry, which matches the single entry built in preOrder.
        SingleIdOrderBusinessVo businessData = (SingleIdOrderBusinessVo) skuVo.getBusinessList().get(0);
        GroomerQualificationCertificate gqc = groomerQualificationCertificateService.get(businessData.getId());
        // Every charging item gets the same certificate id as its business id; an empty list is
        // left unchanged.
        itemList.forEach(item -> item.setBusinessIds(gqc.getId()));
    }
}
