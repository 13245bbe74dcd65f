// Stand-in for the rxhttp runtime (RxHttp): url, headers and key/value parameters of a request.
package rxhttp.wrapper.param;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class AbstractParam<P extends AbstractParam<P>> {

    private String mUrl;
    private final Headers.Builder mHeaders = new Headers.Builder();
    /**
     * Parameters in the order they were added.
     */
    protected final List<Map.Entry<String, String>> mParams = new ArrayList<>();

    protected AbstractParam(String url) {
        mUrl = url;
    }

    /**
     * The url without the parameters.
     */
    public String getSimpleUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * A null value is sent as an empty string.
     */
    @SuppressWarnings("unchecked")
    public P add(String key, String value) {
        mParams.add(new AbstractMap.SimpleEntry<>(key, value == null ? "" : value));
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        mHeaders.add(key, value);
        return (P) this;
    }

    /**
     * The url the request goes to.
     */
    public abstract String getUrl();

    public abstract Request buildRequest();

    protected Request.Builder requestBuilder() {
        return new Request.Builder().url(getUrl()).headers(mHeaders.build());
    }
}
