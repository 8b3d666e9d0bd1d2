/*
 * Handles fee orders for beautician qualification certificates, one certificate per order.
 * businessValidate accepts a certificate only if it exists, has type "1", still has payment state
 * "1" and has one of four levels. preOrder maps that level to one of four fixed SKU ids and wraps
 * the certificate id as the single business record. findChargingItemBusinessTableId then writes
 * that certificate id onto every charging item, and the pre-payment step is empty.
 */
package com.zalravan.oa.order.service.impl;

import com.zalravan.core.ZAException;
import com.zalravan.oa.groomer.entity.GroomerQualificationCertificate;
import com.zalravan.oa.groomer.enums.QualificationCertificateLevelEnum;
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
 * 美容师资格证缴费业务
 * 三级资格证和教师级资格证分为4个sku
 */
@Service
public class GroomerQualificationCertificateOrderServiceImpl extends BaseSkuBusinessService<SingleIdOrderBusinessVo>
        implements IOrderBusinessService<SingleIdRequest> {

    @Autowired
    private GroomerQualificationCertificateService groomerQualificationCertificateService;

    @Override
    public void businessValidate(OrderApplyRequest orderRequest, SingleIdRequest businessRequest, Member member) {
        // A blank id is rejected before any lookup.
        if(StringUtils.isBlank(businessRequest.getId())) {
            throw new ZAException(1001, "参数为空");
        }

        GroomerQualificationCertificate gqc = groomerQualificationCertificateService.get(businessRequest.getId());

        if(Objects.isNull(gqc)) {
            throw new ZAException(1001, "查询不到资格证书信息");
        }

        // Only certificate type "1" passes; any other value, including null, fails here.
        if(!"1".equals(gqc.getCertificateType())) {
            throw new ZAException(1001, "该证书类型不是美容师资格证书");
        }

        // Payment state "1" marks a certificate that can still be paid; any other state, including
        // null, is reported as already paid.
        if(!"1".equals(gqc.getPaymentState())) {
            throw new ZAException(1001, "该资格证书信息已经缴费");
        }

        // The allowed levels are MASTER, A, B and C; the list is rebuilt on each call and compared
        // with equals, so a null level is rejected.
        if(!Stream.of(
                QualificationCertificateLevelEnum.MASTER.code(),
                QualificationCertificateLevelEnum.A.code(),
                QualificationCertificateLevelEnum.B.code(),
                QualificationCertificateLevelEnum.C.code()
        ).collect(Collectors.toList()).contains(gqc.getLevelEn())) {
            throw new ZAException(1001, "只有A、B、C及教师级资格证书可以缴费");
        }
    }

    @Override
    public List<OrderSkuVo> preOrder(OrderApplyRequest orderRequest, SingleIdRequest businessRequest, Member member) {
        // Reloads the certificate instead of taking it from businessValidate; the level chain
        // below repeats the allowed set, so an unsupported level fails here too.
        GroomerQualificationCertificate gqc = groomerQualificationCertificateService.get(businessRequest.getId());

        String skuId;
        // Each allowed level has its own fixed SKU id, one branch per level.
        if(QualificationCertificateLevelEnum.MASTER.code().equals(gqc.getLevelEn())) {
            skuId = "fbd568ca8ce149c08fbd0d74af4dee37";
        } else if (QualificationCertificateLevelEnum.A.code().equals(gqc.getLevelEn())) {
            skuId = "40f4b1b7ac144da5b676cf92642e58c4";
        } else if (QualificationCertificateLevelEnum.B.code().equals(gqc.getLevelEn())) {
            skuId = "62667b3629234cfb90e262e29a4f64bf";
        } else if (QualificationCertificateLevelEnum.C.code().equals(gqc.getLevelEn())) {
            skuId = "f84105541193460d96658f23896648b9";
        } else {
            throw new ZAException(1001, "只有A、B、C及教师级资格证书可以缴费");
        }

        // Returns exactly one SKU entry with quantity 1 whose business list holds only the
        // certificate id; findChargingItemBusinessTableId reads that entry back as element 0.
        List<OrderSkuVo> skuVoList = Lists.newArrayList();
        skuVoList.add(OrderSkuVo.builder()
                .skuId(skuId)
                .num(1)
                .businessList(Stream.of(
                        SingleIdOrderBusinessVo.builder()
                            .id(businessRequest.getId())
                            .build()
                ).collect(Collectors.toList()))
                .build());
        return skuVoList;
    }

    /**
     * Certificates get no processing before payment.
     */
    @Override
    public void processBusinessPrePay(OrderApplyRequest orderRequest, SingleIdOrderBusinessVo businessData, OrderSkuVo skuVo) {
    }

    @Transactional(readOnly = false)
    @Override
    public void findChargingItemBusinessTableId(OrderApplyRequest orderRequest, OrderSkuVo skuVo, List<ChargingItemVo> itemList) {
        // Expects the business list built by preOrder, whose first element is a
        // SingleIdOrderBusinessVo; an empty list or another element type throws here.
        SingleIdOrderBusinessVo businessData = (SingleIdOrderBusinessVo) skuVo.getBusinessList().get(0);
        GroomerQualificationCertificate gqc =
                groomerQualificationCertificateService.get(businessData.getId());
        // Every charging item gets the same certificate id, taken from the reloaded record rather
        // than directly from the business data.
        itemList.forEach(item -> item.setBusinessIds(gqc.getId()));
    }
}
