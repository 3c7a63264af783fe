/*
 * A small replacement for RxHttp's ParseException (rxhttp.wrapper.exception), written for this app:
 * an IOException carrying the server's error code and message and the request it answered.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
        requestUrl = response == null ? "" : response.request().url().toString();
    }

    /** The URL of the request whose answer failed. */
    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + ", " + getMessage() + ", url=" + requestUrl;
    }
}
