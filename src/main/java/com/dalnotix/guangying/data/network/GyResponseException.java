/*
 * Carries a server error code, its message and the OkHttp response as an rxhttp ParseException;
 * GyHttpRequest raises it when the reply's code is not 1.
 */
package com.dalnotix.guangying.data.network;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

public class GyResponseException extends ParseException {


    public GyResponseException(String errorCode, String errorMsg, Response response) {
        super(errorCode, errorMsg, response);
    }

}
