/*
 * Wraps one CustomerVo as the payload of a single add-customer request, set through either the
 * constructor or the setter.
 */
package com.garvalor.api.request;

import com.garvalor.api.vo.CustomerVo;

import java.io.Serializable;

/**
 * 单个添加客户档案请求
 *
 */
public class CustomerAddRequest implements Serializable {

	private static final long serialVersionUID = -7389279735967418L;
	
	/**
	 * Stays null after the no-argument constructor until setCustomer assigns it.
	 */
	private CustomerVo customer;

	public CustomerAddRequest() {
	}
	public CustomerAddRequest( CustomerVo customer) {
		this.customer = customer;
	}

	public CustomerVo getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerVo customer) {
		this.customer = customer;
	}
	
	
}
