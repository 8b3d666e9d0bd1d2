package com.zalravan.oa.statistics.strategy;

public class Test {
	public static void main(String[] args) {
		// Integer division truncates. 5186477 / 3600000 prints 1, dropping the remaining 1586477
		// ms, about 26 minutes.
		long millis = 5186477L;
		// milliseconds to whole hours
		System.out.println(millis / 3600000);
	}
}
