package rxhttp.wrapper.param;

import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.data.network.GyResponseParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.BaseRxHttp;

/**
 * The app's RxHttp entry class, in the shape RxHttp's annotation processor generates: the default
 * domain is GyNetEnvironment.S_BASE_URL, and asGyResponse/asGyResponseList come from the app's
 * GyResponseParser.
 */
@SuppressWarnings("unchecked")
public class RxHttp<P extends AbstractParam<P>, R extends RxHttp<P, R>> extends BaseRxHttp {

    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url));
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    @Override
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(addDefaultDomainIfAbsent(param).buildRequest());
    }

    /**
     * The full url, with the query for GET requests.
     */
    public String getUrl() {
        return addDefaultDomainIfAbsent(param).getUrl();
    }

    public <T> Observable<T> asGyResponse(Class<T> type) {
        return asParser(new GyResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asGyResponseList(Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return asParser(new GyResponseParser<List<T>>(listType));
    }

    /**
     * A relative path is put behind S_BASE_URL, read when the request is made.
     */
    private static <P extends AbstractParam<P>> P addDefaultDomainIfAbsent(P param) {
        String url = param.getSimpleUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String baseUrl = GyNetEnvironment.S_BASE_URL;
            if (baseUrl.endsWith("/") && url.startsWith("/")) {
                url = url.substring(1);
            } else if (!baseUrl.endsWith("/") && !url.startsWith("/")) {
                url = "/" + url;
            }
            param.setUrl(baseUrl + url);
        }
        return param;
    }
}
