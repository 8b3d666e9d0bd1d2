/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.zalravan.restful.v1.sys.utils;

public class RestConstantsUtils {
}
