/*
 * Exercises OrderServiceFactory, which turns the id of a sys_business_service or sku row into the
 * plug-in bean named in that row's service_name, or resolves a bean name directly. The certificate
 * plug-ins validate a groomer qualification certificate, return the SKU of its level from preOrder
 * and pass the certificate id on to the charging item. The gold certificate SKU plug-in writes a
 * dog_chip_insurance row before payment. Refusals arrive as ZAException messages, which refusal
 * collects.
 */
package com.zalravan.oa.order.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.zalravan.core.ZAException;
import com.zalravan.oa.order.service.impl.GroomerQualificationCertificateOrderServiceImpl;
import com.zalravan.oa.order.vo.ChargingItemVo;
import com.zalravan.oa.order.vo.GoldCertifiedInsuranceVo;
import com.zalravan.oa.order.vo.OrderBusinessVo;
import com.zalravan.oa.order.vo.OrderSkuVo;
import com.zalravan.oa.order.vo.request.OrderBusinessRequest;
import com.zalravan.oa.order.vo.request.SingleIdRequest;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.test.WebTestBase;

/**
 * Z4: the factory resolves the order plug-ins by the bean name stored on a business or SKU row, and the
 * plug-ins check the certificate, pick the SKU of its level and prepare the insurance record.
 */
public class OrderServiceFactoryTest extends WebTestBase {

	@Autowired
	private OrderServiceFactory factory;

	@Before
	public void rows() {
		clear("sys_business_service", "sku", "groomer_qualification_certificate");
		// Insurance rows are created by the SKU plug-in under the order code, so they are removed
		// by its 'T-Z' prefix.
		jdbc.update("DELETE FROM dog_chip_insurance WHERE running_number LIKE 'T-Z%'");
		// t-bs3 has an empty bean name, which is the case the factory reports as not yet
		// configured.
		jdbc.update("INSERT INTO sys_business_service (id, service_name) VALUES ('t-bs1', 'groomerQualificationCertificateOrderServiceImpl'),"
				+ " ('t-bs2', 'groomerQualificationCertificatePetServiceImpl'), ('t-bs3', '')");
		jdbc.update("INSERT INTO sku (id, service_name) VALUES ('t-sku1', 'insuranceGoldCertifiedOrderServiceImpl')");
		// t-q1 is an unpaid type-1 B certificate that passes. t-q2 differs only in payment_state
		// '2' and is refused as already paid, and t-q3 differs only in its level D. t-q4 is the
		// type-3 certificate that the pet plug-in accepts.
		jdbc.update("INSERT INTO groomer_qualification_certificate (id, certificate_type, level_en, payment_state) VALUES"
				+ " ('t-q1', '1', 'B', '1'), ('t-q2', '1', 'B', '2'), ('t-q3', '1', 'D', '1'), ('t-q4', '3', '金牌宠物造型师', '1')");
	}

	private SingleIdRequest id(String id) {
		SingleIdRequest r = new SingleIdRequest();
		r.setId(id);
		return r;
	}

	/**
	 * Runs the call and returns the ZAException's message. Any other exception propagates, and a
	 * normal return fails the test, so the trailing null is never reached.
	 */
	private String refusal(Runnable call) {
		try {
			call.run();
		} catch (ZAException e) {
			return e.getMessage();
		}
		fail("not refused");
		return null;
	}

	@Test
	public void aBusinessResolvesItsPlugInWhichPicksTheSkuOfTheCertificateLevel() {
		IOrderBusinessService<OrderBusinessRequest> service = factory.getBusinessService("t-bs1");
		assertTrue(((Object) service) instanceof GroomerQualificationCertificateOrderServiceImpl);
		// Validation passes when no exception is thrown; a new Member is enough here.
		service.businessValidate(null, id("t-q1"), new Member());
		// The first SKU returned is the fixed one for level B.
		List<OrderSkuVo> skus = service.preOrder(null, id("t-q1"), new Member());
		assertEquals("62667b3629234cfb90e262e29a4f64bf", skus.get(0).getSkuId());
		ChargingItemVo item = new ChargingItemVo();
		// This lookup goes by bean name rather than row id. The call copies the certificate id
		// carried by the SKU into the charging item's businessIds.
		factory.getSkuServiceByName("groomerQualificationCertificateOrderServiceImpl")
				.findChargingItemBusinessTableId(null, skus.get(0), Arrays.asList(item));
		assertEquals("t-q1", item.getBusinessIds());

		IOrderBusinessService<OrderBusinessRequest> pet = factory.getBusinessService("t-bs2");
		// The pet plug-in also accepts a null member and picks its own SKU for the type-3
		// certificate.
		assertEquals("8099adf752f44db3a9c8ccaa99662edf", pet.preOrder(null, id("t-q4"), null).get(0).getSkuId());
		// The pet plug-in refuses a type-1 certificate as not being a pet groomer certificate.
		assertEquals("该证书类型不是宠物造型师资格证书", refusal(() -> pet.businessValidate(null, id("t-q1"), null)));
	}

	@Test
	public void certificatesPaidOfAnotherLevelOrUnknownAreRefused() {
		IOrderBusinessService<OrderBusinessRequest> service = factory.getBusinessService("t-bs1");
		assertEquals("该资格证书信息已经缴费", refusal(() -> service.businessValidate(null, id("t-q2"), null)));
		assertEquals("只有A、B、C及教师级资格证书可以缴费", refusal(() -> service.businessValidate(null, id("t-q3"), null)));
		assertEquals("查询不到资格证书信息", refusal(() -> service.businessValidate(null, id("t-none"), null)));
		// An empty id gets the parameter-empty message rather than the not-found one.
		assertEquals("参数为空", refusal(() -> service.businessValidate(null, id(""), null)));
	}

	@Test
	public void blankUnknownOrUnconfiguredBusinessesAndSkusAreRefused() {
		// A blank id, even a single space, is refused as empty, an unknown id as wrong, and a row
		// without a bean name as unconfigured.
		assertEquals("业务ID为空", refusal(() -> factory.getBusinessService(" ")));
		assertEquals("业务ID有误", refusal(() -> factory.getBusinessService("t-none")));
		assertEquals("该业务尚未完成配置，无法下单", refusal(() -> factory.getBusinessService("t-bs3")));
		// SKU ids are checked the same way against the sku table.
		assertEquals("商品ID有误", refusal(() -> factory.getSkuService("t-none")));
	}

	@Test
	public void theGoldCertificateSkuRecordsInsuranceOnlyWhenGiven() {
		Member member = new Member();
		member.setMemberCode("T-ZM");
		List<OrderBusinessVo> none = new ArrayList<>();
		// The SKU carries the member, order code and unit price that end up on the insurance row,
		// along with an empty business list.
		OrderSkuVo sku = OrderSkuVo.builder().skuId("t-sku1").num(1).member(member).orderCode("T-Z1")
				.unitPrice(new BigDecimal("300")).businessList(none).build();
		GoldCertifiedInsuranceVo given = new GoldCertifiedInsuranceVo();
		given.setInsuranceFlag(1);
		given.setDnaParentsCompareId("t-dna1");
		GoldCertifiedInsuranceVo notGiven = new GoldCertifiedInsuranceVo();
		notGiven.setInsuranceFlag(0);
		// The same SKU is processed twice, first with insurance flag 1 and a DNA comparison id,
		// then with flag 0. The expected values are those of the first call only: member code, the
		// 300 price, payment_state 1, review_state 0 and the DNA id.
		factory.getSkuService("t-sku1").processBusinessPrePay(null, given, sku);
		factory.getSkuService("t-sku1").processBusinessPrePay(null, notGiven, sku);
		assertEquals("T-ZM|300|1|0|t-dna1", str("SELECT CONCAT_WS('|', payment_member_code, price, payment_state,"
				+ " review_state, dna_parents_compare_id) FROM dog_chip_insurance WHERE running_number = 'T-Z1'"));
	}

}
