/*
 * An empty model class with no fields or behaviour.
 */
package com.zalravan.restful.v1.sys.model;

public class RestNotify {
    
}
