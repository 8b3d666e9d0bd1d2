/*
 * Prints a sample request signature built from two parameters, t (current time in epoch
 * milliseconds) and key. The parameters are joined as name=value pairs in ascending name order,
 * the signing key is appended, and the MD5 of that string is printed.
 */
package com.zalravan.restful.v1.dog.web;

import com.zalravan.util.MD5Generator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CkuMc签名
 * 
 * @ClassName: CKUMCtmTest
 */
public class CKUMCtmTest {
	public static void main(String[] args) {
		final String KEY = "YOUR_SIGN_KEY";
		String t = Long.toString(new Date().getTime());

		System.out.println("t的值是：" + t);

		String key = "CKUMC-15C426931/18";	// 参数

		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("t", t);
		paramMap.put("key", key);

		//对参数中所有参数按照字母升序排列
		List<String> paramList = new ArrayList<String>();
		paramList.add("t");
		paramList.add("key");
		// Sorting puts "key" before "t", so s1 reads key=CKUMC-15C426931/18&t=<millis>& before
		// trimming.
		Collections.sort(paramList);

		StringBuilder s1 = new StringBuilder();

		for (String key2 : paramList) {
			s1.append(key2).append("=").append(paramMap.get(key2)).append("&");
		}
		// Drops the trailing "&" that the loop leaves after the last pair.
		s1.deleteCharAt(s1.length() - 1);

		//最后将商家签名的密匙拼合到最后组成S2
		String s2 = s1.toString() + KEY;

		System.out.println("s2的值是：" + s2);

		//对S2做MD5得到签名
		String m = MD5Generator.generate(s2);
		System.out.println("m的值是：" + m);
	}
}
