/*
 * Wraps one FitemVo project record as the serializable payload of an add request.
 */
package com.garvalor.api.request;

import com.garvalor.api.vo.FitemVo;

import java.io.Serializable;

public class ItemAddRequest implements Serializable {

    private static final long serialVersionUID = 5529448844369893353L;
	
	/**
	 * Null after the no-argument constructor until setFitem assigns it.
	 */
	private FitemVo fitem;
	
	public ItemAddRequest() {
	}

	public ItemAddRequest(FitemVo fitem) {
		this.fitem = fitem;
	}

	public FitemVo getFitem() {
		return fitem;
	}

	public void setFitem(FitemVo fitem) {
		this.fitem = fitem;
	}
}
