/*
 * Groups the debit-side EntryVo lines of a voucher in one list.
 */
package com.garvalor.api.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 借方
 *
 */
public class DebitVo  implements Serializable {

	private static final long serialVersionUID = -4392661922171792211L;
	
	/**
	 * The constructor and setter store the caller's list reference as given, and it may be null.
	 */
	private List<EntryVo> entry;

	public DebitVo() {
	}
	
	public DebitVo(List<EntryVo> entry) {
		this.entry = entry;
	}

	public List<EntryVo> getEntry() {
		return entry;
	}

	public void setEntry(List<EntryVo> entry) {
		this.entry = entry;
	}
	
}
