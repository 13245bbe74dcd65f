// Stand-in for the rxhttp runtime (RxHttp): turns a successful response into a result.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {

    /**
     * Called with a 2xx response only; must not return null.
     */
    T onParse(Response response) throws IOException;
}
