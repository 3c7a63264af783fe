/*
 * A small replacement for RxHttp's plugin settings (RxHttpPlugins), written for this app under the
 * name its code imports (plugins.HttpPlugins): holds the OkHttpClient and the debug switch that
 * request.HttpRequest uses.
 */
package plugins;

import okhttp3.OkHttpClient;

public final class HttpPlugins {

    private static final HttpPlugins INSTANCE = new HttpPlugins();

    private static OkHttpClient okClient;

    private static boolean debug;

    private HttpPlugins() {
    }

    /** Every later request goes through this client. */
    public static HttpPlugins init(OkHttpClient client) {
        okClient = client;
        return INSTANCE;
    }

    /** When on, each request and its answer are written to the log. */
    public HttpPlugins setDebug(boolean debug) {
        HttpPlugins.debug = debug;
        return this;
    }

    /** The client given to init, or a plain one if init was never called. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) okClient = new OkHttpClient();
        return okClient;
    }

    public static boolean isDebug() {
        return debug;
    }
}
