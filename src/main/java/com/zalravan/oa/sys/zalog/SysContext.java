/*
 * Holds a business's payment, review and process states as plain strings and offers event methods
 * for confirm success, confirm failure, data update and stateless execution. Each event method
 * hands dogCode as the business id to the caller-supplied handler. The event methods leave the
 * three states as they are; these are set only by the constructor and setters and are read through
 * the getters.
 */
package com.zalravan.oa.sys.zalog;

import com.zalravan.core.ZAException;

/**
 * 业务状态上下文：记录业务的付款、审核、办理状态，各事件执行传入的业务处理
 */
public class SysContext {

	private String paymentState;	// 付款状态
	private String reviewState;		// 审核状态
	private String processState;	// 办理状态

	/**
	 * The states are stored as given, and null is accepted.
	 */
	public SysContext(String paymentState, String reviewState, String processState) {
		this.paymentState = paymentState;
		this.reviewState = reviewState;
		this.processState = processState;
	}

	/**
	 * 领取确认通过
	 */
	public void confirmSuccess(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException {
		// Only dogCode reaches the handler, as its business id.
		execute(dogCode, settingTcbBirth);
	}

	/**
	 * 领取确认不通过
	 */
	public void confirmFail(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String duiBorder, String reason, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException {
		execute(dogCode, settingTcbBirth);
	}

	/**
	 * 更新详细数据
	 */
	public void updateData(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException {
		execute(dogCode, settingTcbBirth);
	}

	/**
	 * 不处理状态，只执行业务处理
	 */
	public void noStateExecute(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException {
		execute(dogCode, settingTcbBirth);
	}

	/**
	 * 执行业务处理，传入业务记录ID；处理抛出的异常原样抛出
	 */
	private void execute(String businessId, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException {
		// A null handler turns the event into a no-op.
		if (settingTcbBirth != null) {
			settingTcbBirth.accept(businessId);
		}
	}

	public String getPaymentState() {
		return paymentState;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public String getReviewState() {
		return reviewState;
	}

	public void setReviewState(String reviewState) {
		this.reviewState = reviewState;
	}

	public String getProcessState() {
		return processState;
	}

	public void setProcessState(String processState) {
		this.processState = processState;
	}
}
