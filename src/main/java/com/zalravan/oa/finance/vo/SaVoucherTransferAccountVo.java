package com.zalravan.oa.finance.vo;

/**
 * 记账凭证vo
 * 转账vo
 */
public class SaVoucherTransferAccountVo extends SaVoucherBaseVo {
}
