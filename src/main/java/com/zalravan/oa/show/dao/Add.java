/*
 * Prints the first and last day of a calendar quarter chosen by a fixed quarter string, reading no
 * arguments.
 */
package com.zalravan.oa.show.dao;

public class Add {
    public static void main(String[] args) {
        String firstDay = "";
        String lastDay = "";
        String quarter = "4";
        if (quarter.equals("1")) {
            firstDay = "2023-01-01";
            lastDay = "2023-03-31";
        } else if (quarter.equals("2")) {
            firstDay = "2023-04-01";
            lastDay = "2023-06-30";
        } else if (quarter.equals("3")) {
            firstDay = "2023-07-01";
            lastDay = "2023-09-30";
        } else if (quarter.equals("4")) {
            firstDay = "2023-10-01";
            lastDay = "2023-12-31";
        }
        System.out.println(firstDay + " " + lastDay);
    }
}
