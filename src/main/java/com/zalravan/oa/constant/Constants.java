/*
 * Holds shared numeric and string values as interface fields, which Java makes public, static and
 * final.
 */
package com.zalravan.oa.constant;

public interface Constants {

	Integer NUM_ZERO = 0;
	
	Integer NUM_ONE = 1;
	
	Integer NUM_TWO = 2;
	
	Integer NUM_SIX = 6;
	
	Integer SEVENTY = 70;
	
	Integer EIGHTY = 80;
	
	Integer NINETY = 90;
	
	String STRING_ZERO = "0";
	
	String STRING_NUM_ONE = "1";
	
	String STRING_NUM_TWO = "2";
	
	String A = "A";
	
	String B = "B";
	
	String C = "C";
	
	String LINE = "-";
	
	/**
	*        Grooming applicant qualification query split
	*/
	Integer GROOMER_SHOW_HISTORY_SPLIT_DATE_ZG = 202330;
	
	Integer NUM_ONE_HUNDRED = 100;
	
	Integer TIME_OUT = 120;
	
	/**
	 * Boxed Integer; compare with equals, since == between values above 127 may see distinct
	 * instances.
	 */
	Integer GROOMER_SHOW_HISTORY_SPLIT_DATE_JY = 202413;
	
	Integer GROOMER_SHOW_HISTORY_SPLIT_DATE_CQ = 202418;
	
	Integer GROOMER_SHOW_HISTORY_SPLIT_DATE_ZHRY = 202418;
}
