/*
 * Order hook for a gold-certified application that may carry a gifted insurance. businessValidate
 * lets a request through only when its insurance flag equals the code of DefaultFlagEnum.YES, and
 * preOrder contributes no SKUs. processBusinessPrePay runs with a SKU line that already carries
 * the member, order code and unit price, and saves one DogChipInsurance record when the business
 * data has that same flag.
 */
package com.zalravan.oa.order.service.impl;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.entity.DogChipInsurance;
import com.zalravan.oa.dog.service.DogChipInsuranceService;
import com.zalravan.oa.order.service.BaseSkuBusinessService;
import com.zalravan.oa.order.service.IOrderBusinessService;
import com.zalravan.oa.order.vo.GoldCertifiedInsuranceVo;
import com.zalravan.oa.order.vo.OrderSkuVo;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v1.dog.vo.request.GoldCertifiedApplyRequest;
import com.zalravan.restful.v2.order.enums.DefaultFlagEnum;
import com.zalravan.restful.v2.order.vo.request.OrderApplyRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InsuranceGoldCertifiedOrderServiceImpl extends BaseSkuBusinessService<GoldCertifiedInsuranceVo> implements IOrderBusinessService<GoldCertifiedApplyRequest> {

    @Autowired
    private DogChipInsuranceService dogChipInsuranceService;

    @Override
    public void processBusinessPrePay(OrderApplyRequest orderRequest, GoldCertifiedInsuranceVo businessData, OrderSkuVo skuVo) {

        //仅赠险时生成保险记录
        if (Objects.nonNull(businessData.getInsuranceFlag()) && DefaultFlagEnum.YES.code().equals(businessData.getInsuranceFlag())) {
            DogChipInsurance dogChipInsurance = new DogChipInsurance();
            dogChipInsurance.setDnaParentsCompareId(businessData.getDnaParentsCompareId());
            dogChipInsurance.setBirthCode(businessData.getBirthCode());
            dogChipInsurance.setPedigreeCertified(businessData.getPedigreeCertified());
            // Payer, running number and price all come from the SKU line, not from the business
            // data; the unit price is stored in its string form.
            dogChipInsurance.setPaymentMemberCode(skuVo.getMember().getMemberCode());
            dogChipInsurance.setRunningNumber(skuVo.getOrderCode());
            dogChipInsurance.setPrice(skuVo.getUnitPrice().toString());
            // The new record starts with these fixed review, payment and process state codes.
            dogChipInsurance.setReviewState("0");
            dogChipInsurance.setPaymentState("1");
            dogChipInsurance.setProcessState("0");
            dogChipInsurance.setCreateDate(new Date());

            dogChipInsuranceService.save(dogChipInsurance);
        }
    }

    @Override
    public void businessValidate(OrderApplyRequest orderRequest, GoldCertifiedApplyRequest businessRequest, Member member) {

        // A missing flag, or one not equal to the YES code, aborts the order with error 1001.
        if (Objects.isNull(businessRequest.getInsuranceFlag()) || !DefaultFlagEnum.YES.code().equals(businessRequest.getInsuranceFlag())) {
            throw new ZAException(1001, "非专项繁育无法提交");
        }

    }

    @Override
    public List<OrderSkuVo> preOrder(OrderApplyRequest orderRequest, GoldCertifiedApplyRequest businessRequest, Member member) {
        // Returns a new empty list, so this service adds no order lines of its own.
        return new ArrayList<>();
    }
}
