/*
 * Groups the credit-side EntryVo lines of a voucher in one list.
 */
package com.garvalor.api.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 贷方
 *
 */
public class CreditVo  implements Serializable {

	private static final long serialVersionUID = -4392661980171792211L;
	
	/**
	 * The constructor and setter store the caller's list reference as given, and it may be null.
	 */
	private List<EntryVo> entry;

	public CreditVo() {
	}
	
	public CreditVo(List<EntryVo> entry) {
		this.entry = entry;
	}

	public List<EntryVo> getEntry() {
		return entry;
	}

	public void setEntry(List<EntryVo> entry) {
		this.entry = entry;
	}
	
}
