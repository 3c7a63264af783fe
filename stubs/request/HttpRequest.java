/*
 * A small replacement for RxHttp's request builder, written for this app under the name its code
 * imports (request.HttpRequest): newRequest(url).addParams(map).toObservable(Class) sends the
 * parameters as a form POST through the OkHttpClient given to plugins.HttpPlugins and emits the
 * JSON answer parsed (Gson) into the class, on the thread that subscribes.
 */
package request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import plugins.HttpPlugins;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;

public class HttpRequest {

    private static final String TAG = "HttpRequest";

    private final String url;

    private final Map<String, Object> params = new LinkedHashMap<>();

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest newRequest(String url) {
        return new HttpRequest(url);
    }

    /** Adds every entry as a form field; a null value is sent empty. */
    public HttpRequest addParams(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    /** Sends the request when subscribed and emits the answer parsed into the class, then completes. */
    public <T> Observable<T> toObservable(Class<T> type) {
        final TypeParser<T> parser = new TypeParser<T>(type) {
            @Override
            public T onParse(Response response) throws IOException {
                ResponseBody body = response.body();
                String content = body == null ? "" : body.string();
                if (HttpPlugins.isDebug()) Log.d(TAG, response.code() + " " + url + "\n" + content);
                if (!response.isSuccessful()) {
                    throw new ParseException(String.valueOf(response.code()), response.message(), response);
                }
                T result;
                try {
                    result = new Gson().fromJson(content, types[0]);
                } catch (JsonParseException e) {
                    throw new ParseException(String.valueOf(response.code()), e.getMessage(), response);
                }
                if (result == null) {
                    throw new ParseException(String.valueOf(response.code()), "empty answer", response);
                }
                return result;
            }
        };
        return Observable.create(emitter -> {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            if (HttpPlugins.isDebug()) Log.d(TAG, "POST " + url + " " + params);
            Call call = HttpPlugins.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }
}
