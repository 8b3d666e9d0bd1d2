/*
 * Serializable carrier with only a fixed serialVersionUID and no other fields.
 */
package com.garvalor.api.vo;

import java.io.Serializable;

/**
 * 凭证分录
 */
public class EntryVo implements Serializable {

	private static final long serialVersionUID = 1L;
}
