/*
 * Empty serializable base type for request objects; it declares no fields.
 */
package com.garvalor.api.request;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    private static final long serialVersionUID = 5529448844369893353L;

}
