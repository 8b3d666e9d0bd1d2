/*
 * Wraps a single VoucherVo as the serializable payload of one add-voucher request.
 */
package com.garvalor.api.request;

import com.garvalor.api.vo.VoucherVo;

import java.io.Serializable;

/**
 * 单个添加凭证请求
 *
 */
public class VoucherAddRequest implements Serializable {

	private static final long serialVersionUID = -3857789203535271344L;
	
	/**
	 * Left null by the no-argument constructor, so getVoucher returns null until it is set.
	 */
	private VoucherVo voucher;
	
	public VoucherAddRequest() {
	}

	public VoucherAddRequest(VoucherVo voucher) {
		this.voucher = voucher;
	}

	public VoucherVo getVoucher() {
		return voucher;
	}

	public void setVoucher(VoucherVo voucher) {
		this.voucher = voucher;
	}

}
