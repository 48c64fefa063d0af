/*
 * Stand-in for the AMap search SDK's com.amap.api.services.core.AMapException (not served): a
 * failed search.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_INVALID_USER_PARAMS = 1901;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
