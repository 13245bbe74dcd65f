// Stand-in for the rxhttp runtime (RxHttp): the server answered with a non-2xx HTTP status.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final String mStatusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " (" + response.request().url() + ")");
        mStatusCode = String.valueOf(response.code());
    }

    /**
     * The HTTP status as text, e.g. "500".
     */
    public String getStatusCode() {
        return mStatusCode;
    }
}
