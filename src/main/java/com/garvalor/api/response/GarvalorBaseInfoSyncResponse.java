/*
 * Holds a reply code and message; success() returns true without reading either field.
 */
package com.garvalor.api.response;

public class GarvalorBaseInfoSyncResponse {

    private String code;
    private String message;

    public boolean success() {
        return true;
    }

}
