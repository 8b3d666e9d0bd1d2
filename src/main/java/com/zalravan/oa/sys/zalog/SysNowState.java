package com.zalravan.oa.sys.zalog;

/**
 * Declaration order fixes ordinal() and compareTo(); reordering the constants changes both.
 */
public enum SysNowState {
	/** 下单状态  */
	NoOrder,
	/** 领取确认不通过  */
	FailConfirm,
	/** 待发送  */
	NoPayout,
	/** 领取确认通过  */
	SuccessConfirm,
	/** 完成  */
	FinishPayout,
	/** 自动关闭  */
	End,
	/** 超时未支付  */
	TimeOutPay,
	No
}
