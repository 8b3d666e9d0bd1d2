/*
 * Orders maps by their "issDate" value in yyyy-MM-dd form, newest first, and places maps with a
 * blank or missing date before dated ones.
 */
package com.zalravan.restful.v1.sys.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SortComparatorUtil implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {

    // Built fresh on every call because SimpleDateFormat is not thread-safe, and one comparator
    // instance may be shared across sorts.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    Map<String, String> map = (Map<String, String>) o1;

    Map<String, String> map2 = (Map<String, String>) o2;

    String first = map.get("issDate");
    String sec = map2.get("issDate");

    if (StringUtils.isNotBlank(first) && StringUtils.isNotBlank(sec)) {
      Date date = null;
      Date date2 = null;
      try {
        date = sdf.parse(first);
        date2 = sdf.parse(sec);
      } catch (ParseException e) {
        System.out.println(e.getMessage());
      }
      // The signs are reversed to give descending order: when the first date is earlier, compare
      // returns 1, so that map sorts after the later one.
      if (date.before(date2)) {
        return 1;
      } else if (date.after(date2)) {
        return -1;
      } else {
        return 0;
      }
    } else {
      // When only one date is blank, the dated map compares greater and sorts later. When both are
      // blank, the maps compare equal.
      return StringUtils.isNotBlank(first) ? 1 : (StringUtils.isNotBlank(sec) ? -1 : 0);
    }

  }
}
