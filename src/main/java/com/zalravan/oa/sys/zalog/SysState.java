package com.zalravan.oa.sys.zalog;

import com.zalravan.core.ZAException;

/**
 * Every event method takes the same context, order code, member, contract and dog codes and a
 * settingTcbBirth callback. Only the extra string arguments differ: duiDogNo, quatityString,
 * cancelApplyForCompanyding, or duiBorder plus reason for confirmFail. The callback is a
 * SysConsumer<String, ZAException>, and every method declares ZAException, so an implementation
 * can call it and let its exception pass straight out. noStateExecute is the event documented as
 * doing no processing.
 */
public interface SysState {

	/**
	 * 创建订单
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void createOrder(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String duiDogNo, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException;

	/**
	 * 完成支付
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void payment(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String quatityString, SysConsumer<String, ZAException>  settingTcbBirth)throws ZAException;

	/**
	 * 申请取消
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void cancelApply(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException;

	/**
	 * 领取确认通过
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void confirmSuccess(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException;

	/**
	 * 领取确认不通过
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void confirmFail(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String duiBorder, String reason, SysConsumer<String, ZAException> settingTcbBirth) throws ZAException;

	/**
	 * 发送支付完成邮件变更状态
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void updateInfo(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode,String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth)throws ZAException;

	/**
	 * 更新详细数据
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void updateData(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth)throws ZAException;

	/**
	 * 支付未完成自动关闭
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void offlineRefund(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth)throws ZAException;
	
	/**
	 * 不处理 
	 * 
	 * @param memberCode
	 *            请求参数 会员号
	 * @param contractCode
	 *            请求参数 合同号
	 * @param dogCode
	 *            请求参数 犬号
	 */
	void noStateExecute(SysContext ctx, String orderCode, String memberCode, String contractCode, String dogCode, String cancelApplyForCompanyding, SysConsumer<String, ZAException> settingTcbBirth)throws ZAException;
}
