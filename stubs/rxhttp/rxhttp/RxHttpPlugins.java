// Stand-in for the rxhttp runtime (RxHttp): holds the OkHttpClient every request goes through.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    private static volatile OkHttpClient sOkHttpClient;

    private RxHttpPlugins() {
    }

    /**
     * Every later request is sent through this client.
     */
    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        sOkHttpClient = okHttpClient;
        return INSTANCE;
    }

    /**
     * The client given to init; a default client when init was not called.
     */
    public static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            synchronized (RxHttpPlugins.class) {
                if (sOkHttpClient == null) {
                    sOkHttpClient = new OkHttpClient();
                }
            }
        }
        return sOkHttpClient;
    }
}
