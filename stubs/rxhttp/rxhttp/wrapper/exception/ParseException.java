// Stand-in for the rxhttp runtime (RxHttp): a response that could not be turned into a result.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String mErrorCode;
    private final String mRequestUrl;

    public ParseException(String errorCode, String message, Response response) {
        super(message);
        mErrorCode = errorCode;
        mRequestUrl = response.request().url().toString();
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + mErrorCode + ", " + getMessage() + " (" + mRequestUrl + ")";
    }
}
