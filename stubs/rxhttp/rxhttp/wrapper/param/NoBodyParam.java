// Stand-in for the rxhttp runtime (RxHttp): a GET request, parameters in the url query.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class NoBodyParam extends AbstractParam<NoBodyParam> {

    public NoBodyParam(String url) {
        super(url);
    }

    @Override
    public String getUrl() {
        HttpUrl.Builder builder = HttpUrl.get(getSimpleUrl()).newBuilder();
        for (Map.Entry<String, String> entry : mParams) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public Request buildRequest() {
        return requestBuilder().get().build();
    }
}
