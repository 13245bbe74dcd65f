package com.dalnotix.guangying.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * One error type for OSS upload failures: the SDK's client and service exceptions (either may be
 * null), or a message of our own.
 */
public class OssMergedException extends Exception {

    public OssMergedException(String message) {
        super(message);
    }

    public OssMergedException(ClientException clientException, ServiceException serviceException) {
        super(clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getMessage() : null,
                clientException != null ? clientException : serviceException);
    }
}
