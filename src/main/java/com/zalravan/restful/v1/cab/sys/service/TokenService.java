/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.zalravan.restful.v1.cab.sys.service;

public class TokenService {
}
