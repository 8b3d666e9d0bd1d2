/*
 * Serializable list item for earnest deposits, carrying no fields.
 */
package com.zalravan.restful.v1.earnest.vo;

import java.io.Serializable;

/**
 * 保证金列表项VO
 */
public class EarnestListItemVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
